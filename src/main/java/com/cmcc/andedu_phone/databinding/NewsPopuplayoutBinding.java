/*
 * Binds the news_popuplayout layout, a LinearLayout root holding a GridView, an ImageView and a
 * RelativeLayout. inflate creates the tree detached, attaches it to parent only when
 * attachToParent is true, and passes it to bind. bind resolves the three children by ID and throws
 * a NullPointerException naming the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class NewsPopuplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPopupwindow;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RelativeLayout rlIvUp;

  private NewsPopuplayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gvPopupwindow,
      @NonNull ImageView ivUp, @NonNull RelativeLayout rlIvUp) {
    this.rootView = rootView;
    this.gvPopupwindow = gvPopupwindow;
    this.ivUp = ivUp;
    this.rlIvUp = rlIvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflation with no parent, so the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_popuplayout, parent, false);
    // A true flag with a null parent fails on addView; the inflater was told not to attach, so
    // this is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopuplayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is gv_popupwindow, iv_up, rl_iv_up; a missing iv_up leaves id at R.id.iv_up and skips
    // the rl_iv_up lookup entirely.
    missingId: {
      id = R.id.gv_popupwindow;
      GridView gvPopupwindow = ViewBindings.findChildViewById(rootView, id);
      if (gvPopupwindow == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.rl_iv_up;
      RelativeLayout rlIvUp = ViewBindings.findChildViewById(rootView, id);
      if (rlIvUp == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast is checked here, after every child lookup has
      // succeeded.
      return new NewsPopuplayoutBinding((LinearLayout) rootView, gvPopupwindow, ivUp, rlIvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
