/*
 * Binds the address detail screen's layout to typed fields: two TextViews, a CircularImage, an
 * ImageView, four more TextViews and the root LinearLayout. inflate creates the tree and delegates
 * to bind. bind finds each child by ID in a fixed order and throws on the first one that is
 * absent. After a successful bind every public field is non-null, and allWindow is the same object
 * as the private rootView.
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ActivityAddressDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also published as allWindow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetailTomsg;

  @NonNull
  public final TextView addressDetailTophone;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CircularImage homeDetailHead;

  @NonNull
  public final ImageView homeDetailLine;

  @NonNull
  public final TextView homeDetailPhone;

  @NonNull
  public final TextView homeDetailRole;

  @NonNull
  public final TextView homeDetailSchool;

  @NonNull
  public final TextView homeDetailTvName;

  private ActivityAddressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetailTomsg, @NonNull TextView addressDetailTophone,
      @NonNull LinearLayout allWindow, @NonNull CircularImage homeDetailHead,
      @NonNull ImageView homeDetailLine, @NonNull TextView homeDetailPhone,
      @NonNull TextView homeDetailRole, @NonNull TextView homeDetailSchool,
      @NonNull TextView homeDetailTvName) {
    this.rootView = rootView;
    this.addressDetailTomsg = addressDetailTomsg;
    this.addressDetailTophone = addressDetailTophone;
    this.allWindow = allWindow;
    this.homeDetailHead = homeDetailHead;
    this.homeDetailLine = homeDetailLine;
    this.homeDetailPhone = homeDetailPhone;
    this.homeDetailRole = homeDetailRole;
    this.homeDetailSchool = homeDetailSchool;
    this.homeDetailTvName = homeDetailTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added manually,
    // which requires a non-null parent; with a null parent that call throws.
    View root = inflater.inflate(R.layout.activity_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in this order, so when several views are missing only the first one checked is
    // reported.
    missingId: {
      id = R.id.address_detail_tomsg;
      TextView addressDetailTomsg = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTomsg == null) {
        break missingId;
      }

      id = R.id.address_detail_tophone;
      TextView addressDetailTophone = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTophone == null) {
        break missingId;
      }

      // allWindow takes no lookup; it is the root cast to LinearLayout, so a different root type
      // throws ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.home_detail_head;
      CircularImage homeDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailHead == null) {
        break missingId;
      }

      id = R.id.home_detail_line;
      ImageView homeDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailLine == null) {
        break missingId;
      }

      id = R.id.home_detail_phone;
      TextView homeDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailPhone == null) {
        break missingId;
      }

      id = R.id.home_detail_role;
      TextView homeDetailRole = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailRole == null) {
        break missingId;
      }

      id = R.id.home_detail_school;
      TextView homeDetailSchool = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailSchool == null) {
        break missingId;
      }

      id = R.id.home_detail_tv_name;
      TextView homeDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailTvName == null) {
        break missingId;
      }

      // All nine views are non-null at this point because each null check above breaks out before
      // reaching here.
      return new ActivityAddressDetailBinding((LinearLayout) rootView, addressDetailTomsg,
          addressDetailTophone, allWindow, homeDetailHead, homeDetailLine, homeDetailPhone,
          homeDetailRole, homeDetailSchool, homeDetailTvName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. If
    // home_detail_phone were the first one missing, the text would end in id/home_detail_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
