/*
 * Binds the fragment_liaoning_item_one_pic layout, a LinearLayout root with a title icon, a title
 * text and one activity-area image. inflate creates the tree and passes it to bind. bind confirms
 * each of the three children exists before constructing the instance, so every public field is
 * non-null once an instance exists.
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

public final class FragmentLiaoningItemOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityArea;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentLiaoningItemOnePicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityArea, @NonNull ImageView ivTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivActivityArea = ivActivityArea;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiaoningItemOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiaoningItemOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liaoning_item_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiaoningItemOnePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is iv_activity_area, iv_title, tv_title, and a break leaves id at the first one
    // not found. For example, a layout lacking only tv_title reports tv_title even though both
    // images were found.
    missingId: {
      id = R.id.iv_activity_area;
      ImageView ivActivityArea = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityArea == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLiaoningItemOnePicBinding((LinearLayout) rootView, ivActivityArea, ivTitle,
          tvTitle);
    }
    // The name is looked up through the root view's resources and used only for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
