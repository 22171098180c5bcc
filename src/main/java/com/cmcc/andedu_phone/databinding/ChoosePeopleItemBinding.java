/*
 * Binds the choose_people_item layout to seven typed views under a LinearLayout root: a CheckBox,
 * a CircularImage, an ImageView, a RelativeLayout, two TextViews and a CustomListView. inflate
 * inflates detached, optionally attaches to the given parent, and then calls bind. bind resolves
 * the ids in a fixed order and throws at the first one it cannot find. On success the holder's
 * view references never change after construction.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class ChoosePeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox classCheckBox;

  @NonNull
  public final CircularImage classCircularImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final CustomListView userListView;

  private ChoosePeopleItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox classCheckBox,
      @NonNull CircularImage classCircularImage, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlClassName, @NonNull TextView tvClassName,
      @NonNull TextView tvNumber, @NonNull CustomListView userListView) {
    this.rootView = rootView;
    this.classCheckBox = classCheckBox;
    this.classCircularImage = classCircularImage;
    this.ivIcon = ivIcon;
    this.rlClassName = rlClassName;
    this.tvClassName = tvClassName;
    this.tvNumber = tvNumber;
    this.userListView = userListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, not the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.choose_people_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePeopleItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here mix naming styles (classCheckBox, class_circularImage), so field names do not
      // reveal the R constant; check each id line when changing the layout.
      id = R.id.classCheckBox;
      CheckBox classCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (classCheckBox == null) {
        break missingId;
      }

      id = R.id.class_circularImage;
      CircularImage classCircularImage = ViewBindings.findChildViewById(rootView, id);
      if (classCircularImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_className;
      RelativeLayout rlClassName = ViewBindings.findChildViewById(rootView, id);
      if (rlClassName == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.userListView;
      // The cast to CustomListView happens on assignment; a view with this id of a different type
      // throws ClassCastException rather than being reported as missing.
      CustomListView userListView = ViewBindings.findChildViewById(rootView, id);
      if (userListView == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned a view; argument order must match the
      // constructor because several arguments share a type.
      return new ChoosePeopleItemBinding((LinearLayout) rootView, classCheckBox, classCircularImage,
          ivIcon, rlClassName, tvClassName, tvNumber, userListView);
    }
    // If, say, rl_className is absent, the three earlier lookups have passed, id stays at
    // R.id.rl_className, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
