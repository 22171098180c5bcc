/*
 * Binds layout R.layout.activity_my_store. inflate inflates it detached and passes the root to
 * bind, which looks up common_title, res_main_vp and top_table in that order and throws a
 * NullPointerException naming the first one that is absent. The root LinearLayout serves as both
 * rootView and allWindow, and common_title is exposed as a nested CommonTitleBinding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * Nested binding over the included title layout, built in bind only after the common_title view
   * has been found.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ViewPager resMainVp;

  @NonNull
  public final TabLayout topTable;

  private ActivityMyStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull CommonTitleBinding commonTitle, @NonNull ViewPager resMainVp,
      @NonNull TabLayout topTable) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.resMainVp = resMainVp;
    this.topTable = topTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to parent here. The root is added to parent by hand when
   * attachToParent is true, so bind receives the layout root rather than the parent.
   */
  @NonNull
  public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout allWindow = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.res_main_vp;
      ViewPager resMainVp = ViewBindings.findChildViewById(rootView, id);
      if (resMainVp == null) {
        break missingId;
      }

      // bind only finds topTable and resMainVp; it does not link the tab layout to the pager.
      id = R.id.top_table;
      TabLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      return new ActivityMyStoreBinding((LinearLayout) rootView, allWindow, binding_commonTitle,
          resMainVp, topTable);
    }
    // id still holds the ID whose lookup broke out, for example R.id.res_main_vp when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
