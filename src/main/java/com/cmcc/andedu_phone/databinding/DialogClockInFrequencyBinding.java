/*
 * Binds the dialog_clock_in_frequency layout: a confirm button, seven checkboxes, a close icon,
 * two date icons and three text views under a LinearLayout root. inflate builds the tree, bind
 * searches for all fourteen views by id in declaration order, and the private constructor stores
 * them with the root. A single missing view makes bind throw, so a holder never exists with a null
 * field. Callers read and change the views' state through the public final fields; the references
 * themselves stay fixed.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class DialogClockInFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * First of seven checkboxes, chk1 to chk7, each bound to the id of the same name; nothing here
   * links them to each other.
   */
  @NonNull
  public final AppCompatCheckBox chk1;

  @NonNull
  public final AppCompatCheckBox chk2;

  @NonNull
  public final AppCompatCheckBox chk3;

  @NonNull
  public final AppCompatCheckBox chk4;

  @NonNull
  public final AppCompatCheckBox chk5;

  @NonNull
  public final AppCompatCheckBox chk6;

  @NonNull
  public final AppCompatCheckBox chk7;

  @NonNull
  public final ImageView ivClose;

  /**
   * Paired by name with tvEndData; the id suffix is end_data here while the start icon's id ends
   * in start_date.
   */
  @NonNull
  public final ImageView ivEndData;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndData;

  /**
   * Bound from R.id.tv_star_data; the field name follows that id as it stands.
   */
  @NonNull
  public final TextView tvStarData;

  /**
   * Private and called only from bind. Seven checkbox, three ImageView and three TextView
   * parameters share types, so the argument order in bind must match exactly or views would be
   * bound to the wrong fields without any compile error.
   */
  private DialogClockInFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull AppCompatCheckBox chk1, @NonNull AppCompatCheckBox chk2,
      @NonNull AppCompatCheckBox chk3, @NonNull AppCompatCheckBox chk4,
      @NonNull AppCompatCheckBox chk5, @NonNull AppCompatCheckBox chk6,
      @NonNull AppCompatCheckBox chk7, @NonNull ImageView ivClose, @NonNull ImageView ivEndData,
      @NonNull ImageView ivStartDate, @NonNull TextView tvDays, @NonNull TextView tvEndData,
      @NonNull TextView tvStarData) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.chk1 = chk1;
    this.chk2 = chk2;
    this.chk3 = chk3;
    this.chk4 = chk4;
    this.chk5 = chk5;
    this.chk6 = chk6;
    this.chk7 = chk7;
    this.ivClose = ivClose;
    this.ivEndData = ivEndData;
    this.ivStartDate = ivStartDate;
    this.tvDays = tvDays;
    this.tvEndData = tvEndData;
    this.tvStarData = tvStarData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the root is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clock_in_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInFrequencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in declaration order and the block exits at the first null. For
    // example, if chk4 is absent, btn_confirm and chk1 to chk3 are found, chk5 onward is never
    // searched, id is left at R.id.chk4 and the exception names chk4.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The checkboxes are searched in number order, so the lowest-numbered missing one is
      // reported.
      id = R.id.chk1;
      AppCompatCheckBox chk1 = ViewBindings.findChildViewById(rootView, id);
      if (chk1 == null) {
        break missingId;
      }

      id = R.id.chk2;
      AppCompatCheckBox chk2 = ViewBindings.findChildViewById(rootView, id);
      if (chk2 == null) {
        break missingId;
      }

      id = R.id.chk3;
      AppCompatCheckBox chk3 = ViewBindings.findChildViewById(rootView, id);
      if (chk3 == null) {
        break missingId;
      }

      id = R.id.chk4;
      AppCompatCheckBox chk4 = ViewBindings.findChildViewById(rootView, id);
      if (chk4 == null) {
        break missingId;
      }

      id = R.id.chk5;
      AppCompatCheckBox chk5 = ViewBindings.findChildViewById(rootView, id);
      if (chk5 == null) {
        break missingId;
      }

      id = R.id.chk6;
      AppCompatCheckBox chk6 = ViewBindings.findChildViewById(rootView, id);
      if (chk6 == null) {
        break missingId;
      }

      id = R.id.chk7;
      AppCompatCheckBox chk7 = ViewBindings.findChildViewById(rootView, id);
      if (chk7 == null) {
        break missingId;
      }

      // From here on come the close and date icons, then the three text views, matching the
      // constructor's parameter order.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_end_data;
      ImageView ivEndData = ViewBindings.findChildViewById(rootView, id);
      if (ivEndData == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      ImageView ivStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_end_data;
      TextView tvEndData = ViewBindings.findChildViewById(rootView, id);
      if (tvEndData == null) {
        break missingId;
      }

      id = R.id.tv_star_data;
      TextView tvStarData = ViewBindings.findChildViewById(rootView, id);
      if (tvStarData == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root is cast to LinearLayout and
      // throws ClassCastException if it is of another type.
      return new DialogClockInFrequencyBinding((LinearLayout) rootView, btnConfirm, chk1, chk2,
          chk3, chk4, chk5, chk6, chk7, ivClose, ivEndData, ivStartDate, tvDays, tvEndData,
          tvStarData);
    }
    // Turns the remembered id into its full resource name so the error points at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
