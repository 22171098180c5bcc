/*
 * Wraps the view tree of the activity_capture layout in one object that holds a typed field for
 * each required child view. Callers either use an inflate method, which inflates the layout and
 * passes its root to bind, or call bind on a root they have already inflated. bind looks up each
 * child by id in a fixed order, then either builds the object or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so an instance
 * does not change after bind returns.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.zxing.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout captureMaskBottom;

  @NonNull
  public final RelativeLayout captureTitle;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final TextView flashLightIcon;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ImageView rightAlbumIcon;

  @NonNull
  public final TextView searchClass;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout captureMaskBottom, @NonNull RelativeLayout captureTitle,
      @NonNull TextView commonTitleMiddle, @NonNull TextView flashLightIcon,
      @NonNull SurfaceView previewView, @NonNull ImageView rightAlbumIcon,
      @NonNull TextView searchClass, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.captureMaskBottom = captureMaskBottom;
    this.captureTitle = captureTitle;
    this.commonTitleMiddle = commonTitleMiddle;
    this.flashLightIcon = flashLightIcon;
    this.previewView = previewView;
    this.rightAlbumIcon = rightAlbumIcon;
    this.searchClass = searchClass;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and has no parent when bind receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params are built for it, but always inflates
    // unattached. With attaching left to the inflater, it would return the parent instead of the
    // layout root, and bind would then look up views under the wrong view.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. id still holds the id
    // that failed: if back is found but capture_mask_bottom is not, id is R.id.capture_mask_bottom
    // when the block exits.
    missingId: {
      id = R.id.back;
      // The lookup result is assigned to the declared type, so a view with this id but of another
      // class throws ClassCastException here instead of taking the missing-id path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      FrameLayout captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_title;
      RelativeLayout captureTitle = ViewBindings.findChildViewById(rootView, id);
      if (captureTitle == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.flash_light_icon;
      TextView flashLightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashLightIcon == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.right_album_icon;
      ImageView rightAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightAlbumIcon == null) {
        break missingId;
      }

      id = R.id.search_class;
      TextView searchClass = ViewBindings.findChildViewById(rootView, id);
      if (searchClass == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so no field of the new object is null.
      return new ActivityCaptureBinding((RelativeLayout) rootView, back, captureMaskBottom,
          captureTitle, commonTitleMiddle, flashLightIcon, previewView, rightAlbumIcon, searchClass,
          viewfinderView);
    }
    // Turns the failing id into its resource name for the message. Only the first missing view in
    // lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
