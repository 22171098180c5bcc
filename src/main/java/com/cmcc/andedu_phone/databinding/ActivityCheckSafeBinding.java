/*
 * Binds the activity_check_safe layout: inflate builds the tree and hands its root to bind, which
 * returns an immutable object of typed view references. One field is the root itself rather than a
 * looked-up child. The other five are found by id in order, and the first absent one makes bind
 * throw with its resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityCheckSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivLinkUnknown;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvWarn;

  /**
   * Private; bind supplies it only with views it has already found, so each field is non-null.
   */
  private ActivityCheckSafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull Button btnContinue,
      @NonNull ImageView ivLinkUnknown, @NonNull TextView tvTip, @NonNull TextView tvUrl,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnContinue = btnContinue;
    this.ivLinkUnknown = ivLinkUnknown;
    this.tvTip = tvTip;
    this.tvUrl = tvUrl;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; when attaching is requested
    // afterwards, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root without a lookup, so this field can never trigger the missing-id path.
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout allWindow = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the absent view. If
      // btn_continue exists but iv_link_unknown does not, the message names iv_link_unknown.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_link_unknown;
      ImageView ivLinkUnknown = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkUnknown == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached when all five lookups succeed; the root appears twice in the arguments, as
      // rootView and as allWindow.
      return new ActivityCheckSafeBinding((LinearLayout) rootView, allWindow, btnContinue,
          ivLinkUnknown, tvTip, tvUrl, tvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
