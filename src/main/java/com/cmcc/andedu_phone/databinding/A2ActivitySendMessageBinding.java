/*
 * Binds the send message screen's layout to typed fields, covering the receiver area, content and
 * signature inputs, timer controls, attachment and voice areas and an included title bar. inflate
 * builds the layout and passes its root to bind. bind resolves the root itself as allWindow, then
 * checks the other ids in alphabetical order of their names, and binds the included title through
 * its own binding class. The first missing view ends the checks with an exception naming its id,
 * so a partly filled binding is never returned.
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

public final class A2ActivitySendMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed as the all_window view; bind takes it by casting the
   * root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox cbPrefixParentName;

  /**
   * A nested binding for the included title layout rather than a plain view, so its children are
   * reached through this object's own fields.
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
   * Private, so only bind creates instances, and each argument is a view or binding that bind has
   * already found.
   */
  private A2ActivitySendMessageBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so inflate returns the layout root itself; attaching to
    // parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySendMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves id holding the view that was missing; if both
    // et_signature and tv_signature were absent, the message would name et_signature, because it
    // is checked earlier.
    missingId: {
      // The root is the all_window view, so it is cast rather than searched for; a root that is
      // not a RelativeLayout throws ClassCastException here, before any id is checked.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.bottom_layout;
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
      // Fetched as a plain View because it is the root of an included layout that
      // A2CommonTitleWhiteBinding wraps next.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind can throw its own exception for a view missing inside the title, before
      // any later id in this method is checked.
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

      // rootView is passed twice, once as the root returned by getRoot and once as allWindow, so
      // both fields hold the same view.
      return new A2ActivitySendMessageBinding((RelativeLayout) rootView, allWindow, bottomLayout,
          cbPrefixParentName, binding_commonTitle, etSignature, fileLayout, picLayout,
          rbVoiceRecord, receiverLayout, recordVoice, recyclerView, rlStudentPrefix,
          selectReceiverEdit, selectReceiverPlus, sendJxMsgEtContent, sendJxMsgScReceiver,
          sendJxMsgTvContentNumMax, smTimerCheckbox, smTimerTime, tvSignature);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
