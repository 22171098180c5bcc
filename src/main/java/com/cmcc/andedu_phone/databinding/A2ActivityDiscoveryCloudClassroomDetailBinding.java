/*
 * Holds typed references to the views of the cloud classroom detail layout, whose root is a
 * LinearLayout, so callers need no repeated findViewById calls. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each required child by id and calls the private
 * constructor only after all twenty-one are found. The first id that cannot be found stops the
 * lookup and is reported by resource name in a NullPointerException. Every public field is final
 * and set once, so a returned instance never holds a null view.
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
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class A2ActivityDiscoveryCloudClassroomDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage ivTeacherHead;

  @NonNull
  public final LinearLayout llLabel1;

  @NonNull
  public final LinearLayout llLabel2;

  @NonNull
  public final LinearLayout llLabel3;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTeacherBrief;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView viewBgBrief;

  @NonNull
  public final ImageView viewBgCatalog;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null before calling this.
   */
  private A2ActivityDiscoveryCloudClassroomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivTeacherHead, @NonNull LinearLayout llLabel1,
      @NonNull LinearLayout llLabel2, @NonNull LinearLayout llLabel3,
      @NonNull MyRecyclerView recyclerView, @NonNull TextView tvBrief, @NonNull TextView tvCatalog,
      @NonNull TextView tvCourseContent, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvSource, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvTeacherBrief, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull TextView tvViewCount, @NonNull StandardGSYVideoPlayer videoPlayer,
      @NonNull View viewBg, @NonNull ImageView viewBgBrief, @NonNull ImageView viewBgCatalog) {
    this.rootView = rootView;
    this.ivTeacherHead = ivTeacherHead;
    this.llLabel1 = llLabel1;
    this.llLabel2 = llLabel2;
    this.llLabel3 = llLabel3;
    this.recyclerView = recyclerView;
    this.tvBrief = tvBrief;
    this.tvCatalog = tvCatalog;
    this.tvCourseContent = tvCourseContent;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvSource = tvSource;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTeacherBrief = tvTeacherBrief;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvViewCount = tvViewCount;
    this.videoPlayer = videoPlayer;
    this.viewBg = viewBg;
    this.viewBgBrief = viewBgBrief;
    this.viewBgCatalog = viewBgCatalog;
  }

  /**
   * Returns LinearLayout rather than the View declared by ViewBinding, so callers can use the
   * root's layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build layout
   * params from, so the root's layout attributes are not applied.
   */
  @NonNull
  public static A2ActivityDiscoveryCloudClassroomDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root, and
   * attaching is always left off there. The view is then added here when asked, so a true
   * attachToParent needs a non-null parent. bind runs in both cases and its result is returned.
   */
  @NonNull
  public static A2ActivityDiscoveryCloudClassroomDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_discovery_cloud_classroom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDiscoveryCloudClassroomDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each lookup writes its id into id before searching, so a break leaves id
    // naming the view that was not found. For example, if both tv_catalog and tv_time are absent,
    // the break happens at tv_catalog, since it is checked first, and only that name is reported.
    missingId: {
      id = R.id.iv_teacher_head;
      // findChildViewById searches below rootView and returns null when nothing matches. If a view
      // with this id has another class, this assignment throws ClassCastException instead of
      // taking the missing-id path.
      CircularImage ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.ll_label_1;
      LinearLayout llLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel1 == null) {
        break missingId;
      }

      id = R.id.ll_label_2;
      LinearLayout llLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel2 == null) {
        break missingId;
      }

      id = R.id.ll_label_3;
      LinearLayout llLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_course_content;
      TextView tvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_brief;
      TextView tvTeacherBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherBrief == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The view under video_player must be a StandardGSYVideoPlayer or a subclass of it. The
      // typed field then exposes the player's own API without casts.
      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_brief;
      ImageView viewBgBrief = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBrief == null) {
        break missingId;
      }

      id = R.id.view_bg_catalog;
      ImageView viewBgCatalog = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCatalog == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new A2ActivityDiscoveryCloudClassroomDetailBinding((LinearLayout) rootView,
          ivTeacherHead, llLabel1, llLabel2, llLabel3, recyclerView, tvBrief, tvCatalog,
          tvCourseContent, tvLabel1, tvLabel2, tvLabel3, tvSource, tvSubjectTitle, tvTeacherBrief,
          tvTeacherName, tvTime, tvViewCount, videoPlayer, viewBg, viewBgBrief, viewBgCatalog);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into
    // package:type/entry form, e.g. <package>:id/tv_catalog, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
