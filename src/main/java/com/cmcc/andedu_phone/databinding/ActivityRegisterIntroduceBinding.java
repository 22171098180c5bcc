/*
 * Binds the activity_register_introduce layout: a LinearLayout root and one WebView found beneath
 * it. inflate builds the tree unattached, optionally adds it to the parent, and hands it to bind.
 * bind returns a binding holding both views, or throws a NullPointerException naming
 * introduce_webview when that view is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityRegisterIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final WebView introduceWebview;

  private ActivityRegisterIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull WebView introduceWebview) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.introduceWebview = introduceWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens after, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_register_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIntroduceBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout throws a
    // ClassCastException before the WebView is searched for.
    LinearLayout allWindow = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is assigned inside the argument list before findChildViewById runs, so it is already
      // set when the lookup returns null and the block is left.
      WebView introduceWebview = ViewBindings.findChildViewById(rootView, id = R.id.introduce_webview);
      if (introduceWebview == null) {
        break missingId;
      }

      return new ActivityRegisterIntroduceBinding((LinearLayout) rootView, allWindow,
          introduceWebview);
    }
    // Only one id is ever tried, so when this line runs id is always R.id.introduce_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
