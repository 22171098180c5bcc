/*
 * Binds the views of the a2_pop_privacy_policy layout to typed fields: a scrolling content area
 * with its text, a title, an image, agree and disagree buttons, a button row and a link-style
 * text. Both inflate overloads inflate that layout and pass the result to bind. bind looks up the
 * eight child ids in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first id it could not find, so a layout edit that
 * drops or renames one of these ids fails here at bind time.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2PopPrivacyPolicyBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; it must be a RelativeLayout because bind casts
   * the bound view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView privacyContent;

  @NonNull
  public final TextView privacyContentText;

  @NonNull
  public final Button privacyDisagree;

  @NonNull
  public final ImageView privacyIv;

  @NonNull
  public final Button privacyOk;

  @NonNull
  public final LinearLayout privacyOkLayout;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final TextView toPrivacyDetail;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private A2PopPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView privacyContent, @NonNull TextView privacyContentText,
      @NonNull Button privacyDisagree, @NonNull ImageView privacyIv, @NonNull Button privacyOk,
      @NonNull LinearLayout privacyOkLayout, @NonNull TextView privacyTitle,
      @NonNull TextView toPrivacyDetail) {
    this.rootView = rootView;
    this.privacyContent = privacyContent;
    this.privacyContentText = privacyContentText;
    this.privacyDisagree = privacyDisagree;
    this.privacyIv = privacyIv;
    this.privacyOk = privacyOk;
    this.privacyOkLayout = privacyOkLayout;
    this.privacyTitle = privacyTitle;
    this.toPrivacyDetail = toPrivacyDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: no parent, so no container layout parameters are applied to the
   * root.
   */
  @NonNull
  public static A2PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only on request; with attachToParent true the parent
   * must not be null, since addView is called on it directly.
   */
  @NonNull
  public static A2PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_pop_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2PopPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error path can report exactly which lookup
    // failed.
    int id;
    // Each null result jumps past the constructor call to the throw below; falling through the
    // block is impossible because its last statement returns.
    missingId: {
      id = R.id.privacy_content;
      // The search covers rootView's children only, so an id placed on the root element itself
      // would not be found here.
      ScrollView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_content_text;
      TextView privacyContentText = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentText == null) {
        break missingId;
      }

      id = R.id.privacy_disagree;
      Button privacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (privacyDisagree == null) {
        break missingId;
      }

      id = R.id.privacy_iv;
      ImageView privacyIv = ViewBindings.findChildViewById(rootView, id);
      if (privacyIv == null) {
        break missingId;
      }

      id = R.id.privacy_ok;
      Button privacyOk = ViewBindings.findChildViewById(rootView, id);
      if (privacyOk == null) {
        break missingId;
      }

      id = R.id.privacy_ok_layout;
      LinearLayout privacyOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyOkLayout == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.to_privacy_detail;
      TextView toPrivacyDetail = ViewBindings.findChildViewById(rootView, id);
      if (toPrivacyDetail == null) {
        break missingId;
      }

      // ClassCastException results if the bound view is not a RelativeLayout, independent of the
      // child checks above.
      return new A2PopPrivacyPolicyBinding((RelativeLayout) rootView, privacyContent,
          privacyContentText, privacyDisagree, privacyIv, privacyOk, privacyOkLayout, privacyTitle,
          toPrivacyDetail);
    }
    // Example: with privacy_title and to_privacy_detail both gone, the lookups stop at
    // privacy_title, and the message ends with its name, id/privacy_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
