/*
 * Wraps the views of the activity_forget_first layout: two ImageViews named iconBack and
 * iconDecorNg, a phone-number EditText, a clear icon, a divider and a next-step TextView, each as
 * a final field. Both inflate overloads end in bind. bind resolves the six children in declaration
 * order and constructs the binding only when all six are present. Fields are set once, so a
 * binding stays tied to the view tree it was built from, and every inflate call yields a new tree
 * and a new binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityForgetFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  /**
   * Typed as a plain View, so bind applies no widget-specific type to the divider and only checks
   * that it is present.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView eduFirstClear;

  @NonNull
  public final EditText eduFirstPhoneNumber;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconDecorNg;

  private ActivityForgetFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNextStep,
      @NonNull View dividerLine, @NonNull ImageView eduFirstClear,
      @NonNull EditText eduFirstPhoneNumber, @NonNull ImageView iconBack,
      @NonNull ImageView iconDecorNg) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.dividerLine = dividerLine;
    this.eduFirstClear = eduFirstClear;
    this.eduFirstPhoneNumber = eduFirstPhoneNumber;
    this.iconBack = iconBack;
    this.iconDecorNg = iconDecorNg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually below, so the result is always the
    // inflated root. A null parent combined with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_forget_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching so the shared error path can report which one
    // failed. For example, if btnNextStep and dividerLine are found but the clear icon is not, id
    // is R.id.edu_first_clear.
    missingId: {
      id = R.id.btn_next_step;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.edu_first_clear;
      ImageView eduFirstClear = ViewBindings.findChildViewById(rootView, id);
      if (eduFirstClear == null) {
        break missingId;
      }

      id = R.id.edu_first_phone_number;
      EditText eduFirstPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (eduFirstPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_decor_ng;
      ImageView iconDecorNg = ViewBindings.findChildViewById(rootView, id);
      if (iconDecorNg == null) {
        break missingId;
      }

      // The cast runs only after all six children were found, so a root of the wrong type surfaces
      // as ClassCastException rather than a missing-ID error.
      return new ActivityForgetFirstBinding((LinearLayout) rootView, btnNextStep, dividerLine,
          eduFirstClear, eduFirstPhoneNumber, iconBack, iconDecorNg);
    }
    // Failure is reported as a NullPointerException carrying the resource name instead of a null
    // return, so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
