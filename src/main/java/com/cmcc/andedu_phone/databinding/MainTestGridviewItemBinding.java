/*
 * Binds the main_test_gridview_item layout, a RelativeLayout root with a subject_delete image view
 * and a tv_name text view. An instance comes only from bind, reached directly or through either
 * inflate overload. Each field is filled once and never reassigned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainTestGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView subjectDelete;

  @NonNull
  public final TextView tvName;

  private MainTestGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView subjectDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.subjectDelete = subjectDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTestGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTestGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the view comes back detached and
    // without parent layout params. A caller holding the real parent can pass it here to get
    // matching params.
    View root = inflater.inflate(R.layout.main_test_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTestGridviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.subject_delete;
      ImageView subjectDelete = ViewBindings.findChildViewById(rootView, id);
      if (subjectDelete == null) {
        break missingId;
      }

      // Lookups run in field order, and id is overwritten only after a lookup succeeds. So when
      // both views are absent, the message names subject_delete, the first one checked.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MainTestGridviewItemBinding((RelativeLayout) rootView, subjectDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
