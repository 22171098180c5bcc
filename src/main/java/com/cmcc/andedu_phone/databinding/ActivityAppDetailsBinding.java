/*
 * Binds the activity_app_details layout to typed final fields. Its RelativeLayout root holds a
 * title bar, a tab strip, a SlowScrollView and a ViewPager. The inflate overloads build the view
 * tree and pass it to bind, and bind can also be called on a tree built elsewhere. bind checks
 * eight children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. getRoot then returns the same root view that bind
 * received.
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
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.pianoview.SlowScrollView;

public final class ActivityAppDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final LinearLayout layoutLlApp;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Refers to the same object as rootView, because it is filled from the root itself rather than
   * by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlAppDetail;

  @NonNull
  public final SlowScrollView rlBottom;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final View viewBelowTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAppDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonTitleLeft, @NonNull TextView commonTitleMiddle,
      @NonNull LinearLayout layoutLlApp, @NonNull LinearLayout llTabs,
      @NonNull RelativeLayout rlAppDetail, @NonNull SlowScrollView rlBottom,
      @NonNull RelativeLayout titleLy, @NonNull View viewBelowTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleMiddle = commonTitleMiddle;
    this.layoutLlApp = layoutLlApp;
    this.llTabs = llTabs;
    this.rlAppDetail = rlAppDetail;
    this.rlBottom = rlBottom;
    this.titleLy = titleLy;
    this.viewBelowTitle = viewBelowTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // view. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found. For example, it gives com.cmcc.andedu_phone:id/ll_tabs when only that child is
    // absent.
    int id;
    missingId: {
      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.layout_ll_app;
      LinearLayout layoutLlApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutLlApp == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself serves as this view, so
      // this step never reaches the error path. A root that is not a RelativeLayout fails here
      // with a ClassCastException.
      RelativeLayout rlAppDetail = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      SlowScrollView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.view_below_title;
      View viewBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityAppDetailsBinding((RelativeLayout) rootView, commonTitleLeft,
          commonTitleMiddle, layoutLlApp, llTabs, rlAppDetail, rlBottom, titleLy, viewBelowTitle,
          viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
