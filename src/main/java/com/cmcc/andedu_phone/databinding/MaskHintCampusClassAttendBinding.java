/*
 * Wraps the mask_hint_campus_class_attend layout, a RelativeLayout root holding the
 * mask_campus_class_attend image view and the next_btn text view. Inflation and binding share one
 * path: each inflate overload produces the root view, and bind resolves both children, throwing if
 * either is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MaskHintCampusClassAttendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView maskCampusClassAttend;

  @NonNull
  public final TextView nextBtn;

  private MaskHintCampusClassAttendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView maskCampusClassAttend, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.maskCampusClassAttend = maskCampusClassAttend;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskHintCampusClassAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskHintCampusClassAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the returned view stays the layout root. Attaching is then done by addView, so the
    // binding always wraps that root.
    View root = inflater.inflate(R.layout.mask_hint_campus_class_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskHintCampusClassAttendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mask_campus_class_attend;
      ImageView maskCampusClassAttend = ViewBindings.findChildViewById(rootView, id);
      if (maskCampusClassAttend == null) {
        break missingId;
      }

      // next_btn is checked second, so it is reported only when the image view was found. The
      // other mask hint layouts use the same id name, but each lookup stays scoped to its own
      // root.
      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new MaskHintCampusClassAttendBinding((RelativeLayout) rootView, maskCampusClassAttend,
          nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
