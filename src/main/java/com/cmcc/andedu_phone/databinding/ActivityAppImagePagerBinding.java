/*
 * Binds the activity_app_image_pager layout, a LinearLayout root with an included title bar and an
 * AlbumViewPager, to typed fields. The inflate overloads produce the tree and pass it to bind.
 * bind wraps the common_title child in its own CommonTitleBinding and then looks up view_pager. It
 * throws a NullPointerException naming the first id it cannot find.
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
import com.cmcc.andedu_phone.widget.AlbumViewPager;

public final class ActivityAppImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, exposed under a second name.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final AlbumViewPager viewPager;

  private ActivityAppImagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull AlbumViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppImagePagerBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block and needs no lookup. A root that is not a
    // LinearLayout therefore fails with a ClassCastException before any child is checked.
    LinearLayout allWindow = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.common_title;
      View common_title = ViewBindings.findChildViewById(rootView, id);
      if (common_title == null) {
        break missingId;
      }
      // The included title gets its own binding object, exposed as commonTitle. This happens
      // before view_pager is looked up.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(common_title);

      id = R.id.view_pager;
      AlbumViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAppImagePagerBinding((LinearLayout) rootView, allWindow,
          binding_commonTitle, viewPager);
    }
    // Here id holds either R.id.common_title or R.id.view_pager, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
