/*
 * Collects the twelve views of the parent contact-detail layout: images, name and identification
 * labels, phone fields, and the message and call controls. inflate builds the tree from the layout
 * resource and then calls bind, the only place where instances are made. bind checks every
 * required id in a fixed order and stops at the first one that is absent, reporting it by resource
 * name in a NullPointerException. No view in this layout is nested in another binding, so every
 * field is a direct lookup result.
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2ActivityContactInfoParentBinding implements ViewBinding {
  /**
   * Root view; it is not among the twelve looked-up views and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childImg;

  @NonNull
  public final TextView childName;

  @NonNull
  public final ImageView identificationImg;

  @NonNull
  public final CircularImage parentHeadImg;

  @NonNull
  public final TextView parentIdentification;

  @NonNull
  public final TextView parentName;

  @NonNull
  public final TextView parentTeleNumTv;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final ImageView teacherTeleNumId;

  @NonNull
  public final TextView teteCall;

  @NonNull
  public final TextView tvPhoneShow;

  /**
   * Private. The argument order must match the order in which bind passes its locals, because many
   * parameters share the TextView type and a swap would still compile.
   */
  private A2ActivityContactInfoParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childImg, @NonNull TextView childName,
      @NonNull ImageView identificationImg, @NonNull CircularImage parentHeadImg,
      @NonNull TextView parentIdentification, @NonNull TextView parentName,
      @NonNull TextView parentTeleNumTv, @NonNull TextView phoneNumber, @NonNull TextView sendMsg,
      @NonNull ImageView teacherTeleNumId, @NonNull TextView teteCall,
      @NonNull TextView tvPhoneShow) {
    this.rootView = rootView;
    this.childImg = childImg;
    this.childName = childName;
    this.identificationImg = identificationImg;
    this.parentHeadImg = parentHeadImg;
    this.parentIdentification = parentIdentification;
    this.parentName = parentName;
    this.parentTeleNumTv = parentTeleNumTv;
    this.phoneNumber = phoneNumber;
    this.sendMsg = sendMsg;
    this.teacherTeleNumId = teacherTeleNumId;
    this.teteCall = teteCall;
    this.tvPhoneShow = tvPhoneShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is not attached to any container.
   */
  @NonNull
  public static A2ActivityContactInfoParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityContactInfoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching, when asked, is done below. This way bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.a2_activity_contact_info_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityContactInfoParentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.child_img;
      ImageView childImg = ViewBindings.findChildViewById(rootView, id);
      if (childImg == null) {
        break missingId;
      }

      id = R.id.child_name;
      TextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.identification_img;
      ImageView identificationImg = ViewBindings.findChildViewById(rootView, id);
      if (identificationImg == null) {
        break missingId;
      }

      id = R.id.parent_head_img;
      // findChildViewById is generic, so a view of another type at this id fails with
      // ClassCastException here rather than producing a null result.
      CircularImage parentHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (parentHeadImg == null) {
        break missingId;
      }

      id = R.id.parent_identification;
      TextView parentIdentification = ViewBindings.findChildViewById(rootView, id);
      if (parentIdentification == null) {
        break missingId;
      }

      id = R.id.parent_name;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = R.id.parent_tele_num_tv;
      TextView parentTeleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (parentTeleNumTv == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.send_msg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.teacher_tele_num_id;
      ImageView teacherTeleNumId = ViewBindings.findChildViewById(rootView, id);
      if (teacherTeleNumId == null) {
        break missingId;
      }

      id = R.id.tete_call;
      TextView teteCall = ViewBindings.findChildViewById(rootView, id);
      if (teteCall == null) {
        break missingId;
      }

      id = R.id.tv_phone_show;
      TextView tvPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneShow == null) {
        break missingId;
      }

      // Reached only after all twelve non-null checks pass; the root cast requires the layout root
      // to be a LinearLayout.
      return new A2ActivityContactInfoParentBinding((LinearLayout) rootView, childImg, childName,
          identificationImg, parentHeadImg, parentIdentification, parentName, parentTeleNumTv,
          phoneNumber, sendMsg, teacherTeleNumId, teteCall, tvPhoneShow);
    }
    // Example: if child_img through phone_number all resolve but send_msg does not, id is
    // R.id.send_msg and its resource name ends up in the message; later ids such as tete_call are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
