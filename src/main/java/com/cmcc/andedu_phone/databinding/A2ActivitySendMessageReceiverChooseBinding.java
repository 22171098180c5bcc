/*
 * Collects the views of the receiver-choosing screen (a radio group with two buttons, two refresh
 * containers, two lists and the title controls) behind typed, non-null fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks all fourteen child ids in a
 * fixed order and returns an instance only when every one is found; otherwise it throws with the
 * first absent id's resource name. The root itself is not looked up; it is only cast and kept for
 * getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind creates instances, through the private constructor, so no field is ever null once an
 * object exists.
 */
public final class A2ActivitySendMessageReceiverChooseBinding implements ViewBinding {
  /**
   * Has no child lookup; bind obtains it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseAll;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioStudent;

  @NonNull
  public final RadioButton radioTeacher;

  @NonNull
  public final MyRecyclerView recyclerViewClass;

  @NonNull
  public final MyRecyclerView recyclerViewTeacher;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshClass;

  @NonNull
  public final SmartRefreshLayout smartRefreshTeacher;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleCancel;

  @NonNull
  public final LinearLayout titleRight;

  @NonNull
  public final LinearLayout topLeftMenu;

  /**
   * Assigns the arguments without checking them; all checks live in bind.
   */
  private A2ActivitySendMessageReceiverChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseAll, @NonNull TextView finish, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioStudent, @NonNull RadioButton radioTeacher,
      @NonNull MyRecyclerView recyclerViewClass, @NonNull MyRecyclerView recyclerViewTeacher,
      @NonNull LinearLayout remindLayout, @NonNull SmartRefreshLayout smartRefreshClass,
      @NonNull SmartRefreshLayout smartRefreshTeacher, @NonNull ImageButton titleBack,
      @NonNull TextView titleCancel, @NonNull LinearLayout titleRight,
      @NonNull LinearLayout topLeftMenu) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.finish = finish;
    this.radioGroup = radioGroup;
    this.radioStudent = radioStudent;
    this.radioTeacher = radioTeacher;
    this.recyclerViewClass = recyclerViewClass;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.remindLayout = remindLayout;
    this.smartRefreshClass = smartRefreshClass;
    this.smartRefreshTeacher = smartRefreshTeacher;
    this.titleBack = titleBack;
    this.titleCancel = titleCancel;
    this.titleRight = titleRight;
    this.topLeftMenu = topLeftMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySendMessageReceiverChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySendMessageReceiverChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.a2_activity_send_message_receiver_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout, and that is enforced only by the cast
   * at the end, after all fourteen lookups succeed.
   */
  @NonNull
  public static A2ActivitySendMessageReceiverChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Leaving this block early skips the return, so control falls through to the error with id set
    // to the view that was not found.
    missingId: {
      // Example: if choose_all is present but finish is not, id is R.id.finish when the break
      // runs, and the message names that id.
      id = R.id.choose_all;
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The result is cast to RadioGroup on assignment; a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_student;
      RadioButton radioStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioStudent == null) {
        break missingId;
      }

      id = R.id.radio_teacher;
      RadioButton radioTeacher = ViewBindings.findChildViewById(rootView, id);
      if (radioTeacher == null) {
        break missingId;
      }

      id = R.id.recycler_view_class;
      MyRecyclerView recyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = R.id.recycler_view_teacher;
      MyRecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.remindLayout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_class;
      SmartRefreshLayout smartRefreshClass = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshClass == null) {
        break missingId;
      }

      id = R.id.smart_refresh_teacher;
      SmartRefreshLayout smartRefreshTeacher = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshTeacher == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_cancel;
      TextView titleCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleCancel == null) {
        break missingId;
      }

      id = R.id.title_right;
      LinearLayout titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.top_left_menu;
      LinearLayout topLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMenu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of the wrong type is reported only
      // after every child was found.
      return new A2ActivitySendMessageReceiverChooseBinding((LinearLayout) rootView, chooseAll,
          finish, radioGroup, radioStudent, radioTeacher, recyclerViewClass, recyclerViewTeacher,
          remindLayout, smartRefreshClass, smartRefreshTeacher, titleBack, titleCancel, titleRight,
          topLeftMenu);
    }
    // Resolves the numeric id to its resource name, so the message shows a readable id name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
