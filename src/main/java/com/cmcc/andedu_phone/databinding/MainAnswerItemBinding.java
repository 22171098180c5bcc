/*
 * Wraps main_answer_item, a LinearLayout root with nine child views: a CircularImage, two
 * ImageViews and six TextViews, all held in final fields. inflate builds the tree and defers to
 * bind. bind resolves the nine ids one after another in a fixed order, stopping at the first miss.
 * A complete binding is returned only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException whose message is the resource name of the id that failed.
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class MainAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under circularImage must be the project's CircularImage type or a subclass, or bind
   * fails with ClassCastException on assignment.
   */
  @NonNull
  public final CircularImage circularImage;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvGradeAndSubject;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found under the root.
   */
  private MainAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage circularImage, @NonNull ImageView ivCollection,
      @NonNull ImageView ivIcon, @NonNull TextView tvAnswerNumber,
      @NonNull TextView tvCollectionNumber, @NonNull TextView tvGradeAndSubject,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circularImage = circularImage;
    this.ivCollection = ivCollection;
    this.ivIcon = ivIcon;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvGradeAndSubject = tvGradeAndSubject;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout params come from it. The addView below then attaches the root only if
    // asked, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.main_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAnswerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step overwrites id before its lookup, so after a break, id names exactly the view that
    // was absent. For example, if only tv_name is missing, the first six lookups pass, id becomes
    // R.id.tv_name, and that is the name reported.
    missingId: {
      id = R.id.circularImage;
      CircularImage circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_answerNumber;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_collectionNumber;
      TextView tvCollectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_gradeAndSubject;
      TextView tvGradeAndSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeAndSubject == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views were found here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new MainAnswerItemBinding((LinearLayout) rootView, circularImage, ivCollection, ivIcon,
          tvAnswerNumber, tvCollectionNumber, tvGradeAndSubject, tvName, tvTime, tvTitle);
    }
    // Only a break reaches this point. The message joins the fixed prefix with the
    // package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
