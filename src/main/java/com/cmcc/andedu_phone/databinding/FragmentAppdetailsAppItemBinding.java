/*
 * Binds the fragment_appdetails_app_item layout: a LinearLayout root plus two ImageViews, two
 * LinearLayouts and a TextView found by id. Inflate passes the inflated root to bind, which
 * resolves the five views in order and returns a binding only if each is present; otherwise it
 * throws a NullPointerException naming the first missing one.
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

public final class FragmentAppdetailsAppItemBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppRight;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llAppName;

  @NonNull
  public final TextView tvAppName;

  private FragmentAppdetailsAppItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppRight, @NonNull LinearLayout llApp,
      @NonNull LinearLayout llAppName, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAppRight = ivAppRight;
    this.llApp = llApp;
    this.llAppName = llAppName;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with no parent and no attaching, so the new root belongs to no view
   * group.
   */
  @NonNull
  public static FragmentAppdetailsAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppdetailsAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root and not the
    // parent; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_appdetails_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppdetailsAppItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break leaves id as the first view not found; for
    // example, a missing ll_app after both images are found leaves R.id.ll_app.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_right;
      ImageView ivAppRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRight == null) {
        break missingId;
      }

      id = R.id.ll_app;
      LinearLayout llApp = ViewBindings.findChildViewById(rootView, id);
      if (llApp == null) {
        break missingId;
      }

      id = R.id.ll_app_name;
      LinearLayout llAppName = ViewBindings.findChildViewById(rootView, id);
      if (llAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException is thrown.
      return new FragmentAppdetailsAppItemBinding((LinearLayout) rootView, ivAppIcon, ivAppRight,
          llApp, llAppName, tvAppName);
    }
    // Only reached after a break; getResourceName gives the id's full resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
