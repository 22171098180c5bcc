/*
 * Gathers seventeen required views of the a2_fragment_liaoning_old layout, eleven of them
 * ImageViews, into public final fields of one binding object with a LinearLayout root. The two
 * inflate methods inflate that layout and call bind; bind can also be called on a root inflated
 * elsewhere. bind walks the ids one by one in field order, stopping at the first absent view and
 * throwing NullPointerException with its resource name, so either all fields are filled or no
 * instance is made. Views are resolved once, at bind time, so later replacement of a view in the
 * hierarchy is not reflected in the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2FragmentLiaoningOldBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView fields accept ImageButton or any other ImageView subclass in the layout, since
   * the lookup only casts to ImageView.
   */
  @NonNull
  public final ImageView ivActivityArea;

  @NonNull
  public final ImageView ivDiaocha;

  @NonNull
  public final ImageView ivHeathArea;

  @NonNull
  public final ImageView ivLessonHudong;

  @NonNull
  public final ImageView ivLessonVideo;

  @NonNull
  public final ImageView ivMingxiaoTopic;

  @NonNull
  public final ImageView ivTeachCenter;

  @NonNull
  public final ImageView ivVrArea;

  @NonNull
  public final ImageView ivYiqingshangbao;

  @NonNull
  public final ImageView ivYouxiao;

  /**
   * Three LinearLayout fields follow; a different ViewGroup under these ids would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout llHomeSchool;

  @NonNull
  public final LinearLayout llJinbiShop;

  @NonNull
  public final LinearLayout llMyTask;

  @NonNull
  public final TextView tvJinbiShop;

  @NonNull
  public final TextView tvJinbiShopTitle;

  /**
   * Plain View, so its type in the layout is not constrained.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ImageView zhihuiStudentCard;

  /**
   * Private: instances come only from bind, which guarantees each of the eighteen arguments is
   * non-null.
   */
  private A2FragmentLiaoningOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityArea, @NonNull ImageView ivDiaocha,
      @NonNull ImageView ivHeathArea, @NonNull ImageView ivLessonHudong,
      @NonNull ImageView ivLessonVideo, @NonNull ImageView ivMingxiaoTopic,
      @NonNull ImageView ivTeachCenter, @NonNull ImageView ivVrArea,
      @NonNull ImageView ivYiqingshangbao, @NonNull ImageView ivYouxiao,
      @NonNull LinearLayout llHomeSchool, @NonNull LinearLayout llJinbiShop,
      @NonNull LinearLayout llMyTask, @NonNull TextView tvJinbiShop,
      @NonNull TextView tvJinbiShopTitle, @NonNull View viewStatusBar,
      @NonNull ImageView zhihuiStudentCard) {
    this.rootView = rootView;
    this.ivActivityArea = ivActivityArea;
    this.ivDiaocha = ivDiaocha;
    this.ivHeathArea = ivHeathArea;
    this.ivLessonHudong = ivLessonHudong;
    this.ivLessonVideo = ivLessonVideo;
    this.ivMingxiaoTopic = ivMingxiaoTopic;
    this.ivTeachCenter = ivTeachCenter;
    this.ivVrArea = ivVrArea;
    this.ivYiqingshangbao = ivYiqingshangbao;
    this.ivYouxiao = ivYouxiao;
    this.llHomeSchool = llHomeSchool;
    this.llJinbiShop = llJinbiShop;
    this.llMyTask = llMyTask;
    this.tvJinbiShop = tvJinbiShop;
    this.tvJinbiShopTitle = tvJinbiShopTitle;
    this.viewStatusBar = viewStatusBar;
    this.zhihuiStudentCard = zhihuiStudentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentLiaoningOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentLiaoningOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root; passing true would
    // make inflate return parent instead.
    View root = inflater.inflate(R.layout.a2_fragment_liaoning_old, parent, false);
    if (attachToParent) {
      // parent is used directly here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentLiaoningOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Checks run from iv_activity_area to zhihui_student_card; with, say, iv_vr_area and
      // ll_my_task both absent, the block stops at iv_vr_area, the eighth lookup, and ll_my_task
      // is never checked.
      id = R.id.iv_activity_area;
      // findChildViewById skips the root itself, so an id set on the root LinearLayout would not
      // be found here.
      ImageView ivActivityArea = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityArea == null) {
        break missingId;
      }

      id = R.id.iv_diaocha;
      ImageView ivDiaocha = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaocha == null) {
        break missingId;
      }

      id = R.id.iv_heath_area;
      ImageView ivHeathArea = ViewBindings.findChildViewById(rootView, id);
      if (ivHeathArea == null) {
        break missingId;
      }

      id = R.id.iv_lesson_hudong;
      ImageView ivLessonHudong = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonHudong == null) {
        break missingId;
      }

      id = R.id.iv_lesson_video;
      ImageView ivLessonVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonVideo == null) {
        break missingId;
      }

      id = R.id.iv_mingxiao_topic;
      ImageView ivMingxiaoTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivMingxiaoTopic == null) {
        break missingId;
      }

      id = R.id.iv_teach_center;
      ImageView ivTeachCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTeachCenter == null) {
        break missingId;
      }

      id = R.id.iv_vr_area;
      ImageView ivVrArea = ViewBindings.findChildViewById(rootView, id);
      if (ivVrArea == null) {
        break missingId;
      }

      id = R.id.iv_yiqingshangbao;
      ImageView ivYiqingshangbao = ViewBindings.findChildViewById(rootView, id);
      if (ivYiqingshangbao == null) {
        break missingId;
      }

      id = R.id.iv_youxiao;
      ImageView ivYouxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivYouxiao == null) {
        break missingId;
      }

      id = R.id.ll_home_school;
      LinearLayout llHomeSchool = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSchool == null) {
        break missingId;
      }

      id = R.id.ll_jinbi_shop;
      LinearLayout llJinbiShop = ViewBindings.findChildViewById(rootView, id);
      if (llJinbiShop == null) {
        break missingId;
      }

      id = R.id.ll_my_task;
      LinearLayout llMyTask = ViewBindings.findChildViewById(rootView, id);
      if (llMyTask == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_shop;
      TextView tvJinbiShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbiShop == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_shop_title;
      TextView tvJinbiShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbiShopTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.zhihui_student_card;
      ImageView zhihuiStudentCard = ViewBindings.findChildViewById(rootView, id);
      if (zhihuiStudentCard == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; reaching it means all seventeen lookups returned
      // views.
      return new A2FragmentLiaoningOldBinding((LinearLayout) rootView, ivActivityArea, ivDiaocha,
          ivHeathArea, ivLessonHudong, ivLessonVideo, ivMingxiaoTopic, ivTeachCenter, ivVrArea,
          ivYiqingshangbao, ivYouxiao, llHomeSchool, llJinbiShop, llMyTask, tvJinbiShop,
          tvJinbiShopTitle, viewStatusBar, zhihuiStudentCard);
    }
    // Reads the name for the id where the block broke off, e.g. one ending in id/iv_vr_area in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
