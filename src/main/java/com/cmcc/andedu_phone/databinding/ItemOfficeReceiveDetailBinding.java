/*
 * Holds the content and time TextViews of a LinearLayout item layout, so they can be filled
 * without searching the tree each time. Each inflate overload inflates the layout and delegates to
 * bind. bind looks up both children, builds the binding through the private constructor, and
 * throws a NullPointerException naming the first absent id.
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

import com.cmcc.andedu_phone.R;

public final class ItemOfficeReceiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSmsDetailContent;

  @NonNull
  public final TextView itemSmsDetailTime;

  private ItemOfficeReceiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSmsDetailContent, @NonNull TextView itemSmsDetailTime) {
    this.rootView = rootView;
    this.itemSmsDetailContent = itemSmsDetailContent;
    this.itemSmsDetailTime = itemSmsDetailTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is a shortcut for inflating with no parent and no attaching, which leaves the
    // root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout parameters. Attaching is done separately
    // afterward, so the result is always the item root, and a true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.item_office_receive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficeReceiveDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The content view is resolved before the time view. For example, a layout lacking both
      // reports item_sms_detail_content, because the search stops at the first failure.
      id = R.id.item_sms_detail_content;
      TextView itemSmsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSmsDetailContent == null) {
        break missingId;
      }

      id = R.id.item_sms_detail_time;
      TextView itemSmsDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSmsDetailTime == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a layout whose top element is another type raises
      // ClassCastException here after both lookups pass.
      return new ItemOfficeReceiveDetailBinding((LinearLayout) rootView, itemSmsDetailContent,
          itemSmsDetailTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
