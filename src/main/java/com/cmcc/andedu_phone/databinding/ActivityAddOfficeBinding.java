/*
 * Gives typed access to the fifteen views of the office-notice layout, including text inputs, two
 * checkboxes, a send button, and the labels and areas around them. inflate builds
 * R.layout.activity_add_office and hands the root to bind. bind looks up fourteen children in a
 * fixed order, takes the root itself as allWindow, and constructs the binding only after every
 * lookup succeeds. A missing child ends the labeled block early and causes a NullPointerException
 * that names that child's id. Every public field is therefore non-null whenever an instance
 * exists.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityAddOfficeBinding implements ViewBinding {
  /**
   * This is the LinearLayout that getRoot returns, and it is also passed in as allWindow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptChoose;

  @NonNull
  public final ImageView addClass;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView editSplit;

  @NonNull
  public final LinearLayout exitCheck;

  @NonNull
  public final Button homeOfficeBtnSend;

  @NonNull
  public final TextView maxNumber;

  @NonNull
  public final EditText noticeEdit;

  @NonNull
  public final TextView receive;

  @NonNull
  public final RelativeLayout receiveArea;

  @NonNull
  public final CheckBox singCheckbox;

  @NonNull
  public final TextView smsDate;

  @NonNull
  public final RelativeLayout teacherName;

  @NonNull
  public final EditText teacherSign;

  @NonNull
  public final CheckBox timingCheckbox;

  /**
   * The order of parameters must match the argument list in bind exactly. Several parameters share
   * a type, for example five TextViews and two CheckBoxes, so the compiler cannot catch a swap
   * between them.
   */
  private ActivityAddOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptChoose, @NonNull ImageView addClass,
      @NonNull LinearLayout allWindow, @NonNull TextView editSplit,
      @NonNull LinearLayout exitCheck, @NonNull Button homeOfficeBtnSend,
      @NonNull TextView maxNumber, @NonNull EditText noticeEdit, @NonNull TextView receive,
      @NonNull RelativeLayout receiveArea, @NonNull CheckBox singCheckbox,
      @NonNull TextView smsDate, @NonNull RelativeLayout teacherName,
      @NonNull EditText teacherSign, @NonNull CheckBox timingCheckbox) {
    this.rootView = rootView;
    this.acceptChoose = acceptChoose;
    this.addClass = addClass;
    this.allWindow = allWindow;
    this.editSplit = editSplit;
    this.exitCheck = exitCheck;
    this.homeOfficeBtnSend = homeOfficeBtnSend;
    this.maxNumber = maxNumber;
    this.noticeEdit = noticeEdit;
    this.receive = receive;
    this.receiveArea = receiveArea;
    this.singCheckbox = singCheckbox;
    this.smsDate = smsDate;
    this.teacherName = teacherName;
    this.teacherSign = teacherSign;
    this.timingCheckbox = timingCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. When attachToParent is true,
    // addView below does the attaching, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOfficeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so that when the block is left early, id identifies the view
      // that was not found.
      id = R.id.accept_choose;
      TextView acceptChoose = ViewBindings.findChildViewById(rootView, id);
      if (acceptChoose == null) {
        break missingId;
      }

      id = R.id.add_class;
      ImageView addClass = ViewBindings.findChildViewById(rootView, id);
      if (addClass == null) {
        break missingId;
      }

      // The root is cast here, after two successful lookups. A missing accept_choose or add_class
      // is therefore reported before any type mismatch at the root.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.edit_split;
      TextView editSplit = ViewBindings.findChildViewById(rootView, id);
      if (editSplit == null) {
        break missingId;
      }

      id = R.id.exit_check;
      LinearLayout exitCheck = ViewBindings.findChildViewById(rootView, id);
      if (exitCheck == null) {
        break missingId;
      }

      id = R.id.home_office_btn_send;
      Button homeOfficeBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (homeOfficeBtnSend == null) {
        break missingId;
      }

      // The lookup targets a descendant of this layout's root, so the id can also be used in other
      // layouts without conflict.
      id = R.id.max_number;
      TextView maxNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxNumber == null) {
        break missingId;
      }

      id = R.id.notice_edit;
      EditText noticeEdit = ViewBindings.findChildViewById(rootView, id);
      if (noticeEdit == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receive_area;
      RelativeLayout receiveArea = ViewBindings.findChildViewById(rootView, id);
      if (receiveArea == null) {
        break missingId;
      }

      id = R.id.sing_checkbox;
      CheckBox singCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (singCheckbox == null) {
        break missingId;
      }

      id = R.id.sms_date;
      TextView smsDate = ViewBindings.findChildViewById(rootView, id);
      if (smsDate == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      RelativeLayout teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_sign;
      EditText teacherSign = ViewBindings.findChildViewById(rootView, id);
      if (teacherSign == null) {
        break missingId;
      }

      // timing_checkbox is the last check. Only after it succeeds can control reach the
      // constructor call below.
      id = R.id.timing_checkbox;
      CheckBox timingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (timingCheckbox == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since a swap between views of
      // the same type would still compile.
      return new ActivityAddOfficeBinding((LinearLayout) rootView, acceptChoose, addClass,
          allWindow, editSplit, exitCheck, homeOfficeBtnSend, maxNumber, noticeEdit, receive,
          receiveArea, singCheckbox, smsDate, teacherName, teacherSign, timingCheckbox);
    }
    // id holds the lookup that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
