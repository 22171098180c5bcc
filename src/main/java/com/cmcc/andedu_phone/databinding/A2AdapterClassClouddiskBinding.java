/*
 * Binds the children of the a2_adapter_class_clouddisk layout to typed public fields for a list
 * row. The inflate overloads inflate that layout and then delegate to bind, which is also the
 * entry point for a row that is already inflated. bind resolves ten children in a fixed order and
 * throws on the first one that is absent, so a constructed binding never holds a null view. The
 * root LinearLayout doubles as diskItem, so getRoot and diskItem return the same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterClassClouddiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diskAuthor;

  @NonNull
  public final CheckBox diskCheckbox;

  @NonNull
  public final TextView diskInfo;

  /**
   * Not a looked-up child: bind stores the root view here, so changes made through diskItem affect
   * the whole row.
   */
  @NonNull
  public final LinearLayout diskItem;

  @NonNull
  public final ImageView diskIv;

  @NonNull
  public final TextView diskName;

  @NonNull
  public final TextView diskTime;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final LinearLayout progressLayout;

  private A2AdapterClassClouddiskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diskAuthor, @NonNull CheckBox diskCheckbox, @NonNull TextView diskInfo,
      @NonNull LinearLayout diskItem, @NonNull ImageView diskIv, @NonNull TextView diskName,
      @NonNull TextView diskTime, @NonNull LinearLayout ll1, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.diskAuthor = diskAuthor;
    this.diskCheckbox = diskCheckbox;
    this.diskInfo = diskInfo;
    this.diskItem = diskItem;
    this.diskIv = diskIv;
    this.diskName = diskName;
    this.diskTime = diskTime;
    this.ll1 = ll1;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterClassClouddiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterClassClouddiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and a non-null parent only supplies layout params for root. A
    // true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.a2_adapter_class_clouddisk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterClassClouddiskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.disk_author;
      TextView diskAuthor = ViewBindings.findChildViewById(rootView, id);
      if (diskAuthor == null) {
        break missingId;
      }

      id = R.id.disk_checkbox;
      CheckBox diskCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (diskCheckbox == null) {
        break missingId;
      }

      id = R.id.disk_info;
      TextView diskInfo = ViewBindings.findChildViewById(rootView, id);
      if (diskInfo == null) {
        break missingId;
      }

      // The child lookup never examines rootView itself, so the root is cast rather than found by
      // id. The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout diskItem = (LinearLayout) rootView;

      id = R.id.disk_iv;
      ImageView diskIv = ViewBindings.findChildViewById(rootView, id);
      if (diskIv == null) {
        break missingId;
      }

      id = R.id.disk_name;
      TextView diskName = ViewBindings.findChildViewById(rootView, id);
      if (diskName == null) {
        break missingId;
      }

      id = R.id.disk_time;
      TextView diskTime = ViewBindings.findChildViewById(rootView, id);
      if (diskTime == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the types TextView or
      // LinearLayout, so swapping two of them would still compile but bind the wrong views.
      return new A2AdapterClassClouddiskBinding((LinearLayout) rootView, diskAuthor, diskCheckbox,
          diskInfo, diskItem, diskIv, diskName, diskTime, ll1, progressBar, progressBarText,
          progressLayout);
    }
    // Only reached via break, so id names the first lookup that returned null. If both disk_time
    // and progress_bar are absent, the message names disk_time, because that lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
