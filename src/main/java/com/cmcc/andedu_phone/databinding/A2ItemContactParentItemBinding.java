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
 * A view binding generated {@link ViewBinding} for a2_item_contact_parent_item.xml layout.
 *
 * @see A2ItemContactParentItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemContactParentItemBinding#bind(View)
 */
public final class A2ItemContactParentItemBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout in a2_item_contact_parent_item.xml.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * contact_myself and contact_v_tag are also ids in A2ItemContactTeacherItemBinding. Lookups are
   * confined to this root, so the two item layouts do not clash.
   */
  @NonNull
  public final ImageView contactMyself;

  @NonNull
  public final ImageView contactVTag;

  /**
   * itemParentImg must be a CircularImage or subclass, because the lookup result is cast to it on
   * assignment.
   */
  @NonNull
  public final CircularImage itemParentImg;

  @NonNull
  public final TextView parentName;

  /**
   * Only bind creates instances, after all four lookups have succeeded.
   */
  private A2ItemContactParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactMyself, @NonNull ImageView contactVTag,
      @NonNull CircularImage itemParentImg, @NonNull TextView parentName) {
    this.rootView = rootView;
    this.contactMyself = contactMyself;
    this.contactVTag = contactVTag;
    this.itemParentImg = itemParentImg;
    this.parentName = parentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemContactParentItemBinding} for a2_item_contact_parent_item.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemContactParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemContactParentItemBinding} for a2_item_contact_parent_item.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemContactParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is left to addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_item_contact_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemContactParentItemBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemContactParentItemBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemContactParentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break carries the first missing id out of the block.
    // For example, a missing item_parent_img means parent_name is never looked up.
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

      id = R.id.item_parent_img;
      CircularImage itemParentImg = ViewBindings.findChildViewById(rootView, id);
      if (itemParentImg == null) {
        break missingId;
      }

      id = R.id.parent_name;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new A2ItemContactParentItemBinding((LinearLayout) rootView, contactMyself, contactVTag,
          itemParentImg, parentName);
    }
    // The numeric id is resolved to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
