/*
 * Holds the views of one document_item row, rooted in a RelativeLayout. inflate builds
 * R.layout.document_item and passes it to bind, which resolves six descendants by id in the order
 * of the fields below and keeps them alongside the root. A missing id stops bind at once with a
 * NullPointerException that names it. The constructor is private and reached only after every
 * lookup succeeds, so an instance always has every field set.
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

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView docClass;

  @NonNull
  public final ImageView docPic;

  @NonNull
  public final TextView docSubject;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final TextView documentCreater;

  /**
   * Typed as plain View, so bind accepts any widget carrying resource_list_line and rejects only
   * its absence.
   */
  @NonNull
  public final View resourceListLine;

  private DocumentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView docClass,
      @NonNull ImageView docPic, @NonNull TextView docSubject, @NonNull TextView docTitle,
      @NonNull TextView documentCreater, @NonNull View resourceListLine) {
    this.rootView = rootView;
    this.docClass = docClass;
    this.docPic = docPic;
    this.docSubject = docSubject;
    this.docTitle = docTitle;
    this.documentCreater = documentCreater;
    this.resourceListLine = resourceListLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the row take layout params from parent
    // without being added. attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking doc_title leaves the block with id equal to R.id.doc_title after
    // three successful lookups, and document_creater and resource_list_line are not searched.
    missingId: {
      id = R.id.doc_class;
      TextView docClass = ViewBindings.findChildViewById(rootView, id);
      if (docClass == null) {
        break missingId;
      }

      id = R.id.doc_pic;
      ImageView docPic = ViewBindings.findChildViewById(rootView, id);
      if (docPic == null) {
        break missingId;
      }

      id = R.id.doc_subject;
      TextView docSubject = ViewBindings.findChildViewById(rootView, id);
      if (docSubject == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.document_creater;
      TextView documentCreater = ViewBindings.findChildViewById(rootView, id);
      if (documentCreater == null) {
        break missingId;
      }

      id = R.id.resource_list_line;
      View resourceListLine = ViewBindings.findChildViewById(rootView, id);
      if (resourceListLine == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout. Any other root type throws ClassCastException here.
      return new DocumentItemBinding((RelativeLayout) rootView, docClass, docPic, docSubject,
          docTitle, documentCreater, resourceListLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
