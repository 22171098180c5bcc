/*
 * Binds the teachbookadapter_item_item layout: two ImageViews and a book-name TextView inside a
 * LinearLayout root. inflate builds the tree unattached and hands it to bind. bind looks up
 * im_choice, iv_pic and tv_booKName in that order and stops at the first one not found. It creates
 * a binding only when all three exist.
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

public final class TeachbookadapterItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imChoice;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBooKName;

  private TeachbookadapterItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imChoice, @NonNull ImageView ivPic, @NonNull TextView tvBooKName) {
    this.rootView = rootView;
    this.imChoice = imChoice;
    this.ivPic = ivPic;
    this.tvBooKName = tvBooKName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeachbookadapterItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachbookadapterItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching. With attachToParent true, addView is
    // called on the parent, which then must not be null.
    View root = inflater.inflate(R.layout.teachbookadapter_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachbookadapterItemItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_choice;
      ImageView imChoice = ViewBindings.findChildViewById(rootView, id);
      if (imChoice == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The ID is used exactly as the layout declares it, R.id.tv_booKName; looking up a
      // differently cased name would not find this view.
      id = R.id.tv_booKName;
      TextView tvBooKName = ViewBindings.findChildViewById(rootView, id);
      if (tvBooKName == null) {
        break missingId;
      }

      // All three views were found, so the constructor receives no nulls. The root is cast to
      // LinearLayout, which throws if the tree has another root type.
      return new TeachbookadapterItemItemBinding((LinearLayout) rootView, imChoice, ivPic,
          tvBooKName);
    }
    // id holds the last attempted lookup. For example, if im_choice is found but iv_pic is not,
    // this reports R.id.iv_pic without checking tv_booKName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
