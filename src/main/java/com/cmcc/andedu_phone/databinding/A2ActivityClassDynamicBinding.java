package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivityClassDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id; bind supplies the cast root, so this and getRoot are one view.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final MyRecyclerView classDynamicsItemRv;

  @NonNull
  public final EditText dynamicEt;

  @NonNull
  public final ImageView dynamicExpression;

  @NonNull
  public final NestedScrollView dynamicNs;

  @NonNull
  public final RelativeLayout dynamicRl;

  @NonNull
  public final RelativeLayout dynamicRl2;

  @NonNull
  public final TextView dynamicSendCommentTv;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nested binding of the included title, built by A2CommonTitleArrowBinding.bind on the view
   * found at R.id.title.
   */
  @NonNull
  public final A2CommonTitleArrowBinding title;

  /**
   * Only bind calls this, after all lookups and the nested title bind have succeeded.
   */
  private A2ActivityClassDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull MyRecyclerView classDynamicsItemRv,
      @NonNull EditText dynamicEt, @NonNull ImageView dynamicExpression,
      @NonNull NestedScrollView dynamicNs, @NonNull RelativeLayout dynamicRl,
      @NonNull RelativeLayout dynamicRl2, @NonNull TextView dynamicSendCommentTv,
      @NonNull EduHeaderView llHead, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull A2CommonTitleArrowBinding title) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.classDynamicsItemRv = classDynamicsItemRv;
    this.dynamicEt = dynamicEt;
    this.dynamicExpression = dynamicExpression;
    this.dynamicNs = dynamicNs;
    this.dynamicRl = dynamicRl;
    this.dynamicRl2 = dynamicRl2;
    this.dynamicSendCommentTv = dynamicSendCommentTv;
    this.llHead = llHead;
    this.smartRefresh = smartRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attachment is done by addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a2_activity_class_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityClassDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // findChildViewById is generic, so the type check happens on assignment: a view of another
      // type at this id throws ClassCastException rather than reaching the missing-view exception.
      id = R.id.class_dynamics_item_rv;
      MyRecyclerView classDynamicsItemRv = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicsItemRv == null) {
        break missingId;
      }

      id = R.id.dynamic_et;
      EditText dynamicEt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEt == null) {
        break missingId;
      }

      id = R.id.dynamic_expression;
      ImageView dynamicExpression = ViewBindings.findChildViewById(rootView, id);
      if (dynamicExpression == null) {
        break missingId;
      }

      id = R.id.dynamic_ns;
      NestedScrollView dynamicNs = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNs == null) {
        break missingId;
      }

      id = R.id.dynamic_rl;
      RelativeLayout dynamicRl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRl == null) {
        break missingId;
      }

      id = R.id.dynamic_rl2;
      RelativeLayout dynamicRl2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRl2 == null) {
        break missingId;
      }

      id = R.id.dynamic_send_comment_tv;
      TextView dynamicSendCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSendCommentTv == null) {
        break missingId;
      }

      // Checked in sequence like the others; if both ll_head and smart_refresh are missing, only
      // ll_head is reported.
      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View so it can be handed to the title's own binding rather than stored
      // directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This nested bind applies its own required-view checks, so a view missing inside the title
      // throws from this call, not from the break below.
      A2CommonTitleArrowBinding binding_title = A2CommonTitleArrowBinding.bind(title);

      // root is passed as both rootView and allWindow.
      return new A2ActivityClassDynamicBinding((RelativeLayout) rootView, root,
          classDynamicsItemRv, dynamicEt, dynamicExpression, dynamicNs, dynamicRl, dynamicRl2,
          dynamicSendCommentTv, llHead, smartRefresh, binding_title);
    }
    // Only reached through a break, with id still set to the id that failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
