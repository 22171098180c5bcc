/*
 * Holds typed references to the views of the activity_choose_album_grid layout so callers need no
 * per-view lookups. Either inflate overload builds the view tree and hands it to bind. bind checks
 * every required child id in a fixed order and either returns a fully populated instance or
 * throws, naming the first absent view. The nested common_title layout is wrapped in its own
 * CommonTitleBinding rather than exposed as a bare View. All fields are final and set once in the
 * private constructor, so instances come only from bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityChooseAlbumGridBinding implements ViewBinding {
  /**
   * The same object as allWindow, because bind casts the one root view into both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final Button btnCount;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyDone;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPreview;

  private ActivityChooseAlbumGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull Button btnCount,
      @NonNull CommonTitleBinding commonTitle, @NonNull GridView gridview,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyDone, @NonNull TextView tvDone,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnCount = btnCount;
    this.commonTitle = commonTitle;
    this.gridview = gridview;
    this.lyBottom = lyBottom;
    this.lyDone = lyDone;
    this.tvDone = tvDone;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while the attach is
    // done explicitly below; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_album_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAlbumGridBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
    // child lookup.
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_count;
      // The inferred generic result is cast to Button, so a view with this id but another type
      // fails with ClassCastException rather than returning null.
      Button btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title is bound as soon as it is found, before the remaining ids are checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_done;
      LinearLayout lyDone = ViewBindings.findChildViewById(rootView, id);
      if (lyDone == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new ActivityChooseAlbumGridBinding((LinearLayout) rootView, allWindow, btnCount,
          binding_commonTitle, gridview, lyBottom, lyDone, tvDone, tvPreview);
    }
    // For example, a missing tv_done yields a message ending in a name of the form
    // package:id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
