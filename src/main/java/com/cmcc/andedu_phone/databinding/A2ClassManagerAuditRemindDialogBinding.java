/*
 * Gives typed access to the views of the a2_class_manager_audit_remind_dialog layout. Its root is
 * a RelativeLayout, and it has four required TextViews and an ImageView. The inflate overloads
 * create the view tree and delegate to bind, which finds each child by id and builds the binding.
 * If a child is missing, bind throws a NullPointerException with that id's resource name instead
 * of returning a partial object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ClassManagerAuditRemindDialogBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike most of the layouts beside it, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auditDialogTv1;

  @NonNull
  public final ImageView ivRemindClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemainAll;

  @NonNull
  public final TextView tvReplace;

  private A2ClassManagerAuditRemindDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auditDialogTv1, @NonNull ImageView ivRemindClose,
      @NonNull TextView tvContent, @NonNull TextView tvRemainAll, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.auditDialogTv1 = auditDialogTv1;
    this.ivRemindClose = ivRemindClose;
    this.tvContent = tvContent;
    this.tvRemainAll = tvRemainAll;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ClassManagerAuditRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ClassManagerAuditRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the dialog layout's root; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.a2_class_manager_audit_remind_dialog, parent, false);
    // Manual attach. When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ClassManagerAuditRemindDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order. A null result breaks out with id still set to that view,
    // skipping the constructor call.
    missingId: {
      id = R.id.audit_dialog_tv1;
      TextView auditDialogTv1 = ViewBindings.findChildViewById(rootView, id);
      if (auditDialogTv1 == null) {
        break missingId;
      }

      id = R.id.iv_remind_close;
      ImageView ivRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_remain_all;
      TextView tvRemainAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainAll == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new A2ClassManagerAuditRemindDialogBinding((RelativeLayout) rootView, auditDialogTv1,
          ivRemindClose, tvContent, tvRemainAll, tvReplace);
    }
    // Example: if tv_remain_all is missing, the first three lookups succeed, id ends as
    // R.id.tv_remain_all, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
