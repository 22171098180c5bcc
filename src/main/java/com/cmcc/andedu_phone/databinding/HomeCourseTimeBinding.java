/*
 * Binds the home_course_time layout: a RelativeLayout root, reused as allWindow, that contains an
 * included title block, a CustomListView and a background ImageView. bind finds the title's
 * container view and passes it to CommonTitleBinding.bind. The title's own children are therefore
 * exposed through a nested binding rather than as fields here. The list and the image are then
 * looked up, and the first one absent ends binding with an exception naming its ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class HomeCourseTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  /**
   * Nested binding for the included title, built from the view found under commen_title.
   */
  @NonNull
  public final CommonTitleBinding commenTitle;

  @NonNull
  public final CustomListView homeCourseTimeList;

  @NonNull
  public final ImageView ivBackground;

  private HomeCourseTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commenTitle,
      @NonNull CustomListView homeCourseTimeList, @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commenTitle = commenTitle;
    this.homeCourseTimeList = homeCourseTimeList;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_course_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseTimeBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;
      id = R.id.commen_title;
      // Looked up as a plain View because only its children are typed, by the nested binding
      // created next.
      View commenTitle = ViewBindings.findChildViewById(rootView, R.id.commen_title);
      if (commenTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a problem inside the title surfaces
      // before the list or background are checked.
      CommonTitleBinding binding_commenTitle = CommonTitleBinding.bind(commenTitle);

      id = R.id.home_course_time_list;
      CustomListView homeCourseTimeList = ViewBindings.findChildViewById(rootView, R.id.home_course_time_list);
      if (homeCourseTimeList == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      return new HomeCourseTimeBinding((RelativeLayout) rootView, allWindow, binding_commenTitle,
          homeCourseTimeList, ivBackground);
    }
    // Reached only via a break, when id holds the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
