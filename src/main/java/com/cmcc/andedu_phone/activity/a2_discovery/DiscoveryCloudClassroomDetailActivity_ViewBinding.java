/*
 * Binds the views of a cloud classroom detail activity to that activity's fields and sends clicks
 * on four of those views to its onViewClicked. The constructor looks up each view by ID inside a
 * source view, casts it to the expected type and stores it on the target. For each clickable view
 * it also installs a listener and keeps the view in a field of its own. unbind undoes this: it
 * clears the target's fields, detaches the four listeners and may run only once per binding.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DiscoveryCloudClassroomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings have
   * already been released.
   */
  private DiscoveryCloudClassroomDetailActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's own fields have been cleared.
   */
  private View tvBriefView;

  private View tvCatalogView;

  private View titleBackView;

  /**
   * title_back and common_title_right_btn2 have no field on the activity, so these two view fields
   * are this object's only hold on them.
   */
  private View commonTitleRightBtn2View;

  public DiscoveryCloudClassroomDetailActivity_ViewBinding(
      DiscoveryCloudClassroomDetailActivity target) {
    // When only the activity is given, its window's decor view is the root that every ID is
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoveryCloudClassroomDetailActivity_ViewBinding(
      final DiscoveryCloudClassroomDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type. The quoted
    // text names the field so that error message points to it.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.llLabel1 = Utils.findRequiredViewAsType(source, R.id.ll_label_1, "field 'llLabel1'", LinearLayout.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.llLabel2 = Utils.findRequiredViewAsType(source, R.id.ll_label_2, "field 'llLabel2'", LinearLayout.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
    target.llLabel3 = Utils.findRequiredViewAsType(source, R.id.ll_label_3, "field 'llLabel3'", LinearLayout.class);
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", CircularImage.class);
    // This view serves both a field and a click handler, so it is found once, cast for the field
    // and then reused for the listener. The description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_brief, "field 'tvBrief' and method 'onViewClicked'");
    target.tvBrief = Utils.castView(view, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    tvBriefView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and forwards the accepted
    // one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, and the activity tells the source apart by the
        // clicked view's ID.
        target.onViewClicked(p0);
      }
    });
    target.viewBgBrief = Utils.findRequiredViewAsType(source, R.id.view_bg_brief, "field 'viewBgBrief'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog' and method 'onViewClicked'");
    target.tvCatalog = Utils.castView(view, R.id.tv_catalog, "field 'tvCatalog'", TextView.class);
    tvCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBgCatalog = Utils.findRequiredViewAsType(source, R.id.view_bg_catalog, "field 'viewBgCatalog'", ImageView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvTeacherBrief = Utils.findRequiredViewAsType(source, R.id.tv_teacher_brief, "field 'tvTeacherBrief'", TextView.class);
    // Bound only for its click, with no activity field, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_right_btn2, "method 'onViewClicked'");
    commonTitleRightBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoveryCloudClassroomDetailActivity target = this.target;
    // A second call to unbind, or a call after a failed clear, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails for any later call.
    this.target = null;

    target.videoPlayer = null;
    target.tvSubjectTitle = null;
    target.tvViewCount = null;
    target.tvSource = null;
    target.tvTeacherName = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.tvLabel1 = null;
    target.llLabel1 = null;
    target.tvLabel2 = null;
    target.llLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel3 = null;
    target.ivTeacherHead = null;
    target.tvBrief = null;
    target.viewBgBrief = null;
    target.tvCatalog = null;
    target.viewBgCatalog = null;
    target.tvCourseContent = null;
    target.tvTeacherBrief = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture the
    // activity.
    tvBriefView.setOnClickListener(null);
    tvBriefView = null;
    tvCatalogView.setOnClickListener(null);
    tvCatalogView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    commonTitleRightBtn2View.setOnClickListener(null);
    commonTitleRightBtn2View = null;
  }
}
