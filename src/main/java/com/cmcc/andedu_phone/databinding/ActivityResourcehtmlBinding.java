/*
 * Binds the activity_resourcehtml layout, whose root is a RelativeLayout. Here the title bar's
 * left and right icons, middle text, right-hand container and bar are each looked up directly as
 * separate fields, not through an included binding. inflate creates the tree and defers to bind,
 * which checks seven ids in a fixed order and throws a NullPointerException with the resource name
 * of the first missing one. All fields are final and filled once, so callers read them straight
 * off the object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityResourcehtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root view, obtained by cast rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llCommonTitleRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BaseWebView webView;

  private ActivityResourcehtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView commonTitleLeft,
      @NonNull TextView commonTitleMiddle, @NonNull ImageView commonTitleRight,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llCommonTitleRight,
      @NonNull RelativeLayout rlTitle, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitleRight = commonTitleRight;
    this.ivBackground = ivBackground;
    this.llCommonTitleRight = llCommonTitleRight;
    this.rlTitle = rlTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcehtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false, so bind receives the layout's own root rather than
   * the parent. The root is added afterwards only when asked, and that step needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityResourcehtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resourcehtml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout throws ClassCastException at the first cast, before any id
   * is searched.
   */
  @NonNull
  public static ActivityResourcehtmlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Title views are searched anywhere below the root, so they may sit inside rl_title or
      // elsewhere in the tree.
      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_common_title_right;
      LinearLayout llCommonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityResourcehtmlBinding((RelativeLayout) rootView, allWindow, commonTitleLeft,
          commonTitleMiddle, commonTitleRight, ivBackground, llCommonTitleRight, rlTitle, webView);
    }
    // With common_title_right and webView both absent, id still holds the common_title_right value
    // at the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
