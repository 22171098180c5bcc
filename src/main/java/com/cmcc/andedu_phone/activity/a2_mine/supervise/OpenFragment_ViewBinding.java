/*
 * Binds OpenFragment's two tip text views and two buttons, and forwards clicks on the password and
 * close buttons to its onClick. On unbind it nulls all four fields and removes both listeners.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class OpenFragment_ViewBinding implements Unbinder {
  private OpenFragment target;

  /**
   * Password button, kept so unbind can detach its listener.
   */
  private View view2131296622;

  /**
   * Close button, kept for the same reason.
   */
  private View view2131296587;

  public OpenFragment_ViewBinding(final OpenFragment target, View source) {
    this.target = target;

    View view;
    // The tip views get no listener, so only the two buttons are stored.
    target.mTipTextView1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'mTipTextView1'", TextView.class);
    target.mTipTextView2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTipTextView2'", TextView.class);
    // findRequiredView throws if btn_pwd is absent. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_pwd, "field 'mPwdButton' and method 'onClick'");
    target.mPwdButton = Utils.castView(view, R.id.btn_pwd, "field 'mPwdButton'", Button.class);
    view2131296622 = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mCloseButton' and method 'onClick'");
    target.mCloseButton = Utils.castView(view, R.id.btn_close, "field 'mCloseButton'", Button.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipTextView1 = null;
    target.mTipTextView2 = null;
    target.mPwdButton = null;
    target.mCloseButton = null;

    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }
}
