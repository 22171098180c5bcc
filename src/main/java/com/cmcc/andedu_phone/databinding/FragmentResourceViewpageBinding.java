/*
 * Wraps the fragment_resource_viewpage layout so callers reach its named child views through typed
 * final fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up sixteen views by id in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds does it build the object through the private
 * constructor, and the fields never change after that.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class FragmentResourceViewpageBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot; bind casts it to RelativeLayout, so a
   * layout with a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llPaper;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ScrollView mainSv;

  @NonNull
  public final ImageView resImgDocument;

  @NonNull
  public final ImageView resImgPaper;

  @NonNull
  public final ImageView resImgVideo;

  @NonNull
  public final LinearLayout resLlAll;

  @NonNull
  public final LinearLayout rlItemCourse;

  @NonNull
  public final LinearLayout rlItemCourseware;

  @NonNull
  public final LinearLayout rlItemMaterial;

  @NonNull
  public final LinearLayout rlItemPlan;

  @NonNull
  public final LinearLayout rlItemSmall;

  @NonNull
  public final LinearLayout rlItemSubject;

  @NonNull
  public final LinearLayout rlItemTeach;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentResourceViewpageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDocument, @NonNull LinearLayout llPaper,
      @NonNull LinearLayout llVideo, @NonNull ScrollView mainSv, @NonNull ImageView resImgDocument,
      @NonNull ImageView resImgPaper, @NonNull ImageView resImgVideo,
      @NonNull LinearLayout resLlAll, @NonNull LinearLayout rlItemCourse,
      @NonNull LinearLayout rlItemCourseware, @NonNull LinearLayout rlItemMaterial,
      @NonNull LinearLayout rlItemPlan, @NonNull LinearLayout rlItemSmall,
      @NonNull LinearLayout rlItemSubject, @NonNull LinearLayout rlItemTeach,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llDocument = llDocument;
    this.llPaper = llPaper;
    this.llVideo = llVideo;
    this.mainSv = mainSv;
    this.resImgDocument = resImgDocument;
    this.resImgPaper = resImgPaper;
    this.resImgVideo = resImgVideo;
    this.resLlAll = resLlAll;
    this.rlItemCourse = rlItemCourse;
    this.rlItemCourseware = rlItemCourseware;
    this.rlItemMaterial = rlItemMaterial;
    this.rlItemPlan = rlItemPlan;
    this.rlItemSmall = rlItemSmall;
    this.rlItemSubject = rlItemSubject;
    this.rlItemTeach = rlItemTeach;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller places it.
   */
  @NonNull
  public static FragmentResourceViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added through parent.addView.
   */
  @NonNull
  public static FragmentResourceViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root.
    // With attachToRoot true the inflater would return the parent, and bind needs the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_resource_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child view under rootView by id and throws a NullPointerException naming the
   * first id that is not found, so a missing view fails here and not later as a null field.
   */
  @NonNull
  public static FragmentResourceViewpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and reaches the error path, with id
    // still holding the id whose lookup just failed.
    missingId: {
      // id is set before each lookup so the error path can name the missing view; if ll_document
      // is found but ll_paper is not, id equals R.id.ll_paper when the block is left.
      id = R.id.ll_document;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.ll_paper;
      LinearLayout llPaper = ViewBindings.findChildViewById(rootView, id);
      if (llPaper == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.main_sv;
      ScrollView mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.res_img_document;
      ImageView resImgDocument = ViewBindings.findChildViewById(rootView, id);
      if (resImgDocument == null) {
        break missingId;
      }

      id = R.id.res_img_paper;
      ImageView resImgPaper = ViewBindings.findChildViewById(rootView, id);
      if (resImgPaper == null) {
        break missingId;
      }

      id = R.id.res_img_video;
      ImageView resImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (resImgVideo == null) {
        break missingId;
      }

      id = R.id.res_ll_all;
      LinearLayout resLlAll = ViewBindings.findChildViewById(rootView, id);
      if (resLlAll == null) {
        break missingId;
      }

      id = R.id.rl_item_course;
      LinearLayout rlItemCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCourse == null) {
        break missingId;
      }

      id = R.id.rl_item_courseware;
      LinearLayout rlItemCourseware = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCourseware == null) {
        break missingId;
      }

      id = R.id.rl_item_material;
      LinearLayout rlItemMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMaterial == null) {
        break missingId;
      }

      id = R.id.rl_item_plan;
      LinearLayout rlItemPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPlan == null) {
        break missingId;
      }

      id = R.id.rl_item_small;
      LinearLayout rlItemSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlItemSmall == null) {
        break missingId;
      }

      id = R.id.rl_item_subject;
      LinearLayout rlItemSubject = ViewBindings.findChildViewById(rootView, id);
      if (rlItemSubject == null) {
        break missingId;
      }

      id = R.id.rl_item_teach;
      LinearLayout rlItemTeach = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTeach == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views, so every field of the new object is
      // non-null.
      return new FragmentResourceViewpageBinding((RelativeLayout) rootView, llDocument, llPaper,
          llVideo, mainSv, resImgDocument, resImgPaper, resImgVideo, resLlAll, rlItemCourse,
          rlItemCourseware, rlItemMaterial, rlItemPlan, rlItemSmall, rlItemSubject, rlItemTeach,
          tvDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a name ending in id/ll_paper rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
