/*
 * Exposes the two TextViews of the main_notice_item layout, class name and content, together with
 * its LinearLayout root. inflate inflates the layout and calls bind, which finds notice_class_name
 * then notice_content and builds the binding only when both exist.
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

public final class MainNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeClassName;

  @NonNull
  public final TextView noticeContent;

  private MainNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeClassName, @NonNull TextView noticeContent) {
    this.rootView = rootView;
    this.noticeClassName = noticeClassName;
    this.noticeContent = noticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent adds the root with
    // addView, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.main_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNoticeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.notice_class_name;
      TextView noticeClassName = ViewBindings.findChildViewById(rootView, id);
      if (noticeClassName == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      // This binding has no allWindow field, so the root is cast only in this call, after both
      // lookups have passed.
      return new MainNoticeItemBinding((LinearLayout) rootView, noticeClassName, noticeContent);
    }
    // For example, if notice_content alone is absent, the first lookup passes and the second
    // breaks, so id still holds R.id.notice_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
