/*
 * Gives typed, non-null access to the views of the activity_sign_details layout. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed order
 * and wraps the common_title view in its own A2CommonTitleWhiteBinding. It builds the object only
 * once every lookup has succeeded, and otherwise throws naming the first id it failed on. The
 * instance holds final references and does no further lookups, so later view access is plain field
 * reads.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomViewPager1;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySignDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnGo;

  /**
   * Not a view but a nested binding over the included title layout, built in bind from the view
   * found under common_title.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup,
   * so it never triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoSignNum;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayStatus;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final CustomViewPager1 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private ActivitySignDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnGo,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull ImageView ivPlay,
      @NonNull ImageView ivThumb, @NonNull ImageView ivVoice, @NonNull LinearLayout linearRoot,
      @NonNull RelativeLayout llRoot, @NonNull RelativeLayout llVideo,
      @NonNull RecyclerView recyclerViewImg, @NonNull RelativeLayout rlVoice,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAdminName, @NonNull TextView tvClassName,
      @NonNull TextView tvContent, @NonNull TextView tvCycle, @NonNull TextView tvDate,
      @NonNull TextView tvNoSignNum, @NonNull TextView tvSignStatus, @NonNull TextView tvSurplus,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayStatus, @NonNull TextView tvVoice,
      @NonNull CustomViewPager1 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGo = btnGo;
    this.commonTitle = commonTitle;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.ivVoice = ivVoice;
    this.linearRoot = linearRoot;
    this.llRoot = llRoot;
    this.llVideo = llVideo;
    this.recyclerViewImg = recyclerViewImg;
    this.rlVoice = rlVoice;
    this.tabLayout = tabLayout;
    this.tvAdminName = tvAdminName;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvCycle = tvCycle;
    this.tvDate = tvDate;
    this.tvNoSignNum = tvNoSignNum;
    this.tvSignStatus = tvSignStatus;
    this.tvSurplus = tvSurplus;
    this.tvTitle = tvTitle;
    this.tvTodayStatus = tvTodayStatus;
    this.tvVoice = tvVoice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the caller must add or set the returned root itself, and
   * the root element's layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivitySignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from parent, while the actual attach is done below so that it happens only on request.
    View root = inflater.inflate(R.layout.activity_sign_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, but it must be a LinearLayout, since it is cast to one for both
   * rootView and linearRoot, and it must contain every listed id among its descendants.
   */
  @NonNull
  public static ActivitySignDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming that view. Example: if appBarLayout is found but btn_go is not, id is R.id.btn_go at
    // the break, no later view is searched, and the exception message ends with the resource name
    // of btn_go.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Only the container is checked here; lookups inside the title layout are left to
      // A2CommonTitleWhiteBinding.bind.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is this view; a root that is not
      // a LinearLayout fails here with ClassCastException, unless an earlier lookup has already
      // broken out.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_video;
      RelativeLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view_img;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_admin_name;
      TextView tvAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminName == null) {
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

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_sign_num;
      TextView tvNoSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_status;
      TextView tvTodayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStatus == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager1 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what backs the NonNull
      // annotations on the fields.
      return new ActivitySignDetailsBinding((LinearLayout) rootView, appBarLayout, btnGo,
          binding_commonTitle, ivPlay, ivThumb, ivVoice, linearRoot, llRoot, llVideo,
          recyclerViewImg, rlVoice, tabLayout, tvAdminName, tvClassName, tvContent, tvCycle, tvDate,
          tvNoSignNum, tvSignStatus, tvSurplus, tvTitle, tvTodayStatus, tvVoice, viewPager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
