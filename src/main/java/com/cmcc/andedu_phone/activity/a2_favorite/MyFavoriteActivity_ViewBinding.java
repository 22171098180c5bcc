/*
 * Connects MyFavoriteActivity's two bound fields to views looked up by id, and sends clicks on
 * both views to its onViewClicked. The one-argument constructor uses the window's decor view as
 * the lookup root. unbind clears the fields and click listeners, and it can run only once.
 */
package com.cmcc.andedu_phone.activity.a2_favorite;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  private MyFavoriteActivity target;

  private View rightBtnClickView;
  private View chooseAllClickView;

  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message;
    // the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn' and method 'onViewClicked'");
    target.commonTitleRightBtn = Utils.castView(view, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
    rightBtnClickView = view;
    // A debouncing listener ignores rapid repeat clicks before passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'onViewClicked'");
    target.chooseAll = Utils.castView(view, R.id.choose_all, "field 'chooseAll'", TextView.class);
    chooseAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFavoriteActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleRightBtn = null;
    target.chooseAll = null;

    rightBtnClickView.setOnClickListener(null);
    rightBtnClickView = null;
    chooseAllClickView.setOnClickListener(null);
    chooseAllClickView = null;
  }
}
