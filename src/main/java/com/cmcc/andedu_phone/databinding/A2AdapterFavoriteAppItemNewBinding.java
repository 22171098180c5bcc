/*
 * Gives typed access to the nine children of the a2_adapter_favorite_app_item_new layout, whose
 * root is a RelativeLayout returned by getRoot. Both inflate overloads inflate that layout and end
 * in bind, which also accepts a root that was inflated elsewhere. bind resolves each child below
 * the root in declaration order and throws if any is absent. Because the constructor is private
 * and reached only after those checks, a binding never holds a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterFavoriteAppItemNewBinding implements ViewBinding {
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

  @NonNull
  public final CheckBox cbFavoriteAppCheckbox;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as plain View, so any widget with id view_bg passes bind.
   */
  @NonNull
  public final View viewBg;

  private A2AdapterFavoriteAppItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button appItemBtn, @NonNull TextView appItemDownload, @NonNull ImageView appItemIv,
      @NonNull TextView appItemName, @NonNull TextView appItemOrder, @NonNull TextView appLabel,
      @NonNull CheckBox cbFavoriteAppCheckbox, @NonNull LinearLayout llContent,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.appItemBtn = appItemBtn;
    this.appItemDownload = appItemDownload;
    this.appItemIv = appItemIv;
    this.appItemName = appItemName;
    this.appItemOrder = appItemOrder;
    this.appLabel = appLabel;
    this.cbFavoriteAppCheckbox = cbFavoriteAppCheckbox;
    this.llContent = llContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterFavoriteAppItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterFavoriteAppItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent supplies only layout params for root. Setting
    // attachToParent to true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.a2_adapter_favorite_app_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterFavoriteAppItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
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

      // Looked up after the app_item and app_label children. If the checkbox and one of those are
      // both missing, the earlier one is the one reported.
      id = R.id.cb_favorite_app_checkbox;
      CheckBox cbFavoriteAppCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbFavoriteAppCheckbox == null) {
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

      // Arguments must follow the constructor's parameter order. Four of them are TextView, so
      // swapping two of those would compile silently and bind the wrong text fields.
      return new A2AdapterFavoriteAppItemNewBinding((RelativeLayout) rootView, appItemBtn,
          appItemDownload, appItemIv, appItemName, appItemOrder, appLabel, cbFavoriteAppCheckbox,
          llContent, viewBg);
    }
    // Reached only by break, with id holding the failed lookup. A missing app_item_order, for
    // example, yields a message ending in package:id/app_item_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
