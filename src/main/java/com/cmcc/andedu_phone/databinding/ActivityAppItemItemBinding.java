/*
 * Binds the activity_app_item_item layout, a LinearLayout root holding an ImageView and two
 * TextViews, to typed fields. The inflate overloads create the tree and pass it to bind, or
 * callers bind an existing view directly. bind resolves img_app_logo, tv_app_direct and
 * tv_app_title in that order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ActivityAppItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final TextView tvAppDirect;

  @NonNull
  public final TextView tvAppTitle;

  private ActivityAppItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppLogo, @NonNull TextView tvAppDirect, @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.imgAppLogo = imgAppLogo;
    this.tvAppDirect = tvAppDirect;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, because attach is false. The explicit
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppItemItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id here. If tv_app_direct and tv_app_title are both absent, the
    // message names tv_app_direct.
    missingId: {
      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_direct;
      TextView tvAppDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDirect == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root. Another type throws a ClassCastException even with
      // every child present.
      return new ActivityAppItemItemBinding((LinearLayout) rootView, imgAppLogo, tvAppDirect,
          tvAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
