/*
 * Binds the sent message details screen's layout to typed fields, covering the sender's avatar,
 * name and role, the send time, the message text, attachment and voice areas and an included title
 * bar. inflate builds the layout and passes its root to bind, which takes the root itself as
 * allWindow and checks the other ids in alphabetical order of their names. The title is bound
 * through its own binding class, and the first missing view ends the checks with an exception
 * naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordButton;

public final class A2ActivitySendMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; the root carries this role, so there is no separate
   * child lookup for it.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A nested binding for the included title layout, giving typed access to the title's own
   * children.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final TextView msgSendTime;

  @NonNull
  public final CircularImage msgSenderAvatar;

  @NonNull
  public final TextView msgSenderName;

  @NonNull
  public final TextView msgSenderRole;

  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final AudioRecordButton rbVoiceRecord;

  @NonNull
  public final RelativeLayout recordVoice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TextView in this layout, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView sendJxMsgEtContent;

  /**
   * Private, so bind is the only caller and each field is guaranteed to hold a found view.
   */
  private A2ActivitySendMessageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull LinearLayout bottomLayout,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull RelativeLayout fileLayout,
      @NonNull TextView msgSendTime, @NonNull CircularImage msgSenderAvatar,
      @NonNull TextView msgSenderName, @NonNull TextView msgSenderRole,
      @NonNull RelativeLayout picLayout, @NonNull AudioRecordButton rbVoiceRecord,
      @NonNull RelativeLayout recordVoice, @NonNull RecyclerView recyclerView,
      @NonNull TextView sendJxMsgEtContent) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.bottomLayout = bottomLayout;
    this.commonTitle = commonTitle;
    this.fileLayout = fileLayout;
    this.msgSendTime = msgSendTime;
    this.msgSenderAvatar = msgSenderAvatar;
    this.msgSenderName = msgSenderName;
    this.msgSenderRole = msgSenderRole;
    this.picLayout = picLayout;
    this.rbVoiceRecord = rbVoiceRecord;
    this.recordVoice = recordVoice;
    this.recyclerView = recyclerView;
    this.sendJxMsgEtContent = sendJxMsgEtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySendMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySendMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind expects; attaching,
    // when asked for, is done by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.a2_activity_send_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySendMessageDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view: with
    // msg_send_time present and msg_sender_avatar absent, id holds R.id.msg_sender_avatar.
    missingId: {
      // Cast rather than looked up because the root is the all_window view; a root of another type
      // fails here with ClassCastException.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Fetched as a plain View because it is the root of an included layout, which the next line
      // wraps in its own binding.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Any view missing inside the title makes this nested bind throw first, so later ids here
      // are never checked.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.file_layout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.msg_send_time;
      TextView msgSendTime = ViewBindings.findChildViewById(rootView, id);
      if (msgSendTime == null) {
        break missingId;
      }

      id = R.id.msg_sender_avatar;
      CircularImage msgSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgSenderAvatar == null) {
        break missingId;
      }

      id = R.id.msg_sender_name;
      TextView msgSenderName = ViewBindings.findChildViewById(rootView, id);
      if (msgSenderName == null) {
        break missingId;
      }

      id = R.id.msg_sender_role;
      TextView msgSenderRole = ViewBindings.findChildViewById(rootView, id);
      if (msgSenderRole == null) {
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

      id = R.id.send_jx_msg_et_content;
      TextView sendJxMsgEtContent = ViewBindings.findChildViewById(rootView, id);
      if (sendJxMsgEtContent == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as allWindow, so getRoot and allWindow return the
      // same view.
      return new A2ActivitySendMessageDetailsBinding((RelativeLayout) rootView, allWindow,
          bottomLayout, binding_commonTitle, fileLayout, msgSendTime, msgSenderAvatar, msgSenderName,
          msgSenderRole, picLayout, rbVoiceRecord, recordVoice, recyclerView, sendJxMsgEtContent);
    }
    // Turns the stored id into its package:type/entry name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
