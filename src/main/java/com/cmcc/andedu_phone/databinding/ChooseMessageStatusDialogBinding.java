/*
 * Binds the choose_message_status_dialog layout: five LinearLayouts and four TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the nine ids in
 * declaration order and breaks out of its labeled block at the first null. An instance therefore
 * exists only when all nine views are present. The fields are final and public; the root stays
 * private behind getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ChooseMessageStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatusAll;

  @NonNull
  public final LinearLayout llStatusCancel;

  @NonNull
  public final LinearLayout llStatusFail;

  @NonNull
  public final LinearLayout llStatusNormal;

  @NonNull
  public final LinearLayout llStatusWait;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvWaitSend;

  /**
   * Private so that only bind, after checking each view, can create an instance; every argument is
   * already non-null when it runs.
   */
  private ChooseMessageStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatusAll, @NonNull LinearLayout llStatusCancel,
      @NonNull LinearLayout llStatusFail, @NonNull LinearLayout llStatusNormal,
      @NonNull LinearLayout llStatusWait, @NonNull TextView tvAll, @NonNull TextView tvFail,
      @NonNull TextView tvNormal, @NonNull TextView tvWaitSend) {
    this.rootView = rootView;
    this.llStatusAll = llStatusAll;
    this.llStatusCancel = llStatusCancel;
    this.llStatusFail = llStatusFail;
    this.llStatusNormal = llStatusNormal;
    this.llStatusWait = llStatusWait;
    this.tvAll = tvAll;
    this.tvFail = tvFail;
    this.tvNormal = tvNormal;
    this.tvWaitSend = tvWaitSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMessageStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no layout params, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMessageStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded; passing false keeps the returned view as the dialog
    // layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.choose_message_status_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMessageStatusDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_status_all;
      LinearLayout llStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAll == null) {
        break missingId;
      }

      // ll_status_cancel has no matching TextView field, unlike the all, fail, normal and wait
      // rows.
      id = R.id.ll_status_cancel;
      LinearLayout llStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (llStatusCancel == null) {
        break missingId;
      }

      id = R.id.ll_status_fail;
      LinearLayout llStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (llStatusFail == null) {
        break missingId;
      }

      id = R.id.ll_status_normal;
      LinearLayout llStatusNormal = ViewBindings.findChildViewById(rootView, id);
      if (llStatusNormal == null) {
        break missingId;
      }

      id = R.id.ll_status_wait;
      LinearLayout llStatusWait = ViewBindings.findChildViewById(rootView, id);
      if (llStatusWait == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_wait_send;
      TextView tvWaitSend = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSend == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several arguments share
      // a type and a swap would still compile.
      return new ChooseMessageStatusDialogBinding((LinearLayout) rootView, llStatusAll,
          llStatusCancel, llStatusFail, llStatusNormal, llStatusWait, tvAll, tvFail, tvNormal,
          tvWaitSend);
    }
    // For instance, if only tv_normal is missing, the first seven lookups succeed, id is left at
    // R.id.tv_normal, and tv_wait_send is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
