/*
 * Binds a layout with a LinearLayout root that holds a title bar and a BaseWebView. Both inflate
 * methods load the layout and finish in bind. bind requires common_title and then webView under
 * the root, and throws NullPointerException naming the first one missing. The root is given both
 * by getRoot() and as allWindow.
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
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityMainbannerhtml5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout allWindow;

  /**
   * Binding for the included title view, built by CommonTitleBinding.bind during this class's
   * bind.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final BaseWebView webView;

  private ActivityMainbannerhtml5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainbannerhtml5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so bind gets the layout's root; parent is only used for
   * layout params and must not be null when attachToParent is true.
   */
  @NonNull
  public static ActivityMainbannerhtml5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mainbannerhtml5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast throws. If common_title is missing, webView is
   * never looked up and the error names common_title.
   */
  @NonNull
  public static ActivityMainbannerhtml5Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMainbannerhtml5Binding((LinearLayout) rootView, allWindow,
          binding_commonTitle, webView);
    }
    // Resolves the int id to a readable name such as package:id/webView for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
