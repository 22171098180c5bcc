/*
 * Binds the journal-entry layout: title and content inputs, category and power rows with their
 * icons and labels, and an embedded common title bar. inflate builds R.layout.activity_addjournal
 * and passes the root to bind. bind resolves each child by id in a set order. The common_title
 * child is wrapped in a CommonTitleBinding instead of being stored as a plain view. If any
 * required child is missing, bind throws a NullPointerException that names the first absent id,
 * and no binding is created.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityAddjournalBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, and getRoot declares that type in place of View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout as rootView, taken straight from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * This field holds the nested binding built from the common_title view, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivCategoryMoreIcon;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final ImageView ivPowerIcon;

  @NonNull
  public final ImageView ivPowerMoreIcon;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPower;

  private ActivityAddjournalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivCategoryIcon,
      @NonNull ImageView ivCategoryMoreIcon, @NonNull ImageView ivHx,
      @NonNull ImageView ivPowerIcon, @NonNull ImageView ivPowerMoreIcon,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlPower,
      @NonNull TextView tvCategory, @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivCategoryMoreIcon = ivCategoryMoreIcon;
    this.ivHx = ivHx;
    this.ivPowerIcon = ivPowerIcon;
    this.ivPowerMoreIcon = ivPowerMoreIcon;
    this.rlCategory = rlCategory;
    this.rlPower = rlPower;
    this.tvCategory = tvCategory;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddjournalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddjournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addjournal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddjournalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails on this cast before any child lookup runs.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      // common_title is fetched as a plain View, because only CommonTitleBinding.bind needs to
      // handle its contents.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is made as soon as the view is found, before the remaining lookups. Any
      // exception from CommonTitleBinding.bind therefore comes before later missing ids are
      // checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_category_more_icon;
      ImageView ivCategoryMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.iv_power_icon;
      ImageView ivPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerIcon == null) {
        break missingId;
      }

      id = R.id.iv_power_more_icon;
      ImageView ivPowerMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerMoreIcon == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_power;
      RelativeLayout rlPower = ViewBindings.findChildViewById(rootView, id);
      if (rlPower == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // tv_power is the last lookup. A null here still breaks out with id set to tv_power.
      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The constructor receives binding_commonTitle instead of the raw view, so callers reach the
      // title's children through commonTitle.
      return new ActivityAddjournalBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, etContent, etTitle, ivCategoryIcon, ivCategoryMoreIcon, ivHx,
          ivPowerIcon, ivPowerMoreIcon, rlCategory, rlPower, tvCategory, tvPower);
    }
    // This runs only after a break. id names the first child whose lookup returned null, converted
    // to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
