/*
 * Gives typed access to the search friend result screen. Its root LinearLayout holds one required
 * ListView. Both inflate methods end in bind, which finds that list, throws with its resource name
 * if it is absent, and returns the holder.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySearchFriendResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView searchFriendDetail;

  private ActivitySearchFriendResultBinding(@NonNull LinearLayout rootView,
      @NonNull ListView searchFriendDetail) {
    this.rootView = rootView;
    this.searchFriendDetail = searchFriendDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, the addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_friend_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a missing R.id.search_friend_detail is the only id this method
      // can report.
      id = R.id.search_friend_detail;
      ListView searchFriendDetail = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendDetail == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivitySearchFriendResultBinding((LinearLayout) rootView, searchFriendDetail);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
