/*
 * Wraps the news_share_dialog layout so callers reach its dialog title, text input, cancel and OK
 * buttons, news title and picture through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor, so each
 * instance holds all six children found under one LinearLayout root. The one-argument inflate
 * builds a detached tree, while the three-argument form can also add it to a parent. If the layout
 * lacks any listed child, bind throws instead of returning a partial binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class NewsShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText input;

  @NonNull
  public final Button newsShareCancel;

  @NonNull
  public final Button newsShareOk;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView pic;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NewsShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull EditText input, @NonNull Button newsShareCancel, @NonNull Button newsShareOk,
      @NonNull TextView newsTitle, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.input = input;
    this.newsShareCancel = newsShareCancel;
    this.newsShareOk = newsShareOk;
    this.newsTitle = newsTitle;
    this.pic = pic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent while
    // leaving the attaching to the check below.
    View root = inflater.inflate(R.layout.news_share_dialog, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsShareDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break out of this block still holds the id that
    // failed; e.g. if news_share_ok is absent, the message names news_share_ok and news_title and
    // pic are never searched.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.news_share_cancel;
      Button newsShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (newsShareCancel == null) {
        break missingId;
      }

      id = R.id.news_share_ok;
      Button newsShareOk = ViewBindings.findChildViewById(rootView, id);
      if (newsShareOk == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new NewsShareDialogBinding((LinearLayout) rootView, dialogTitle, input, newsShareCancel,
          newsShareOk, newsTitle, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
