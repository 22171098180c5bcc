/*
 * Binds one item_chat_contact_list row: a LinearLayout root with three text views and a
 * RoundedImageView from the app's widget package. inflate builds the row and hands it to bind.
 * bind resolves chat_content, chat_item_time, chat_item_title and item_chat_photo in that order,
 * then wraps them with the root.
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

public final class ItemChatContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final TextView chatItemTime;

  @NonNull
  public final TextView chatItemTitle;

  /**
   * The RoundedImageView type is checked when the lookup result is assigned, so any other view
   * class under item_chat_photo raises ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemChatPhoto;

  private ItemChatContactListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatContent, @NonNull TextView chatItemTime,
      @NonNull TextView chatItemTitle, @NonNull RoundedImageView itemChatPhoto) {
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
  public static ItemChatContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout parameters to the row without adding
    // it. addView below adds it only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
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

      // Every field is set from a checked lookup, so no field of a returned holder is null.
      return new ItemChatContactListBinding((LinearLayout) rootView, chatContent, chatItemTime,
          chatItemTitle, itemChatPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A row missing only item_chat_photo gets through the three text lookups and reports
    // item_chat_photo, the last ID tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
