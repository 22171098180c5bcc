/*
 * Binds the views of the a2_activity_audit_student layout to typed fields, so callers can reach
 * the audit-opinion EditText, several LinearLayout sections, a ScrollView and a long run of
 * TextViews without repeated lookups. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves every id in a fixed order and calls the private constructor only after
 * that, so an instance exists only when all twenty-five child views were found. The root must be a
 * LinearLayout, because bind casts it to one and getRoot returns that type.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityAuditStudentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is not looked up by id like the other fields but is the view
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuditOpinion;

  /**
   * Declared as a plain View, so bind accepts a view of any class under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llLeaveMessage;

  @NonNull
  public final LinearLayout llRepetitionTips;

  @NonNull
  public final LinearLayout llStudentInfo;

  /**
   * Bound from the id test_id; like every other field it is required, so bind throws if the layout
   * drops it.
   */
  @NonNull
  public final ScrollView testId;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvAuditTips;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLeaveWord;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitleInfo;

  /**
   * Private, so an instance can only come from bind; it stores the references bind already checked
   * for null, in the same order bind finds them.
   */
  private A2ActivityAuditStudentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuditOpinion, @NonNull View line, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llLeaveMessage, @NonNull LinearLayout llRepetitionTips,
      @NonNull LinearLayout llStudentInfo, @NonNull ScrollView testId, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyPerson, @NonNull TextView tvAuditTips,
      @NonNull TextView tvBirthday, @NonNull TextView tvClassName, @NonNull TextView tvDisagree,
      @NonNull TextView tvGradeName, @NonNull TextView tvIdentity, @NonNull TextView tvLeaveWord,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvPhoto,
      @NonNull TextView tvPreference, @NonNull TextView tvSchoolName, @NonNull TextView tvSex,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.etAuditOpinion = etAuditOpinion;
    this.line = line;
    this.llIdentity = llIdentity;
    this.llLeaveMessage = llLeaveMessage;
    this.llRepetitionTips = llRepetitionTips;
    this.llStudentInfo = llStudentInfo;
    this.testId = testId;
    this.tvAgree = tvAgree;
    this.tvApplyPerson = tvApplyPerson;
    this.tvAuditTips = tvAuditTips;
    this.tvBirthday = tvBirthday;
    this.tvClassName = tvClassName;
    this.tvDisagree = tvDisagree;
    this.tvGradeName = tvGradeName;
    this.tvIdentity = tvIdentity;
    this.tvLeaveWord = tvLeaveWord;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvPreference = tvPreference;
    this.tvSchoolName = tvSchoolName;
    this.tvSex = tvSex;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
    this.tvTitleInfo = tvTitleInfo;
  }

  /**
   * Satisfies ViewBinding by returning the view bind was given, narrowed to LinearLayout because
   * bind already cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout gets no parent layout parameters and is attached nowhere;
   * the caller must place getRoot itself.
   */
  @NonNull
  public static A2ActivityAuditStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false and the root is added by hand only when attachToParent is true.
   * This way bind always receives this layout's own root rather than the parent that
   * LayoutInflater returns when it attaches. Passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static A2ActivityAuditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here still lets the inflater build layout parameters from it, even though it
    // does not attach.
    View root = inflater.inflate(R.layout.a2_activity_audit_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in declaration order and stops at the first one that is
   * missing. id always holds the id being looked up, so after a break it names the absent view.
   * Views found before the failure are discarded.
   */
  @NonNull
  public static A2ActivityAuditStudentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_audit_opinion;
      // findChildViewById is generic, so the result is cast to EditText at this assignment. A view
      // of another class under this id throws ClassCastException here instead of reaching the null
      // check.
      EditText etAuditOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etAuditOpinion == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_leave_message;
      LinearLayout llLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveMessage == null) {
        break missingId;
      }

      id = R.id.ll_repetition_tips;
      LinearLayout llRepetitionTips = ViewBindings.findChildViewById(rootView, id);
      if (llRepetitionTips == null) {
        break missingId;
      }

      id = R.id.ll_student_info;
      LinearLayout llStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStudentInfo == null) {
        break missingId;
      }

      id = R.id.test_id;
      ScrollView testId = ViewBindings.findChildViewById(rootView, id);
      if (testId == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_audit_tips;
      TextView tvAuditTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTips == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_leave_word;
      TextView tvLeaveWord = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveWord == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      TextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new A2ActivityAuditStudentBinding((LinearLayout) rootView, etAuditOpinion, line,
          llIdentity, llLeaveMessage, llRepetitionTips, llStudentInfo, testId, tvAgree,
          tvApplyPerson, tvAuditTips, tvBirthday, tvClassName, tvDisagree, tvGradeName, tvIdentity,
          tvLeaveWord, tvMessage, tvName, tvPhoto, tvPreference, tvSchoolName, tvSex, tvSubjectName,
          tvTeacherName, tvTitleInfo);
    }
    // Example: if tv_sex is absent but every earlier id is found, id still equals R.id.tv_sex
    // here, and getResourceName turns it into the package:id/tv_sex form appended to the message.
    // Only that first gap is reported, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
