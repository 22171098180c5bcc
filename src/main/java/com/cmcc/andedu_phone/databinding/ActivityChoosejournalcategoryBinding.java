/*
 * Binds the activity_choosejournalcategory layout to a LinearLayout root and one ListView found
 * under id listView. inflate creates the view tree. bind either returns a filled instance or
 * throws NullPointerException whose message is the missing id's resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityChoosejournalcategoryBinding implements ViewBinding {
  /**
   * One view held twice: this field and allWindow point at the same root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ListView listView;

  private ActivityChoosejournalcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ListView listView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosejournalcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosejournalcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, so callers passing attachToParent true
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_choosejournalcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosejournalcategoryBinding bind(@NonNull View rootView) {
    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityChoosejournalcategoryBinding((LinearLayout) rootView, allWindow, listView);
    }
    // Only reachable when listView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
