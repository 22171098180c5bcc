/*
 * Binds the sign_contacts_child layout, whose RelativeLayout root holds a CheckBox and a TextView
 * found by id in bind; the inflate overloads only create that tree and delegate to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class SignContactsChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkChildChoice;

  @NonNull
  public final TextView tvChildName;

  private SignContactsChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkChildChoice, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.chkChildChoice = chkChildChoice;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignContactsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignContactsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a parent used only for
    // layout parameters is left unchanged.
    View root = inflater.inflate(R.layout.sign_contacts_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignContactsChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The check box is sought before the name text, so when both are missing the error reports
    // chk_child_choice.
    missingId: {
      id = R.id.chk_child_choice;
      CheckBox chkChildChoice = ViewBindings.findChildViewById(rootView, id);
      if (chkChildChoice == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      return new SignContactsChildBinding((RelativeLayout) rootView, chkChildChoice, tvChildName);
    }
    // getResourceName turns the numeric id into its resource name for the message; reaching here
    // means a required child was absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
