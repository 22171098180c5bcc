/*
 * Binds the activity_main_job_detail layout, which holds five WebViews: one for content and four
 * for answers a to d. Both inflate overloads inflate the layout without letting the inflater
 * attach it, optionally add it to the parent, and then call bind. bind checks each WebView in turn
 * and builds the binding only if all are present. Otherwise it throws with the missing view's
 * resource name.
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

public final class ActivityMainJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView aAnswer;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final WebView bAnswer;

  @NonNull
  public final WebView cAnswer;

  @NonNull
  public final WebView dAnswer;

  @NonNull
  public final WebView webviewContent;

  private ActivityMainJobDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView aAnswer,
      @NonNull LinearLayout allWindow, @NonNull WebView bAnswer, @NonNull WebView cAnswer,
      @NonNull WebView dAnswer, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.aAnswer = aAnswer;
    this.allWindow = allWindow;
    this.bAnswer = bAnswer;
    this.cAnswer = cAnswer;
    this.dAnswer = dAnswer;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_main_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainJobDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_answer;
      // Lookups run in field-name order, so when several views are absent the exception reports
      // a_answer before any later one.
      WebView aAnswer = ViewBindings.findChildViewById(rootView, id);
      if (aAnswer == null) {
        break missingId;
      }

      // The root doubles as allWindow. Its place between the lookups has no effect, because the
      // cast does not touch id, which still holds a_answer's id at this point.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.b_answer;
      WebView bAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bAnswer == null) {
        break missingId;
      }

      id = R.id.c_answer;
      WebView cAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cAnswer == null) {
        break missingId;
      }

      id = R.id.d_answer;
      WebView dAnswer = ViewBindings.findChildViewById(rootView, id);
      if (dAnswer == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView field, so both fields
      // refer to the same view.
      return new ActivityMainJobDetailBinding((LinearLayout) rootView, aAnswer, allWindow, bAnswer,
          cAnswer, dAnswer, webviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
