/*
 * Binds the item_check_month_text layout: a LinearLayout root and its one TextView, tv_month. Both
 * inflate overloads create the tree without attaching it through the inflater and pass it to bind,
 * which throws with the tv_month resource name if that child is absent.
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

public final class ItemCheckMonthTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private ItemCheckMonthTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMonthTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so layout attributes on the root that need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMonthTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_month_text, parent, false);
    if (attachToParent) {
      // The view is added manually after inflating; parent must be non-null when attachToParent is
      // true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMonthTextBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      return new ItemCheckMonthTextBinding((LinearLayout) rootView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
