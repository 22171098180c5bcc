/*
 * Fills SignInActivity's bound view fields by looking up each id in a root view and checking its
 * type, and wires the publish icon's click through a debouncing listener to onViewClicked. unbind
 * clears every bound field and removes that click listener. It must run at most once: a second
 * call finds target already null and throws.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SignInActivity target;

  /**
   * Keeps the publish icon's view so unbind can remove its click listener after the target fields
   * are cleared.
   */
  private View view2131297960;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not a SlidingTabLayout; the quoted
    // field name goes into that error message.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    // The view is looked up and cast in two steps because the same view object also gets the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    view2131297960 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
    target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
    target.titleTextVice = Utils.findRequiredViewAsType(source, R.id.title_text_vice, "field 'titleTextVice'", TextView.class);
    target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", TextView.class);
    target.commonTitleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2'", ImageButton.class);
    target.commonTitleRightBtn = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
    target.topRightMenu = Utils.findRequiredViewAsType(source, R.id.top_right_menu, "field 'topRightMenu'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.mViewPager = null;
    target.titleText = null;
    target.titleBack = null;
    target.ivPublish = null;
    target.titleCancel = null;
    target.topLeftMenu = null;
    target.titleTextVice = null;
    target.chooseAll = null;
    target.commonTitleRightBtn2 = null;
    target.commonTitleRightBtn = null;
    target.topRightMenu = null;
    target.commonTitle = null;

    // The listener is removed through the saved view, because target.ivPublish has already been
    // cleared above.
    view2131297960.setOnClickListener(null);
    view2131297960 = null;
  }
}
