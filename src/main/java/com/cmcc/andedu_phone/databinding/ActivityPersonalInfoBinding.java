/*
 * Inflates or binds the personal info screen layout and collects its views into one object, so
 * callers reach them through final fields instead of repeated ID lookups. Both inflate overloads
 * end in bind. bind requires the root to be a LinearLayout and looks up each required child by ID
 * in a fixed order. It builds the object only when every lookup succeeds and throws at the first
 * missing view. An instance holds nothing but these references, set once in the private
 * constructor.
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
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * Instances are created only through bind, so every field is non-null on any object a caller
 * receives.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind passes the same object here and to allWindow.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind takes the root itself, so this is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final CircularImage avatar;

  @NonNull
  public final LinearLayout bandingLayout;

  @NonNull
  public final RelativeLayout btnUserInfo;

  @NonNull
  public final View diver;

  @NonNull
  public final RelativeLayout llProvince;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no instance can hold views
   * from a partly matched layout.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull ImageView arrow1, @NonNull CircularImage avatar, @NonNull LinearLayout bandingLayout,
      @NonNull RelativeLayout btnUserInfo, @NonNull View diver, @NonNull RelativeLayout llProvince,
      @NonNull TextView tv, @NonNull TextView tvEmail, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone, @NonNull TextView tvPhone1, @NonNull TextView tvProvince,
      @NonNull TextView tvQq, @NonNull TextView tvQrcode, @NonNull TextView tvWechat,
      @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.arrow1 = arrow1;
    this.avatar = avatar;
    this.bandingLayout = bandingLayout;
    this.btnUserInfo = btnUserInfo;
    this.diver = diver;
    this.llProvince = llProvince;
    this.tv = tv;
    this.tvEmail = tvEmail;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.tvProvince = tvProvince;
    this.tvQq = tvQq;
    this.tvQrcode = tvQrcode;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so parent only supplies layout params here. Attaching
    // happens in the next step, and with attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind work the same on the root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any ID check if bind is given a view that is not a
    // LinearLayout.
    LinearLayout allWindow = (LinearLayout) rootView;

    // Set before every lookup so that, when a lookup fails, it still holds the ID that was not
    // found, for the message after the block.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.arrow1;
      // The view type is inferred from the local variable, so a view of another class under this
      // ID fails with ClassCastException rather than with the missing-view error.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banding_layout;
      LinearLayout bandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bandingLayout == null) {
        break missingId;
      }

      id = R.id.btn_user_info;
      RelativeLayout btnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.ll_province;
      RelativeLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as allWindow.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, allWindow, arrow1, avatar,
          bandingLayout, btnUserInfo, diver, llProvince, tv, tvEmail, tvNickname, tvPhone, tvPhone1,
          tvProvince, tvQq, tvQrcode, tvWechat, tvWeibo);
    }
    // Example: if tv_email is absent, the lookups for arrow1 through tv_ succeed, id is left at
    // R.id.tv_email, and the message carries that ID's full resource name. Only the first missing
    // view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
