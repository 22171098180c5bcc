/*
 * Wraps the a2_activity_setting layout in an object whose final fields hold typed references to
 * its widgets, so callers never look them up by id themselves. Both inflate overloads inflate the
 * layout and then pass its root to bind; callers can also hand an already inflated root to bind
 * directly. bind resolves each required child in a fixed order and wraps the common_title subtree
 * in its own binding. It calls the private constructor only when every lookup succeeds, and
 * otherwise throws naming the first id it could not find. The references are captured once, so
 * they describe the tree as it stood at bind time.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Instances come only from bind, since the constructor is private, and each one is tied to the
 * single root it was bound to.
 */
public final class A2ActivitySettingBinding implements ViewBinding {
  /**
   * This is the same object as allWindow. It is kept under its own name so getRoot can return it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not looked up by id: bind stores the root view itself here, so it is rootView under
   * another name, not a child of it.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CheckBox checkCampusRemind;

  @NonNull
  public final CheckBox checkOpenSms;

  @NonNull
  public final CheckBox checkOpenSound;

  @NonNull
  public final RelativeLayout checkOpenSoundLayout;

  @NonNull
  public final CheckBox checkOpenVibrate;

  @NonNull
  public final RelativeLayout checkOpenVibrateLayout;

  @NonNull
  public final CheckBox checkReceivePush;

  /**
   * This is a nested binding for the common_title subtree rather than a view; its widgets are
   * reached through that binding.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final RelativeLayout hidePhoneNumLayout;

  @NonNull
  public final RelativeLayout layoutAccountManage;

  @NonNull
  public final RelativeLayout layoutAgreement;

  @NonNull
  public final RelativeLayout layoutBiometricLogin;

  @NonNull
  public final RelativeLayout layoutChangePassword;

  @NonNull
  public final RelativeLayout layoutClearCache;

  @NonNull
  public final RelativeLayout layoutHelpAdvice;

  @NonNull
  public final RelativeLayout layoutMessageNotify;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout layoutServiceAgreement;

  @NonNull
  public final RelativeLayout layoutSupervise;

  @NonNull
  public final RelativeLayout layoutVersion;

  @NonNull
  public final RelativeLayout msgTips;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final CheckBox settingEyeCareMode;

  @NonNull
  public final CheckBox settingHideNum;

  @NonNull
  public final TextView settingSuperviseTv;

  @NonNull
  public final TextView tvAccountManage;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBiometricText;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCampusRemind;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvHelpAdvice;

  @NonNull
  public final TextView tvMessageNotify;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvReceivePush;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this constructor. Many parameters share a type, so swapping two arguments in
   * the call from bind would still compile and silently put the wrong widget in a field. Keep that
   * argument list in the same order as these parameters.
   */
  private A2ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull TextView btnLogout,
      @NonNull CheckBox checkCampusRemind, @NonNull CheckBox checkOpenSms,
      @NonNull CheckBox checkOpenSound, @NonNull RelativeLayout checkOpenSoundLayout,
      @NonNull CheckBox checkOpenVibrate, @NonNull RelativeLayout checkOpenVibrateLayout,
      @NonNull CheckBox checkReceivePush, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull RelativeLayout hidePhoneNumLayout, @NonNull RelativeLayout layoutAccountManage,
      @NonNull RelativeLayout layoutAgreement, @NonNull RelativeLayout layoutBiometricLogin,
      @NonNull RelativeLayout layoutChangePassword, @NonNull RelativeLayout layoutClearCache,
      @NonNull RelativeLayout layoutHelpAdvice, @NonNull RelativeLayout layoutMessageNotify,
      @NonNull RelativeLayout layoutPrivacyPolicy, @NonNull RelativeLayout layoutServiceAgreement,
      @NonNull RelativeLayout layoutSupervise, @NonNull RelativeLayout layoutVersion,
      @NonNull RelativeLayout msgTips, @NonNull TextView selectTime,
      @NonNull CheckBox settingEyeCareMode, @NonNull CheckBox settingHideNum,
      @NonNull TextView settingSuperviseTv, @NonNull TextView tvAccountManage,
      @NonNull TextView tvAgreement, @NonNull TextView tvBiometricText,
      @NonNull TextView tvCacheSize, @NonNull TextView tvCampusRemind,
      @NonNull TextView tvChangePassword, @NonNull TextView tvClearCache,
      @NonNull TextView tvHelpAdvice, @NonNull TextView tvMessageNotify,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvReceivePush,
      @NonNull TextView tvServiceAgreement, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnLogout = btnLogout;
    this.checkCampusRemind = checkCampusRemind;
    this.checkOpenSms = checkOpenSms;
    this.checkOpenSound = checkOpenSound;
    this.checkOpenSoundLayout = checkOpenSoundLayout;
    this.checkOpenVibrate = checkOpenVibrate;
    this.checkOpenVibrateLayout = checkOpenVibrateLayout;
    this.checkReceivePush = checkReceivePush;
    this.commonTitle = commonTitle;
    this.hidePhoneNumLayout = hidePhoneNumLayout;
    this.layoutAccountManage = layoutAccountManage;
    this.layoutAgreement = layoutAgreement;
    this.layoutBiometricLogin = layoutBiometricLogin;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutClearCache = layoutClearCache;
    this.layoutHelpAdvice = layoutHelpAdvice;
    this.layoutMessageNotify = layoutMessageNotify;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutServiceAgreement = layoutServiceAgreement;
    this.layoutSupervise = layoutSupervise;
    this.layoutVersion = layoutVersion;
    this.msgTips = msgTips;
    this.selectTime = selectTime;
    this.settingEyeCareMode = settingEyeCareMode;
    this.settingHideNum = settingHideNum;
    this.settingSuperviseTv = settingSuperviseTv;
    this.tvAccountManage = tvAccountManage;
    this.tvAgreement = tvAgreement;
    this.tvBiometricText = tvBiometricText;
    this.tvCacheSize = tvCacheSize;
    this.tvCampusRemind = tvCampusRemind;
    this.tvChangePassword = tvChangePassword;
    this.tvClearCache = tvClearCache;
    this.tvHelpAdvice = tvHelpAdvice;
    this.tvMessageNotify = tvMessageNotify;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReceivePush = tvReceivePush;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that bind cast from its argument and that allWindow also holds.
    return rootView;
  }

  @NonNull
  public static A2ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params for the root, but inflate returns the layout root rather than the parent,
    // which it would return if it attached. That keeps bind's argument the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.a2_activity_setting, parent, false);
    // If attachToParent is true, the parent must be non-null. The one-argument overload always
    // passes false, so its null parent is never used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing every id below, whether or not one
   * of the inflate methods produced it.
   */
  @NonNull
  public static A2ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before any id lookup, so no
      // missing-id message is produced.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Each lookup stores its id before searching, so when a null check breaks out, id still
      // names the view that failed. Lookups run in this fixed order: if both btn_logout and
      // tv_version were absent, only btn_logout would be reported.
      id = R.id.btn_logout;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type on assignment, so a view with this id but another class fails with
      // ClassCastException instead of a missing-id error.
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.check_campus_remind;
      CheckBox checkCampusRemind = ViewBindings.findChildViewById(rootView, id);
      if (checkCampusRemind == null) {
        break missingId;
      }

      id = R.id.check_open_sms;
      CheckBox checkOpenSms = ViewBindings.findChildViewById(rootView, id);
      if (checkOpenSms == null) {
        break missingId;
      }

      id = R.id.check_open_sound;
      CheckBox checkOpenSound = ViewBindings.findChildViewById(rootView, id);
      if (checkOpenSound == null) {
        break missingId;
      }

      id = R.id.check_open_sound_layout;
      // The row layouts and the check boxes inside them have separate ids and are checked
      // separately; a layout that has one without the other still fails.
      RelativeLayout checkOpenSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOpenSoundLayout == null) {
        break missingId;
      }

      id = R.id.check_open_vibrate;
      CheckBox checkOpenVibrate = ViewBindings.findChildViewById(rootView, id);
      if (checkOpenVibrate == null) {
        break missingId;
      }

      id = R.id.check_open_vibrate_layout;
      RelativeLayout checkOpenVibrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOpenVibrateLayout == null) {
        break missingId;
      }

      id = R.id.check_receive_push;
      CheckBox checkReceivePush = ViewBindings.findChildViewById(rootView, id);
      if (checkReceivePush == null) {
        break missingId;
      }

      id = R.id.common_title;
      // This is found as a plain View because only its subtree is needed; the nested binding
      // created next handles the widgets inside it.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // This is built before the remaining ids are checked, so the nested binding exists even when
      // a later lookup then fails and bind throws.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.hide_phone_num_layout;
      RelativeLayout hidePhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (hidePhoneNumLayout == null) {
        break missingId;
      }

      id = R.id.layout_account_manage;
      RelativeLayout layoutAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountManage == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      RelativeLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_biometric_login;
      RelativeLayout layoutBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiometricLogin == null) {
        break missingId;
      }

      id = R.id.layout_change_password;
      RelativeLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_clear_cache;
      RelativeLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_help_advice;
      RelativeLayout layoutHelpAdvice = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpAdvice == null) {
        break missingId;
      }

      id = R.id.layout_message_notify;
      RelativeLayout layoutMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageNotify == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      RelativeLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_service_agreement;
      RelativeLayout layoutServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceAgreement == null) {
        break missingId;
      }

      id = R.id.layout_supervise;
      RelativeLayout layoutSupervise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupervise == null) {
        break missingId;
      }

      id = R.id.layout_version;
      RelativeLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.msg_tips;
      RelativeLayout msgTips = ViewBindings.findChildViewById(rootView, id);
      if (msgTips == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.setting_eye_care_mode;
      CheckBox settingEyeCareMode = ViewBindings.findChildViewById(rootView, id);
      if (settingEyeCareMode == null) {
        break missingId;
      }

      id = R.id.setting_hide_num;
      CheckBox settingHideNum = ViewBindings.findChildViewById(rootView, id);
      if (settingHideNum == null) {
        break missingId;
      }

      id = R.id.setting_supervise_tv;
      TextView settingSuperviseTv = ViewBindings.findChildViewById(rootView, id);
      if (settingSuperviseTv == null) {
        break missingId;
      }

      id = R.id.tv_account_manage;
      TextView tvAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManage == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_biometric_text;
      TextView tvBiometricText = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricText == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_campus_remind;
      TextView tvCampusRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCampusRemind == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_help_advice;
      TextView tvHelpAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAdvice == null) {
        break missingId;
      }

      id = R.id.tv_message_notify;
      TextView tvMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotify == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_receive_push;
      TextView tvReceivePush = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePush == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is passed both as
      // rootView and as allWindow, so those two fields hold the same object.
      return new A2ActivitySettingBinding((RelativeLayout) rootView, allWindow, btnLogout,
          checkCampusRemind, checkOpenSms, checkOpenSound, checkOpenSoundLayout, checkOpenVibrate,
          checkOpenVibrateLayout, checkReceivePush, binding_commonTitle, hidePhoneNumLayout,
          layoutAccountManage, layoutAgreement, layoutBiometricLogin, layoutChangePassword,
          layoutClearCache, layoutHelpAdvice, layoutMessageNotify, layoutPrivacyPolicy,
          layoutServiceAgreement, layoutSupervise, layoutVersion, msgTips, selectTime,
          settingEyeCareMode, settingHideNum, settingSuperviseTv, tvAccountManage, tvAgreement,
          tvBiometricText, tvCacheSize, tvCampusRemind, tvChangePassword, tvClearCache,
          tvHelpAdvice, tvMessageNotify, tvPrivacyPolicy, tvReceivePush, tvServiceAgreement,
          tvVersion);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns the integer into its full package:type/entry name: a missing
    // tv_version gives a message ending in id/tv_version rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during binding, is what lets every field above be NonNull: no half-filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
