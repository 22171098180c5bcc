/*
 * Holds the views of the gd_fragment_mine layout, rooted at a NestedScrollView: two buttons, three
 * LinearLayouts, a CircularImage, two TextViews and a plain View. inflate loads the layout and
 * passes it to bind. bind checks the nine child IDs one after another and throws on the first one
 * it cannot find, so a caller never receives a partly filled binding. Both layoutTourist and
 * layoutUser are required, so the layout must contain each of them.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class GdFragmentMineBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container directly, without a cast by
   * the caller.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout layoutTourist;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout mineMenuLayout;

  @NonNull
  public final CircularImage mineUserAvatar;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView mineUserRole;

  @NonNull
  public final View viewStatusBar;

  private GdFragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull LinearLayout layoutTourist,
      @NonNull LinearLayout layoutUser, @NonNull LinearLayout mineMenuLayout,
      @NonNull CircularImage mineUserAvatar, @NonNull TextView mineUserName,
      @NonNull TextView mineUserRole, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.layoutTourist = layoutTourist;
    this.layoutUser = layoutUser;
    this.mineMenuLayout = mineMenuLayout;
    this.mineUserAvatar = mineUserAvatar;
    this.mineUserName = mineUserName;
    this.mineUserRole = mineUserRole;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GdFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller places getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, while layout params still come
    // from parent when one is given.
    View root = inflater.inflate(R.layout.gd_fragment_mine, parent, false);
    // With attachToParent true, a null parent would throw here, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdFragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layout_tourist;
      LinearLayout layoutTourist = ViewBindings.findChildViewById(rootView, id);
      if (layoutTourist == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.mine_menu_layout;
      LinearLayout mineMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuLayout == null) {
        break missingId;
      }

      // The view under mine_user_avatar must be a CircularImage; a view of another class under
      // this ID causes a ClassCastException at this assignment.
      id = R.id.mine_user_avatar;
      CircularImage mineUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAvatar == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_role;
      TextView mineUserRole = ViewBindings.findChildViewById(rootView, id);
      if (mineUserRole == null) {
        break missingId;
      }

      // The same view_status_bar ID is also looked up by the discovery binding. Each bind searches
      // only its own root, so the two do not clash.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root must be a NestedScrollView, or
      // the cast throws.
      return new GdFragmentMineBinding((NestedScrollView) rootView, btnLogin, btnRegister,
          layoutTourist, layoutUser, mineMenuLayout, mineUserAvatar, mineUserName, mineUserRole,
          viewStatusBar);
    }
    // Example: if btn_login and btn_register exist but layout_tourist does not, id stays at
    // R.id.layout_tourist and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
