/*
 * Binds the price-item layout, whose LinearLayout root holds a RelativeLayout and two TextViews.
 * inflate creates the tree and then calls bind. bind looks up the three children by ID in a fixed
 * order and either returns a holder with all of them set or throws, naming the first ID it could
 * not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout resource R.layout.fragment_appdetails_price_item
 */
public final class FragmentAppdetailsPriceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlPrice;

  public final TextView tvPriceDay;

  public final TextView tvPricePrice;

  private FragmentAppdetailsPriceItemBinding(final LinearLayout rootView,
      final RelativeLayout rlPrice, final TextView tvPriceDay, final TextView tvPricePrice) {
    this.rootView = rootView;
    this.rlPrice = rlPrice;
    this.tvPriceDay = tvPriceDay;
    this.tvPricePrice = tvPricePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentAppdetailsPriceItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppdetailsPriceItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent. The parent
    // still shapes its layout params, and addView attaches it when the caller asks.
    final View root = inflater.inflate(R.layout.fragment_appdetails_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppdetailsPriceItemBinding bind(@NonNull final View rootView) {
    int id;
    // A null result jumps straight to the throw below. Because id is set before every lookup, the
    // thrown message points at that exact view, for example tv_price_day when rl_price exists but
    // tv_price_day does not.
    missingId: {
      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_day;
      TextView tvPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDay == null) {
        break missingId;
      }

      id = R.id.tv_price_price;
      TextView tvPricePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type fails
      // here with a ClassCastException.
      return new FragmentAppdetailsPriceItemBinding((LinearLayout) rootView, rlPrice, tvPriceDay,
          tvPricePrice);
    }
    // Resolves the failed ID to its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
