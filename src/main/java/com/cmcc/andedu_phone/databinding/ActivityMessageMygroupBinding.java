/*
 * Binds the my-group message layout, a LinearLayout root holding an empty-state LinearLayout and
 * an XListView. The inflate methods load the layout and pass its root to bind. bind needs
 * empty_view and mygroup_list under that root and builds the binding only when both are present.
 * Otherwise it throws NullPointerException naming the first missing id. getRoot() and allWindow
 * both return that root.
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
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityMessageMygroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout allWindow;

  /**
   * Uses the same id name, empty_view, as the my-class binding, and is found only under this
   * binding's own root.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final XListView mygroupList;

  private ActivityMessageMygroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout emptyView,
      @NonNull XListView mygroupList) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.emptyView = emptyView;
    this.mygroupList = mygroupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMygroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind gets the layout's root rather than the parent; attachToParent
   * true requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityMessageMygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_mygroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast throws ClassCastException. Lookups stop at the
   * first miss, so mygroup_list is only checked once empty_view is found.
   */
  @NonNull
  public static ActivityMessageMygroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mygroup_list;
      XListView mygroupList = ViewBindings.findChildViewById(rootView, id);
      if (mygroupList == null) {
        break missingId;
      }

      return new ActivityMessageMygroupBinding((LinearLayout) rootView, allWindow, emptyView,
          mygroupList);
    }
    // Turns the failed id into a name such as package:id/mygroup_list so the exception says which
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
