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

/**
 * A view binding generated {@link ViewBinding} for a2_item_child_list.xml layout.
 *
 * @see A2ItemChildListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemChildListBinding#bind(View)
 */
public final class A2ItemChildListBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout in a2_item_child_list.xml. llStudentName is a separate view
   * with its own id, found inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStudentName;

  @NonNull
  public final TextView tvStudentName;

  private A2ItemChildListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStudentName, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.llStudentName = llStudentName;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemChildListBinding} for a2_item_child_list.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML produce no LayoutParams. The
    // container that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemChildListBinding} for a2_item_child_list.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added by hand rather than by the inflater. This keeps the returned root
    // the item view in both cases.
    View root = inflater.inflate(R.layout.a2_item_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemChildListBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemChildListBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemChildListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order only affects the error. The first id with no matching view is the one named, and later
    // ids are not checked.
    missingId: {
      id = R.id.ll_student_name;
      LinearLayout llStudentName = ViewBindings.findChildViewById(rootView, id);
      if (llStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new A2ItemChildListBinding((LinearLayout) rootView, llStudentName, tvStudentName);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
