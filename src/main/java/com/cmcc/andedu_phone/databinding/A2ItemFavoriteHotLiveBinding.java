/*
 * Binds the a2_item_favorite_hot_live row: a checkbox, one ImageView, one CircularImage and six
 * TextViews, held under a RelativeLayout root. inflate creates the tree without attaching it and
 * calls bind. bind looks up the nine children by id in a fixed sequence and, at the first one
 * absent, throws a NullPointerException naming that id. A successful bind returns a holder of
 * final fields. The same holder can serve a row for as long as its views stay in this tree.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2ItemFavoriteHotLiveBinding implements ViewBinding {
  /**
   * Root of the row, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFavoriteHotLiveCheckbox;

  @NonNull
  public final TextView homeLiveClassDes;

  @NonNull
  public final ImageView homeLiveHotIcon;

  /**
   * Typed TextView even though its id reads as an icon. The view with id home_live_type_icon must
   * be a TextView, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView homeLiveTypeIcon;

  /**
   * A CircularImage from the app's widget package. The view with id teacher_img must be that class
   * or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CircularImage teacherImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private constructor taking all nine children plus the root. Only bind calls it, after every
   * lookup has returned non-null.
   */
  private A2ItemFavoriteHotLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFavoriteHotLiveCheckbox, @NonNull TextView homeLiveClassDes,
      @NonNull ImageView homeLiveHotIcon, @NonNull TextView homeLiveTypeIcon,
      @NonNull CircularImage teacherImg, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.cbFavoriteHotLiveCheckbox = cbFavoriteHotLiveCheckbox;
    this.homeLiveClassDes = homeLiveClassDes;
    this.homeLiveHotIcon = homeLiveHotIcon;
    this.homeLiveTypeIcon = homeLiveTypeIcon;
    this.teacherImg = teacherImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemFavoriteHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemFavoriteHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view. parent only informs layout
    // params, and addView below runs only for attachToParent true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.a2_item_favorite_hot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemFavoriteHotLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cb_favorite_hot_live_checkbox, home_live_class_des,
    // home_live_hot_icon, home_live_type_icon, teacher_img, tv_name, tv_price, tv_subject_name,
    // tv_teacher_name. If only tv_price is absent, six lookups succeed before id stops at
    // R.id.tv_price.
    missingId: {
      id = R.id.cb_favorite_hot_live_checkbox;
      CheckBox cbFavoriteHotLiveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbFavoriteHotLiveCheckbox == null) {
        break missingId;
      }

      id = R.id.home_live_class_des;
      TextView homeLiveClassDes = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveClassDes == null) {
        break missingId;
      }

      id = R.id.home_live_hot_icon;
      ImageView homeLiveHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveHotIcon == null) {
        break missingId;
      }

      id = R.id.home_live_type_icon;
      TextView homeLiveTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveTypeIcon == null) {
        break missingId;
      }

      id = R.id.teacher_img;
      // Cast happens at this assignment, so a teacher_img view that is not a CircularImage fails
      // here rather than at the null check.
      CircularImage teacherImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all nine views are found. The root must be a RelativeLayout for the cast
      // to succeed.
      return new A2ItemFavoriteHotLiveBinding((RelativeLayout) rootView, cbFavoriteHotLiveCheckbox,
          homeLiveClassDes, homeLiveHotIcon, homeLiveTypeIcon, teacherImg, tvName, tvPrice,
          tvSubjectName, tvTeacherName);
    }
    // getResourceName turns the id of the first missing view into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
