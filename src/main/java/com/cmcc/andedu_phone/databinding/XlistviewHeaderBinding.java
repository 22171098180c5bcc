/*
 * Binds the xlistview_header layout: a LinearLayout root holding ten required views, among them an
 * arrow image, hint, refreshing and time text views, a progress bar, an AnimationScaleImageView
 * and a GifImageView from the pl.droidsonroids.gif package. inflate builds the tree from that
 * layout and hands it to bind, which resolves the ten views in a fixed order and throws a
 * NullPointerException naming the first missing one. The returned holder gives callers direct
 * final references to every view, so they need no further findViewById calls.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.AnimationScaleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class XlistviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView xlistviewHeaderArrow;

  @NonNull
  public final RelativeLayout xlistviewHeaderContent;

  @NonNull
  public final RelativeLayout xlistviewHeaderContentOld;

  @NonNull
  public final TextView xlistviewHeaderHintTextview;

  @NonNull
  public final ProgressBar xlistviewHeaderProgressbar;

  @NonNull
  public final AnimationScaleImageView xlistviewHeaderRefreshingImageview;

  @NonNull
  public final GifImageView xlistviewHeaderRefreshingImageview2;

  @NonNull
  public final TextView xlistviewHeaderRefreshingTextview;

  @NonNull
  public final LinearLayout xlistviewHeaderText;

  @NonNull
  public final TextView xlistviewHeaderTime;

  private XlistviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView xlistviewHeaderArrow, @NonNull RelativeLayout xlistviewHeaderContent,
      @NonNull RelativeLayout xlistviewHeaderContentOld,
      @NonNull TextView xlistviewHeaderHintTextview,
      @NonNull ProgressBar xlistviewHeaderProgressbar,
      @NonNull AnimationScaleImageView xlistviewHeaderRefreshingImageview,
      @NonNull GifImageView xlistviewHeaderRefreshingImageview2,
      @NonNull TextView xlistviewHeaderRefreshingTextview,
      @NonNull LinearLayout xlistviewHeaderText, @NonNull TextView xlistviewHeaderTime) {
    this.rootView = rootView;
    this.xlistviewHeaderArrow = xlistviewHeaderArrow;
    this.xlistviewHeaderContent = xlistviewHeaderContent;
    this.xlistviewHeaderContentOld = xlistviewHeaderContentOld;
    this.xlistviewHeaderHintTextview = xlistviewHeaderHintTextview;
    this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
    this.xlistviewHeaderRefreshingImageview = xlistviewHeaderRefreshingImageview;
    this.xlistviewHeaderRefreshingImageview2 = xlistviewHeaderRefreshingImageview2;
    this.xlistviewHeaderRefreshingTextview = xlistviewHeaderRefreshingTextview;
    this.xlistviewHeaderText = xlistviewHeaderText;
    this.xlistviewHeaderTime = xlistviewHeaderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of the parent; the view is then
    // attached only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xlistview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlistviewHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, arrow first and time last; the first null breaks out, so
      // with both arrow and time missing only xlistview_header_arrow is reported.
      id = R.id.xlistview_header_arrow;
      ImageView xlistviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.xlistview_header_content;
      RelativeLayout xlistviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderContent == null) {
        break missingId;
      }

      // xlistview_header_content_old is required just like xlistview_header_content; a layout that
      // drops either one fails binding.
      id = R.id.xlistview_header_content_old;
      RelativeLayout xlistviewHeaderContentOld = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderContentOld == null) {
        break missingId;
      }

      id = R.id.xlistview_header_hint_textview;
      TextView xlistviewHeaderHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_header_progressbar;
      ProgressBar xlistviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.xlistview_header_refreshing_imageview;
      // findChildViewById is generic, so this assignment casts the found view; if the element with
      // this id is not an AnimationScaleImageView, a ClassCastException is thrown here instead of
      // the missing-view error.
      AnimationScaleImageView xlistviewHeaderRefreshingImageview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderRefreshingImageview == null) {
        break missingId;
      }

      id = R.id.xlistview_header_refreshing_imageview2;
      // The same implicit cast applies to GifImageView, so the layout must declare that class for
      // this id.
      GifImageView xlistviewHeaderRefreshingImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderRefreshingImageview2 == null) {
        break missingId;
      }

      id = R.id.xlistview_header_refreshing_textview;
      TextView xlistviewHeaderRefreshingTextview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderRefreshingTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_header_text;
      // xlistview_header_text is bound as a LinearLayout container, not a text view, despite the
      // Text suffix.
      LinearLayout xlistviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderText == null) {
        break missingId;
      }

      id = R.id.xlistview_header_time;
      TextView xlistviewHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderTime == null) {
        break missingId;
      }

      // All ten views were found; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new XlistviewHeaderBinding((LinearLayout) rootView, xlistviewHeaderArrow,
          xlistviewHeaderContent, xlistviewHeaderContentOld, xlistviewHeaderHintTextview,
          xlistviewHeaderProgressbar, xlistviewHeaderRefreshingImageview,
          xlistviewHeaderRefreshingImageview2, xlistviewHeaderRefreshingTextview,
          xlistviewHeaderText, xlistviewHeaderTime);
    }
    // Reached only through a break; for example, a missing time view gives Missing required view
    // with ID: com.cmcc.andedu_phone:id/xlistview_header_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
