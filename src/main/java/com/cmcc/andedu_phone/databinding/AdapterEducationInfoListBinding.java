/*
 * Gives typed access to the views of the adapter_education_info_list layout: a LinearLayout root
 * with an edu_info_icon ImageView, an edu_info_text TextView and an edu_info_time_text TextView.
 * Callers either inflate a new tree or call bind on one already inflated. Both routes look up the
 * three children once and keep them in final fields, so no further lookups are needed.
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

public final class AdapterEducationInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eduInfoIcon;

  @NonNull
  public final TextView eduInfoText;

  /**
   * Differs from eduInfoText only by id; if the two ids were swapped in the layout, binding would
   * still succeed, with each field pointing at the other's view.
   */
  @NonNull
  public final TextView eduInfoTimeText;

  private AdapterEducationInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eduInfoIcon, @NonNull TextView eduInfoText,
      @NonNull TextView eduInfoTimeText) {
    this.rootView = rootView;
    this.eduInfoIcon = eduInfoIcon;
    this.eduInfoText = eduInfoText;
    this.eduInfoTimeText = eduInfoTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEducationInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEducationInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps a single path into bind, whether or not the
    // root ends up attached.
    View root = inflater.inflate(R.layout.adapter_education_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEducationInfoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edu_info_icon;
      ImageView eduInfoIcon = ViewBindings.findChildViewById(rootView, R.id.edu_info_icon);
      if (eduInfoIcon == null) {
        break missingId;
      }

      id = R.id.edu_info_text;
      TextView eduInfoText = ViewBindings.findChildViewById(rootView, R.id.edu_info_text);
      if (eduInfoText == null) {
        break missingId;
      }

      id = R.id.edu_info_time_text;
      TextView eduInfoTimeText = ViewBindings.findChildViewById(rootView, R.id.edu_info_time_text);
      if (eduInfoTimeText == null) {
        break missingId;
      }

      return new AdapterEducationInfoListBinding((LinearLayout) rootView, eduInfoIcon, eduInfoText,
          eduInfoTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches it gets the missing id's name
    // from getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
