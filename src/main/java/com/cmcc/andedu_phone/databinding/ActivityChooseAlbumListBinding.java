/*
 * Binds the activity_choose_album_list layout. inflate builds the tree, and bind pulls out the
 * nested common title and the list view by id, returning a populated instance or throwing when
 * either is absent. Lookups run title first, then list, so if both are missing the message names
 * common_title.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityChooseAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ListView listview;

  private ActivityChooseAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout parameters. The addView below
    // performs the attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAlbumListBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before the id checks.
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wrapping here means callers reach the title's inner views through commonTitle.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new ActivityChooseAlbumListBinding((LinearLayout) rootView, allWindow,
          binding_commonTitle, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
