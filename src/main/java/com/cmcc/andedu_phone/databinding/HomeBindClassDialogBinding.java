/*
 * Binds the home_bind_class_dialog layout: inflate builds the tree and hands it to bind, which
 * finds a close image, a title text and a list view by id under the LinearLayout root. All three
 * are held with the root in one object. If any of them is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class HomeBindClassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindClose;

  @NonNull
  public final TextView bindTitle;

  @NonNull
  public final ListView listView;

  private HomeBindClassDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView bindClose,
      @NonNull TextView bindTitle, @NonNull ListView listView) {
    this.rootView = rootView;
    this.bindClose = bindClose;
    this.bindTitle = bindTitle;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBindClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBindClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the parent a say in layout params
    // while keeping attachment under the flag; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.home_bind_class_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBindClassDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bind_close;
      ImageView bindClose = ViewBindings.findChildViewById(rootView, id);
      if (bindClose == null) {
        break missingId;
      }

      id = R.id.bind_title;
      TextView bindTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindTitle == null) {
        break missingId;
      }

      // The id keeps its layout spelling, listView. As in the earlier steps, id already holds this
      // value if the block breaks here.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new HomeBindClassDialogBinding((LinearLayout) rootView, bindClose, bindTitle,
          listView);
    }
    // getResourceName maps the failing int id back to its package:type/entry name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
