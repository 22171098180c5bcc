/*
 * Binds the tab_item layout: a title TextView and a view held only as a plain View. inflate
 * creates the tree without attaching and hands it to bind. bind looks up the title first and the
 * vTab view second. It returns a binding only when both exist, wrapping the RelativeLayout root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTab;

  private TabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull View vTab) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached; the parent, when given, only supplies layout parameters.
    // Attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tab;
      // vTab is typed as plain View, so any view class placed under R.id.v_tab is accepted without
      // a cast failure.
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      return new TabItemBinding((RelativeLayout) rootView, tvTitle, vTab);
    }
    // id holds the ID of the lookup that broke out. It is R.id.tv_title if the title is absent,
    // and R.id.v_tab only when the title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
