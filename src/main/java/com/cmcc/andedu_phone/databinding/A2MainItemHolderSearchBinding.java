/*
 * Binds the a2_main_item_holder_search layout, whose RelativeLayout root carries a message icon, a
 * left area, a location label, a scan area, a search box and a text view. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and then delegates to bind. bind alone
 * decides whether the tree is usable and is also the entry point for a root inflated elsewhere.
 * Every resolved view is stored in a public final field set once by the private constructor.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2MainItemHolderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, because bind fills it by casting the root rather
   * than by a child lookup.
   */
  @NonNull
  public final RelativeLayout commonHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RelativeLayout mainLeft;

  @NonNull
  public final TextView mainLocation;

  @NonNull
  public final RelativeLayout mainScan;

  @NonNull
  public final LinearLayout mainSearch;

  @NonNull
  public final TextView mainTv;

  private A2MainItemHolderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonHead, @NonNull ImageView ivMessage,
      @NonNull RelativeLayout mainLeft, @NonNull TextView mainLocation,
      @NonNull RelativeLayout mainScan, @NonNull LinearLayout mainSearch,
      @NonNull TextView mainTv) {
    this.rootView = rootView;
    this.commonHead = commonHead;
    this.ivMessage = ivMessage;
    this.mainLeft = mainLeft;
    this.mainLocation = mainLocation;
    this.mainScan = mainScan;
    this.mainSearch = mainSearch;
    this.mainTv = mainTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_main_item_holder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the common_head view, so it is taken by cast;
      // ViewBindings.findChildViewById searches only below the root and would not return it. A
      // root that is not a RelativeLayout fails here with ClassCastException before any id is
      // checked.
      RelativeLayout commonHead = (RelativeLayout) rootView;

      // The remaining children are checked in field order, from iv_message to main_tv; id is
      // reassigned before each lookup so that after a break it holds the failing id.
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.main_left;
      RelativeLayout mainLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainLeft == null) {
        break missingId;
      }

      id = R.id.main_location;
      TextView mainLocation = ViewBindings.findChildViewById(rootView, id);
      if (mainLocation == null) {
        break missingId;
      }

      id = R.id.main_scan;
      RelativeLayout mainScan = ViewBindings.findChildViewById(rootView, id);
      if (mainScan == null) {
        break missingId;
      }

      id = R.id.main_search;
      LinearLayout mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.main_tv;
      TextView mainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTv == null) {
        break missingId;
      }

      return new A2MainItemHolderSearchBinding((RelativeLayout) rootView, commonHead, ivMessage,
          mainLeft, mainLocation, mainScan, mainSearch, mainTv);
    }
    // For example, if main_scan is missing, the block exits at that lookup and the message ends
    // with the resource name of R.id.main_scan, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
