/*
 * Holds typed references to the views of the single-selector layout so callers avoid repeated
 * lookups. inflate creates the view tree and hands its root to bind. bind finds each required
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The included title is wrapped in its own binding rather than kept as a plain
 * view. Once built, every field is final and non-null, so the instance can be read freely for as
 * long as the views live.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class A2ActivityCommonSingleSelectorBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; allWindow refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to fill this field, so it is always identical
   * to rootView.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnSubmit;

  /**
   * Wraps the included title layout; that layout's own child views are reached through this nested
   * binding.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ClassicsHeader llHead;

  @NonNull
  public final TextView mineMenuLine;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private A2ActivityCommonSingleSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull Button btnSubmit,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull TextView itemText,
      @NonNull ClassicsHeader llHead, @NonNull TextView mineMenuLine,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlAll,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnSubmit = btnSubmit;
    this.commonTitle = commonTitle;
    this.itemText = itemText;
    this.llHead = llHead;
    this.mineMenuLine = mineMenuLine;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityCommonSingleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent only
   * supplies layout parameters and attaching is done here with addView. Passing attachToParent
   * true with a null parent fails at addView, so a parent is required in that case.
   */
  @NonNull
  public static A2ActivityCommonSingleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_common_single_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityCommonSingleSelectorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block is the failure path: each break skips the return and falls through to the
    // throw below, with id still holding the id whose lookup failed. That is why id is assigned
    // before every lookup.
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException before any id is
      // checked.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding never receives a null view.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ClassicsHeader llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.mine_menu_line;
      TextView mineMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed twice, once as rootView
      // and once as allWindow.
      return new A2ActivityCommonSingleSelectorBinding((RelativeLayout) rootView, allWindow,
          btnSubmit, binding_commonTitle, itemText, llHead, mineMenuLine, recyclerView, rlAll,
          smartRefresh);
    }
    // Example: if btn_submit and common_title are found but item_text is not, id still equals
    // R.id.item_text, and getResourceName turns it into the full resource name carried by the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
