/*
 * Binds the view_add_item layout: inflate builds the view tree from that layout and passes it to
 * bind, which looks up the one required child and wraps it with the root, which must be a
 * RelativeLayout.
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

public final class ViewAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tagviewTitle;

  private ViewAddItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tagviewTitle) {
    this.rootView = rootView;
    this.tagviewTitle = tagviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given, so the parent only supplies
    // layout parameters and addView below attaches the view at most once.
    View root = inflater.inflate(R.layout.view_add_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tagview_title;
      TextView tagviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagviewTitle == null) {
        break missingId;
      }

      return new ViewAddItemBinding((RelativeLayout) rootView, tagviewTitle);
    }
    // Turns the numeric id into its resource name, for example
    // com.cmcc.andedu_phone:id/tagview_title, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
