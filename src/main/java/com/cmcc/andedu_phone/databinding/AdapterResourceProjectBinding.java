/*
 * Binds adapter_resource_project: a LinearLayout root with a background ImageView and four
 * TextViews for browse number, count, time and title. inflate produces the tree and bind collects
 * the five children by ID, throwing on the first that is missing.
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
public final class AdapterResourceProjectBinding implements ViewBinding {
  /**
   * The root view to allow access to
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainBrowseNumber;

  @NonNull
  public final ImageView mainResourceBackground;

  @NonNull
  public final TextView mainResourceCount;

  @NonNull
  public final TextView mainResourceTime;

  @NonNull
  public final TextView mainResourceTitle;

  /**
   * Only bind constructs this, passing views it has verified, so none of the five public fields is
   * null.
   */
  private AdapterResourceProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainBrowseNumber, @NonNull ImageView mainResourceBackground,
      @NonNull TextView mainResourceCount, @NonNull TextView mainResourceTime,
      @NonNull TextView mainResourceTitle) {
    this.rootView = rootView;
    this.mainBrowseNumber = mainBrowseNumber;
    this.mainResourceBackground = mainResourceBackground;
    this.mainResourceCount = mainResourceCount;
    this.mainResourceTime = mainResourceTime;
    this.mainResourceTitle = mainResourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrowing ViewBinding's View return so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterResourceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterResourceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching waits for the check below, and a
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_resource_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static AdapterResourceProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches run browse number, background, count, time, title; the first null skips the rest
    // and keeps that view's ID in id, which the code after the block turns into the error.
    missingId: {
      id = R.id.main_browse_number;
      TextView mainBrowseNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainBrowseNumber == null) {
        break missingId;
      }

      id = R.id.main_resource_background;
      ImageView mainResourceBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainResourceBackground == null) {
        break missingId;
      }

      id = R.id.main_resource_count;
      TextView mainResourceCount = ViewBindings.findChildViewById(rootView, id);
      if (mainResourceCount == null) {
        break missingId;
      }

      id = R.id.main_resource_time;
      TextView mainResourceTime = ViewBindings.findChildViewById(rootView, id);
      if (mainResourceTime == null) {
        break missingId;
      }

      id = R.id.main_resource_title;
      TextView mainResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainResourceTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new AdapterResourceProjectBinding((LinearLayout) rootView, mainBrowseNumber,
          mainResourceBackground, mainResourceCount, mainResourceTime, mainResourceTitle);
    }
    // If main_resource_count is missing, for example, the first two checks pass and the third
    // breaks, giving "Missing required view with ID:
    // com.cmcc.andedu_phone:id/main_resource_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
