/*
 * Binds a RelativeLayout item made of a RadioButton, rb, and a TextView, tvTime. Both inflate
 * overloads load the layout and pass it to bind. bind fetches the two children in a fixed order
 * and returns a binding through the private constructor, or throws when a child is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemParentTimeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvTime;

  private ItemParentTimeSettingBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rb,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to compute layout parameters, and attaching is done by
    // addView. This keeps the returned view the item root, and it means a null parent must not be
    // combined with a true flag.
    View root = inflater.inflate(R.layout.item_parent_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentTimeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rb;
      // findChildViewById returns its result typed to the receiving variable, so a view with this
      // id that is not a RadioButton fails with ClassCastException at this assignment.
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must still be a RelativeLayout, or this
      // cast throws.
      return new ItemParentTimeSettingBinding((RelativeLayout) rootView, rb, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
