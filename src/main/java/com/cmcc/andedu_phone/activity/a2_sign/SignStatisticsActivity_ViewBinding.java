/*
 * Binds the views of SignStatisticsActivity's layout to its fields through ButterKnife and clears
 * them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails when the id is
 * absent from the searched views or the view is not of the named class, and the quoted field name
 * is what that failure message reports. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches any root view it is given. The stored
 * target is nulled before the fields are cleared, so unbind works once and a second call throws.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SignStatisticsActivity_ViewBinding implements Unbinder {
  private SignStatisticsActivity target;

  /**
   * The decor view is the search root, so the activity's content view has to be set before this
   * runs, or every required lookup fails.
   */
  public SignStatisticsActivity_ViewBinding(SignStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignStatisticsActivity_ViewBinding(SignStatisticsActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
    target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleTextVice = Utils.findRequiredViewAsType(source, R.id.title_text_vice, "field 'titleTextVice'", TextView.class);
    target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", TextView.class);
    target.commonTitleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2'", ImageButton.class);
    target.commonTitleRightBtn = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
    target.topRightMenu = Utils.findRequiredViewAsType(source, R.id.top_right_menu, "field 'topRightMenu'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", RelativeLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SignStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected while the activity object itself may
    // still be held.
    target.titleBack = null;
    target.titleCancel = null;
    target.topLeftMenu = null;
    target.titleText = null;
    target.titleTextVice = null;
    target.chooseAll = null;
    target.commonTitleRightBtn2 = null;
    target.commonTitleRightBtn = null;
    target.topRightMenu = null;
    target.commonTitle = null;
    target.slidingTabLayout = null;
    target.mViewPager = null;
  }
}
