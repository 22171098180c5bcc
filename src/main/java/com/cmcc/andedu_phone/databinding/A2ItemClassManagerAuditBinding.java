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

/**
 * A view binding generated {@link ViewBinding} for a2_item_class_manager_audit.xml layout.
 *
 * @see A2ItemClassManagerAuditBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemClassManagerAuditBinding#bind(View)
 */
public final class A2ItemClassManagerAuditBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout, because bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The right_arrow id is also used by A2ItemCmStudentListBinding. Each lookup only searches its
   * own root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, where all three child views have already been
   * found.
   */
  private A2ItemClassManagerAuditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rightArrow, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemClassManagerAuditBinding} for a2_item_class_manager_audit.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemClassManagerAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemClassManagerAuditBinding} for a2_item_class_manager_audit.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemClassManagerAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView, not here. When it is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.a2_item_class_manager_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemClassManagerAuditBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemClassManagerAuditBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemClassManagerAuditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set just before its lookup, so on a break the exception names the first missing
    // view. For example, if tv_name is absent, tv_time is never looked up.
    missingId: {
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast, after the
      // children were found.
      return new A2ItemClassManagerAuditBinding((LinearLayout) rootView, rightArrow, tvName,
          tvTime);
    }
    // The name comes from the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
