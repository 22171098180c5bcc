/*
 * Binds the dynamic_delete_item layout: a LinearLayout root with three TextViews and one
 * ImageView, located by id in the order of the fields. inflate builds the tree and delegates to
 * bind, which stops at the first id it cannot find and throws a NullPointerException carrying that
 * id's name. A returned instance therefore holds all four views.
 */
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

public final class DynamicDeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogId;

  /**
   * bind looks this up second. Because findChildViewById is generic, a view of another class under
   * close_dialog throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView confirmDialogId;

  @NonNull
  public final TextView contentId;

  private DynamicDeleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogId, @NonNull ImageView closeDialog,
      @NonNull TextView confirmDialogId, @NonNull TextView contentId) {
    this.rootView = rootView;
    this.cancelDialogId = cancelDialogId;
    this.closeDialog = closeDialog;
    this.confirmDialogId = confirmDialogId;
    this.contentId = contentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the line below so parent can still shape the root's layout params. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dynamic_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDeleteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If confirm_dialog_id is missing, cancel_dialog_id and close_dialog have already been found,
    // id equals R.id.confirm_dialog_id, and content_id is skipped.
    missingId: {
      id = R.id.cancel_dialog_id;
      TextView cancelDialogId = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogId == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_id;
      TextView confirmDialogId = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogId == null) {
        break missingId;
      }

      id = R.id.content_id;
      TextView contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      return new DynamicDeleteItemBinding((LinearLayout) rootView, cancelDialogId, closeDialog,
          confirmDialogId, contentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
