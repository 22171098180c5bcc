/*
 * Binds the activity_friends_detail layout, whose RelativeLayout root holds profile texts, a
 * CircularImage, a GridView, a Button and an included title section. bind looks up each child by
 * ID in a fixed order and throws on the first one that is absent. The included section is not kept
 * as a plain view: CommonTitleBinding.bind wraps it within the same call. Both inflate methods
 * finish by calling bind, and the private constructor is reached only once every lookup has
 * succeeded.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ActivityFriendsDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; allWindow refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  /**
   * Holds the binding that CommonTitleBinding.bind built from the view with ID commen_title, not
   * that view itself.
   */
  @NonNull
  public final CommonTitleBinding commenTitle;

  @NonNull
  public final ImageView detailRight;

  @NonNull
  public final LinearLayout dongtai;

  @NonNull
  public final TextView dynamic;

  @NonNull
  public final LinearLayout friendDongtai;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final GridView personDongtai;

  @NonNull
  public final TextView personNoDontai;

  @NonNull
  public final TextView personShuoshuo;

  @NonNull
  public final RelativeLayout qrCode;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout shuoshuo;

  /**
   * bind casts the lookup result to CircularImage, so a view of another class under user_head
   * throws ClassCastException.
   */
  @NonNull
  public final CircularImage userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProvinceName;

  @NonNull
  public final TextView userSchool;

  /**
   * Private, with bind as its only caller, and bind passes only non-null views, so every field can
   * be read without null checks.
   */
  private ActivityFriendsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commenTitle,
      @NonNull ImageView detailRight, @NonNull LinearLayout dongtai, @NonNull TextView dynamic,
      @NonNull LinearLayout friendDongtai, @NonNull ImageView ivMc, @NonNull TextView nikeName,
      @NonNull GridView personDongtai, @NonNull TextView personNoDontai,
      @NonNull TextView personShuoshuo, @NonNull RelativeLayout qrCode,
      @NonNull RelativeLayout rlDynamic, @NonNull Button sendButton,
      @NonNull LinearLayout shuoshuo, @NonNull CircularImage userHead, @NonNull TextView userName,
      @NonNull TextView userProvinceName, @NonNull TextView userSchool) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commenTitle = commenTitle;
    this.detailRight = detailRight;
    this.dongtai = dongtai;
    this.dynamic = dynamic;
    this.friendDongtai = friendDongtai;
    this.ivMc = ivMc;
    this.nikeName = nikeName;
    this.personDongtai = personDongtai;
    this.personNoDontai = personNoDontai;
    this.personShuoshuo = personShuoshuo;
    this.qrCode = qrCode;
    this.rlDynamic = rlDynamic;
    this.sendButton = sendButton;
    this.shuoshuo = shuoshuo;
    this.userHead = userHead;
    this.userName = userName;
    this.userProvinceName = userProvinceName;
    this.userSchool = userSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built; attaching happens below through addView,
    // so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_friends_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another class throws ClassCastException
      // before any search.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.commen_title;
      // Kept as a plain View because this view is handed to CommonTitleBinding.bind instead of
      // being stored directly.
      View commenTitle = ViewBindings.findChildViewById(rootView, id);
      if (commenTitle == null) {
        break missingId;
      }
      // Runs before id moves on to the next lookup. If this call throws, the exception leaves bind
      // unchanged and the remaining lookups never run.
      CommonTitleBinding binding_commenTitle = CommonTitleBinding.bind(commenTitle);

      // Order matters for the message: with both detail_right and user_school absent, the error
      // names detail_right, the first of the two checked.
      id = R.id.detail_right;
      ImageView detailRight = ViewBindings.findChildViewById(rootView, id);
      if (detailRight == null) {
        break missingId;
      }

      id = R.id.dongtai;
      LinearLayout dongtai = ViewBindings.findChildViewById(rootView, id);
      if (dongtai == null) {
        break missingId;
      }

      id = R.id.dynamic;
      TextView dynamic = ViewBindings.findChildViewById(rootView, id);
      if (dynamic == null) {
        break missingId;
      }

      id = R.id.friend_dongtai;
      LinearLayout friendDongtai = ViewBindings.findChildViewById(rootView, id);
      if (friendDongtai == null) {
        break missingId;
      }

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.nike_name;
      TextView nikeName = ViewBindings.findChildViewById(rootView, id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.person_dongtai;
      GridView personDongtai = ViewBindings.findChildViewById(rootView, id);
      if (personDongtai == null) {
        break missingId;
      }

      id = R.id.person_no_dontai;
      TextView personNoDontai = ViewBindings.findChildViewById(rootView, id);
      if (personNoDontai == null) {
        break missingId;
      }

      id = R.id.person_shuoshuo;
      TextView personShuoshuo = ViewBindings.findChildViewById(rootView, id);
      if (personShuoshuo == null) {
        break missingId;
      }

      id = R.id.qr_code;
      RelativeLayout qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shuoshuo;
      LinearLayout shuoshuo = ViewBindings.findChildViewById(rootView, id);
      if (shuoshuo == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircularImage userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_provinceName;
      TextView userProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (userProvinceName == null) {
        break missingId;
      }

      id = R.id.user_school;
      TextView userSchool = ViewBindings.findChildViewById(rootView, id);
      if (userSchool == null) {
        break missingId;
      }

      // Passes the nested binding in place of the View found under commen_title, and passes the
      // root twice, as rootView and as allWindow.
      return new ActivityFriendsDetailBinding((RelativeLayout) rootView, allWindow,
          binding_commenTitle, detailRight, dongtai, dynamic, friendDongtai, ivMc, nikeName,
          personDongtai, personNoDontai, personShuoshuo, qrCode, rlDynamic, sendButton, shuoshuo,
          userHead, userName, userProvinceName, userSchool);
    }
    // id was set just before the failing lookup, so the message names that ID in its full resource
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
