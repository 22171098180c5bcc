/*
 * Holds typed references into the send-performance layout under a LinearLayout root: a comment
 * EditText with a word-count TextView, an add ImageView, a receiver TextView, a send Button and a
 * RecyclerView. inflate builds the tree from R.layout.a2_activity_send_performance and hands it to
 * bind. bind searches for each of the six children by id, in the order the fields are declared,
 * and builds the binding only when every one exists. The first absent id ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivitySendPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentWordNum;

  @NonNull
  public final ImageView performanceAdd;

  @NonNull
  public final EditText performanceComment;

  @NonNull
  public final TextView performanceReceiver;

  @NonNull
  public final Button performanceSendBtn;

  @NonNull
  public final RecyclerView recyclerViewPerformance;

  private A2ActivitySendPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentWordNum, @NonNull ImageView performanceAdd,
      @NonNull EditText performanceComment, @NonNull TextView performanceReceiver,
      @NonNull Button performanceSendBtn, @NonNull RecyclerView recyclerViewPerformance) {
    this.rootView = rootView;
    this.commentWordNum = commentWordNum;
    this.performanceAdd = performanceAdd;
    this.performanceComment = performanceComment;
    this.performanceReceiver = performanceReceiver;
    this.performanceSendBtn = performanceSendBtn;
    this.recyclerViewPerformance = recyclerViewPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySendPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySendPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done separately below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.a2_activity_send_performance, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is accepted with
      // attachToParent false but throws a NullPointerException with true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySendPerformanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the error
    // path, with id left at the lookup that failed.
    missingId: {
      id = R.id.comment_word_num;
      // findChildViewById searches under rootView and returns null when no view has the id; a null
      // result is the only trigger for a break.
      TextView commentWordNum = ViewBindings.findChildViewById(rootView, id);
      if (commentWordNum == null) {
        break missingId;
      }

      id = R.id.performance_add;
      ImageView performanceAdd = ViewBindings.findChildViewById(rootView, id);
      if (performanceAdd == null) {
        break missingId;
      }

      id = R.id.performance_comment;
      EditText performanceComment = ViewBindings.findChildViewById(rootView, id);
      if (performanceComment == null) {
        break missingId;
      }

      id = R.id.performance_receiver;
      TextView performanceReceiver = ViewBindings.findChildViewById(rootView, id);
      if (performanceReceiver == null) {
        break missingId;
      }

      id = R.id.performance_send_btn;
      Button performanceSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (performanceSendBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view_performance;
      RecyclerView recyclerViewPerformance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPerformance == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout makes getRoot's narrowed type hold; a layout with a
      // different root type throws a ClassCastException here.
      return new A2ActivitySendPerformanceBinding((LinearLayout) rootView, commentWordNum,
          performanceAdd, performanceComment, performanceReceiver, performanceSendBtn,
          recyclerViewPerformance);
    }
    // For example, a layout without performance_send_btn reaches this point with id set to
    // R.id.performance_send_btn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
