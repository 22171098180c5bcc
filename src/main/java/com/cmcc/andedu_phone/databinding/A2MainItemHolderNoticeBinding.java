/*
 * Binds the a2_main_item_holder_notice layout, a LinearLayout root with four required children: a
 * MarqueeView banner, an ImageView icon, and two TextViews for the text and the "more" label. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by id
 * and builds a holder whose public final fields give callers direct access to those views.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.marqueeview.MarqueeView;

public final class A2MainItemHolderNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView noticeBanner;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final TextView noticeMore;

  @NonNull
  public final TextView noticeText;

  private A2MainItemHolderNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeView noticeBanner, @NonNull ImageView noticeIcon,
      @NonNull TextView noticeMore, @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeBanner = noticeBanner;
    this.noticeIcon = noticeIcon;
    this.noticeMore = noticeMore;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_main_item_holder_notice, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument inflate passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: banner, icon, more, text. The first missing view breaks out of
    // the block, so if both notice_icon and notice_more are absent, the exception names only
    // notice_icon.
    missingId: {
      id = R.id.notice_banner;
      MarqueeView noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.notice_more;
      TextView noticeMore = ViewBindings.findChildViewById(rootView, id);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      return new A2MainItemHolderNoticeBinding((LinearLayout) rootView, noticeBanner, noticeIcon,
          noticeMore, noticeText);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
