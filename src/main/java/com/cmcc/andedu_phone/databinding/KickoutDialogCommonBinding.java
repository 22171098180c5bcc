/*
 * Binds a layout rooted at a RelativeLayout with ten child views: two TextViews, a ListView, two
 * Buttons, a LinearLayout, two RelativeLayouts and two plain Views. Both inflate overloads end in
 * bind. bind checks the children in declaration order and throws on the first one that is absent,
 * so a constructed binding always has all ten non-null.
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

public final class KickoutDialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bthx and div are typed as plain View, so any widget type with those IDs is accepted, and
   * callers get only View methods.
   */
  @NonNull
  public final View bthx;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ListView contentListView;

  @NonNull
  public final TextView contentTextView;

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

  private KickoutDialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull View bthx,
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
  public static KickoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's XML layout_ attributes have no parent to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KickoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kickout_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KickoutDialogCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is kept and control jumps to the exception below.
    int id;
    // Lookups run in the listed order, from bthx to title. Example: if ok and title are both
    // missing, six lookups succeed, id becomes R.id.ok, and the break skips the rest, so the
    // absence of title is not reported.
    missingId: {
      View bthx = ViewBindings.findChildViewById(rootView, R.id.bthx);
      if (bthx == null) {
        id = R.id.bthx;
        break missingId;
      }

      Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      ListView contentListView = ViewBindings.findChildViewById(rootView, R.id.contentListView);
      if (contentListView == null) {
        id = R.id.contentListView;
        break missingId;
      }

      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        id = R.id.contentTextView;
        break missingId;
      }

      View div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        id = R.id.div;
        break missingId;
      }

      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        id = R.id.layout_bottom;
        break missingId;
      }

      Button ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      RelativeLayout relativelayout1 = ViewBindings.findChildViewById(rootView, R.id.relativelayout1);
      if (relativelayout1 == null) {
        id = R.id.relativelayout1;
        break missingId;
      }

      RelativeLayout relativelayout2 = ViewBindings.findChildViewById(rootView, R.id.relativelayout2);
      if (relativelayout2 == null) {
        id = R.id.relativelayout2;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root cast comes last, after all ten children are found; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new KickoutDialogCommonBinding((RelativeLayout) rootView, bthx, cancel, contentListView,
          contentTextView, div, layoutBottom, ok, relativelayout1, relativelayout2, title);
    }
    // This line is reached only through a break, so id is always assigned, and the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
