/*
 * Binds the views of the activity_select_item layout to typed fields, so callers do not repeat
 * findViewById calls. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id, wraps the included title view in its own CommonTitleBinding,
 * and only then builds the immutable holder. If a child is absent, bind throws instead of
 * returning a partly filled object, so every public field is non-null once a binding exists.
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

public final class ActivitySelectItemBinding implements ViewBinding {
  /**
   * Top view of the layout; it is the same object as allWindow, and getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLinearLayout;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final ImageView submitTeachbook;

  /**
   * Holds the binding of the included title layout rather than its root view, so that layout's
   * inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding teachbookTitle;

  @NonNull
  public final TextView titleTeachbook;

  private ActivitySelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allLinearLayout, @NonNull RelativeLayout allWindow,
      @NonNull RelativeLayout r1, @NonNull ImageView submitTeachbook,
      @NonNull CommonTitleBinding teachbookTitle, @NonNull TextView titleTeachbook) {
    this.rootView = rootView;
    this.allLinearLayout = allLinearLayout;
    this.allWindow = allWindow;
    this.r1 = r1;
    this.submitTeachbook = submitTeachbook;
    this.teachbookTitle = teachbookTitle;
    this.titleTeachbook = titleTeachbook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters; the root
    // is added by hand below when asked, and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being sought, so the
    // error after the block names the first absent view in lookup order.
    missingId: {
      id = R.id.allLinearLayout;
      LinearLayout allLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLinearLayout == null) {
        break missingId;
      }

      // allWindow is the root itself, so it comes from a cast, not a lookup; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.submit_teachbook;
      ImageView submitTeachbook = ViewBindings.findChildViewById(rootView, id);
      if (submitTeachbook == null) {
        break missingId;
      }

      id = R.id.teachbook_title;
      View teachbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (teachbookTitle == null) {
        break missingId;
      }
      // The title is first found as a plain View and then wrapped, so a failure inside the wrapped
      // layout surfaces from that binding's own bind.
      CommonTitleBinding binding_teachbookTitle = CommonTitleBinding.bind(teachbookTitle);

      id = R.id.title_teachbook;
      TextView titleTeachbook = ViewBindings.findChildViewById(rootView, id);
      if (titleTeachbook == null) {
        break missingId;
      }

      return new ActivitySelectItemBinding((RelativeLayout) rootView, allLinearLayout, allWindow,
          r1, submitTeachbook, binding_teachbookTitle, titleTeachbook);
    }
    // Turns the numeric id into its resource name for the message; for example, a failed lookup of
    // R.id.r1 reports a name ending in ":id/r1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
