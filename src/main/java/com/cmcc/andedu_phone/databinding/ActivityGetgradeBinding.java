/*
 * Maps the activity_getgrade layout onto typed fields: a list view, an empty-state container and a
 * completion text view, plus the root under two names. inflate creates the tree and hands it to
 * bind, and bind can also be called directly on an existing tree. Lookups run in a fixed order,
 * and the first id that cannot be found stops binding with a NullPointerException naming that id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityGetgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than finding a child with this name.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvGradeComplete;

  private ActivityGetgradeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull ListView listView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvGradeComplete) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.listView = listView;
    this.llEmpty = llEmpty;
    this.tvGradeComplete = tvGradeComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens by hand below;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_getgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetgradeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and reaches the throw, where id names the
    // lookup that returned null; later ids are not checked.
    missingId: {
      // A root of any other type fails here with ClassCastException before any child lookup runs.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_grade_complete;
      TextView tvGradeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeComplete == null) {
        break missingId;
      }

      return new ActivityGetgradeBinding((LinearLayout) rootView, allWindow, listView, llEmpty,
          tvGradeComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
