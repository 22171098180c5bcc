/*
 * Binds the common dialog layout: a title, a content text view, a content list, ok and cancel
 * buttons, and several containers and plain views. inflate builds the tree from
 * R.layout.mine_dialog_common and hands its root to bind. bind requires all ten child ids, even
 * though the dialog shows both a text and a list slot. It returns a filled binding or throws
 * naming the first id it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MineDialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view type with this id satisfies bind; code needing more than
   * View methods must cast it.
   */
  @NonNull
  public final View bthx;

  @NonNull
  public final Button cancel;

  /**
   * Required together with contentTextView: a layout lacking either one fails bind.
   */
  @NonNull
  public final ListView contentListView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Like bthx, typed as plain View, so no type check happens on this id.
   */
  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final Button ok;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final RelativeLayout relativelayout2;

  @NonNull
  public final TextView title;

  private MineDialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull View bthx,
      @NonNull Button cancel, @NonNull ListView contentListView,
      @NonNull TextView contentTextView, @NonNull View div, @NonNull LinearLayout layoutBottom,
      @NonNull Button ok, @NonNull RelativeLayout relativelayout1,
      @NonNull RelativeLayout relativelayout2, @NonNull TextView title) {
    this.rootView = rootView;
    this.bthx = bthx;
    this.cancel = cancel;
    this.contentListView = contentListView;
    this.contentTextView = contentTextView;
    this.div = div;
    this.layoutBottom = layoutBottom;
    this.ok = ok;
    this.relativelayout1 = relativelayout1;
    this.relativelayout2 = relativelayout2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go bthx, cancel, contentListView, contentTextView, div, layout_bottom, ok,
      // relativelayout1, relativelayout2, title; the first miss ends the search.
      id = R.id.bthx;
      View bthx = ViewBindings.findChildViewById(rootView, id);
      if (bthx == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contentListView;
      ListView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.relativelayout1;
      RelativeLayout relativelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout1 == null) {
        break missingId;
      }

      id = R.id.relativelayout2;
      RelativeLayout relativelayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all ten lookups succeed, so a wrong
      // root type surfaces last.
      return new MineDialogCommonBinding((RelativeLayout) rootView, bthx, cancel, contentListView,
          contentTextView, div, layoutBottom, ok, relativelayout1, relativelayout2, title);
    }
    // Converts the failed id to its package:id/name form, so a missing title yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
