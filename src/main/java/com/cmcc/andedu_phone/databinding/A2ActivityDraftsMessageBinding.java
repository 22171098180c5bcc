/*
 * Holds the LinearLayout root inflated from R.layout.a2_activity_drafts_message, plus ready
 * references to its LabelsView and two TextViews. Both inflate overloads end in bind, and so does
 * handing over an existing tree. bind resolves every child once, so later field reads need no
 * lookup.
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
import com.cmcc.andedu_phone.widget.LabelsView;

public final class A2ActivityDraftsMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelsViewSendMsg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and it constructs only after all three
   * lookups returned non-null views.
   */
  private A2ActivityDraftsMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labelsViewSendMsg, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.labelsViewSendMsg = labelsViewSendMsg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityDraftsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityDraftsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without attaching.
    // Attaching happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a2_activity_drafts_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDraftsMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the failing view. For
      // example, with tv_content absent, the loop breaks on the second check.
      id = R.id.labels_view_send_msg;
      LabelsView labelsViewSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelsViewSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new A2ActivityDraftsMessageBinding((LinearLayout) rootView, labelsViewSendMsg,
          tvContent, tvTime);
    }
    // getResourceName turns the int id into a package:id/tv_content style name, so the exception
    // text names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
