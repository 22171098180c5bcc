/*
 * Binds the comment pop-up layout: it inflates R.layout.comment_pop_layout or wraps an existing
 * view, then resolves two TextViews, two RelativeLayouts and the plain View with ID line into
 * public final fields. Both inflate overloads end in bind, so every instance goes through the same
 * lookup. The root must be a LinearLayout, or the cast in bind throws ClassCastException. A
 * missing child ends bind with a NullPointerException naming that resource rather than returning a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class CommentPopLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentPopComment;

  @NonNull
  public final TextView commentPopFabulous;

  @NonNull
  public final RelativeLayout dynamicPopComment;

  @NonNull
  public final RelativeLayout dynamicPopPrise;

  @NonNull
  public final View line;

  /**
   * Private, so instances come only from bind, which has already checked that each child was
   * found.
   */
  private CommentPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentPopComment, @NonNull TextView commentPopFabulous,
      @NonNull RelativeLayout dynamicPopComment, @NonNull RelativeLayout dynamicPopPrise,
      @NonNull View line) {
    this.rootView = rootView;
    this.commentPopComment = commentPopComment;
    this.commentPopFabulous = commentPopFabulous;
    this.dynamicPopComment = dynamicPopComment;
    this.dynamicPopPrise = dynamicPopPrise;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater build LayoutParams that match parent's
    // type, while the call still returns the layout root for bind. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comment_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    // Each failed lookup leaves the block with id still holding the ID that failed. If both
    // comment_pop_comment and line were missing, only comment_pop_comment would be reported,
    // because it is checked first.
    missingId: {
      id = R.id.comment_pop_comment;
      TextView commentPopComment = ViewBindings.findChildViewById(rootView, id);
      if (commentPopComment == null) {
        break missingId;
      }

      id = R.id.comment_pop_fabulous;
      TextView commentPopFabulous = ViewBindings.findChildViewById(rootView, id);
      if (commentPopFabulous == null) {
        break missingId;
      }

      id = R.id.dynamic_pop_comment;
      RelativeLayout dynamicPopComment = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPopComment == null) {
        break missingId;
      }

      id = R.id.dynamic_pop_prise;
      RelativeLayout dynamicPopPrise = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPopPrise == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new CommentPopLayoutBinding((LinearLayout) rootView, commentPopComment,
          commentPopFabulous, dynamicPopComment, dynamicPopPrise, line);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
