/*
 * ButterKnife view binding for ParentControlActivity. The constructor finds the fragment container
 * and the title bar in the source view, which defaults to the window's decor view, and assigns
 * them to the activity's fields. findRequiredViewAsType throws if either view is missing or of
 * another type. unbind clears both fields once.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class ParentControlActivity_ViewBinding implements Unbinder {
  private ParentControlActivity target;

  public ParentControlActivity_ViewBinding(ParentControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParentControlActivity_ViewBinding(ParentControlActivity target, View source) {
    this.target = target;

    target.mContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainerFrameLayout'", FrameLayout.class);
    target.mTileLayout = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTileLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParentControlActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerFrameLayout = null;
    target.mTileLayout = null;
  }
}
