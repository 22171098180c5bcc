/*
 * Binds the guide_loading_last layout to typed fields. inflate builds the view tree from that
 * layout and passes it to bind, which finds the agree check box, the read-agree text and the start
 * button by id and stores them with the RelativeLayout root. bind also accepts a tree inflated
 * elsewhere, and in either case it throws rather than return a binding with a view missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class GuideLoadingLastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final TextView readAgree;

  @NonNull
  public final Button start;

  private GuideLoadingLastBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox eduRegisterAgree, @NonNull TextView readAgree, @NonNull Button start) {
    this.rootView = rootView;
    this.eduRegisterAgree = eduRegisterAgree;
    this.readAgree = readAgree;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLoadingLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLoadingLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // on the next lines, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.guide_loading_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLoadingLastBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent id in lookup
    // order; a tree lacking only start reaches the throw with id equal to R.id.start.
    missingId: {
      id = R.id.edu_register_agree;
      CheckBox eduRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterAgree == null) {
        break missingId;
      }

      id = R.id.read_agree;
      TextView readAgree = ViewBindings.findChildViewById(rootView, id);
      if (readAgree == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new GuideLoadingLastBinding((RelativeLayout) rootView, eduRegisterAgree, readAgree,
          start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
