/*
 * Binds the points_item_exchange layout, a RelativeLayout holding four text views, to typed fields
 * so a caller can fill them directly. inflate creates the layout and passes its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves the four ids in a fixed
 * order and stops at the first one it doesn't find, throwing with that view's resource name, so a
 * constructed binding has all four views.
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

public final class PointsItemExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postItemCardPsd;

  @NonNull
  public final TextView postItemCardnum;

  @NonNull
  public final TextView postItemName;

  @NonNull
  public final TextView postItemTime;

  private PointsItemExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postItemCardPsd, @NonNull TextView postItemCardnum,
      @NonNull TextView postItemName, @NonNull TextView postItemTime) {
    this.rootView = rootView;
    this.postItemCardPsd = postItemCardPsd;
    this.postItemCardnum = postItemCardnum;
    this.postItemName = postItemName;
    this.postItemTime = postItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root. When attaching
    // is requested, the explicit addView does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.points_item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsItemExchangeBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that could not be found.
    int id;
    missingId: {
      // The lookups go card password, card number, name, then time. If several views are absent,
      // only the first in this order is reported.
      id = R.id.post_item_card_psd;
      TextView postItemCardPsd = ViewBindings.findChildViewById(rootView, id);
      if (postItemCardPsd == null) {
        break missingId;
      }

      id = R.id.post_item_cardnum;
      TextView postItemCardnum = ViewBindings.findChildViewById(rootView, id);
      if (postItemCardnum == null) {
        break missingId;
      }

      id = R.id.post_item_name;
      TextView postItemName = ViewBindings.findChildViewById(rootView, id);
      if (postItemName == null) {
        break missingId;
      }

      id = R.id.post_item_time;
      TextView postItemTime = ViewBindings.findChildViewById(rootView, id);
      if (postItemTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new PointsItemExchangeBinding((RelativeLayout) rootView, postItemCardPsd,
          postItemCardnum, postItemName, postItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
