/*
 * Exposes a common dialog layout with a RelativeLayout root and eleven child views as final
 * fields: three Buttons, a ListView, two TextViews, three RelativeLayouts and two plain Views.
 * inflate builds the views and passes the root to bind. bind looks the children up in alphabetical
 * order of their ids and builds the binding only if all eleven are present. The first absent one
 * ends the search, and its resource name goes into the thrown message.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MyCommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ListView contentListView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as plain View because the lookup below assigns it to View, so any widget type under
   * division_line is accepted without a cast failure.
   */
  @NonNull
  public final View divisionLine;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final View middleSpliteLine;

  @NonNull
  public final Button ok;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final RelativeLayout relativelayout2;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional, and several share a type: three Buttons, three RelativeLayouts, two
   * TextViews and two Views. Swapping two of them would still compile but would bind the wrong
   * views to fields.
   */
  private MyCommonDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ListView contentListView, @NonNull TextView contentTextView,
      @NonNull View divisionLine, @NonNull RelativeLayout layoutBottom,
      @NonNull View middleSpliteLine, @NonNull Button ok, @NonNull RelativeLayout relativelayout1,
      @NonNull RelativeLayout relativelayout2, @NonNull Button sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentListView = contentListView;
    this.contentTextView = contentTextView;
    this.divisionLine = divisionLine;
    this.layoutBottom = layoutBottom;
    this.middleSpliteLine = middleSpliteLine;
    this.ok = ok;
    this.relativelayout1 = relativelayout1;
    this.relativelayout2 = relativelayout2;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to RelativeLayout. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommonDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    // Example: if ok is the only missing view, the six earlier lookups succeed and id is set to
    // R.id.ok. The break then skips relativelayout1 through title, and the message names ok.
    missingId: {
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

      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.middle_splite_line;
      View middleSpliteLine = ViewBindings.findChildViewById(rootView, id);
      if (middleSpliteLine == null) {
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

      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups returned non-null. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new MyCommonDialogBinding((RelativeLayout) rootView, cancel, contentListView,
          contentTextView, divisionLine, layoutBottom, middleSpliteLine, ok, relativelayout1,
          relativelayout2, sure, title);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // :id/ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
