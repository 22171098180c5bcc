/*
 * Wraps the view tree of the activity_register_new layout in one object whose public final fields
 * point at the root and thirteen views found below it. The two inflate methods turn the layout
 * resource into views and pass the root to bind. bind looks up every required id in a fixed order,
 * leaves at the first one that is absent, and only when all thirteen are present calls the private
 * constructor. A missing view ends in a NullPointerException naming that id, so the object never
 * exists with a null field. getRoot and allWindow both return the root RelativeLayout.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityRegisterNewBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, and set by bind to the same object as allWindow.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets it by casting the root, so it is the root RelativeLayout
   * itself.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final ImageView clearTelenumber;

  @NonNull
  public final Button eduRegister;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final EditText eduRegisterConfirmPwd;

  @NonNull
  public final CheckBox eduRegisterConfirmShow;

  @NonNull
  public final TextView eduRegisterKnow;

  @NonNull
  public final EditText eduRegisterNumber;

  @NonNull
  public final EditText eduRegisterPwd;

  @NonNull
  public final CheckBox eduRegisterShow;

  @NonNull
  public final TextView eduRegisterValid;

  @NonNull
  public final EditText eduRegisterValidCode;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconDecorNg;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private ActivityRegisterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView clearTelenumber,
      @NonNull Button eduRegister, @NonNull CheckBox eduRegisterAgree,
      @NonNull EditText eduRegisterConfirmPwd, @NonNull CheckBox eduRegisterConfirmShow,
      @NonNull TextView eduRegisterKnow, @NonNull EditText eduRegisterNumber,
      @NonNull EditText eduRegisterPwd, @NonNull CheckBox eduRegisterShow,
      @NonNull TextView eduRegisterValid, @NonNull EditText eduRegisterValidCode,
      @NonNull ImageView iconBack, @NonNull ImageView iconDecorNg) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.clearTelenumber = clearTelenumber;
    this.eduRegister = eduRegister;
    this.eduRegisterAgree = eduRegisterAgree;
    this.eduRegisterConfirmPwd = eduRegisterConfirmPwd;
    this.eduRegisterConfirmShow = eduRegisterConfirmShow;
    this.eduRegisterKnow = eduRegisterKnow;
    this.eduRegisterNumber = eduRegisterNumber;
    this.eduRegisterPwd = eduRegisterPwd;
    this.eduRegisterShow = eduRegisterShow;
    this.eduRegisterValid = eduRegisterValid;
    this.eduRegisterValidCode = eduRegisterValidCode;
    this.iconBack = iconBack;
    this.iconDecorNg = iconDecorNg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that bind received, the same object as allWindow.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the manual addView below does it instead, which
    // keeps root pointing at the layout's own root view. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below first stores its id, then breaks out of this labeled block when the view
    // is absent; the throw after the block reads that id. The lookups run in a fixed order, so
    // when several views are missing only the first one in that order is named.
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException before any lookup
      // runs.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.clear_telenumber;
      // The lookup's return type follows the variable it is assigned to, so a view of another
      // class under this id fails with a ClassCastException rather than giving null.
      ImageView clearTelenumber = ViewBindings.findChildViewById(rootView, id);
      if (clearTelenumber == null) {
        break missingId;
      }

      id = R.id.edu_register;
      Button eduRegister = ViewBindings.findChildViewById(rootView, id);
      if (eduRegister == null) {
        break missingId;
      }

      id = R.id.edu_register_agree;
      CheckBox eduRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterAgree == null) {
        break missingId;
      }

      id = R.id.edu_register_confirm_pwd;
      EditText eduRegisterConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edu_register_confirm_show;
      CheckBox eduRegisterConfirmShow = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterConfirmShow == null) {
        break missingId;
      }

      id = R.id.edu_register_know;
      TextView eduRegisterKnow = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterKnow == null) {
        break missingId;
      }

      id = R.id.edu_register_number;
      EditText eduRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterNumber == null) {
        break missingId;
      }

      id = R.id.edu_register_pwd;
      EditText eduRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterPwd == null) {
        break missingId;
      }

      id = R.id.edu_register_show;
      CheckBox eduRegisterShow = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterShow == null) {
        break missingId;
      }

      id = R.id.edu_register_valid;
      TextView eduRegisterValid = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterValid == null) {
        break missingId;
      }

      id = R.id.edu_register_valid_code;
      EditText eduRegisterValidCode = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterValidCode == null) {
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

      // Arguments follow the constructor's parameter order; rootView and allWindow are the same
      // object passed twice.
      return new ActivityRegisterNewBinding((RelativeLayout) rootView, allWindow, clearTelenumber,
          eduRegister, eduRegisterAgree, eduRegisterConfirmPwd, eduRegisterConfirmShow,
          eduRegisterKnow, eduRegisterNumber, eduRegisterPwd, eduRegisterShow, eduRegisterValid,
          eduRegisterValidCode, iconBack, iconDecorNg);
    }
    // For example, if edu_register_pwd and icon_back are both absent, the pwd lookup breaks first,
    // so id is R.id.edu_register_pwd and the message ends with a name of the form
    // package:id/edu_register_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
