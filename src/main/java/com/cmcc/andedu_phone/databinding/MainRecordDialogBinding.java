/*
 * Wraps the main_record_dialog layout, a LinearLayout root with two ImageViews and one TextView,
 * in an object with typed fields. Both inflate methods lead to bind, which throws a
 * NullPointerException naming the first of the three ids it cannot find and otherwise returns a
 * binding with every field set.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainRecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTxt;

  @NonNull
  public final ImageView dialogVolumeImg;

  private MainRecordDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogImg,
      @NonNull TextView dialogTxt, @NonNull ImageView dialogVolumeImg) {
    this.rootView = rootView;
    this.dialogImg = dialogImg;
    this.dialogTxt = dialogTxt;
    this.dialogVolumeImg = dialogVolumeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.main_record_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecordDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order dialog_img, dialog_txt, dialog_volume_img decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_txt;
      TextView dialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxt == null) {
        break missingId;
      }

      id = R.id.dialog_volume_img;
      ImageView dialogVolumeImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogVolumeImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MainRecordDialogBinding((LinearLayout) rootView, dialogImg, dialogTxt,
          dialogVolumeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
