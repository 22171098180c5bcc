/*
 * Binds the activity_job layout's views to typed, non-null fields so callers reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id in a fixed order. It then either builds the object with all of them or
 * throws, naming the first id it could not find. The object keeps only these view references and
 * no other state.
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

public final class ActivityJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final RelativeLayout commenTitle;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitlePull;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final LinearLayout couresLayout;

  @NonNull
  public final RelativeLayout jobEmptyview;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final XListView mainJobList;

  @NonNull
  public final ImageView zuoyeLeiceImage;

  @NonNull
  public final TextView zuoyeleiceTv;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private ActivityJobBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull RelativeLayout commenTitle, @NonNull ImageView commonTitleLeft,
      @NonNull TextView commonTitleMiddle, @NonNull ImageView commonTitlePull,
      @NonNull ImageView commonTitleRight, @NonNull LinearLayout couresLayout,
      @NonNull RelativeLayout jobEmptyview, @NonNull LinearLayout llRightImage,
      @NonNull XListView mainJobList, @NonNull ImageView zuoyeLeiceImage,
      @NonNull TextView zuoyeleiceTv) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commenTitle = commenTitle;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitlePull = commonTitlePull;
    this.commonTitleRight = commonTitleRight;
    this.couresLayout = couresLayout;
    this.jobEmptyview = jobEmptyview;
    this.llRightImage = llRightImage;
    this.mainJobList = mainJobList;
    this.zuoyeLeiceImage = zuoyeLeiceImage;
    this.zuoyeleiceTv = zuoyeleiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding with no parent, so the inflated root gets no LayoutParams from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build LayoutParams
    // from parent without adding the view yet. The returned root is then the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_job, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit inside this labelled block so that any miss can jump past the constructor
    // call to the throw at the end, with id still holding the id that failed.
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      // id is assigned before each lookup, and the order of the checks decides which view is
      // reported when several are missing. For example, with both common_title_left and
      // zuoyeleice_tv absent, the block exits at common_title_left.
      id = R.id.commen_title;
      RelativeLayout commenTitle = ViewBindings.findChildViewById(rootView, id);
      if (commenTitle == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.common_title_pull;
      ImageView commonTitlePull = ViewBindings.findChildViewById(rootView, id);
      if (commonTitlePull == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.coures_layout;
      LinearLayout couresLayout = ViewBindings.findChildViewById(rootView, id);
      if (couresLayout == null) {
        break missingId;
      }

      id = R.id.job_emptyview;
      RelativeLayout jobEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (jobEmptyview == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
        break missingId;
      }

      id = R.id.main_job_list;
      XListView mainJobList = ViewBindings.findChildViewById(rootView, id);
      if (mainJobList == null) {
        break missingId;
      }

      id = R.id.zuoye_leice_image;
      ImageView zuoyeLeiceImage = ViewBindings.findChildViewById(rootView, id);
      if (zuoyeLeiceImage == null) {
        break missingId;
      }

      id = R.id.zuoyeleice_tv;
      TextView zuoyeleiceTv = ViewBindings.findChildViewById(rootView, id);
      if (zuoyeleiceTv == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned views; rootView is cast again because
      // the constructor takes a LinearLayout.
      return new ActivityJobBinding((LinearLayout) rootView, allWindow, commenTitle,
          commonTitleLeft, commonTitleMiddle, commonTitlePull, commonTitleRight, couresLayout,
          jobEmptyview, llRightImage, mainJobList, zuoyeLeiceImage, zuoyeleiceTv);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here, at bind time, rather than later on field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
