/*
 * Holds typed references to the views that the fragment_main layout must contain, under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind; both paths end in bind. bind looks each id up in a fixed
 * order, stops at the first one absent, and throws a NullPointerException naming that id's
 * resource. Only when all lookups succeed does bind call the private constructor, so every public
 * field of an instance is non-null and stays fixed for the instance's life.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.AutoMaticPageGridView;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.NotifyingScrollView;
import com.cmcc.andedu_phone.widget.WrapContentHeightViewPager;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshView;
import com.cmcc.andedu_phone.widget.sliderlayout.SliderLayout;

/**
 * A view binding for {@code com/cmcc/andedu_phone/databinding/FragmentMainBinding.java}; it targets
 * {@code res/layout/fragment_main.xml} and provides access to the {@code @id} views in that XML,
 * plus convenience {@code inflate}/{@code bind} helpers that wire up the corresponding layout file.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it is the root of the inflated layout, and
   * getRoot hands it out unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, it is assigned once in the constructor and is never null,
   * because bind refuses to construct the binding when the id activityCenter_area has no match
   * under the root.
   */
  @NonNull
  public final CustomListView activityCenterArea;

  @NonNull
  public final LinearLayout activityCenterLayout;

  @NonNull
  public final LinearLayout activityCenterLinearlayout;

  /**
   * Bound from id btn_main_activityCenter_manage: the Java name drops each underscore and raises
   * the letter after it, the same rule that maps every other id to its field.
   */
  @NonNull
  public final Button btnMainActivityCenterManage;

  @NonNull
  public final Button btnMainApp;

  @NonNull
  public final Button btnMainAppManage;

  @NonNull
  public final Button btnMainLiveManage;

  @NonNull
  public final Button btnMainResourceManage;

  @NonNull
  public final Button btnMainSiteManage;

  @NonNull
  public final Button btnMainWeikeManage;

  @NonNull
  public final LinearLayout courseLive;

  @NonNull
  public final CustomGridView gridviewAppRecommend;

  /**
   * Bound from id gridview_my. gridviewMy and gridviewRecommend share the AutoMaticPageGridView
   * type, so bind must keep them in their own positions when calling the constructor.
   */
  @NonNull
  public final AutoMaticPageGridView gridviewMy;

  @NonNull
  public final AutoMaticPageGridView gridviewRecommend;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout kaodianLayout;

  @NonNull
  public final LinearLayout kaodianLinearlayout;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMainApp;

  /**
   * The lineLayout fields come from ids lineLayout1 through lineLayout11, which already use camel
   * case, so the field names equal the ids.
   */
  @NonNull
  public final LinearLayout lineLayout1;

  /**
   * Members sit in string order of their names, so lineLayout10 falls between lineLayout1 and
   * lineLayout2, and bind looks the ids up in this same order.
   */
  @NonNull
  public final LinearLayout lineLayout10;

  @NonNull
  public final LinearLayout lineLayout11;

  @NonNull
  public final LinearLayout lineLayout2;

  @NonNull
  public final LinearLayout lineLayout3;

  @NonNull
  public final LinearLayout lineLayout4;

  @NonNull
  public final LinearLayout lineLayout5;

  @NonNull
  public final LinearLayout lineLayout6;

  @NonNull
  public final LinearLayout lineLayout7;

  @NonNull
  public final LinearLayout lineLayout8;

  @NonNull
  public final LinearLayout lineLayout9;

  @NonNull
  public final CustomListView liveArea;

  @NonNull
  public final LinearLayout liveLinearlayout;

  @NonNull
  public final RelativeLayout mainCenter;

  @NonNull
  public final EditText mainEdit;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RelativeLayout mainMessage;

  /**
   * Bound from id main_scrollView, whose mixed case is kept: only the underscore is removed and
   * the next letter raised.
   */
  @NonNull
  public final NotifyingScrollView mainScrollView;

  @NonNull
  public final LinearLayout mainSearch;

  @NonNull
  public final LinearLayout myappLayout;

  @NonNull
  public final LinearLayout pagerLayout;

  /**
   * The RadioGroup under id pagers; the field name needs no change since the id has no underscore.
   */
  @NonNull
  public final RadioGroup pagers;

  /**
   * Bound from id pull_from_start as a PullToRefreshView. As with each custom widget here, a view
   * of another class under that id makes bind fail with a ClassCastException rather than a
   * NullPointerException.
   */
  @NonNull
  public final PullToRefreshView pullFromStart;

  @NonNull
  public final LinearLayout recommendappLayout;

  @NonNull
  public final CustomListView resourcesArea;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final LinearLayout schoolLinearlayout;

  @NonNull
  public final CustomGridView siteArea;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final WrapContentHeightViewPager tagPager;

  @NonNull
  public final TextView tvMainAppTitle;

  @NonNull
  public final CustomGridView weikeArea;

  @NonNull
  public final LinearLayout weikeLayout;

  /**
   * Last field in the order bind checks, so a missing weike_linearlayout is reported only when all
   * earlier ids were found.
   */
  @NonNull
  public final LinearLayout weikeLinearlayout;

  /**
   * Takes the root and one view per field in the same positional order bind passes them. Many
   * parameters share a type, such as the LinearLayouts, so swapping two arguments still compiles
   * yet binds each field to the wrong view.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomListView activityCenterArea, @NonNull LinearLayout activityCenterLayout,
      @NonNull LinearLayout activityCenterLinearlayout,
      @NonNull Button btnMainActivityCenterManage, @NonNull Button btnMainApp,
      @NonNull Button btnMainAppManage, @NonNull Button btnMainLiveManage,
      @NonNull Button btnMainResourceManage, @NonNull Button btnMainSiteManage,
      @NonNull Button btnMainWeikeManage, @NonNull LinearLayout courseLive,
      @NonNull CustomGridView gridviewAppRecommend, @NonNull AutoMaticPageGridView gridviewMy,
      @NonNull AutoMaticPageGridView gridviewRecommend, @NonNull ImageView ivMessage,
      @NonNull ImageView ivNotice, @NonNull LinearLayout kaodianLayout,
      @NonNull LinearLayout kaodianLinearlayout, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutMainApp, @NonNull LinearLayout lineLayout1,
      @NonNull LinearLayout lineLayout10, @NonNull LinearLayout lineLayout11,
      @NonNull LinearLayout lineLayout2, @NonNull LinearLayout lineLayout3,
      @NonNull LinearLayout lineLayout4, @NonNull LinearLayout lineLayout5,
      @NonNull LinearLayout lineLayout6, @NonNull LinearLayout lineLayout7,
      @NonNull LinearLayout lineLayout8, @NonNull LinearLayout lineLayout9,
      @NonNull CustomListView liveArea, @NonNull LinearLayout liveLinearlayout,
      @NonNull RelativeLayout mainCenter, @NonNull EditText mainEdit,
      @NonNull FrameLayout mainFrame, @NonNull RelativeLayout mainMessage,
      @NonNull NotifyingScrollView mainScrollView, @NonNull LinearLayout mainSearch,
      @NonNull LinearLayout myappLayout, @NonNull LinearLayout pagerLayout,
      @NonNull RadioGroup pagers, @NonNull PullToRefreshView pullFromStart,
      @NonNull LinearLayout recommendappLayout, @NonNull CustomListView resourcesArea,
      @NonNull LinearLayout schoolLayout, @NonNull LinearLayout schoolLinearlayout,
      @NonNull CustomGridView siteArea, @NonNull SliderLayout slider,
      @NonNull WrapContentHeightViewPager tagPager, @NonNull TextView tvMainAppTitle,
      @NonNull CustomGridView weikeArea, @NonNull LinearLayout weikeLayout,
      @NonNull LinearLayout weikeLinearlayout) {
    // Plain assignments with no checks; the non-null promise rests entirely on bind having
    // validated each view first.
    this.rootView = rootView;
    this.activityCenterArea = activityCenterArea;
    this.activityCenterLayout = activityCenterLayout;
    this.activityCenterLinearlayout = activityCenterLinearlayout;
    this.btnMainActivityCenterManage = btnMainActivityCenterManage;
    this.btnMainApp = btnMainApp;
    this.btnMainAppManage = btnMainAppManage;
    this.btnMainLiveManage = btnMainLiveManage;
    this.btnMainResourceManage = btnMainResourceManage;
    this.btnMainSiteManage = btnMainSiteManage;
    this.btnMainWeikeManage = btnMainWeikeManage;
    this.courseLive = courseLive;
    this.gridviewAppRecommend = gridviewAppRecommend;
    this.gridviewMy = gridviewMy;
    this.gridviewRecommend = gridviewRecommend;
    this.ivMessage = ivMessage;
    this.ivNotice = ivNotice;
    this.kaodianLayout = kaodianLayout;
    this.kaodianLinearlayout = kaodianLinearlayout;
    this.layoutBottom = layoutBottom;
    this.layoutMainApp = layoutMainApp;
    // Assignment order here does not matter, as each field is final and set exactly once; only the
    // parameter order must line up with the call in bind.
    this.lineLayout1 = lineLayout1;
    this.lineLayout10 = lineLayout10;
    this.lineLayout11 = lineLayout11;
    this.lineLayout2 = lineLayout2;
    this.lineLayout3 = lineLayout3;
    this.lineLayout4 = lineLayout4;
    this.lineLayout5 = lineLayout5;
    this.lineLayout6 = lineLayout6;
    this.lineLayout7 = lineLayout7;
    this.lineLayout8 = lineLayout8;
    this.lineLayout9 = lineLayout9;
    this.liveArea = liveArea;
    this.liveLinearlayout = liveLinearlayout;
    this.mainCenter = mainCenter;
    this.mainEdit = mainEdit;
    this.mainFrame = mainFrame;
    this.mainMessage = mainMessage;
    this.mainScrollView = mainScrollView;
    this.mainSearch = mainSearch;
    this.myappLayout = myappLayout;
    this.pagerLayout = pagerLayout;
    this.pagers = pagers;
    this.pullFromStart = pullFromStart;
    this.recommendappLayout = recommendappLayout;
    this.resourcesArea = resourcesArea;
    this.schoolLayout = schoolLayout;
    this.schoolLinearlayout = schoolLinearlayout;
    this.siteArea = siteArea;
    this.slider = slider;
    this.tagPager = tagPager;
    this.tvMainAppTitle = tvMainAppTitle;
    this.weikeArea = weikeArea;
    this.weikeLayout = weikeLayout;
    this.weikeLinearlayout = weikeLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root even when inflate attached it to a parent, because inflate binds the
    // inflater's result rather than the parent.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so the caller must set them or attach the view where defaults suffice.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true the inflater would return parent, and bind would
    // then search and cast the parent instead of the layout root. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; parent must be non-null whenever attachToParent is true,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view check guards inflation and direct
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path after it, so one throw
    // serves every view. id is definitely assigned before any break because the first statement in
    // the block sets it, and after a break it holds the id of the lookup that failed.
    missingId: {
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the variable's declared type fixes the cast applied to a found view.
      id = R.id.activityCenter_area;
      CustomListView activityCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterArea == null) {
        break missingId;
      }

      id = R.id.activityCenter_layout;
      LinearLayout activityCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterLayout == null) {
        break missingId;
      }

      id = R.id.activityCenter_linearlayout;
      LinearLayout activityCenterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterLinearlayout == null) {
        break missingId;
      }

      id = R.id.btn_main_activityCenter_manage;
      Button btnMainActivityCenterManage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainActivityCenterManage == null) {
        break missingId;
      }

      id = R.id.btn_main_app;
      Button btnMainApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMainApp == null) {
        break missingId;
      }

      id = R.id.btn_main_app_manage;
      Button btnMainAppManage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAppManage == null) {
        break missingId;
      }

      id = R.id.btn_main_live_manage;
      Button btnMainLiveManage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLiveManage == null) {
        break missingId;
      }

      id = R.id.btn_main_resource_manage;
      Button btnMainResourceManage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainResourceManage == null) {
        break missingId;
      }

      id = R.id.btn_main_site_manage;
      Button btnMainSiteManage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainSiteManage == null) {
        break missingId;
      }

      id = R.id.btn_main_weike_manage;
      Button btnMainWeikeManage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainWeikeManage == null) {
        break missingId;
      }

      id = R.id.course_live;
      LinearLayout courseLive = ViewBindings.findChildViewById(rootView, id);
      if (courseLive == null) {
        break missingId;
      }

      id = R.id.gridview_app_recommend;
      CustomGridView gridviewAppRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gridviewAppRecommend == null) {
        break missingId;
      }

      id = R.id.gridview_my;
      AutoMaticPageGridView gridviewMy = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMy == null) {
        break missingId;
      }

      id = R.id.gridview_recommend;
      AutoMaticPageGridView gridviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gridviewRecommend == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.kaodian_layout;
      LinearLayout kaodianLayout = ViewBindings.findChildViewById(rootView, id);
      if (kaodianLayout == null) {
        break missingId;
      }

      id = R.id.kaodian_linearlayout;
      LinearLayout kaodianLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (kaodianLinearlayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_main_app;
      LinearLayout layoutMainApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainApp == null) {
        break missingId;
      }

      id = R.id.lineLayout1;
      LinearLayout lineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout1 == null) {
        break missingId;
      }

      // Looked up before lineLayout2. Example: if both lineLayout10 and lineLayout2 were missing,
      // bind breaks here and the message names lineLayout10 only; the later lookups never run.
      id = R.id.lineLayout10;
      LinearLayout lineLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout10 == null) {
        break missingId;
      }

      id = R.id.lineLayout11;
      LinearLayout lineLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout11 == null) {
        break missingId;
      }

      id = R.id.lineLayout2;
      LinearLayout lineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout2 == null) {
        break missingId;
      }

      id = R.id.lineLayout3;
      LinearLayout lineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout3 == null) {
        break missingId;
      }

      id = R.id.lineLayout4;
      LinearLayout lineLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout4 == null) {
        break missingId;
      }

      id = R.id.lineLayout5;
      LinearLayout lineLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout5 == null) {
        break missingId;
      }

      id = R.id.lineLayout6;
      LinearLayout lineLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout6 == null) {
        break missingId;
      }

      id = R.id.lineLayout7;
      LinearLayout lineLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout7 == null) {
        break missingId;
      }

      id = R.id.lineLayout8;
      LinearLayout lineLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout8 == null) {
        break missingId;
      }

      id = R.id.lineLayout9;
      LinearLayout lineLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout9 == null) {
        break missingId;
      }

      id = R.id.live_area;
      CustomListView liveArea = ViewBindings.findChildViewById(rootView, id);
      if (liveArea == null) {
        break missingId;
      }

      id = R.id.live_linearlayout;
      LinearLayout liveLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_center;
      RelativeLayout mainCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainCenter == null) {
        break missingId;
      }

      id = R.id.main_edit;
      EditText mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.main_message;
      RelativeLayout mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      // The id keeps its mixed case, so the resource name in any error for this view ends in
      // main_scrollView.
      id = R.id.main_scrollView;
      NotifyingScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.main_search;
      LinearLayout mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.myapp_layout;
      LinearLayout myappLayout = ViewBindings.findChildViewById(rootView, id);
      if (myappLayout == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      LinearLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.pagers;
      RadioGroup pagers = ViewBindings.findChildViewById(rootView, id);
      if (pagers == null) {
        break missingId;
      }

      id = R.id.pull_from_start;
      PullToRefreshView pullFromStart = ViewBindings.findChildViewById(rootView, id);
      if (pullFromStart == null) {
        break missingId;
      }

      id = R.id.recommendapp_layout;
      LinearLayout recommendappLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendappLayout == null) {
        break missingId;
      }

      id = R.id.resources_area;
      CustomListView resourcesArea = ViewBindings.findChildViewById(rootView, id);
      if (resourcesArea == null) {
        break missingId;
      }

      id = R.id.school_layout;
      LinearLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.school_linearlayout;
      LinearLayout schoolLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLinearlayout == null) {
        break missingId;
      }

      id = R.id.site_area;
      CustomGridView siteArea = ViewBindings.findChildViewById(rootView, id);
      if (siteArea == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tag_pager;
      WrapContentHeightViewPager tagPager = ViewBindings.findChildViewById(rootView, id);
      if (tagPager == null) {
        break missingId;
      }

      id = R.id.tv_main_app_title;
      TextView tvMainAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAppTitle == null) {
        break missingId;
      }

      id = R.id.weike_area;
      CustomGridView weikeArea = ViewBindings.findChildViewById(rootView, id);
      if (weikeArea == null) {
        break missingId;
      }

      id = R.id.weike_layout;
      LinearLayout weikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weikeLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found.
      id = R.id.weike_linearlayout;
      LinearLayout weikeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (weikeLinearlayout == null) {
        break missingId;
      }

      // The only normal exit, skipping the throw below. The cast requires the layout root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of a binding being
      // returned.
      return new FragmentMainBinding((RelativeLayout) rootView, activityCenterArea,
          activityCenterLayout, activityCenterLinearlayout, btnMainActivityCenterManage, btnMainApp,
          btnMainAppManage, btnMainLiveManage, btnMainResourceManage, btnMainSiteManage,
          btnMainWeikeManage, courseLive, gridviewAppRecommend, gridviewMy, gridviewRecommend,
          ivMessage, ivNotice, kaodianLayout, kaodianLinearlayout, layoutBottom, layoutMainApp,
          lineLayout1, lineLayout10, lineLayout11, lineLayout2, lineLayout3, lineLayout4, lineLayout5,
          lineLayout6, lineLayout7, lineLayout8, lineLayout9, liveArea, liveLinearlayout, mainCenter,
          mainEdit, mainFrame, mainMessage, mainScrollView, mainSearch, myappLayout, pagerLayout,
          pagers, pullFromStart, recommendappLayout, resourcesArea, schoolLayout, schoolLinearlayout,
          siteArea, slider, tagPager, tvMainAppTitle, weikeArea, weikeLayout, weikeLinearlayout);
    }
    // Reached only through a break. getResourceName turns the failed id into its package:type/name
    // form, for example a name ending in id/live_area when that view was absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; both inflate overloads pass it
    // through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
