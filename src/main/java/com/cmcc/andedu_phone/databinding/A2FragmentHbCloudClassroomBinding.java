/*
 * Wraps the views of the a2_fragment_hb_cloud_classroom layout in one object whose public final
 * fields give typed access to an EditText, an ImageView, five TextViews, a list, a refresh layout
 * with its header and their containers. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * resolves every field by id beneath the root, and the private constructor stores the results, so
 * an instance exists only when all twelve views were found. The root must be a RelativeLayout,
 * because bind casts it before handing it to the constructor.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class A2FragmentHbCloudClassroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCloudSearch;

  @NonNull
  public final ImageView ivSelectMenu;

  /**
   * Typed as the refresh library's ClassicsHeader, so the view carrying id ll_head must be a
   * ClassicsHeader or a subclass, not a LinearLayout.
   */
  @NonNull
  public final ClassicsHeader llHead;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout resourceMenuLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSubject;

  private A2FragmentHbCloudClassroomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCloudSearch, @NonNull ImageView ivSelectMenu,
      @NonNull ClassicsHeader llHead, @NonNull LinearLayout llTitleSearch,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout resourceMenuLayout,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvGrade, @NonNull TextView tvSchool, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.etCloudSearch = etCloudSearch;
    this.ivSelectMenu = ivSelectMenu;
    this.llHead = llHead;
    this.llTitleSearch = llTitleSearch;
    this.recyclerView = recyclerView;
    this.resourceMenuLayout = resourceMenuLayout;
    this.smartRefresh = smartRefresh;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvGrade = tvGrade;
    this.tvSchool = tvSchool;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentHbCloudClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // nowhere; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentHbCloudClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the view returned is the layout's own root, not the
    // parent; a non-null parent still supplies the layout params generated for that root.
    View root = inflater.inflate(R.layout.a2_fragment_hb_cloud_classroom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentHbCloudClassroomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first view not found, so if both tv_area
      // and tv_subject were missing only tv_area would be reported.
      id = R.id.et_cloud_search;
      // findChildViewById searches only below rootView, never the root itself; assigning to a
      // typed local throws ClassCastException if the view found under this id is of an unrelated
      // class.
      EditText etCloudSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCloudSearch == null) {
        break missingId;
      }

      id = R.id.iv_select_menu;
      ImageView ivSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMenu == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ClassicsHeader llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resource_menu_layout;
      RelativeLayout resourceMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceMenuLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException if the layout's root is of another type.
      return new A2FragmentHbCloudClassroomBinding((RelativeLayout) rootView, etCloudSearch,
          ivSelectMenu, llHead, llTitleSearch, recyclerView, resourceMenuLayout, smartRefresh,
          tvArea, tvCity, tvGrade, tvSchool, tvSubject);
    }
    // The label and this local share the name missingId but live in separate namespaces;
    // getResourceName turns the int left in id into a name of the form package:id/entry, e.g.
    // ending in id/tv_city when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
