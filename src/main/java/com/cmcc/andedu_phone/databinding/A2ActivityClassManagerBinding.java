/*
 * Binds the a2_activity_class_manager layout: the inflated RelativeLayout root plus seven
 * children, among them a content list, an audit row with its count text, a header, a refresh
 * layout and a nested title binding. Inflate hands the root to bind, which checks the children in
 * the order listed and records the id of the first one missing. In that case it throws a
 * NullPointerException naming the id; otherwise it passes every found view to the private
 * constructor.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivityClassManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRecyclerView cmContentList;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final A2CommonTitleWhiteBinding title;

  @NonNull
  public final TextView tvAuditNumber;

  @NonNull
  public final View viewBg;

  private A2ActivityClassManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRecyclerView cmContentList, @NonNull LinearLayout llAudit,
      @NonNull EduHeaderView llHead, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull A2CommonTitleWhiteBinding title, @NonNull TextView tvAuditNumber,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cmContentList = cmContentList;
    this.llAudit = llAudit;
    this.llHead = llHead;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.tvAuditNumber = tvAuditNumber;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityClassManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout params come from it. The attach flag is false, and
    // addView below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_class_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityClassManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      MyRecyclerView cmContentList = ViewBindings.findChildViewById(rootView, R.id.cm_content_list);
      if (cmContentList == null) {
        // Here id is set only inside the failing branch. On success it stays unassigned, which is
        // fine because it is read only after a break.
        id = R.id.cm_content_list;
        break missingId;
      }

      LinearLayout llAudit = ViewBindings.findChildViewById(rootView, R.id.ll_audit);
      if (llAudit == null) {
        id = R.id.ll_audit;
        break missingId;
      }

      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, R.id.ll_head);
      if (llHead == null) {
        id = R.id.ll_head;
        break missingId;
      }

      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, R.id.smart_refresh);
      if (smartRefresh == null) {
        id = R.id.smart_refresh;
        break missingId;
      }

      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Built before tv_audit_number and view_bg are looked up, so the nested title binding is
      // created even if one of those later lookups then fails.
      A2CommonTitleWhiteBinding titleBinding = A2CommonTitleWhiteBinding.bind(title);

      TextView tvAuditNumber = ViewBindings.findChildViewById(rootView, R.id.tv_audit_number);
      if (tvAuditNumber == null) {
        id = R.id.tv_audit_number;
        break missingId;
      }

      View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all seven lookups have
      // passed.
      return new A2ActivityClassManagerBinding((RelativeLayout) rootView, cmContentList, llAudit,
          llHead, smartRefresh, titleBinding, tvAuditNumber, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
