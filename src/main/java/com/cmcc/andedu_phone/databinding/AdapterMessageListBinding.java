/*
 * Binds the adapter_message_list layout: a LinearLayout root plus three TextViews (content, text,
 * time) and two ImageViews (icon, unread icon). inflate produces the tree and bind gathers the
 * five children by ID, returning a filled instance only when all are present.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Generated classes from {@link androidx.viewbinding.ViewBinding}
 */
public final class AdapterMessageListBinding implements ViewBinding {
  /**
   * The root view to allow access to
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainMessageContent;

  @NonNull
  public final ImageView mainMessageIcon;

  @NonNull
  public final TextView mainMessageText;

  @NonNull
  public final TextView mainMessageTimeText;

  @NonNull
  public final ImageView mainMessageUnreadIcon;

  /**
   * Private; bind is the sole caller and passes views it has already null-checked, so the non-null
   * markings hold for each field.
   */
  private AdapterMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainMessageContent, @NonNull ImageView mainMessageIcon,
      @NonNull TextView mainMessageText, @NonNull TextView mainMessageTimeText,
      @NonNull ImageView mainMessageUnreadIcon) {
    this.rootView = rootView;
    this.mainMessageContent = mainMessageContent;
    this.mainMessageIcon = mainMessageIcon;
    this.mainMessageText = mainMessageText;
    this.mainMessageTimeText = mainMessageTimeText;
    this.mainMessageUnreadIcon = mainMessageUnreadIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then places getRoot() in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the attach is done by
    // addView below; a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit for every failed lookup: each check breaks to the
    // code after it, where id still holds the ID that came back null.
    missingId: {
      id = R.id.main_message_content;
      TextView mainMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageContent == null) {
        break missingId;
      }

      id = R.id.main_message_icon;
      ImageView mainMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageIcon == null) {
        break missingId;
      }

      id = R.id.main_message_text;
      TextView mainMessageText = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageText == null) {
        break missingId;
      }

      id = R.id.main_message_time_text;
      TextView mainMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTimeText == null) {
        break missingId;
      }

      id = R.id.main_message_unread_icon;
      ImageView mainMessageUnreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageUnreadIcon == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new AdapterMessageListBinding((LinearLayout) rootView, mainMessageContent,
          mainMessageIcon, mainMessageText, mainMessageTimeText, mainMessageUnreadIcon);
    }
    // Example: if only main_message_unread_icon is absent, the four earlier checks pass, the fifth
    // breaks, and the message ends with com.cmcc.andedu_phone:id/main_message_unread_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
