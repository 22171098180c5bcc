/*
 * Wraps the a2_check_history_item layout so that its LinearLayout root and four required children,
 * one of them a CircularImage, are reachable as typed fields. inflate creates the views and then
 * calls bind; bind can also be called on a root inflated elsewhere. bind either returns a fully
 * populated binding or throws on the first missing id.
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2CheckHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyContent;

  /**
   * Typed as the app's CircularImage widget. The lookup result is cast to this type on assignment,
   * so a view of another class under history_header fails there.
   */
  @NonNull
  public final CircularImage historyHeader;

  @NonNull
  public final TextView historyName;

  @NonNull
  public final TextView historyTime;

  private A2CheckHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyContent, @NonNull CircularImage historyHeader,
      @NonNull TextView historyName, @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.historyContent = historyContent;
    this.historyHeader = historyHeader;
    this.historyName = historyName;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2CheckHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2CheckHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the layout root, while parent still supplies layout params;
    // attachment is handled on the next lines.
    View root = inflater.inflate(R.layout.a2_check_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2CheckHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in order: history_content, history_header, history_name, history_time. The first
    // null jumps past the return with id set to that view.
    missingId: {
      id = R.id.history_content;
      TextView historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.history_header;
      CircularImage historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after every lookup has succeeded.
      return new A2CheckHistoryItemBinding((LinearLayout) rootView, historyContent, historyHeader,
          historyName, historyTime);
    }
    // Example: a layout lacking history_name throws with a message ending in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
