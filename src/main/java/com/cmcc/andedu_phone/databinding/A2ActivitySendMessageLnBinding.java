/*
 * Wraps the views of the send-message layout in one object with a typed, non-null field per view.
 * Both inflate overloads lead into bind, which looks up each required child by id and builds a
 * nested binding for the shared title. It then either returns a fully populated instance or throws
 * an error naming the first id it could not find. Every field is final and set once, so callers
 * read the fields directly and get the root from getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.LabelsView;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordButton;

/**
 * Instances come only from bind, through the private constructor, so every field below is non-null
 * once an object exists.
 */
public final class A2ActivitySendMessageLnBinding implements ViewBinding {
  /**
   * Same object as allWindow; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup: bind takes it by casting the root itself, so it is the same view
   * as rootView.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox cbPrefixParentName;

  /**
   * Holds the wrapper binding for the included title rather than the title's view; reach the
   * title's views through that binding's fields.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final AudioRecordButton rbVoiceRecord;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final RelativeLayout recordVoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlStudentPrefix;

  @NonNull
  public final ImageButton selectReceiverEdit;

  @NonNull
  public final ImageButton selectReceiverPlus;

  @NonNull
  public final EditText sendJxMsgEtContent;

  @NonNull
  public final LabelsView sendJxMsgScReceiver;

  @NonNull
  public final TextView sendJxMsgTvContentNumMax;

  @NonNull
  public final CheckBox smTimerCheckbox;

  @NonNull
  public final TextView smTimerTime;

  @NonNull
  public final TextView tvSignature;

  /**
   * Stores the views as given and performs no lookups or checks of its own, so the non-null
   * promise holds only because bind is its sole caller.
   */
  private A2ActivitySendMessageLnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull LinearLayout bottomLayout,
      @NonNull CheckBox cbPrefixParentName, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull EditText etSignature, @NonNull RelativeLayout fileLayout,
      @NonNull RelativeLayout picLayout, @NonNull AudioRecordButton rbVoiceRecord,
      @NonNull LinearLayout receiverLayout, @NonNull RelativeLayout recordVoice,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlStudentPrefix,
      @NonNull ImageButton selectReceiverEdit, @NonNull ImageButton selectReceiverPlus,
      @NonNull EditText sendJxMsgEtContent, @NonNull LabelsView sendJxMsgScReceiver,
      @NonNull TextView sendJxMsgTvContentNumMax, @NonNull CheckBox smTimerCheckbox,
      @NonNull TextView smTimerTime, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.bottomLayout = bottomLayout;
    this.cbPrefixParentName = cbPrefixParentName;
    this.commonTitle = commonTitle;
    this.etSignature = etSignature;
    this.fileLayout = fileLayout;
    this.picLayout = picLayout;
    this.rbVoiceRecord = rbVoiceRecord;
    this.receiverLayout = receiverLayout;
    this.recordVoice = recordVoice;
    this.recyclerView = recyclerView;
    this.rlStudentPrefix = rlStudentPrefix;
    this.selectReceiverEdit = selectReceiverEdit;
    this.selectReceiverPlus = selectReceiverPlus;
    this.sendJxMsgEtContent = sendJxMsgEtContent;
    this.sendJxMsgScReceiver = sendJxMsgScReceiver;
    this.sendJxMsgTvContentNumMax = sendJxMsgTvContentNumMax;
    this.smTimerCheckbox = smTimerCheckbox;
    this.smTimerTime = smTimerTime;
    this.tvSignature = tvSignature;
  }

  /**
   * Returns the view that inflate created or the one passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static A2ActivitySendMessageLnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws NullPointerException at addView,
   * after inflation has already happened.
   */
  @NonNull
  public static A2ActivitySendMessageLnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root from the parent's type, while
    // false leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.a2_activity_send_message_ln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every freshly inflated tree goes through the same checks, so a layout lacking any expected
    // id fails here rather than at a later field access.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout; any other root type throws ClassCastException at the
   * first cast, before any id is checked.
   */
  @NonNull
  public static A2ActivitySendMessageLnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A lookup that returns null leaves this block with id still holding that view's id; only a
    // complete set of views reaches the return inside.
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.bottom_layout;
      // The result is cast to the declared type on assignment; a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cb_prefix_parent_name;
      CheckBox cbPrefixParentName = ViewBindings.findChildViewById(rootView, id);
      if (cbPrefixParentName == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Looked up as a plain View because it only serves as input to the nested binding below.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method before the
      // remaining ids are checked.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.file_layout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      RelativeLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.rb_voice_record;
      AudioRecordButton rbVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceRecord == null) {
        break missingId;
      }

      id = R.id.receiver_layout;
      LinearLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.record_voice;
      RelativeLayout recordVoice = ViewBindings.findChildViewById(rootView, id);
      if (recordVoice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_student_prefix;
      RelativeLayout rlStudentPrefix = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentPrefix == null) {
        break missingId;
      }

      id = R.id.select_receiver_edit;
      ImageButton selectReceiverEdit = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiverEdit == null) {
        break missingId;
      }

      id = R.id.select_receiver_plus;
      ImageButton selectReceiverPlus = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiverPlus == null) {
        break missingId;
      }

      id = R.id.send_jx_msg_et_content;
      EditText sendJxMsgEtContent = ViewBindings.findChildViewById(rootView, id);
      if (sendJxMsgEtContent == null) {
        break missingId;
      }

      id = R.id.send_jx_msg_sc_receiver;
      LabelsView sendJxMsgScReceiver = ViewBindings.findChildViewById(rootView, id);
      if (sendJxMsgScReceiver == null) {
        break missingId;
      }

      id = R.id.send_jx_msg_tv_content_num_max;
      TextView sendJxMsgTvContentNumMax = ViewBindings.findChildViewById(rootView, id);
      if (sendJxMsgTvContentNumMax == null) {
        break missingId;
      }

      id = R.id.sm_timer_checkbox;
      CheckBox smTimerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (smTimerCheckbox == null) {
        break missingId;
      }

      id = R.id.sm_timer_time;
      TextView smTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (smTimerTime == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root is cast again for the constructor's typed parameter, so allWindow and rootView
      // end up as the same object.
      return new A2ActivitySendMessageLnBinding((RelativeLayout) rootView, allWindow, bottomLayout,
          cbPrefixParentName, binding_commonTitle, etSignature, fileLayout, picLayout,
          rbVoiceRecord, receiverLayout, recordVoice, recyclerView, rlStudentPrefix,
          selectReceiverEdit, selectReceiverPlus, sendJxMsgEtContent, sendJxMsgScReceiver,
          sendJxMsgTvContentNumMax, smTimerCheckbox, smTimerTime, tvSignature);
    }
    // Example: if et_signature is absent, the three earlier checks pass, id holds
    // R.id.et_signature, and getResourceName yields a name of the form package:id/et_signature for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
