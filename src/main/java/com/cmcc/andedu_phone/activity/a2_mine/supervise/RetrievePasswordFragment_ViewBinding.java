/*
 * Connects RetrievePasswordFragment's mSetTextView to the tv_set view and throws if that view is
 * absent. unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class RetrievePasswordFragment_ViewBinding implements Unbinder {
  private RetrievePasswordFragment target;

  public RetrievePasswordFragment_ViewBinding(RetrievePasswordFragment target, View source) {
    this.target = target;

    target.mSetTextView = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'mSetTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RetrievePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetTextView = null;
  }
}
