/*
 * Binds one inflated fragment_address layout to a RelativeLayout root and twelve id'd child views,
 * including the app's own CircularImage and QuickIndexBar widgets. The inflate overloads inflate
 * the layout and pass the result to bind, which resolves every view by id in a fixed order. If any
 * one is absent, bind throws instead of returning a partial binding. An instance therefore always
 * holds non-null references for all twelve fields.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.QuickIndexBar;

public final class FragmentAddressBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressEmpty;

  @NonNull
  public final TextView empty;

  /**
   * Declared as CircularImage, so the view under home_address_img_head must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImage homeAddressImgHead;

  @NonNull
  public final ImageView homeAddressImgRight;

  @NonNull
  public final ImageView homeAddressLine;

  @NonNull
  public final ListView homeAddressLv;

  @NonNull
  public final RelativeLayout homeAddressRl;

  @NonNull
  public final TextView homeAddressTvMe;

  @NonNull
  public final TextView homeAddressTvPhone;

  @NonNull
  public final TextView homeAddressTvSelector;

  /**
   * Same rule as the head image: the view under index_bar must be a QuickIndexBar for bind to
   * succeed.
   */
  @NonNull
  public final QuickIndexBar indexBar;

  @NonNull
  public final TextView tvIndex;

  private FragmentAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressEmpty, @NonNull TextView empty,
      @NonNull CircularImage homeAddressImgHead, @NonNull ImageView homeAddressImgRight,
      @NonNull ImageView homeAddressLine, @NonNull ListView homeAddressLv,
      @NonNull RelativeLayout homeAddressRl, @NonNull TextView homeAddressTvMe,
      @NonNull TextView homeAddressTvPhone, @NonNull TextView homeAddressTvSelector,
      @NonNull QuickIndexBar indexBar, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.addressEmpty = addressEmpty;
    this.empty = empty;
    this.homeAddressImgHead = homeAddressImgHead;
    this.homeAddressImgRight = homeAddressImgRight;
    this.homeAddressLine = homeAddressLine;
    this.homeAddressLv = homeAddressLv;
    this.homeAddressRl = homeAddressRl;
    this.homeAddressTvMe = homeAddressTvMe;
    this.homeAddressTvPhone = homeAddressTvPhone;
    this.homeAddressTvSelector = homeAddressTvSelector;
    this.indexBar = indexBar;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the new root is returned without being
   * added to any group.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, since an attached inflate would return the parent rather than this
    // layout's root, which bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id naming the first view that
    // was not found; views later in the order are not checked.
    missingId: {
      id = R.id.address_empty;
      LinearLayout addressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addressEmpty == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.home_address_img_head;
      CircularImage homeAddressImgHead = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImgHead == null) {
        break missingId;
      }

      id = R.id.home_address_img_right;
      ImageView homeAddressImgRight = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImgRight == null) {
        break missingId;
      }

      id = R.id.home_address_line;
      ImageView homeAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressLine == null) {
        break missingId;
      }

      id = R.id.home_address_lv;
      ListView homeAddressLv = ViewBindings.findChildViewById(rootView, id);
      // Example: if the first five views are found but home_address_lv is not, the break here
      // leaves id as R.id.home_address_lv.
      if (homeAddressLv == null) {
        break missingId;
      }

      id = R.id.home_address_rl;
      RelativeLayout homeAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressRl == null) {
        break missingId;
      }

      id = R.id.home_address_tv_me;
      TextView homeAddressTvMe = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTvMe == null) {
        break missingId;
      }

      id = R.id.home_address_tv_phone;
      TextView homeAddressTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTvPhone == null) {
        break missingId;
      }

      id = R.id.home_address_tv_selector;
      TextView homeAddressTvSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTvSelector == null) {
        break missingId;
      }

      id = R.id.index_bar;
      QuickIndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root has another type fails
      // with ClassCastException even when all twelve children exist.
      return new FragmentAddressBinding((RelativeLayout) rootView, addressEmpty, empty,
          homeAddressImgHead, homeAddressImgRight, homeAddressLine, homeAddressLv, homeAddressRl,
          homeAddressTvMe, homeAddressTvPhone, homeAddressTvSelector, indexBar, tvIndex);
    }
    // Runs only after a break; getResourceName expands the numeric id into its full resource name
    // so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
