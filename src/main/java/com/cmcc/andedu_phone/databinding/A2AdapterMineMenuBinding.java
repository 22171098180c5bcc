/*
 * Wraps an inflated a2_adapter_mine_menu layout, exposing its root LinearLayout and five children:
 * an icon ImageView and four TextViews. inflate builds the view tree and hands it to bind, which
 * resolves the children one by one. It calls the private constructor only after all five are
 * found, so every public field is non-null on any instance returned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterMineMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineMenuIcon;

  @NonNull
  public final TextView mineMenuLine;

  @NonNull
  public final TextView mineMenuText;

  @NonNull
  public final TextView mineMenuTop;

  @NonNull
  public final TextView mineMenuValue;

  private A2AdapterMineMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineMenuIcon, @NonNull TextView mineMenuLine,
      @NonNull TextView mineMenuText, @NonNull TextView mineMenuTop,
      @NonNull TextView mineMenuValue) {
    this.rootView = rootView;
    this.mineMenuIcon = mineMenuIcon;
    this.mineMenuLine = mineMenuLine;
    this.mineMenuText = mineMenuText;
    this.mineMenuTop = mineMenuTop;
    this.mineMenuValue = mineMenuValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the inflater does not attach; the explicit addView below does, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterMineMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, line, text, top, value, and id is updated before each one; if icon and
      // line resolve but text does not, the exception reports mine_menu_text.
      id = R.id.mine_menu_icon;
      ImageView mineMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuIcon == null) {
        break missingId;
      }

      id = R.id.mine_menu_line;
      TextView mineMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuLine == null) {
        break missingId;
      }

      id = R.id.mine_menu_text;
      TextView mineMenuText = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuText == null) {
        break missingId;
      }

      id = R.id.mine_menu_top;
      TextView mineMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuTop == null) {
        break missingId;
      }

      id = R.id.mine_menu_value;
      TextView mineMenuValue = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuValue == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails after every child
      // was found.
      return new A2AdapterMineMenuBinding((LinearLayout) rootView, mineMenuIcon, mineMenuLine,
          mineMenuText, mineMenuTop, mineMenuValue);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
