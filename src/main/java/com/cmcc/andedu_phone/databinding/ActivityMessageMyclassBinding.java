/*
 * Binds the my-class message layout, a LinearLayout root holding an empty-state LinearLayout and
 * an XListView. The inflate methods load the layout and pass its root to bind. bind needs
 * empty_view and myclass_list under that root and builds the binding only when both are present.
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

public final class ActivityMessageMyclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout allWindow;

  /**
   * Found by the id empty_view, which the my-group binding also uses, but each bind searches only
   * under the root it is given.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final XListView myclassList;

  private ActivityMessageMyclassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout emptyView,
      @NonNull XListView myclassList) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.emptyView = emptyView;
    this.myclassList = myclassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMyclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the view returned is its own root, which
   * bind casts; addView on a null parent fails if attachToParent is true.
   */
  @NonNull
  public static ActivityMessageMyclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_myclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast throws. empty_view is checked first, so it is the
   * one named when both children are missing.
   */
  @NonNull
  public static ActivityMessageMyclassBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.myclass_list;
      XListView myclassList = ViewBindings.findChildViewById(rootView, id);
      if (myclassList == null) {
        break missingId;
      }

      return new ActivityMessageMyclassBinding((LinearLayout) rootView, allWindow, emptyView,
          myclassList);
    }
    // Converts the failed id into a name such as package:id/myclass_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
