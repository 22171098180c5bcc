/*
 * Binds the cloud_item_personal layout, holding its root LinearLayout and six TextViews as final
 * fields. It looks up the same cloud_icon, cloud_load_cishu, cloud_load_name, cloud_student_name
 * and cloud_time IDs as CloudItemBinding, plus file_size. Both inflate overloads build the tree
 * and pass it to bind. bind checks each child in order, throws naming the first missing ID, and
 * otherwise calls the private constructor.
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

public final class CloudItemPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudIcon;

  @NonNull
  public final TextView cloudLoadCishu;

  @NonNull
  public final TextView cloudLoadName;

  @NonNull
  public final TextView cloudStudentName;

  @NonNull
  public final TextView cloudTime;

  @NonNull
  public final TextView fileSize;

  /**
   * Only bind calls this constructor, so each argument has already been checked for null.
   */
  private CloudItemPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView cloudIcon,
      @NonNull TextView cloudLoadCishu, @NonNull TextView cloudLoadName,
      @NonNull TextView cloudStudentName, @NonNull TextView cloudTime, @NonNull TextView fileSize) {
    this.rootView = rootView;
    this.cloudIcon = cloudIcon;
    this.cloudLoadCishu = cloudLoadCishu;
    this.cloudLoadName = cloudLoadName;
    this.cloudStudentName = cloudStudentName;
    this.cloudTime = cloudTime;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which is what bind
    // must search.
    View root = inflater.inflate(R.layout.cloud_item_personal, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudItemPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The checks run in field order. For example, if every view but file_size is found, five
    // lookups succeed and the break leaves id set to file_size.
    missingId: {
      id = R.id.cloud_icon;
      // R.id values are shared across the app, so this is the same cloud_icon ID that
      // CloudItemBinding uses. It matches only below the given root, never the root itself.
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

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CloudItemPersonalBinding((LinearLayout) rootView, cloudIcon, cloudLoadCishu,
          cloudLoadName, cloudStudentName, cloudTime, fileSize);
    }
    // getResourceName gives the missing view's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
