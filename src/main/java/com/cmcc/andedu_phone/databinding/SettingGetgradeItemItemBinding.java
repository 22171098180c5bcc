/*
 * Wraps a setting_getgrade_item_item view, a LinearLayout root with a single TextView exposed as
 * tvGradeName. Both inflate overloads pass the new tree to bind, which looks up tv_grade_name and
 * either returns the binding or throws naming that id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class SettingGetgradeItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGradeName;

  private SettingGetgradeItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with its LinearLayout type so callers can set orientation or add children without a
    // cast.
    return rootView;
  }

  @NonNull
  public static SettingGetgradeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGetgradeItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. With attachToParent true and a
    // null parent, the later addView throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_getgrade_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGetgradeItemItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      // Reached only when tvGradeName was found, which is what makes its @NonNull annotation hold.
      return new SettingGetgradeItemItemBinding((LinearLayout) rootView, tvGradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
