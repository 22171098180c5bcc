/*
 * Binds album_pull_grid_layout: a FrameLayout root containing an included grid layout, a Button, a
 * LinearLayout and a TextView. bind finds the included layout's root by id and wraps it in a
 * CommonPullGridLayoutBinding, so its children are reached through basePullGrid rather than
 * through fields here. inflate builds the tree and delegates to bind, which either returns a
 * binding with all four references or throws, naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class AlbumPullGridLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the included layout instead of a plain View.
   */
  @NonNull
  public final CommonPullGridLayoutBinding basePullGrid;

  @NonNull
  public final Button btnPersonViewAlbumAdd;

  @NonNull
  public final LinearLayout lyPersonViewAlbumEmpty;

  @NonNull
  public final TextView tvPersonViewAlbumEmpty;

  private AlbumPullGridLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonPullGridLayoutBinding basePullGrid,
      @NonNull Button btnPersonViewAlbumAdd, @NonNull LinearLayout lyPersonViewAlbumEmpty,
      @NonNull TextView tvPersonViewAlbumEmpty) {
    this.rootView = rootView;
    this.basePullGrid = basePullGrid;
    this.btnPersonViewAlbumAdd = btnPersonViewAlbumAdd;
    this.lyPersonViewAlbumEmpty = lyPersonViewAlbumEmpty;
    this.tvPersonViewAlbumEmpty = tvPersonViewAlbumEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPullGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPullGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only supplies layout params; the addView below performs the
    // attach when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.album_pull_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPullGridLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_pull_grid;
      // The included view is first found as a plain View; only after the null check is it handed
      // to the nested bind, so a missing include is reported as base_pull_grid by this method.
      View basePullGrid = ViewBindings.findChildViewById(rootView, id);
      if (basePullGrid == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates straight out, bypassing the
      // missing-id path of this method.
      CommonPullGridLayoutBinding binding_basePullGrid = CommonPullGridLayoutBinding.bind(basePullGrid);

      id = R.id.btn_person_view_album_add;
      Button btnPersonViewAlbumAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonViewAlbumAdd == null) {
        break missingId;
      }

      id = R.id.ly_person_view_album_empty;
      LinearLayout lyPersonViewAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyPersonViewAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_person_view_album_empty;
      TextView tvPersonViewAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonViewAlbumEmpty == null) {
        break missingId;
      }

      return new AlbumPullGridLayoutBinding((FrameLayout) rootView, binding_basePullGrid,
          btnPersonViewAlbumAdd, lyPersonViewAlbumEmpty, tvPersonViewAlbumEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
