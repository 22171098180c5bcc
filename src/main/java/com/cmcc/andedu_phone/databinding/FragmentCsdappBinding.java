/*
 * Binds the fragment_csdapp layout into eleven typed fields. That layout is a LinearLayout holding
 * a scroll view, a looping pager, a radio group, a paging grid, a custom list, an image, texts and
 * nested layouts. Both inflate overloads create the tree and pass it to bind, and bind can also be
 * given a tree built elsewhere. bind looks up every child in a fixed order and builds the binding
 * only when all eleven are present, otherwise it throws with the first missing id's resource name.
 * The fields are final, so a binding always refers to the one tree that getRoot returns.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.AutoMaticPageGridView;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.superindicator.LoopViewPager;

/**
 * A view binding class for the view {@link com.cmcc.andedu_phone.R.layout#fragment_csdapp}.
 */
@SuppressWarnings("deprecation")
public final class FragmentCsdappBinding implements ViewBinding {
  /**
   * Top of the tree, which is the view given to bind cast to LinearLayout. It is distinct from
   * scrollView, a child found by its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link TextView} view found at {@code R.id.common_title} accessed statically.
   */
  @NonNull
  public final TextView commonTitle;

  /**
   * The {@link AutoMaticPageGridView} view found at {@code R.id.gridview_recommend} accessed
   * statically.
   */
  @NonNull
  public final AutoMaticPageGridView gridviewRecommend;

  /**
   * The {@link ImageView} view found at {@code R.id.iv_zhanwei} accessed statically.
   */
  @NonNull
  public final ImageView ivZhanwei;

  /**
   * TextView found at R.id.latest_recommend_name.
   */
  @NonNull
  public final TextView latestRecommendName;

  /**
   * CustomListView found at R.id.listView. fragment_csdapp2 binds the same id as a plain ListView,
   * but each binding searches only its own root.
   */
  @NonNull
  public final CustomListView listView;

  /**
   * The {@link LoopViewPager} view found at {@code R.id.loopView} accessed statically.
   */
  @NonNull
  public final LoopViewPager loopView;

  /**
   * The {@link LinearLayout} view found at {@code R.id.ly_app_zone} accessed statically.
   */
  @NonNull
  public final LinearLayout lyAppZone;

  /**
   * The {@link RadioGroup} view found at {@code R.id.radioGroup} accessed statically.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The {@link LinearLayout} view found at {@code R.id.recommend_layout} accessed statically.
   */
  @NonNull
  public final LinearLayout recommendLayout;

  /**
   * The {@link ScrollView} view found at {@code R.id.scrollView} accessed statically.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The {@link TextView} view found at {@code R.id.tv_myapp} accessed statically.
   */
  @NonNull
  public final TextView tvMyapp;

  /**
   * Private, so instances exist only after bind has found all eleven views. The argument order
   * follows the alphabetical id order of the lookups.
   */
  private FragmentCsdappBinding(@NonNull LinearLayout rootView, @NonNull TextView commonTitle,
      @NonNull AutoMaticPageGridView gridviewRecommend, @NonNull ImageView ivZhanwei,
      @NonNull TextView latestRecommendName, @NonNull CustomListView listView,
      @NonNull LoopViewPager loopView, @NonNull LinearLayout lyAppZone,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout recommendLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvMyapp) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.gridviewRecommend = gridviewRecommend;
    this.ivZhanwei = ivZhanwei;
    this.latestRecommendName = latestRecommendName;
    this.listView = listView;
    this.loopView = loopView;
    this.lyAppZone = lyAppZone;
    this.radioGroup = radioGroup;
    this.recommendLayout = recommendLayout;
    this.scrollView = scrollView;
    this.tvMyapp = tvMyapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsdappBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsdappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so attaching happens only in the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_csdapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsdappBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if loopView is absent, the lookups for common_title, gridview_recommend,
    // iv_zhanwei, latest_recommend_name and listView succeed, and the sixth breaks with id =
    // R.id.loopView. The exception names loopView, and later ids such as scrollView are never
    // tried, so several missing views surface one at a time.
    missingId: {
      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.gridview_recommend;
      // AutoMaticPageGridView, CustomListView and LoopViewPager are enforced only on assignment. A
      // view of another class under one of these ids throws ClassCastException instead of the
      // missing-view exception.
      AutoMaticPageGridView gridviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gridviewRecommend == null) {
        break missingId;
      }

      id = R.id.iv_zhanwei;
      ImageView ivZhanwei = ViewBindings.findChildViewById(rootView, id);
      if (ivZhanwei == null) {
        break missingId;
      }

      id = R.id.latest_recommend_name;
      TextView latestRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (latestRecommendName == null) {
        break missingId;
      }

      id = R.id.listView;
      CustomListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loopView;
      LoopViewPager loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.ly_app_zone;
      LinearLayout lyAppZone = ViewBindings.findChildViewById(rootView, id);
      if (lyAppZone == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_myapp;
      TextView tvMyapp = ViewBindings.findChildViewById(rootView, id);
      if (tvMyapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCsdappBinding((LinearLayout) rootView, commonTitle, gridviewRecommend,
          ivZhanwei, latestRecommendName, listView, loopView, lyAppZone, radioGroup, recommendLayout,
          scrollView, tvMyapp);
    }
    // Resolves the int id to its package:type/entry name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
