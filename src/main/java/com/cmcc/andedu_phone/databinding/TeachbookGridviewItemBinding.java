/*
 * Binds the teachbook_gridview_item layout. Its root LinearLayout is exposed both as the root and
 * as gridviewItemBgcolor, next to one TextView. inflate creates the tree without attaching and
 * passes it to bind. bind takes the root as gridviewItemBgcolor directly, then searches beneath it
 * for R.id.name. It throws a NullPointerException naming that ID when the text view is absent.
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

public final class TeachbookGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridviewItemBgcolor;

  @NonNull
  public final TextView name;

  private TeachbookGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridviewItemBgcolor, @NonNull TextView name) {
    this.rootView = rootView;
    this.gridviewItemBgcolor = gridviewItemBgcolor;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeachbookGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachbookGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the code below, so a parent only supplies layout
    // parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.teachbook_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachbookGridviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // gridviewItemBgcolor is the root itself, so both fields hold the same LinearLayout. A
      // non-LinearLayout root throws a ClassCastException here, before the name lookup runs.
      LinearLayout gridviewItemBgcolor = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new TeachbookGridviewItemBinding((LinearLayout) rootView, gridviewItemBgcolor, name);
    }
    // R.id.name is the only lookup that can break out, so its resource name is always the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
