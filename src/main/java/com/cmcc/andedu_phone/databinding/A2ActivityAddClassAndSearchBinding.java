/*
 * Inflates or wraps the layout R.layout.a2_activity_add_class_and_search and holds typed
 * references to seven of its views plus its LinearLayout root. Both inflate overloads end in bind,
 * which looks up each view id in a fixed order. If every id is found, bind builds the instance
 * through the private constructor; if any id is absent, it throws instead. A built instance
 * exposes only final fields and getRoot, so its state never changes after construction.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityAddClassAndSearchBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llAddClass;

  @NonNull
  public final RelativeLayout rlClassInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private A2ActivityAddClassAndSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llAddClass,
      @NonNull RelativeLayout rlClassInfo, @NonNull TextView tvCancel,
      @NonNull TextView tvClassName, @NonNull TextView tvSchoolName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llAddClass = llAddClass;
    this.rlClassInfo = rlClassInfo;
    this.tvCancel = tvCancel;
    this.tvClassName = tvClassName;
    this.tvSchoolName = tvSchoolName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityAddClassAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityAddClassAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params suited to it, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.a2_activity_add_class_and_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityAddClassAndSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      // The search runs below rootView at any depth; null means no descendant carries this id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_add_class;
      LinearLayout llAddClass = ViewBindings.findChildViewById(rootView, id);
      if (llAddClass == null) {
        break missingId;
      }

      id = R.id.rl_class_info;
      RelativeLayout rlClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new A2ActivityAddClassAndSearchBinding((LinearLayout) rootView, etSearch, llAddClass,
          rlClassInfo, tvCancel, tvClassName, tvSchoolName, viewBg);
    }
    // getResourceName turns the int id into its full resource name. For example, if et_search is
    // found but ll_add_class is not, id still holds R.id.ll_add_class, so the message names that
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
