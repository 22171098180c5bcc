/*
 * Binds the item_dark_view_layout layout, a LinearLayout root with one plain View, pop_view. Both
 * inflate overloads route the inflated tree to bind, which returns the binding if pop_view exists
 * and otherwise throws a NullPointerException with its resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemDarkViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as a plain View, so only View methods are available without casting.
   */
  @NonNull
  public final View popView;

  private ItemDarkViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View popView) {
    this.rootView = rootView;
    this.popView = popView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_dark_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarkViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pop_view;
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      return new ItemDarkViewLayoutBinding((LinearLayout) rootView, popView);
    }
    // id can only hold pop_view here, the sole checked child, giving a name like
    // package:id/pop_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
