/*
 * Gives typed access to the views of the a2_main_item_holder_news_marquee layout, a RelativeLayout
 * root holding one required TextView with id news_banner. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind resolves the child and throws at once if it is absent.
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

public final class A2MainItemHolderNewsMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsBanner;

  private A2MainItemHolderNewsMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newsBanner) {
    this.rootView = rootView;
    this.newsBanner = newsBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderNewsMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderNewsMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters for the new
    // root, and attaching happens through the addView below when requested.
    View root = inflater.inflate(R.layout.a2_main_item_holder_news_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderNewsMarqueeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.news_banner;
      TextView newsBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsBanner == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new A2MainItemHolderNewsMarqueeBinding((RelativeLayout) rootView, newsBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
