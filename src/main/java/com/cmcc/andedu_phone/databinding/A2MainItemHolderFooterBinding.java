/*
 * Binds a layout whose RelativeLayout root holds one text view, exposed as NoMoreText, to a typed
 * field. The inflate overloads create the layout and pass its root to bind, which finds the view
 * by id _no_more_text and builds the instance only if it exists.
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

public final class A2MainItemHolderFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from the id it is found by (_no_more_text), so a search for one will
   * not turn up the other.
   */
  @NonNull
  public final TextView NoMoreText;

  private A2MainItemHolderFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView NoMoreText) {
    this.rootView = rootView;
    this.NoMoreText = NoMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.a2_main_item_holder_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With a single lookup, any failure reports _no_more_text.
    missingId: {
      id = R.id._no_more_text;
      TextView NoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (NoMoreText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new A2MainItemHolderFooterBinding((RelativeLayout) rootView, NoMoreText);
    }
    // Produces a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
