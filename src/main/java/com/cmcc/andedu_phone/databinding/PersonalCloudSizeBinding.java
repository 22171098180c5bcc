/*
 * Gives typed access to the personal_cloud_size views: a RelativeLayout container, a ProgressBar,
 * and three text views for memory, progress and remaining space, all under a RelativeLayout root.
 * inflate creates the tree, adds it to a parent only when asked, then calls bind. bind wraps an
 * existing view and refuses any layout that lacks one of the five children.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class PersonalCloudSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cloudPersonalRv;

  @NonNull
  public final TextView memoryText;

  /**
   * Holds a ProgressBar whose range and value this binding never sets.
   */
  @NonNull
  public final ProgressBar personalCoudSize;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView spaceResiduesText;

  private PersonalCloudSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cloudPersonalRv, @NonNull TextView memoryText,
      @NonNull ProgressBar personalCoudSize, @NonNull TextView progressText,
      @NonNull TextView spaceResiduesText) {
    this.rootView = rootView;
    this.cloudPersonalRv = cloudPersonalRv;
    this.memoryText = memoryText;
    this.personalCoudSize = personalCoudSize;
    this.progressText = progressText;
    this.spaceResiduesText = spaceResiduesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCloudSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCloudSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_cloud_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCloudSizeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is cloud_personal_rv, memory_text, personal_coud_size, progress_text,
    // spaceResidues_text, and the first missing id stays in id after the break; e.g. a missing
    // progress bar is reported and the two text views after it are never tried.
    missingId: {
      id = R.id.cloud_personal_rv;
      RelativeLayout cloudPersonalRv = ViewBindings.findChildViewById(rootView, id);
      if (cloudPersonalRv == null) {
        break missingId;
      }

      id = R.id.memory_text;
      TextView memoryText = ViewBindings.findChildViewById(rootView, id);
      if (memoryText == null) {
        break missingId;
      }

      id = R.id.personal_coud_size;
      ProgressBar personalCoudSize = ViewBindings.findChildViewById(rootView, id);
      if (personalCoudSize == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.spaceResidues_text;
      TextView spaceResiduesText = ViewBindings.findChildViewById(rootView, id);
      if (spaceResiduesText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new PersonalCloudSizeBinding((RelativeLayout) rootView, cloudPersonalRv, memoryText,
          personalCoudSize, progressText, spaceResiduesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
