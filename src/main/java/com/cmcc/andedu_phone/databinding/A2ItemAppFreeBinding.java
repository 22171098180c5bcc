/*
 * Binds the a2_item_app_free layout: a RelativeLayout root with a Button, an ImageView, four
 * TextViews, a LinearLayout and a plain View, held in eight public final fields. Inflation goes
 * through bind. bind checks the ids from app_item_btn through view_bg in order and only then
 * builds the binding. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ItemAppFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button appItemBtn;

  @NonNull
  public final TextView appItemDownload;

  @NonNull
  public final ImageView appItemIv;

  @NonNull
  public final TextView appItemName;

  @NonNull
  public final TextView appItemOrder;

  @NonNull
  public final TextView appLabel;

  /**
   * This uses the same id name, ll_content, as A2ItemAppDutationTimeBinding. Each bind searches
   * only under its own root, so the shared name does not make the two layouts interfere.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this constructor, and it does so once every lookup has returned a non-null
   * view.
   */
  private A2ItemAppFreeBinding(@NonNull RelativeLayout rootView, @NonNull Button appItemBtn,
      @NonNull TextView appItemDownload, @NonNull ImageView appItemIv, @NonNull TextView appItemName,
      @NonNull TextView appItemOrder, @NonNull TextView appLabel, @NonNull LinearLayout llContent,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.appItemBtn = appItemBtn;
    this.appItemDownload = appItemDownload;
    this.appItemIv = appItemIv;
    this.appItemName = appItemName;
    this.appItemOrder = appItemOrder;
    this.appLabel = appLabel;
    this.llContent = llContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemAppFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static A2ItemAppFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_item_app_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks stop at the first null. For example, if app_label is missing, the five ids before
   * it are found, id is R.id.app_label at the break, and ll_content and view_bg are never looked
   * up.
   */
  @NonNull
  public static A2ItemAppFreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = R.id.app_item_btn;
      Button appItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (appItemBtn == null) {
        break missingId;
      }

      id = R.id.app_item_download;
      TextView appItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (appItemDownload == null) {
        break missingId;
      }

      id = R.id.app_item_iv;
      ImageView appItemIv = ViewBindings.findChildViewById(rootView, id);
      if (appItemIv == null) {
        break missingId;
      }

      id = R.id.app_item_name;
      TextView appItemName = ViewBindings.findChildViewById(rootView, id);
      if (appItemName == null) {
        break missingId;
      }

      id = R.id.app_item_order;
      TextView appItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (appItemOrder == null) {
        break missingId;
      }

      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Any view type found under view_bg is accepted here, because the declared type is View.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new A2ItemAppFreeBinding((RelativeLayout) rootView, appItemBtn, appItemDownload,
          appItemIv, appItemName, appItemOrder, appLabel, llContent, viewBg);
    }
    // Reached only through a break, with id holding the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
