/*
 * Gives typed access to the item_cm_teacher_rv layout: an ImageView, a CircularImage and three
 * TextViews under a LinearLayout root, all held in final fields fixed at construction. Either
 * inflate overload builds the view tree and delegates to bind. bind resolves the five children in
 * declaration order and constructs the binding only when each is found. The first absent child
 * ends the lookup with a NullPointerException carrying its resource name, so later children are
 * not checked.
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

public final class ItemCmTeacherRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final CircularImage itemTeacherImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherProfession;

  @NonNull
  public final TextView teacherTelNumber;

  /**
   * The constructor is private and bind is the only path here, so every field refers to a view
   * that was found.
   */
  private ItemCmTeacherRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView callPhone,
      @NonNull CircularImage itemTeacherImg, @NonNull TextView teacherName,
      @NonNull TextView teacherProfession, @NonNull TextView teacherTelNumber) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.itemTeacherImg = itemTeacherImg;
    this.teacherName = teacherName;
    this.teacherProfession = teacherProfession;
    this.teacherTelNumber = teacherTelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmTeacherRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and its parent-dependent layout attributes go
    // unresolved until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmTeacherRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually below instead of here, so bind receives the item root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_cm_teacher_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmTeacherRvBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.call_phone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.item_teacher_img;
      // The result is typed as CircularImage; a view with this id of another type fails with
      // ClassCastException at this assignment.
      CircularImage itemTeacherImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherImg == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_profession;
      TextView teacherProfession = ViewBindings.findChildViewById(rootView, id);
      if (teacherProfession == null) {
        break missingId;
      }

      id = R.id.teacher_tel_number;
      TextView teacherTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (teacherTelNumber == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; the LinearLayout cast on rootView is
      // the last check.
      return new ItemCmTeacherRvBinding((LinearLayout) rootView, callPhone, itemTeacherImg,
          teacherName, teacherProfession, teacherTelNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
