/*
 * Binds the app detail layout R.layout.a2_adapter_app_detail to twelve required child views under
 * a LinearLayout root. inflate always ends in bind. bind looks each id up in turn and either
 * builds the binding or throws NullPointerException with the resource name of the first id it
 * could not find. The fields are public, final and set only by the private constructor, so holders
 * of an instance can read every view without null checks.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.LabelsView;
import com.cmcc.andedu_phone.widget.RatingBar;

public final class A2AdapterAppDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks appBtnLayout separately from the two buttons; it does not verify that the buttons
   * sit inside it, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RelativeLayout appBtnLayout;

  @NonNull
  public final Button appBtnOpen;

  @NonNull
  public final Button appBtnTrial;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appImage;

  /**
   * appLabel is the app's own LabelsView and appRatingBar is the app's own widget RatingBar, not
   * android.widget.RatingBar; the imports decide which class each lookup result is cast to, and a
   * view of another class throws ClassCastException.
   */
  @NonNull
  public final LabelsView appLabel;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RatingBar appRatingBar;

  @NonNull
  public final TextView appRatingBarText;

  @NonNull
  public final TextView appRecommendText;

  @NonNull
  public final LinearLayout appTagLayout;

  /**
   * This is the androidx RecyclerView; the lookup uses the same recycler_view id as other
   * bindings, but it is resolved only within this root's tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private A2AdapterAppDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBtnLayout, @NonNull Button appBtnOpen, @NonNull Button appBtnTrial,
      @NonNull TextView appDesc, @NonNull ImageView appImage, @NonNull LabelsView appLabel,
      @NonNull TextView appName, @NonNull RatingBar appRatingBar,
      @NonNull TextView appRatingBarText, @NonNull TextView appRecommendText,
      @NonNull LinearLayout appTagLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBtnLayout = appBtnLayout;
    this.appBtnOpen = appBtnOpen;
    this.appBtnTrial = appBtnTrial;
    this.appDesc = appDesc;
    this.appImage = appImage;
    this.appLabel = appLabel;
    this.appName = appName;
    this.appRatingBar = appRatingBar;
    this.appRatingBarText = appRatingBarText;
    this.appRecommendText = appRecommendText;
    this.appTagLayout = appTagLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params from parent but
    // still return this layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.a2_adapter_app_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAppDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // app_btn_layout is checked first, recycler_view last.
      id = R.id.app_btn_layout;
      RelativeLayout appBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBtnLayout == null) {
        break missingId;
      }

      id = R.id.app_btn_open;
      Button appBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (appBtnOpen == null) {
        break missingId;
      }

      id = R.id.app_btn_trial;
      Button appBtnTrial = ViewBindings.findChildViewById(rootView, id);
      if (appBtnTrial == null) {
        break missingId;
      }

      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_label;
      LabelsView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_rating_bar;
      RatingBar appRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (appRatingBar == null) {
        break missingId;
      }

      id = R.id.app_rating_bar_text;
      TextView appRatingBarText = ViewBindings.findChildViewById(rootView, id);
      if (appRatingBarText == null) {
        break missingId;
      }

      id = R.id.app_recommend_text;
      TextView appRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (appRecommendText == null) {
        break missingId;
      }

      id = R.id.app_tag_layout;
      LinearLayout appTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTagLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all twelve
      // lookups succeeded.
      return new A2AdapterAppDetailBinding((LinearLayout) rootView, appBtnLayout, appBtnOpen,
          appBtnTrial, appDesc, appImage, appLabel, appName, appRatingBar, appRatingBarText,
          appRecommendText, appTagLayout, recyclerView);
    }
    // Example: if both app_desc and app_rating_bar are absent, app_desc is the fourth lookup and
    // fails first, so the message names only app_desc and app_rating_bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
