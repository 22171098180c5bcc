package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityClassClouddiskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind passes the cast root here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout cloudSearchCl;

  @NonNull
  public final EditText cloudSearchEt;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final RelativeLayout share;

  /**
   * Called only from bind after all six lookups have returned views.
   */
  private A2ActivityClassClouddiskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout cloudSearchCl, @NonNull EditText cloudSearchEt,
      @NonNull RelativeLayout delete, @NonNull RelativeLayout download,
      @NonNull RelativeLayout share) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.bottomLayout = bottomLayout;
    this.cloudSearchCl = cloudSearchCl;
    this.cloudSearchEt = cloudSearchEt;
    this.delete = delete;
    this.download = download;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityClassClouddiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityClassClouddiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply LayoutParams; attaching happens via addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_activity_class_clouddisk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityClassClouddiskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the view passed in is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups run in this order; with both bottom_layout and share missing, only bottom_layout
      // is named in the exception.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cloud_search_cl;
      LinearLayout cloudSearchCl = ViewBindings.findChildViewById(rootView, id);
      if (cloudSearchCl == null) {
        break missingId;
      }

      id = R.id.cloud_search_et;
      EditText cloudSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (cloudSearchEt == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      RelativeLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as allWindow.
      return new A2ActivityClassClouddiskBinding((RelativeLayout) rootView, root, bottomLayout,
          cloudSearchCl, cloudSearchEt, delete, download, share);
    }
    // Only reached by a break, with id left at the id that failed; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
