/*
 * Binds the campus fragment layout: a LinearLayout root with three buttons and four linear
 * layouts, one of them layout_data, all exposed as final fields. Instances come only from bind,
 * which both inflate overloads call after inflating. bind finds the seven children by ID in field
 * order. It stops at the first absent one and throws with that view's resource name, so a returned
 * binding never has a missing field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2FragmentCampusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoChild;

  @NonNull
  public final Button btnNoClass;

  @NonNull
  public final Button btnNoLogin;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutNoChild;

  @NonNull
  public final LinearLayout layoutNoClass;

  @NonNull
  public final LinearLayout layoutNoLogin;

  private A2FragmentCampusBinding(@NonNull LinearLayout rootView, @NonNull Button btnNoChild,
      @NonNull Button btnNoClass, @NonNull Button btnNoLogin, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutNoChild, @NonNull LinearLayout layoutNoClass,
      @NonNull LinearLayout layoutNoLogin) {
    this.rootView = rootView;
    this.btnNoChild = btnNoChild;
    this.btnNoClass = btnNoClass;
    this.btnNoLogin = btnNoLogin;
    this.layoutData = layoutData;
    this.layoutNoChild = layoutNoChild;
    this.layoutNoClass = layoutNoClass;
    this.layoutNoLogin = layoutNoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; positioning the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation. Attaching is done by
    // hand when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.a2_fragment_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentCampusBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The seven lookups share one exit: any null result breaks here with id naming that view. For
    // example, if layout_no_child is absent, btn_no_child, btn_no_class, btn_no_login and
    // layout_data are found first. The throw then reports layout_no_child, and layout_no_class and
    // layout_no_login are never looked up.
    missingId: {
      id = R.id.btn_no_child;
      // The target type comes from the declared variable. A view with this ID that is not a Button
      // causes a ClassCastException rather than the missing-view exception.
      Button btnNoChild = ViewBindings.findChildViewById(rootView, id);
      if (btnNoChild == null) {
        break missingId;
      }

      id = R.id.btn_no_class;
      Button btnNoClass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoClass == null) {
        break missingId;
      }

      id = R.id.btn_no_login;
      Button btnNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLogin == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_no_child;
      LinearLayout layoutNoChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChild == null) {
        break missingId;
      }

      id = R.id.layout_no_class;
      LinearLayout layoutNoClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoClass == null) {
        break missingId;
      }

      id = R.id.layout_no_login;
      LinearLayout layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root class fails this cast with a
      // ClassCastException.
      return new A2FragmentCampusBinding((LinearLayout) rootView, btnNoChild, btnNoClass, btnNoLogin,
          layoutData, layoutNoChild, layoutNoClass, layoutNoLogin);
    }
    // getResourceName gives the package-qualified name for id, so the exception message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
