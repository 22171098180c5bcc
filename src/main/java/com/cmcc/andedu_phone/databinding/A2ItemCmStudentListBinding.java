package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding generated {@link ViewBinding} for a2_item_cm_student_list.xml layout.
 *
 * @see A2ItemCmStudentListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemCmStudentListBinding#bind(View)
 */
public final class A2ItemCmStudentListBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout in a2_item_cm_student_list.xml.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The parent_name id is also used by A2ItemContactParentItemBinding. Lookups only search within
   * this root, so the layouts do not interfere.
   */
  @NonNull
  public final TextView parentName;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Reached only from bind after both children were found.
   */
  private A2ItemCmStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parentName, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.parentName = parentName;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemCmStudentListBinding} for a2_item_cm_student_list.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemCmStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the root's layout_ attributes. The adding
    // container supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemCmStudentListBinding} for a2_item_cm_student_list.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemCmStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. attachToParent set to true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.a2_item_cm_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemCmStudentListBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemCmStudentListBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemCmStudentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is updated before each lookup, so a break leaves the first missing id in it.
    // right_arrow is not searched if parent_name is missing.
    missingId: {
      id = R.id.parent_name;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new A2ItemCmStudentListBinding((LinearLayout) rootView, parentName, rightArrow);
    }
    // The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
