/*
 * Binds the activity_audiovideo layout: a LinearLayout root also exposed as allWindow, with a
 * button, a GridView, two inner LinearLayouts and three TextViews. inflate builds the root
 * detached and attaches it only when asked, then calls bind. bind casts the root and looks up the
 * seven child views one after another. Each lookup writes its id into id first, so an absent view
 * leaves that id for the shared NullPointerException. The holder is built only once every view is
 * found.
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

public final class ActivityAudiovideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; both are assigned from the one root in bind.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final Button btnCount;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPreview;

  private ActivityAudiovideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull Button btnCount, @NonNull GridView gridView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDone, @NonNull TextView tvDone,
      @NonNull TextView tvEmpty, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnCount = btnCount;
    this.gridView = gridView;
    this.llBottom = llBottom;
    this.llDone = llDone;
    this.tvDone = tvDone;
    this.tvEmpty = tvEmpty;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudiovideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_audiovideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiovideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // is looked up.
      LinearLayout allWindow = (LinearLayout) rootView;

      // Lookups run in this order, so only the first absent id is reported even when several views
      // are missing.
      id = R.id.btn_count;
      Button btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new ActivityAudiovideoBinding((LinearLayout) rootView, allWindow, btnCount, gridView,
          llBottom, llDone, tvDone, tvEmpty, tvPreview);
    }
    // For example, if tv_done and tv_empty are both absent, the search stops at tv_done and the
    // message names only R.id.tv_done's resource, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
