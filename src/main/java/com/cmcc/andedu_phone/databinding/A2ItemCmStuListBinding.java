package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding generated {@link ViewBinding} for a2_item_cm_stu_list.xml layout.
 *
 * @see A2ItemCmStuListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemCmStuListBinding#bind(View)
 */
public final class A2ItemCmStuListBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout, because bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addStuIcon;

  @NonNull
  public final TextView addStuTv;

  @NonNull
  public final LinearLayout addStudentLl;

  /**
   * contactStuRv is typed as RecyclerView. The lookup result is cast on assignment, so the view
   * with contact_stu_rv must be a RecyclerView or subclass.
   */
  @NonNull
  public final RecyclerView contactStuRv;

  @NonNull
  public final TextView studentTitle;

  /**
   * Private so that every instance comes from bind with all five children present.
   */
  private A2ItemCmStuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView addStuIcon,
      @NonNull TextView addStuTv, @NonNull LinearLayout addStudentLl,
      @NonNull RecyclerView contactStuRv, @NonNull TextView studentTitle) {
    this.rootView = rootView;
    this.addStuIcon = addStuIcon;
    this.addStuTv = addStuTv;
    this.addStudentLl = addStudentLl;
    this.contactStuRv = contactStuRv;
    this.studentTitle = studentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemCmStuListBinding} for a2_item_cm_stu_list.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemCmStuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes yield no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemCmStuListBinding} for a2_item_cm_stu_list.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemCmStuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_item_cm_stu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemCmStuListBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemCmStuListBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemCmStuListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if add_stu_tv is absent,
    // id still holds R.id.add_stu_tv, and add_student_ll, contact_stu_rv and student_title are
    // never looked up.
    missingId: {
      id = R.id.add_stu_icon;
      ImageView addStuIcon = ViewBindings.findChildViewById(rootView, id);
      if (addStuIcon == null) {
        break missingId;
      }

      id = R.id.add_stu_tv;
      TextView addStuTv = ViewBindings.findChildViewById(rootView, id);
      if (addStuTv == null) {
        break missingId;
      }

      id = R.id.add_student_ll;
      LinearLayout addStudentLl = ViewBindings.findChildViewById(rootView, id);
      if (addStudentLl == null) {
        break missingId;
      }

      id = R.id.contact_stu_rv;
      RecyclerView contactStuRv = ViewBindings.findChildViewById(rootView, id);
      if (contactStuRv == null) {
        break missingId;
      }

      id = R.id.student_title;
      TextView studentTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new A2ItemCmStuListBinding((LinearLayout) rootView, addStuIcon, addStuTv, addStudentLl,
          contactStuRv, studentTitle);
    }
    // The failing id is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
