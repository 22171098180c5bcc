/*
 * Binds the address book screen's layout to typed fields. inflate builds the view tree and hands
 * the root to bind. bind looks up each required child by ID and stops at the first one that is
 * absent; if all are found, it passes them to the private constructor. The root LinearLayout ends
 * up in two fields, the private rootView and the public allWindow. The title section is wrapped in
 * a nested CommonTitleBinding instead of being kept as a raw View.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.cmcc.andedu_phone.R;

public final class ActivityAddressBookBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressEmptyText;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final XTabLayout homeAddressTable;

  @NonNull
  public final CommonTitleBinding homeAddressTitle;

  @NonNull
  public final ViewPager homeAddressVp;

  @NonNull
  public final LinearLayout lyAddressEmpty;

  private ActivityAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressEmptyText, @NonNull LinearLayout allWindow,
      @NonNull XTabLayout homeAddressTable, @NonNull CommonTitleBinding homeAddressTitle,
      @NonNull ViewPager homeAddressVp, @NonNull LinearLayout lyAddressEmpty) {
    this.rootView = rootView;
    this.addressEmptyText = addressEmptyText;
    this.allWindow = allWindow;
    this.homeAddressTable = homeAddressTable;
    this.homeAddressTitle = homeAddressTitle;
    this.homeAddressVp = homeAddressVp;
    this.lyAddressEmpty = lyAddressEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. attachToRoot is false and the
    // view is added by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.address_empty_text;
      TextView addressEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (addressEmptyText == null) {
        break missingId;
      }

      // allWindow is the root itself, cast rather than searched for. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.home_address_table;
      XTabLayout homeAddressTable = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTable == null) {
        break missingId;
      }

      id = R.id.home_address_title;
      View homeAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTitle == null) {
        break missingId;
      }
      // The title lookup yields a plain View, which is wrapped in its own binding before the
      // remaining children are checked.
      CommonTitleBinding binding_homeAddressTitle = CommonTitleBinding.bind(homeAddressTitle);

      id = R.id.home_address_vp;
      ViewPager homeAddressVp = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressVp == null) {
        break missingId;
      }

      id = R.id.ly_address_empty;
      LinearLayout lyAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressEmpty == null) {
        break missingId;
      }

      return new ActivityAddressBookBinding((LinearLayout) rootView, addressEmptyText, allWindow,
          homeAddressTable, binding_homeAddressTitle, homeAddressVp, lyAddressEmpty);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order. For example, an absent home_address_table gives a resource name ending in
    // id/home_address_table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
