/*
 * Binds the activity_guide layout to a LinearLayout root, also exposed as allWindow, and the
 * ViewPager inside it. inflate creates the view tree and delegates to bind, which can also bind an
 * existing tree. bind casts the root, looks up the pager, and throws a NullPointerException naming
 * its id if absent.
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
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * Typed as the AndroidX ViewPager, so the layout element behind this id must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is viewpager, so a break here always reports that id.
    missingId: {
      // A root of another type fails with ClassCastException before the pager lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((LinearLayout) rootView, allWindow, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
