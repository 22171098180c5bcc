/*
 * Wraps the a2_item_score_class_name layout, a RelativeLayout holding three TextViews, in a holder
 * whose fields are set once. inflate builds the tree and passes its root to bind, which finds the
 * three views by id and throws if any is absent.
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

public final class A2ItemScoreClassNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView sendScore;

  /**
   * Reachable only through bind, which has confirmed all three views exist.
   */
  private A2ItemScoreClassNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView select, @NonNull TextView sendScore) {
    this.rootView = rootView;
    this.name = name;
    this.select = select;
    this.sendScore = sendScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemScoreClassNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemScoreClassNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params here; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.a2_item_score_class_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemScoreClassNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order name, select, send_score; if select and send_score are both missing, id
    // is R.id.select when the block is left, so only that name appears.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.send_score;
      TextView sendScore = ViewBindings.findChildViewById(rootView, id);
      if (sendScore == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException.
      return new A2ItemScoreClassNameBinding((RelativeLayout) rootView, name, select, sendScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
