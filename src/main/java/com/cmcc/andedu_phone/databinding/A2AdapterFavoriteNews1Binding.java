/*
 * Binds the children of the a2_adapter_favorite_news_1 layout to typed fields. Its child views
 * match those of the discovery news row plus a checkbox, under a RelativeLayout root returned by
 * getRoot. The inflate overloads inflate that layout and delegate to bind, which can also take an
 * already inflated root. bind finds all eight children below the root, in a fixed order starting
 * with the checkbox, and throws on the first one that is missing. So a constructed instance never
 * has a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterFavoriteNews1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A required child: a row layout without cb_favorite_news_checkbox fails bind with an exception
   * rather than producing a binding.
   */
  @NonNull
  public final CheckBox cbFavoriteNewsCheckbox;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView pic;

  /**
   * Found below the root, so it is a different object from rootView even though both are
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private A2AdapterFavoriteNews1Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFavoriteNewsCheckbox, @NonNull LinearLayout infoLayout,
      @NonNull View line, @NonNull ImageView pic, @NonNull RelativeLayout rlContent,
      @NonNull TextView source, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cbFavoriteNewsCheckbox = cbFavoriteNewsCheckbox;
    this.infoLayout = infoLayout;
    this.line = line;
    this.pic = pic;
    this.rlContent = rlContent;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterFavoriteNews1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterFavoriteNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater; a non-null parent only supplies
    // layout params for root. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.a2_adapter_favorite_news_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterFavoriteNews1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so when the checkbox is missing it is reported ahead of any other missing
      // child.
      id = R.id.cb_favorite_news_checkbox;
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

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout. Arguments must
      // also keep the constructor's order, since three TextView arguments could be swapped without
      // a compile error.
      return new A2AdapterFavoriteNews1Binding((RelativeLayout) rootView, cbFavoriteNewsCheckbox,
          infoLayout, line, pic, rlContent, source, time, title);
    }
    // Only a break leads here, so id is the lookup that returned null. For example, a missing
    // source gives a message ending in package:id/source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
