/*
 * Binds the layout a2_adapter_attend_class_data_record_item, a ConstraintLayout root holding two
 * TextViews. inflate builds the view tree and delegates to bind, which resolves both children by
 * id and throws if either is absent, so a returned binding always has every field set.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_attend_class_data_record_item.xml}.
 */
public final class A2AdapterAttendClassDataRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView attendGirdItemTime;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView attendGirdItemType;

  private A2AdapterAttendClassDataRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendGirdItemTime, @NonNull TextView attendGirdItemType) {
    this.rootView = rootView;
    this.attendGirdItemTime = attendGirdItemTime;
    this.attendGirdItemType = attendGirdItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterAttendClassDataRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAttendClassDataRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflater
    // returns the inflated root, not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a2_adapter_attend_class_data_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAttendClassDataRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: attend_gird_item_time is checked first,
    // so if both views are missing only it appears in the message.
    missingId: {
      id = R.id.attend_gird_item_time;
      TextView attendGirdItemTime = ViewBindings.findChildViewById(rootView, id);
      if (attendGirdItemTime == null) {
        break missingId;
      }

      id = R.id.attend_gird_item_type;
      TextView attendGirdItemType = ViewBindings.findChildViewById(rootView, id);
      if (attendGirdItemType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new A2AdapterAttendClassDataRecordItemBinding((ConstraintLayout) rootView,
          attendGirdItemTime, attendGirdItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
