/*
 * Binds the activity_serviceterms layout, a LinearLayout root holding a BaseWebView, to a small
 * immutable holder. inflate creates the tree and calls bind. bind reuses the root as allWindow and
 * requires the web view, throwing when it cannot be found.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityServicetermsBinding implements ViewBinding {
  /**
   * Same object as allWindow; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * The only child looked up, so it is the only view that can trigger the missing-view error.
   */
  @NonNull
  public final BaseWebView wvServiceterms;

  private ActivityServicetermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull BaseWebView wvServiceterms) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.wvServiceterms = wvServiceterms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicetermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicetermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only shapes the layout parameters until addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_serviceterms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicetermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as allWindow, so it must be a LinearLayout or the cast throws.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.wv_serviceterms;
      BaseWebView wvServiceterms = ViewBindings.findChildViewById(rootView, id);
      if (wvServiceterms == null) {
        break missingId;
      }

      return new ActivityServicetermsBinding((LinearLayout) rootView, allWindow, wvServiceterms);
    }
    // With a single lookup, id here is always R.id.wv_serviceterms, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
