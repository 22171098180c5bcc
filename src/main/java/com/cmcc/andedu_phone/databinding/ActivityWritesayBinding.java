/*
 * Gives typed access to the views of the activity_writesay layout: an EditText, a CustomGridView
 * and a tv_prompt TextView inside a LinearLayout root that doubles as allWindow. bind checks
 * edittext, gridView and tv_prompt in that order. Only when all three resolve does it build the
 * holder; otherwise it throws, naming the first one that is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class ActivityWritesayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: it is the root itself, so changes made through allWindow and through
   * getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final TextView tvPrompt;

  private ActivityWritesayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull EditText edittext, @NonNull CustomGridView gridView, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.edittext = edittext;
    this.gridView = gridView;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritesayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritesayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_writesay, parent, false);
    // parent is only dereferenced on this branch, so passing null is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritesayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, R.id.edittext);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.gridView;
      CustomGridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      // Example: with edittext and gridView present but tv_prompt absent, the break leaves id at
      // R.id.tv_prompt, and the exception names it.
      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      return new ActivityWritesayBinding((LinearLayout) rootView, rootView1, edittext, gridView,
          tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
