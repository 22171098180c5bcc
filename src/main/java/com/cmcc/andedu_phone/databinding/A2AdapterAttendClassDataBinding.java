/*
 * Binds the row layout a2_adapter_attend_class_data to typed fields. inflate loads the layout and
 * hands its root to bind, which looks up four required child views by id and passes them, with the
 * root, to the private constructor. The resulting object only holds references, so callers reach
 * the views through its final fields and getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_attend_class_data.xml}.
 */
public final class A2AdapterAttendClassDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView attendClassItemId;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView attendClassItemName;

  /**
   * A view of class {@code androidx.constraintlayout.widget.ConstraintLayout} in the layout file.
   */
  @NonNull
  public final ConstraintLayout attendGirdItemLl;

  /**
   * A view of class {@code android.widget.LinearLayout} in the layout file.
   */
  @NonNull
  public final LinearLayout attendGirdItemParent;

  /**
   * Private so that instances come only from bind, which has already checked each reference for
   * null.
   */
  private A2AdapterAttendClassDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendClassItemId, @NonNull TextView attendClassItemName,
      @NonNull ConstraintLayout attendGirdItemLl, @NonNull LinearLayout attendGirdItemParent) {
    this.rootView = rootView;
    this.attendClassItemId = attendClassItemId;
    this.attendClassItemName = attendClassItemName;
    this.attendGirdItemLl = attendGirdItemLl;
    this.attendGirdItemParent = attendGirdItemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterAttendClassDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAttendClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.a2_adapter_attend_class_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAttendClassDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if attend_class_item_name is missing, the search stops there and
    // attend_gird_item_ll is never looked up.
    missingId: {
      id = R.id.attend_class_item_id;
      TextView attendClassItemId = ViewBindings.findChildViewById(rootView, id);
      if (attendClassItemId == null) {
        break missingId;
      }

      id = R.id.attend_class_item_name;
      TextView attendClassItemName = ViewBindings.findChildViewById(rootView, id);
      if (attendClassItemName == null) {
        break missingId;
      }

      id = R.id.attend_gird_item_ll;
      ConstraintLayout attendGirdItemLl = ViewBindings.findChildViewById(rootView, id);
      if (attendGirdItemLl == null) {
        break missingId;
      }

      id = R.id.attend_gird_item_parent;
      LinearLayout attendGirdItemParent = ViewBindings.findChildViewById(rootView, id);
      if (attendGirdItemParent == null) {
        break missingId;
      }

      return new A2AdapterAttendClassDataBinding((ConstraintLayout) rootView, attendClassItemId,
          attendClassItemName, attendGirdItemLl, attendGirdItemParent);
    }
    // This line is reached only through a break; the missing id's resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
