/*
 * Binds the activity_item_course layout, a LinearLayout root with two text views, an image view
 * and a list view. Callers inflate through either inflate method or pass an existing root to bind.
 * Both routes look up the four children by id and hand them to the private constructor, so a
 * returned binding holds four non-null views. If any lookup fails, bind throws instead of
 * returning.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodItemDes;

  @NonNull
  public final ImageView goodItemImg;

  @NonNull
  public final ListView goodItemLv;

  @NonNull
  public final TextView goodItemNumber;

  /**
   * Private: only bind supplies the arguments, after its null checks.
   */
  private ActivityItemCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView goodItemDes,
      @NonNull ImageView goodItemImg, @NonNull ListView goodItemLv,
      @NonNull TextView goodItemNumber) {
    this.rootView = rootView;
    this.goodItemDes = goodItemDes;
    this.goodItemImg = goodItemImg;
    this.goodItemLv = goodItemLv;
    this.goodItemNumber = goodItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is left to addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run des, img, lv, number in that order; a layout lacking both good_item_img and
    // good_item_number fails naming good_item_img, the first one reached.
    missingId: {
      id = R.id.good_item_des;
      TextView goodItemDes = ViewBindings.findChildViewById(rootView, id);
      if (goodItemDes == null) {
        break missingId;
      }

      id = R.id.good_item_img;
      ImageView goodItemImg = ViewBindings.findChildViewById(rootView, id);
      if (goodItemImg == null) {
        break missingId;
      }

      id = R.id.good_item_lv;
      ListView goodItemLv = ViewBindings.findChildViewById(rootView, id);
      if (goodItemLv == null) {
        break missingId;
      }

      id = R.id.good_item_number;
      TextView goodItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodItemNumber == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type then fails
      // with ClassCastException.
      return new ActivityItemCourseBinding((LinearLayout) rootView, goodItemDes, goodItemImg,
          goodItemLv, goodItemNumber);
    }
    // Turns the failed id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
