/*
 * Gives typed access to the a2_common_title_arrow layout: a RelativeLayout root and ten required
 * descendants, including image buttons, text views and nested layouts. The inflate overloads
 * create the tree and pass its root to bind, which can also be called directly. bind fills one
 * local per view and builds the binding only after every lookup has succeeded. Otherwise it
 * throws, naming the first missing id. One field, commonTitle, is not looked up at all. It is the
 * root itself, so it and getRoot return the same object.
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

import com.cmcc.andedu_phone.R;

public final class A2CommonTitleArrowBinding implements ViewBinding {
  /**
   * The same object as commonTitle; bind passes the root view in both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseAll;

  /**
   * Never searched for by id. bind assigns the root view here, so it refers to the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageButton commonTitleRightBtn;

  @NonNull
  public final ImageButton commonTitleRightBtn2;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleCancel;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextVice;

  @NonNull
  public final LinearLayout topLeftMenu;

  @NonNull
  public final LinearLayout topRightMenu;

  /**
   * Takes twelve views in a fixed order that bind must match, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private A2CommonTitleArrowBinding(@NonNull RelativeLayout rootView, @NonNull TextView chooseAll,
      @NonNull RelativeLayout commonTitle, @NonNull ImageButton commonTitleRightBtn,
      @NonNull ImageButton commonTitleRightBtn2, @NonNull ImageButton titleBack,
      @NonNull TextView titleCancel, @NonNull RelativeLayout titleRl, @NonNull TextView titleText,
      @NonNull TextView titleTextVice, @NonNull LinearLayout topLeftMenu,
      @NonNull LinearLayout topRightMenu) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.commonTitle = commonTitle;
    this.commonTitleRightBtn = commonTitleRightBtn;
    this.commonTitleRightBtn2 = commonTitleRightBtn2;
    this.titleBack = titleBack;
    this.titleCancel = titleCancel;
    this.titleRl = titleRl;
    this.titleText = titleText;
    this.titleTextVice = titleTextVice;
    this.topLeftMenu = topLeftMenu;
    this.topRightMenu = topRightMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2CommonTitleArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2CommonTitleArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the layout's own top view, which bind requires, while parent still sets its
    // layout params.
    View root = inflater.inflate(R.layout.a2_common_title_arrow, parent, false);
    // Attaching happens here by hand, so passing true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2CommonTitleArrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so when a break leaves the block, id names the view that
    // was not found.
    missingId: {
      id = R.id.choose_all;
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found
      // that way. It is taken by casting, and this cast runs before any later lookup.
      RelativeLayout commonTitle = (RelativeLayout) rootView;

      id = R.id.common_title_right_btn;
      ImageButton commonTitleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRightBtn == null) {
        break missingId;
      }

      id = R.id.common_title_right_btn2;
      ImageButton commonTitleRightBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRightBtn2 == null) {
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

      // title_rl is a distinct RelativeLayout inside the root, not the root itself, so it goes
      // through the normal lookup.
      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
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

      // Reached only after all nine child lookups returned non-null. The root appears twice in the
      // argument list, once as rootView and once as commonTitle.
      return new A2CommonTitleArrowBinding((RelativeLayout) rootView, chooseAll, commonTitle,
          commonTitleRightBtn, commonTitleRightBtn2, titleBack, titleCancel, titleRl, titleText,
          titleTextVice, topLeftMenu, topRightMenu);
    }
    // Example: if top_right_menu, the last lookup, is absent, all earlier views were found, but
    // the exception still names top_right_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
