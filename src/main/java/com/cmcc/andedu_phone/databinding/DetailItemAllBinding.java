/*
 * Binds the detail_item_all layout, a LinearLayout root holding one text view identified as
 * detail_tv_number. The inflate overloads create the tree and bind finds that view by id,
 * returning a holder that gives callers direct field access to it and to the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class DetailItemAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by bind from R.id.detail_tv_number; never null once the binding exists.
   */
  @NonNull
  public final TextView detailTvNumber;

  private DetailItemAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailTvNumber) {
    this.rootView = rootView;
    this.detailTvNumber = detailTvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If detail_tv_number is not under the root, the block is left with id still set to it and the
    // exception message names it.
    missingId: {
      id = R.id.detail_tv_number;
      TextView detailTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailTvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DetailItemAllBinding((LinearLayout) rootView, detailTvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
