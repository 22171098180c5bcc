/*
 * Binds R.layout.a2_adapter_app_item, whose root is a RelativeLayout, to six required children: a
 * Button, an ImageView and four TextViews. inflate builds the tree and passes it to bind. bind
 * searches for each id in turn and either returns a binding holding every view or throws
 * NullPointerException with the resource name of the first one it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterAppItemBinding implements ViewBinding {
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
  public final TextView appItemPraise;

  @NonNull
  public final TextView appItemSize;

  private A2AdapterAppItemBinding(@NonNull RelativeLayout rootView, @NonNull Button appItemBtn,
      @NonNull TextView appItemDownload, @NonNull ImageView appItemIv, @NonNull TextView appItemName,
      @NonNull TextView appItemPraise, @NonNull TextView appItemSize) {
    this.rootView = rootView;
    this.appItemBtn = appItemBtn;
    this.appItemDownload = appItemDownload;
    this.appItemIv = appItemIv;
    this.appItemName = appItemName;
    this.appItemPraise = appItemPraise;
    this.appItemSize = appItemSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static A2AdapterAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root while attach stays false, so the
    // returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.a2_adapter_app_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAppItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      // Order matters only for reporting: app_item_btn is checked first and app_item_size last, so
      // the earliest missing id in this sequence is the one named.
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

      id = R.id.app_item_praise;
      TextView appItemPraise = ViewBindings.findChildViewById(rootView, id);
      if (appItemPraise == null) {
        break missingId;
      }

      id = R.id.app_item_size;
      TextView appItemSize = ViewBindings.findChildViewById(rootView, id);
      if (appItemSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new A2AdapterAppItemBinding((RelativeLayout) rootView, appItemBtn, appItemDownload,
          appItemIv, appItemName, appItemPraise, appItemSize);
    }
    // Example: if only app_item_size is missing, the first five lookups succeed, id holds
    // R.id.app_item_size, and the message ends "<package>:id/app_item_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
