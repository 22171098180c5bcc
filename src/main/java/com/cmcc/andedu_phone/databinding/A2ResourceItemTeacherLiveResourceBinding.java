/*
 * Binds a layout with a RelativeLayout root to eight typed child references, one of them the
 * project's CircularImage widget. Views are created by the inflate overloads or supplied to bind
 * directly. bind resolves the children one after another and gives up at the first absent id. A
 * constructed binding therefore always has all eight fields set, and because they are final the
 * references never change afterwards.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2ResourceItemTeacherLiveResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeLiveClassDes;

  @NonNull
  public final ImageView homeLiveHotIcon;

  /**
   * Held as a TextView, so bind casts the view found under home_live_type_icon to TextView and
   * callers use TextView methods on it.
   */
  @NonNull
  public final TextView homeLiveTypeIcon;

  @NonNull
  public final CircularImage teacherImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so instances come only from bind, which passes only non-null views; the argument
   * order in bind must match this parameter order.
   */
  private A2ResourceItemTeacherLiveResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeLiveClassDes, @NonNull ImageView homeLiveHotIcon,
      @NonNull TextView homeLiveTypeIcon, @NonNull CircularImage teacherImg,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.homeLiveClassDes = homeLiveClassDes;
    this.homeLiveHotIcon = homeLiveHotIcon;
    this.homeLiveTypeIcon = homeLiveTypeIcon;
    this.teacherImg = teacherImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ResourceItemTeacherLiveResourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ResourceItemTeacherLiveResourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.a2_resource_item_teacher_live_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ResourceItemTeacherLiveResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_live_class_des;
      TextView homeLiveClassDes = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveClassDes == null) {
        break missingId;
      }

      id = R.id.home_live_hot_icon;
      ImageView homeLiveHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveHotIcon == null) {
        break missingId;
      }

      id = R.id.home_live_type_icon;
      TextView homeLiveTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveTypeIcon == null) {
        break missingId;
      }

      // The found view is assigned to a CircularImage variable, so a view with this id of any
      // other class fails with ClassCastException here rather than at first use.
      id = R.id.teacher_img;
      CircularImage teacherImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_subject_name is also looked up by the two bindings that expose tvSubjectName, so the
      // same id constant is reused across these layouts.
      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new A2ResourceItemTeacherLiveResourceBinding((RelativeLayout) rootView, homeLiveClassDes,
          homeLiveHotIcon, homeLiveTypeIcon, teacherImg, tvName, tvPrice, tvSubjectName,
          tvTeacherName);
    }
    // Reached only through a break, so id here is always the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
