/*
 * Wraps the activity_main layout so its tab container, four tab radio buttons, hint row, image and
 * setting text are reached through typed final fields. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required child in a fixed order and builds the object only when every one is present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabfragment;

  @NonNull
  public final RadioButton rbApp;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbResource;

  @NonNull
  public final ImageView resImgLooking;

  @NonNull
  public final RelativeLayout resMainHint;

  @NonNull
  public final TextView resTvSetting;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTabfragment,
      @NonNull RadioButton rbApp, @NonNull RadioButton rbMain, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbResource, @NonNull ImageView resImgLooking,
      @NonNull RelativeLayout resMainHint, @NonNull TextView resTvSetting,
      @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.flTabfragment = flTabfragment;
    this.rbApp = rbApp;
    this.rbMain = rbMain;
    this.rbMine = rbMine;
    this.rbResource = rbResource;
    this.resImgLooking = resImgLooking;
    this.resMainHint = resMainHint;
    this.resTvSetting = resTvSetting;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, because inflating with attach set
    // to true returns the parent rather than the layout's own root, and bind needs that root. The
    // parent is still passed so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, the caller must supply a parent; the root is then added as that
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.fl_tabfragment;
      // findChildViewById searches only beneath rootView, and its result is cast to the declared
      // local type, so a view of another type under this id fails with a ClassCastException.
      FrameLayout flTabfragment = ViewBindings.findChildViewById(rootView, id);
      if (flTabfragment == null) {
        break missingId;
      }

      id = R.id.rb_app;
      RadioButton rbApp = ViewBindings.findChildViewById(rootView, id);
      if (rbApp == null) {
        break missingId;
      }

      id = R.id.rb_main;
      RadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_resource;
      RadioButton rbResource = ViewBindings.findChildViewById(rootView, id);
      if (rbResource == null) {
        break missingId;
      }

      id = R.id.res_img_looking;
      ImageView resImgLooking = ViewBindings.findChildViewById(rootView, id);
      if (resImgLooking == null) {
        break missingId;
      }

      id = R.id.res_main_hint;
      RelativeLayout resMainHint = ViewBindings.findChildViewById(rootView, id);
      if (resMainHint == null) {
        break missingId;
      }

      id = R.id.res_tv_setting;
      TextView resTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (resTvSetting == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, flTabfragment, rbApp, rbMain, rbMine,
          rbResource, resImgLooking, resMainHint, resTvSetting, rgTab);
    }
    // getResourceName gives the full package:type/entry form. For example, the name ends in
    // id/rb_app when rb_app was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
