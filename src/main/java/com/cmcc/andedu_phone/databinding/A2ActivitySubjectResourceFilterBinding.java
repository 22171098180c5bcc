/*
 * Binds the subject-resource filter layout to typed fields so callers can reach its views without
 * their own lookups. inflate builds the view tree from
 * R.layout.a2_activity_subject_resource_filter and passes it to bind. bind finds sixteen required
 * child views by id and hands them, with the LinearLayout root, to the private constructor. Five
 * parallel groups (grade, phrase, subject, term, version) each have a LinearLayout, a LabelsView2
 * and a TextView, plus one confirm Button. Because instances come only from bind, every field is
 * non-null once an object exists; if any view is absent, bind throws NullPointerException naming
 * it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.LabelsView2;

public final class A2ActivitySubjectResourceFilterBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, not a child found by id; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so callers read
   * the views directly without null checks.
   */
  @NonNull
  public final Button buttonConfirm;

  /**
   * The five LabelsView2 fields are found by id like the plain views; if the view under that id is
   * some other class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView2 labelGrade;

  @NonNull
  public final LabelsView2 labelPhrase;

  @NonNull
  public final LabelsView2 labelSubject;

  @NonNull
  public final LabelsView2 labelTerm;

  @NonNull
  public final LabelsView2 labelVersion;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final LinearLayout layoutPhrase;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final LinearLayout layoutTerm;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final TextView textGrade;

  @NonNull
  public final TextView textPhrase;

  @NonNull
  public final TextView textSubject;

  @NonNull
  public final TextView textTerm;

  @NonNull
  public final TextView textVersion;

  /**
   * The constructor is private, so bind (called directly or through inflate) is the only way to
   * get an instance, and bind calls it only after every lookup has succeeded.
   */
  private A2ActivitySubjectResourceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull LabelsView2 labelGrade,
      @NonNull LabelsView2 labelPhrase, @NonNull LabelsView2 labelSubject,
      @NonNull LabelsView2 labelTerm, @NonNull LabelsView2 labelVersion,
      @NonNull LinearLayout layoutGrade, @NonNull LinearLayout layoutPhrase,
      @NonNull LinearLayout layoutSubject, @NonNull LinearLayout layoutTerm,
      @NonNull LinearLayout layoutVersion, @NonNull TextView textGrade,
      @NonNull TextView textPhrase, @NonNull TextView textSubject, @NonNull TextView textTerm,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.labelGrade = labelGrade;
    this.labelPhrase = labelPhrase;
    this.labelSubject = labelSubject;
    this.labelTerm = labelTerm;
    this.labelVersion = labelVersion;
    this.layoutGrade = layoutGrade;
    this.layoutPhrase = layoutPhrase;
    this.layoutSubject = layoutSubject;
    this.layoutTerm = layoutTerm;
    this.layoutVersion = layoutVersion;
    this.textGrade = textGrade;
    this.textPhrase = textPhrase;
    this.textSubject = textSubject;
    this.textTerm = textTerm;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static A2ActivitySubjectResourceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySubjectResourceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.a2_activity_subject_resource_filter, parent, false);
    // Attaching is done here by hand instead; parent must be non-null when attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySubjectResourceFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // Each step stores id before searching, so a break leaves id holding the failed lookup; when
    // all succeed the block returns and the throw below is never reached.
    missingId: {
      id = R.id.button_confirm;
      // findChildViewById searches rootView's descendants for a view with this id and returns null
      // when none matches.
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.label_grade;
      LabelsView2 labelGrade = ViewBindings.findChildViewById(rootView, id);
      if (labelGrade == null) {
        break missingId;
      }

      id = R.id.label_phrase;
      LabelsView2 labelPhrase = ViewBindings.findChildViewById(rootView, id);
      if (labelPhrase == null) {
        break missingId;
      }

      id = R.id.label_subject;
      LabelsView2 labelSubject = ViewBindings.findChildViewById(rootView, id);
      if (labelSubject == null) {
        break missingId;
      }

      id = R.id.label_term;
      LabelsView2 labelTerm = ViewBindings.findChildViewById(rootView, id);
      if (labelTerm == null) {
        break missingId;
      }

      id = R.id.label_version;
      LabelsView2 labelVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelVersion == null) {
        break missingId;
      }

      id = R.id.layout_grade;
      LinearLayout layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.layout_phrase;
      LinearLayout layoutPhrase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhrase == null) {
        break missingId;
      }

      id = R.id.layout_subject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.layout_term;
      LinearLayout layoutTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerm == null) {
        break missingId;
      }

      id = R.id.layout_version;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.text_grade;
      TextView textGrade = ViewBindings.findChildViewById(rootView, id);
      if (textGrade == null) {
        break missingId;
      }

      id = R.id.text_phrase;
      TextView textPhrase = ViewBindings.findChildViewById(rootView, id);
      if (textPhrase == null) {
        break missingId;
      }

      id = R.id.text_subject;
      TextView textSubject = ViewBindings.findChildViewById(rootView, id);
      if (textSubject == null) {
        break missingId;
      }

      id = R.id.text_term;
      TextView textTerm = ViewBindings.findChildViewById(rootView, id);
      if (textTerm == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child lookup succeeded.
      return new A2ActivitySubjectResourceFilterBinding((LinearLayout) rootView, buttonConfirm,
          labelGrade, labelPhrase, labelSubject, labelTerm, labelVersion, layoutGrade, layoutPhrase,
          layoutSubject, layoutTerm, layoutVersion, textGrade, textPhrase, textSubject, textTerm,
          textVersion);
    }
    // Example: if label_term is absent, id still holds R.id.label_term and getResourceName gives a
    // name of the form "<package>:id/label_term", which ends the message. Lookups run in the fixed
    // order above, so only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
