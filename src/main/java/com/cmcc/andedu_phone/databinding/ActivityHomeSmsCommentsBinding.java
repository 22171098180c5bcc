/*
 * Holds typed references to every view of the activity_home_sms_comments layout. The layout has a
 * LinearLayout root and an included title section, which is wrapped in its own CommonTitleBinding.
 * inflate parses the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up twenty child views in a fixed sequence, stops at the first absent one and throws, and
 * otherwise builds the holder in a single constructor call. homeSmsComments and rootView end up
 * referencing the same root view.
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
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeSmsCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptChoose;

  @NonNull
  public final ImageView addClass;

  @NonNull
  public final EditText commentEdit;

  /**
   * This is a nested binding for the included title layout rather than a raw View, so the title's
   * own child views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final TextView editSplit;

  @NonNull
  public final TabLayout homeCommentsChoose;

  @NonNull
  public final Button homeSmsBtnPreview;

  @NonNull
  public final Button homeSmsBtnSend;

  /**
   * This field refers to the layout root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout homeSmsComments;

  @NonNull
  public final TextView maxNumber;

  @NonNull
  public final CheckBox parentCheckbox;

  @NonNull
  public final TextView receive;

  @NonNull
  public final RelativeLayout receiveArea;

  @NonNull
  public final CheckBox singCheckbox;

  @NonNull
  public final RelativeLayout teacherName;

  @NonNull
  public final TextView teacherSing;

  @NonNull
  public final CheckBox timingCheckbox;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already verified that
   * every argument was found.
   */
  private ActivityHomeSmsCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptChoose, @NonNull ImageView addClass, @NonNull EditText commentEdit,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView date,
      @NonNull LinearLayout editArea, @NonNull TextView editSplit,
      @NonNull TabLayout homeCommentsChoose, @NonNull Button homeSmsBtnPreview,
      @NonNull Button homeSmsBtnSend, @NonNull LinearLayout homeSmsComments,
      @NonNull TextView maxNumber, @NonNull CheckBox parentCheckbox, @NonNull TextView receive,
      @NonNull RelativeLayout receiveArea, @NonNull CheckBox singCheckbox,
      @NonNull RelativeLayout teacherName, @NonNull TextView teacherSing,
      @NonNull CheckBox timingCheckbox, @NonNull TextView tvCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.acceptChoose = acceptChoose;
    this.addClass = addClass;
    this.commentEdit = commentEdit;
    this.commonTitle = commonTitle;
    this.date = date;
    this.editArea = editArea;
    this.editSplit = editSplit;
    this.homeCommentsChoose = homeCommentsChoose;
    this.homeSmsBtnPreview = homeSmsBtnPreview;
    this.homeSmsBtnSend = homeSmsBtnSend;
    this.homeSmsComments = homeSmsComments;
    this.maxNumber = maxNumber;
    this.parentCheckbox = parentCheckbox;
    this.receive = receive;
    this.receiveArea = receiveArea;
    this.singCheckbox = singCheckbox;
    this.teacherName = teacherName;
    this.teacherSing = teacherSing;
    this.timingCheckbox = timingCheckbox;
    this.tvCount = tvCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSmsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSmsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so the returned root is the
    // layout's own LinearLayout. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home_sms_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSmsCommentsBinding bind(@NonNull View rootView) {
    // The lookups run in the order written, and id tracks the current one. If comment_edit and
    // tv_count are both missing, the break at comment_edit fires first, so the message names
    // comment_edit.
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

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.common_title;
      // The included layout's root is fetched as a plain View, because its concrete type is not
      // needed here. Only after the null check is it handed to CommonTitleBinding.bind to build
      // the nested binding.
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

      id = R.id.edit_area;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_split;
      TextView editSplit = ViewBindings.findChildViewById(rootView, id);
      if (editSplit == null) {
        break missingId;
      }

      id = R.id.home_comments_choose;
      TabLayout homeCommentsChoose = ViewBindings.findChildViewById(rootView, id);
      if (homeCommentsChoose == null) {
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

      // This is not a lookup, since the root is this view. The cast throws ClassCastException if
      // the layout root is not a LinearLayout, and because it sits mid-sequence, ten lookups have
      // already run by then.
      LinearLayout homeSmsComments = (LinearLayout) rootView;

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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and homeSmsComments share one reference.
      return new ActivityHomeSmsCommentsBinding((LinearLayout) rootView, acceptChoose, addClass,
          commentEdit, binding_commonTitle, date, editArea, editSplit, homeCommentsChoose,
          homeSmsBtnPreview, homeSmsBtnSend, homeSmsComments, maxNumber, parentCheckbox, receive,
          receiveArea, singCheckbox, teacherName, teacherSing, timingCheckbox, tvCount, viewPager);
    }
    // This line is reached only through a break, with id naming the first view not found. The
    // integer ID is converted to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
