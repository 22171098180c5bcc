/*
 * Holds typed references to the views of the a2_activity_main_left layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and hand the root to bind, and
 * callers with an already inflated root call bind directly. bind looks up ten required views by id
 * in a fixed order and passes them to the private constructor. If any lookup returns null, bind
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * refers to a view found under the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.WheelView;

public final class A2ActivityMainLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final RecyclerView llProvince;

  @NonNull
  public final CircularImage mineUserAvatar;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView mineUserRole;

  @NonNull
  public final TextView roleParent;

  @NonNull
  public final TextView roleStudent;

  @NonNull
  public final TextView roleTeacher;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final LinearLayout wheelViewParent;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null
   * there.
   */
  private A2ActivityMainLeftBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutUser, @NonNull RecyclerView llProvince,
      @NonNull CircularImage mineUserAvatar, @NonNull TextView mineUserName,
      @NonNull TextView mineUserRole, @NonNull TextView roleParent, @NonNull TextView roleStudent,
      @NonNull TextView roleTeacher, @NonNull WheelView wheelView,
      @NonNull LinearLayout wheelViewParent) {
    this.rootView = rootView;
    this.layoutUser = layoutUser;
    this.llProvince = llProvince;
    this.mineUserAvatar = mineUserAvatar;
    this.mineUserName = mineUserName;
    this.mineUserRole = mineUserRole;
    this.roleParent = roleParent;
    this.roleStudent = roleStudent;
    this.roleTeacher = roleTeacher;
    this.wheelView = wheelView;
    this.wheelViewParent = wheelViewParent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching stays false here and is done explicitly below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_main_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMainLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id just searched for.
      // Example: if layout_user is found but ll_province is not, id equals R.id.ll_province and
      // the message ends in a name of the form package:id/ll_province.
      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.ll_province;
      RecyclerView llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.mine_user_avatar;
      CircularImage mineUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAvatar == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_role;
      TextView mineUserRole = ViewBindings.findChildViewById(rootView, id);
      if (mineUserRole == null) {
        break missingId;
      }

      id = R.id.role_parent;
      TextView roleParent = ViewBindings.findChildViewById(rootView, id);
      if (roleParent == null) {
        break missingId;
      }

      id = R.id.role_student;
      TextView roleStudent = ViewBindings.findChildViewById(rootView, id);
      if (roleStudent == null) {
        break missingId;
      }

      id = R.id.role_teacher;
      TextView roleTeacher = ViewBindings.findChildViewById(rootView, id);
      if (roleTeacher == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wheel_view_parent;
      LinearLayout wheelViewParent = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewParent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new A2ActivityMainLeftBinding((NestedScrollView) rootView, layoutUser, llProvince,
          mineUserAvatar, mineUserName, mineUserRole, roleParent, roleStudent, roleTeacher,
          wheelView, wheelViewParent);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName turns the
    // numeric id into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
