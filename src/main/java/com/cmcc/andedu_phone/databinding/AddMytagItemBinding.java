/*
 * Binds the add_mytag_item layout, a LinearLayout row with a CheckBox and a TextView, to final
 * public fields. Both inflate overloads end in bind, which can also wrap a view that was inflated
 * elsewhere.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class AddMytagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxStore;

  @NonNull
  public final TextView mytagItemText;

  private AddMytagItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxStore,
      @NonNull TextView mytagItemText) {
    this.rootView = rootView;
    this.checkboxStore = checkboxStore;
    this.mytagItemText = mytagItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMytagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMytagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_mytag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMytagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // the checkbox is looked up first, so if both views are absent the error names checkbox_store.
    missingId: {
      id = R.id.checkbox_store;
      CheckBox checkboxStore = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStore == null) {
        break missingId;
      }

      id = R.id.mytag_item_text;
      TextView mytagItemText = ViewBindings.findChildViewById(rootView, id);
      if (mytagItemText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here rather than a missing-id error.
      return new AddMytagItemBinding((LinearLayout) rootView, checkboxStore, mytagItemText);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
