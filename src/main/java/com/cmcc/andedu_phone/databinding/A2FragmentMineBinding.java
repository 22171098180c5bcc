/*
 * Binds the eleven id-bearing views of the a2_fragment_mine layout to public final fields, with a
 * NestedScrollView as the root. Both inflate overloads funnel into bind, which resolves ids one
 * after another and builds the binding only when none is missing. On the first missing id it
 * throws a NullPointerException naming that resource, so a successfully returned binding never has
 * a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * Final and built only through the static factories; getRoot returns the NestedScrollView type
 * instead of a plain View.
 */
public final class A2FragmentMineBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after casting it to NestedScrollView; a layout whose top element
   * is another type makes bind throw ClassCastException.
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
  public final LinearLayout llSignIn;

  @NonNull
  public final RelativeLayout mineHeaderBg;

  @NonNull
  public final LinearLayout mineMenuLayout;

  @NonNull
  public final CircularImage mineUserAvatar;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, after confirming each view is non-null, so the fields need no checks of
   * their own.
   */
  private A2FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull LinearLayout layoutTourist,
      @NonNull LinearLayout layoutUser, @NonNull LinearLayout llSignIn,
      @NonNull RelativeLayout mineHeaderBg, @NonNull LinearLayout mineMenuLayout,
      @NonNull CircularImage mineUserAvatar, @NonNull TextView mineUserName,
      @NonNull TextView tvMyScore, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.layoutTourist = layoutTourist;
    this.layoutUser = layoutUser;
    this.llSignIn = llSignIn;
    this.mineHeaderBg = mineHeaderBg;
    this.mineMenuLayout = mineMenuLayout;
    this.mineUserAvatar = mineUserAvatar;
    this.mineUserName = mineUserName;
    this.tvMyScore = tvMyScore;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.a2_fragment_mine, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed.
    missingId: {
      // If, say, btn_login and btn_register both exist but layout_tourist does not, the break
      // happens at that third step and the error names layout_tourist.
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

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.mine_header_bg;
      RelativeLayout mineHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderBg == null) {
        break missingId;
      }

      id = R.id.mine_menu_layout;
      LinearLayout mineMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new A2FragmentMineBinding((NestedScrollView) rootView, btnLogin, btnRegister,
          layoutTourist, layoutUser, llSignIn, mineHeaderBg, mineMenuLayout, mineUserAvatar,
          mineUserName, tvMyScore, viewStatusBar);
    }
    // Reached only through a break; converts the failing id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
