/*
 * Binds seven child views of the layout a2_activity_score_detail, rooted in a RelativeLayout, to
 * final fields, among them an EduHeaderView, a MyRecyclerView and a SmartRefreshLayout. The
 * inflate overloads create the tree and pass its root to bind. bind searches for each id in field
 * order and passes the views to the private constructor only when all seven are present. The first
 * absent id ends the search with a NullPointerException carrying that id's resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivityScoreDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all seven children already found; each final
   * field is set once here.
   */
  private A2ActivityScoreDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull EduHeaderView llHead, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RelativeLayout title,
      @NonNull ImageButton titleBack, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.titleBack = titleBack;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies layout parameters, then calls
   * parent.addView when asked, which needs parent to be non-null.
   */
  @NonNull
  public static A2ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityScoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves this block with the failing resource
    // ready for the message after it.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Each id is searched from rootView, so title_back and title_text are found wherever they
      // sit in the tree, not only inside title.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other class throws ClassCastException after
      // every lookup has passed.
      return new A2ActivityScoreDetailBinding((RelativeLayout) rootView, ivBg, llHead, recyclerView,
          smartRefresh, title, titleBack, titleText);
    }
    // Reached only by a break; for example, a layout missing only smart_refresh stops at that
    // step, and the message names smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
