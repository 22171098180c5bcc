/*
 * Binds R.layout.dialog_login_error: a LinearLayout root with a content text plus cancel and
 * confirm texts. inflate builds the tree and hands the root to bind. bind checks the three
 * children in order and returns the holder only when all of them exist.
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

public final class DialogLoginErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogId;

  @NonNull
  public final TextView confirmDialogId;

  @NonNull
  public final TextView contentId;

  private DialogLoginErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogId, @NonNull TextView confirmDialogId,
      @NonNull TextView contentId) {
    this.rootView = rootView;
    this.cancelDialogId = cancelDialogId;
    this.confirmDialogId = confirmDialogId;
    this.contentId = contentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Passing parent still lets the
    // inflater build layout params for that container.
    View root = inflater.inflate(R.layout.dialog_login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is cancel_dialog_id, confirm_dialog_id, then content_id. For example, if only
    // content_id is absent, the first two lookups pass and the error names content_id.
    missingId: {
      id = R.id.cancel_dialog_id;
      TextView cancelDialogId = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogId == null) {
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

      // Reached only after all three lookups return non-null; the cast needs a LinearLayout root.
      return new DialogLoginErrorBinding((LinearLayout) rootView, cancelDialogId, confirmDialogId,
          contentId);
    }
    // getResourceName gives the package:type/entry form of id, which concat appends to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
