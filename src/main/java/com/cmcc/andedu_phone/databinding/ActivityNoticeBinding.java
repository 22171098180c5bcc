/*
 * Holds typed references to the views of R.layout.activity_notice: a LinearLayout root, also
 * exposed as allWindow, a title bar binding and a CustomListView. inflate builds the tree and
 * hands it to bind, which checks the title and then the list, and throws naming the first id it
 * cannot find.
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
import com.cmcc.andedu_phone.widget.CustomListView;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final CustomListView mainNoticeList;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull CustomListView mainNoticeList) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.mainNoticeList = mainNoticeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root by hand; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means id holds the missing view's id.
    missingId: {
      // The root itself becomes allWindow through a cast, so allWindow and getRoot() are one
      // object, and a non-LinearLayout root throws here first.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding gets a real view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.main_notice_list;
      // The assignment casts to CustomListView, so a view of another type at this id throws
      // ClassCastException rather than the missing-view exception.
      CustomListView mainNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (mainNoticeList == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((LinearLayout) rootView, allWindow, binding_commonTitle,
          mainNoticeList);
    }
    // Names the absent id by its resource name, for example one ending in id/main_notice_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
