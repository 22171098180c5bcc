/*
 * Maps the activity_classspacesenddynamic layout to typed view fields. inflate builds the view
 * tree and passes its root to bind. bind looks up six required children by id and either returns a
 * holder for them or throws if one is absent. The root must be a LinearLayout, and it is stored
 * twice: once as the root and once as allWindow. The holder's fields are final, so it always
 * points at the same views.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class ActivityClassspacesenddynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlWhoCanSee;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvWhoCanSee;

  private ActivityClassspacesenddynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull EditText edittext,
      @NonNull CustomGridView gridView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlWhoCanSee, @NonNull TextView tvPrompt,
      @NonNull TextView tvWhoCanSee) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.edittext = edittext;
    this.gridView = gridView;
    this.ivRight = ivRight;
    this.rlWhoCanSee = rlWhoCanSee;
    this.tvPrompt = tvPrompt;
    this.tvWhoCanSee = tvWhoCanSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassspacesenddynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassspacesenddynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching
    // happens separately through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classspacesenddynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassspacesenddynamicBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException before any lookup if the layout's root is not a
    // LinearLayout.
    LinearLayout allWindow = (LinearLayout) rootView;

    // Each missing child breaks out with its id for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first child that is absent, so only that
    // one is reported. For example, if edittext is found but gridView is not, control leaves the
    // block with id holding R.id.gridView.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.gridView;
      CustomGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_whoCanSee;
      RelativeLayout rlWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (rlWhoCanSee == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_whoCanSee;
      TextView tvWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoCanSee == null) {
        break missingId;
      }

      return new ActivityClassspacesenddynamicBinding((LinearLayout) rootView, allWindow, edittext,
          gridView, ivRight, rlWhoCanSee, tvPrompt, tvWhoCanSee);
    }
    // getResourceName gives the full resource name, so the message reads like "Missing required
    // view with ID: package:id/gridView". The method throws rather than returning a holder with
    // null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
