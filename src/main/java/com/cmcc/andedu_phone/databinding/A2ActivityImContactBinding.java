/*
 * Holds typed references to the views of the a2_activity_im_contact layout, so callers do not look
 * views up one by one. Both inflate overloads end in bind. bind looks up nine required IDs under
 * the root and passes the results, with the root cast to RelativeLayout, to the private
 * constructor. If any ID is absent, bind throws before an instance exists, so a returned binding
 * always has every field set. The instance keeps no other state, and all its fields are final once
 * construction ends.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the {@link R.layout#a2_activity_im_contact} XML resource file.
 */
public final class A2ActivityImContactBinding implements ViewBinding {
  /**
   * The layout's root, the same object that was passed to bind. getRoot returns it to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is title layout
   */
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioGroup rgTabBar;

  /**
   * This field is typed as TextView here, while the search screen's binding types the same
   * search_et ID as EditText. If the found view were not a TextView, the assignment in bind would
   * throw ClassCastException.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final LinearLayout topLeftMenu;

  private A2ActivityImContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonTitle, @NonNull FrameLayout frame,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RadioGroup rgTabBar,
      @NonNull TextView searchEt, @NonNull LinearLayout tabLayout,
      @NonNull ImageButton titleBack, @NonNull LinearLayout topLeftMenu) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.frame = frame;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rgTabBar = rgTabBar;
    this.searchEt = searchEt;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.topLeftMenu = topLeftMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the inflated root gets no
   * layout params from a container.
   */
  @NonNull
  public static A2ActivityImContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false and added afterwards. That way the call returns the
   * layout root, which bind needs, rather than the parent. A non-null parent still supplies layout
   * params. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static A2ActivityImContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_im_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching. The first missing view breaks out of the block with id
   * naming it, and later IDs go unchecked. For example, if rbTab2 is absent, the four earlier
   * lookups succeed and id holds R.id.rbTab2, so the message names that ID. rootView must be a
   * RelativeLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static A2ActivityImContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.rbTab1;
      RadioButton rbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rbTab2;
      RadioButton rbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rgTabBar;
      RadioGroup rgTabBar = ViewBindings.findChildViewById(rootView, id);
      if (rgTabBar == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.top_left_menu;
      LinearLayout topLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMenu == null) {
        break missingId;
      }

      return new A2ActivityImContactBinding((RelativeLayout) rootView, commonTitle, frame, rbTab1,
          rbTab2, rgTabBar, searchEt, tabLayout, titleBack, topLeftMenu);
    }
    // This line is reached only through a break, and every break comes after an assignment to id.
    // getResourceName turns the integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
