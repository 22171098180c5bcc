/*
 * Exposes the views of the main_news_marquee_item layout: a LinearLayout root, an inner
 * LinearLayout and a TextView. inflate inflates the layout and hands the root to bind. bind finds
 * main_news_marquee_layout and then main_news_marquee_text, and builds the binding through the
 * private constructor only when both exist.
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

public final class MainNewsMarqueeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id under the root, so it is a separate view from rootView, unlike the
   * allWindow fields that hold the root itself.
   */
  @NonNull
  public final LinearLayout mainNewsMarqueeLayout;

  @NonNull
  public final TextView mainNewsMarqueeText;

  private MainNewsMarqueeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainNewsMarqueeLayout, @NonNull TextView mainNewsMarqueeText) {
    this.rootView = rootView;
    this.mainNewsMarqueeLayout = mainNewsMarqueeLayout;
    this.mainNewsMarqueeText = mainNewsMarqueeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewsMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewsMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens afterwards through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.main_news_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewsMarqueeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.main_news_marquee_layout;
      LinearLayout mainNewsMarqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsMarqueeLayout == null) {
        break missingId;
      }

      id = R.id.main_news_marquee_text;
      TextView mainNewsMarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsMarqueeText == null) {
        break missingId;
      }

      return new MainNewsMarqueeItemBinding((LinearLayout) rootView, mainNewsMarqueeLayout,
          mainNewsMarqueeText);
    }
    // If the layout view is missing, the text lookup never runs, so only the first absent id is
    // reported even when both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
