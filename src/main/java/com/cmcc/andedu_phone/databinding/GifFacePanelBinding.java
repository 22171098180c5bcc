/*
 * Binds the gif_face_panel layout, whose root is itself a GifFacePanelView, to a GridView and a
 * CustomViewPager found beneath it. bind looks up the two children, then exposes the root under
 * two names: rootView through getRoot, and the public gifFacePanel field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomViewPager;
import com.cmcc.andedu_phone.widget.GifFacePanelView;

public final class GifFacePanelBinding implements ViewBinding {
  @NonNull
  private final GifFacePanelView rootView;

  @NonNull
  public final GridView faceGrid;

  @NonNull
  public final CustomViewPager facePage;

  /**
   * Refers to the same object as rootView; unlike the other fields, it is not looked up by ID.
   */
  @NonNull
  public final GifFacePanelView gifFacePanel;

  private GifFacePanelBinding(@NonNull GifFacePanelView rootView, @NonNull GridView faceGrid,
      @NonNull CustomViewPager facePage, @NonNull GifFacePanelView gifFacePanel) {
    this.rootView = rootView;
    this.faceGrid = faceGrid;
    this.facePage = facePage;
    this.gifFacePanel = gifFacePanel;
  }

  @Override
  @NonNull
  public GifFacePanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifFacePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifFacePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.gif_face_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifFacePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_grid;
      GridView faceGrid = ViewBindings.findChildViewById(rootView, id);
      if (faceGrid == null) {
        break missingId;
      }

      id = R.id.face_page;
      // A view of another class under face_page throws ClassCastException at this assignment.
      CustomViewPager facePage = ViewBindings.findChildViewById(rootView, id);
      if (facePage == null) {
        break missingId;
      }

      // There is no lookup here: the root view itself is taken as the panel, so this step cannot
      // raise a missing-ID error. A root of another type fails with ClassCastException instead.
      GifFacePanelView gifFacePanel = (GifFacePanelView) rootView;

      // rootView and gifFacePanel are passed as the same object.
      return new GifFacePanelBinding((GifFacePanelView) rootView, faceGrid, facePage,
          gifFacePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
