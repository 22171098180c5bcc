/*
 * Binds the a2_pop_permission_notice layout, a RelativeLayout root with a Button btn_ok and a
 * TextView permission_notice. inflate creates the view tree detached, attaches it on request and
 * hands it to bind. bind looks up btn_ok and then permission_notice, and constructs the holder
 * only when both exist.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2PopPermissionNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView permissionNotice;

  private A2PopPermissionNoticeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView permissionNotice) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.permissionNotice = permissionNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2PopPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2PopPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_pop_permission_notice, parent, false);
    // Calling this with attachToParent true and a null parent reaches addView on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2PopPermissionNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.permission_notice;
      TextView permissionNotice = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotice == null) {
        break missingId;
      }

      return new A2PopPermissionNoticeBinding((RelativeLayout) rootView, btnOk, permissionNotice);
    }
    // For example, a layout lacking permission_notice passes the btn_ok check and breaks at the
    // second lookup, so the message ends with the resource name for R.id.permission_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
