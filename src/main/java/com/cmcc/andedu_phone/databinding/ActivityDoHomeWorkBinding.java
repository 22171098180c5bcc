/*
 * Maps the activity_do_home_work layout, whose root is a SlidingUpPanelLayout, to typed fields.
 * inflate creates the tree and passes the root to bind. bind runs eleven id lookups in a fixed
 * order and wraps the common_title include in a nested CommonTitleBinding. It also exposes the
 * root a second time as slidingLayout. If any lookup misses, binding stops at that view and throws
 * a NullPointerException naming it. Otherwise the twelve public fields are set once and stay
 * fixed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.ReaderViewPager;
import com.cmcc.andedu_phone.widget.SlidingUpPanelLayout;

public final class ActivityDoHomeWorkBinding implements ViewBinding {
  /**
   * The root here is the sliding panel layout, not a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView btLoadAnwer;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btPre;

  /**
   * This is a nested binding for the included title, built by CommonTitleBinding.bind, rather than
   * a view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView homeWorkPage;

  @NonNull
  public final TextView homeWorkTimu;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ReaderViewPager readerViewPager;

  @NonNull
  public final ImageView shadowView;

  /**
   * This is the same object as rootView, assigned from a cast of the root instead of a child
   * lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView timer;

  private ActivityDoHomeWorkBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView btLoadAnwer, @NonNull TextView btNext, @NonNull TextView btPre,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout dragView,
      @NonNull TextView homeWorkPage, @NonNull TextView homeWorkTimu, @NonNull RecyclerView list,
      @NonNull ReaderViewPager readerViewPager, @NonNull ImageView shadowView,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull TextView timer) {
    this.rootView = rootView;
    this.btLoadAnwer = btLoadAnwer;
    this.btNext = btNext;
    this.btPre = btPre;
    this.commonTitle = commonTitle;
    this.dragView = dragView;
    this.homeWorkPage = homeWorkPage;
    this.homeWorkTimu = homeWorkTimu;
    this.list = list;
    this.readerViewPager = readerViewPager;
    this.shadowView = shadowView;
    this.slidingLayout = slidingLayout;
    this.timer = timer;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView below, when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_do_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoHomeWorkBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    // Checks run from bt_load_anwer to timer and stop at the first null. For example, if every
    // view up to home_work_page exists but home_work_timu does not, the block exits with id set to
    // R.id.home_work_timu and the later views are never searched.
    missingId: {
      id = R.id.bt_load_anwer;
      TextView btLoadAnwer = ViewBindings.findChildViewById(rootView, id);
      if (btLoadAnwer == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_pre;
      TextView btPre = ViewBindings.findChildViewById(rootView, id);
      if (btPre == null) {
        break missingId;
      }

      id = R.id.common_title;
      // The include is taken as a plain View and handed to CommonTitleBinding.bind, which resolves
      // the title's own children.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before dragView and the later lookups, so any exception it throws
      // comes before their missing-view errors.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.home_work_page;
      TextView homeWorkPage = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkPage == null) {
        break missingId;
      }

      id = R.id.home_work_timu;
      TextView homeWorkTimu = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTimu == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.readerViewPager;
      ReaderViewPager readerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (readerViewPager == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ImageView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // This cast searches for nothing, so id is not changed. It throws ClassCastException if the
      // root is not a SlidingUpPanelLayout, after ten of the eleven lookups have already passed.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new ActivityDoHomeWorkBinding((SlidingUpPanelLayout) rootView, btLoadAnwer, btNext,
          btPre, binding_commonTitle, dragView, homeWorkPage, homeWorkTimu, list, readerViewPager,
          shadowView, slidingLayout, timer);
    }
    // id holds the failed lookup, so the message names it in the form package:id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
