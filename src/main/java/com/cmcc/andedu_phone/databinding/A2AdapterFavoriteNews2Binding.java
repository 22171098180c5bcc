/*
 * Inflates the a2_adapter_favorite_news_2 layout, or wraps a root that has already been inflated,
 * and keeps direct references to nine of its child views plus the LinearLayout root. Both inflate
 * overloads pass their result to bind. bind looks up each child by id once, so callers can then
 * read the public final fields without searching again. bind either returns an instance with every
 * field filled or throws, so an instance never holds a null view. The class keeps no other state.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterFavoriteNews2Binding implements ViewBinding {
  /**
   * The inflated layout root, cast to LinearLayout in bind and exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFavoriteNewsCheckbox;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private A2AdapterFavoriteNews2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFavoriteNewsCheckbox, @NonNull LinearLayout infoLayout,
      @NonNull View line, @NonNull ImageView pic1, @NonNull ImageView pic2,
      @NonNull ImageView pic3, @NonNull TextView source, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cbFavoriteNewsCheckbox = cbFavoriteNewsCheckbox;
    this.infoLayout = infoLayout;
    this.line = line;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterFavoriteNews2Binding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the root is neither attached nor given layout parameters resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterFavoriteNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new layout root rather than
    // the parent, and bind needs that root; a non-null parent still supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.a2_adapter_favorite_news_2, parent, false);
    // A true attachToParent needs a non-null parent, because with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterFavoriteNews2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first absent child, so only one id is ever
    // reported: if pic2 and title were both missing, the error would name pic2.
    missingId: {
      id = R.id.cb_favorite_news_checkbox;
      // If a view has this id but is not a CheckBox, this assignment throws ClassCastException
      // rather than the missing-view error.
      CheckBox cbFavoriteNewsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbFavoriteNewsCheckbox == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a missing child is reported
      // before a root of the wrong type could raise ClassCastException.
      return new A2AdapterFavoriteNews2Binding((LinearLayout) rootView, cbFavoriteNewsCheckbox,
          infoLayout, line, pic1, pic2, pic3, source, time, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
