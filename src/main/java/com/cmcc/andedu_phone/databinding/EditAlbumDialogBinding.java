/*
 * Binds the edit_album_dialog layout, a LinearLayout root with three LinearLayout children reached
 * by id. inflate creates the tree and passes it to bind, which resolves batch_management,
 * cancel_ll and edit_album in that order and throws a NullPointerException naming the first one
 * missing. Callers reach the children through the public fields and the root through getRoot.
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

public final class EditAlbumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batchManagement;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final LinearLayout editAlbum;

  private EditAlbumDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchManagement, @NonNull LinearLayout cancelLl,
      @NonNull LinearLayout editAlbum) {
    this.rootView = rootView;
    this.batchManagement = batchManagement;
    this.cancelLl = cancelLl;
    this.editAlbum = editAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAlbumDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with cancel_ll absent, id is R.id.cancel_ll when the block ends, edit_album is
    // never looked up, and the message reports cancel_ll.
    missingId: {
      id = R.id.batch_management;
      LinearLayout batchManagement = ViewBindings.findChildViewById(rootView, id);
      if (batchManagement == null) {
        break missingId;
      }

      id = R.id.cancel_ll;
      LinearLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.edit_album;
      LinearLayout editAlbum = ViewBindings.findChildViewById(rootView, id);
      if (editAlbum == null) {
        break missingId;
      }

      // All three children are typed LinearLayout, so each lookup also requires that class. The
      // root cast does the same for the top element.
      return new EditAlbumDialogBinding((LinearLayout) rootView, batchManagement, cancelLl,
          editAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
