/*
 * Binds the activity_app_main_radiobutton layout, whose root is a LinearLayout holding one
 * required RadioButton. Callers either inflate the layout through inflate, which always ends in
 * bind, or pass an existing root straight to bind. bind looks up the radio button and builds the
 * holder, or throws if the button is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityAppMainRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAppMain;

  private ActivityAppMainRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAppMain) {
    this.rootView = rootView;
    this.rbAppMain = rbAppMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMainRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMainRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_main_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMainRadiobuttonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      RadioButton rbAppMain = ViewBindings.findChildViewById(rootView, R.id.rb_app_main);
      if (rbAppMain == null) {
        id = R.id.rb_app_main;
        break missingId;
      }
      return new ActivityAppMainRadiobuttonBinding((LinearLayout) rootView, rbAppMain);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
