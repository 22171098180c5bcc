/*
 * Binds the RelativeLayout tree of R.layout.a2_activity_face_recognition_info and keeps references
 * to six of its descendants: TextViews, a CircularImage, an ImageButton and a nested
 * RelativeLayout. Callers reach it through either inflate overload or through bind on an existing
 * tree. bind finds all six once, and the private constructor stores them in public final fields. A
 * missing id ends binding with a NullPointerException naming it, and no instance is returned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2ActivityFaceRecognitionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView faceOtherLoginType;

  /**
   * A CircularImage from the app's widget package; bind only checks that a view with this id
   * exists and assigns it to this type.
   */
  @NonNull
  public final CircularImage faceUserAvatar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * A RelativeLayout found by id among the root's descendants, so it is a different object from
   * rootView despite the shared type.
   */
  @NonNull
  public final RelativeLayout userAccount;

  @NonNull
  public final TextView userLoginName;

  /**
   * Private, so instances come only from bind, after every one of the six lookups returned a view.
   */
  private A2ActivityFaceRecognitionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView faceOtherLoginType, @NonNull CircularImage faceUserAvatar,
      @NonNull ImageButton ibBack, @NonNull TextView tvTitle,
      @NonNull RelativeLayout userAccount, @NonNull TextView userLoginName) {
    this.rootView = rootView;
    this.faceOtherLoginType = faceOtherLoginType;
    this.faceUserAvatar = faceUserAvatar;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
    this.userAccount = userAccount;
    this.userLoginName = userLoginName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityFaceRecognitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityFaceRecognitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is a separate step below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.a2_activity_face_recognition_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityFaceRecognitionInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in this order; if both face_user_avatar and tv_title are absent,
      // face_user_avatar is the one reported.
      id = R.id.face_other_login_type;
      TextView faceOtherLoginType = ViewBindings.findChildViewById(rootView, id);
      if (faceOtherLoginType == null) {
        break missingId;
      }

      id = R.id.face_user_avatar;
      CircularImage faceUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (faceUserAvatar == null) {
        break missingId;
      }

      // R.id.ib_back is one app-wide id, so the same constant resolves in this layout as well as
      // in any other layout that uses it.
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_account;
      RelativeLayout userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_login_name;
      TextView userLoginName = ViewBindings.findChildViewById(rootView, id);
      if (userLoginName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all six
      // children were found.
      return new A2ActivityFaceRecognitionInfoBinding((RelativeLayout) rootView,
          faceOtherLoginType, faceUserAvatar, ibBack, tvTitle, userAccount, userLoginName);
    }
    // The resource name, for example package:id/user_login_name, is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
