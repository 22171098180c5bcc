/*
 * Binds adapter_new_resource_project: a LinearLayout root with three ImageViews (background, view
 * number, share) and three TextViews (title, share text, view text). inflate builds the tree and
 * bind pulls out the six children by ID in declaration order, constructing the binding only after
 * all six are found and otherwise reporting the first absent one.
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
public final class AdapterNewResourceProjectBinding implements ViewBinding {
  /**
   * The root view to allow access to
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainResourceBackground;

  @NonNull
  public final TextView mainResourceTitle;

  @NonNull
  public final ImageView mainViewNumber;

  @NonNull
  public final ImageView mainViewShare;

  @NonNull
  public final TextView mainViewShareText;

  @NonNull
  public final TextView mainViewText;

  /**
   * Private constructor fed solely by bind after six successful lookups, so the fields are never
   * null.
   */
  private AdapterNewResourceProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainResourceBackground, @NonNull TextView mainResourceTitle,
      @NonNull ImageView mainViewNumber, @NonNull ImageView mainViewShare,
      @NonNull TextView mainViewShareText, @NonNull TextView mainViewText) {
    this.rootView = rootView;
    this.mainResourceBackground = mainResourceBackground;
    this.mainResourceTitle = mainResourceTitle;
    this.mainViewNumber = mainViewNumber;
    this.mainViewShare = mainViewShare;
    this.mainViewShareText = mainViewShareText;
    this.mainViewText = mainViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewResourceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout_ attributes into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewResourceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; the attach, if wanted, happens through addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_new_resource_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static AdapterNewResourceProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each of the six searches; a break leaves it at the failing view's
    // ID, e.g. if main_view_share is missing the exit happens at the fourth check with id =
    // R.id.main_view_share and main_view_share_text is never searched.
    missingId: {
      id = R.id.main_resource_background;
      ImageView mainResourceBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainResourceBackground == null) {
        break missingId;
      }

      id = R.id.main_resource_title;
      TextView mainResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainResourceTitle == null) {
        break missingId;
      }

      id = R.id.main_view_number;
      ImageView mainViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainViewNumber == null) {
        break missingId;
      }

      id = R.id.main_view_share;
      ImageView mainViewShare = ViewBindings.findChildViewById(rootView, id);
      if (mainViewShare == null) {
        break missingId;
      }

      id = R.id.main_view_share_text;
      TextView mainViewShareText = ViewBindings.findChildViewById(rootView, id);
      if (mainViewShareText == null) {
        break missingId;
      }

      id = R.id.main_view_text;
      TextView mainViewText = ViewBindings.findChildViewById(rootView, id);
      if (mainViewText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though every
      // child was found.
      return new AdapterNewResourceProjectBinding((LinearLayout) rootView, mainResourceBackground,
          mainResourceTitle, mainViewNumber, mainViewShare, mainViewShareText, mainViewText);
    }
    // getResourceName maps the integer ID back to a readable name such as
    // com.cmcc.andedu_phone:id/main_view_share for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
