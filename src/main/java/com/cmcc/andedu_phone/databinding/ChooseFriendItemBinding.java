/*
 * Binds the choose_friend_item layout to four typed views under a LinearLayout root: a
 * RelativeLayout, a TextView, a CheckBox and a CircularImage. inflate produces a detached tree,
 * attaches it only on request, and passes it to bind. bind checks the ids in a fixed order and
 * builds the binding only when every one resolves.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ChooseFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CheckBox userCheckBox;

  @NonNull
  public final CircularImage userCircularImage;

  private ChooseFriendItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvUserName, @NonNull CheckBox userCheckBox,
      @NonNull CircularImage userCircularImage) {
    this.rootView = rootView;
    this.rlUser = rlUser;
    this.tvUserName = tvUserName;
    this.userCheckBox = userCheckBox;
    this.userCircularImage = userCircularImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_friend_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFriendItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userCheckBox;
      CheckBox userCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userCheckBox == null) {
        break missingId;
      }

      id = R.id.userCircularImage;
      // findChildViewById is generic, so the declared type here decides the cast; a view with this
      // id of another type throws ClassCastException instead of being reported as missing.
      CircularImage userCircularImage = ViewBindings.findChildViewById(rootView, id);
      if (userCircularImage == null) {
        break missingId;
      }

      return new ChooseFriendItemBinding((LinearLayout) rootView, rlUser, tvUserName, userCheckBox,
          userCircularImage);
    }
    // Looks up the name of the id that failed, such as tv_userName when rl_user resolved but the
    // name view did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
