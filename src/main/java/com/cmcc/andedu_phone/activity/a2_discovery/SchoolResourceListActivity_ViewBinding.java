/*
 * Binds SchoolResourceListActivity's view fields and click handler, following ButterKnife's
 * Unbinder contract. The constructor finds each required view in the layout, casts it to the
 * field's type and assigns it to the activity. The five clickable views are kept here and routed
 * to onViewClicked. unbind clears the activity's fields and the views' listeners, and a second
 * call throws.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolResourceListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SchoolResourceListActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners later.
   */
  private View filterMenuView;
  private View typeAllView;
  private View typePaperView;
  private View typeCourseView;
  private View typeMaterialView;

  public SchoolResourceListActivity_ViewBinding(SchoolResourceListActivity target) {
    // Uses the window's decor view as the search root, so it works only after setContentView has
    // built the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolResourceListActivity_ViewBinding(final SchoolResourceListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // from the layout, and castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.filter_menu, "field 'filterMenu' and method 'onViewClicked'");
    target.filterMenu = Utils.castView(view, R.id.filter_menu, "field 'filterMenu'", ImageButton.class);
    filterMenuView = view;
    // The debouncing listener drops a second click that arrives before the first one's frame ends,
    // so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields without click handlers use the combined lookup-and-cast helper.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_all, "field 'typeAll' and method 'onViewClicked'");
    target.typeAll = Utils.castView(view, R.id.type_all, "field 'typeAll'", LinearLayout.class);
    typeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_paper, "field 'typePaper' and method 'onViewClicked'");
    target.typePaper = Utils.castView(view, R.id.type_paper, "field 'typePaper'", LinearLayout.class);
    typePaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_course, "field 'typeCourse' and method 'onViewClicked'");
    target.typeCourse = Utils.castView(view, R.id.type_course, "field 'typeCourse'", LinearLayout.class);
    typeCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_material, "field 'typeMaterial' and method 'onViewClicked'");
    target.typeMaterial = Utils.castView(view, R.id.type_material, "field 'typeMaterial'", LinearLayout.class);
    typeMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.ivPaper = Utils.findRequiredViewAsType(source, R.id.iv_paper, "field 'ivPaper'", ImageView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolResourceListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterMenu = null;
    target.tvGrade = null;
    target.tvSubject = null;
    target.typeAll = null;
    target.typePaper = null;
    target.typeCourse = null;
    target.typeMaterial = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivAll = null;
    target.ivPaper = null;
    target.ivCourse = null;
    target.ivMaterial = null;

    // Removing the listeners matters because each anonymous listener holds a reference to target,
    // which would keep the activity alive.
    filterMenuView.setOnClickListener(null);
    filterMenuView = null;
    typeAllView.setOnClickListener(null);
    typeAllView = null;
    typePaperView.setOnClickListener(null);
    typePaperView = null;
    typeCourseView.setOnClickListener(null);
    typeCourseView = null;
    typeMaterialView.setOnClickListener(null);
    typeMaterialView = null;
  }
}
