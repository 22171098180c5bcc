/*
 * Gives typed, non-null access to every view of the a2_common_title_web_view layout through final
 * fields. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and hand the root to bind. bind can also be called directly on an already inflated view.
 * It resolves each child by id in a fixed order, and the first one absent raises an exception, so
 * no half-filled instance is ever built. Instances are immutable once built.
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

public final class A2CommonTitleWebViewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the incoming view to RelativeLayout, so
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseAll;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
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
  public final TextView titleClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextVice;

  @NonNull
  public final LinearLayout topLeftMenu;

  @NonNull
  public final LinearLayout topRightMenu;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way in, and by then every argument has been checked for null.
   */
  private A2CommonTitleWebViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView chooseAll,
      @NonNull RelativeLayout commonTitle, @NonNull ImageButton commonTitleRightBtn,
      @NonNull ImageButton commonTitleRightBtn2, @NonNull ImageButton titleBack,
      @NonNull TextView titleClose, @NonNull TextView titleText, @NonNull TextView titleTextVice,
      @NonNull LinearLayout topLeftMenu, @NonNull LinearLayout topRightMenu,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.commonTitle = commonTitle;
    this.commonTitleRightBtn = commonTitleRightBtn;
    this.commonTitleRightBtn2 = commonTitleRightBtn2;
    this.titleBack = titleBack;
    this.titleClose = titleClose;
    this.titleText = titleText;
    this.titleTextVice = titleTextVice;
    this.topLeftMenu = topLeftMenu;
    this.topRightMenu = topRightMenu;
    this.viewBg = viewBg;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; for this layout the result is also
   * the commonTitle field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes and nothing is attached.
   */
  @NonNull
  public static A2CommonTitleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2CommonTitleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent without adding it. Attaching is then done by the addView below, and
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_common_title_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required child that is missing and names only that one. For example, a root
   * lacking both title_close and view_bg reports title_close, because it is checked first.
   */
  @NonNull
  public static A2CommonTitleWebViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the id that
    // failed.
    missingId: {
      id = R.id.choose_all;
      // findChildViewById searches only below rootView and returns null rather than throwing on no
      // match. A match of another class fails this assignment with ClassCastException.
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      // The root carries this role, and findChildViewById skips the root itself, so a cast is used
      // instead of a lookup.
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

      id = R.id.title_close;
      TextView titleClose = ViewBindings.findChildViewById(rootView, id);
      if (titleClose == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is passed twice, as rootView and as
      // commonTitle.
      return new A2CommonTitleWebViewBinding((RelativeLayout) rootView, chooseAll, commonTitle,
          commonTitleRightBtn, commonTitleRightBtn2, titleBack, titleClose, titleText,
          titleTextVice, topLeftMenu, topRightMenu, viewBg);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
