/*
 * Binds the fragment_app_app layout: a LinearLayout root and eleven id'd views, several of them
 * app-specific types such as AutoMaticPageGridView, CustomListView and LoopViewPager. Inflate
 * produces the view tree and bind resolves each field by id in a fixed order. A binding is
 * returned only when all eleven views are found with their declared types; otherwise bind throws
 * before any instance exists.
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

public final class FragmentAppAppBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTitle;

  /**
   * The view under gridview_recommend must be an AutoMaticPageGridView, since bind assigns the
   * lookup result to this type and a different class throws ClassCastException.
   */
  @NonNull
  public final AutoMaticPageGridView gridviewRecommend;

  /**
   * Typed as TextView despite the iv prefix; bind looks it up as a TextView, so the layout must
   * declare a TextView or subclass for iv_app_close.
   */
  @NonNull
  public final TextView ivAppClose;

  @NonNull
  public final ImageView ivZhanwei;

  @NonNull
  public final TextView latestRecommendName;

  /**
   * Must be a CustomListView under listView; the same id is typed differently in other bindings,
   * since each binding follows its own layout.
   */
  @NonNull
  public final CustomListView listView;

  @NonNull
  public final LoopViewPager loopView;

  @NonNull
  public final LinearLayout lyAppZone;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final ScrollView scrollView;

  private FragmentAppAppBinding(@NonNull LinearLayout rootView, @NonNull TextView commonTitle,
      @NonNull AutoMaticPageGridView gridviewRecommend, @NonNull TextView ivAppClose,
      @NonNull ImageView ivZhanwei, @NonNull TextView latestRecommendName,
      @NonNull CustomListView listView, @NonNull LoopViewPager loopView,
      @NonNull LinearLayout lyAppZone, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout recommendLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.gridviewRecommend = gridviewRecommend;
    this.ivAppClose = ivAppClose;
    this.ivZhanwei = ivZhanwei;
    this.latestRecommendName = latestRecommendName;
    this.listView = listView;
    this.loopView = loopView;
    this.lyAppZone = lyAppZone;
    this.radioGroup = radioGroup;
    this.recommendLayout = recommendLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation returns this layout's root rather than the parent, which bind needs; a true
   * attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentAppAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it holds the first view not found, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.gridview_recommend;
      AutoMaticPageGridView gridviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gridviewRecommend == null) {
        break missingId;
      }

      id = R.id.iv_app_close;
      TextView ivAppClose = ViewBindings.findChildViewById(rootView, id);
      // Example: with common_title and gridview_recommend present but iv_app_close absent,
      // breaking here leaves id as R.id.iv_app_close.
      if (ivAppClose == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type, even with all eleven children found.
      return new FragmentAppAppBinding((LinearLayout) rootView, commonTitle, gridviewRecommend,
          ivAppClose, ivZhanwei, latestRecommendName, listView, loopView, lyAppZone, radioGroup,
          recommendLayout, scrollView);
    }
    // Reached only by a break; getResourceName turns the id into its full resource name for a
    // readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
