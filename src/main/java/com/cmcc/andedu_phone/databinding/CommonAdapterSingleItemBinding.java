/*
 * Binds the common_adapter_single_item layout: three TextViews, item_text, mine_menu_line and
 * mine_menu_value, under a LinearLayout root. Both inflate overloads inflate that layout and pass
 * the result to bind. bind resolves the three views in that order and builds the binding only when
 * all three are present.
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

public final class CommonAdapterSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  /**
   * Declared as a TextView, so the view with ID mine_menu_line must be a TextView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView mineMenuLine;

  @NonNull
  public final TextView mineMenuValue;

  private CommonAdapterSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemText, @NonNull TextView mineMenuLine, @NonNull TextView mineMenuValue) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.mineMenuLine = mineMenuLine;
    this.mineMenuValue = mineMenuValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAdapterSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAdapterSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but attaches by hand, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_adapter_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAdapterSingleItemBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    // Lookups run item_text, then mine_menu_line, then mine_menu_value. If the last two are both
    // absent, the block is left at mine_menu_line and only that name is reported.
    missingId: {
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.mine_menu_line;
      TextView mineMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuLine == null) {
        break missingId;
      }

      id = R.id.mine_menu_value;
      TextView mineMenuValue = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuValue == null) {
        break missingId;
      }

      // Only reached with all three children found; the cast needs a LinearLayout as the layout
      // root.
      return new CommonAdapterSingleItemBinding((LinearLayout) rootView, itemText, mineMenuLine,
          mineMenuValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
