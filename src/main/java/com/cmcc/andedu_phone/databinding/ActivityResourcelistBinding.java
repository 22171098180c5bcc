/*
 * Binds the activity_resourcelist layout to typed fields. inflate builds the view tree and hands
 * it to bind, which casts the RelativeLayout root and reuses it as allWindow. bind then looks up
 * ten ids in a fixed order, the first being an included title that is wrapped as a
 * CommonTitleBinding. The list is an XListView from the app's own widget package. Any id not found
 * ends bind with a NullPointerException carrying that id's resource name, and nothing is
 * constructed, so every public field of a returned binding refers to a real view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityResourcelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  /**
   * Wraps the view found under R.id.commen_title, so that title's children are reached through
   * this binding rather than looked up directly.
   */
  @NonNull
  public final CommonTitleBinding commenTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNumber;

  private ActivityResourcelistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commenTitle,
      @NonNull ImageView ivAll, @NonNull ImageView ivImage, @NonNull XListView listView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvAll, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commenTitle = commenTitle;
    this.ivAll = ivAll;
    this.ivImage = ivImage;
    this.listView = listView;
    this.llAll = llAll;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.rlAll = rlAll;
    this.tvAll = tvAll;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. The root joins it
   * through addView only if attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resourcelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root is the first step, so a root that is not a RelativeLayout fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityResourcelistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.commen_title;
      View commenTitle = ViewBindings.findChildViewById(rootView, id);
      if (commenTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commenTitle = CommonTitleBinding.bind(commenTitle);

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast at this assignment, so the view
      // under this id must really be an XListView or a ClassCastException follows.
      id = R.id.listView;
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityResourcelistBinding((RelativeLayout) rootView, allWindow,
          binding_commenTitle, ivAll, ivImage, listView, llAll, llEmpty, llTop, rlAll, tvAll,
          tvNumber);
    }
    // With tv_all and tv_number both absent, id holds tv_all's value at the break and the message
    // names only tv_all; the later view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
