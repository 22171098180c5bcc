/*
 * Holds typed references to the views of a RelativeLayout-rooted layout: a FrameLayout container,
 * a LinearLayout title row, a Material Components TabLayout and an ImageButton. inflate builds the
 * tree and passes the root to bind. bind casts the root, looks up four children in order, throws
 * with the resource name of the first missing one, and otherwise constructs the binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class A2ActivityReceiverMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, filled by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The field is typed as Material Components TabLayout, so the view with id main_message_layout
   * must be a TabLayout or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout mainMessageLayout;

  @NonNull
  public final ImageButton titleBack;

  /**
   * The constructor is private, so instances are made only in bind, once all four lookups have
   * passed.
   */
  private A2ActivityReceiverMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull FrameLayout homeContainer,
      @NonNull LinearLayout llTitle, @NonNull TabLayout mainMessageLayout,
      @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.homeContainer = homeContainer;
    this.llTitle = llTitle;
    this.mainMessageLayout = mainMessageLayout;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityReceiverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, which gives it layout params from
    // parent while bind still receives the root itself. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_receiver_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityReceiverMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a non-RelativeLayout root fails before any child is looked up.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Lookups run in the order home_container, ll_title, main_message_layout, title_back. If
      // several views are missing, the exception names whichever of them comes first in this
      // order.
      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.main_message_layout;
      TabLayout mainMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      return new A2ActivityReceiverMessageBinding((RelativeLayout) rootView, allWindow,
          homeContainer, llTitle, mainMessageLayout, titleBack);
    }
    // getResourceName gives a string of the form package:id/entry, so a missing back button is
    // reported by a name ending in id/title_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
