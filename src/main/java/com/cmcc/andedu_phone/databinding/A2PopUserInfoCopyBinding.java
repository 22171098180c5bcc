/*
 * Binds the views of the a2_pop_user_info_copy layout to typed fields: six item text views, a
 * scroll container and one button. The inflate overloads inflate that layout, optionally attach
 * it, and pass the result to bind. bind resolves the eight ids in order and constructs the binding
 * only if each returns a view. A missing id stops the process with a NullPointerException carrying
 * that id's resource name, so callers never receive a binding with a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2PopUserInfoCopyBinding implements ViewBinding {
  /**
   * Layout root returned from getRoot; bind requires it to be a RelativeLayout and casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBirth;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemRole;

  @NonNull
  public final TextView itemSchool;

  @NonNull
  public final TextView itemSex;

  @NonNull
  public final TextView itemTrueName;

  @NonNull
  public final ScrollView privacyContent;

  @NonNull
  public final Button privacyOk;

  /**
   * Only bind calls this, after confirming each argument view exists.
   */
  private A2PopUserInfoCopyBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBirth,
      @NonNull TextView itemPhone, @NonNull TextView itemRole, @NonNull TextView itemSchool,
      @NonNull TextView itemSex, @NonNull TextView itemTrueName,
      @NonNull ScrollView privacyContent, @NonNull Button privacyOk) {
    this.rootView = rootView;
    this.itemBirth = itemBirth;
    this.itemPhone = itemPhone;
    this.itemRole = itemRole;
    this.itemSchool = itemSchool;
    this.itemSex = itemSex;
    this.itemTrueName = itemTrueName;
    this.privacyContent = privacyContent;
    this.privacyOk = privacyOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static A2PopUserInfoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is asked not to attach so the parent contributes only layout parameters;
   * attaching is done separately and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static A2PopUserInfoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_pop_user_info_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2PopUserInfoCopyBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, which is the one reported if that lookup returns
    // null.
    int id;
    // Any failed lookup breaks out of this block; only when all eight succeed does control reach
    // the return.
    missingId: {
      id = R.id.item_birth;
      // Looks among rootView's children; the root element itself is not checked for the id.
      TextView itemBirth = ViewBindings.findChildViewById(rootView, id);
      if (itemBirth == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_role;
      TextView itemRole = ViewBindings.findChildViewById(rootView, id);
      if (itemRole == null) {
        break missingId;
      }

      id = R.id.item_school;
      TextView itemSchool = ViewBindings.findChildViewById(rootView, id);
      if (itemSchool == null) {
        break missingId;
      }

      id = R.id.item_sex;
      TextView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_true_name;
      TextView itemTrueName = ViewBindings.findChildViewById(rootView, id);
      if (itemTrueName == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      ScrollView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_ok;
      Button privacyOk = ViewBindings.findChildViewById(rootView, id);
      if (privacyOk == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new A2PopUserInfoCopyBinding((RelativeLayout) rootView, itemBirth, itemPhone,
          itemRole, itemSchool, itemSex, itemTrueName, privacyContent, privacyOk);
    }
    // Only the first missing id in lookup order is reported: if item_sex and privacy_ok are both
    // absent, the message ends with id/item_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
