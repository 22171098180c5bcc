/*
 * Wraps the message_list_item layout, a LinearLayout root with nine bound children: two nested
 * LinearLayouts, four text views, a Button, an image view and a CircularImage. All nine fields are
 * final and set once in the private constructor, which only bind calls after every lookup
 * succeeds. The inflate overloads produce the root view, attach it to a parent only on request,
 * and then defer to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutRight and messageLayout are nested LinearLayouts found by id, separate from the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView messageChatFailed;

  @NonNull
  public final TextView messageContent;

  /**
   * messageCount is typed as Button, so the layout's message_count must be a Button or a subclass
   * for the lookup cast to succeed.
   */
  @NonNull
  public final Button messageCount;

  @NonNull
  public final CircularImage messageHead;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUnreadDot;

  private MessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRight, @NonNull ImageView messageChatFailed,
      @NonNull TextView messageContent, @NonNull Button messageCount,
      @NonNull CircularImage messageHead, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageName, @NonNull TextView messageTime,
      @NonNull TextView messageUnreadDot) {
    this.rootView = rootView;
    this.layoutRight = layoutRight;
    this.messageChatFailed = messageChatFailed;
    this.messageContent = messageContent;
    this.messageCount = messageCount;
    this.messageHead = messageHead;
    this.messageLayout = messageLayout;
    this.messageName = messageName;
    this.messageTime = messageTime;
    this.messageUnreadDot = messageUnreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView rather than through the inflater. This way the
    // returned view, and so getRoot, is always the item's own LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The nine lookups run in field order. The first absent id ends the block, so later ids are
      // never searched and only that one is reported.
      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.message_chat_failed;
      ImageView messageChatFailed = ViewBindings.findChildViewById(rootView, id);
      if (messageChatFailed == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_count;
      Button messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_head;
      CircularImage messageHead = ViewBindings.findChildViewById(rootView, id);
      if (messageHead == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_name;
      TextView messageName = ViewBindings.findChildViewById(rootView, id);
      if (messageName == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Worked case: if every view except message_unread_dot is present, eight lookups succeed, id
      // ends as R.id.message_unread_dot, and the exception names that resource.
      id = R.id.message_unread_dot;
      TextView messageUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadDot == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the cast requires bind to have been given a
      // LinearLayout root.
      return new MessageListItemBinding((LinearLayout) rootView, layoutRight, messageChatFailed,
          messageContent, messageCount, messageHead, messageLayout, messageName, messageTime,
          messageUnreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
