/*
 * Binds the views of the show_people_item layout: the inflate overloads build the view tree from
 * that layout and pass its root to bind, which looks up six child views by id and stores them in
 * final fields beside the LinearLayout root. Callers may also call bind directly on a root they
 * inflated themselves. An instance is only created through bind, so every field is non-null; a
 * layout lacking any of the ids makes bind throw instead.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class ShowPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage circularImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final CustomListView userListView;

  private ShowPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage circularImage, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlClassName, @NonNull TextView tvClassName,
      @NonNull TextView tvNumber, @NonNull CustomListView userListView) {
    this.rootView = rootView;
    this.circularImage = circularImage;
    this.ivIcon = ivIcon;
    this.rlClassName = rlClassName;
    this.tvClassName = tvClassName;
    this.tvNumber = tvNumber;
    this.userListView = userListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout parameters without adding
    // the view, so attaching happens once, explicitly, below; attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.show_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPeopleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and id is set before each one, so the message names the first
    // missing view; if tv_className and tv_number are both absent, only tv_className is reported.
    missingId: {
      id = R.id.circularImage;
      CircularImage circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_className;
      RelativeLayout rlClassName = ViewBindings.findChildViewById(rootView, id);
      if (rlClassName == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.userListView;
      CustomListView userListView = ViewBindings.findChildViewById(rootView, id);
      if (userListView == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException after all lookups succeed.
      return new ShowPeopleItemBinding((LinearLayout) rootView, circularImage, ivIcon, rlClassName,
          tvClassName, tvNumber, userListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
