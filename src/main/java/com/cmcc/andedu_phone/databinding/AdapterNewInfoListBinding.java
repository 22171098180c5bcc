/*
 * Wraps adapter_new_info_list, a LinearLayout holding an icon ImageView and four TextViews for
 * content, notification, text and time. Callers use either inflate overload, both of which pass
 * the new tree to bind; bind can also wrap a tree built elsewhere, provided its root is a
 * LinearLayout and it contains all five IDs.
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

/**
 * Generated classes from {@link androidx.viewbinding.ViewBinding}
 */
public final class AdapterNewInfoListBinding implements ViewBinding {
  /**
   * The root view to allow access to
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainInfoContent;

  @NonNull
  public final ImageView mainInfoIcon;

  @NonNull
  public final TextView mainInfoNotification;

  @NonNull
  public final TextView mainInfoText;

  @NonNull
  public final TextView mainInfoTimeText;

  /**
   * Stores the views bind found; being private, it cannot receive a null from outside bind.
   */
  private AdapterNewInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainInfoContent, @NonNull ImageView mainInfoIcon,
      @NonNull TextView mainInfoNotification, @NonNull TextView mainInfoText,
      @NonNull TextView mainInfoTimeText) {
    this.rootView = rootView;
    this.mainInfoContent = mainInfoContent;
    this.mainInfoIcon = mainInfoIcon;
    this.mainInfoNotification = mainInfoNotification;
    this.mainInfoText = mainInfoText;
    this.mainInfoTimeText = mainInfoTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static AdapterNewInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's LayoutParams while leaving the
    // attach decision to attachToParent; a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_new_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewInfoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go content, icon, notification, text, time; the first one returning null ends the
    // search, so one failure reports one ID even if several are missing.
    missingId: {
      id = R.id.main_info_content;
      TextView mainInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContent == null) {
        break missingId;
      }

      id = R.id.main_info_icon;
      ImageView mainInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoIcon == null) {
        break missingId;
      }

      id = R.id.main_info_notification;
      TextView mainInfoNotification = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoNotification == null) {
        break missingId;
      }

      id = R.id.main_info_text;
      TextView mainInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoText == null) {
        break missingId;
      }

      id = R.id.main_info_time_text;
      TextView mainInfoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoTimeText == null) {
        break missingId;
      }

      // Cast to LinearLayout; fails with ClassCastException if the layout root is any other type.
      return new AdapterNewInfoListBinding((LinearLayout) rootView, mainInfoContent, mainInfoIcon,
          mainInfoNotification, mainInfoText, mainInfoTimeText);
    }
    // With main_info_notification absent, for instance, id equals R.id.main_info_notification and
    // the message ends with com.cmcc.andedu_phone:id/main_info_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
