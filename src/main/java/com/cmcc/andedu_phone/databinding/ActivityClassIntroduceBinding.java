/*
 * Binds the activity_class_introduce layout and exposes its LinearLayout root, also as allWindow,
 * along with an EditText and a TextView. inflate builds the view tree and passes it to bind. bind
 * finds the two children by id and throws a NullPointerException that names the first one missing.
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

public final class ActivityClassIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText editClassIntroduce;

  @NonNull
  public final TextView maxNumber;

  private ActivityClassIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull EditText editClassIntroduce,
      @NonNull TextView maxNumber) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.editClassIntroduce = editClassIntroduce;
    this.maxNumber = maxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root for bind; attaching happens
    // after, and only when attachToParent is true, with parent required to be non-null then.
    View root = inflater.inflate(R.layout.activity_class_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If edit_class_introduce is found but max_number is not, id is left at R.id.max_number and
    // the message names that entry.
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.edit_class_introduce;
      EditText editClassIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editClassIntroduce == null) {
        break missingId;
      }

      id = R.id.max_number;
      TextView maxNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxNumber == null) {
        break missingId;
      }

      return new ActivityClassIntroduceBinding((LinearLayout) rootView, allWindow,
          editClassIntroduce, maxNumber);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
