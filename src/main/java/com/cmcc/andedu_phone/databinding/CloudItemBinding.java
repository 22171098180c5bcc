/*
 * Binds the cloud_item layout, exposing its root LinearLayout and seven TextViews as final fields.
 * The inflate overloads create the view tree, and bind accepts a tree from either them or the
 * caller. bind looks up each child ID in a fixed order and throws NullPointerException naming the
 * first ID it cannot find. Only when all seven are present does it call the private constructor,
 * so every field is non-null and belongs to one root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class CloudItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudIcon;

  @NonNull
  public final TextView cloudLoadCishu;

  @NonNull
  public final TextView cloudLoadName;

  @NonNull
  public final TextView cloudSize;

  @NonNull
  public final TextView cloudStudentName;

  @NonNull
  public final TextView cloudTime;

  @NonNull
  public final TextView cloudZhuancun;

  /**
   * The private constructor stores the views it is given without checking them; bind, its only
   * caller, has already rejected nulls.
   */
  private CloudItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cloudIcon,
      @NonNull TextView cloudLoadCishu, @NonNull TextView cloudLoadName,
      @NonNull TextView cloudSize, @NonNull TextView cloudStudentName, @NonNull TextView cloudTime,
      @NonNull TextView cloudZhuancun) {
    this.rootView = rootView;
    this.cloudIcon = cloudIcon;
    this.cloudLoadCishu = cloudLoadCishu;
    this.cloudLoadName = cloudLoadName;
    this.cloudSize = cloudSize;
    this.cloudStudentName = cloudStudentName;
    this.cloudTime = cloudTime;
    this.cloudZhuancun = cloudZhuancun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attachment yields a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the item's root and not the parent; parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.cloud_item, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Example: with cloud_icon, cloud_load_cishu and cloud_load_name present but cloud_size
    // missing, the fourth lookup breaks with id set to cloud_size, and the remaining three are
    // skipped.
    missingId: {
      id = R.id.cloud_icon;
      // findChildViewById searches the root's descendants and never the root itself. The
      // assignment casts the result, so a non-TextView under this ID throws ClassCastException.
      TextView cloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloudIcon == null) {
        break missingId;
      }

      id = R.id.cloud_load_cishu;
      TextView cloudLoadCishu = ViewBindings.findChildViewById(rootView, id);
      if (cloudLoadCishu == null) {
        break missingId;
      }

      id = R.id.cloud_load_name;
      TextView cloudLoadName = ViewBindings.findChildViewById(rootView, id);
      if (cloudLoadName == null) {
        break missingId;
      }

      id = R.id.cloud_size;
      TextView cloudSize = ViewBindings.findChildViewById(rootView, id);
      if (cloudSize == null) {
        break missingId;
      }

      id = R.id.cloud_student_name;
      TextView cloudStudentName = ViewBindings.findChildViewById(rootView, id);
      if (cloudStudentName == null) {
        break missingId;
      }

      id = R.id.cloud_time;
      TextView cloudTime = ViewBindings.findChildViewById(rootView, id);
      if (cloudTime == null) {
        break missingId;
      }

      id = R.id.cloud_zhuancun;
      TextView cloudZhuancun = ViewBindings.findChildViewById(rootView, id);
      if (cloudZhuancun == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CloudItemBinding((LinearLayout) rootView, cloudIcon, cloudLoadCishu, cloudLoadName,
          cloudSize, cloudStudentName, cloudTime, cloudZhuancun);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
