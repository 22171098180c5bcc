/*
 * Binds ScoreRuleActivity's tvContent field to its view and clears it on unbind. A second unbind
 * is refused with IllegalStateException.
 */
package com.cmcc.andedu_phone.activity.a2_mine.score;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class ScoreRuleActivity_ViewBinding implements Unbinder {
  private ScoreRuleActivity target;

  public ScoreRuleActivity_ViewBinding(ScoreRuleActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreRuleActivity_ViewBinding(ScoreRuleActivity target, View source) {
    this.target = target;

    // Throws if tv_content is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
