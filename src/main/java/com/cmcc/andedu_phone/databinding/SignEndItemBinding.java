/*
 * Binds the sign_end_item layout: bind finds ten child views under a LinearLayout root, two
 * layouts and eight TextViews, and the private constructor stores them as final fields next to the
 * root. The two inflate overloads only create the view tree from the layout and delegate to bind,
 * so every path to an instance passes the same checks. All lookups are required; if any id is
 * absent the method throws rather than return a partial binding.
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

public final class SignEndItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll0;

  /**
   * Despite its name this is a RelativeLayout child found by ll_root, held separately from the
   * LinearLayout in rootView.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAchievements;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndStatus;

  @NonNull
  public final TextView tvPersonNum;

  private SignEndItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll0,
      @NonNull RelativeLayout llRoot, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tvAchievements, @NonNull TextView tvClassName,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvEndStatus,
      @NonNull TextView tvPersonNum) {
    this.rootView = rootView;
    this.ll0 = ll0;
    this.llRoot = llRoot;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvAchievements = tvAchievements;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEndStatus = tvEndStatus;
    this.tvPersonNum = tvPersonNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters while attaching is left to the explicit addView
    // below; attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.sign_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignEndItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ten lookups in a fixed order, each storing its id first; on the first null the break jumps
    // past the constructor, so if only tv_date is missing, the seven earlier lookups succeed and
    // the message names tv_date.
    missingId: {
      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_achievements;
      TextView tvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievements == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_status;
      TextView tvEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStatus == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; a root of another type
      // throws ClassCastException here.
      return new SignEndItemBinding((LinearLayout) rootView, ll0, llRoot, tv0, tv1, tvAchievements,
          tvClassName, tvContent, tvDate, tvEndStatus, tvPersonNum);
    }
    // Resolving the id to its resource name makes the message identify the view, which the raw
    // integer alone would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
