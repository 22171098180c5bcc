/*
 * Holds references to the twelve children of the activity_forget_second layout: three divider
 * Views, three EditTexts, a TextView named eduSecondSendCode, a confirm Button, and four
 * ImageViews including eduShowPasswd and eduHidePasswd. inflate creates the tree from the layout
 * resource and passes it to bind, which can also be called on a tree inflated elsewhere. bind
 * looks up each ID in a fixed order, stops at the first null and throws with that ID's resource
 * name, so an instance exists only when all twelve views were found. The icon_back and
 * icon_decor_ng IDs also appear in ActivityForgetFirstBinding, but each binding searches only
 * under its own root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityForgetSecondBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final Button eduConfirmButton;

  /**
   * eduHidePasswd and eduShowPasswd are separate required views, and bind fails if either one is
   * absent.
   */
  @NonNull
  public final ImageView eduHidePasswd;

  @NonNull
  public final EditText eduSecondCode;

  @NonNull
  public final EditText eduSecondConfirmPasswd;

  @NonNull
  public final EditText eduSecondPasswd;

  @NonNull
  public final TextView eduSecondSendCode;

  @NonNull
  public final ImageView eduShowPasswd;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconDecorNg;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityForgetSecondBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine1, @NonNull View dividerLine2, @NonNull View dividerLine3,
      @NonNull Button eduConfirmButton, @NonNull ImageView eduHidePasswd,
      @NonNull EditText eduSecondCode, @NonNull EditText eduSecondConfirmPasswd,
      @NonNull EditText eduSecondPasswd, @NonNull TextView eduSecondSendCode,
      @NonNull ImageView eduShowPasswd, @NonNull ImageView iconBack,
      @NonNull ImageView iconDecorNg) {
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.eduConfirmButton = eduConfirmButton;
    this.eduHidePasswd = eduHidePasswd;
    this.eduSecondCode = eduSecondCode;
    this.eduSecondConfirmPasswd = eduSecondConfirmPasswd;
    this.eduSecondPasswd = eduSecondPasswd;
    this.eduSecondSendCode = eduSecondSendCode;
    this.eduShowPasswd = eduShowPasswd;
    this.iconBack = iconBack;
    this.iconDecorNg = iconDecorNg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The caller must add getRoot() to a container or set it
    // as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build LayoutParams from the
    // parent while still returning the inflated root. The manual addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_forget_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetSecondBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block on the first null lookup. For example, if dividerLine1 through
    // eduSecondCode resolve but eduSecondConfirmPasswd does not, id holds
    // R.id.edu_second_confirm_passwd and the five later lookups are skipped.
    missingId: {
      id = R.id.divider_line1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.divider_line2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.divider_line3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.edu_confirm_button;
      Button eduConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (eduConfirmButton == null) {
        break missingId;
      }

      id = R.id.edu_hide_passwd;
      ImageView eduHidePasswd = ViewBindings.findChildViewById(rootView, id);
      if (eduHidePasswd == null) {
        break missingId;
      }

      id = R.id.edu_second_code;
      EditText eduSecondCode = ViewBindings.findChildViewById(rootView, id);
      if (eduSecondCode == null) {
        break missingId;
      }

      id = R.id.edu_second_confirm_passwd;
      EditText eduSecondConfirmPasswd = ViewBindings.findChildViewById(rootView, id);
      if (eduSecondConfirmPasswd == null) {
        break missingId;
      }

      id = R.id.edu_second_passwd;
      EditText eduSecondPasswd = ViewBindings.findChildViewById(rootView, id);
      if (eduSecondPasswd == null) {
        break missingId;
      }

      id = R.id.edu_second_send_code;
      TextView eduSecondSendCode = ViewBindings.findChildViewById(rootView, id);
      if (eduSecondSendCode == null) {
        break missingId;
      }

      id = R.id.edu_show_passwd;
      ImageView eduShowPasswd = ViewBindings.findChildViewById(rootView, id);
      if (eduShowPasswd == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView, so reusing the ID name from the first-step layout
      // does not make the two trees interfere.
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

      // Reached only after all twelve lookups succeed. The root cast can still throw
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityForgetSecondBinding((LinearLayout) rootView, dividerLine1, dividerLine2,
          dividerLine3, eduConfirmButton, eduHidePasswd, eduSecondCode, eduSecondConfirmPasswd,
          eduSecondPasswd, eduSecondSendCode, eduShowPasswd, iconBack, iconDecorNg);
    }
    // Converts the saved integer ID to its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
