/*
 * Binds a LinearLayout item whose root is exposed twice, as rootView and as appLayout, alongside a
 * single ImageView for the logo. The inflate overloads inflate the layout and pass the root to
 * bind. bind casts the root, looks up the logo, and builds the binding through the private
 * constructor, or throws when the logo is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemRecommendAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind fills both from the one root
   * view.
   */
  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final ImageView recommendAppLogo;

  private ItemRecommendAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appLayout, @NonNull ImageView recommendAppLogo) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.recommendAppLogo = recommendAppLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done with addView, so the returned view stays the
    // item root. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAppBinding bind(@NonNull View rootView) {
    // The root is used directly as appLayout rather than being looked up. The cast runs before any
    // lookup, so a root that is not a LinearLayout throws ClassCastException before the logo is
    // searched for.
    LinearLayout appLayout = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The logo is the only child that is searched for, so it is the only id that can appear in
      // the missing-view message.
      id = R.id.recommend_app_logo;
      ImageView recommendAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (recommendAppLogo == null) {
        break missingId;
      }

      return new ItemRecommendAppBinding((LinearLayout) rootView, appLayout, recommendAppLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
