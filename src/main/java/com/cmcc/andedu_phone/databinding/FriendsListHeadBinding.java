/*
 * Binds the friends_list_head layout to a holder of ten child views plus its root. inflate loads
 * the layout and hands the root to bind, which finds each child by id in a fixed order and passes
 * them to the private constructor. A missing view stops the search at once and raises
 * NullPointerException carrying that view's resource name. So a layout that drops or renames one
 * of these ids fails the first time it is bound, not later when a field is read.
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
 * Every field is final and set only by the private constructor, which only bind calls after all
 * ten lookups succeed, so no field is ever null on a returned instance.
 */
public final class FriendsListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageClassIcon;

  @NonNull
  public final ImageView messageGroup;

  @NonNull
  public final ImageView messageHead;

  @NonNull
  public final ImageView messageUnread;

  @NonNull
  public final TextView messageValidation;

  @NonNull
  public final TextView myclass;

  @NonNull
  public final LinearLayout myclassLayout;

  @NonNull
  public final TextView mygroup;

  @NonNull
  public final LinearLayout mygroupLayout;

  @NonNull
  public final LinearLayout validationLayout;

  private FriendsListHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView messageClassIcon,
      @NonNull ImageView messageGroup, @NonNull ImageView messageHead,
      @NonNull ImageView messageUnread, @NonNull TextView messageValidation,
      @NonNull TextView myclass, @NonNull LinearLayout myclassLayout, @NonNull TextView mygroup,
      @NonNull LinearLayout mygroupLayout, @NonNull LinearLayout validationLayout) {
    this.rootView = rootView;
    this.messageClassIcon = messageClassIcon;
    this.messageGroup = messageGroup;
    this.messageHead = messageHead;
    this.messageUnread = messageUnread;
    this.messageValidation = messageValidation;
    this.myclass = myclass;
    this.myclassLayout = myclassLayout;
    this.mygroup = mygroup;
    this.mygroupLayout = mygroupLayout;
    this.validationLayout = validationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so parent only supplies layout parameters; when
    // attachToParent is true the view is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.friends_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsListHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block straight past the constructor call to the
    // throw below, so reaching the code after the block means id holds the id that was not found.
    // For example, if message_head is absent, the first two lookups succeed, id is set to
    // message_head's value, and break skips the remaining seven lookups.
    missingId: {
      id = R.id.message_class_icon;
      // findChildViewById searches the views under rootView, and its result is cast to the local's
      // declared type, so a view with this id but another class fails with ClassCastException
      // rather than breaking out.
      ImageView messageClassIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageClassIcon == null) {
        break missingId;
      }

      id = R.id.message_group;
      ImageView messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_head;
      ImageView messageHead = ViewBindings.findChildViewById(rootView, id);
      if (messageHead == null) {
        break missingId;
      }

      id = R.id.message_unread;
      ImageView messageUnread = ViewBindings.findChildViewById(rootView, id);
      if (messageUnread == null) {
        break missingId;
      }

      id = R.id.message_validation;
      TextView messageValidation = ViewBindings.findChildViewById(rootView, id);
      if (messageValidation == null) {
        break missingId;
      }

      id = R.id.myclass;
      TextView myclass = ViewBindings.findChildViewById(rootView, id);
      if (myclass == null) {
        break missingId;
      }

      id = R.id.myclass_layout;
      LinearLayout myclassLayout = ViewBindings.findChildViewById(rootView, id);
      if (myclassLayout == null) {
        break missingId;
      }

      id = R.id.mygroup;
      TextView mygroup = ViewBindings.findChildViewById(rootView, id);
      if (mygroup == null) {
        break missingId;
      }

      id = R.id.mygroup_layout;
      LinearLayout mygroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mygroupLayout == null) {
        break missingId;
      }

      id = R.id.validation_layout;
      LinearLayout validationLayout = ViewBindings.findChildViewById(rootView, id);
      if (validationLayout == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups, and the root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new FriendsListHeadBinding((LinearLayout) rootView, messageClassIcon, messageGroup,
          messageHead, messageUnread, messageValidation, myclass, myclassLayout, mygroup,
          mygroupLayout, validationLayout);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
