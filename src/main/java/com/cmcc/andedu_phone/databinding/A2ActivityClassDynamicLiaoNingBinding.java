/*
 * Binds the views of the a2_activity_class_dynamic_liao_ning layout to typed fields, so callers
 * reach them without their own findViewById calls. Either inflate overload inflates the layout and
 * hands the new root to bind. bind looks up ten child views by id in a fixed order and wraps the
 * title view in an A2CommonTitleWhiteBinding. The constructor is private, so every instance comes
 * from bind, and bind only builds one once every required view is found. The first missing view
 * ends the lookups with a NullPointerException naming that id.
 */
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

public final class A2ActivityClassDynamicLiaoNingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Wraps the view with id title rather than holding it directly, so the header's own child views
   * are reached through this nested binding.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding title;

  private A2ActivityClassDynamicLiaoNingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull MyRecyclerView classDynamicsItemRv,
      @NonNull EditText dynamicEt, @NonNull ImageView dynamicExpression,
      @NonNull NestedScrollView dynamicNs, @NonNull RelativeLayout dynamicRl,
      @NonNull RelativeLayout dynamicRl2, @NonNull TextView dynamicSendCommentTv,
      @NonNull EduHeaderView llHead, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull A2CommonTitleWhiteBinding title) {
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
  public static A2ActivityClassDynamicLiaoNingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityClassDynamicLiaoNingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the view is added by
    // hand below. The parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.a2_activity_class_dynamic_liao_ning, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityClassDynamicLiaoNingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any child lookup.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      // Each id is stored before its lookup, so when a check breaks out, id already names the view
      // that failed. For example, if class_dynamics_item_rv is found but dynamic_et is not, id
      // holds R.id.dynamic_et.
      id = R.id.class_dynamics_item_rv;
      MyRecyclerView classDynamicsItemRv = ViewBindings.findChildViewById(rootView, R.id.class_dynamics_item_rv);
      if (classDynamicsItemRv == null) {
        break missingId;
      }

      id = R.id.dynamic_et;
      EditText dynamicEt = ViewBindings.findChildViewById(rootView, R.id.dynamic_et);
      if (dynamicEt == null) {
        break missingId;
      }

      id = R.id.dynamic_expression;
      ImageView dynamicExpression = ViewBindings.findChildViewById(rootView, R.id.dynamic_expression);
      if (dynamicExpression == null) {
        break missingId;
      }

      id = R.id.dynamic_ns;
      NestedScrollView dynamicNs = ViewBindings.findChildViewById(rootView, R.id.dynamic_ns);
      if (dynamicNs == null) {
        break missingId;
      }

      id = R.id.dynamic_rl;
      RelativeLayout dynamicRl = ViewBindings.findChildViewById(rootView, R.id.dynamic_rl);
      if (dynamicRl == null) {
        break missingId;
      }

      id = R.id.dynamic_rl2;
      RelativeLayout dynamicRl2 = ViewBindings.findChildViewById(rootView, R.id.dynamic_rl2);
      if (dynamicRl2 == null) {
        break missingId;
      }

      id = R.id.dynamic_send_comment_tv;
      TextView dynamicSendCommentTv = ViewBindings.findChildViewById(rootView, R.id.dynamic_send_comment_tv);
      if (dynamicSendCommentTv == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, R.id.smart_refresh);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, R.id.title);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is only built after the title view is known to exist, and it is the
      // last step before construction.
      A2CommonTitleWhiteBinding title = A2CommonTitleWhiteBinding.bind(titleView);

      return new A2ActivityClassDynamicLiaoNingBinding((RelativeLayout) rootView, rootRl,
          classDynamicsItemRv, dynamicEt, dynamicExpression, dynamicNs, dynamicRl, dynamicRl2,
          dynamicSendCommentTv, llHead, smartRefresh, title);
    }
    // Runs only when a lookup broke out of the block; the numeric id is turned into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
