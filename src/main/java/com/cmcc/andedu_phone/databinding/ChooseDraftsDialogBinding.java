/*
 * Binds the choose_drafts_dialog layout to typed fields for three LinearLayouts and two TextViews
 * under a LinearLayout root. Both inflate overloads funnel into bind, so a tree inflated here and
 * a tree inflated elsewhere go through the same checks. bind resolves the five ids in the order
 * they are declared and stops at the first one that is absent, so a layout missing several of them
 * reports only the earliest.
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

public final class ChooseDraftsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteDrafts;

  @NonNull
  public final LinearLayout llDraftsCancel;

  @NonNull
  public final LinearLayout llSaveDrafts;

  @NonNull
  public final TextView tvDeleteDrafts;

  @NonNull
  public final TextView tvSaveDrafts;

  private ChooseDraftsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteDrafts, @NonNull LinearLayout llDraftsCancel,
      @NonNull LinearLayout llSaveDrafts, @NonNull TextView tvDeleteDrafts,
      @NonNull TextView tvSaveDrafts) {
    this.rootView = rootView;
    this.llDeleteDrafts = llDeleteDrafts;
    this.llDraftsCancel = llDraftsCancel;
    this.llSaveDrafts = llSaveDrafts;
    this.tvDeleteDrafts = tvDeleteDrafts;
    this.tvSaveDrafts = tvSaveDrafts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDraftsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is detached and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDraftsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so inflate returns this layout's
    // own root instead of the parent, which bind needs; the parent still lends its layout params.
    View root = inflater.inflate(R.layout.choose_drafts_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDraftsDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_delete_drafts;
      LinearLayout llDeleteDrafts = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteDrafts == null) {
        break missingId;
      }

      id = R.id.ll_drafts_cancel;
      LinearLayout llDraftsCancel = ViewBindings.findChildViewById(rootView, id);
      if (llDraftsCancel == null) {
        break missingId;
      }

      id = R.id.ll_save_drafts;
      LinearLayout llSaveDrafts = ViewBindings.findChildViewById(rootView, id);
      if (llSaveDrafts == null) {
        break missingId;
      }

      id = R.id.tv_delete_drafts;
      TextView tvDeleteDrafts = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDrafts == null) {
        break missingId;
      }

      id = R.id.tv_save_drafts;
      TextView tvSaveDrafts = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDrafts == null) {
        break missingId;
      }

      return new ChooseDraftsDialogBinding((LinearLayout) rootView, llDeleteDrafts, llDraftsCancel,
          llSaveDrafts, tvDeleteDrafts, tvSaveDrafts);
    }
    // id holds whichever lookup failed. For example, if ll_save_drafts is absent, the message
    // carries that name in package:type/entry form, and tv_delete_drafts and tv_save_drafts are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
