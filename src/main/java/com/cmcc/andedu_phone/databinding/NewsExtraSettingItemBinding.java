/*
 * Binds the news_extra_setting_item layout, whose root LinearLayout also serves as
 * gridviewItemBgcolor and holds one TextView. inflate builds the layout without attaching it,
 * optionally adds it to a parent, then calls bind. bind looks up the TextView by ID and throws a
 * NullPointerException naming the ID if it is missing.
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

public final class NewsExtraSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout gridviewItemBgcolor;

  @NonNull
  public final TextView name;

  private NewsExtraSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridviewItemBgcolor, @NonNull TextView name) {
    this.rootView = rootView;
    this.gridviewItemBgcolor = gridviewItemBgcolor;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsExtraSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsExtraSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; only the addView below
    // attaches, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.news_extra_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsExtraSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills this field, so a root that is not a LinearLayout fails here with
      // ClassCastException before any child lookup.
      LinearLayout gridviewItemBgcolor = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new NewsExtraSettingItemBinding((LinearLayout) rootView, gridviewItemBgcolor, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
