/*
 * Holds typed references to the views of R.layout.activity_nikename: a LinearLayout root, exposed
 * both as the private root and as allWindow, a clear image, and an EditText for the new name.
 * inflate builds the tree and passes it to bind, which looks up the two children in order and
 * throws if either is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityNikenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText editNewNikeName;

  private ActivityNikenameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ImageView clear,
      @NonNull EditText editNewNikeName) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.clear = clear;
    this.editNewNikeName = editNewNikeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNikenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_nikename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNikenameBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first missing child, and id then still holds that child's id.
    missingId: {
      // allWindow is the root cast, not a found child, so it always equals getRoot(); a root that
      // is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit_new_nike_name;
      // Looked up after clear, so when both are absent the error names clear.
      EditText editNewNikeName = ViewBindings.findChildViewById(rootView, id);
      if (editNewNikeName == null) {
        break missingId;
      }

      return new ActivityNikenameBinding((LinearLayout) rootView, allWindow, clear,
          editNewNikeName);
    }
    // The message carries the resource name of the missing id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
