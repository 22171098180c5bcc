/*
 * Binds the fragment_liaoning_item_item layout, whose root view is itself the single ImageView, so
 * getRoot and imageViewLiaoning return the same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class FragmentLiaoningItemItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageViewLiaoning;

  private FragmentLiaoningItemItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageViewLiaoning) {
    this.rootView = rootView;
    this.imageViewLiaoning = imageViewLiaoning;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiaoningItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiaoningItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liaoning_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiaoningItemItemBinding bind(@NonNull View rootView) {
    // There is no child lookup, so the only check is on the passed view itself; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root is an ImageView; any other root type throws
    // ClassCastException.
    ImageView imageViewLiaoning = (ImageView) rootView;

    return new FragmentLiaoningItemItemBinding((ImageView) rootView, imageViewLiaoning);
  }
}
