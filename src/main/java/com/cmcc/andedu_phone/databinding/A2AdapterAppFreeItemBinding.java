/*
 * Binds the free-app item layout R.layout.a2_adapter_app_free_item, whose root is a
 * RelativeLayout, to eight required children: a Button, an ImageView, four TextViews, a
 * LinearLayout and a plain View. inflate builds the tree and passes it to bind. bind looks up each
 * id in a fixed order and either returns a binding holding all of them or throws
 * NullPointerException naming the first missing id. The field set matches
 * A2AdapterAppItemRecommendNewBinding's exactly, though each class inflates its own layout.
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

public final class A2AdapterAppFreeItemBinding implements ViewBinding {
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

  /**
   * appLabel here is a TextView, unlike the LabelsView field of the same name in
   * A2AdapterAppDetailBinding; the view with id app_label in this layout must be a TextView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView appLabel;

  @NonNull
  public final LinearLayout llContent;

  /**
   * viewBg is typed as plain View, so any view class under id view_bg is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewBg;

  private A2AdapterAppFreeItemBinding(@NonNull RelativeLayout rootView, @NonNull Button appItemBtn,
      @NonNull TextView appItemDownload, @NonNull ImageView appItemIv, @NonNull TextView appItemName,
      @NonNull TextView appItemOrder, @NonNull TextView appLabel,
      @NonNull LinearLayout llContent, @NonNull View viewBg) {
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
    // Returns the RelativeLayout type rather than View, so callers get the narrower type without
    // casting.
    return rootView;
  }

  @NonNull
  public static A2AdapterAppFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAppFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false gives the root layout params from parent while returning
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.a2_adapter_app_free_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAppFreeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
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
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup succeeded.
      return new A2AdapterAppFreeItemBinding((RelativeLayout) rootView, appItemBtn,
          appItemDownload, appItemIv, appItemName, appItemOrder, appLabel, llContent, viewBg);
    }
    // Example: with app_item_order missing, the fifth lookup breaks, id holds R.id.app_item_order,
    // and the message ends with a name of the form "<package>:id/app_item_order"; later ids are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
