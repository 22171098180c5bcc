/*
 * Connects the audit-student screen's layout to its activity. Each listed id is looked up under
 * one root view, checked for the expected widget type and stored in a field of the target. The
 * agree and disagree text views also get click listeners that forward to onViewClicked. The
 * constructor does all binding at once, and unbind reverses it by nulling every field and
 * detaching both listeners; unbind may run only once per binding.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class AuditStudentActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    private AuditStudentActivity target;

    /**
     * The two clickable views are kept apart from the activity's fields because unbind still needs
     * them to remove their listeners after it has nulled the target's references.
     */
    private View tvAgreeView;
    private View tvDisagreeView;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * are found. Binding before the content is set would leave the ids missing and fail the first
     * lookup.
     */
    public AuditStudentActivity_ViewBinding(AuditStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field when the id is absent from source,
     * and castView throws when the view has another type. A layout change therefore fails here at
     * bind time, not later as a null or mistyped field.
     */
    public AuditStudentActivity_ViewBinding(final AuditStudentActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method because this one view serves both;
        // it is used only in the error message.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        tvAgreeView = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind clears it. DebouncingOnClickListener ignores clicks that arrive before its
        // reset is posted back, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onViewClicked'");
        target.tvDisagree = Utils.castView(view, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        tvDisagreeView = view;
        // Both views share onViewClicked, which receives the clicked view and so can tell them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views get fields but no listeners. They must still exist in the layout,
        // since findRequiredViewAsType fails the same way for a missing or mistyped id.
        target.llRepetitionTips = Utils.findRequiredViewAsType(source, R.id.ll_repetition_tips, "field 'llRepetitionTips'", LinearLayout.class);
        target.tvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'tvApplyPerson'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.tvLeaveWord = Utils.findRequiredViewAsType(source, R.id.tv_leave_word, "field 'tvLeaveWord'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvPreference = Utils.findRequiredViewAsType(source, R.id.tv_preference, "field 'tvPreference'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.etAuditOpinion = Utils.findRequiredViewAsType(source, R.id.et_audit_opinion, "field 'etAuditOpinion'", EditText.class);
        target.tvAuditTips = Utils.findRequiredViewAsType(source, R.id.tv_audit_tips, "field 'tvAuditTips'", TextView.class);
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
        target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", TextView.class);
        target.commonTitleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2'", ImageButton.class);
        target.commonTitleRightBtn = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
        target.topRightMenu = Utils.findRequiredViewAsType(source, R.id.top_right_menu, "field 'topRightMenu'", LinearLayout.class);
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", RelativeLayout.class);
        target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tvTitleInfo'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.llStudentInfo = Utils.findRequiredViewAsType(source, R.id.ll_student_info, "field 'llStudentInfo'", LinearLayout.class);
        target.llIdentity = Utils.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
        target.llLeaveMessage = Utils.findRequiredViewAsType(source, R.id.ll_leave_message, "field 'llLeaveMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AuditStudentActivity target = this.target;
        // A second unbind fails here instead of reaching the listener views below, which were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so once this method has started, any later call hits the check above.
        this.target = null;

        target.tvAgree = null;
        target.tvDisagree = null;
        target.llRepetitionTips = null;
        target.tvApplyPerson = null;
        target.tvPhoto = null;
        target.tvLeaveWord = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvPreference = null;
        target.tvSchoolName = null;
        target.tvGradeName = null;
        target.tvClassName = null;
        target.etAuditOpinion = null;
        target.tvAuditTips = null;
        target.titleBack = null;
        target.titleCancel = null;
        target.topLeftMenu = null;
        target.titleText = null;
        target.chooseAll = null;
        target.commonTitleRightBtn2 = null;
        target.commonTitleRightBtn = null;
        target.topRightMenu = null;
        target.commonTitle = null;
        target.tvTitleInfo = null;
        target.tvTeacherName = null;
        target.tvIdentity = null;
        target.tvSubjectName = null;
        target.tvMessage = null;
        target.llStudentInfo = null;
        target.llIdentity = null;
        target.llLeaveMessage = null;

        // Removing the listeners breaks the link from each view to the activity that the captured
        // target creates; the view references are dropped after that.
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
        tvDisagreeView.setOnClickListener(null);
        tvDisagreeView = null;
    }
}
