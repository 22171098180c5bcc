package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding generated {@link ViewBinding} for a2_item_cm_teacher_list.xml layout.
 *
 * @see A2ItemCmTeacherListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemCmTeacherListBinding#bind(View)
 */
public final class A2ItemCmTeacherListBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout, because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * contact_teacher_rv and teacher_title are also ids in A2ItemContactTeacherListBinding. Each
   * binding searches only its own root.
   */
  @NonNull
  public final RecyclerView contactTeacherRv;

  @NonNull
  public final TextView teacherTitle;

  /**
   * Private so that instances come only from bind, with both child views present.
   */
  private A2ItemCmTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactTeacherRv, @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.contactTeacherRv = contactTeacherRv;
    this.teacherTitle = teacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemCmTeacherListBinding} for a2_item_cm_teacher_list.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemCmTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes give no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemCmTeacherListBinding} for a2_item_cm_teacher_list.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemCmTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching. addView below attaches only on request
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.a2_item_cm_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemCmTeacherListBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemCmTeacherListBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemCmTeacherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first id whose lookup returns null is the one reported. teacher_title is never looked up
    // when contact_teacher_rv is missing.
    missingId: {
      id = R.id.contact_teacher_rv;
      RecyclerView contactTeacherRv = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacherRv == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      // The cast runs after the children are found, so a root of the wrong type surfaces as
      // ClassCastException here.
      return new A2ItemCmTeacherListBinding((LinearLayout) rootView, contactTeacherRv,
          teacherTitle);
    }
    // The failing id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
