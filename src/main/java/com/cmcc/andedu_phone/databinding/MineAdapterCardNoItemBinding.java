/*
 * Binds the four text views of the mine_adapter_card_no_item layout to final fields, so list code
 * can fill them without id lookups. inflate creates the view tree and passes its root to bind.
 * bind requires every child id and casts the root to LinearLayout. Any miss ends in an exception
 * naming the id, never in a half-filled binding.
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

public final class MineAdapterCardNoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardItemId;

  @NonNull
  public final TextView cardItemName;

  @NonNull
  public final TextView cardItemTag;

  @NonNull
  public final TextView cardItemTime;

  private MineAdapterCardNoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cardItemId,
      @NonNull TextView cardItemName, @NonNull TextView cardItemTag,
      @NonNull TextView cardItemTime) {
    this.rootView = rootView;
    this.cardItemId = cardItemId;
    this.cardItemName = cardItemName;
    this.cardItemTag = cardItemTag;
    this.cardItemTime = cardItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterCardNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterCardNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens afterwards so bind sees the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_adapter_card_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterCardNoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is id, name, tag, time; the first missing one is reported and later ones are never
      // looked up.
      id = R.id.card_item_id;
      TextView cardItemId = ViewBindings.findChildViewById(rootView, id);
      if (cardItemId == null) {
        break missingId;
      }

      id = R.id.card_item_name;
      TextView cardItemName = ViewBindings.findChildViewById(rootView, id);
      if (cardItemName == null) {
        break missingId;
      }

      id = R.id.card_item_tag;
      TextView cardItemTag = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTag == null) {
        break missingId;
      }

      id = R.id.card_item_time;
      TextView cardItemTime = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout or a subclass of it.
      return new MineAdapterCardNoItemBinding((LinearLayout) rootView, cardItemId, cardItemName,
          cardItemTag, cardItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
