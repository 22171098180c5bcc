/*
 * Binds the announcement detail layout to a CircularImage, four TextViews and the root
 * LinearLayout. inflate builds the tree and calls bind. bind aliases the root as allWindow, then
 * finds each child in order and throws a NullPointerException naming the first one that is absent.
 * On success every public field is non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, published as a public field.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView detailCreateContent;

  @NonNull
  public final CircularImage detailCreateHead;

  @NonNull
  public final TextView detailCreateName;

  @NonNull
  public final TextView detailCreateTime;

  @NonNull
  public final TextView detailCreateTitle;

  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView detailCreateContent,
      @NonNull CircularImage detailCreateHead, @NonNull TextView detailCreateName,
      @NonNull TextView detailCreateTime, @NonNull TextView detailCreateTitle) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.detailCreateContent = detailCreateContent;
    this.detailCreateHead = detailCreateHead;
    this.detailCreateName = detailCreateName;
    this.detailCreateTime = detailCreateTime;
    this.detailCreateTitle = detailCreateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment is done by addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // No search for allWindow: the root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.detail_create_content;
      TextView detailCreateContent = ViewBindings.findChildViewById(rootView, id);
      if (detailCreateContent == null) {
        break missingId;
      }

      id = R.id.detail_create_head;
      CircularImage detailCreateHead = ViewBindings.findChildViewById(rootView, id);
      if (detailCreateHead == null) {
        break missingId;
      }

      id = R.id.detail_create_name;
      TextView detailCreateName = ViewBindings.findChildViewById(rootView, id);
      if (detailCreateName == null) {
        break missingId;
      }

      id = R.id.detail_create_time;
      TextView detailCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (detailCreateTime == null) {
        break missingId;
      }

      id = R.id.detail_create_title;
      TextView detailCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailCreateTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same reference as allWindow.
      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, allWindow,
          detailCreateContent, detailCreateHead, detailCreateName, detailCreateTime,
          detailCreateTitle);
    }
    // Names the first missing view in lookup order. For example, if content were present but head
    // absent, the text would end in id/detail_create_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
