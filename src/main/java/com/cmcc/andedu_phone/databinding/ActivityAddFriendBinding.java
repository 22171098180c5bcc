/*
 * Holds typed references to the views of the add-friend layout: a search field, its button and the
 * container around them. inflate builds R.layout.activity_add_friend and then calls bind. bind
 * casts the root, finds the three children by id, and constructs the binding only when every
 * lookup succeeds. A missing child makes bind throw a NullPointerException that names its id, so a
 * partly bound object never escapes.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root itself, so it is always identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout messageSearch;

  @NonNull
  public final Button searchPhone;

  @NonNull
  public final EditText searchPhonenumber;

  private ActivityAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout messageSearch,
      @NonNull Button searchPhone, @NonNull EditText searchPhonenumber) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.messageSearch = messageSearch;
    this.searchPhone = searchPhone;
    this.searchPhonenumber = searchPhonenumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and parent must not
    // be null when it is true.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      // The lookups run in a fixed order and stop at the first miss. If both message_search and
      // search_phone are absent, only message_search is reported.
      id = R.id.message_search;
      LinearLayout messageSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageSearch == null) {
        break missingId;
      }

      id = R.id.search_phone;
      Button searchPhone = ViewBindings.findChildViewById(rootView, id);
      if (searchPhone == null) {
        break missingId;
      }

      id = R.id.search_phonenumber;
      EditText searchPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (searchPhonenumber == null) {
        break missingId;
      }

      return new ActivityAddFriendBinding((LinearLayout) rootView, allWindow, messageSearch,
          searchPhone, searchPhonenumber);
    }
    // id still holds the lookup that broke out of the labeled block, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
