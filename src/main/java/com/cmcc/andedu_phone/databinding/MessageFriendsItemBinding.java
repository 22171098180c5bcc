/*
 * Wraps the message_friends_item layout, a LinearLayout root holding five children: the alpha and
 * name text views, the choose_people check box, the delete_members image view and a CircularImage
 * from the app's widget package. bind resolves all five in field order and builds the binding only
 * when every one is found. Both inflate overloads only produce a root and defer to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class MessageFriendsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alpha;

  @NonNull
  public final CheckBox choosePeople;

  @NonNull
  public final ImageView deleteMembers;

  /**
   * CircularImage is the app's own view class, so the layout's image_view must be declared as that
   * type or a subclass for the typed lookup to hold.
   */
  @NonNull
  public final CircularImage imageView;

  @NonNull
  public final TextView name;

  private MessageFriendsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alpha,
      @NonNull CheckBox choosePeople, @NonNull ImageView deleteMembers,
      @NonNull CircularImage imageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.choosePeople = choosePeople;
    this.deleteMembers = deleteMembers;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFriendsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.alpha;
      TextView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.choose_people;
      CheckBox choosePeople = ViewBindings.findChildViewById(rootView, id);
      if (choosePeople == null) {
        break missingId;
      }

      id = R.id.delete_members;
      ImageView deleteMembers = ViewBindings.findChildViewById(rootView, id);
      if (deleteMembers == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The generic lookup casts to the declared type on assignment. An image_view of another view
      // class therefore raises ClassCastException here rather than the missing-view error.
      CircularImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MessageFriendsItemBinding((LinearLayout) rootView, alpha, choosePeople,
          deleteMembers, imageView, name);
    }
    // Example: with alpha and choose_people present but delete_members missing, id was last set to
    // R.id.delete_members. The message names that resource, and the later image_view and name
    // checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
