/*
 * Binds the a2_common_title_white layout's views to final, non-null fields of one immutable
 * object. Either inflate overload inflates the layout detached, adds it to a parent only on
 * request, and passes the root to bind. bind then looks up nine required children by id and the
 * root itself is used as commonTitle. The first missing child aborts construction with a
 * NullPointerException naming its resource.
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

public final class A2CommonTitleWhiteBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseAll;

  /**
   * Not looked up: bind stores the root view here, so it is identical to rootView.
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
  public final TextView titleText;

  @NonNull
  public final TextView titleTextVice;

  @NonNull
  public final LinearLayout topLeftMenu;

  @NonNull
  public final LinearLayout topRightMenu;

  /**
   * Only bind calls this, after proving every view exists.
   */
  private A2CommonTitleWhiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView chooseAll,
      @NonNull RelativeLayout commonTitle, @NonNull ImageButton commonTitleRightBtn,
      @NonNull ImageButton commonTitleRightBtn2, @NonNull ImageButton titleBack,
      @NonNull TextView titleCancel, @NonNull TextView titleText, @NonNull TextView titleTextVice,
      @NonNull LinearLayout topLeftMenu, @NonNull LinearLayout topRightMenu) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.commonTitle = commonTitle;
    this.commonTitleRightBtn = commonTitleRightBtn;
    this.commonTitleRightBtn2 = commonTitleRightBtn2;
    this.titleBack = titleBack;
    this.titleCancel = titleCancel;
    this.titleText = titleText;
    this.titleTextVice = titleTextVice;
    this.topLeftMenu = topLeftMenu;
    this.topRightMenu = topRightMenu;
  }

  /**
   * Returns the same RelativeLayout that callers would add to a container; ViewBinding declares
   * View, narrowed here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout_ attributes are not applied and the view stays
   * detached.
   */
  @NonNull
  public static A2CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params; the
    // explicit addView below does the attaching and dereferences parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.a2_common_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and fails on the first absent one. For example, if title_cancel
   * is missing, the exception message ends in id/title_cancel, and later ids such as
   * top_right_menu are never checked.
   */
  @NonNull
  public static A2CommonTitleWhiteBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Every break leaves the block with id set to the lookup that just returned null.
    missingId: {
      id = R.id.choose_all;
      // Returns null when no descendant of rootView has this id; the root itself is not searched.
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      // Taken straight from the root, since a child search would skip it.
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

      // Built only when none of the nine lookups broke out; rootView appears as both the root and
      // commonTitle.
      return new A2CommonTitleWhiteBinding((RelativeLayout) rootView, chooseAll, commonTitle,
          commonTitleRightBtn, commonTitleRightBtn2, titleBack, titleCancel, titleText,
          titleTextVice, topLeftMenu, topRightMenu);
    }
    // Only a break lands here; the resource name makes the message readable instead of a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
