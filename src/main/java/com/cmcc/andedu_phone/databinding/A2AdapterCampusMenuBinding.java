/*
 * Binds a2_adapter_campus_menu, a LinearLayout root with an ImageView, two RelativeLayouts, a
 * RecyclerView and a TextView. Callers either go through inflate, which creates the tree and calls
 * bind, or call bind directly on an existing root. bind resolves the five children in a fixed
 * order and either constructs the binding or throws, naming the first absent id. The binding holds
 * references only and does no work of its own.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_campus_menu.xml}.
 */
public final class A2AdapterCampusMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this field by casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of class {@code android.widget.ImageView} in the layout file.
   */
  @NonNull
  public final ImageView ivContact;

  /**
   * A view of class {@code android.widget.RelativeLayout} in the layout file.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * A view of class {@code android.widget.RelativeLayout} in the layout file.
   */
  @NonNull
  public final RelativeLayout layoutTeacher;

  /**
   * A view of class {@code androidx.recyclerview.widget.RecyclerView} in the layout file.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView tvParentAccount;

  /**
   * Only bind calls this, after each of the five lookups has returned non-null.
   */
  private A2AdapterCampusMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContact,
      @NonNull RelativeLayout layoutParent, @NonNull RelativeLayout layoutTeacher,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvParentAccount) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.layoutParent = layoutParent;
    this.layoutTeacher = layoutTeacher;
    this.recyclerView = recyclerView;
    this.tvParentAccount = tvParentAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterCampusMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterCampusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the new root instead of the parent. Attaching is
    // done separately, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.a2_adapter_campus_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterCampusMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If, say, layout_teacher is absent, id holds R.id.layout_teacher
    // when the break fires, and recyclerView and tv_parent_account are never searched.
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layout_teacher;
      RelativeLayout layoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacher == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_parent_account;
      TextView tvParentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvParentAccount == null) {
        break missingId;
      }

      return new A2AdapterCampusMenuBinding((LinearLayout) rootView, ivContact, layoutParent,
          layoutTeacher, recyclerView, tvParentAccount);
    }
    // Getting here means a break fired, so id names an absent view and the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
