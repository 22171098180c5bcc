/*
 * Binds CloseFragment's time text and open button and routes clicks on both to its onClick. On
 * unbind it clears the fields and removes both listeners.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class CloseFragment_ViewBinding implements Unbinder {
  private CloseFragment target;

  /**
   * Kept so unbind can detach the click listener from the time text view.
   */
  private View view2131300057;

  /**
   * Kept so unbind can detach the click listener from the open button.
   */
  private View view2131296613;

  public CloseFragment_ViewBinding(final CloseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_time_set, "field 'mTimeTextView' and method 'onClick'");
    target.mTimeTextView = Utils.castView(view, R.id.tv_time_set, "field 'mTimeTextView'", TextView.class);
    view2131300057 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = Utils.castView(view, R.id.btn_open, "field 'mOpenButton'", Button.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseFragment target = this.target;
    // Throws if the bindings were already cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mOpenButton = null;

    view2131300057.setOnClickListener(null);
    view2131300057 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}
