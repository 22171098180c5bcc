/*
 * Binds the a2_activity_common_recyclerview layout: its RelativeLayout root, a nested white title
 * binding, two text views and an inner RelativeLayout. Inflate passes the root to bind, which
 * checks the four children in order. It either builds the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class A2ActivityCommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same view getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * Binding over the view with id common_title rather than title.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView mineMenuLine;

  @NonNull
  public final RelativeLayout rlAll;

  private A2ActivityCommonRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull TextView itemText, @NonNull TextView mineMenuLine, @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.itemText = itemText;
    this.mineMenuLine = mineMenuLine;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityCommonRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }
      // Built right after common_title is found and before the remaining three lookups run, so it
      // exists even if a later view turns out to be missing.
      A2CommonTitleWhiteBinding commonTitleBinding = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.mine_menu_line;
      TextView mineMenuLine = ViewBindings.findChildViewById(rootView, R.id.mine_menu_line);
      if (mineMenuLine == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      // The root appears twice: once as the binding's root and once, as rootRl, for allWindow.
      return new A2ActivityCommonRecyclerviewBinding((RelativeLayout) rootView, rootRl,
          commonTitleBinding, itemText, mineMenuLine, rlAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
