/*
 * Binds a layout whose LinearLayout root holds one ImageView. inflate creates the root, and bind
 * finds the ImageView by ID. If the ImageView is absent, bind throws a NullPointerException with
 * its resource name, so a returned binding always has a non-null lookJobIv.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class LookJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lookJobIv;

  private LookJobItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView lookJobIv) {
    this.rootView = rootView;
    this.lookJobIv = lookJobIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. attachToParent true adds the root to parent and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.look_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookJobItemBinding bind(@NonNull View rootView) {
    ImageView lookJobIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.look_job_iv);
    if (lookJobIv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.look_job_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast follows the lookup, so a root that is not a LinearLayout fails only after the
    // child is found.
    return new LookJobItemBinding((LinearLayout) rootView, lookJobIv);
  }
}
