/*
 * Binds home_list_item, a LinearLayout row with an ImageView homeWorkCheckBox and two TextViews,
 * homeWorkContent and homeWorkXuanxiang. inflate builds the row and delegates to bind. bind looks
 * up the three children in that order and constructs the binding only when all are found. The
 * first missing child ends binding with a NullPointerException carrying its resource name. The
 * resulting object only stores references; reading or changing the views is left to callers.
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

public final class HomeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeWorkCheckBox;

  @NonNull
  public final TextView homeWorkContent;

  @NonNull
  public final TextView homeWorkXuanxiang;

  private HomeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeWorkCheckBox, @NonNull TextView homeWorkContent,
      @NonNull TextView homeWorkXuanxiang) {
    this.rootView = rootView;
    this.homeWorkCheckBox = homeWorkCheckBox;
    this.homeWorkContent = homeWorkContent;
    this.homeWorkXuanxiang = homeWorkXuanxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the binding's root is always the row itself, attached
    // afterwards only on request.
    View root = inflater.inflate(R.layout.home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.home_work_check_box;
      ImageView homeWorkCheckBox = ViewBindings.findChildViewById(rootView, R.id.home_work_check_box);
      if (homeWorkCheckBox == null) {
        break missingId;
      }

      id = R.id.home_work_content;
      TextView homeWorkContent = ViewBindings.findChildViewById(rootView, R.id.home_work_content);
      if (homeWorkContent == null) {
        break missingId;
      }

      id = R.id.home_work_xuanxiang;
      TextView homeWorkXuanxiang = ViewBindings.findChildViewById(rootView, R.id.home_work_xuanxiang);
      if (homeWorkXuanxiang == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a LinearLayout passes them
      // and then fails with a ClassCastException.
      return new HomeListItemBinding((LinearLayout) rootView, homeWorkCheckBox, homeWorkContent,
          homeWorkXuanxiang);
    }
    // Reached only after a break, with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
