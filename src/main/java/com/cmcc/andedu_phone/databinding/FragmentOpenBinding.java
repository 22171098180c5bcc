/*
 * Binds the fragment_open layout, whose root is a ConstraintLayout holding two buttons, three
 * images and three text views. inflate creates the tree and optionally attaches it, then delegates
 * to bind. bind looks up the eight children one after another and builds the binding only when
 * none is missing. Fields are public and final, so callers read views directly and can count on
 * each one being present.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class FragmentOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnPwd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private; the only path to an instance is bind, after all eight lookups have succeeded.
   */
  private FragmentOpenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnPwd, @NonNull ImageView image, @NonNull ImageView ivTip1,
      @NonNull ImageView ivTip2, @NonNull TextView tvStatus, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPwd = btnPwd;
    this.image = image;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.tvStatus = tvStatus;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the root themselves, for example a fragment returning it
    // from its view-creation step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.fragment_open, parent, false);
    // The caller must pass a parent when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow the order of the constructor arguments; each one overwrites id before
      // the lookup, so id always names the view being tried.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pwd;
      Button btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_tip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentOpenBinding((ConstraintLayout) rootView, btnClose, btnPwd, image, ivTip1,
          ivTip2, tvStatus, tvTip1, tvTip2);
    }
    // For example, if btn_close and btn_pwd exist but image does not, id equals R.id.image here
    // and the exception text ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
