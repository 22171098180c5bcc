/*
 * Wraps a view tree inflated from R.layout.common_title_green, whose root must be a
 * RelativeLayout, and exposes twelve of its views as public final fields. Eleven of them come from
 * id lookups, and titleLy is the root itself. The inflate overloads create the tree and delegate
 * to bind, and bind can also be applied to an existing tree. bind reaches the private constructor
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * absent id, and the finished object never changes.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CommonTitleGreenBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It holds the same object as titleLy, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appClose;

  @NonNull
  public final LinearLayout appLeft;

  @NonNull
  public final ImageView commenTitlePull;

  @NonNull
  public final EditText commenTitleSearch;

  @NonNull
  public final TextView commenTitleSubject;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleLeftText;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final Button commonTitleRightBtn;

  /**
   * No id lookup fills this field: bind casts the root view, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so only bind can call it, and each argument it receives has already passed a null
   * check.
   */
  private CommonTitleGreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView appClose,
      @NonNull LinearLayout appLeft, @NonNull ImageView commenTitlePull,
      @NonNull EditText commenTitleSearch, @NonNull TextView commenTitleSubject,
      @NonNull ImageView commonTitleLeft, @NonNull TextView commonTitleLeftText,
      @NonNull TextView commonTitleMiddle, @NonNull ImageView commonTitleRight,
      @NonNull Button commonTitleRightBtn, @NonNull RelativeLayout titleLy,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.appClose = appClose;
    this.appLeft = appLeft;
    this.commenTitlePull = commenTitlePull;
    this.commenTitleSearch = commenTitleSearch;
    this.commenTitleSubject = commenTitleSubject;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleLeftText = commonTitleLeftText;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitleRight = commonTitleRight;
    this.commonTitleRightBtn = commonTitleRightBtn;
    this.titleLy = titleLy;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleGreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every search, so a break exits with id still naming the view just
    // found absent. A complete pass returns from inside the block, and the throw is never reached.
    missingId: {
      id = R.id.app_close;
      TextView appClose = ViewBindings.findChildViewById(rootView, id);
      if (appClose == null) {
        break missingId;
      }

      id = R.id.app_left;
      LinearLayout appLeft = ViewBindings.findChildViewById(rootView, id);
      if (appLeft == null) {
        break missingId;
      }

      id = R.id.commen_title_pull;
      ImageView commenTitlePull = ViewBindings.findChildViewById(rootView, id);
      if (commenTitlePull == null) {
        break missingId;
      }

      id = R.id.commen_title_search;
      EditText commenTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (commenTitleSearch == null) {
        break missingId;
      }

      id = R.id.commen_title_subject;
      TextView commenTitleSubject = ViewBindings.findChildViewById(rootView, id);
      if (commenTitleSubject == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_left_text;
      TextView commonTitleLeftText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeftText == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.common_title_right_btn;
      Button commonTitleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRightBtn == null) {
        break missingId;
      }

      // Cast placed after the common_title_right_btn lookup, so a non-RelativeLayout root raises
      // ClassCastException only once the ten lookups before it have passed.
      RelativeLayout titleLy = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new CommonTitleGreenBinding((RelativeLayout) rootView, appClose, appLeft,
          commenTitlePull, commenTitleSearch, commenTitleSubject, commonTitleLeft,
          commonTitleLeftText, commonTitleMiddle, commonTitleRight, commonTitleRightBtn, titleLy,
          tvRight);
    }
    // The message carries the full package:type/entry name. For example, an absent tv_right ends
    // in :id/tv_right, which points directly at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
