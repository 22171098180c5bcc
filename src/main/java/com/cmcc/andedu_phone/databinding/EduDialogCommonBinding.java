/*
 * Binds the edu_dialog_common layout, a RelativeLayout root with twelve descendants of mixed
 * types: three plain Views, two Buttons, a ListView, three TextViews, a LinearLayout and two
 * nested RelativeLayouts. inflate creates R.layout.edu_dialog_common and passes the root to bind,
 * which resolves the twelve ids in field order and keeps each in a final field. The first id that
 * cannot be found ends bind with a NullPointerException naming it, so an instance never holds a
 * partial set. Callers read the views through the public fields and show getRoot as the dialog
 * content.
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

public final class EduDialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, like bthx and div, so bind checks only that a view with above_btn exists,
   * not its class.
   */
  @NonNull
  public final View aboveBtn;

  @NonNull
  public final View bthx;

  @NonNull
  public final Button cancel;

  /**
   * Both contentListView and contentTextView must exist for bind to succeed, even if a caller
   * shows only one of them.
   */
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

  /**
   * Looked up with findChildViewById, which searches the root's children rather than the root
   * itself, so both are inner RelativeLayouts distinct from rootView.
   */
  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final RelativeLayout relativelayout2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvKnow;

  private EduDialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull View aboveBtn,
      @NonNull View bthx, @NonNull Button cancel, @NonNull ListView contentListView,
      @NonNull TextView contentTextView, @NonNull View div, @NonNull LinearLayout layoutBottom,
      @NonNull Button ok, @NonNull RelativeLayout relativelayout1,
      @NonNull RelativeLayout relativelayout2, @NonNull TextView title, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.aboveBtn = aboveBtn;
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
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the line below so parent still supplies layout params.
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.edu_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduDialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both contentListView and tv_know are absent, bind stops at the fourth lookup
    // with id set to R.id.contentListView, reports only that id, and never reaches tv_know.
    missingId: {
      id = R.id.above_btn;
      View aboveBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboveBtn == null) {
        break missingId;
      }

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

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The twelve found views are passed in
      // field order.
      return new EduDialogCommonBinding((RelativeLayout) rootView, aboveBtn, bthx, cancel,
          contentListView, contentTextView, div, layoutBottom, ok, relativelayout1, relativelayout2,
          title, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
