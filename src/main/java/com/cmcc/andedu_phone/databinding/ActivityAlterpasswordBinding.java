/*
 * Binds the password change layout to typed fields: EditTexts, Buttons, ImageViews, an inner
 * LinearLayout, the root, and a nested CommonTitleWhiteBinding for the title section. inflate
 * creates the tree and passes it to bind. bind first aliases the root as allWindow, then finds
 * fourteen children by ID in a fixed order, and throws a NullPointerException naming the first one
 * that is absent. The nested binding is built in the middle of that sequence, so the views checked
 * after it are only searched once the title has been wrapped. On success every public field is
 * non-null and the private constructor stores them unchanged.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityAlterpasswordBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it, and allWindow refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView code;

  /**
   * Title section held as its own binding instead of a View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final EditText confirmPasswordText;

  @NonNull
  public final Button eduCommitButton;

  @NonNull
  public final ImageView imLeft1;

  @NonNull
  public final ImageView imLeft2;

  @NonNull
  public final ImageView imLeft3;

  @NonNull
  public final LinearLayout isRest;

  @NonNull
  public final EditText newPasswordText;

  @NonNull
  public final ImageView number;

  @NonNull
  public final EditText oldPasswordText;

  @NonNull
  public final EditText updatePasswordNumber;

  @NonNull
  public final EditText updatePasswordValid;

  @NonNull
  public final Button updatePasswordValidBtn;

  private ActivityAlterpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ImageView code,
      @NonNull CommonTitleWhiteBinding commonTitle, @NonNull EditText confirmPasswordText,
      @NonNull Button eduCommitButton, @NonNull ImageView imLeft1, @NonNull ImageView imLeft2,
      @NonNull ImageView imLeft3, @NonNull LinearLayout isRest, @NonNull EditText newPasswordText,
      @NonNull ImageView number, @NonNull EditText oldPasswordText,
      @NonNull EditText updatePasswordNumber, @NonNull EditText updatePasswordValid,
      @NonNull Button updatePasswordValidBtn) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.code = code;
    this.commonTitle = commonTitle;
    this.confirmPasswordText = confirmPasswordText;
    this.eduCommitButton = eduCommitButton;
    this.imLeft1 = imLeft1;
    this.imLeft2 = imLeft2;
    this.imLeft3 = imLeft3;
    this.isRest = isRest;
    this.newPasswordText = newPasswordText;
    this.number = number;
    this.oldPasswordText = oldPasswordText;
    this.updatePasswordNumber = updatePasswordNumber;
    this.updatePasswordValid = updatePasswordValid;
    this.updatePasswordValidBtn = updatePasswordValidBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attachment happens
    // through addView below, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_alterpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterpasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // allWindow is the root itself, cast without a search. A root that is not a LinearLayout
      // throws ClassCastException before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title view is wrapped here, after its null check, so bind is never called with a
      // missing view. If it throws, the later lookups never run.
      CommonTitleWhiteBinding binding_commonTitle = CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.confirm_password_text;
      EditText confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.edu_commit_button;
      Button eduCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (eduCommitButton == null) {
        break missingId;
      }

      id = R.id.im_left1;
      ImageView imLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imLeft1 == null) {
        break missingId;
      }

      id = R.id.im_left2;
      ImageView imLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (imLeft2 == null) {
        break missingId;
      }

      id = R.id.im_left3;
      ImageView imLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (imLeft3 == null) {
        break missingId;
      }

      id = R.id.is_rest;
      LinearLayout isRest = ViewBindings.findChildViewById(rootView, id);
      if (isRest == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      EditText newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which keeps id pointing at the view being
      // tested when a break occurs.
      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.old_password_text;
      EditText oldPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordText == null) {
        break missingId;
      }

      id = R.id.update_password_number;
      EditText updatePasswordNumber = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordNumber == null) {
        break missingId;
      }

      id = R.id.update_password_valid;
      EditText updatePasswordValid = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordValid == null) {
        break missingId;
      }

      id = R.id.update_password_valid_btn;
      Button updatePasswordValidBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordValidBtn == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. It is the same object already held in
      // allWindow.
      return new ActivityAlterpasswordBinding((LinearLayout) rootView, allWindow, code,
          binding_commonTitle, confirmPasswordText, eduCommitButton, imLeft1, imLeft2, imLeft3,
          isRest, newPasswordText, number, oldPasswordText, updatePasswordNumber,
          updatePasswordValid, updatePasswordValidBtn);
    }
    // Reports only the first gap found. If old_password_text and update_password_valid were both
    // missing, the message names old_password_text, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
