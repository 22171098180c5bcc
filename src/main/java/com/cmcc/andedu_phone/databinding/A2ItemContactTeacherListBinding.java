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
 * A view binding generated {@link ViewBinding} for a2_item_contact_teacher_list.xml layout.
 *
 * @see A2ItemContactTeacherListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemContactTeacherListBinding#bind(View)
 */
public final class A2ItemContactTeacherListBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout in a2_item_contact_teacher_list.xml.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * contact_teacher_rv and teacher_title are also ids in A2ItemCmTeacherListBinding. Searches are
   * limited to this root, so the layouts do not collide.
   */
  @NonNull
  public final RecyclerView contactTeacherRv;

  /**
   * parentTitle and teacherTitle are separate TextViews. Each is required, and missing either
   * fails bind.
   */
  @NonNull
  public final TextView parentTitle;

  @NonNull
  public final TextView teacherTitle;

  /**
   * Only bind calls this, after all three children were found.
   */
  private A2ItemContactTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactTeacherRv, @NonNull TextView parentTitle,
      @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.contactTeacherRv = contactTeacherRv;
    this.parentTitle = parentTitle;
    this.teacherTitle = teacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemContactTeacherListBinding} for a2_item_contact_teacher_list.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemContactTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemContactTeacherListBinding} for a2_item_contact_teacher_list.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemContactTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. Attaching is done by addView
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_item_contact_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemContactTeacherListBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemContactTeacherListBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemContactTeacherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so the exception names the first missing view. For
    // example, if parent_title is missing, teacher_title is not searched.
    missingId: {
      id = R.id.contact_teacher_rv;
      RecyclerView contactTeacherRv = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacherRv == null) {
        break missingId;
      }

      id = R.id.parent_title;
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after the
      // children were found.
      return new A2ItemContactTeacherListBinding((LinearLayout) rootView, contactTeacherRv,
          parentTitle, teacherTitle);
    }
    // The failing id is resolved to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
