/*
 * Holds typed references to the single-chat screen's views, so callers skip repeated id lookups
 * and casts. inflate builds the tree from R.layout.message_single_chat and hands its root to bind.
 * bind finds each required child by id, wraps the included title in its own binding, and either
 * returns a filled instance or throws naming the first missing id. The constructor is private, so
 * every instance comes from bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.ResizeLayout;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordButton;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class MessageSingleChatBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ResizeLayout allWindow;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout chatBottomLayout;

  @NonNull
  public final LinearLayout chatShuru;

  /**
   * Nested binding for the included title layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commenTitle;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final GridView exterOperation;

  @NonNull
  public final ImageView ivPopAdd;

  @NonNull
  public final ImageView ivPopFace;

  @NonNull
  public final ImageView ivPopUp;

  @NonNull
  public final XListView listview;

  @NonNull
  public final AudioRecordButton rbVoiceRecord;

  @NonNull
  public final RelativeLayout rlBottom;

  private MessageSingleChatBinding(@NonNull ResizeLayout rootView, @NonNull ResizeLayout allWindow,
      @NonNull Button btnSend, @NonNull LinearLayout chatBottomLayout,
      @NonNull LinearLayout chatShuru, @NonNull A2CommonTitleWhiteBinding commenTitle,
      @NonNull EditText etSendmessage, @NonNull GridView exterOperation, @NonNull ImageView ivPopAdd,
      @NonNull ImageView ivPopFace, @NonNull ImageView ivPopUp, @NonNull XListView listview,
      @NonNull AudioRecordButton rbVoiceRecord, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnSend = btnSend;
    this.chatBottomLayout = chatBottomLayout;
    this.chatShuru = chatShuru;
    this.commenTitle = commenTitle;
    this.etSendmessage = etSendmessage;
    this.exterOperation = exterOperation;
    this.ivPopAdd = ivPopAdd;
    this.ivPopFace = ivPopFace;
    this.ivPopUp = ivPopUp;
    this.listview = listview;
    this.rbVoiceRecord = rbVoiceRecord;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the call returns the
    // layout root, not parent. That is the view bind needs. A true attachToParent requires a
    // non-null parent, which is dereferenced directly.
    View root = inflater.inflate(R.layout.message_single_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSingleChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ResizeLayout, e.g. when a
      // child view is passed in.
      ResizeLayout allWindow = (ResizeLayout) rootView;
      id = R.id.btn_send;
      // Lookups follow constructor order and stop at the first miss: if et_sendmessage and
      // listview are both absent, only et_sendmessage is reported.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_bottom_layout;
      LinearLayout chatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomLayout == null) {
        break missingId;
      }

      id = R.id.chat_shuru;
      LinearLayout chatShuru = ViewBindings.findChildViewById(rootView, id);
      if (chatShuru == null) {
        break missingId;
      }

      id = R.id.commen_title;
      View commenTitle = ViewBindings.findChildViewById(rootView, id);
      if (commenTitle == null) {
        break missingId;
      }
      // Here only the include's root must exist; checking its children is left to
      // A2CommonTitleWhiteBinding.bind.
      A2CommonTitleWhiteBinding binding_commenTitle = A2CommonTitleWhiteBinding.bind(commenTitle);

      id = R.id.et_sendmessage;
      EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.exter_operation;
      GridView exterOperation = ViewBindings.findChildViewById(rootView, id);
      if (exterOperation == null) {
        break missingId;
      }

      id = R.id.ivPopAdd;
      ImageView ivPopAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAdd == null) {
        break missingId;
      }

      id = R.id.ivPopFace;
      ImageView ivPopFace = ViewBindings.findChildViewById(rootView, id);
      if (ivPopFace == null) {
        break missingId;
      }

      id = R.id.ivPopUp;
      ImageView ivPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUp == null) {
        break missingId;
      }

      id = R.id.listview;
      XListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rb_voice_record;
      AudioRecordButton rbVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceRecord == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as allWindow, so both fields hold one
      // object.
      return new MessageSingleChatBinding((ResizeLayout) rootView, allWindow, btnSend,
          chatBottomLayout, chatShuru, binding_commenTitle, etSendmessage, exterOperation,
          ivPopAdd, ivPopFace, ivPopUp, listview, rbVoiceRecord, rlBottom);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into package:id/name form, so a missing rl_bottom gives a message ending in id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
