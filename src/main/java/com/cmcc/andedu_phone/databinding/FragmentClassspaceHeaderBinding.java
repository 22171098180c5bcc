/*
 * Wraps the fragment_classspace_header layout so callers reach its one text view through a typed
 * field instead of looking it up each time. Both inflate overloads build the view tree and hand it
 * to bind, and bind can also take a tree built elsewhere. bind resolves tv_type once and throws if
 * it is absent, and getRoot returns the LinearLayout at the top of the tree.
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

/**
 * A view binding class for the view {@link com.cmcc.andedu_phone.R.layout#fragment_classspace_header}.
 */
@SuppressWarnings("deprecation")
public final class FragmentClassspaceHeaderBinding implements ViewBinding {
  /**
   * Top of the bound tree, which is the very view passed to bind cast to LinearLayout. A root of
   * any other class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link TextView} view found at {@code R.id.tv_type} accessed statically.
   */
  @NonNull
  public final TextView tvType;

  private FragmentClassspaceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassspaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies layout parameters and the
    // view is added by hand below. As a result, attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.fragment_classspace_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassspaceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentClassspaceHeaderBinding((LinearLayout) rootView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
