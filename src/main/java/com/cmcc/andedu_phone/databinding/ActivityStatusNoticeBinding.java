/*
 * Binds the activity_status_notice layout to typed fields: a RelativeLayout row and several
 * SwitchButton widgets, one per notification or chat setting. The LinearLayout root is exposed
 * both through getRoot and as allWindow. inflate creates the view tree without attaching,
 * optionally adds it to a parent, and calls bind. bind looks up every required child in a fixed
 * order and throws with the resource name of the first one missing. The private constructor just
 * stores the references, so the fields always belong to one view tree and never change.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.switchbutton.SwitchButton;

public final class ActivityStatusNoticeBinding implements ViewBinding {
  /**
   * Same object as allWindow. It is kept private and read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * The container found under relative_addfriend_push, kept alongside its switch so callers can
   * reach the whole row.
   */
  @NonNull
  public final RelativeLayout relativeAddfriendPush;

  @NonNull
  public final SwitchButton sbAddfriendNotification;

  @NonNull
  public final SwitchButton sbChatSingle;

  @NonNull
  public final SwitchButton sbChatTeam;

  @NonNull
  public final SwitchButton sbHomeworkNotification;

  @NonNull
  public final SwitchButton sbQuestionNotification;

  @NonNull
  public final SwitchButton sbTeacherNotification;

  private ActivityStatusNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull RelativeLayout relativeAddfriendPush,
      @NonNull SwitchButton sbAddfriendNotification, @NonNull SwitchButton sbChatSingle,
      @NonNull SwitchButton sbChatTeam, @NonNull SwitchButton sbHomeworkNotification,
      @NonNull SwitchButton sbQuestionNotification, @NonNull SwitchButton sbTeacherNotification) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.relativeAddfriendPush = relativeAddfriendPush;
    this.sbAddfriendNotification = sbAddfriendNotification;
    this.sbChatSingle = sbChatSingle;
    this.sbChatTeam = sbChatTeam;
    this.sbHomeworkNotification = sbHomeworkNotification;
    this.sbQuestionNotification = sbQuestionNotification;
    this.sbTeacherNotification = sbTeacherNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself for bind. Attaching
    // is done by hand below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_status_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // A break out of this block skips the return and goes to the exception, carrying the id of the
    // failed lookup.
    missingId: {
      // The root itself is allWindow. A root of another class throws ClassCastException before any
      // lookup runs.
      LinearLayout allWindow = (LinearLayout) rootView;

      // The row container is checked before any switch, so a layout missing both it and a switch
      // reports relative_addfriend_push.
      id = R.id.relative_addfriend_push;
      RelativeLayout relativeAddfriendPush = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddfriendPush == null) {
        break missingId;
      }

      id = R.id.sb_addfriend_notification;
      // The generic lookup infers SwitchButton from the variable, so a view of a different class
      // under this id fails with ClassCastException at the assignment.
      SwitchButton sbAddfriendNotification = ViewBindings.findChildViewById(rootView, id);
      if (sbAddfriendNotification == null) {
        break missingId;
      }

      id = R.id.sb_chat_single;
      SwitchButton sbChatSingle = ViewBindings.findChildViewById(rootView, id);
      if (sbChatSingle == null) {
        break missingId;
      }

      id = R.id.sb_chat_team;
      SwitchButton sbChatTeam = ViewBindings.findChildViewById(rootView, id);
      if (sbChatTeam == null) {
        break missingId;
      }

      id = R.id.sb_homework_notification;
      SwitchButton sbHomeworkNotification = ViewBindings.findChildViewById(rootView, id);
      if (sbHomeworkNotification == null) {
        break missingId;
      }

      id = R.id.sb_question_notification;
      SwitchButton sbQuestionNotification = ViewBindings.findChildViewById(rootView, id);
      if (sbQuestionNotification == null) {
        break missingId;
      }

      // Last lookup. Reaching it means the row and all five earlier switches were found, and a
      // miss here reports sb_teacher_notification.
      id = R.id.sb_teacher_notification;
      SwitchButton sbTeacherNotification = ViewBindings.findChildViewById(rootView, id);
      if (sbTeacherNotification == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and allWindow.
      return new ActivityStatusNoticeBinding((LinearLayout) rootView, allWindow,
          relativeAddfriendPush, sbAddfriendNotification, sbChatSingle, sbChatTeam,
          sbHomeworkNotification, sbQuestionNotification, sbTeacherNotification);
    }
    // getResourceName supplies the package:type/entry form of the missing id. An id unknown to
    // these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
