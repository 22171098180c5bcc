/*
 * Binds the item layout, a RelativeLayout root with a text view, to typed fields. inflate builds
 * the tree from the layout resource and passes the root to bind, which must find text_view before
 * it creates the holder.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvItem;

  @NonNull
  public final TextView textView;

  private ItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cvItem,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the inflater from adding the root; the branch below adds it only on
    // request.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a RelativeLayout fails with
   * ClassCastException even when text_view is absent.
   */
  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // The root view itself is cvItem; only its child text view is looked up.
    RelativeLayout cvItem = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBinding((RelativeLayout) rootView, cvItem, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the only name this message can carry is that of R.id.text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
