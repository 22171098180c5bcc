/*
 * Binds the a2_activity_class_manager_audit layout, whose root is a LinearLayout, to a binding
 * holding one child: the audit list recycler view. Inflate passes the root to bind, which looks
 * the recycler view up by id and throws a NullPointerException naming the id when it is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

public final class A2ActivityClassManagerAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView rvAuditList;

  private A2ActivityClassManagerAuditBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView rvAuditList) {
    this.rootView = rootView;
    this.rvAuditList = rvAuditList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityClassManagerAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityClassManagerAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the parent only supplies layout
    // params until addView below; attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.a2_activity_class_manager_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityClassManagerAuditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      MyRecyclerView rvAuditList = ViewBindings.findChildViewById(rootView, R.id.rv_audit_list);
      if (rvAuditList == null) {
        id = R.id.rv_audit_list;
        break missingId;
      }
      // The root is cast only here, after the lookup succeeds, so a non-LinearLayout root gives a
      // ClassCastException rather than the missing-view error.
      return new A2ActivityClassManagerAuditBinding((LinearLayout) rootView, rvAuditList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
