/*
 * Binds TimeSettingFragment's list and confirm button by id, and routes button clicks to its
 * onClick through a DebouncingOnClickListener that drops rapid repeat taps. unbind clears both
 * fields and detaches the click listener from the kept button view. It throws
 * IllegalStateException if called twice.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class TimeSettingFragment_ViewBinding implements Unbinder {
  private TimeSettingFragment target;

  private View mSureButtonView;

  public TimeSettingFragment_ViewBinding(final TimeSettingFragment target, View source) {
    this.target = target;

    target.mTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'mTimeRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mSureButton' and method 'onClick'");
    target.mSureButton = Utils.castView(view, R.id.btn_sure, "field 'mSureButton'", Button.class);
    // The button view is kept here so unbind can remove the listener after the fragment's own
    // field has been nulled.
    mSureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TimeSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeRecyclerView = null;
    target.mSureButton = null;

    mSureButtonView.setOnClickListener(null);
    mSureButtonView = null;
  }
}
