/*
 * Binds the activity_home_new layout, rooted in a LinearLayout, to nineteen child views plus the
 * root, covering several layouts, a back image, a scroll view and a BaseWebView. inflate builds
 * the tree from the layout and passes it to bind, which looks up each child by id in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. The root is exposed
 * twice, through getRoot and through the public allWindow field, and both refer to the same
 * object. Fields are final and set only by the private constructor.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityHomeNewBinding implements ViewBinding {
  /**
   * Once bound, this is the same object as allWindow.
   */
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind fills it with the root itself, so any change made through it acts on
   * the root view.
   */
  public final LinearLayout allWindow;

  public final RelativeLayout attendanceLayout;

  public final RelativeLayout classSpaceLayout;

  public final RelativeLayout curriculumLayout;

  public final RelativeLayout examLayout;

  public final ImageView homeBack;

  public final ScrollView homeScroll;

  public final RelativeLayout homeTitle;

  public final BaseWebView homeWebview;

  public final LinearLayout nativeLayout;

  public final LinearLayout newHomeAddress;

  public final LinearLayout newHomeMessage;

  public final LinearLayout newSendComment;

  public final LinearLayout newSendNotice;

  public final LinearLayout newSendWork;

  public final RelativeLayout officeSmsLayout;

  public final RelativeLayout resultLayout;

  public final LinearLayout sendSmsLayout;

  public final RelativeLayout smsLayout;

  public final LinearLayout webviewLayout;

  private ActivityHomeNewBinding(LinearLayout rootView, LinearLayout allWindow,
      RelativeLayout attendanceLayout, RelativeLayout classSpaceLayout,
      RelativeLayout curriculumLayout, RelativeLayout examLayout, ImageView homeBack,
      ScrollView homeScroll, RelativeLayout homeTitle, BaseWebView homeWebview,
      LinearLayout nativeLayout, LinearLayout newHomeAddress, LinearLayout newHomeMessage,
      LinearLayout newSendComment, LinearLayout newSendNotice, LinearLayout newSendWork,
      RelativeLayout officeSmsLayout, RelativeLayout resultLayout, LinearLayout sendSmsLayout,
      RelativeLayout smsLayout, LinearLayout webviewLayout) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.attendanceLayout = attendanceLayout;
    this.classSpaceLayout = classSpaceLayout;
    this.curriculumLayout = curriculumLayout;
    this.examLayout = examLayout;
    this.homeBack = homeBack;
    this.homeScroll = homeScroll;
    this.homeTitle = homeTitle;
    this.homeWebview = homeWebview;
    this.nativeLayout = nativeLayout;
    this.newHomeAddress = newHomeAddress;
    this.newHomeMessage = newHomeMessage;
    this.newSendComment = newSendComment;
    this.newSendNotice = newSendNotice;
    this.newSendWork = newSendWork;
    this.officeSmsLayout = officeSmsLayout;
    this.resultLayout = resultLayout;
    this.sendSmsLayout = sendSmsLayout;
    this.smsLayout = smsLayout;
    this.webviewLayout = webviewLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static ActivityHomeNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field non-null or throws; a partial binding is never
   * returned.
   */
  public static ActivityHomeNewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked and the missing-view message is never
      // produced.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Lookups run in the order written here; because id is reassigned before each one, the value
      // left after a break is the id that failed. For example, if attendance_layout,
      // classSpace_layout and curriculum_layout are found but exam_layout is not, the block exits
      // with id equal to R.id.exam_layout and the remaining fifteen ids are never checked.
      id = R.id.attendance_layout;
      RelativeLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.classSpace_layout;
      RelativeLayout classSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSpaceLayout == null) {
        break missingId;
      }

      id = R.id.curriculum_layout;
      RelativeLayout curriculumLayout = ViewBindings.findChildViewById(rootView, id);
      if (curriculumLayout == null) {
        break missingId;
      }

      id = R.id.exam_layout;
      RelativeLayout examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.home_back;
      ImageView homeBack = ViewBindings.findChildViewById(rootView, id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      ScrollView homeScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.home_title;
      RelativeLayout homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      // A child whose view class does not match the declared type fails at this assignment with
      // ClassCastException rather than the missing-view error.
      id = R.id.home_webview;
      BaseWebView homeWebview = ViewBindings.findChildViewById(rootView, id);
      if (homeWebview == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.new_home_address;
      LinearLayout newHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAddress == null) {
        break missingId;
      }

      id = R.id.new_home_message;
      LinearLayout newHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (newHomeMessage == null) {
        break missingId;
      }

      id = R.id.new_send_comment;
      LinearLayout newSendComment = ViewBindings.findChildViewById(rootView, id);
      if (newSendComment == null) {
        break missingId;
      }

      id = R.id.new_send_notice;
      LinearLayout newSendNotice = ViewBindings.findChildViewById(rootView, id);
      if (newSendNotice == null) {
        break missingId;
      }

      id = R.id.new_send_work;
      LinearLayout newSendWork = ViewBindings.findChildViewById(rootView, id);
      if (newSendWork == null) {
        break missingId;
      }

      id = R.id.officeSms_layout;
      RelativeLayout officeSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeSmsLayout == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.send_sms_layout;
      LinearLayout sendSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsLayout == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      RelativeLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.webview_layout;
      LinearLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The root is passed twice, once for the private root returned by getRoot and once as
      // allWindow.
      return new ActivityHomeNewBinding(rootView1, rootView1, attendanceLayout, classSpaceLayout,
          curriculumLayout, examLayout, homeBack, homeScroll, homeTitle, homeWebview, nativeLayout,
          newHomeAddress, newHomeMessage, newSendComment, newSendNotice, newSendWork,
          officeSmsLayout, resultLayout, sendSmsLayout, smsLayout, webviewLayout);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
