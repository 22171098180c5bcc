/*
 * Binds the home_address_popuwindow layout, whose LinearLayout root contains four images, three
 * RelativeLayouts and two texts. inflate builds the tree and hands it to bind. bind looks up the
 * nine views by id in a fixed order and stops at the first one missing. The resulting object
 * exposes each view as a public final field, and getRoot returns the root for placement in a
 * window or container. No binding is ever built with a view absent, because any null lookup leads
 * to the exception at the end of bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class HomeAddressPopuwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeAddressImgDowm;

  @NonNull
  public final ImageView homeAddressImgGone;

  @NonNull
  public final ImageView homeAddressImgUp;

  @NonNull
  public final ImageView homeAddressImgVisiable;

  @NonNull
  public final RelativeLayout homeAddressRlCancel;

  @NonNull
  public final RelativeLayout homeAddressRlGone;

  @NonNull
  public final RelativeLayout homeAddressRlVisiable;

  @NonNull
  public final TextView homeAddressTvGone;

  @NonNull
  public final TextView homeAddressTvVisible;

  /**
   * Private and called only from bind after all nine lookups returned non-null, so no field can
   * hold null.
   */
  private HomeAddressPopuwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeAddressImgDowm, @NonNull ImageView homeAddressImgGone,
      @NonNull ImageView homeAddressImgUp, @NonNull ImageView homeAddressImgVisiable,
      @NonNull RelativeLayout homeAddressRlCancel, @NonNull RelativeLayout homeAddressRlGone,
      @NonNull RelativeLayout homeAddressRlVisiable, @NonNull TextView homeAddressTvGone,
      @NonNull TextView homeAddressTvVisible) {
    this.rootView = rootView;
    this.homeAddressImgDowm = homeAddressImgDowm;
    this.homeAddressImgGone = homeAddressImgGone;
    this.homeAddressImgUp = homeAddressImgUp;
    this.homeAddressImgVisiable = homeAddressImgVisiable;
    this.homeAddressRlCancel = homeAddressRlCancel;
    this.homeAddressRlGone = homeAddressRlGone;
    this.homeAddressRlVisiable = homeAddressRlVisiable;
    this.homeAddressTvGone = homeAddressTvGone;
    this.homeAddressTvVisible = homeAddressTvVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddressPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddressPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the view is added with addView just below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_address_popuwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddressPopuwindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: four images, then three relative layouts, then two texts. Each
    // result is checked at once, so a failure skips every later lookup.
    missingId: {
      id = R.id.home_address_img_dowm;
      ImageView homeAddressImgDowm = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImgDowm == null) {
        break missingId;
      }

      id = R.id.home_address_img_gone;
      ImageView homeAddressImgGone = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImgGone == null) {
        break missingId;
      }

      id = R.id.home_address_img_up;
      ImageView homeAddressImgUp = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImgUp == null) {
        break missingId;
      }

      id = R.id.home_address_img_visiable;
      ImageView homeAddressImgVisiable = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImgVisiable == null) {
        break missingId;
      }

      id = R.id.home_address_rl_cancel;
      // RelativeLayout children are found like any other view. The declared local fixes the type,
      // so a view of another class under this id fails with ClassCastException.
      RelativeLayout homeAddressRlCancel = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressRlCancel == null) {
        break missingId;
      }

      id = R.id.home_address_rl_gone;
      RelativeLayout homeAddressRlGone = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressRlGone == null) {
        break missingId;
      }

      id = R.id.home_address_rl_visiable;
      RelativeLayout homeAddressRlVisiable = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressRlVisiable == null) {
        break missingId;
      }

      id = R.id.home_address_tv_gone;
      TextView homeAddressTvGone = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTvGone == null) {
        break missingId;
      }

      id = R.id.home_address_tv_visible;
      TextView homeAddressTvVisible = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTvVisible == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, and requires the layout's top view to
      // be a LinearLayout.
      return new HomeAddressPopuwindowBinding((LinearLayout) rootView, homeAddressImgDowm,
          homeAddressImgGone, homeAddressImgUp, homeAddressImgVisiable, homeAddressRlCancel,
          homeAddressRlGone, homeAddressRlVisiable, homeAddressTvGone, homeAddressTvVisible);
    }
    // A tree missing both home_address_img_up and home_address_tv_gone breaks at the third lookup,
    // so id holds R.id.home_address_img_up, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
