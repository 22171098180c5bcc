/*
 * Binds the activity_group_detail layout to typed fields for its group header, name, introduction
 * and QR rows, group-chat add and delete icons, a join/leave button, a member area with four
 * member avatar slots and a member count, and a card row. inflate creates the view tree and
 * delegates to bind, which can also bind an existing tree. bind casts the root to a LinearLayout
 * and then resolves twenty-one child ids in a fixed order. The first lookup that returns null
 * stops binding with a NullPointerException naming that id. All lookups must succeed before the
 * private constructor stores the references.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, produced by casting the root in bind.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView enterGroupIv;

  @NonNull
  public final ImageView groupChatAdd;

  @NonNull
  public final ImageView groupChatDelete;

  @NonNull
  public final LinearLayout groupDongtai;

  /**
   * Typed as the app's CircularImage widget, so the layout element with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CircularImage groupHead;

  @NonNull
  public final TextView groupIdTv;

  @NonNull
  public final RelativeLayout groupIntroduce;

  @NonNull
  public final TextView groupIntroduceTv;

  @NonNull
  public final RelativeLayout groupName;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView groupNikeName;

  @NonNull
  public final RelativeLayout groupQrcode;

  /**
   * Retrieved as a Button, so the layout element behind joinOutGroup must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button joinOutGroup;

  @NonNull
  public final LinearLayout memberEnterDetail;

  /**
   * memberHead1 through memberHead4 are four separate required views; bind fails if the layout
   * holds fewer than all four ids.
   */
  @NonNull
  public final CircularImage memberHead1;

  @NonNull
  public final CircularImage memberHead2;

  @NonNull
  public final CircularImage memberHead3;

  @NonNull
  public final CircularImage memberHead4;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final RelativeLayout myGroupCard;

  /**
   * Private, so every instance is built by bind once all twenty-one lookups have returned non-null
   * views; the argument order must match the field list exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private ActivityGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ImageView enterGroupIv,
      @NonNull ImageView groupChatAdd, @NonNull ImageView groupChatDelete,
      @NonNull LinearLayout groupDongtai, @NonNull CircularImage groupHead,
      @NonNull TextView groupIdTv, @NonNull RelativeLayout groupIntroduce,
      @NonNull TextView groupIntroduceTv, @NonNull RelativeLayout groupName,
      @NonNull TextView groupNameTv, @NonNull TextView groupNikeName,
      @NonNull RelativeLayout groupQrcode, @NonNull Button joinOutGroup,
      @NonNull LinearLayout memberEnterDetail, @NonNull CircularImage memberHead1,
      @NonNull CircularImage memberHead2, @NonNull CircularImage memberHead3,
      @NonNull CircularImage memberHead4, @NonNull TextView memberNum,
      @NonNull RelativeLayout myGroupCard) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.enterGroupIv = enterGroupIv;
    this.groupChatAdd = groupChatAdd;
    this.groupChatDelete = groupChatDelete;
    this.groupDongtai = groupDongtai;
    this.groupHead = groupHead;
    this.groupIdTv = groupIdTv;
    this.groupIntroduce = groupIntroduce;
    this.groupIntroduceTv = groupIntroduceTv;
    this.groupName = groupName;
    this.groupNameTv = groupNameTv;
    this.groupNikeName = groupNikeName;
    this.groupQrcode = groupQrcode;
    this.joinOutGroup = joinOutGroup;
    this.memberEnterDetail = memberEnterDetail;
    this.memberHead1 = memberHead1;
    this.memberHead2 = memberHead2;
    this.memberHead3 = memberHead3;
    this.memberHead4 = memberHead4;
    this.memberNum = memberNum;
    this.myGroupCard = myGroupCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater; addView below does
    // that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks to the throw below on null, so lookup order decides which id is reported
    // when several are missing; e.g. if group_head and member_num are both absent, only group_head
    // is named.
    missingId: {
      // A root of another type fails with ClassCastException before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.enter_group_iv;
      ImageView enterGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupIv == null) {
        break missingId;
      }

      id = R.id.group_chat_add;
      ImageView groupChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAdd == null) {
        break missingId;
      }

      id = R.id.group_chat_delete;
      ImageView groupChatDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupChatDelete == null) {
        break missingId;
      }

      id = R.id.group_dongtai;
      LinearLayout groupDongtai = ViewBindings.findChildViewById(rootView, id);
      if (groupDongtai == null) {
        break missingId;
      }

      id = R.id.group_head;
      CircularImage groupHead = ViewBindings.findChildViewById(rootView, id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.group_id_tv;
      TextView groupIdTv = ViewBindings.findChildViewById(rootView, id);
      if (groupIdTv == null) {
        break missingId;
      }

      id = R.id.group_introduce;
      RelativeLayout groupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (groupIntroduce == null) {
        break missingId;
      }

      id = R.id.group_introduce_tv;
      TextView groupIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (groupIntroduceTv == null) {
        break missingId;
      }

      id = R.id.group_name;
      RelativeLayout groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Lookup is by the generated R.id constant, so renaming the id in the layout without
      // regenerating breaks compilation here rather than at run time.
      id = R.id.group_Name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.group_NikeName;
      TextView groupNikeName = ViewBindings.findChildViewById(rootView, id);
      if (groupNikeName == null) {
        break missingId;
      }

      id = R.id.group_qrcode;
      RelativeLayout groupQrcode = ViewBindings.findChildViewById(rootView, id);
      if (groupQrcode == null) {
        break missingId;
      }

      id = R.id.joinOutGroup;
      Button joinOutGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinOutGroup == null) {
        break missingId;
      }

      id = R.id.member_enter_detail;
      LinearLayout memberEnterDetail = ViewBindings.findChildViewById(rootView, id);
      if (memberEnterDetail == null) {
        break missingId;
      }

      id = R.id.member_head1;
      CircularImage memberHead1 = ViewBindings.findChildViewById(rootView, id);
      if (memberHead1 == null) {
        break missingId;
      }

      id = R.id.member_head2;
      CircularImage memberHead2 = ViewBindings.findChildViewById(rootView, id);
      if (memberHead2 == null) {
        break missingId;
      }

      id = R.id.member_head3;
      CircularImage memberHead3 = ViewBindings.findChildViewById(rootView, id);
      if (memberHead3 == null) {
        break missingId;
      }

      id = R.id.member_head4;
      CircularImage memberHead4 = ViewBindings.findChildViewById(rootView, id);
      if (memberHead4 == null) {
        break missingId;
      }

      id = R.id.member_num;
      TextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.my_group_card;
      RelativeLayout myGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (myGroupCard == null) {
        break missingId;
      }

      return new ActivityGroupDetailBinding((LinearLayout) rootView, allWindow, enterGroupIv,
          groupChatAdd, groupChatDelete, groupDongtai, groupHead, groupIdTv, groupIntroduce,
          groupIntroduceTv, groupName, groupNameTv, groupNikeName, groupQrcode, joinOutGroup,
          memberEnterDetail, memberHead1, memberHead2, memberHead3, memberHead4, memberNum,
          myGroupCard);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
