/*
 * Wraps the imageview_list_activity layout, whose root is a RelativeLayout, and exposes its six
 * required children as typed public final fields. Both inflate overloads end in bind, which checks
 * the children by id in a fixed order and throws on the first one that is absent. Only when every
 * child is found does bind build an instance. Callers then work with the list, the count text and
 * the delete, download and share areas through these fields.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ImageviewListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout imageViewDelete;

  @NonNull
  public final RelativeLayout imageViewDownload;

  @NonNull
  public final RecyclerView imageViewListRv;

  @NonNull
  public final TextView imageViewNum;

  @NonNull
  public final RelativeLayout imageViewShare;

  /**
   * Private, so bind is the only way to get an instance, and every field it stores has already
   * been checked as non-null.
   */
  private ImageviewListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout imageViewDelete,
      @NonNull RelativeLayout imageViewDownload, @NonNull RecyclerView imageViewListRv,
      @NonNull TextView imageViewNum, @NonNull RelativeLayout imageViewShare) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageViewDelete = imageViewDelete;
    this.imageViewDownload = imageViewDownload;
    this.imageViewListRv = imageViewListRv;
    this.imageViewNum = imageViewNum;
    this.imageViewShare = imageViewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given. The inflater still builds layout params
    // from parent, but it returns the layout's own root rather than parent, which is the view bind
    // expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.imageview_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break skips the return and goes to the error lines, with id still holding the failed
    // lookup. For example, if bottom_layout is found but image_view_delete is not, id is
    // R.id.image_view_delete and the later lookups never run.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.image_view_delete;
      RelativeLayout imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      RelativeLayout imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_list_rv;
      RecyclerView imageViewListRv = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListRv == null) {
        break missingId;
      }

      id = R.id.image_view_num;
      TextView imageViewNum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNum == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      RelativeLayout imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with a
      // ClassCastException instead of the missing-view error.
      return new ImageviewListActivityBinding((RelativeLayout) rootView, bottomLayout,
          imageViewDelete, imageViewDownload, imageViewListRv, imageViewNum, imageViewShare);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
