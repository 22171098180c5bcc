/*
 * Binds the a2_empty_view layout to final fields. Its LinearLayout root doubles as the layoutEmpty
 * field, and it holds a required text and image child. The inflate overloads inflate the layout
 * detached and hand the root to bind, which casts the root and looks up both children by id. It
 * throws a NullPointerException naming the first one missing.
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

public final class A2EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind never searches for it.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView moduleBaseEmptyText;

  @NonNull
  public final ImageView moduleBaseIdEmptyImg;

  /**
   * Private, so only bind creates instances, after checking both children.
   */
  private A2EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEmpty,
      @NonNull TextView moduleBaseEmptyText, @NonNull ImageView moduleBaseIdEmptyImg) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.moduleBaseEmptyText = moduleBaseEmptyText;
    this.moduleBaseIdEmptyImg = moduleBaseIdEmptyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; addView attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2EmptyViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Taken from the root itself: a child search would skip it, and the cast throws
      // ClassCastException for a non-LinearLayout root before any lookup.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      id = R.id.module_base_empty_text;
      // Checked before the image, so if both children are absent the message names
      // module_base_empty_text.
      TextView moduleBaseEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (moduleBaseEmptyText == null) {
        break missingId;
      }

      id = R.id.module_base_id_empty_img;
      ImageView moduleBaseIdEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (moduleBaseIdEmptyImg == null) {
        break missingId;
      }

      // rootView and layoutEmpty are the same object, passed twice.
      return new A2EmptyViewBinding((LinearLayout) rootView, layoutEmpty, moduleBaseEmptyText,
          moduleBaseIdEmptyImg);
    }
    // Only reached via break; id then holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
