/*
 * Wraps the a2_activity_im_search layout in an object with one final field per required view:
 * twelve children plus the RelativeLayout root. Callers either inflate the layout, which delegates
 * to bind, or pass an existing root straight to bind. bind fetches each ID in the order of the
 * fields and stops at the first missing one, throwing a NullPointerException that names it.
 * Because of this, a returned binding has no null fields. Both list sections and the empty-state
 * views are required, so a layout without any of them cannot be bound.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the {@link R.layout#a2_activity_im_search} XML resource file.
 */
public final class A2ActivityImSearchBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is title layout
   */
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final TextView listHeaderTv1;

  @NonNull
  public final TextView listHeaderTv2;

  @NonNull
  public final LinearLayout listLayout1;

  @NonNull
  public final LinearLayout listLayout2;

  @NonNull
  public final LinearLayout listLayoutEmpty;

  /**
   * Stored exactly as found; this class sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * This field is typed as EditText here, while the contact screen's binding types the same
   * search_et ID as TextView. If the found view were not an EditText, the assignment in bind would
   * throw ClassCastException.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView titleCancel;

  @NonNull
  public final LinearLayout topLeftMenu;

  @NonNull
  public final TextView tvPersonAlbumEmpty;

  private A2ActivityImSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonTitle, @NonNull TextView listHeaderTv1,
      @NonNull TextView listHeaderTv2, @NonNull LinearLayout listLayout1,
      @NonNull LinearLayout listLayout2, @NonNull LinearLayout listLayoutEmpty,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull EditText searchEt, @NonNull TextView titleCancel,
      @NonNull LinearLayout topLeftMenu, @NonNull TextView tvPersonAlbumEmpty) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.listHeaderTv1 = listHeaderTv1;
    this.listHeaderTv2 = listHeaderTv2;
    this.listLayout1 = listLayout1;
    this.listLayout2 = listLayout2;
    this.listLayoutEmpty = listLayoutEmpty;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.searchEt = searchEt;
    this.titleCancel = titleCancel;
    this.topLeftMenu = topLeftMenu;
    this.tvPersonAlbumEmpty = tvPersonAlbumEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the root is created detached and without
   * container layout params.
   */
  @NonNull
  public static A2ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach false so that it returns the layout root rather than the parent,
   * and bind receives the right view. The root is then added by hand if requested. A null parent
   * together with attachToParent true fails at addView.
   */
  @NonNull
  public static A2ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_im_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is overwritten before each one, so it always holds the ID
   * being checked. For example, if recyclerView1 is absent, the six earlier IDs resolve and the
   * block exits with id equal to R.id.recyclerView1. Only that one missing view is reported, even
   * if later ones are also absent. The root must be a RelativeLayout for the cast in the
   * constructor call.
   */
  @NonNull
  public static A2ActivityImSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.list_header_tv1;
      TextView listHeaderTv1 = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTv1 == null) {
        break missingId;
      }

      id = R.id.list_header_tv2;
      TextView listHeaderTv2 = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTv2 == null) {
        break missingId;
      }

      id = R.id.list_layout_1;
      LinearLayout listLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (listLayout1 == null) {
        break missingId;
      }

      id = R.id.list_layout_2;
      LinearLayout listLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (listLayout2 == null) {
        break missingId;
      }

      id = R.id.list_layout_empty;
      LinearLayout listLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_cancel;
      TextView titleCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleCancel == null) {
        break missingId;
      }

      id = R.id.top_left_menu;
      LinearLayout topLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMenu == null) {
        break missingId;
      }

      id = R.id.tv_person_album_empty;
      TextView tvPersonAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAlbumEmpty == null) {
        break missingId;
      }

      return new A2ActivityImSearchBinding((RelativeLayout) rootView, commonTitle, listHeaderTv1,
          listHeaderTv2, listLayout1, listLayout2, listLayoutEmpty, recyclerView1, recyclerView2,
          searchEt, titleCancel, topLeftMenu, tvPersonAlbumEmpty);
    }
    // Only a break reaches this line, so id is definitely assigned. The message carries the full
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
