/*
 * Gives typed access to the seven children of the a2_adapter_discovery_news_1 layout, with the
 * root RelativeLayout available through getRoot. Callers either inflate the layout through the
 * inflate overloads, which finish in bind, or pass an existing root to bind. bind looks up each
 * child below the root in a fixed order and throws if one is absent. Because of that, every public
 * field of a constructed instance is non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterDiscoveryNews1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed as plain View, so any widget with id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView pic;

  /**
   * A RelativeLayout found below the root; it is a separate object from rootView, which only
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private A2AdapterDiscoveryNews1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull View line, @NonNull ImageView pic,
      @NonNull RelativeLayout rlContent, @NonNull TextView source, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.line = line;
    this.pic = pic;
    this.rlContent = rlContent;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterDiscoveryNews1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterDiscoveryNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params for root. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.a2_adapter_discovery_news_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterDiscoveryNews1Binding bind(@NonNull View rootView) {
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

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // The cast of the root throws ClassCastException if the inflated root is not a
      // RelativeLayout, even when every child was found.
      return new A2AdapterDiscoveryNews1Binding((RelativeLayout) rootView, infoLayout, line, pic,
          rlContent, source, time, title);
    }
    // The only path here is a break, so id is the failed lookup. A missing title, for example,
    // yields a message ending in package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
