/*
 * Gives typed access to the item_chat_record_detail layout: three TextViews and a RoundedImageView
 * under a LinearLayout root, fixed at construction. Its inflate overloads inflate the layout and
 * delegate to bind. bind resolves chat_content, chat_item_time, chat_item_title and
 * item_chat_photo in that order and stops at the first absent one by throwing a
 * NullPointerException with its resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class ItemChatRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final TextView chatItemTime;

  @NonNull
  public final TextView chatItemTitle;

  @NonNull
  public final RoundedImageView itemChatPhoto;

  private ItemChatRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView chatContent,
      @NonNull TextView chatItemTime, @NonNull TextView chatItemTitle,
      @NonNull RoundedImageView itemChatPhoto) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.chatItemTime = chatItemTime;
    this.chatItemTitle = chatItemTitle;
    this.itemChatPhoto = itemChatPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent and does no attaching; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. The optional
    // attach follows, so bind still works on the right view.
    View root = inflater.inflate(R.layout.item_chat_record_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecordDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_item_time;
      TextView chatItemTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTime == null) {
        break missingId;
      }

      id = R.id.chat_item_title;
      TextView chatItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTitle == null) {
        break missingId;
      }

      id = R.id.item_chat_photo;
      // RoundedImageView is resolved last, so a missing text view is reported first even if both
      // are absent.
      RoundedImageView itemChatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemChatPhoto == null) {
        break missingId;
      }

      return new ItemChatRecordDetailBinding((LinearLayout) rootView, chatContent, chatItemTime,
          chatItemTitle, itemChatPhoto);
    }
    // id holds the first missing child's id at this point; chat_content, for example, gives a name
    // shaped like package:id/chat_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
