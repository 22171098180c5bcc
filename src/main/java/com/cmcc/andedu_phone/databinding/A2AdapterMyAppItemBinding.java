/*
 * Wraps the a2_adapter_my_app_item layout, whose root LinearLayout is also exposed as mainSearch,
 * together with a CircularImage and a TextView. bind looks up imageView then textView by ID and
 * throws a NullPointerException naming the first absent one. inflate only creates the view and
 * passes it to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2AdapterMyAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage imageView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout mainSearch;

  @NonNull
  public final TextView textView;

  private A2AdapterMyAppItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage imageView, @NonNull LinearLayout mainSearch,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainSearch = mainSearch;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterMyAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterMyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_adapter_my_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterMyAppItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so a null result leaves the right ID for the message after the
      // block.
      id = R.id.imageView;
      CircularImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast follows the imageView check, so a root that is not a LinearLayout and lacks
      // imageView reports the missing ID rather than a ClassCastException.
      LinearLayout mainSearch = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new A2AdapterMyAppItemBinding((LinearLayout) rootView, imageView, mainSearch,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
