/*
 * Binds the a2_activity_login_finger layout: a RelativeLayout root with two TextViews, a
 * RelativeLayout and a CircularImage, all required. inflate creates the view tree and hands its
 * root to bind. bind looks up the four IDs in order and throws a NullPointerException naming the
 * first missing one. A returned binding thus has every field set, and its fields never change
 * afterwards.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * A view binding class for the {@link R.layout#a2_activity_login_finger} XML resource file.
 */
public final class A2ActivityLoginFingerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherLoginType;

  @NonNull
  public final RelativeLayout userAccount;

  /**
   * The declared type is the project's CircularImage class, so the view found under user_avatar
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImage userAvatar;

  @NonNull
  public final TextView userLoginName;

  private A2ActivityLoginFingerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherLoginType, @NonNull RelativeLayout userAccount,
      @NonNull CircularImage userAvatar, @NonNull TextView userLoginName) {
    this.rootView = rootView;
    this.otherLoginType = otherLoginType;
    this.userAccount = userAccount;
    this.userAvatar = userAvatar;
    this.userLoginName = userLoginName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and false.
   */
  @NonNull
  public static A2ActivityLoginFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach false so it returns the layout root, not the parent. The root is
   * added afterwards only on request. parent must be non-null when attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static A2ActivityLoginFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_login_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in field order: other_login_type, user_account, user_avatar, then
   * user_login_name. For example, if user_avatar is absent, the first two resolve, id becomes
   * R.id.user_avatar, and the block exits without checking user_login_name. The root must be a
   * RelativeLayout for the constructor call's cast.
   */
  @NonNull
  public static A2ActivityLoginFingerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.other_login_type;
      TextView otherLoginType = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginType == null) {
        break missingId;
      }

      id = R.id.user_account;
      RelativeLayout userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircularImage userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_login_name;
      TextView userLoginName = ViewBindings.findChildViewById(rootView, id);
      if (userLoginName == null) {
        break missingId;
      }

      return new A2ActivityLoginFingerBinding((RelativeLayout) rootView, otherLoginType,
          userAccount, userAvatar, userLoginName);
    }
    // Only a break reaches this line, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
