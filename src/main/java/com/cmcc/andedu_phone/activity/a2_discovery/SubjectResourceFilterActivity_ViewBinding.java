/*
 * Binds the twelve annotated fields of SubjectResourceFilterActivity to views found by id under a
 * root view, and unbind sets them back to null.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.LabelsView2;

public class SubjectResourceFilterActivity_ViewBinding implements Unbinder {
  private SubjectResourceFilterActivity target;

  /**
   * Uses the window's decor view as the root, so each lookup searches the whole activity layout.
   */
  public SubjectResourceFilterActivity_ViewBinding(SubjectResourceFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view of the given type. The quoted field name labels the error if it
   * does not.
   */
  public SubjectResourceFilterActivity_ViewBinding(SubjectResourceFilterActivity target,
      View source) {
    this.target = target;

    target.titleMenu = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'titleMenu'", TextView.class);
    target.layoutPhrase = Utils.findRequiredViewAsType(source, R.id.layout_phrase, "field 'layoutPhrase'", LinearLayout.class);
    target.phraseLabelsView = Utils.findRequiredViewAsType(source, R.id.label_phrase, "field 'phraseLabelsView'", LabelsView2.class);
    target.layoutSubject = Utils.findRequiredViewAsType(source, R.id.layout_subject, "field 'layoutSubject'", LinearLayout.class);
    target.subjectLabelsView = Utils.findRequiredViewAsType(source, R.id.label_subject, "field 'subjectLabelsView'", LabelsView2.class);
    target.layoutVersion = Utils.findRequiredViewAsType(source, R.id.layout_version, "field 'layoutVersion'", LinearLayout.class);
    target.versionLabelsView = Utils.findRequiredViewAsType(source, R.id.label_version, "field 'versionLabelsView'", LabelsView2.class);
    target.layoutGrade = Utils.findRequiredViewAsType(source, R.id.layout_grade, "field 'layoutGrade'", LinearLayout.class);
    target.gradeLabelsView = Utils.findRequiredViewAsType(source, R.id.label_grade, "field 'gradeLabelsView'", LabelsView2.class);
    target.layoutTerm = Utils.findRequiredViewAsType(source, R.id.layout_term, "field 'layoutTerm'", LinearLayout.class);
    target.termLabelsView = Utils.findRequiredViewAsType(source, R.id.label_term, "field 'termLabelsView'", LabelsView2.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'confirm'", Button.class);
  }

  @Override
  public void unbind() {
    SubjectResourceFilterActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so afterwards this binding holds no reference to the
    // activity.
    this.target = null;

    target.titleMenu = null;
    target.layoutPhrase = null;
    target.phraseLabelsView = null;
    target.layoutSubject = null;
    target.subjectLabelsView = null;
    target.layoutVersion = null;
    target.versionLabelsView = null;
    target.layoutGrade = null;
    target.gradeLabelsView = null;
    target.layoutTerm = null;
    target.termLabelsView = null;
    target.confirm = null;
  }
}
