/*
 * Binds the myclass_list_item layout to typed fields: a LinearLayout row with two TextViews, a
 * CircularImage and a nested LinearLayout. Both inflate overloads end in bind, which resolves
 * class_member_number, class_name, myclass_head and validation_layout in that order. The first
 * lookup that returns null aborts construction with an exception naming that ID. Otherwise the
 * private constructor stores all four views together with the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class MyclassListItemBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classMemberNumber;

  @NonNull
  public final TextView className;

  /**
   * Typed as CircularImage. bind's generic lookup is cast on assignment, so another view type
   * under myclass_head raises ClassCastException there.
   */
  @NonNull
  public final CircularImage myclassHead;

  @NonNull
  public final LinearLayout validationLayout;

  /**
   * Private; reached only from bind with all four views present.
   */
  private MyclassListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classMemberNumber, @NonNull TextView className,
      @NonNull CircularImage myclassHead, @NonNull LinearLayout validationLayout) {
    this.rootView = rootView;
    this.classMemberNumber = classMemberNumber;
    this.className = className;
    this.myclassHead = myclassHead;
    this.validationLayout = validationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyclassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyclassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result equal to the row root; a non-null parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.myclass_list_item, parent, false);
    // The row is attached by hand afterwards; this branch needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyclassListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout without class_name stops at the second lookup with id set to
    // R.id.class_name, so myclass_head and validation_layout are never looked up.
    missingId: {
      id = R.id.class_member_number;
      TextView classMemberNumber = ViewBindings.findChildViewById(rootView, R.id.class_member_number);
      if (classMemberNumber == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, R.id.class_name);
      if (className == null) {
        break missingId;
      }

      id = R.id.myclass_head;
      CircularImage myclassHead = ViewBindings.findChildViewById(rootView, R.id.myclass_head);
      if (myclassHead == null) {
        break missingId;
      }

      id = R.id.validation_layout;
      LinearLayout validationLayout = ViewBindings.findChildViewById(rootView, R.id.validation_layout);
      if (validationLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new MyclassListItemBinding((LinearLayout) rootView, classMemberNumber, className,
          myclassHead, validationLayout);
    }
    // Resolves the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
