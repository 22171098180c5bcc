/*
 * Binds one item of home_equity_rv_item: a LinearLayout root that contains another LinearLayout,
 * equityItemView, plus an icon and two text views. Both inflate overloads delegate to bind. bind
 * resolves the four children by ID in declaration order and builds the holder only after all are
 * found. A missing child ends bind with an exception carrying its resource name, so a layout that
 * drops one of these IDs fails at bind time.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class HomeEquityRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID beneath the root, so this is a different view from the one returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout equityItemView;

  @NonNull
  public final ImageView homeEquityRvItemIcon;

  @NonNull
  public final TextView homeEquityRvItemTv1;

  @NonNull
  public final TextView homeEquityRvItemTv2;

  private HomeEquityRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout equityItemView, @NonNull ImageView homeEquityRvItemIcon,
      @NonNull TextView homeEquityRvItemTv1, @NonNull TextView homeEquityRvItemTv2) {
    this.rootView = rootView;
    this.equityItemView = equityItemView;
    this.homeEquityRvItemIcon = homeEquityRvItemIcon;
    this.homeEquityRvItemTv1 = homeEquityRvItemTv1;
    this.homeEquityRvItemTv2 = homeEquityRvItemTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEquityRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes cannot be turned into layout parameters,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEquityRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_equity_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEquityRvItemBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.equity_item_view;
      LinearLayout equityItemView = ViewBindings.findChildViewById(rootView, R.id.equity_item_view);
      if (equityItemView == null) {
        break missingId;
      }

      // Each id assignment precedes its lookup. For example, a missing icon leaves id at
      // R.id.home_equity_rv_item_icon, and the thrown message names that entry.
      id = R.id.home_equity_rv_item_icon;
      ImageView homeEquityRvItemIcon = ViewBindings.findChildViewById(rootView, R.id.home_equity_rv_item_icon);
      if (homeEquityRvItemIcon == null) {
        break missingId;
      }

      id = R.id.home_equity_rv_item_tv1;
      TextView homeEquityRvItemTv1 = ViewBindings.findChildViewById(rootView, R.id.home_equity_rv_item_tv1);
      if (homeEquityRvItemTv1 == null) {
        break missingId;
      }

      id = R.id.home_equity_rv_item_tv2;
      TextView homeEquityRvItemTv2 = ViewBindings.findChildViewById(rootView, R.id.home_equity_rv_item_tv2);
      if (homeEquityRvItemTv2 == null) {
        break missingId;
      }

      return new HomeEquityRvItemBinding((LinearLayout) rootView, equityItemView,
          homeEquityRvItemIcon, homeEquityRvItemTv1, homeEquityRvItemTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
