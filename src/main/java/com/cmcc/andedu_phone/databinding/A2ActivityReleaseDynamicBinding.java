/*
 * Binds the views of the layout a2_activity_release_dynamic to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds seven children by id in a fixed order, wraps the title child in an
 * A2CommonTitleWhiteBinding and passes everything to the private constructor. It stops at the
 * first absent id and throws a NullPointerException naming that id, so an instance exists only
 * when every field is set. The root is kept private and handed out through getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityReleaseDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dynamicRecyclerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView imageNotice;

  @NonNull
  public final ImageView releaseDynamicExpression;

  @NonNull
  public final NestedScrollView releaseDynamicNs;

  @NonNull
  public final RelativeLayout releaseDynamicRl;

  @NonNull
  public final A2CommonTitleWhiteBinding title;

  /**
   * Private, so bind is the only way to build an instance; each reference is stored once here and
   * nothing reassigns it later.
   */
  private A2ActivityReleaseDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynamicRecyclerView, @NonNull EditText etContent,
      @NonNull TextView imageNotice, @NonNull ImageView releaseDynamicExpression,
      @NonNull NestedScrollView releaseDynamicNs, @NonNull RelativeLayout releaseDynamicRl,
      @NonNull A2CommonTitleWhiteBinding title) {
    this.rootView = rootView;
    this.dynamicRecyclerView = dynamicRecyclerView;
    this.etContent = etContent;
    this.imageNotice = imageNotice;
    this.releaseDynamicExpression = releaseDynamicExpression;
    this.releaseDynamicNs = releaseDynamicNs;
    this.releaseDynamicRl = releaseDynamicRl;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout parameters, then adds the
   * root by hand when asked; passing true therefore needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static A2ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_release_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityReleaseDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing resource,
    // so the code after the block reports exactly that id; a full pass returns from inside and
    // never reaches it.
    missingId: {
      id = R.id.dynamic_recycler_view;
      RecyclerView dynamicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.image_notice;
      TextView imageNotice = ViewBindings.findChildViewById(rootView, id);
      if (imageNotice == null) {
        break missingId;
      }

      id = R.id.release_dynamic_expression;
      ImageView releaseDynamicExpression = ViewBindings.findChildViewById(rootView, id);
      if (releaseDynamicExpression == null) {
        break missingId;
      }

      id = R.id.release_dynamic_ns;
      NestedScrollView releaseDynamicNs = ViewBindings.findChildViewById(rootView, id);
      if (releaseDynamicNs == null) {
        break missingId;
      }

      id = R.id.release_dynamic_rl;
      RelativeLayout releaseDynamicRl = ViewBindings.findChildViewById(rootView, id);
      if (releaseDynamicRl == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the field keeps the nested binding built from it, not
      // this view.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_title = A2CommonTitleWhiteBinding.bind(title);

      // The cast needs the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here, even after every lookup has succeeded.
      return new A2ActivityReleaseDynamicBinding((RelativeLayout) rootView, dynamicRecyclerView,
          etContent, imageNotice, releaseDynamicExpression, releaseDynamicNs, releaseDynamicRl,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
