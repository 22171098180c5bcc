/*
 * Binds the fragment_csdapp_foot layout, a LinearLayout with an AutoMaticPageGridView and a nested
 * LinearLayout, into two typed fields. The inflate overloads build the tree and call bind. bind
 * finds gridview_recommend, then recommend_layout, and either returns the binding or throws naming
 * the first missing id. The same two ids also appear in fragment_csdapp, but bind searches only
 * the tree it is given.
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
import com.cmcc.andedu_phone.widget.AutoMaticPageGridView;

/**
 * A view binding class for the view {@link com.cmcc.andedu_phone.R.layout#fragment_csdapp_foot}.
 */
@SuppressWarnings("deprecation")
public final class FragmentCsdappFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link AutoMaticPageGridView} view found at {@code R.id.gridview_recommend} accessed
   * statically.
   */
  @NonNull
  public final AutoMaticPageGridView gridviewRecommend;

  /**
   * LinearLayout found at R.id.recommend_layout by a search below the root, so it is a different
   * view from rootView.
   */
  @NonNull
  public final LinearLayout recommendLayout;

  private FragmentCsdappFootBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMaticPageGridView gridviewRecommend, @NonNull LinearLayout recommendLayout) {
    this.rootView = rootView;
    this.gridviewRecommend = gridviewRecommend;
    this.recommendLayout = recommendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsdappFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsdappFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_csdapp_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsdappFootBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: with only recommend_layout missing, the first lookup succeeds and the second
    // breaks with id = R.id.recommend_layout. The exception then reports that name.
    missingId: {
      id = R.id.gridview_recommend;
      AutoMaticPageGridView gridviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gridviewRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCsdappFootBinding((LinearLayout) rootView, gridviewRecommend,
          recommendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
