/*
 * Binds the item_campus_message_layout tree: a LinearLayout root with three RelativeLayout boxes
 * and four text views, three textTeacherNum fields and a red-dot view. inflate builds the tree and
 * passes it to bind. bind resolves seven children by ID in a fixed order and only then creates the
 * holder.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemCampusMessageLayoutBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout, narrowing ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCampusMessage;

  @NonNull
  public final RelativeLayout teacherDraftBox;

  @NonNull
  public final RelativeLayout teacherReceiveBox;

  @NonNull
  public final TextView teacherReceiveBoxRedDot;

  @NonNull
  public final RelativeLayout teacherSendBox;

  @NonNull
  public final TextView textTeacherNumDraft;

  @NonNull
  public final TextView textTeacherNumReceive;

  @NonNull
  public final TextView textTeacherNumSend;

  private ItemCampusMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCampusMessage, @NonNull RelativeLayout teacherDraftBox,
      @NonNull RelativeLayout teacherReceiveBox, @NonNull TextView teacherReceiveBoxRedDot,
      @NonNull RelativeLayout teacherSendBox, @NonNull TextView textTeacherNumDraft,
      @NonNull TextView textTeacherNumReceive, @NonNull TextView textTeacherNumSend) {
    this.rootView = rootView;
    this.layoutCampusMessage = layoutCampusMessage;
    this.teacherDraftBox = teacherDraftBox;
    this.teacherReceiveBox = teacherReceiveBox;
    this.teacherReceiveBoxRedDot = teacherReceiveBoxRedDot;
    this.teacherSendBox = teacherSendBox;
    this.textTeacherNumDraft = textTeacherNumDraft;
    this.textTeacherNumReceive = textTeacherNumReceive;
    this.textTeacherNumSend = textTeacherNumSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampusMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampusMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added at most once, by the branch below; that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_campus_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails the first cast with ClassCastException before any
   * child is searched.
   */
  @NonNull
  public static ItemCampusMessageLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is layoutCampusMessage; the first missing child view is reported.
    LinearLayout layoutCampusMessage = (LinearLayout) rootView;

    // id is overwritten before each lookup so that, after any break, it names the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.teacher_draft_box;
      RelativeLayout teacherDraftBox = ViewBindings.findChildViewById(rootView, id);
      if (teacherDraftBox == null) {
        break missingId;
      }

      id = R.id.teacher_receive_box;
      RelativeLayout teacherReceiveBox = ViewBindings.findChildViewById(rootView, id);
      if (teacherReceiveBox == null) {
        break missingId;
      }

      // The red-dot view is required like the rest; a tree without it makes bind throw.
      id = R.id.teacher_receive_box_red_dot;
      TextView teacherReceiveBoxRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherReceiveBoxRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_send_box;
      RelativeLayout teacherSendBox = ViewBindings.findChildViewById(rootView, id);
      if (teacherSendBox == null) {
        break missingId;
      }

      id = R.id.text_teacher_num_draft;
      TextView textTeacherNumDraft = ViewBindings.findChildViewById(rootView, id);
      if (textTeacherNumDraft == null) {
        break missingId;
      }

      id = R.id.text_teacher_num_receive;
      TextView textTeacherNumReceive = ViewBindings.findChildViewById(rootView, id);
      if (textTeacherNumReceive == null) {
        break missingId;
      }

      id = R.id.text_teacher_num_send;
      TextView textTeacherNumSend = ViewBindings.findChildViewById(rootView, id);
      if (textTeacherNumSend == null) {
        break missingId;
      }

      // Passing the cast root twice fills both rootView and layoutCampusMessage. The earlier cast
      // already succeeded, so this one cannot throw.
      return new ItemCampusMessageLayoutBinding((LinearLayout) rootView, layoutCampusMessage,
          teacherDraftBox, teacherReceiveBox, teacherReceiveBoxRedDot, teacherSendBox,
          textTeacherNumDraft, textTeacherNumReceive, textTeacherNumSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree lacking both teacher_send_box and text_teacher_num_draft fails at
    // teacher_send_box, which is the name reported, since the draft lookup comes later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
