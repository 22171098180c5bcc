package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding generated {@link ViewBinding} for a2_item_class_manager_stuent_parent.xml layout.
 *
 * @see A2ItemClassManagerStuentParentBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemClassManagerStuentParentBinding#bind(View)
 */
public final class A2ItemClassManagerStuentParentBinding implements ViewBinding {
  /**
   * The root must stay a RelativeLayout in a2_item_class_manager_stuent_parent.xml. bind casts to
   * it and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both input fields must remain EditText or a subclass. The generic lookup result is cast at
   * assignment, so another view type throws ClassCastException there.
   */
  @NonNull
  public final EditText etParentName;

  @NonNull
  public final EditText etParentPhone;

  /**
   * Only bind constructs this class, after both fields were found, so neither is null.
   */
  private A2ItemClassManagerStuentParentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etParentName, @NonNull EditText etParentPhone) {
    this.rootView = rootView;
    this.etParentName = etParentName;
    this.etParentPhone = etParentPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemClassManagerStuentParentBinding} for a2_item_class_manager_stuent_parent.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemClassManagerStuentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemClassManagerStuentParentBinding} for a2_item_class_manager_stuent_parent.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemClassManagerStuentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-derived LayoutParams.
    // addView then attaches it only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_item_class_manager_stuent_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemClassManagerStuentParentBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemClassManagerStuentParentBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemClassManagerStuentParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. A break keeps the failing id for the message, and
    // et_parent_phone is skipped when et_parent_name is missing.
    missingId: {
      id = R.id.et_parent_name;
      EditText etParentName = ViewBindings.findChildViewById(rootView, id);
      if (etParentName == null) {
        break missingId;
      }

      id = R.id.et_parent_phone;
      EditText etParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (etParentPhone == null) {
        break missingId;
      }

      return new A2ItemClassManagerStuentParentBinding((RelativeLayout) rootView, etParentName,
          etParentPhone);
    }
    // The numeric id is resolved to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
