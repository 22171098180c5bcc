/*
 * Binds the teacher contact-detail layout's nine views: identification text and image, thumbnail,
 * name, phone labels, and the message and call controls. Creation runs from inflate to bind to the
 * private constructor. bind verifies each id in order and, instead of building a partly filled
 * binding, throws an exception naming the first absent one. All fields are final and non-null
 * afterwards.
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

public final class A2ActivityContactInfoTeacherBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; it is not one of the nine looked-up fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identificationContent;

  @NonNull
  public final ImageView identificationImg;

  @NonNull
  public final CircularImage ivThumbnail;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final ImageView teacherTeleNumId;

  @NonNull
  public final TextView teacherTeleNumTv;

  @NonNull
  public final TextView teacherTeleNumber;

  @NonNull
  public final TextView teteCall;

  @NonNull
  public final TextView tvName;

  /**
   * The argument order follows bind's call exactly; several neighboring parameters are TextViews,
   * so the compiler cannot catch a swap.
   */
  private A2ActivityContactInfoTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView identificationContent, @NonNull ImageView identificationImg,
      @NonNull CircularImage ivThumbnail, @NonNull TextView sendMsg,
      @NonNull ImageView teacherTeleNumId, @NonNull TextView teacherTeleNumTv,
      @NonNull TextView teacherTeleNumber, @NonNull TextView teteCall, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.identificationContent = identificationContent;
    this.identificationImg = identificationImg;
    this.ivThumbnail = ivThumbnail;
    this.sendMsg = sendMsg;
    this.teacherTeleNumId = teacherTeleNumId;
    this.teacherTeleNumTv = teacherTeleNumTv;
    this.teacherTeleNumber = teacherTeleNumber;
    this.teteCall = teteCall;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static A2ActivityContactInfoTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityContactInfoTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned root is the layout's own root, which bind needs; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.a2_activity_contact_info_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityContactInfoTeacherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each break exits straight to the throw after this block, with id left at the failing lookup.
    missingId: {
      id = R.id.identification_content;
      TextView identificationContent = ViewBindings.findChildViewById(rootView, id);
      if (identificationContent == null) {
        break missingId;
      }

      id = R.id.identification_img;
      ImageView identificationImg = ViewBindings.findChildViewById(rootView, id);
      if (identificationImg == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      // A view at iv_thumbnail that is not a CircularImage fails here with ClassCastException, not
      // with the missing-view error.
      CircularImage ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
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

      id = R.id.teacher_tele_num_tv;
      TextView teacherTeleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherTeleNumTv == null) {
        break missingId;
      }

      id = R.id.teacher_tele_number;
      TextView teacherTeleNumber = ViewBindings.findChildViewById(rootView, id);
      if (teacherTeleNumber == null) {
        break missingId;
      }

      id = R.id.tete_call;
      TextView teteCall = ViewBindings.findChildViewById(rootView, id);
      if (teteCall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a LinearLayout fails
      // this cast.
      return new A2ActivityContactInfoTeacherBinding((LinearLayout) rootView, identificationContent,
          identificationImg, ivThumbnail, sendMsg, teacherTeleNumId, teacherTeleNumTv,
          teacherTeleNumber, teteCall, tvName);
    }
    // Example: with tv_name absent and every other view present, all earlier checks pass, id is
    // R.id.tv_name, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
