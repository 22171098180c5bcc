/*
 * Binds the version_update_dialog_fragment layout: a LinearLayout root with three TextViews and
 * one ImageView. inflate builds the tree and delegates to bind. bind resolves common_des,
 * version_dialog_cancel, version_dialog_des and version_dialog_update in that order. The instance
 * it returns has all four non-null, and if any is absent it throws instead of returning a partial
 * binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class VersionUpdateDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDes;

  /**
   * The only ImageView here; the other three children are TextViews.
   */
  @NonNull
  public final ImageView versionDialogCancel;

  @NonNull
  public final TextView versionDialogDes;

  @NonNull
  public final TextView versionDialogUpdate;

  private VersionUpdateDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDes, @NonNull ImageView versionDialogCancel,
      @NonNull TextView versionDialogDes, @NonNull TextView versionDialogUpdate) {
    this.rootView = rootView;
    this.commonDes = commonDes;
    this.versionDialogCancel = versionDialogCancel;
    this.versionDialogDes = versionDialogDes;
    this.versionDialogUpdate = versionDialogUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. attachToParent true means an explicit addView
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.version_update_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.common_des;
      // common_des is checked first, so if the layout lacked every child, the exception would name
      // common_des.
      TextView commonDes = ViewBindings.findChildViewById(rootView, id);
      if (commonDes == null) {
        break missingId;
      }

      id = R.id.version_dialog_cancel;
      ImageView versionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionDialogCancel == null) {
        break missingId;
      }

      id = R.id.version_dialog_des;
      TextView versionDialogDes = ViewBindings.findChildViewById(rootView, id);
      if (versionDialogDes == null) {
        break missingId;
      }

      id = R.id.version_dialog_update;
      TextView versionDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionDialogUpdate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new VersionUpdateDialogFragmentBinding((LinearLayout) rootView, commonDes,
          versionDialogCancel, versionDialogDes, versionDialogUpdate);
    }
    // Example: if only version_dialog_update is absent, the first three lookups pass, id is left
    // at version_dialog_update, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
