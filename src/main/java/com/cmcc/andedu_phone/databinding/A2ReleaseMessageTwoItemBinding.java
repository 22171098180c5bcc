/*
 * Binds the a2_release_message_two_item layout, a LinearLayout root with one required image view,
 * imageview2. The inflate overloads inflate that layout and pass it to bind, which resolves the id
 * once and throws a NullPointerException with its resource name if the view is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ReleaseMessageTwoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview2;

  private A2ReleaseMessageTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview2) {
    this.rootView = rootView;
    this.imageview2 = imageview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ReleaseMessageTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the root is added to parent only when attachToParent is true,
   * so parent must then be non-null.
   */
  @NonNull
  public static A2ReleaseMessageTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_release_message_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ReleaseMessageTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so reaching the throw means imageview2 was missing from rootView's
    // children.
    missingId: {
      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new A2ReleaseMessageTwoItemBinding((LinearLayout) rootView, imageview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
