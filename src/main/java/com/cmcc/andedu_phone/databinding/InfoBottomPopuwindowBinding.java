/*
 * Wraps the info_bottom_popuwindow layout, whose root is a RelativeLayout, and exposes two
 * ImageView and two TextView children. inflate delegates to bind, which finds the four by id in
 * order and stops with a NullPointerException naming the first one absent. Instances come only
 * from bind, so all fields are non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class InfoBottomPopuwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView resImgClass;

  @NonNull
  public final ImageView resImgMe;

  @NonNull
  public final TextView resTvClass;

  @NonNull
  public final TextView resTvMe;

  /**
   * Called only by bind once all four lookups have succeeded.
   */
  private InfoBottomPopuwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView resImgClass, @NonNull ImageView resImgMe, @NonNull TextView resTvClass,
      @NonNull TextView resTvMe) {
    this.rootView = rootView;
    this.resImgClass = resImgClass;
    this.resImgMe = resImgMe;
    this.resTvClass = resTvClass;
    this.resTvMe = resTvMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBottomPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs, while layout
    // params still come from parent.
    View root = inflater.inflate(R.layout.info_bottom_popuwindow, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBottomPopuwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break sends control past the return with id holding the failed lookup. For example, a
    // missing res_tv_me leaves id as R.id.res_tv_me after the three earlier views were found.
    missingId: {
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

      // The cast assumes the root is a RelativeLayout; any other root class fails with a
      // ClassCastException here.
      return new InfoBottomPopuwindowBinding((RelativeLayout) rootView, resImgClass, resImgMe,
          resTvClass, resTvMe);
    }
    // The resource name is read from the root's Resources, so the message shows package:type/entry
    // rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
