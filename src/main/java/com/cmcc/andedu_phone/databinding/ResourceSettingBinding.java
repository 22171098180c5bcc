/*
 * Holds direct references to the views of the resource_setting layout so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which builds the view tree and
 * then hands it to bind, or from bind on a tree that is already inflated. bind resolves all ten
 * child views in a fixed order and builds the binding only if each one is found, so every public
 * field of a returned binding is non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyGridView;
import com.cmcc.andedu_phone.widget.RadioGroup;

/**
 * View binding for layout#resource_setting.
 */
public final class ResourceSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public fields are all found as descendants
   * of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout resSetOk;

  @NonNull
  public final RadioButton resSetRbHigh;

  @NonNull
  public final RadioButton resSetRbMiddle;

  @NonNull
  public final RadioButton resSetRbPrimary;

  /**
   * Typed as the app's own RadioGroup widget, not android.widget.RadioGroup, so the view with this
   * id must be an instance of that class or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RadioGroup resSetRg;

  /**
   * Each of the four MyGridView fields must be that app widget class in the layout, for the same
   * reason as the radio group.
   */
  @NonNull
  public final MyGridView resSettingGrade;

  @NonNull
  public final MyGridView resSettingMateria;

  @NonNull
  public final MyGridView resSettingSubject;

  @NonNull
  public final MyGridView resSettingTerm;

  @NonNull
  public final TextView tvResDone;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ResourceSettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout resSetOk,
      @NonNull RadioButton resSetRbHigh, @NonNull RadioButton resSetRbMiddle,
      @NonNull RadioButton resSetRbPrimary, @NonNull RadioGroup resSetRg,
      @NonNull MyGridView resSettingGrade, @NonNull MyGridView resSettingMateria,
      @NonNull MyGridView resSettingSubject, @NonNull MyGridView resSettingTerm,
      @NonNull TextView tvResDone) {
    this.rootView = rootView;
    this.resSetOk = resSetOk;
    this.resSetRbHigh = resSetRbHigh;
    this.resSetRbMiddle = resSetRbMiddle;
    this.resSetRbPrimary = resSetRbPrimary;
    this.resSetRg = resSetRg;
    this.resSettingGrade = resSettingGrade;
    this.resSettingMateria = resSettingMateria;
    this.resSettingSubject = resSettingSubject;
    this.resSettingTerm = resSettingTerm;
    this.tvResDone = tvResDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the result will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params and the view is added in the next step instead.
    View root = inflater.inflate(R.layout.resource_setting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one fails the break leaves id holding exactly
    // the resource that was absent; for example, if res_set_rb_middle is missing the search stops
    // there and the later views are never looked up.
    missingId: {
      id = R.id.res_set_ok;
      RelativeLayout resSetOk = ViewBindings.findChildViewById(rootView, id);
      if (resSetOk == null) {
        break missingId;
      }

      id = R.id.res_set_rb_high;
      RadioButton resSetRbHigh = ViewBindings.findChildViewById(rootView, id);
      if (resSetRbHigh == null) {
        break missingId;
      }

      id = R.id.res_set_rb_middle;
      RadioButton resSetRbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (resSetRbMiddle == null) {
        break missingId;
      }

      id = R.id.res_set_rb_primary;
      RadioButton resSetRbPrimary = ViewBindings.findChildViewById(rootView, id);
      if (resSetRbPrimary == null) {
        break missingId;
      }

      id = R.id.res_set_rg;
      RadioGroup resSetRg = ViewBindings.findChildViewById(rootView, id);
      if (resSetRg == null) {
        break missingId;
      }

      id = R.id.res_setting_grade;
      MyGridView resSettingGrade = ViewBindings.findChildViewById(rootView, id);
      if (resSettingGrade == null) {
        break missingId;
      }

      id = R.id.res_setting_materia;
      MyGridView resSettingMateria = ViewBindings.findChildViewById(rootView, id);
      if (resSettingMateria == null) {
        break missingId;
      }

      id = R.id.res_setting_subject;
      MyGridView resSettingSubject = ViewBindings.findChildViewById(rootView, id);
      if (resSettingSubject == null) {
        break missingId;
      }

      id = R.id.res_setting_term;
      MyGridView resSettingTerm = ViewBindings.findChildViewById(rootView, id);
      if (resSettingTerm == null) {
        break missingId;
      }

      id = R.id.tv_res_done;
      TextView tvResDone = ViewBindings.findChildViewById(rootView, id);
      if (tvResDone == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root type
      // throws ClassCastException here even though all children were found.
      return new ResourceSettingBinding((RelativeLayout) rootView, resSetOk, resSetRbHigh,
          resSetRbMiddle, resSetRbPrimary, resSetRg, resSettingGrade, resSettingMateria,
          resSettingSubject, resSettingTerm, tvResDone);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message; the String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
