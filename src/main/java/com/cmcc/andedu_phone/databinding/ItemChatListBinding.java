/*
 * Turns the item_chat_list layout into an object with direct references to its three text views
 * and its rounded image view, so callers avoid repeated id lookups. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each child and builds the binding, with fields
 * fixed at construction, only if all four exist; otherwise it throws, naming the first absent id.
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

public final class ItemChatListBinding implements ViewBinding {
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

  private ItemChatListBinding(@NonNull LinearLayout rootView, @NonNull TextView chatContent,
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
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the returned view
    // is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, or the call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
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
      RoundedImageView itemChatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemChatPhoto == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemChatListBinding((LinearLayout) rootView, chatContent, chatItemTime,
          chatItemTitle, itemChatPhoto);
    }
    // If chat_item_time and chat_item_title are both missing, id still holds chat_item_time, so
    // only that name, of the form package:id/chat_item_time, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
