/*
 * Gives typed access to the send-person-message layout: a LinearLayout root holding a LabelsView,
 * a RecyclerView, a RelativeLayout and two TextViews. inflate creates the view tree from
 * R.layout.a2_activity_send_person_message, optionally adds it to a parent, and passes it to bind.
 * bind resolves the five children by id and builds the binding only when none is missing, so every
 * public field is non-null once an instance exists.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.LabelsView;

public final class A2ActivitySendPersonMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelsViewSendMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLabels;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private A2ActivitySendPersonMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labelsViewSendMsg, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLabels, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.labelsViewSendMsg = labelsViewSendMsg;
    this.recyclerView = recyclerView;
    this.rlLabels = rlLabels;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySendPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySendPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, and
    // true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.a2_activity_send_person_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySendPersonMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the fixed order labels_view_send_msg, recycler_view, rl_labels,
    // tv_content, tv_time; only the first missing one is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.labels_view_send_msg;
      LabelsView labelsViewSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelsViewSendMsg == null) {
        break missingId;
      }

      // rl_labels is looked up as a separate child from the LabelsView, so both must be present in
      // the layout for binding to succeed.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_labels;
      RelativeLayout rlLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlLabels == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup has passed, so a root of another
      // type fails with a ClassCastException rather than the missing-view error.
      return new A2ActivitySendPersonMessageBinding((LinearLayout) rootView, labelsViewSendMsg,
          recyclerView, rlLabels, tvContent, tvTime);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName turns
    // into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
