/*
 * Binds the a2_adapter_promotion_new layout to an object exposing its root RelativeLayout and
 * fifteen child views: three ImageViews, one LinearLayout and eleven TextViews. Both inflate
 * overloads hand the inflated root to bind, which looks up each child by ID in field order. It
 * builds an instance through the private constructor only once all fifteen are found. The first
 * absent child ends the process with a NullPointerException naming that ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterPromotionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActImg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView relay;

  @NonNull
  public final ImageView relayIv;

  @NonNull
  public final TextView tvActContent;

  @NonNull
  public final TextView tvActDesc;

  @NonNull
  public final TextView tvActScope;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvActivityScope;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Typed as TextView; bind requires the view with ID view to be a TextView.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewIv;

  /**
   * Private and called only from bind. Most parameters share the TextView type, so the argument
   * order in bind must match this list exactly; swapping two TextViews would still compile but
   * store the wrong views in the fields.
   */
  private A2AdapterPromotionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActImg, @NonNull LinearLayout llButton, @NonNull TextView relay,
      @NonNull ImageView relayIv, @NonNull TextView tvActContent, @NonNull TextView tvActDesc,
      @NonNull TextView tvActScope, @NonNull TextView tvActTitle,
      @NonNull TextView tvActivityScope, @NonNull TextView tvButton, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTimeTitle, @NonNull TextView view,
      @NonNull ImageView viewIv) {
    this.rootView = rootView;
    this.ivActImg = ivActImg;
    this.llButton = llButton;
    this.relay = relay;
    this.relayIv = relayIv;
    this.tvActContent = tvActContent;
    this.tvActDesc = tvActDesc;
    this.tvActScope = tvActScope;
    this.tvActTitle = tvActTitle;
    this.tvActivityScope = tvActivityScope;
    this.tvButton = tvButton;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeTitle = tvTimeTitle;
    this.view = view;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterPromotionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterPromotionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even with a parent; addView below attaches instead and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.a2_adapter_promotion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterPromotionNewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after any break, the exception names the child that
    // was not found.
    int id;
    missingId: {
      // Fifteen lookups follow in the same order as the fields; if the first seven succeed and
      // tv_act_title is missing, id holds R.id.tv_act_title and the message names it, while later
      // IDs are never checked.
      id = R.id.iv_act_img;
      ImageView ivActImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.ll_button;
      // findChildViewById returns the requested type through an unchecked cast, so a view with
      // this ID of another class throws ClassCastException on assignment rather than taking the
      // missing-ID path.
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.relay;
      TextView relay = ViewBindings.findChildViewById(rootView, id);
      if (relay == null) {
        break missingId;
      }

      id = R.id.relay_iv;
      ImageView relayIv = ViewBindings.findChildViewById(rootView, id);
      if (relayIv == null) {
        break missingId;
      }

      id = R.id.tv_act_content;
      TextView tvActContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActContent == null) {
        break missingId;
      }

      id = R.id.tv_act_desc;
      TextView tvActDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActDesc == null) {
        break missingId;
      }

      id = R.id.tv_act_scope;
      TextView tvActScope = ViewBindings.findChildViewById(rootView, id);
      if (tvActScope == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_scope;
      TextView tvActivityScope = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityScope == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_iv;
      ImageView viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // rootView is cast only here, after all fifteen lookups; a root that is not a RelativeLayout
      // fails at this point.
      return new A2AdapterPromotionNewBinding((RelativeLayout) rootView, ivActImg, llButton, relay,
          relayIv, tvActContent, tvActDesc, tvActScope, tvActTitle, tvActivityScope, tvButton,
          tvEndTime, tvStartTime, tvTimeTitle, view, viewIv);
    }
    // Reached only by a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
