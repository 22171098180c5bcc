/*
 * Wraps the dynamic_comment_list_item layout, whose LinearLayout root holds one TextView found by
 * id. inflate creates the layout, and bind returns the pair or throws if the TextView is absent.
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

public final class DynamicCommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findChildViewById, which searches the root's children, so this is a separate view
   * from getRoot.
   */
  @NonNull
  public final TextView commentItemTv;

  private DynamicCommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentItemTv) {
    this.rootView = rootView;
    this.commentItemTv = commentItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item parent's layout params. Adding
    // happens only when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dynamic_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only message this method can produce names comment_item_tv.
    missingId: {
      id = R.id.comment_item_tv;
      TextView commentItemTv = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DynamicCommentListItemBinding((LinearLayout) rootView, commentItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
