/*
 * Wraps main_answer_popupwindow, whose root is a RelativeLayout, not a LinearLayout, exposing
 * ivClose, listView and rlClose as final fields. Both inflate overloads end in bind. bind finds
 * the three ids in order and returns a binding only when all exist. A missing id ends binding with
 * a NullPointerException naming it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainAnswerPopupwindowBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, narrowing the View type that ViewBinding declares, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView listView;

  /**
   * A RelativeLayout nested under the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlClose;

  private MainAnswerPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ListView listView, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.listView = listView;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAnswerPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAnswerPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_answer_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAnswerPopupwindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_close, listView, rl_close. The first one that fails is the only
    // id named in the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new MainAnswerPopupwindowBinding((RelativeLayout) rootView, ivClose, listView,
          rlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
