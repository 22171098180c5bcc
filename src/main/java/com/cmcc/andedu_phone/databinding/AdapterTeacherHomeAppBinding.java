/*
 * Binds adapter_teacher_home_app, a LinearLayout root holding an icon ImageView and a title
 * TextView; inflate builds the tree and bind fetches both children by ID, failing if either is
 * absent.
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
 * Generated classes from {@link androidx.viewbinding.ViewBinding}
 */
public final class AdapterTeacherHomeAppBinding implements ViewBinding {
  /**
   * The root view to allow access to
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teacherHomeAppIcon;

  @NonNull
  public final TextView teacherHomeAppTitle;

  /**
   * Private; bind calls it only once both views are found, so both fields are non-null.
   */
  private AdapterTeacherHomeAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teacherHomeAppIcon, @NonNull TextView teacherHomeAppTitle) {
    this.rootView = rootView;
    this.teacherHomeAppIcon = teacherHomeAppIcon;
    this.teacherHomeAppTitle = teacherHomeAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeacherHomeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_teacher_home_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeacherHomeAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The icon is checked first; if it is missing, id stays R.id.teacher_home_app_icon and the
    // title is never looked up.
    missingId: {
      id = R.id.teacher_home_app_icon;
      ImageView teacherHomeAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherHomeAppIcon == null) {
        break missingId;
      }

      id = R.id.teacher_home_app_title;
      TextView teacherHomeAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherHomeAppTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type throws ClassCastException.
      return new AdapterTeacherHomeAppBinding((LinearLayout) rootView, teacherHomeAppIcon,
          teacherHomeAppTitle);
    }
    // The message ends in the ID's resource name, e.g.
    // com.cmcc.andedu_phone:id/teacher_home_app_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
