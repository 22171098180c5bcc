/*
 * Holds typed references to the views of R.layout.activity_office_already_detail under a
 * LinearLayout root: two TextViews with btn names, a share image, the layout that holds those
 * buttons, and content, receiver and time texts. inflate builds the tree and passes it to bind.
 * bind looks up all seven children in order and throws naming the first missing one. There is no
 * allWindow field; the root is reached only through getRoot.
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

public final class ActivityOfficeAlreadyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOfficeAlreadyCancel;

  @NonNull
  public final TextView btnOfficeAlreadyForwarding;

  @NonNull
  public final ImageView imOfficeAlreadyShare;

  @NonNull
  public final LinearLayout layoutOfficeAlreadyBtn;

  @NonNull
  public final TextView tvOfficeAlreadyContent;

  @NonNull
  public final TextView tvOfficeAlreadyReceiver;

  @NonNull
  public final TextView tvOfficeAlreadyTime;

  /**
   * Private; bind is the only caller and passes only views that passed their null check.
   */
  private ActivityOfficeAlreadyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOfficeAlreadyCancel, @NonNull TextView btnOfficeAlreadyForwarding,
      @NonNull ImageView imOfficeAlreadyShare, @NonNull LinearLayout layoutOfficeAlreadyBtn,
      @NonNull TextView tvOfficeAlreadyContent, @NonNull TextView tvOfficeAlreadyReceiver,
      @NonNull TextView tvOfficeAlreadyTime) {
    this.rootView = rootView;
    this.btnOfficeAlreadyCancel = btnOfficeAlreadyCancel;
    this.btnOfficeAlreadyForwarding = btnOfficeAlreadyForwarding;
    this.imOfficeAlreadyShare = imOfficeAlreadyShare;
    this.layoutOfficeAlreadyBtn = layoutOfficeAlreadyBtn;
    this.tvOfficeAlreadyContent = tvOfficeAlreadyContent;
    this.tvOfficeAlreadyReceiver = tvOfficeAlreadyReceiver;
    this.tvOfficeAlreadyTime = tvOfficeAlreadyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeAlreadyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeAlreadyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_office_already_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeAlreadyDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it names the absent view.
    int id;
    missingId: {
      // Despite the btn prefix these are looked up as TextView, so the layout must give these ids
      // a TextView or a subclass, or the assignment throws ClassCastException.
      id = R.id.btn_office_already_cancel;
      TextView btnOfficeAlreadyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeAlreadyCancel == null) {
        break missingId;
      }

      id = R.id.btn_office_already_forwarding;
      TextView btnOfficeAlreadyForwarding = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeAlreadyForwarding == null) {
        break missingId;
      }

      id = R.id.im_office_already_share;
      ImageView imOfficeAlreadyShare = ViewBindings.findChildViewById(rootView, id);
      if (imOfficeAlreadyShare == null) {
        break missingId;
      }

      id = R.id.layout_office_already_btn;
      // The row of action texts is bound as a LinearLayout; a different container type at this id
      // fails at the cast.
      LinearLayout layoutOfficeAlreadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficeAlreadyBtn == null) {
        break missingId;
      }

      id = R.id.tv_office_already_content;
      TextView tvOfficeAlreadyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAlreadyContent == null) {
        break missingId;
      }

      id = R.id.tv_office_already_receiver;
      TextView tvOfficeAlreadyReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAlreadyReceiver == null) {
        break missingId;
      }

      id = R.id.tv_office_already_time;
      // Checked last, so it is reported only when all six earlier views were found.
      TextView tvOfficeAlreadyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAlreadyTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-LinearLayout root fails here
      // rather than earlier.
      return new ActivityOfficeAlreadyDetailBinding((LinearLayout) rootView, btnOfficeAlreadyCancel,
          btnOfficeAlreadyForwarding, imOfficeAlreadyShare, layoutOfficeAlreadyBtn,
          tvOfficeAlreadyContent, tvOfficeAlreadyReceiver, tvOfficeAlreadyTime);
    }
    // Converts the missing id to its resource name for the message, for example one ending in
    // id/tv_office_already_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
