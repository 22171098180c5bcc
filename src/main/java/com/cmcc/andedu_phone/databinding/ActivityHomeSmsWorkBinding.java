/*
 * Holds typed references to the views of the activity_home_sms_work layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through one of the two inflate methods or
 * passes an existing root to bind, and both paths end in bind. bind resolves every child view by
 * id and hands them all to the private constructor. Each view field is final and set once, so a
 * binding stays tied to the one view tree it was built from. A missing id makes bind throw rather
 * than return a partly filled binding.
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

public final class ActivityHomeSmsWorkBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in homeSmsWork as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptChoose;

  @NonNull
  public final ImageView addClass;

  @NonNull
  public final ImageView chooseSubjects;

  /**
   * Holds the included title layout as its own binding rather than as a raw view, so its children
   * are reached through this object's fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout editCheck;

  @NonNull
  public final Button homeSmsBtnPreview;

  @NonNull
  public final Button homeSmsBtnSend;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final RelativeLayout homeSmsWork;

  @NonNull
  public final TextView maxNumber;

  @NonNull
  public final CheckBox parentCheckbox;

  @NonNull
  public final RelativeLayout project;

  @NonNull
  public final TextView receive;

  @NonNull
  public final RelativeLayout receiveArea;

  @NonNull
  public final CheckBox singCheckbox;

  @NonNull
  public final TextView split2;

  @NonNull
  public final TextView subjects;

  @NonNull
  public final RelativeLayout teacherName;

  @NonNull
  public final TextView teacherSing;

  @NonNull
  public final CheckBox timingCheckbox;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText workEdit;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private ActivityHomeSmsWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptChoose, @NonNull ImageView addClass, @NonNull ImageView chooseSubjects,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView date,
      @NonNull LinearLayout editCheck, @NonNull Button homeSmsBtnPreview,
      @NonNull Button homeSmsBtnSend, @NonNull RelativeLayout homeSmsWork,
      @NonNull TextView maxNumber, @NonNull CheckBox parentCheckbox, @NonNull RelativeLayout project,
      @NonNull TextView receive, @NonNull RelativeLayout receiveArea, @NonNull CheckBox singCheckbox,
      @NonNull TextView split2, @NonNull TextView subjects, @NonNull RelativeLayout teacherName,
      @NonNull TextView teacherSing, @NonNull CheckBox timingCheckbox, @NonNull TextView tvCount,
      @NonNull EditText workEdit) {
    this.rootView = rootView;
    this.acceptChoose = acceptChoose;
    this.addClass = addClass;
    this.chooseSubjects = chooseSubjects;
    this.commonTitle = commonTitle;
    this.date = date;
    this.editCheck = editCheck;
    this.homeSmsBtnPreview = homeSmsBtnPreview;
    this.homeSmsBtnSend = homeSmsBtnSend;
    this.homeSmsWork = homeSmsWork;
    this.maxNumber = maxNumber;
    this.parentCheckbox = parentCheckbox;
    this.project = project;
    this.receive = receive;
    this.receiveArea = receiveArea;
    this.singCheckbox = singCheckbox;
    this.split2 = split2;
    this.subjects = subjects;
    this.teacherName = teacherName;
    this.teacherSing = teacherSing;
    this.timingCheckbox = timingCheckbox;
    this.tvCount = tvCount;
    this.workEdit = workEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and is attached nowhere.
   */
  @NonNull
  public static ActivityHomeSmsWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSmsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container; the
    // inflater is always told not to attach, leaving attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_home_sms_work, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every child is found; otherwise it throws a NullPointerException
   * naming the first missing id in lookup order, so a layout lacking both add_class and date is
   * reported as add_class.
   */
  @NonNull
  public static ActivityHomeSmsWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; setting it after the lookup would report the previous view instead.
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

      id = R.id.choose_subjects;
      ImageView chooseSubjects = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjects == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Fetched as a plain View, and CommonTitleBinding.bind is called on it only after the null
      // check, before any of the later lookups run.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit_check;
      LinearLayout editCheck = ViewBindings.findChildViewById(rootView, id);
      if (editCheck == null) {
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

      // The root is cast here rather than found by id; a root of another type fails with
      // ClassCastException before the remaining lookups are made.
      RelativeLayout homeSmsWork = (RelativeLayout) rootView;

      id = R.id.max_number;
      TextView maxNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxNumber == null) {
        break missingId;
      }

      id = R.id.parent_checkbox;
      CheckBox parentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (parentCheckbox == null) {
        break missingId;
      }

      id = R.id.project;
      RelativeLayout project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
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

      id = R.id.split2;
      TextView split2 = ViewBindings.findChildViewById(rootView, id);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.subjects;
      TextView subjects = ViewBindings.findChildViewById(rootView, id);
      if (subjects == null) {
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

      id = R.id.work_edit;
      EditText workEdit = ViewBindings.findChildViewById(rootView, id);
      if (workEdit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and homeSmsWork hold the same object.
      return new ActivityHomeSmsWorkBinding((RelativeLayout) rootView, acceptChoose, addClass,
          chooseSubjects, binding_commonTitle, date, editCheck, homeSmsBtnPreview, homeSmsBtnSend,
          homeSmsWork, maxNumber, parentCheckbox, project, receive, receiveArea, singCheckbox,
          split2, subjects, teacherName, teacherSing, timingCheckbox, tvCount, workEdit);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
