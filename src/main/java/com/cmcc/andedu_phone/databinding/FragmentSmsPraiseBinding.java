/*
 * Gives typed access to the ListView with id praise_area inside the fragment_sms_praise layout,
 * whose root is a LinearLayout. Both inflate methods end in bind, which throws a
 * NullPointerException naming praise_area if that view is absent, so the field is never null.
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

public final class FragmentSmsPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView praiseArea;

  private FragmentSmsPraiseBinding(@NonNull LinearLayout rootView, @NonNull ListView praiseArea) {
    this.rootView = rootView;
    this.praiseArea = praiseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; the explicit addView afterwards
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsPraiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.praise_area;
      // A view under this id that is not a ListView fails the implicit cast with a
      // ClassCastException instead.
      ListView praiseArea = ViewBindings.findChildViewById(rootView, id);
      if (praiseArea == null) {
        break missingId;
      }

      return new FragmentSmsPraiseBinding((LinearLayout) rootView, praiseArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
