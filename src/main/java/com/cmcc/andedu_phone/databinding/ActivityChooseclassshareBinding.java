/*
 * Binds the activity_chooseclassshare layout, whose root is a RelativeLayout rather than a
 * LinearLayout. bind resolves the nested common title and wraps it in CommonTitleBinding, then
 * finds an ImageView and a ListView. It returns an instance only when all three exist; otherwise
 * it throws, naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityChooseclassshareBinding implements ViewBinding {
  /**
   * Shares its object with allWindow, typed RelativeLayout, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ListView listView;

  private ActivityChooseclassshareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView ivBackground, @NonNull ListView listView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.ivBackground = ivBackground;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseclassshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseclassshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent, if given, only lends layout parameters; attachment happens
    // through the explicit addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_chooseclassshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseclassshareBinding bind(@NonNull View rootView) {
    // Changing the layout's root type requires changing this cast and the field types, or bind
    // throws ClassCastException.
    RelativeLayout allWindow = (RelativeLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Callers reach the title's own views through this nested binding, not through fields of
      // this class.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityChooseclassshareBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, ivBackground, listView);
    }
    // For example, a missing iv_background with the title present leaves id at iv_background's
    // value, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
