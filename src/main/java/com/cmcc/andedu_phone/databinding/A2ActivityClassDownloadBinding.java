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

public final class A2ActivityClassDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: it is the cast root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final LinearLayout downloadBottomLayout;

  @NonNull
  public final EditText downloadSearchEt;

  @NonNull
  public final LinearLayout downloadSearchLl;

  @NonNull
  public final RelativeLayout share;

  /**
   * Invoked only from bind after every lookup has produced a view.
   */
  private A2ActivityClassDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull RelativeLayout delete,
      @NonNull RelativeLayout download, @NonNull LinearLayout downloadBottomLayout,
      @NonNull EditText downloadSearchEt, @NonNull LinearLayout downloadSearchLl,
      @NonNull RelativeLayout share) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.delete = delete;
    this.download = download;
    this.downloadBottomLayout = downloadBottomLayout;
    this.downloadSearchEt = downloadSearchEt;
    this.downloadSearchLl = downloadSearchLl;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityClassDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityClassDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is never asked to attach; addView below does it, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.a2_activity_class_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityClassDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any child is
      // searched.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups follow this order and stop at the first null: if download and share are both
      // absent, the message names download only.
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

      id = R.id.download_bottom_layout;
      LinearLayout downloadBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadBottomLayout == null) {
        break missingId;
      }

      id = R.id.download_search_et;
      EditText downloadSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (downloadSearchEt == null) {
        break missingId;
      }

      id = R.id.download_search_ll;
      LinearLayout downloadSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadSearchLl == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // root fills both the rootView and allWindow slots.
      return new A2ActivityClassDownloadBinding((RelativeLayout) rootView, root, delete, download,
          downloadBottomLayout, downloadSearchEt, downloadSearchLl, share);
    }
    // Reached only by a break, so id is the id that was not found; its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
