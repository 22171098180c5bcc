/*
 * Binds the res_document_share layout, a LinearLayout root holding two text views labelled by id
 * as cancel and ok, to typed fields. inflate builds the layout and forwards its root to bind,
 * which looks up both ids and throws with the first missing one's resource name. A returned
 * binding therefore always holds both views.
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

public final class ResDocumentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docTvCancel;

  @NonNull
  public final TextView docTvOk;

  private ResDocumentShareBinding(@NonNull LinearLayout rootView, @NonNull TextView docTvCancel,
      @NonNull TextView docTvOk) {
    this.rootView = rootView;
    this.docTvCancel = docTvCancel;
    this.docTvOk = docTvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDocumentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDocumentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root. The explicit addView
    // attaches it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.res_document_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDocumentShareBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that could not be found.
    int id;
    missingId: {
      // Cancel is looked up before ok, so if both are missing the message names cancel.
      id = R.id.doc_tv_cancel;
      TextView docTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (docTvCancel == null) {
        break missingId;
      }

      id = R.id.doc_tv_ok;
      TextView docTvOk = ViewBindings.findChildViewById(rootView, id);
      if (docTvOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ResDocumentShareBinding((LinearLayout) rootView, docTvCancel, docTvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
