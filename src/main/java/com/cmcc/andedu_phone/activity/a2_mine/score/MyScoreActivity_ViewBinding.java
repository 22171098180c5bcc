package com.cmcc.andedu_phone.activity.a2_mine.score;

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

/**
 * Binds MyScoreActivity's views and click handlers, as ButterKnife's processor would.
 */
public class MyScoreActivity_ViewBinding implements Unbinder {
  private MyScoreActivity target;

  private View titleBackView;
  private View tvDetailView;
  private View tvImmediatelyGetScoreView;
  private View llScoreRuleView;
  private View imgConversionView;
  private View tvConversionView;

  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvScoreDisabled = Utils.findRequiredViewAsType(source, R.id.tv_score_disabled, "field 'tvScoreDisabled'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSignInDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_days, "field 'tvSignInDays'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.imgSignDayOne = Utils.findRequiredViewAsType(source, R.id.img_sign_day_one, "field 'imgSignDayOne'", ImageView.class);
    target.tvDayOne = Utils.findRequiredViewAsType(source, R.id.tv_day_one, "field 'tvDayOne'", TextView.class);
    target.imgSignLineOne = Utils.findRequiredViewAsType(source, R.id.img_sign_line_one, "field 'imgSignLineOne'", ImageView.class);
    target.imgSignDayTwo = Utils.findRequiredViewAsType(source, R.id.img_sign_day_two, "field 'imgSignDayTwo'", ImageView.class);
    target.tvDayTwo = Utils.findRequiredViewAsType(source, R.id.tv_day_two, "field 'tvDayTwo'", TextView.class);
    target.imgSignLineTwo = Utils.findRequiredViewAsType(source, R.id.img_sign_line_two, "field 'imgSignLineTwo'", ImageView.class);
    target.imgSignDayThree = Utils.findRequiredViewAsType(source, R.id.img_sign_day_three, "field 'imgSignDayThree'", ImageView.class);
    target.tvDayThree = Utils.findRequiredViewAsType(source, R.id.tv_day_three, "field 'tvDayThree'", TextView.class);
    target.imgSignLineThree = Utils.findRequiredViewAsType(source, R.id.img_sign_line_three, "field 'imgSignLineThree'", ImageView.class);
    target.imgSignDayFour = Utils.findRequiredViewAsType(source, R.id.img_sign_day_four, "field 'imgSignDayFour'", ImageView.class);
    target.tvDayFour = Utils.findRequiredViewAsType(source, R.id.tv_day_four, "field 'tvDayFour'", TextView.class);
    target.imgSignLineFour = Utils.findRequiredViewAsType(source, R.id.img_sign_line_four, "field 'imgSignLineFour'", ImageView.class);
    target.imgSignDayFive = Utils.findRequiredViewAsType(source, R.id.img_sign_day_five, "field 'imgSignDayFive'", ImageView.class);
    target.tvDayFive = Utils.findRequiredViewAsType(source, R.id.tv_day_five, "field 'tvDayFive'", TextView.class);
    target.imgSignLineFive = Utils.findRequiredViewAsType(source, R.id.img_sign_line_five, "field 'imgSignLineFive'", ImageView.class);
    target.imgSignDaySix = Utils.findRequiredViewAsType(source, R.id.img_sign_day_six, "field 'imgSignDaySix'", ImageView.class);
    target.tvDaySix = Utils.findRequiredViewAsType(source, R.id.tv_day_six, "field 'tvDaySix'", TextView.class);
    target.imgSignLineSix = Utils.findRequiredViewAsType(source, R.id.img_sign_line_six, "field 'imgSignLineSix'", ImageView.class);
    target.imgSignDaySeven = Utils.findRequiredViewAsType(source, R.id.img_sign_day_seven, "field 'imgSignDaySeven'", ImageView.class);
    target.tvDaySeven = Utils.findRequiredViewAsType(source, R.id.tv_day_seven, "field 'tvDaySeven'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediately_get_score, "field 'tvImmediatelyGetScore' and method 'onViewClicked'");
    target.tvImmediatelyGetScore = Utils.castView(view, R.id.tv_immediately_get_score, "field 'tvImmediatelyGetScore'", TextView.class);
    tvImmediatelyGetScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score_rule, "field 'scoreRule' and method 'onViewClicked'");
    target.scoreRule = Utils.castView(view, R.id.ll_score_rule, "field 'scoreRule'", LinearLayout.class);
    llScoreRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_conversion, "field 'imgConversion' and method 'onViewClicked'");
    target.imgConversion = Utils.castView(view, R.id.img_conversion, "field 'imgConversion'", ImageView.class);
    imgConversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conversion, "field 'tvConversion' and method 'onViewClicked'");
    target.tvConversion = Utils.castView(view, R.id.tv_conversion, "field 'tvConversion'", TextView.class);
    tvConversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.tvScoreDisabled = null;
    target.tvScore = null;
    target.tvDetail = null;
    target.tvSignInDays = null;
    target.tvImmediatelyGetScore = null;
    target.recyclerView = null;
    target.scoreRule = null;
    target.imgSignDayOne = null;
    target.tvDayOne = null;
    target.imgSignLineOne = null;
    target.imgSignDayTwo = null;
    target.tvDayTwo = null;
    target.imgSignLineTwo = null;
    target.imgSignDayThree = null;
    target.tvDayThree = null;
    target.imgSignLineThree = null;
    target.imgSignDayFour = null;
    target.tvDayFour = null;
    target.imgSignLineFour = null;
    target.imgSignDayFive = null;
    target.tvDayFive = null;
    target.imgSignLineFive = null;
    target.imgSignDaySix = null;
    target.tvDaySix = null;
    target.imgSignLineSix = null;
    target.imgSignDaySeven = null;
    target.tvDaySeven = null;
    target.imgConversion = null;
    target.tvConversion = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvImmediatelyGetScoreView.setOnClickListener(null);
    tvImmediatelyGetScoreView = null;
    llScoreRuleView.setOnClickListener(null);
    llScoreRuleView = null;
    imgConversionView.setOnClickListener(null);
    imgConversionView = null;
    tvConversionView.setOnClickListener(null);
    tvConversionView = null;
  }
}
