/*
 * Holds typed references to the views of a RelativeLayout-rooted layout: a nested white title
 * binding, two text views and an inner RelativeLayout. inflate builds the tree and passes its root
 * to bind. bind casts the root, looks up four children in order, and throws with the resource name
 * of the first one missing; otherwise it builds the instance.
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

public final class A2ActivityOnlineCourseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * A nested binding built from the child with id common_title, through which that child's own
   * views are reached.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView mineMenuLine;

  @NonNull
  public final RelativeLayout rlAll;

  private A2ActivityOnlineCourseRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull TextView itemText, @NonNull TextView mineMenuLine,
      @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.itemText = itemText;
    this.mineMenuLine = mineMenuLine;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityOnlineCourseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityOnlineCourseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, with attach set to false, so bind receives the
    // new root rather than the parent. The attach is done by hand below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.a2_activity_online_course_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityOnlineCourseRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title binding is built as soon as its view is found, before item_text,
      // mine_menu_line and rl_all are checked, so it is created even when bind later throws for
      // one of those.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.mine_menu_line;
      TextView mineMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuLine == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      return new A2ActivityOnlineCourseRecyclerviewBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, itemText, mineMenuLine, rlAll);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // id/mine_menu_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
