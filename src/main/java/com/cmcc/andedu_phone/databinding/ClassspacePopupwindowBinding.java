/*
 * Wraps the popup layout's view tree in an object that holds its root LinearLayout and five named
 * child views, so callers use fields instead of searching by ID. Both inflate overloads build the
 * tree and pass it to bind. bind looks up each child in a fixed order and throws at the first one
 * it cannot find, naming that ID. When all five are found, it passes them to the private
 * constructor, so an instance never holds a null view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Only bind creates instances, so every field refers to a view found under the same root.
 */
public final class ClassspacePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendnoticeHx;

  @NonNull
  public final LinearLayout llCreatealbum;

  @NonNull
  public final LinearLayout llSenddynamic;

  @NonNull
  public final LinearLayout llSendnotice;

  @NonNull
  public final LinearLayout llUploadphotos;

  private ClassspacePopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSendnoticeHx, @NonNull LinearLayout llCreatealbum,
      @NonNull LinearLayout llSenddynamic, @NonNull LinearLayout llSendnotice,
      @NonNull LinearLayout llUploadphotos) {
    this.rootView = rootView;
    this.ivSendnoticeHx = ivSendnoticeHx;
    this.llCreatealbum = llCreatealbum;
    this.llSenddynamic = llSenddynamic;
    this.llSendnotice = llSendnotice;
    this.llUploadphotos = llUploadphotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassspacePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassspacePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. The parent is still passed so that its layout parameters are applied to the root.
    View root = inflater.inflate(R.layout.classspace_popupwindow, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassspacePopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this block leaves id set to the first view that was not found, so the order of
    // the lookups decides which name is reported.
    missingId: {
      id = R.id.iv_sendnotice_hx;
      ImageView ivSendnoticeHx = ViewBindings.findChildViewById(rootView, id);
      if (ivSendnoticeHx == null) {
        break missingId;
      }

      id = R.id.ll_createalbum;
      LinearLayout llCreatealbum = ViewBindings.findChildViewById(rootView, id);
      if (llCreatealbum == null) {
        break missingId;
      }

      id = R.id.ll_senddynamic;
      LinearLayout llSenddynamic = ViewBindings.findChildViewById(rootView, id);
      if (llSenddynamic == null) {
        break missingId;
      }

      id = R.id.ll_sendnotice;
      LinearLayout llSendnotice = ViewBindings.findChildViewById(rootView, id);
      if (llSendnotice == null) {
        break missingId;
      }

      id = R.id.ll_uploadphotos;
      LinearLayout llUploadphotos = ViewBindings.findChildViewById(rootView, id);
      if (llUploadphotos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ClassspacePopupwindowBinding((LinearLayout) rootView, ivSendnoticeHx,
          llCreatealbum, llSenddynamic, llSendnotice, llUploadphotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
