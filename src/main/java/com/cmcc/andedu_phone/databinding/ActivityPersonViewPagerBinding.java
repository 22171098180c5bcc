/*
 * Binds the photo-paging layout. Its RelativeLayout root holds the included title, an
 * AlbumViewPager, a comment input, an image view and two bottom bars with their text views.
 * inflate builds the tree from the layout resource and hands the root to bind. bind resolves nine
 * descendants by ID in a fixed order, wraps the title in a CommonTitleBinding and passes all ten
 * views to the private constructor. bind requires every one of them, so each must exist in the
 * layout whenever it is bound.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.AlbumViewPager;

public final class ActivityPersonViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etAlbumComment;

  @NonNull
  public final ImageView ivClassAlbumZan;

  /**
   * This bar and the next are both required by bind; removing either from the layout makes every
   * bind call throw.
   */
  @NonNull
  public final LinearLayout lyClassAlbumBottom;

  @NonNull
  public final LinearLayout lyPersonAlbumBottom;

  @NonNull
  public final TextView tvAlbumCover;

  @NonNull
  public final TextView tvClassAlbumComment;

  @NonNull
  public final TextView tvClassAlbumCover;

  /**
   * findChildViewById returns a generic type, so a view with this ID that is not an AlbumViewPager
   * throws ClassCastException at this assignment, not the missing-view error.
   */
  @NonNull
  public final AlbumViewPager viewPager;

  private ActivityPersonViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText etAlbumComment, @NonNull ImageView ivClassAlbumZan,
      @NonNull LinearLayout lyClassAlbumBottom, @NonNull LinearLayout lyPersonAlbumBottom,
      @NonNull TextView tvAlbumCover, @NonNull TextView tvClassAlbumComment,
      @NonNull TextView tvClassAlbumCover, @NonNull AlbumViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.etAlbumComment = etAlbumComment;
    this.ivClassAlbumZan = ivClassAlbumZan;
    this.lyClassAlbumBottom = lyClassAlbumBottom;
    this.lyPersonAlbumBottom = lyPersonAlbumBottom;
    this.tvAlbumCover = tvAlbumCover;
    this.tvClassAlbumComment = tvClassAlbumComment;
    this.tvClassAlbumCover = tvClassAlbumCover;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only because attaching is off, and bind relies on that.
    // Manual addView follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss. For example, if both et_album_comment
    // and view_pager are absent, only et_album_comment is reported.
    missingId: {
      // findChildViewById does not match the root itself, so the root becomes allWindow by a cast,
      // which throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding right after it is found, before any later
      // lookup runs.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.et_album_comment;
      EditText etAlbumComment = ViewBindings.findChildViewById(rootView, id);
      if (etAlbumComment == null) {
        break missingId;
      }

      id = R.id.iv_class_album_zan;
      ImageView ivClassAlbumZan = ViewBindings.findChildViewById(rootView, id);
      if (ivClassAlbumZan == null) {
        break missingId;
      }

      id = R.id.ly_class_album_bottom;
      LinearLayout lyClassAlbumBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyClassAlbumBottom == null) {
        break missingId;
      }

      id = R.id.ly_person_album_bottom;
      LinearLayout lyPersonAlbumBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyPersonAlbumBottom == null) {
        break missingId;
      }

      id = R.id.tv_album_cover;
      TextView tvAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCover == null) {
        break missingId;
      }

      id = R.id.tv_class_album_comment;
      TextView tvClassAlbumComment = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAlbumComment == null) {
        break missingId;
      }

      id = R.id.tv_class_album_cover;
      TextView tvClassAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAlbumCover == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AlbumViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPersonViewPagerBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, etAlbumComment, ivClassAlbumZan, lyClassAlbumBottom,
          lyPersonAlbumBottom, tvAlbumCover, tvClassAlbumComment, tvClassAlbumCover, viewPager);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
