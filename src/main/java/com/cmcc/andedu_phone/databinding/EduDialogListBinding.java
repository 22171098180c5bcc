/*
 * Gives typed access to the views of the edu_dialog_list layout: a title, a text area, a list, a
 * divider, a bottom bar with two buttons, and two inner RelativeLayouts. Both inflate methods end
 * in bind, which finds each required child and stops with the first missing ID. Only after all
 * children are found does bind call the private constructor. The fields never change after that,
 * and all of them point into the tree returned by getRoot.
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

public final class EduDialogListBinding implements ViewBinding {
  /**
   * The root of the inflated tree stays private and is reached through getRoot, so the layout's
   * top element must be a RelativeLayout for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private EduDialogListBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ListView contentListView, @NonNull TextView contentTextView, @NonNull View div,
      @NonNull LinearLayout layoutBottom, @NonNull Button ok,
      @NonNull RelativeLayout relativelayout1, @NonNull RelativeLayout relativelayout2,
      @NonNull TextView title) {
    this.rootView = rootView;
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
  public static EduDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view in a separate step lets parent still supply layout
    // params while attachToParent alone decides attachment. Parent must not be null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.edu_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduDialogListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a null result breaks out of this block with id
    // still naming that view. Views are checked in this fixed order, so if both cancel and ok are
    // absent, only cancel is reported.
    missingId: {
      id = R.id.cancel;
      // findChildViewById is generic, so a view with this ID that is not a Button fails the
      // assignment with ClassCastException instead of taking the missing-ID path.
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

      // The root is cast rather than looked up, so a top element of any other type throws here.
      return new EduDialogListBinding((RelativeLayout) rootView, cancel, contentListView,
          contentTextView, div, layoutBottom, ok, relativelayout1, relativelayout2, title);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so an absent
    // list gives "Missing required view with ID: …:id/contentListView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
