/*
 * Binds the a2_fragment_liaoning layout to eight typed fields under a LinearLayout root: two
 * containers, a ClassicsHeader and SmartRefreshLayout, an ImageButton, a TextView, a plain View
 * and a WebView. Inflating goes through inflate, which calls bind; bind checks each id in a fixed
 * order and either builds the binding with every field set or throws naming the first absent id.
 * Holders call getRoot to obtain the LinearLayout to place on screen.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class A2FragmentLiaoningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both layoutUserNoOrder and layoutUserOrder are required, so the layout must declare both,
   * whatever visibility each has.
   */
  @NonNull
  public final LinearLayout layoutUserNoOrder;

  @NonNull
  public final RelativeLayout layoutUserOrder;

  @NonNull
  public final ClassicsHeader llHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView userInfo;

  /**
   * Declared as plain View, so any view class may carry the view_status_bar id without a cast
   * failure.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * android.webkit.WebView; a subclass placed in the layout under this id also satisfies the
   * lookup.
   */
  @NonNull
  public final WebView webView;

  private A2FragmentLiaoningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUserNoOrder, @NonNull RelativeLayout layoutUserOrder,
      @NonNull ClassicsHeader llHead, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ImageButton titleBack, @NonNull TextView userInfo, @NonNull View viewStatusBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutUserNoOrder = layoutUserNoOrder;
    this.layoutUserOrder = layoutUserOrder;
    this.llHead = llHead;
    this.smartRefresh = smartRefresh;
    this.titleBack = titleBack;
    this.userInfo = userInfo;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentLiaoningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentLiaoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; any
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.a2_fragment_liaoning, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentLiaoningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // First lookup; the order of these blocks decides which id is named when several views are
      // missing.
      id = R.id.layout_user_no_order;
      LinearLayout layoutUserNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserNoOrder == null) {
        break missingId;
      }

      id = R.id.layout_user_order;
      RelativeLayout layoutUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserOrder == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ClassicsHeader llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Since the local is a View, this lookup can fail only by absence, never by
      // ClassCastException, unlike the typed lookups around it.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The id here is camel-case webView rather than underscored, so it must match the layout
      // exactly.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every local passed here is non-null because each null result broke out earlier.
      return new A2FragmentLiaoningBinding((LinearLayout) rootView, layoutUserNoOrder,
          layoutUserOrder, llHead, smartRefresh, titleBack, userInfo, viewStatusBar, webView);
    }
    // Only reached through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
