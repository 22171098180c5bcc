/*
 * Connects PasswordSettingFragment's view fields to the views with matching ids inside a given
 * root view, and disconnects them later. The constructor throws if any of the five ids is missing
 * or has the wrong type. unbind nulls each field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.NumberInputView;

public class PasswordSettingFragment_ViewBinding implements Unbinder {
  private PasswordSettingFragment target;

  public PasswordSettingFragment_ViewBinding(PasswordSettingFragment target, View source) {
    this.target = target;

    // The subclasses inflate the same fragment_password_setting layout, so that layout must supply
    // all five ids.
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNextButton'", Button.class);
    target.mSetTextView = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'mSetTextView'", TextView.class);
    target.mDirectTextView = Utils.findRequiredViewAsType(source, R.id.tv_direct, "field 'mDirectTextView'", TextView.class);
    target.mNumberInputView = Utils.findRequiredViewAsType(source, R.id.numberinputview, "field 'mNumberInputView'", NumberInputView.class);
    target.mForgetTextView = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'mForgetTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PasswordSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextButton = null;
    target.mSetTextView = null;
    target.mDirectTextView = null;
    target.mNumberInputView = null;
    target.mForgetTextView = null;
  }
}
