/*
 * Caches typed references to the nine views of the resource_share_popuwindow layout, whose root is
 * a LinearLayout. Callers create the binding through inflate, which inflates the layout and passes
 * the result on, or through bind on an existing tree. bind checks the children one after another
 * and throws as soon as one is absent, so a binding never exists with a null field, and getRoot
 * returns the tree the fields were found in.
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

/**
 * View binding for layout#resource_share_popuwindow.
 */
public final class ResourceSharePopuwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopupBackgroundClass;

  @NonNull
  public final ImageView ivPopupBackgroundPersonal;

  /**
   * llClass and llPersonal are found by their own ids below the root, so they are containers
   * inside the LinearLayout root rather than the root itself.
   */
  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final ImageView resImgClass;

  @NonNull
  public final ImageView resImgMe;

  @NonNull
  public final TextView resTvClass;

  @NonNull
  public final TextView resTvMe;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores views that are already verified; no checks happen here because bind performs them
   * before calling.
   */
  private ResourceSharePopuwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopupBackgroundClass, @NonNull ImageView ivPopupBackgroundPersonal,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llPersonal,
      @NonNull ImageView resImgClass, @NonNull ImageView resImgMe, @NonNull TextView resTvClass,
      @NonNull TextView resTvMe, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivPopupBackgroundClass = ivPopupBackgroundClass;
    this.ivPopupBackgroundPersonal = ivPopupBackgroundPersonal;
    this.llClass = llClass;
    this.llPersonal = llPersonal;
    this.resImgClass = resImgClass;
    this.resImgMe = resImgMe;
    this.resTvClass = resTvClass;
    this.resTvMe = resTvMe;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceSharePopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root's layout_ attributes then have
    // no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceSharePopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the parent only guides layout params
    // and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.resource_share_popuwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceSharePopuwindowBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the same order as the fields; if both res_img_me and tv_cancel were
    // absent, res_img_me is reported because its lookup fails first and the break skips the rest.
    missingId: {
      id = R.id.iv_popup_background_class;
      ImageView ivPopupBackgroundClass = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBackgroundClass == null) {
        break missingId;
      }

      id = R.id.iv_popup_background_personal;
      ImageView ivPopupBackgroundPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBackgroundPersonal == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.res_img_class;
      ImageView resImgClass = ViewBindings.findChildViewById(rootView, id);
      if (resImgClass == null) {
        break missingId;
      }

      id = R.id.res_img_me;
      ImageView resImgMe = ViewBindings.findChildViewById(rootView, id);
      if (resImgMe == null) {
        break missingId;
      }

      id = R.id.res_tv_class;
      TextView resTvClass = ViewBindings.findChildViewById(rootView, id);
      if (resTvClass == null) {
        break missingId;
      }

      id = R.id.res_tv_me;
      TextView resTvMe = ViewBindings.findChildViewById(rootView, id);
      if (resTvMe == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root fails here with
      // ClassCastException.
      return new ResourceSharePopuwindowBinding((LinearLayout) rootView, ivPopupBackgroundClass,
          ivPopupBackgroundPersonal, llClass, llPersonal, resImgClass, resImgMe, resTvClass,
          resTvMe, tvCancel);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
