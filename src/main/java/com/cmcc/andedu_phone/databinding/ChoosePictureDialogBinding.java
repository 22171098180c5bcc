/*
 * Binds the choose_picture_dialog layout. inflate creates the views and passes the root to bind.
 * bind fetches four required children by id (three LinearLayout rows and one TextView) and stores
 * them, with the root, in final fields. Callers use getRoot for the view to display and the fields
 * to reach its rows. If any of the four ids is absent below the root, binding fails at once with a
 * NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ChoosePictureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batchManagement;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final TextView choosePictureFromGallary;

  @NonNull
  public final LinearLayout takePicture;

  private ChoosePictureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchManagement, @NonNull LinearLayout cancelLl,
      @NonNull TextView choosePictureFromGallary, @NonNull LinearLayout takePicture) {
    this.rootView = rootView;
    this.batchManagement = batchManagement;
    this.cancelLl = cancelLl;
    this.choosePictureFromGallary = choosePictureFromGallary;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form passes no parent, so the root carries no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attaching is requested, it happens through
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.choose_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePictureDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten just before each one, so the first
      // absent view is the one reported.
      id = R.id.batch_management;
      LinearLayout batchManagement = ViewBindings.findChildViewById(rootView, id);
      if (batchManagement == null) {
        break missingId;
      }

      id = R.id.cancel_ll;
      LinearLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.choose_picture_from_gallary;
      TextView choosePictureFromGallary = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureFromGallary == null) {
        break missingId;
      }

      id = R.id.take_picture;
      LinearLayout takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ChoosePictureDialogBinding((LinearLayout) rootView, batchManagement, cancelLl,
          choosePictureFromGallary, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If cancel_ll is missing, the message reads "Missing required view with ID:
    // com.cmcc.andedu_phone:id/cancel_ll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
