/*
 * Maps the people-choosing layout, rooted in a RelativeLayout, onto nine public fields. These are
 * a letter index list, a list view, the root itself as allWindow, an empty-state layout and its
 * text, a search button and an auto-complete input, a teacher layout and a nested title binding.
 * inflate creates the view tree and defers to bind. bind finds each child by id in a fixed order
 * and either builds the binding or throws naming the first id it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomAutoComplTextView;
import com.cmcc.andedu_phone.widget.MyLetterListView;

public final class ActivityOfficeSmschoosePeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyLetterListView MyLetterListView02;

  @NonNull
  public final ListView addPeopleView;

  /**
   * Set in bind from the root view itself with no lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final TextView emptrViewTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button searchFriendBt;

  @NonNull
  public final CustomAutoComplTextView searchFriendNumber;

  @NonNull
  public final LinearLayout teacherLayout;

  /**
   * A nested binding built in bind from the view found under title_layout, rather than the plain
   * View.
   */
  @NonNull
  public final CommonTitleBinding titleLayout;

  private ActivityOfficeSmschoosePeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull MyLetterListView MyLetterListView02, @NonNull ListView addPeopleView,
      @NonNull RelativeLayout allWindow, @NonNull TextView emptrViewTv,
      @NonNull LinearLayout emptyView, @NonNull Button searchFriendBt,
      @NonNull CustomAutoComplTextView searchFriendNumber, @NonNull LinearLayout teacherLayout,
      @NonNull CommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.MyLetterListView02 = MyLetterListView02;
    this.addPeopleView = addPeopleView;
    this.allWindow = allWindow;
    this.emptrViewTv = emptrViewTv;
    this.emptyView = emptyView;
    this.searchFriendBt = searchFriendBt;
    this.searchFriendNumber = searchFriendNumber;
    this.teacherLayout = teacherLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeSmschoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeSmschoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means the parent only supplies
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_office_smschoose_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeSmschoosePeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If MyLetterListView02 and search_friend_bt were both absent, the block exits at this first
      // check with id still equal to R.id.MyLetterListView02. Only that name appears in the
      // exception.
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

      // No lookup or null check is done here because the root itself is used. A root that is not a
      // RelativeLayout fails this cast with ClassCastException before any later view is checked.
      RelativeLayout allWindow = (RelativeLayout) rootView;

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
      // findChildViewById's result is typed by this assignment, so a view with this id that is not
      // a CustomAutoComplTextView fails with ClassCastException instead of reaching the null
      // check.
      CustomAutoComplTextView searchFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendNumber == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because the next step converts it into its own binding, and the
      // field keeps that binding rather than the raw view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      return new ActivityOfficeSmschoosePeopleBinding((RelativeLayout) rootView, MyLetterListView02,
          addPeopleView, allWindow, emptrViewTv, emptyView, searchFriendBt, searchFriendNumber,
          teacherLayout, binding_titleLayout);
    }
    // Reached only through a break. id then holds the value set just before the failed check, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
