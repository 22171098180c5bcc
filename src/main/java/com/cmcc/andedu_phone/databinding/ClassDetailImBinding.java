/*
 * Binds class_detail_im, a LinearLayout root holding one required CircularImage with id
 * class_detail_im. inflate creates the tree and passes it to bind, which returns the holder or
 * throws a NullPointerException when that child is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ClassDetailImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage classDetailIm;

  private ClassDetailImBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage classDetailIm) {
    this.rootView = rootView;
    this.classDetailIm = classDetailIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDetailImBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDetailImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent is honoured by the addView below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.class_detail_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDetailImBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.class_detail_im;
      // The target variable's type, CircularImage, makes the generic lookup cast its result. A
      // view of another class under this id fails here with ClassCastException.
      CircularImage classDetailIm = ViewBindings.findChildViewById(rootView, id);
      if (classDetailIm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ClassDetailImBinding((LinearLayout) rootView, classDetailIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
