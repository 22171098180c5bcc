/*
 * Holds the two TextViews sim1 and sim2 of R.layout.dialog_login_choose_sim under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which needs both ids present before
 * it returns a holder.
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

public final class DialogLoginChooseSimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sim1;

  @NonNull
  public final TextView sim2;

  private DialogLoginChooseSimBinding(@NonNull LinearLayout rootView, @NonNull TextView sim1,
      @NonNull TextView sim2) {
    this.rootView = rootView;
    this.sim1 = sim1;
    this.sim2 = sim2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginChooseSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginChooseSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root and not parent.
    // Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.dialog_login_choose_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginChooseSimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // sim1 is checked before sim2, so when both are missing the exception names sim1.
    missingId: {
      id = R.id.sim1;
      TextView sim1 = ViewBindings.findChildViewById(rootView, id);
      if (sim1 == null) {
        break missingId;
      }

      id = R.id.sim2;
      TextView sim2 = ViewBindings.findChildViewById(rootView, id);
      if (sim2 == null) {
        break missingId;
      }

      return new DialogLoginChooseSimBinding((LinearLayout) rootView, sim1, sim2);
    }
    // Only a break gets here. getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
