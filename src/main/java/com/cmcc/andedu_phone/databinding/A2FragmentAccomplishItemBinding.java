/*
 * Binds the accomplished-order list item layout: a RelativeLayout root holding one image view and
 * four text views, exposed as final fields. Every path to an instance goes through bind, so either
 * all five children were found or no binding exists. The inflate overloads only differ in whether
 * a parent is supplied for layout params and whether the new root is added to it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2FragmentAccomplishItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvState;

  private A2FragmentAccomplishItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appImg, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView time, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.name = name;
    this.price = price;
    this.time = time;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentAccomplishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller must place getRoot()
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentAccomplishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the root is added
    // by hand below, and a null parent at that point fails with a NullPointerException.
    View root = inflater.inflate(R.layout.a2_fragment_accomplish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentAccomplishItemBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order app_img, name, price, time, tv_state, and that order decides
      // which ID is named when several are absent. If name and time are both missing, the
      // exception names name and time is never checked.
      id = R.id.app_img;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws a ClassCastException rather
      // than the missing-view exception.
      return new A2FragmentAccomplishItemBinding((RelativeLayout) rootView, appImg, name, price,
          time, tvState);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
