/*
 * Binds the views of the activity_home_sms_notice layout, whose root is a RelativeLayout and which
 * includes a title section wrapped in a nested CommonTitleBinding. inflate parses the layout and
 * hands the root to bind. bind runs eighteen child lookups in a fixed order, throwing on the first
 * that finds nothing, and then builds the holder through the private constructor. The root fills
 * both rootView and homeSmsNotice.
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

public final class ActivityHomeSmsNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptChoose;

  @NonNull
  public final ImageView addClass;

  /**
   * The included title is exposed as its own binding, so callers reach its inner views through
   * this object instead of searching again.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView editSplit;

  @NonNull
  public final LinearLayout exitCheck;

  @NonNull
  public final Button homeSmsBtnPreview;

  @NonNull
  public final Button homeSmsBtnSend;

  /**
   * This field is the root itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout homeSmsNotice;

  @NonNull
  public final TextView maxNumber;

  @NonNull
  public final EditText noticeEdit;

  @NonNull
  public final CheckBox parentCheckbox;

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
  public final TextView teacherSing;

  @NonNull
  public final CheckBox timingCheckbox;

  @NonNull
  public final TextView tvCount;

  /**
   * The constructor is private, so bind is the only source of instances, and every argument it
   * passes has been confirmed non-null.
   */
  private ActivityHomeSmsNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptChoose, @NonNull ImageView addClass,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView editSplit,
      @NonNull LinearLayout exitCheck, @NonNull Button homeSmsBtnPreview,
      @NonNull Button homeSmsBtnSend, @NonNull RelativeLayout homeSmsNotice,
      @NonNull TextView maxNumber, @NonNull EditText noticeEdit, @NonNull CheckBox parentCheckbox,
      @NonNull TextView receive, @NonNull RelativeLayout receiveArea, @NonNull CheckBox singCheckbox,
      @NonNull TextView smsDate, @NonNull RelativeLayout teacherName,
      @NonNull TextView teacherSing, @NonNull CheckBox timingCheckbox, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.acceptChoose = acceptChoose;
    this.addClass = addClass;
    this.commonTitle = commonTitle;
    this.editSplit = editSplit;
    this.exitCheck = exitCheck;
    this.homeSmsBtnPreview = homeSmsBtnPreview;
    this.homeSmsBtnSend = homeSmsBtnSend;
    this.homeSmsNotice = homeSmsNotice;
    this.maxNumber = maxNumber;
    this.noticeEdit = noticeEdit;
    this.parentCheckbox = parentCheckbox;
    this.receive = receive;
    this.receiveArea = receiveArea;
    this.singCheckbox = singCheckbox;
    this.smsDate = smsDate;
    this.teacherName = teacherName;
    this.teacherSing = teacherSing;
    this.timingCheckbox = timingCheckbox;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Unlike the list-style layouts, the root type here is RelativeLayout, and the override's
    // return type reflects that.
    return rootView;
  }

  @NonNull
  public static ActivityHomeSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached and without a parent to resolve its root layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSmsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params, and the
    // explicit addView handles attaching. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_home_sms_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSmsNoticeBinding bind(@NonNull View rootView) {
    // id is updated before each search, so when a break fires it names the failed view. If
    // exit_check is absent while noticeEdit is present, the message names exit_check because that
    // lookup comes earlier.
    int id;
    missingId: {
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

      id = R.id.common_title;
      // The include's root is fetched untyped and, once known to exist, wrapped by
      // CommonTitleBinding.bind.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      id = R.id.home_sms_btn_preview;
      Button homeSmsBtnPreview = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsBtnPreview == null) {
        break missingId;
      }

      id = R.id.home_sms_btn_send;
      Button homeSmsBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsBtnSend == null) {
        break missingId;
      }

      // The root is taken by cast because the lookups search only its descendants. A root that is
      // not a RelativeLayout throws ClassCastException here, after seven lookups have already
      // succeeded.
      RelativeLayout homeSmsNotice = (RelativeLayout) rootView;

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

      id = R.id.parent_checkbox;
      CheckBox parentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (parentCheckbox == null) {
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

      id = R.id.teacher_sing;
      TextView teacherSing = ViewBindings.findChildViewById(rootView, id);
      if (teacherSing == null) {
        break missingId;
      }

      id = R.id.timing_checkbox;
      CheckBox timingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (timingCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView gets a second cast of the same root, so it and homeSmsNotice are one object.
      return new ActivityHomeSmsNoticeBinding((RelativeLayout) rootView, acceptChoose, addClass,
          binding_commonTitle, editSplit, exitCheck, homeSmsBtnPreview, homeSmsBtnSend,
          homeSmsNotice, maxNumber, noticeEdit, parentCheckbox, receive, receiveArea, singCheckbox,
          smsDate, teacherName, teacherSing, timingCheckbox, tvCount);
    }
    // This line runs only after a break. The integer ID becomes a resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
