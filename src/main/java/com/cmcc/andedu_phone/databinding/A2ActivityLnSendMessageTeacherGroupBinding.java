/*
 * Binds the a2_activity_ln_send_message_teacher_group layout: a LinearLayout root holding an
 * ExpandableListView and a SmartRefreshLayout, both required. Both inflate overloads end in bind.
 * bind checks the two IDs in order and throws a NullPointerException naming the first missing one,
 * so a returned binding always has both views set.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the {@link R.layout#a2_activity_ln_send_message_teacher_group} XML resource file.
 */
public final class A2ActivityLnSendMessageTeacherGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored exactly as found; this class attaches no adapter to it.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private A2ActivityLnSendMessageTeacherGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached with no container layout
   * params.
   */
  @NonNull
  public static A2ActivityLnSendMessageTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to inflate makes it return the layout root rather than the parent. The root
   * is then added only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static A2ActivityLnSendMessageTeacherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_ln_send_message_teacher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * expandable_list_view is looked up before smart_refresh. If both are absent, id still holds
   * R.id.expandable_list_view when the block exits, so only that ID is reported. A root that is
   * not a LinearLayout fails at the cast in the constructor call.
   */
  @NonNull
  public static A2ActivityLnSendMessageTeacherGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new A2ActivityLnSendMessageTeacherGroupBinding((LinearLayout) rootView,
          expandableListView, smartRefresh);
    }
    // Every path here comes from a break after an assignment, so id is set. getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
