/*
 * Binds the views of the activity_mine layout to typed, non-null fields so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind; both paths end in bind. bind looks up
 * each required child by id, and only after every lookup succeeds does it call the private
 * constructor. If any child is absent, no instance is created and an exception names the missing
 * id. Instances hold only references and expose the root through getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It is the same object as allWindow, because bind
   * passes the cast root view for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id. bind casts the root itself to FrameLayout, so this field and rootView
   * always refer to one view.
   */
  @NonNull
  public final FrameLayout allWindow;

  /**
   * The lookup result is assigned to this type, so a view with the avatar id that is not a
   * CircularImage fails with ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final CircularImage avatar;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleLeftText;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final LinearLayout inner;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPersonalBg;

  /**
   * Declared as plain View, so any view class carrying the mine_line id is accepted here.
   */
  @NonNull
  public final View mineLine;

  @NonNull
  public final LinearLayout mineMainLogin;

  @NonNull
  public final TextView mineMainLoginBtn;

  @NonNull
  public final LinearLayout mineMainLoginedly;

  @NonNull
  public final TextView mineMainNikename;

  @NonNull
  public final TextView mineMainPhone;

  @NonNull
  public final TextView mineMainRealname;

  @NonNull
  public final TextView mineMainRole;

  @NonNull
  public final LinearLayout mineMainTologinly;

  @NonNull
  public final ScrollView mineScroll;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView mineToAddClass;

  @NonNull
  public final TextView mineToApporder;

  @NonNull
  public final TextView mineToHome;

  @NonNull
  public final TextView mineToLiveorder;

  @NonNull
  public final TextView mineToMyH5;

  @NonNull
  public final TextView mineToMybook;

  @NonNull
  public final TextView mineToMycard;

  @NonNull
  public final TextView mineToMyqone;

  @NonNull
  public final TextView mineToMyscore;

  @NonNull
  public final TextView mineToMyset;

  @NonNull
  public final TextView mineToMystore;

  @NonNull
  public final TextView mineToStudyrecord;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvPersonalinfo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSwitchAccount;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has returned
   * non-null. Every field of a constructed binding is therefore set.
   */
  private ActivityMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout allWindow,
      @NonNull CircularImage avatar, @NonNull ImageView commonTitleLeft,
      @NonNull TextView commonTitleLeftText, @NonNull TextView commonTitleMiddle,
      @NonNull ImageView commonTitleRight, @NonNull LinearLayout inner, @NonNull ImageView ivNotice,
      @NonNull ImageView ivPersonalBg, @NonNull View mineLine, @NonNull LinearLayout mineMainLogin,
      @NonNull TextView mineMainLoginBtn, @NonNull LinearLayout mineMainLoginedly,
      @NonNull TextView mineMainNikename, @NonNull TextView mineMainPhone,
      @NonNull TextView mineMainRealname, @NonNull TextView mineMainRole,
      @NonNull LinearLayout mineMainTologinly, @NonNull ScrollView mineScroll,
      @NonNull RelativeLayout mineTitle, @NonNull TextView mineToAddClass,
      @NonNull TextView mineToApporder, @NonNull TextView mineToHome,
      @NonNull TextView mineToLiveorder, @NonNull TextView mineToMyH5,
      @NonNull TextView mineToMybook, @NonNull TextView mineToMycard, @NonNull TextView mineToMyqone,
      @NonNull TextView mineToMyscore, @NonNull TextView mineToMyset, @NonNull TextView mineToMystore,
      @NonNull TextView mineToStudyrecord, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvPersonalinfo, @NonNull TextView tvRight, @NonNull TextView tvServer,
      @NonNull TextView tvSwitchAccount) {
    // Assignment is purely positional. Many parameters share the type TextView, so the argument
    // order in bind must match this list exactly, or two fields would silently swap views.
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.avatar = avatar;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleLeftText = commonTitleLeftText;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitleRight = commonTitleRight;
    this.inner = inner;
    this.ivNotice = ivNotice;
    this.ivPersonalBg = ivPersonalBg;
    this.mineLine = mineLine;
    this.mineMainLogin = mineMainLogin;
    this.mineMainLoginBtn = mineMainLoginBtn;
    this.mineMainLoginedly = mineMainLoginedly;
    this.mineMainNikename = mineMainNikename;
    this.mineMainPhone = mineMainPhone;
    this.mineMainRealname = mineMainRealname;
    this.mineMainRole = mineMainRole;
    this.mineMainTologinly = mineMainTologinly;
    this.mineScroll = mineScroll;
    this.mineTitle = mineTitle;
    this.mineToAddClass = mineToAddClass;
    this.mineToApporder = mineToApporder;
    this.mineToHome = mineToHome;
    this.mineToLiveorder = mineToLiveorder;
    this.mineToMyH5 = mineToMyH5;
    this.mineToMybook = mineToMybook;
    this.mineToMycard = mineToMycard;
    this.mineToMyqone = mineToMyqone;
    this.mineToMyscore = mineToMyscore;
    this.mineToMyset = mineToMyset;
    this.mineToMystore = mineToMystore;
    this.mineToStudyrecord = mineToStudyrecord;
    this.rlInfo = rlInfo;
    this.tvPersonalinfo = tvPersonalinfo;
    this.tvRight = tvRight;
    this.tvServer = tvServer;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was inflated or passed to bind. Inflation adds no extra wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. LayoutInflater then has no parent from which to
    // build the root's layout params, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so that addView below performs the
    // attachment. Passing the parent still lets the inflater generate layout params for the root
    // from that parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id makes bind throw here, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and it must contain each of the 36 child ids looked up below.
   * On success the result wraps those views; on failure a NullPointerException names the first id
   * not found.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A labeled block stands in for early return. Any break jumps past the constructor call to the
    // error code, and at that point id still holds the id whose lookup failed.
    missingId: {
      // The cast runs before any child lookup. A root of another class raises ClassCastException,
      // not the missing-id error.
      FrameLayout allWindow = (FrameLayout) rootView;

      // id is assigned before every lookup so that a break reports this exact view. Example: if
      // avatar is found but common_title_left is not, id equals R.id.common_title_left when
      // control reaches the message code.
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // child has the id. The generic return type is inferred from the local variable's declared
      // type.
      CircularImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_left_text;
      TextView commonTitleLeftText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeftText == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.inner;
      LinearLayout inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_personal_bg;
      ImageView ivPersonalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalBg == null) {
        break missingId;
      }

      id = R.id.mine_line;
      View mineLine = ViewBindings.findChildViewById(rootView, id);
      if (mineLine == null) {
        break missingId;
      }

      id = R.id.mine_main_login;
      LinearLayout mineMainLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineMainLogin == null) {
        break missingId;
      }

      id = R.id.mine_main_login_btn;
      TextView mineMainLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineMainLoginBtn == null) {
        break missingId;
      }

      id = R.id.mine_main_loginedly;
      LinearLayout mineMainLoginedly = ViewBindings.findChildViewById(rootView, id);
      if (mineMainLoginedly == null) {
        break missingId;
      }

      id = R.id.mine_main_nikename;
      TextView mineMainNikename = ViewBindings.findChildViewById(rootView, id);
      if (mineMainNikename == null) {
        break missingId;
      }

      id = R.id.mine_main_phone;
      TextView mineMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (mineMainPhone == null) {
        break missingId;
      }

      id = R.id.mine_main_realname;
      TextView mineMainRealname = ViewBindings.findChildViewById(rootView, id);
      if (mineMainRealname == null) {
        break missingId;
      }

      id = R.id.mine_main_role;
      TextView mineMainRole = ViewBindings.findChildViewById(rootView, id);
      if (mineMainRole == null) {
        break missingId;
      }

      id = R.id.mine_main_tologinly;
      LinearLayout mineMainTologinly = ViewBindings.findChildViewById(rootView, id);
      if (mineMainTologinly == null) {
        break missingId;
      }

      // Checks run in alphabetical order of the id names. When several ids are absent, only the
      // first in that order is reported, so fixing one may reveal the next.
      id = R.id.mine_scroll;
      ScrollView mineScroll = ViewBindings.findChildViewById(rootView, id);
      if (mineScroll == null) {
        break missingId;
      }

      id = R.id.mine_title;
      RelativeLayout mineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.mine_to_addClass;
      TextView mineToAddClass = ViewBindings.findChildViewById(rootView, id);
      if (mineToAddClass == null) {
        break missingId;
      }

      id = R.id.mine_to_apporder;
      TextView mineToApporder = ViewBindings.findChildViewById(rootView, id);
      if (mineToApporder == null) {
        break missingId;
      }

      id = R.id.mine_to_home;
      TextView mineToHome = ViewBindings.findChildViewById(rootView, id);
      if (mineToHome == null) {
        break missingId;
      }

      id = R.id.mine_to_liveorder;
      TextView mineToLiveorder = ViewBindings.findChildViewById(rootView, id);
      if (mineToLiveorder == null) {
        break missingId;
      }

      id = R.id.mine_to_myH5;
      TextView mineToMyH5 = ViewBindings.findChildViewById(rootView, id);
      if (mineToMyH5 == null) {
        break missingId;
      }

      id = R.id.mine_to_mybook;
      TextView mineToMybook = ViewBindings.findChildViewById(rootView, id);
      if (mineToMybook == null) {
        break missingId;
      }

      id = R.id.mine_to_mycard;
      TextView mineToMycard = ViewBindings.findChildViewById(rootView, id);
      if (mineToMycard == null) {
        break missingId;
      }

      id = R.id.mine_to_myqone;
      TextView mineToMyqone = ViewBindings.findChildViewById(rootView, id);
      if (mineToMyqone == null) {
        break missingId;
      }

      id = R.id.mine_to_myscore;
      TextView mineToMyscore = ViewBindings.findChildViewById(rootView, id);
      if (mineToMyscore == null) {
        break missingId;
      }

      id = R.id.mine_to_myset;
      TextView mineToMyset = ViewBindings.findChildViewById(rootView, id);
      if (mineToMyset == null) {
        break missingId;
      }

      id = R.id.mine_to_mystore;
      TextView mineToMystore = ViewBindings.findChildViewById(rootView, id);
      if (mineToMystore == null) {
        break missingId;
      }

      id = R.id.mine_to_studyrecord;
      TextView mineToStudyrecord = ViewBindings.findChildViewById(rootView, id);
      if (mineToStudyrecord == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_personalinfo;
      TextView tvPersonalinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalinfo == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // This is the last required id. Passing its check means all 36 lookups succeeded and control
      // falls through to construction.
      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter and allWindow supplies the same view for
      // the second. The remaining arguments follow the constructor's parameter order.
      return new ActivityMineBinding((FrameLayout) rootView, allWindow, avatar, commonTitleLeft,
          commonTitleLeftText, commonTitleMiddle, commonTitleRight, inner, ivNotice, ivPersonalBg,
          mineLine, mineMainLogin, mineMainLoginBtn, mineMainLoginedly, mineMainNikename,
          mineMainPhone, mineMainRealname, mineMainRole, mineMainTologinly, mineScroll, mineTitle,
          mineToAddClass, mineToApporder, mineToHome, mineToLiveorder, mineToMyH5, mineToMybook,
          mineToMycard, mineToMyqone, mineToMyscore, mineToMyset, mineToMystore, mineToStudyrecord,
          rlInfo, tvPersonalinfo, tvRight, tvServer, tvSwitchAccount);
    }
    // Reached only through a break. getResourceName converts the numeric id held in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    // The message carries the name from the line above, for example the name of common_title_left
    // in the earlier example.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
