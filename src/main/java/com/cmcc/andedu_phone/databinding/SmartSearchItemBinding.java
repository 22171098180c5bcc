/*
 * Binds the smart_search_item layout to typed fields so callers reach its image and text views
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called directly on a tree that already exists. Every path that produces an instance
 * ends in the private constructor, after each required view has been found, so all three fields
 * are non-null. bind checks the image view first and then the text view, and stops at the first
 * one it cannot find.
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

public final class SmartSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmartsearch;

  @NonNull
  public final TextView tvSmartsearch;

  private SmartSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSmartsearch,
      @NonNull TextView tvSmartsearch) {
    this.rootView = rootView;
    this.ivSmartsearch = ivSmartsearch;
    this.tvSmartsearch = tvSmartsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater never attaches the root itself; a given parent only supplies
    // layout parameters, and attaching happens just below. If attachToParent is true while parent
    // is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.smart_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_smartsearch;
      ImageView ivSmartsearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartsearch == null) {
        break missingId;
      }

      id = R.id.tv_smartsearch;
      TextView tvSmartsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartsearch == null) {
        break missingId;
      }

      return new SmartSearchItemBinding((LinearLayout) rootView, ivSmartsearch, tvSmartsearch);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // image view is found but the text view is not, this reports the name of R.id.tv_smartsearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
