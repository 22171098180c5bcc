/*
 * Binds book_item, a LinearLayout cell that holds two images, a RelativeLayout and two text views.
 * inflate builds the cell detached and passes it to bind, which looks up five children by id in
 * field order and exposes the root twice, through getRoot and as gridviewItemBgcolor. Any missing
 * id aborts with a NullPointerException naming that id, and the root must be a LinearLayout.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class BookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView book;

  @NonNull
  public final RelativeLayout bookRelative;

  @NonNull
  public final ImageView bookSelect;

  /**
   * This is the same object as the root view.
   */
  @NonNull
  public final LinearLayout gridviewItemBgcolor;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView verName;

  private BookItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView book,
      @NonNull RelativeLayout bookRelative, @NonNull ImageView bookSelect,
      @NonNull LinearLayout gridviewItemBgcolor, @NonNull TextView subjectName,
      @NonNull TextView verName) {
    this.rootView = rootView;
    this.book = book;
    this.bookRelative = bookRelative;
    this.bookSelect = bookSelect;
    this.gridviewItemBgcolor = gridviewItemBgcolor;
    this.subjectName = subjectName;
    this.verName = verName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching waits for attachToParent.
    View root = inflater.inflate(R.layout.book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // id holds the latest lookup, which is the one the error path reports.
    int id;
    missingId: {
      id = R.id.book;
      ImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike the snake_case ids around it, so it must match
      // exactly when either side is edited.
      id = R.id.bookRelative;
      RelativeLayout bookRelative = ViewBindings.findChildViewById(rootView, id);
      if (bookRelative == null) {
        break missingId;
      }

      id = R.id.book_select;
      ImageView bookSelect = ViewBindings.findChildViewById(rootView, id);
      if (bookSelect == null) {
        break missingId;
      }

      // This is taken from the root by cast rather than looked up, so it leaves id unchanged, and
      // a later failed lookup still reports its own id.
      LinearLayout gridviewItemBgcolor = (LinearLayout) rootView;

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.ver_name;
      TextView verName = ViewBindings.findChildViewById(rootView, id);
      if (verName == null) {
        break missingId;
      }

      return new BookItemBinding((LinearLayout) rootView, book, bookRelative, bookSelect,
          gridviewItemBgcolor, subjectName, verName);
    }
    // For example, with ver_name absent, id is R.id.ver_name and the message ends in id/ver_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
