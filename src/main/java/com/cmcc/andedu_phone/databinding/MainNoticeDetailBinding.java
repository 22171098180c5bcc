/*
 * Exposes the views of the main_notice_detail layout: the LinearLayout root, reachable as both
 * rootView and allWindow, and three TextViews for class, content and time. inflate inflates the
 * layout and passes the root to bind. bind casts the root, looks up notice_class, notice_content
 * and notice_time in that order, and builds the binding only when all three are found.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, filled from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView noticeClass;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  private MainNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull TextView noticeClass, @NonNull TextView noticeContent, @NonNull TextView noticeTime) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.noticeClass = noticeClass;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent adds the root with addView afterwards, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNoticeDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      // Casts before the lookups, so a root of another type fails with ClassCastException even if
      // all three ids are present.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.notice_class;
      TextView noticeClass = ViewBindings.findChildViewById(rootView, id);
      if (noticeClass == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      return new MainNoticeDetailBinding((LinearLayout) rootView, root, noticeClass, noticeContent,
          noticeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
