/*
 * Binds the a2_item_favorite_electronic_book row: a checkbox, two image views and three text views
 * under a RelativeLayout root. inflate creates the tree without attaching it and passes the root
 * to bind. bind resolves all six children by id in a fixed order, stopping at the first one absent
 * and throwing with its resource name. The returned holder keeps final references, so callers read
 * and update the row through its fields rather than searching the tree again.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ItemFavoriteElectronicBookBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot so a container or adapter can place the row.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFavoriteElectronicCheckbox;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSubjectImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Private, so every instance comes from bind with all six children confirmed non-null.
   */
  private A2ItemFavoriteElectronicBookBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFavoriteElectronicCheckbox, @NonNull ImageView ivEye,
      @NonNull ImageView ivSubjectImg, @NonNull TextView tvDate, @NonNull TextView tvNumber,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.cbFavoriteElectronicCheckbox = cbFavoriteElectronicCheckbox;
    this.ivEye = ivEye;
    this.ivSubjectImg = ivSubjectImg;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemFavoriteElectronicBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemFavoriteElectronicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the inflater never attaches. parent is used only for layout params,
    // and attaching through addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a2_item_favorite_electronic_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemFavoriteElectronicBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is cb_favorite_electronic_checkbox, iv_eye, iv_subject_img, tv_date, tv_number,
    // tv_subject_name. If iv_eye and tv_number are both absent, the error reports iv_eye, since
    // the block leaves at the first null.
    missingId: {
      id = R.id.cb_favorite_electronic_checkbox;
      // findChildViewById searches below rootView. Its generic result is cast to CheckBox, so a
      // view of another type under this id throws ClassCastException.
      CheckBox cbFavoriteElectronicCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbFavoriteElectronicCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_subject_img;
      ImageView ivSubjectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to hold.
      return new A2ItemFavoriteElectronicBookBinding((RelativeLayout) rootView,
          cbFavoriteElectronicCheckbox, ivEye, ivSubjectImg, tvDate, tvNumber, tvSubjectName);
    }
    // Converts the id left by the block into a readable name, such as
    // com.cmcc.andedu_phone:id/tv_date, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
