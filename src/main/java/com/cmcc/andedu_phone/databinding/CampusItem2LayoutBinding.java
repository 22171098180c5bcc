/*
 * Binds the campus_item2_layout layout: a LinearLayout root with a CustomListView, a
 * RelativeLayout and a title LinearLayout. inflate builds the tree and passes its root to bind.
 * bind resolves the three ids in turn and either wraps them with the root or throws for the first
 * that is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class CampusItem2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView messageList;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final LinearLayout messageTitle;

  private CampusItem2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView messageList, @NonNull RelativeLayout messageRl,
      @NonNull LinearLayout messageTitle) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.messageRl = messageRl;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached on the next line only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.campus_item2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusItem2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if
    // message_rl and message_title were both missing, the exception names message_rl, the earlier
    // of the two.
    missingId: {
      id = R.id.message_list;
      CustomListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.message_title;
      LinearLayout messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new CampusItem2LayoutBinding((LinearLayout) rootView, messageList, messageRl,
          messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
