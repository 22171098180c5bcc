/*
 * Holds the views of R.layout.dialog_office_already_sms under a LinearLayout root. These are the
 * content and describe texts, the cancel and ok buttons, a bottom LinearLayout, and two plain
 * views, aboveBtn and div. inflate builds the layout and passes it to bind. bind resolves the
 * seven children in order and returns the holder only when all of them are present.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class DialogOfficeAlreadySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failure.
   */
  @NonNull
  public final View aboveBtn;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView describe;

  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final Button ok;

  /**
   * Private; the views reach it only from bind, after each null check.
   */
  private DialogOfficeAlreadySmsBinding(@NonNull LinearLayout rootView, @NonNull View aboveBtn,
      @NonNull Button cancel, @NonNull TextView content, @NonNull TextView describe,
      @NonNull View div, @NonNull LinearLayout layoutBottom, @NonNull Button ok) {
    this.rootView = rootView;
    this.aboveBtn = aboveBtn;
    this.cancel = cancel;
    this.content = content;
    this.describe = describe;
    this.div = div;
    this.layoutBottom = layoutBottom;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficeAlreadySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficeAlreadySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. addView attaches it when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_office_already_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficeAlreadySmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break on any lookup skips the return. id then holds the first absent view, checked in
    // order from above_btn through ok.
    missingId: {
      id = R.id.above_btn;
      View aboveBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboveBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The assignment casts the found view, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of breaking out.
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogOfficeAlreadySmsBinding((LinearLayout) rootView, aboveBtn, cancel, content,
          describe, div, layoutBottom, ok);
    }
    // Example: if every view is present except describe, id is R.id.describe here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
