/*
 * Gives typed access to the views of the add_group_people_head layout: a LinearLayout root holding
 * a Button and an EditText. The inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id and either returns a binding holding all three references or throws,
 * naming the first id it could not find. Callers read the public fields afterwards; they are final
 * and set once in the private constructor.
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

public final class AddGroupPeopleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchFriendBt;

  @NonNull
  public final EditText searchFriendNumber;

  private AddGroupPeopleHeadBinding(@NonNull LinearLayout rootView, @NonNull Button searchFriendBt,
      @NonNull EditText searchFriendNumber) {
    this.rootView = rootView;
    this.searchFriendBt = searchFriendBt;
    this.searchFriendNumber = searchFriendNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupPeopleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupPeopleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root still gets layout params from parent
    // while attaching is done by hand just below; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_group_people_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupPeopleHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.search_friend_bt;
      Button searchFriendBt = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendBt == null) {
        break missingId;
      }

      id = R.id.search_friend_number;
      EditText searchFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendNumber == null) {
        break missingId;
      }

      return new AddGroupPeopleHeadBinding((LinearLayout) rootView, searchFriendBt,
          searchFriendNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
