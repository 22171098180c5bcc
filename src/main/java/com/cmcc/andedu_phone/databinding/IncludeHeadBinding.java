/*
 * Wraps the include_head layout, whose root is a RelativeLayout, as typed references to its header
 * children. inflate always hands the inflated root to bind. bind looks up eight children by id,
 * reuses the root itself as relativelayout1, and throws a NullPointerException naming the first
 * child that is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class IncludeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final Button set;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSet;

  /**
   * Reached only from bind, after every child lookup has returned non-null.
   */
  private IncludeHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
      @NonNull RelativeLayout relativelayout1, @NonNull Button set, @NonNull TextView title,
      @NonNull View titleDivider, @NonNull TextView tvBack, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.back = back;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.relativelayout1 = relativelayout1;
    this.set = set;
    this.title = title;
    this.titleDivider = titleDivider;
    this.tvBack = tvBack;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached header: it gets no parent layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the header root and not parent, while
    // still taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.include_head, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break at any step jumps to the error lines with id set to the view that failed. If back
    // and iv_right1 exist but iv_right2 does not, the message names iv_right2 and set is never
    // searched for.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      // relativelayout1 is not looked up; it is the root itself, so it and getRoot() return the
      // same object. The cast also runs before set is checked, so a root that is not a
      // RelativeLayout throws a ClassCastException first.
      RelativeLayout relativelayout1 = (RelativeLayout) rootView;

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // Typed as a plain View, so any widget class carrying title_divider is accepted.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new IncludeHeadBinding((RelativeLayout) rootView, back, ivRight1, ivRight2,
          relativelayout1, set, title, titleDivider, tvBack, tvSet);
    }
    // getResourceName expands id into package:type/entry form; the lookup failed, but the id still
    // exists in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
