/*
 * Wires the title_back view to ReceiverMessageActivity.onViewClicked through a debouncing click
 * listener. unbind removes that listener and clears the target, so a second unbind throws.
 */
package com.cmcc.andedu_phone.activity.a2_receiver;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class ReceiverMessageActivity_ViewBinding implements Unbinder {
  private ReceiverMessageActivity target;

  private View view7f090d34;

  public ReceiverMessageActivity_ViewBinding(ReceiverMessageActivity target) {
    // Uses the window's decor view as the root in which title_back is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiverMessageActivity_ViewBinding(final ReceiverMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no title_back view; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view7f090d34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiverMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090d34.setOnClickListener(null);
    view7f090d34 = null;
  }
}
