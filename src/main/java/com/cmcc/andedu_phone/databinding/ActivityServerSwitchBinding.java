/*
 * Binds the activity_server_switch layout to a holder with a confirm button, an included title
 * binding, a radio group and four radio buttons. inflate creates the tree and hands it to bind.
 * bind reuses the root as allWindow, finds each child in a fixed order and wraps the title view in
 * an A2CommonTitleWhiteBinding. It returns the holder only after every child is found. The first
 * absent child ends the bind with a NullPointerException that names its id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityServerSwitchBinding implements ViewBinding {
  /**
   * Same object as allWindow, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds the binding produced for the included title view, not the view itself.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Each radio button is looked up directly from the root rather than through radiogroup, so each
   * one is a required, separately checked child.
   */
  @NonNull
  public final RadioButton rb9005;

  @NonNull
  public final RadioButton rb9010;

  @NonNull
  public final RadioButton rb9999;

  @NonNull
  public final RadioButton rbXy;

  private ActivityServerSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull Button btnConfirm,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rb9005, @NonNull RadioButton rb9010, @NonNull RadioButton rb9999,
      @NonNull RadioButton rbXy) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnConfirm = btnConfirm;
    this.commonTitle = commonTitle;
    this.radiogroup = radiogroup;
    this.rb9005 = rb9005;
    this.rb9010 = rb9010;
    this.rb9999 = rb9999;
    this.rbXy = rbXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below so that bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_server_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wraps the found title view; nested lookups inside that layout are done by the wrapper's
      // own bind.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // The four radio-button lookups run in field order, so the first absent one decides which id
      // the error reports.
      id = R.id.rb_9005;
      RadioButton rb9005 = ViewBindings.findChildViewById(rootView, id);
      if (rb9005 == null) {
        break missingId;
      }

      id = R.id.rb_9010;
      RadioButton rb9010 = ViewBindings.findChildViewById(rootView, id);
      if (rb9010 == null) {
        break missingId;
      }

      id = R.id.rb_9999;
      RadioButton rb9999 = ViewBindings.findChildViewById(rootView, id);
      if (rb9999 == null) {
        break missingId;
      }

      id = R.id.rb_xy;
      RadioButton rbXy = ViewBindings.findChildViewById(rootView, id);
      if (rbXy == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded, so none of the fields passed here is
      // null.
      return new ActivityServerSwitchBinding((LinearLayout) rootView, allWindow, btnConfirm,
          binding_commonTitle, radiogroup, rb9005, rb9010, rb9999, rbXy);
    }
    // Maps the id of the failed lookup to its resource name, so the exception text names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
