/*
 * Wraps the item_active_search_result layout, whose root is a LinearLayout, and exposes its six
 * children as typed fields. inflate always hands its root to bind. bind looks up the children by
 * id in order and either builds the instance or throws a NullPointerException naming the first id
 * it could not find. The constructor is private, so every instance holds only non-null views.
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

/**
 * getRoot and the root field are typed LinearLayout here, unlike bindings whose root is a
 * RelativeLayout.
 */
public final class ItemActiveSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeType;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView searchEyeId;

  @NonNull
  public final TextView searchEyeNumber;

  @NonNull
  public final ImageView searchShareId;

  @NonNull
  public final TextView searchShareNumber;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ItemActiveSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeType, @NonNull TextView appTitle, @NonNull ImageView searchEyeId,
      @NonNull TextView searchEyeNumber, @NonNull ImageView searchShareId,
      @NonNull TextView searchShareNumber) {
    this.rootView = rootView;
    this.activeType = activeType;
    this.appTitle = appTitle;
    this.searchEyeId = searchEyeId;
    this.searchEyeNumber = searchEyeNumber;
    this.searchShareId = searchShareId;
    this.searchShareNumber = searchShareNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root and not parent, while still
    // taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.item_active_search_result, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the failed lookup. If active_type and app_title
    // exist but search_eye_id does not, the message names search_eye_id and the three later
    // lookups never run.
    missingId: {
      id = R.id.active_type;
      TextView activeType = ViewBindings.findChildViewById(rootView, id);
      if (activeType == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.search_eye_id;
      ImageView searchEyeId = ViewBindings.findChildViewById(rootView, id);
      if (searchEyeId == null) {
        break missingId;
      }

      id = R.id.search_eye_number;
      TextView searchEyeNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchEyeNumber == null) {
        break missingId;
      }

      id = R.id.search_share_id;
      ImageView searchShareId = ViewBindings.findChildViewById(rootView, id);
      if (searchShareId == null) {
        break missingId;
      }

      id = R.id.search_share_number;
      TextView searchShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchShareNumber == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws a ClassCastException
      // here, after every child was found.
      return new ItemActiveSearchResultBinding((LinearLayout) rootView, activeType, appTitle,
          searchEyeId, searchEyeNumber, searchShareId, searchShareNumber);
    }
    // getResourceName gives the package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
