/*
 * Binds the message-notification settings layout: a RelativeLayout root, also exposed as
 * allWindow, with four CheckBoxes and a nested title binding. inflate creates the tree from
 * R.layout.a2_activity_set_message_notify and passes it to bind. bind finds the four CheckBoxes by
 * id and then wraps the common_title view in CommonTitleWhiteBinding. The binding is built only if
 * every lookup succeeds; otherwise a NullPointerException names the first id that was not found.
 * The root here is a RelativeLayout, so getRoot and both casts use that type.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivitySetMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final CheckBox checkImEnable;

  @NonNull
  public final CheckBox checkImNotification;

  @NonNull
  public final CheckBox checkNotificationAboutMe;

  @NonNull
  public final CheckBox checkReceiveSms;

  /**
   * Holds a CommonTitleWhiteBinding over the common_title view, giving typed access to the title
   * layout's own children instead of a raw View.
   */
  @NonNull
  public final CommonTitleWhiteBinding commonTitle;

  private A2ActivitySetMessageNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CheckBox checkImEnable,
      @NonNull CheckBox checkImNotification, @NonNull CheckBox checkNotificationAboutMe,
      @NonNull CheckBox checkReceiveSms, @NonNull CommonTitleWhiteBinding commonTitle) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.checkImEnable = checkImEnable;
    this.checkImNotification = checkImNotification;
    this.checkNotificationAboutMe = checkNotificationAboutMe;
    this.checkReceiveSms = checkReceiveSms;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySetMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySetMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_activity_set_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySetMessageNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // allWindow is the root itself, not looked up by id; the cast runs first, so a root that is
      // not a RelativeLayout throws a ClassCastException before any CheckBox lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // The four CheckBoxes are checked in this order, and the first one absent sets id for the
      // error message below.
      id = R.id.check_im_enable;
      CheckBox checkImEnable = ViewBindings.findChildViewById(rootView, id);
      if (checkImEnable == null) {
        break missingId;
      }

      id = R.id.check_im_notification;
      CheckBox checkImNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkImNotification == null) {
        break missingId;
      }

      id = R.id.check_notification_about_me;
      CheckBox checkNotificationAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationAboutMe == null) {
        break missingId;
      }

      id = R.id.check_receive_sms;
      CheckBox checkReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (checkReceiveSms == null) {
        break missingId;
      }

      // common_title is checked last, so a layout missing both a CheckBox and the title reports
      // the CheckBox.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Binding the title is the final step before construction, so any exception thrown by
      // CommonTitleWhiteBinding.bind occurs after all four CheckBoxes were found.
      CommonTitleWhiteBinding binding_commonTitle = CommonTitleWhiteBinding.bind(commonTitle);

      return new A2ActivitySetMessageNotifyBinding((RelativeLayout) rootView, allWindow,
          checkImEnable, checkImNotification, checkNotificationAboutMe, checkReceiveSms,
          binding_commonTitle);
    }
    // For example, a layout without check_receive_sms breaks out with id equal to
    // R.id.check_receive_sms, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
