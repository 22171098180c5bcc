/*
 * Holds typed references to the views of the book_item_set layout, whose root is a LinearLayout.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up each
 * required child by id, throws naming the first one absent, and otherwise calls the private
 * constructor.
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

public final class BookItemSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView book;

  @NonNull
  public final RelativeLayout bookRelative;

  @NonNull
  public final ImageView bookSelect;

  @NonNull
  public final LinearLayout gridviewItemBgcolor;

  @NonNull
  public final TextView verName;

  private BookItemSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView book,
      @NonNull RelativeLayout bookRelative, @NonNull ImageView bookSelect,
      @NonNull LinearLayout gridviewItemBgcolor, @NonNull TextView verName) {
    this.rootView = rootView;
    this.book = book;
    this.bookRelative = bookRelative;
    this.bookSelect = bookSelect;
    this.gridviewItemBgcolor = gridviewItemBgcolor;
    this.verName = verName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because the root is not attached yet. It is
    // added on the next line only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.book_item_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemSetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried, so a break leaves it naming the missing view. The lookups
    // run in field order, so if book and ver_name were both absent, only book is reported.
    missingId: {
      id = R.id.book;
      ImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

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

      // No lookup is done here because the background layout is the root itself.
      // gridviewItemBgcolor and rootView are therefore the same object.
      LinearLayout gridviewItemBgcolor = (LinearLayout) rootView;

      id = R.id.ver_name;
      TextView verName = ViewBindings.findChildViewById(rootView, id);
      if (verName == null) {
        break missingId;
      }

      return new BookItemSetBinding((LinearLayout) rootView, book, bookRelative, bookSelect,
          gridviewItemBgcolor, verName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
