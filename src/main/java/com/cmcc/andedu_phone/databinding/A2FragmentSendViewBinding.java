/*
 * Binds the a2_fragment_send_view layout, rooted at a RelativeLayout, to a holder of nine typed
 * children. They are a LinearLayout, a header, four text views, a RelativeLayout, a sliding list
 * and a refresh container. inflate expands the layout, optionally attaches it, and calls bind.
 * bind looks up each id in turn and throws, naming the id, at the first one it cannot find.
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

public final class A2FragmentSendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameSend;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final TextView operateCancel;

  @NonNull
  public final TextView operateCheckbox;

  @NonNull
  public final TextView operateCheckboxText;

  @NonNull
  public final TextView operateDelete;

  @NonNull
  public final RelativeLayout operateLayout;

  @NonNull
  public final MySlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so each holder is built by bind from views already confirmed non-null.
   */
  private A2FragmentSendViewBinding(@NonNull RelativeLayout rootView,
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
  public static A2FragmentSendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentSendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only on request, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_fragment_send_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentSendViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is frame_send, ll_head, the four operate text views, operate_layout, recycler_view,
    // smart_refresh. The first null breaks out with its id kept, so with operate_delete missing,
    // operate_layout and everything after it go unchecked.
    missingId: {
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
      MySlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after every child lookup has passed.
      return new A2FragmentSendViewBinding((RelativeLayout) rootView, frameSend, llHead,
          operateCancel, operateCheckbox, operateCheckboxText, operateDelete, operateLayout,
          recyclerView, smartRefresh);
    }
    // Only a break reaches this line, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
