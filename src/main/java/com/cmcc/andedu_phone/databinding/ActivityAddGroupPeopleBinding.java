/*
 * Binds the layout used to add people to a group: a list, a letter index, an empty-state panel
 * with its text, and a search field with its button. inflate builds
 * R.layout.activity_add_group_people and then delegates to bind. bind resolves every child by id
 * in a fixed sequence and returns a binding whose fields are all non-null. If any child is
 * missing, it throws a NullPointerException that names the first absent id. The root LinearLayout
 * is stored twice, as rootView and as allWindow.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomAutoComplTextView;
import com.cmcc.andedu_phone.widget.MyLetterListView;

public final class ActivityAddGroupPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLetterListView MyLetterListView02;

  @NonNull
  public final ListView addPeopleView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView emptrViewTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button searchFriendBt;

  @NonNull
  public final CustomAutoComplTextView searchFriendNumber;

  private ActivityAddGroupPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull MyLetterListView MyLetterListView02, @NonNull ListView addPeopleView,
      @NonNull LinearLayout allWindow, @NonNull TextView emptrViewTv,
      @NonNull LinearLayout emptyView, @NonNull Button searchFriendBt,
      @NonNull CustomAutoComplTextView searchFriendNumber) {
    this.rootView = rootView;
    this.MyLetterListView02 = MyLetterListView02;
    this.addPeopleView = addPeopleView;
    this.allWindow = allWindow;
    this.emptrViewTv = emptrViewTv;
    this.emptyView = emptyView;
    this.searchFriendBt = searchFriendBt;
    this.searchFriendNumber = searchFriendNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent is only used for layout params. attachToParent is
    // handled by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_group_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first. A break anywhere in the block therefore leaves id
      // pointing at the missing view.
      id = R.id.MyLetterListView02;
      MyLetterListView MyLetterListView02 = ViewBindings.findChildViewById(rootView, id);
      if (MyLetterListView02 == null) {
        break missingId;
      }

      id = R.id.add_people_view;
      ListView addPeopleView = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleView == null) {
        break missingId;
      }

      // The root cast happens only after the first two children are found. A layout missing
      // MyLetterListView02 reports that id before a root of the wrong type would raise a
      // ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.emptr_view_tv;
      TextView emptrViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptrViewTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.search_friend_bt;
      Button searchFriendBt = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendBt == null) {
        break missingId;
      }

      id = R.id.search_friend_number;
      // The type comes from the variable being assigned. A view with this id that is not a
      // CustomAutoComplTextView fails with a ClassCastException rather than a null.
      CustomAutoComplTextView searchFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendNumber == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and allWindow end up as the same
      // object.
      return new ActivityAddGroupPeopleBinding((LinearLayout) rootView, MyLetterListView02,
          addPeopleView, allWindow, emptrViewTv, emptyView, searchFriendBt, searchFriendNumber);
    }
    // The message uses the resource name of the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
