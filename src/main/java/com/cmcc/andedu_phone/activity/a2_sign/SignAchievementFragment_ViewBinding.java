/*
 * Binds the achievement fragment's recycler view and refresh layout from the inflated view, and
 * nulls them on unbind. A second unbind throws.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignAchievementFragment_ViewBinding implements Unbinder {
  private SignAchievementFragment target;

  public SignAchievementFragment_ViewBinding(SignAchievementFragment target, View source) {
    this.target = target;

    // The source is the view that ButterKnife.bind(this, view) received in onCreateView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignAchievementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
