/*
 * Binds the subject_dialog layout: a title, a cancel view, a sure view and one EditText for input.
 * inflate creates the tree and hands it to bind. bind looks up the four views in a fixed order and
 * returns a binding only when all are present. The order matters for errors: bind stops at the
 * first absent view, so a layout lacking both subject_cancel and subject_sure reports only
 * subject_cancel. The root is cast to LinearLayout, and each child is cast to its declared type on
 * assignment.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class SubjectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView subjectCancel;

  @NonNull
  public final EditText subjectEt;

  @NonNull
  public final TextView subjectSure;

  private SubjectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull TextView subjectCancel, @NonNull EditText subjectEt, @NonNull TextView subjectSure) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.subjectCancel = subjectCancel;
    this.subjectEt = subjectEt;
    this.subjectSure = subjectSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by LayoutInflater itself. With attachToParent true, addView is
    // called explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.subject_cancel;
      TextView subjectCancel = ViewBindings.findChildViewById(rootView, id);
      if (subjectCancel == null) {
        break missingId;
      }

      id = R.id.subject_et;
      // The input field must be an EditText; a plain TextView under this ID fails with a
      // ClassCastException, not the missing-view message.
      EditText subjectEt = ViewBindings.findChildViewById(rootView, id);
      if (subjectEt == null) {
        break missingId;
      }

      id = R.id.subject_sure;
      TextView subjectSure = ViewBindings.findChildViewById(rootView, id);
      if (subjectSure == null) {
        break missingId;
      }

      // At this point all four lookups succeeded, so every public field of the binding is
      // non-null.
      return new SubjectDialogBinding((LinearLayout) rootView, dialogTitle, subjectCancel,
          subjectEt, subjectSure);
    }
    // id names whichever of the four lookups broke out last. For example, if the title, cancel and
    // input views exist but subject_sure does not, this reports R.id.subject_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
