/*
 * Binds the children of the a2_adapter_discovery_news_2 layout, a row with three image slots, to
 * typed fields under a LinearLayout root. The inflate overloads inflate that layout and pass the
 * result to bind, and bind can also be given an already inflated root. bind finds each of the
 * eight children below the root in a fixed order and throws on the first miss. So a returned
 * binding always has every field set to a real view.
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

public final class A2AdapterDiscoveryNews2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Declared as View, so whatever widget carries id line is accepted without a type check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private A2AdapterDiscoveryNews2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull View line, @NonNull ImageView pic1,
      @NonNull ImageView pic2, @NonNull ImageView pic3, @NonNull TextView source,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.line = line;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterDiscoveryNews2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterDiscoveryNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is used only to build layout
    // params for root. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.a2_adapter_discovery_news_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterDiscoveryNews2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The images are resolved as pic1, pic2 and then pic3, so if pic2 and pic3 are both absent,
      // pic2 is the one reported.
      id = R.id.pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new A2AdapterDiscoveryNews2Binding((LinearLayout) rootView, infoLayout, line, pic1,
          pic2, pic3, source, time, title);
    }
    // Only reachable by break, so id still refers to the lookup that returned null. The message
    // carries the full resource name, for example package:id/pic2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
