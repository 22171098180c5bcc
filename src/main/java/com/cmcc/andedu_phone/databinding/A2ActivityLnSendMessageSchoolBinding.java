/*
 * Binds the a2_activity_ln_send_message_school layout: a LinearLayout root holding a
 * MyRecyclerView and a SmartRefreshLayout, both required. inflate delegates to bind. bind resolves
 * the two IDs in order and throws a NullPointerException naming the first one absent, so a
 * returned binding never has a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the {@link R.layout#a2_activity_ln_send_message_school} XML resource file.
 */
public final class A2ActivityLnSendMessageSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is the project's MyRecyclerView, so the view found under
   * recycler_view_teacher must be that class or a subclass, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final MyRecyclerView recyclerViewTeacher;

  @NonNull
  public final SmartRefreshLayout smartRefreshTeacher;

  private A2ActivityLnSendMessageSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView recyclerViewTeacher,
      @NonNull SmartRefreshLayout smartRefreshTeacher) {
    this.rootView = rootView;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.smartRefreshTeacher = smartRefreshTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityLnSendMessageSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the view afterwards returns the layout root instead of
   * the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static A2ActivityLnSendMessageSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_ln_send_message_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler_view_teacher is checked before smart_refresh_teacher, so if both are missing, the
   * message names only recycler_view_teacher. The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static A2ActivityLnSendMessageSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view_teacher;
      MyRecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.smart_refresh_teacher;
      SmartRefreshLayout smartRefreshTeacher = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshTeacher == null) {
        break missingId;
      }

      return new A2ActivityLnSendMessageSchoolBinding((LinearLayout) rootView, recyclerViewTeacher,
          smartRefreshTeacher);
    }
    // Reached only by a break, so id holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
