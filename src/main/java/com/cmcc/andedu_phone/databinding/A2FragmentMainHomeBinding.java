/*
 * Gives typed, non-null access to the fourteen id-bearing views of the a2_fragment_main_home
 * layout and to its RelativeLayout root. Callers either inflate the layout with one of the two
 * inflate overloads or pass an existing view tree to bind. Both paths end in bind, which looks up
 * each id in a fixed order and calls the private constructor only after every lookup succeeds. A
 * finished instance therefore always holds references into one single view tree, and getRoot hands
 * back that tree's top view for a fragment or container to display.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing the layout, while
 * callers holding this class directly get the narrower RelativeLayout return type.
 */
public final class A2FragmentMainHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed view to RelativeLayout, so the
   * layout's top element must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout csDragView;

  @NonNull
  public final ImageView csDragViewIv;

  @NonNull
  public final TextView csUnread;

  @NonNull
  public final FrameLayout customFloatView;

  @NonNull
  public final ImageView customFloatViewClose;

  @NonNull
  public final ImageView customFloatViewImage;

  @NonNull
  public final RelativeLayout customFloatViewLayout;

  @NonNull
  public final TextView customFloatViewTitle;

  @NonNull
  public final TextView floatViewLiveNow;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final RelativeLayout mainLeftClick;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private A2FragmentMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout csDragView, @NonNull ImageView csDragViewIv,
      @NonNull TextView csUnread, @NonNull FrameLayout customFloatView,
      @NonNull ImageView customFloatViewClose, @NonNull ImageView customFloatViewImage,
      @NonNull RelativeLayout customFloatViewLayout, @NonNull TextView customFloatViewTitle,
      @NonNull TextView floatViewLiveNow, @NonNull EduHeaderView llHead,
      @NonNull RelativeLayout mainLeftClick, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.csDragView = csDragView;
    this.csDragViewIv = csDragViewIv;
    this.csUnread = csUnread;
    this.customFloatView = customFloatView;
    this.customFloatViewClose = customFloatViewClose;
    this.customFloatViewImage = customFloatViewImage;
    this.customFloatViewLayout = customFloatViewLayout;
    this.customFloatViewTitle = customFloatViewTitle;
    this.floatViewLiveNow = floatViewLiveNow;
    this.llHead = llHead;
    this.mainLeftClick = mainLeftClick;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // is false so the returned view is the layout's own root, which bind needs for its cast;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.a2_fragment_main_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a view is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static A2FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the id that failed; falling through to the return means all fourteen views were
    // found.
    missingId: {
      // Order matters only for error reporting: if cs_drag_view is found but cs_drag_view_iv and
      // cs_unread are both absent, the loop breaks at cs_drag_view_iv and the exception names that
      // one.
      id = R.id.cs_drag_view;
      RelativeLayout csDragView = ViewBindings.findChildViewById(rootView, id);
      if (csDragView == null) {
        break missingId;
      }

      id = R.id.cs_drag_view_iv;
      ImageView csDragViewIv = ViewBindings.findChildViewById(rootView, id);
      if (csDragViewIv == null) {
        break missingId;
      }

      id = R.id.cs_unread;
      TextView csUnread = ViewBindings.findChildViewById(rootView, id);
      if (csUnread == null) {
        break missingId;
      }

      id = R.id.custom_float_view;
      FrameLayout customFloatView = ViewBindings.findChildViewById(rootView, id);
      if (customFloatView == null) {
        break missingId;
      }

      id = R.id.custom_float_view_close;
      ImageView customFloatViewClose = ViewBindings.findChildViewById(rootView, id);
      if (customFloatViewClose == null) {
        break missingId;
      }

      id = R.id.custom_float_view_image;
      ImageView customFloatViewImage = ViewBindings.findChildViewById(rootView, id);
      if (customFloatViewImage == null) {
        break missingId;
      }

      id = R.id.custom_float_view_layout;
      RelativeLayout customFloatViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (customFloatViewLayout == null) {
        break missingId;
      }

      id = R.id.custom_float_view_title;
      TextView customFloatViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customFloatViewTitle == null) {
        break missingId;
      }

      id = R.id.float_view_live_now;
      TextView floatViewLiveNow = ViewBindings.findChildViewById(rootView, id);
      if (floatViewLiveNow == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.main_left_click;
      RelativeLayout mainLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (mainLeftClick == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new A2FragmentMainHomeBinding((RelativeLayout) rootView, csDragView, csDragViewIv,
          csUnread, customFloatView, customFloatViewClose, customFloatViewImage,
          customFloatViewLayout, customFloatViewTitle, floatViewLiveNow, llHead, mainLeftClick,
          recyclerView, smartRefresh, viewStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the resource and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
