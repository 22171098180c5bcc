/*
 * Binds face_panel, whose top element is the custom FacePanelView, holding a GridView and a
 * CustomViewPager. bind looks up face_grid and then face_page. It exposes the root both through
 * getRoot and through the field facePanel, which are the same object.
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
import com.cmcc.andedu_phone.widget.FacePanelView;

public final class FacePanelBinding implements ViewBinding {
  @NonNull
  private final FacePanelView rootView;

  @NonNull
  public final GridView faceGrid;

  @NonNull
  public final CustomViewPager facePage;

  /**
   * The same instance that getRoot returns, because the top element carries this ID.
   */
  @NonNull
  public final FacePanelView facePanel;

  private FacePanelBinding(@NonNull FacePanelView rootView, @NonNull GridView faceGrid,
      @NonNull CustomViewPager facePage, @NonNull FacePanelView facePanel) {
    this.rootView = rootView;
    this.faceGrid = faceGrid;
    this.facePage = facePage;
    this.facePanel = facePanel;
  }

  @Override
  @NonNull
  public FacePanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static FacePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is set, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.face_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_grid;
      // A missing grid is reported before face_page is looked up, because of this order.
      GridView faceGrid = ViewBindings.findChildViewById(rootView, id);
      if (faceGrid == null) {
        break missingId;
      }

      id = R.id.face_page;
      // The view at this ID must be a CustomViewPager or a subclass. Any other pager class throws
      // ClassCastException at this assignment.
      CustomViewPager facePage = ViewBindings.findChildViewById(rootView, id);
      if (facePage == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type can throw ClassCastException.
      FacePanelView facePanel = (FacePanelView) rootView;

      return new FacePanelBinding((FacePanelView) rootView, faceGrid, facePage, facePanel);
    }
    // The message names the first of face_grid or face_page that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
