/*
 * Binds the fragment_grade_layout layout: a LinearLayout root with a CustomListView mainGradeList,
 * two ImageViews, a LinearLayout smallLlAll and a TextView smallTvAll, all required. inflate
 * creates the root and hands it to bind. bind resolves the five children in a fixed order and
 * either builds the binding with all of them or throws NullPointerException with the first missing
 * id's resource name.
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
import com.cmcc.andedu_phone.widget.CustomListView;

public final class FragmentGradeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView mainGradeList;

  @NonNull
  public final ImageView resSmallImgNumber;

  @NonNull
  public final ImageView smallImgAll;

  @NonNull
  public final LinearLayout smallLlAll;

  @NonNull
  public final TextView smallTvAll;

  private FragmentGradeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView mainGradeList, @NonNull ImageView resSmallImgNumber,
      @NonNull ImageView smallImgAll, @NonNull LinearLayout smallLlAll,
      @NonNull TextView smallTvAll) {
    this.rootView = rootView;
    this.mainGradeList = mainGradeList;
    this.resSmallImgNumber = resSmallImgNumber;
    this.smallImgAll = smallImgAll;
    this.smallLlAll = smallLlAll;
    this.smallTvAll = smallTvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is left to addView so the
    // returned view is the root bind expects, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookup order is main_grade_list, res_small_img_number, small_img_all, small_ll_all,
    // small_tv_all; e.g. a layout lacking only small_tv_all passes four checks and then exits with
    // id == R.id.small_tv_all.
    missingId: {
      id = R.id.main_grade_list;
      CustomListView mainGradeList = ViewBindings.findChildViewById(rootView, id);
      if (mainGradeList == null) {
        break missingId;
      }

      id = R.id.res_small_img_number;
      ImageView resSmallImgNumber = ViewBindings.findChildViewById(rootView, id);
      if (resSmallImgNumber == null) {
        break missingId;
      }

      id = R.id.small_img_all;
      ImageView smallImgAll = ViewBindings.findChildViewById(rootView, id);
      if (smallImgAll == null) {
        break missingId;
      }

      id = R.id.small_ll_all;
      LinearLayout smallLlAll = ViewBindings.findChildViewById(rootView, id);
      if (smallLlAll == null) {
        break missingId;
      }

      id = R.id.small_tv_all;
      TextView smallTvAll = ViewBindings.findChildViewById(rootView, id);
      if (smallTvAll == null) {
        break missingId;
      }

      // All five children are non-null here; the root is cast to LinearLayout to fill the private
      // root field.
      return new FragmentGradeLayoutBinding((LinearLayout) rootView, mainGradeList,
          resSmallImgNumber, smallImgAll, smallLlAll, smallTvAll);
    }
    // Only one id, the earliest missing one, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
