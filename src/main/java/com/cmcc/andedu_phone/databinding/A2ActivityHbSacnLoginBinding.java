/*
 * Holds typed references to the seven required children of the a2_activity_hb_sacn_login layout,
 * rooted at a ConstraintLayout. Callers either inflate the layout, which delegates to bind, or
 * pass an existing root to bind directly; both paths end in the private constructor. bind checks
 * children in a fixed order and stops at the first absent one, so a binding is built only when
 * every view is present.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityHbSacnLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSureLogin;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvLoginCancel;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  private A2ActivityHbSacnLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSureLogin, @NonNull ImageView imgBottom, @NonNull LinearLayout llImg,
      @NonNull TextView tvLoginCancel, @NonNull TextView tvOutTime, @NonNull TextView tvTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSureLogin = btnSureLogin;
    this.imgBottom = imgBottom;
    this.llImg = llImg;
    this.tvLoginCancel = tvLoginCancel;
    this.tvOutTime = tvOutTime;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityHbSacnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityHbSacnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated layout's own root, not
    // the parent. The manual addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a2_activity_hb_sacn_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityHbSacnLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the first view not found. If
    // tv_out_time is absent, the lookups for btn_sure_login through tv_login_cancel succeed, the
    // break fires, and the message reports tv_out_time.
    missingId: {
      id = R.id.btn_sure_login;
      Button btnSureLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSureLogin == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_login_cancel;
      TextView tvLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCancel == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new A2ActivityHbSacnLoginBinding((ConstraintLayout) rootView, btnSureLogin, imgBottom,
          llImg, tvLoginCancel, tvOutTime, tvTime, tvTips);
    }
    // getResourceName gives the full name in package:id/entry form, which is appended to the
    // message so it identifies exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
