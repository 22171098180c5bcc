/*
 * Binds one inflated item_already_sms layout, a LinearLayout root with three text views named for
 * content, date and type. Callers either inflate, which builds the tree and then calls bind, or
 * call bind on a view they already hold. bind finds all three text views by ID before building the
 * holder.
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

public final class ItemAlreadySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeSmsContent;

  @NonNull
  public final TextView homeSmsDate;

  @NonNull
  public final TextView homeSmsType;

  private ItemAlreadySmsBinding(@NonNull LinearLayout rootView, @NonNull TextView homeSmsContent,
      @NonNull TextView homeSmsDate, @NonNull TextView homeSmsType) {
    this.rootView = rootView;
    this.homeSmsContent = homeSmsContent;
    this.homeSmsDate = homeSmsDate;
    this.homeSmsType = homeSmsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no LayoutParams are generated for the root, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_already_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadySmsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.home_sms_content;
      TextView homeSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsContent == null) {
        break missingId;
      }

      id = R.id.home_sms_date;
      TextView homeSmsDate = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsDate == null) {
        break missingId;
      }

      id = R.id.home_sms_type;
      TextView homeSmsType = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the three lookups succeed. A root of
      // another type raises ClassCastException rather than the missing-view error.
      return new ItemAlreadySmsBinding((LinearLayout) rootView, homeSmsContent, homeSmsDate,
          homeSmsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a root lacking home_sms_date, id was last set to R.id.home_sms_date, so that name
    // follows the message prefix. home_sms_type is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
