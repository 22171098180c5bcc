/*
 * Binds the fragment_resource_main layout: an ImageView, a ViewPager and a material TabLayout
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * the three children in order and builds the binding only when all are present. Otherwise it
 * throws, naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

/**
 * It shares the top_table id with FragmentNewsBinding, but the view at that id here is typed as
 * the material TabLayout, not XTabLayout.
 */
public final class FragmentResourceMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView resMainLine;

  @NonNull
  public final ViewPager resMainVp;

  @NonNull
  public final TabLayout topTable;

  private FragmentResourceMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView resMainLine, @NonNull ViewPager resMainVp, @NonNull TabLayout topTable) {
    this.rootView = rootView;
    this.resMainLine = resMainLine;
    this.resMainVp = resMainVp;
    this.topTable = topTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by hand below, so this call returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_resource_main, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.res_main_line;
      ImageView resMainLine = ViewBindings.findChildViewById(rootView, id);
      if (resMainLine == null) {
        break missingId;
      }

      id = R.id.res_main_vp;
      ViewPager resMainVp = ViewBindings.findChildViewById(rootView, id);
      if (resMainVp == null) {
        break missingId;
      }

      id = R.id.top_table;
      // Within this layout, the view with this id must be a material TabLayout to match the field
      // type.
      TabLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentResourceMainBinding((RelativeLayout) rootView, resMainLine, resMainVp,
          topTable);
    }
    // For example, with res_main_line present and res_main_vp absent, id holds R.id.res_main_vp
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
