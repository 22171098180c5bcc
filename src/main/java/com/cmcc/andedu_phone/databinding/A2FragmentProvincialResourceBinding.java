/*
 * Turns the a2_fragment_provincial_resource layout into a holder of ten typed child views: an
 * image button, a header, a refreshable list and six text views. inflate expands the layout
 * without attaching it, optionally adds it to a parent, then passes the root to bind. bind
 * resolves each id in a fixed order and either builds the holder or throws. All fields are final,
 * so a holder keeps pointing at the view tree it was built from.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentProvincialResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton filtrateMenu;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * keeps each field non-null.
   */
  private A2FragmentProvincialResourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton filtrateMenu, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvGrade,
      @NonNull TextView tvProvince, @NonNull TextView tvSchool, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.filtrateMenu = filtrateMenu;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvGrade = tvGrade;
    this.tvProvince = tvProvince;
    this.tvSchool = tvSchool;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentProvincialResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root's layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentProvincialResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only afterwards and only
    // when asked, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.a2_fragment_provincial_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentProvincialResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from filtrate_menu to tv_subject, in the order of the constructor arguments. The
    // first null result breaks out with its id kept, so a layout lacking both tv_city and
    // tv_school reports only tv_city.
    missingId: {
      id = R.id.filtrate_menu;
      ImageButton filtrateMenu = ViewBindings.findChildViewById(rootView, id);
      if (filtrateMenu == null) {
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

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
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

      return new A2FragmentProvincialResourceBinding((LinearLayout) rootView, filtrateMenu, llHead,
          recyclerView, smartRefresh, tvArea, tvCity, tvGrade, tvProvince, tvSchool, tvSubject);
    }
    // getResourceName turns the integer id into a package:type/name string for the message, and it
    // throws its own exception if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
