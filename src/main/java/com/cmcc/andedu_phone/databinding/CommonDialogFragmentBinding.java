/*
 * Binds the common_dialog_fragment layout: a LinearLayout root with the ImageView common_icon and
 * the TextViews common_cancel, common_des and common_sure. Both inflate overloads inflate the
 * layout and call bind. bind can also wrap a view tree that was inflated elsewhere, and it
 * resolves the four children by ID before building the binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class CommonDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonCancel;

  @NonNull
  public final TextView commonDes;

  /**
   * The only non-text child; the view with ID common_icon must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView commonIcon;

  @NonNull
  public final TextView commonSure;

  /**
   * Private, so the four children always come from a completed bind.
   */
  private CommonDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonCancel, @NonNull TextView commonDes, @NonNull ImageView commonIcon,
      @NonNull TextView commonSure) {
    this.rootView = rootView;
    this.commonCancel = commonCancel;
    this.commonDes = commonDes;
    this.commonIcon = commonIcon;
    this.commonSure = commonSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for LayoutParams and attached by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    // Order is common_cancel, common_des, common_icon, common_sure. For example, a layout lacking
    // only common_sure passes the first three checks and reports common_sure.
    missingId: {
      id = R.id.common_cancel;
      TextView commonCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonCancel == null) {
        break missingId;
      }

      id = R.id.common_des;
      TextView commonDes = ViewBindings.findChildViewById(rootView, id);
      if (commonDes == null) {
        break missingId;
      }

      id = R.id.common_icon;
      ImageView commonIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonIcon == null) {
        break missingId;
      }

      id = R.id.common_sure;
      TextView commonSure = ViewBindings.findChildViewById(rootView, id);
      if (commonSure == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast needs a LinearLayout.
      return new CommonDialogFragmentBinding((LinearLayout) rootView, commonCancel, commonDes,
          commonIcon, commonSure);
    }
    // The resource name, not the raw integer, goes into the message, so the failure names the view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
