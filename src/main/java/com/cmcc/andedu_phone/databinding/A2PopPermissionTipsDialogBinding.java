/*
 * Binds the views of the a2_pop_permission_tips_dialog layout to typed public fields: two buttons,
 * a content text, a title, two divider views and three containers. Callers either inflate the
 * layout through an inflate overload or hand an already inflated view to bind. Both paths end in
 * bind, which resolves each id once, so later code reads these fields instead of searching the
 * tree again. If any required child is absent, no binding is created and a NullPointerException
 * names the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2PopPermissionTipsDialogBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts the given view to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final View line;

  @NonNull
  public final Button ok;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final LinearLayout relativelayout2;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only instances are those bind builds after all nine lookups have returned
   * non-null views.
   */
  private A2PopPermissionTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancel, @NonNull TextView contentTextView, @NonNull View divisionLine,
      @NonNull RelativeLayout layoutBottom, @NonNull View line, @NonNull Button ok,
      @NonNull RelativeLayout relativelayout1, @NonNull LinearLayout relativelayout2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentTextView = contentTextView;
    this.divisionLine = divisionLine;
    this.layoutBottom = layoutBottom;
    this.line = line;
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

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static A2PopPermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters; the
   * root is then added by hand when attachToParent is true, which needs a non-null parent or
   * addView fails.
   */
  @NonNull
  public static A2PopPermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_pop_permission_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2PopPermissionTipsDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a failed lookup it still holds the id that was not found, for
    // the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; the return inside is
    // reached only when all nine views were found.
    missingId: {
      id = R.id.cancel;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when the id is absent.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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
      LinearLayout relativelayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a RelativeLayout, even when
      // every child was found.
      return new A2PopPermissionTipsDialogBinding((RelativeLayout) rootView, cancel, contentTextView,
          divisionLine, layoutBottom, line, ok, relativelayout1, relativelayout2, title);
    }
    // Lookups run in a fixed order and stop at the first failure: if both ok and title are
    // missing, only the resource name ending in id/ok appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
