/*
 * Binds the clear-cache dialog layout, giving access to its root LinearLayout, an ImageView, a
 * TextView and an inner LinearLayout. Both inflate overloads build the tree and pass it to bind.
 * bind finds the three children in order, throws naming the first missing ID, and otherwise builds
 * the binding through the private constructor.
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

public final class ClearCacheDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearCacheIcon;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final LinearLayout clearLl;

  private ClearCacheDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearCacheIcon, @NonNull TextView clearCacheTv,
      @NonNull LinearLayout clearLl) {
    this.rootView = rootView;
    this.clearCacheIcon = clearCacheIcon;
    this.clearCacheTv = clearCacheTv;
    this.clearLl = clearLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCacheDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCacheDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.clear_cache_dialog_fragment, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCacheDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If clear_cache_icon is found but clear_cache_tv is not, the break leaves id set to
    // clear_cache_tv and clear_ll is never looked up.
    missingId: {
      id = R.id.clear_cache_icon;
      ImageView clearCacheIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheIcon == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv;
      TextView clearCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.clear_ll;
      LinearLayout clearLl = ViewBindings.findChildViewById(rootView, id);
      if (clearLl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it also fails if bind is given a view
      // from another layout.
      return new ClearCacheDialogFragmentBinding((LinearLayout) rootView, clearCacheIcon,
          clearCacheTv, clearLl);
    }
    // The ID is turned into its resource name so that the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
