/*
 * Wraps the main_weike_item layout, a LinearLayout root with three text views and one image view,
 * each exposed as a final field. bind performs four lookups in a fixed order and builds the
 * binding only after all four succeed. The inflate overloads only produce a root view and hand it
 * to bind.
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

public final class MainWeikeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainWeikeStar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final ImageView weikeImage;

  private MainWeikeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mainWeikeStar,
      @NonNull TextView tvNumber, @NonNull TextView tvSubject, @NonNull ImageView weikeImage) {
    this.rootView = rootView;
    this.mainWeikeStar = mainWeikeStar;
    this.tvNumber = tvNumber;
    this.tvSubject = tvSubject;
    this.weikeImage = weikeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWeikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWeikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_weike_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWeikeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.main_weike_star;
      TextView mainWeikeStar = ViewBindings.findChildViewById(rootView, id);
      if (mainWeikeStar == null) {
        break missingId;
      }

      // Worked case: if main_weike_star is found but tv_number is not, id was last set to
      // R.id.tv_number. The break skips the remaining lookups, and the message names a resource
      // ending in id/tv_number.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.weike_image;
      ImageView weikeImage = ViewBindings.findChildViewById(rootView, id);
      if (weikeImage == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null, which keeps the @NonNull
      // field contract; the cast assumes a LinearLayout root.
      return new MainWeikeItemBinding((LinearLayout) rootView, mainWeikeStar, tvNumber, tvSubject,
          weikeImage);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, so this path could end in that exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
