/*
 * Binds the news_popupwindow_item layout, whose LinearLayout root contains one TextView under the
 * same tv_popopwindow ID used by news_popupwindow_gridview_item. inflate creates it detached, adds
 * it to parent when attachToParent is true and passes it to bind. bind finds the TextView or
 * throws a NullPointerException naming the ID.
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

public final class NewsPopupwindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopopwindow;

  private NewsPopupwindowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopopwindow) {
    this.rootView = rootView;
    this.tvPopopwindow = tvPopopwindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_popupwindow_item, parent, false);
    // Attaching happens only here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopupwindowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tv_popopwindow breaks out with id already set, so the message names that ID.
    missingId: {
      id = R.id.tv_popopwindow;
      TextView tvPopopwindow = ViewBindings.findChildViewById(rootView, id);
      if (tvPopopwindow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the TextView has been found.
      return new NewsPopupwindowItemBinding((LinearLayout) rootView, tvPopopwindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
