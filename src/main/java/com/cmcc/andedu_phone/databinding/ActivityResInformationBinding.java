/*
 * Wraps the view tree of the activity_res_information layout in one object holding the root, a
 * nested title binding and a WebView. inflate turns the layout resource into views and passes the
 * root to bind, which finds the two required ids and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ActivityResInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * A binding built from the view under information_rl_title, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding informationRlTitle;

  @NonNull
  public final WebView resInfoWebview;

  private ActivityResInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding informationRlTitle,
      @NonNull WebView resInfoWebview) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.informationRlTitle = informationRlTitle;
    this.resInfoWebview = resInfoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below; parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_res_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself, cast; getRoot returns this same object.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.information_rl_title;
      View informationRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationRlTitle == null) {
        break missingId;
      }
      // Runs only after the title view was found, so the nested bind gets a non-null view.
      CommonTitleBinding binding_informationRlTitle = CommonTitleBinding.bind(informationRlTitle);

      id = R.id.res_info_webview;
      WebView resInfoWebview = ViewBindings.findChildViewById(rootView, id);
      if (resInfoWebview == null) {
        break missingId;
      }

      return new ActivityResInformationBinding((LinearLayout) rootView, allWindow,
          binding_informationRlTitle, resInfoWebview);
    }
    // id holds whichever lookup failed, e.g. R.id.res_info_webview when only the WebView is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
