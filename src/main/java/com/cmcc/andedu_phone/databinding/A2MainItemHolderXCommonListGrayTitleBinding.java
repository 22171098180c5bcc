/*
 * Binds the a2_main_item_holder_x_common_list_gray_title layout, a LinearLayout root with a title
 * TextView, a "more" TextView, a RecyclerView and a RelativeLayout with id title_layout. Unlike
 * the common-list binding, it has no field aliasing the root and no iv_office_no_data view.
 * inflate builds the tree detached, attaches it on request, then calls bind. bind resolves the
 * four children in order or throws.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2MainItemHolderXCommonListGrayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainCommonListMore;

  @NonNull
  public final TextView mainCommonListTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  private A2MainItemHolderXCommonListGrayTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainCommonListMore, @NonNull TextView mainCommonListTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.mainCommonListMore = mainCommonListMore;
    this.mainCommonListTitle = mainCommonListTitle;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderXCommonListGrayTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderXCommonListGrayTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the new root take layout parameters from parent without being
    // added to it; the addView below attaches it only if requested.
    View root = inflater.inflate(R.layout.a2_main_item_holder_x_common_list_gray_title, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderXCommonListGrayTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so after a break the code below reports the failing view. For
    // instance, a missing main_common_list_title yields a message ending in its resource name,
    // even though main_common_list_more was found.
    missingId: {
      id = R.id.main_common_list_more;
      TextView mainCommonListMore = ViewBindings.findChildViewById(rootView, id);
      if (mainCommonListMore == null) {
        break missingId;
      }

      id = R.id.main_common_list_title;
      TextView mainCommonListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCommonListTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children have been found.
      return new A2MainItemHolderXCommonListGrayTitleBinding((LinearLayout) rootView,
          mainCommonListMore, mainCommonListTitle, recyclerView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
