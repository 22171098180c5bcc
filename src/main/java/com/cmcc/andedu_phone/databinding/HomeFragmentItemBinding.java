/*
 * Binds home_fragment_item, a LinearLayout with an ImageView and a TextView under the IDs
 * home_fragmet_item_iv and home_fragmet_item_tv. inflate creates the layout and passes it to bind.
 * bind finds the image first, then the text, and builds the holder from both. If either is absent,
 * bind throws naming the first missing ID.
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

public final class HomeFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeFragmetItemIv;

  @NonNull
  public final TextView homeFragmetItemTv;

  private HomeFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeFragmetItemIv, @NonNull TextView homeFragmetItemTv) {
    this.rootView = rootView;
    this.homeFragmetItemIv = homeFragmetItemIv;
    this.homeFragmetItemTv = homeFragmetItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout parameters only. Adding the view to it is a separate
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentItemBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.home_fragmet_item_iv;
      ImageView homeFragmetItemIv = ViewBindings.findChildViewById(rootView, R.id.home_fragmet_item_iv);
      if (homeFragmetItemIv == null) {
        break missingId;
      }

      // Reached only if the image was found. id is overwritten here, so a failure at this point is
      // reported under the text view's ID.
      id = R.id.home_fragmet_item_tv;
      TextView homeFragmetItemTv = ViewBindings.findChildViewById(rootView, R.id.home_fragmet_item_tv);
      if (homeFragmetItemTv == null) {
        break missingId;
      }

      return new HomeFragmentItemBinding((LinearLayout) rootView, homeFragmetItemIv,
          homeFragmetItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
