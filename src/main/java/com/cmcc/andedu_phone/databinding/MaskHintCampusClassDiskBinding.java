/*
 * Binds the mask_hint_campus_class_disk layout: a RelativeLayout root whose mask_campus_class_disk
 * image view and next_btn text view become final fields. The constructor is private, so every
 * instance passes through bind, which checks both children before building it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MaskHintCampusClassDiskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView maskCampusClassDisk;

  @NonNull
  public final TextView nextBtn;

  private MaskHintCampusClassDiskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView maskCampusClassDisk, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.maskCampusClassDisk = maskCampusClassDisk;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskHintCampusClassDiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskHintCampusClassDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, the view stays unattached and the caller adds it later.
    View root = inflater.inflate(R.layout.mask_hint_campus_class_disk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskHintCampusClassDiskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Example: a root lacking mask_campus_class_disk breaks out with id set to
      // R.id.mask_campus_class_disk. next_btn is then never looked up, and the message names the
      // image view.
      id = R.id.mask_campus_class_disk;
      ImageView maskCampusClassDisk = ViewBindings.findChildViewById(rootView, id);
      if (maskCampusClassDisk == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // RelativeLayout.
      return new MaskHintCampusClassDiskBinding((RelativeLayout) rootView, maskCampusClassDisk,
          nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
