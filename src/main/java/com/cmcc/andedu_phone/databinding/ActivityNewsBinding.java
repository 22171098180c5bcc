/*
 * Binds layout R.layout.activity_news. inflate inflates it detached, and bind finds listView, an
 * XListView, and store_title, an included title that it wraps in a CommonTitleBinding. A missing
 * view ends bind with a NullPointerException naming that view. Otherwise the root LinearLayout is
 * stored both as rootView and as allWindow.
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

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final XListView listView;

  /**
   * Despite the different name, this is a CommonTitleBinding like commonTitle in the other
   * bindings, taken from the view with ID store_title.
   */
  @NonNull
  public final CommonTitleBinding storeTitle;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull XListView listView, @NonNull CommonTitleBinding storeTitle) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.listView = listView;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout allWindow = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.listView;
      // The result is cast to XListView on assignment, so a view of another class under ID
      // listView throws ClassCastException instead of breaking out.
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.store_title;
      View storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, and it is the last step before construction.
      CommonTitleBinding binding_storeTitle = CommonTitleBinding.bind(storeTitle);

      return new ActivityNewsBinding((LinearLayout) rootView, allWindow, listView,
          binding_storeTitle);
    }
    // listView is checked before store_title, so when both are absent the message names listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
