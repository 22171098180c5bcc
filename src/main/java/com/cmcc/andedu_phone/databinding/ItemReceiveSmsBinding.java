/*
 * Binds a LinearLayout item showing a head image and three texts: content, time and user. The head
 * view uses the CircularImage class from the app's widget package. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks each child up in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first absent id. Fields
 * are final, so one binding serves one inflated item for its whole life.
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
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * Every public field is non-null by construction, because bind refuses to build an instance unless
 * all four children were found.
 */
public final class ItemReceiveSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receiveContent;

  @NonNull
  public final CircularImage receiveHead;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final TextView receiveUser;

  private ItemReceiveSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView receiveContent,
      @NonNull CircularImage receiveHead, @NonNull TextView receiveTime,
      @NonNull TextView receiveUser) {
    this.rootView = rootView;
    this.receiveContent = receiveContent;
    this.receiveHead = receiveHead;
    this.receiveTime = receiveTime;
    this.receiveUser = receiveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item with no parent, so its XML layout parameters are not resolved until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built, and attaching is done by addView.
    // The result is therefore always the item root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveSmsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.receive_content;
      TextView receiveContent = ViewBindings.findChildViewById(rootView, id);
      if (receiveContent == null) {
        break missingId;
      }

      id = R.id.receive_head;
      // The lookup result is cast to the variable's type, so a view with this id that is not a
      // CircularImage throws ClassCastException here instead of reaching the null check.
      CircularImage receiveHead = ViewBindings.findChildViewById(rootView, id);
      if (receiveHead == null) {
        break missingId;
      }

      id = R.id.receive_time;
      TextView receiveTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.receive_user;
      TextView receiveUser = ViewBindings.findChildViewById(rootView, id);
      if (receiveUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is the last step and runs only after all four
      // lookups succeeded.
      return new ItemReceiveSmsBinding((LinearLayout) rootView, receiveContent, receiveHead,
          receiveTime, receiveUser);
    }
    // For example, if receive_time is the first view not found, id still holds it here, and
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
