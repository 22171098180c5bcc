/*
 * Binds the subject_filter_item layout, whose root RelativeLayout doubles as the rlytContent
 * field. Only one child is searched for: the label TextView. inflate produces an unattached tree
 * and passes it to bind. bind returns the binding or throws a NullPointerException naming the
 * absent ID.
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

public final class SubjectFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlytContent;

  @NonNull
  public final TextView tvLabelName;

  private SubjectFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlytContent, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.rlytContent = rlytContent;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent, if any, only yields layout parameters; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.subject_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // rlytContent is the root view itself, not a child lookup. No null check or ID is needed,
      // and the rlytContent and root fields refer to the same object. A root that is not a
      // RelativeLayout throws a ClassCastException here, before any lookup.
      RelativeLayout rlytContent = (RelativeLayout) rootView;

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new SubjectFilterItemBinding((RelativeLayout) rootView, rlytContent, tvLabelName);
    }
    // Only R.id.tv_label_name can fail, so that is the ID whose name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
