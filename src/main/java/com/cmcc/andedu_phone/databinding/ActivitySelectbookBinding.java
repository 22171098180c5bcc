/*
 * Binds the views of the activity_selectbook layout to typed fields in a single immutable holder.
 * The inflate overloads create the tree and delegate to bind. bind checks nine children one by one
 * in a fixed order, reuses the root as allWindow and wraps the included title in a
 * CommonTitleBinding. The constructor runs only after every lookup has succeeded, so no public
 * field can be null. The first child that cannot be found aborts the whole bind with a
 * NullPointerException that names it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySelectbookBinding implements ViewBinding {
  /**
   * Same object as allWindow; kept private and exposed through getRoot for use as the activity's
   * content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLinearLayout;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final RelativeLayout relativeTv;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final ImageView submitTeachbook;

  /**
   * Binding object for the included title layout, not the included view, so its children are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBinding teachbookTitle;

  @NonNull
  public final LinearLayout textLinear;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View view;

  private ActivitySelectbookBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allLinearLayout, @NonNull RelativeLayout allWindow,
      @NonNull LinearLayout button, @NonNull RelativeLayout relativeTv,
      @NonNull ScrollView scrollview, @NonNull TextView selectNum,
      @NonNull ImageView submitTeachbook, @NonNull CommonTitleBinding teachbookTitle,
      @NonNull LinearLayout textLinear, @NonNull View view) {
    this.rootView = rootView;
    this.allLinearLayout = allLinearLayout;
    this.allWindow = allWindow;
    this.button = button;
    this.relativeTv = relativeTv;
    this.scrollview = scrollview;
    this.selectNum = selectNum;
    this.submitTeachbook = submitTeachbook;
    this.teachbookTitle = teachbookTitle;
    this.textLinear = textLinear;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters; attaching is done separately
    // so that both overloads share one path into bind.
    View root = inflater.inflate(R.layout.activity_selectbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectbookBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and lands on the error path, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.allLinearLayout;
      LinearLayout allLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLinearLayout == null) {
        break missingId;
      }

      // The root is reused as allWindow by a cast, so it must be a RelativeLayout; otherwise the
      // cast throws ClassCastException.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.relative_tv;
      RelativeLayout relativeTv = ViewBindings.findChildViewById(rootView, id);
      if (relativeTv == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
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
      // Wraps the found title view so the field exposes its inner views through
      // CommonTitleBinding.
      CommonTitleBinding binding_teachbookTitle = CommonTitleBinding.bind(teachbookTitle);

      id = R.id.textLinear;
      LinearLayout textLinear = ViewBindings.findChildViewById(rootView, id);
      if (textLinear == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is cast again to match the declared
      // root type.
      return new ActivitySelectbookBinding((RelativeLayout) rootView, allLinearLayout, allWindow,
          button, relativeTv, scrollview, selectNum, submitTeachbook, binding_teachbookTitle,
          textLinear, view);
    }
    // For example, if button and relative_tv are found but scrollview is not, id still holds
    // R.id.scrollview, the message names that entry, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
