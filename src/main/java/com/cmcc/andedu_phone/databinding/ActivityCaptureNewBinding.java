/*
 * Gives typed access to the views of the activity_capture_new layout through one immutable object.
 * The two inflate methods build the view tree and pass its root to bind, and a caller that already
 * has the root can call bind directly. bind resolves fourteen child ids one after another, stops
 * at the first that is absent, and throws with that id's resource name. Otherwise it passes every
 * view, together with the root cast to RelativeLayout, to the private constructor.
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

public final class ActivityCaptureNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final FrameLayout captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final RelativeLayout captureTitle;

  @NonNull
  public final TextView flashLightIcon;

  @NonNull
  public final ImageView rightAlbumIcon;

  @NonNull
  public final TextView searchClass;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and it does so after confirming that each of the fourteen
   * children exists, so every public field is non-null for the object's whole life.
   */
  private ActivityCaptureNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull FrameLayout captureMaskBottom, @NonNull ImageView captureMaskLeft,
      @NonNull ImageView captureMaskRight, @NonNull ImageView captureMaskTop,
      @NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine,
      @NonNull RelativeLayout captureTitle, @NonNull TextView flashLightIcon,
      @NonNull ImageView rightAlbumIcon, @NonNull TextView searchClass, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.captureTitle = captureTitle;
    this.flashLightIcon = flashLightIcon;
    this.rightAlbumIcon = rightAlbumIcon;
    this.searchClass = searchClass;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; it never creates or inflates a view.
    return rootView;
  }

  @NonNull
  public static ActivityCaptureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that the returned view is the layout root, which bind
    // needs as the search root. Attaching, when asked, is done afterwards.
    View root = inflater.inflate(R.layout.activity_capture_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and a break follows any null result, so at the error
    // path it names exactly the view that was missing. For example, if the first six views exist
    // and capture_mask_top does not, the exception names capture_mask_top and later ids are never
    // checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      FrameLayout captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      // The SurfaceView type is enforced by the assignment: a view found under capture_preview of
      // an unrelated class raises ClassCastException, not the missing-id exception.
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.capture_title;
      RelativeLayout captureTitle = ViewBindings.findChildViewById(rootView, id);
      if (captureTitle == null) {
        break missingId;
      }

      id = R.id.flash_light_icon;
      TextView flashLightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashLightIcon == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after every child has been found.
      return new ActivityCaptureNewBinding((RelativeLayout) rootView, back, captureContainer,
          captureCropView, captureMaskBottom, captureMaskLeft, captureMaskRight, captureMaskTop,
          capturePreview, captureScanLine, captureTitle, flashLightIcon, rightAlbumIcon, searchClass,
          title);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. The
    // exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
