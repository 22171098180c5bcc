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
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * A view binding generated {@link ViewBinding} for a2_item_contact_teacher_item.xml layout.
 *
 * @see A2ItemContactTeacherItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemContactTeacherItemBinding#bind(View)
 */
public final class A2ItemContactTeacherItemBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout, because bind casts to it and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These two image ids are also used in A2ItemContactParentItemBinding. Lookups only search
   * within this root, so each item keeps its own views.
   */
  @NonNull
  public final ImageView contactMyself;

  @NonNull
  public final ImageView contactVTag;

  /**
   * itemTeacherImg must be a CircularImage or subclass. Another view type under item_teacher_img
   * fails the cast at assignment.
   */
  @NonNull
  public final CircularImage itemTeacherImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherProfession;

  /**
   * Private so that instances come only from bind with all five children non-null.
   */
  private A2ItemContactTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactMyself, @NonNull ImageView contactVTag,
      @NonNull CircularImage itemTeacherImg, @NonNull TextView teacherName,
      @NonNull TextView teacherProfession) {
    this.rootView = rootView;
    this.contactMyself = contactMyself;
    this.contactVTag = contactVTag;
    this.itemTeacherImg = itemTeacherImg;
    this.teacherName = teacherName;
    this.teacherProfession = teacherProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemContactTeacherItemBinding} for a2_item_contact_teacher_item.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not turned into LayoutParams. The
    // container that adds the view provides them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemContactTeacherItemBinding} for a2_item_contact_teacher_item.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams. addView
    // then attaches when requested, and a null parent with attachToParent set to true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.a2_item_contact_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemContactTeacherItemBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemContactTeacherItemBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemContactTeacherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order and stop at the first miss, with id still naming it. For example,
    // if teacher_name is absent, teacher_profession is never checked.
    missingId: {
      id = R.id.contact_myself;
      ImageView contactMyself = ViewBindings.findChildViewById(rootView, id);
      if (contactMyself == null) {
        break missingId;
      }

      id = R.id.contact_v_tag;
      ImageView contactVTag = ViewBindings.findChildViewById(rootView, id);
      if (contactVTag == null) {
        break missingId;
      }

      id = R.id.item_teacher_img;
      CircularImage itemTeacherImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherImg == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_profession;
      TextView teacherProfession = ViewBindings.findChildViewById(rootView, id);
      if (teacherProfession == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return new A2ItemContactTeacherItemBinding((LinearLayout) rootView, contactMyself, contactVTag,
          itemTeacherImg, teacherName, teacherProfession);
    }
    // The failing id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
