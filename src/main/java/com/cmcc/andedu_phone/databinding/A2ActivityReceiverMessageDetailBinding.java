/*
 * Holds typed references to the views of a RelativeLayout-rooted layout. It includes an
 * app-defined EduHeaderView and MySlideRecyclerView, a SmartRefreshLayout from the SmartRefresh
 * library, and a RelativeLayout of text views named for cancel, checkbox and delete operations.
 * inflate builds the tree and passes its root to bind. bind finds nine required children in a
 * fixed order, throws with the resource name of the first one missing, and only after all nine are
 * found casts the root and builds the instance. No field refers to the root apart from the private
 * rootView behind getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MySlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivityReceiverMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameSend;

  /**
   * Typed as the app's EduHeaderView, so the view with id ll_head must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final TextView operateCancel;

  /**
   * Despite its name, this is a TextView, and bind casts it as one; a CheckBox would still satisfy
   * the cast, since CheckBox extends TextView.
   */
  @NonNull
  public final TextView operateCheckbox;

  @NonNull
  public final TextView operateCheckboxText;

  @NonNull
  public final TextView operateDelete;

  @NonNull
  public final RelativeLayout operateLayout;

  /**
   * Typed as the app's MySlideRecyclerView, whereas the person message detail binding reads the
   * same R.id.recycler_view constant as a plain RecyclerView. Each binding checks only its own
   * layout's type.
   */
  @NonNull
  public final MySlideRecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the SmartRefresh library, bound like any other child. bind only checks
   * that it exists and has this type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The constructor is private and fed only by bind, after every one of the nine lookups has
   * returned non-null.
   */
  private A2ActivityReceiverMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameSend, @NonNull EduHeaderView llHead,
      @NonNull TextView operateCancel, @NonNull TextView operateCheckbox,
      @NonNull TextView operateCheckboxText, @NonNull TextView operateDelete,
      @NonNull RelativeLayout operateLayout, @NonNull MySlideRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.frameSend = frameSend;
    this.llHead = llHead;
    this.operateCancel = operateCancel;
    this.operateCheckbox = operateCheckbox;
    this.operateCheckboxText = operateCheckboxText;
    this.operateDelete = operateDelete;
    this.operateLayout = operateLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityReceiverMessageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityReceiverMessageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and any attach is done by hand below, so bind always
    // sees the inflated root. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_receiver_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityReceiverMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No root cast happens up front here. The root becomes a RelativeLayout only at the return,
      // so a wrong root type shows up as ClassCastException after all nine children have been
      // found.
      id = R.id.frame_send;
      LinearLayout frameSend = ViewBindings.findChildViewById(rootView, id);
      if (frameSend == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.operate_cancel;
      TextView operateCancel = ViewBindings.findChildViewById(rootView, id);
      if (operateCancel == null) {
        break missingId;
      }

      id = R.id.operate_checkbox;
      TextView operateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (operateCheckbox == null) {
        break missingId;
      }

      id = R.id.operate_checkbox_text;
      TextView operateCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (operateCheckboxText == null) {
        break missingId;
      }

      id = R.id.operate_delete;
      TextView operateDelete = ViewBindings.findChildViewById(rootView, id);
      if (operateDelete == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      RelativeLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view with id recycler_view that is not a MySlideRecyclerView therefore throws
      // ClassCastException here instead of breaking out as missing.
      MySlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new A2ActivityReceiverMessageDetailBinding((RelativeLayout) rootView, frameSend,
          llHead, operateCancel, operateCheckbox, operateCheckboxText, operateDelete, operateLayout,
          recyclerView, smartRefresh);
    }
    // The break leaves id on the first missing view. For example, if only operate_delete and
    // smart_refresh are absent, the message names operate_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
