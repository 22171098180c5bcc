/*
 * Binds jingpin_item, a LinearLayout root holding three TextViews: jingpin_class1, jingpin_class2
 * and jingpin_title. inflate builds the view tree and passes it to bind, which also works on a
 * root inflated elsewhere. bind validates the children in that order and throws on the first one
 * absent.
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

public final class JingpinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jingpinClass1;

  @NonNull
  public final TextView jingpinClass2;

  @NonNull
  public final TextView jingpinTitle;

  private JingpinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView jingpinClass1,
      @NonNull TextView jingpinClass2, @NonNull TextView jingpinTitle) {
    this.rootView = rootView;
    this.jingpinClass1 = jingpinClass1;
    this.jingpinClass2 = jingpinClass2;
    this.jingpinTitle = jingpinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JingpinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination where the parent
    // never matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JingpinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jingpin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JingpinItemBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the ID of the first missing one is reported.
    int id;
    // Order decides which ID is reported. If class2 and title are both absent, class1 passes, id
    // becomes jingpin_class2, and the break reports that one.
    missingId: {
      id = R.id.jingpin_class1;
      TextView jingpinClass1 = ViewBindings.findChildViewById(rootView, id);
      if (jingpinClass1 == null) {
        break missingId;
      }

      id = R.id.jingpin_class2;
      TextView jingpinClass2 = ViewBindings.findChildViewById(rootView, id);
      if (jingpinClass2 == null) {
        break missingId;
      }

      id = R.id.jingpin_title;
      TextView jingpinTitle = ViewBindings.findChildViewById(rootView, id);
      if (jingpinTitle == null) {
        break missingId;
      }

      // All three TextViews are non-null at this point, matching the NonNull fields.
      return new JingpinItemBinding((LinearLayout) rootView, jingpinClass1, jingpinClass2,
          jingpinTitle);
    }
    // This line runs only after a break, never after a complete lookup chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
