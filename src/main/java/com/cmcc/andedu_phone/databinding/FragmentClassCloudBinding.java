/*
 * Binds the class-cloud layout: a LinearLayout root holding an XListView and a LinearLayout with
 * the ID empty_view. inflate builds the tree and passes the root to bind. bind looks up
 * banji_cloud and then empty_view, and either builds the holder or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

/**
 * A view binding class for the layout resource R.layout.fragment_class_cloud
 */
public final class FragmentClassCloudBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The app's XListView, found under the ID banji_cloud.
   */
  public final XListView banjiCloud;

  public final LinearLayout emptyView;

  private FragmentClassCloudBinding(final LinearLayout rootView, final XListView banjiCloud,
      final LinearLayout emptyView) {
    this.rootView = rootView;
    this.banjiCloud = banjiCloud;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentClassCloudBinding inflate(final LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassCloudBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false;
    // addView does any attaching.
    final View root = inflater.inflate(R.layout.fragment_class_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassCloudBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before each lookup. If banji_cloud exists but empty_view does not, the break
    // leaves id on empty_view and the message names it.
    missingId: {
      id = R.id.banji_cloud;
      XListView banjiCloud = ViewBindings.findChildViewById(rootView, id);
      if (banjiCloud == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentClassCloudBinding((LinearLayout) rootView, banjiCloud, emptyView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
