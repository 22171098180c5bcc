/*
 * Gives typed access to the views of the search detail screen: an included common title, an
 * empty-state panel, an online course pager with its tab strip, and a result list. Both inflate
 * methods end in bind. bind resolves the title first and wraps it as a nested binding, then finds
 * the remaining children. Any absent child stops it with an exception naming that id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included header rather than a raw view, so the header's children are
   * reached through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * LinearLayout found under R.id.ll_empty. Its visibility is left entirely to callers.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout onlineCourseMore;

  /**
   * The pager and the TabLayout below are stored independently, and the binding does not link
   * them.
   */
  @NonNull
  public final ViewPager onlineCoursePager;

  @NonNull
  public final TabLayout onlineTablaLayout;

  @NonNull
  public final XListView searchDetailListview;

  private ActivitySearchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout onlineCourseMore, @NonNull ViewPager onlineCoursePager,
      @NonNull TabLayout onlineTablaLayout, @NonNull XListView searchDetailListview) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.llEmpty = llEmpty;
    this.onlineCourseMore = onlineCourseMore;
    this.onlineCoursePager = onlineCoursePager;
    this.onlineTablaLayout = onlineTablaLayout;
    this.searchDetailListview = searchDetailListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters. Attachment happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so a missing R.id.common_title is reported before any other
      // absent view.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind is invoked even if a later child is
      // missing and this method then throws.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.online_course_more;
      LinearLayout onlineCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourseMore == null) {
        break missingId;
      }

      id = R.id.online_course_pager;
      ViewPager onlineCoursePager = ViewBindings.findChildViewById(rootView, id);
      if (onlineCoursePager == null) {
        break missingId;
      }

      id = R.id.online_tabla_layout;
      TabLayout onlineTablaLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineTablaLayout == null) {
        break missingId;
      }

      id = R.id.search_detail_listview;
      XListView searchDetailListview = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailListview == null) {
        break missingId;
      }

      // Unlike the bindings that store the root as a field, the root is cast only here, after
      // every lookup. A non-RelativeLayout root therefore fails only when all children are
      // present.
      return new ActivitySearchDetailBinding((RelativeLayout) rootView, binding_commonTitle,
          llEmpty, onlineCourseMore, onlineCoursePager, onlineTablaLayout, searchDetailListview);
    }
    // For example, if only online_tabla_layout is absent, id equals R.id.online_tabla_layout, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
