/*
 * Gives typed access to the views of the activity_version_cheack layout, whose LinearLayout root
 * also serves as allWindow. bind looks up the required children in a fixed order and wraps the
 * common_title view in a CommonTitleWhiteBinding, so the title's inner views are reached through
 * that nested object rather than directly. The inflate overloads only produce the root view and
 * delegate to bind. Construction either yields a holder with every field set or throws.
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

public final class ActivityVersionCheackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final RelativeLayout checkVersion;

  @NonNull
  public final ImageView checkVersionIcon;

  @NonNull
  public final TextView checkVersionTv;

  /**
   * Holds the result of CommonTitleWhiteBinding.bind on the common_title view, not the view
   * itself; callers reach the title's root through that binding's getRoot.
   */
  @NonNull
  public final CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ImageView versionCheckImg;

  @NonNull
  public final TextView versionId;

  private ActivityVersionCheackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull RelativeLayout checkVersion,
      @NonNull ImageView checkVersionIcon, @NonNull TextView checkVersionTv,
      @NonNull CommonTitleWhiteBinding commonTitle, @NonNull ImageView versionCheckImg,
      @NonNull TextView versionId) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.checkVersion = checkVersion;
    this.checkVersionIcon = checkVersionIcon;
    this.checkVersionTv = checkVersionTv;
    this.commonTitle = commonTitle;
    this.versionCheckImg = versionCheckImg;
    this.versionId = versionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionCheackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionCheackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching, when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_version_cheack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionCheackBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view exception.
    LinearLayout rootView1 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.checkVersion;
      RelativeLayout checkVersion = ViewBindings.findChildViewById(rootView, R.id.checkVersion);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.check_version_icon;
      ImageView checkVersionIcon = ViewBindings.findChildViewById(rootView, R.id.check_version_icon);
      if (checkVersionIcon == null) {
        break missingId;
      }

      id = R.id.check_version_tv;
      TextView checkVersionTv = ViewBindings.findChildViewById(rootView, R.id.check_version_tv);
      if (checkVersionTv == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Looked up as a plain View because only the included root is needed at this step; the typed
      // wrapper is built on the next line, once the view is known to be present.
      View commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleWhiteBinding binding_commonTitle = CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.version_check_img;
      ImageView versionCheckImg = ViewBindings.findChildViewById(rootView, R.id.version_check_img);
      if (versionCheckImg == null) {
        break missingId;
      }

      id = R.id.version_id;
      TextView versionId = ViewBindings.findChildViewById(rootView, R.id.version_id);
      if (versionId == null) {
        break missingId;
      }

      return new ActivityVersionCheackBinding((LinearLayout) rootView, rootView1, checkVersion,
          checkVersionIcon, checkVersionTv, binding_commonTitle, versionCheckImg, versionId);
    }
    // getResourceName renders the int id in package:type/entry form, so a missing version_id gives
    // a message ending in id/version_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
