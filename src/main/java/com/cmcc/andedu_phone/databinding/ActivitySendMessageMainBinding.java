/*
 * Binds the activity_send_message_main layout, whose root is a LinearLayout, to four typed child
 * views. inflate builds the tree and passes it to bind. bind looks up the children in order and
 * constructs the holder only when all of them are present. Otherwise it throws with the name of
 * the first view it could not find.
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

public final class ActivitySendMessageMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, which gives callers the top of the inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumDetailTitle;

  @NonNull
  public final ImageView contactBack;

  @NonNull
  public final TextView contactSwitchClass;

  @NonNull
  public final TextView recipientTv;

  private ActivitySendMessageMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumDetailTitle, @NonNull ImageView contactBack,
      @NonNull TextView contactSwitchClass, @NonNull TextView recipientTv) {
    this.rootView = rootView;
    this.albumDetailTitle = albumDetailTitle;
    this.contactBack = contactBack;
    this.contactSwitchClass = contactSwitchClass;
    this.recipientTv = recipientTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the parent only sets the layout parameters; the addView
    // below performs the attach when it is requested.
    View root = inflater.inflate(R.layout.activity_send_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.album_detail_title;
      TextView albumDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailTitle == null) {
        break missingId;
      }

      id = R.id.contact_back;
      ImageView contactBack = ViewBindings.findChildViewById(rootView, id);
      if (contactBack == null) {
        break missingId;
      }

      id = R.id.contact_switch_class;
      TextView contactSwitchClass = ViewBindings.findChildViewById(rootView, id);
      if (contactSwitchClass == null) {
        break missingId;
      }

      id = R.id.recipient_tv;
      TextView recipientTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException instead of binding.
      return new ActivitySendMessageMainBinding((LinearLayout) rootView, albumDetailTitle,
          contactBack, contactSwitchClass, recipientTv);
    }
    // For example, if album_detail_title is found but contact_back is not, the message names
    // contact_back, and contact_switch_class and recipient_tv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
