/*
 * Binds the tabbed receiver-choosing layout (a TabLayout, a ViewPager and the title controls),
 * each held in a typed, non-null field. bind looks up all eleven children in order and returns an
 * instance only when every one exists; otherwise it throws with the resource name of the first
 * absent id. Both inflate overloads end in bind. Here common_title is kept as a plain
 * RelativeLayout, and the title buttons and texts are each found from the root directly rather
 * than through a nested binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class A2ActivitySendMessageReceiverLnChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseAll;

  /**
   * Holds the bare view; in the other bindings shown, the same id is wrapped in a nested title
   * binding.
   */
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleCancel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextVice;

  @NonNull
  public final LinearLayout topLeftMenu;

  @NonNull
  public final LinearLayout topRightMenu;

  /**
   * The TabLayout and ViewPager are only stored side by side here; this class does nothing to link
   * the two.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private A2ActivitySendMessageReceiverLnChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseAll, @NonNull RelativeLayout commonTitle, @NonNull TextView finish,
      @NonNull TabLayout tabLayout, @NonNull ImageButton titleBack, @NonNull TextView titleCancel,
      @NonNull TextView titleText, @NonNull TextView titleTextVice,
      @NonNull LinearLayout topLeftMenu, @NonNull LinearLayout topRightMenu,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.commonTitle = commonTitle;
    this.finish = finish;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleCancel = titleCancel;
    this.titleText = titleText;
    this.titleTextVice = titleTextVice;
    this.topLeftMenu = topLeftMenu;
    this.topRightMenu = topRightMenu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySendMessageReceiverLnChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySendMessageReceiverLnChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_send_message_receiver_ln_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySendMessageReceiverLnChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks out with id left at that view's id; only a complete set of
    // views reaches the return inside.
    missingId: {
      id = R.id.choose_all;
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Cast to RelativeLayout on assignment, so a common_title view of another class throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_cancel;
      TextView titleCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleCancel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text_vice;
      TextView titleTextVice = ViewBindings.findChildViewById(rootView, id);
      if (titleTextVice == null) {
        break missingId;
      }

      id = R.id.top_left_menu;
      LinearLayout topLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMenu == null) {
        break missingId;
      }

      id = R.id.top_right_menu;
      LinearLayout topRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (topRightMenu == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups have passed.
      return new A2ActivitySendMessageReceiverLnChooseBinding((LinearLayout) rootView, chooseAll,
          commonTitle, finish, tabLayout, titleBack, titleCancel, titleText, titleTextVice,
          topLeftMenu, topRightMenu, viewPager);
    }
    // Example: with every view present except view_pager, id is R.id.view_pager here, and the
    // message ends with its resource name, of the form package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
