/*
 * Binds the dialog_actionsheet layout: a nested LinearLayout, a ScrollView and a cancel text view
 * under a LinearLayout root. The inflate overloads build the tree and bind resolves the three
 * views by id, stopping at the first one absent; callers then reach them through the fixed public
 * fields.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class DialogActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the root LinearLayout; distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llayOther;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView txtCancel;

  private DialogActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayOther, @NonNull ScrollView scrollLayout,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.llayOther = llayOther;
    this.scrollLayout = scrollLayout;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; it is attached below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is llay_other, scroll_layout, txt_cancel. If scroll_layout is missing, llay_other is
    // found, txt_cancel is skipped and the exception names scroll_layout.
    missingId: {
      id = R.id.llay_other;
      LinearLayout llayOther = ViewBindings.findChildViewById(rootView, id);
      if (llayOther == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new DialogActionsheetBinding((LinearLayout) rootView, llayOther, scrollLayout,
          txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
