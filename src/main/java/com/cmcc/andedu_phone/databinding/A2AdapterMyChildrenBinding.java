/*
 * Gives typed access to the a2_adapter_my_children layout: a root RelativeLayout containing two
 * nested RelativeLayouts and three TextViews. Both inflate overloads hand the inflated root to
 * bind, which resolves all five children by ID before calling the private constructor. An instance
 * therefore exists only when the layout has every one of them.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterMyChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID among the root's descendants, so unlike rootView this and childJoinClazzLayout are
   * containers inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout childInfo;

  @NonNull
  public final TextView childJoinClazz;

  @NonNull
  public final RelativeLayout childJoinClazzLayout;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView childSchool;

  private A2AdapterMyChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout childInfo, @NonNull TextView childJoinClazz,
      @NonNull RelativeLayout childJoinClazzLayout, @NonNull TextView childName,
      @NonNull TextView childSchool) {
    this.rootView = rootView;
    this.childInfo = childInfo;
    this.childJoinClazz = childJoinClazz;
    this.childJoinClazzLayout = childJoinClazzLayout;
    this.childName = childName;
    this.childSchool = childSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterMyChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterMyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true addView attaches it, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_my_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterMyChildrenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the code after the block can name whichever lookup
    // broke out.
    int id;
    missingId: {
      // Checked in order child_info, child_join_clazz, child_join_clazz_layout, child_name,
      // child_school; only the first missing one is reported even if several are absent.
      id = R.id.child_info;
      RelativeLayout childInfo = ViewBindings.findChildViewById(rootView, id);
      if (childInfo == null) {
        break missingId;
      }

      id = R.id.child_join_clazz;
      TextView childJoinClazz = ViewBindings.findChildViewById(rootView, id);
      if (childJoinClazz == null) {
        break missingId;
      }

      id = R.id.child_join_clazz_layout;
      RelativeLayout childJoinClazzLayout = ViewBindings.findChildViewById(rootView, id);
      if (childJoinClazzLayout == null) {
        break missingId;
      }

      id = R.id.child_name;
      TextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.child_school;
      TextView childSchool = ViewBindings.findChildViewById(rootView, id);
      if (childSchool == null) {
        break missingId;
      }

      // rootView is cast only now, after every child has been found.
      return new A2AdapterMyChildrenBinding((RelativeLayout) rootView, childInfo, childJoinClazz,
          childJoinClazzLayout, childName, childSchool);
    }
    // Reached only through a break, with id holding the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
