/*
 * Keeps typed references to the six views of the resource_share_document_popwindow layout, which
 * has a LinearLayout root. inflate builds the tree and hands it to bind, and bind looks up each
 * child by id, building the binding only when all six are present so that no public field is ever
 * null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * View binding for layout#resource_share_document_popwindow.
 */
public final class ResourceShareDocumentPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvDocumentCancel;

  @NonNull
  public final TextView tvDocumentOk;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private ResourceShareDocumentPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittext, @NonNull ImageView ivShare, @NonNull TextView tvDocumentCancel,
      @NonNull TextView tvDocumentOk, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.ivShare = ivShare;
    this.tvDocumentCancel = tvDocumentCancel;
    this.tvDocumentOk = tvDocumentOk;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceShareDocumentPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceShareDocumentPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent, if any, only supplies layout
    // params here, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.resource_share_document_popwindow, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers asking for attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceShareDocumentPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id always names the view being
    // searched, so after a break it is the one that was not found.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_document_cancel;
      TextView tvDocumentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentCancel == null) {
        break missingId;
      }

      id = R.id.tv_document_ok;
      TextView tvDocumentOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentOk == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ResourceShareDocumentPopwindowBinding((LinearLayout) rootView, edittext, ivShare,
          tvDocumentCancel, tvDocumentOk, tvShare, tvTitle);
    }
    // Reports the missing view by its resource name, such as the entry for tv_share if only that
    // view is absent, instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
