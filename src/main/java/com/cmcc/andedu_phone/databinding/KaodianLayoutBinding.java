/*
 * Binds a layout whose RelativeLayout root holds an XListView and a LinearLayout. bind finds both
 * children under the root in order and builds the binding only if both exist. inflate creates the
 * root first and then delegates to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class KaodianLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XListView kaodianListView;

  @NonNull
  public final LinearLayout llEmpty;

  private KaodianLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XListView kaodianListView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.kaodianListView = kaodianListView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaodianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaodianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added explicitly, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.kaodian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaodianLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is kept and control jumps to the exception below.
    int id;
    // The list is searched before the LinearLayout; if both are absent, only kaodian_listView is
    // reported.
    missingId: {
      XListView kaodianListView = ViewBindings.findChildViewById(rootView, R.id.kaodian_listView);
      if (kaodianListView == null) {
        id = R.id.kaodian_listView;
        break missingId;
      }

      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
      if (llEmpty == null) {
        id = R.id.ll_empty;
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new KaodianLayoutBinding((RelativeLayout) rootView, kaodianListView, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
