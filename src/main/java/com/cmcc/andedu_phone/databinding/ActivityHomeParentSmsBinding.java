/*
 * Binds the activity_home_parent_sms layout: a LinearLayout root, an XListView and a LinearLayout
 * named noContent. inflate builds the tree and passes it to bind, which looks up the two children
 * in order and throws a NullPointerException naming the first one missing; the root is also stored
 * as allWindow.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityHomeParentSmsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root itself rather than by id
   * lookup.
   */
  public final LinearLayout allWindow;

  public final XListView homeParentSmsList;

  public final LinearLayout noContent;

  private ActivityHomeParentSmsBinding(LinearLayout rootView, LinearLayout allWindow,
      XListView homeParentSmsList, LinearLayout noContent) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.homeParentSmsList = homeParentSmsList;
    this.noContent = noContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeParentSmsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeParentSmsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params only; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_home_parent_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeParentSmsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.home_parent_sms_list;
      // The list is checked first, so when both children are missing the message names
      // home_parent_sms_list.
      XListView homeParentSmsList = ViewBindings.findChildViewById(rootView, id);
      if (homeParentSmsList == null) {
        break missingId;
      }

      id = R.id.no_content;
      LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as allWindow.
      return new ActivityHomeParentSmsBinding((LinearLayout) rootView, allWindow, homeParentSmsList,
          noContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
