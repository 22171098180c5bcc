/*
 * Maps the activity_group_introduce layout to typed fields for a text input and a text view.
 * inflate builds the view tree and then calls bind, which can also bind an existing tree. bind
 * casts the root to a LinearLayout, looks up the two child ids in order, and throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityGroupIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText editGroupIntroduce;

  @NonNull
  public final TextView maxNumber;

  private ActivityGroupIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull EditText editGroupIntroduce,
      @NonNull TextView maxNumber) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.editGroupIntroduce = editGroupIntroduce;
    this.maxNumber = maxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached until the explicit addView;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_group_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id then holds edit_group_introduce or
    // max_number, whichever was checked last.
    missingId: {
      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.edit_group_introduce;
      EditText editGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editGroupIntroduce == null) {
        break missingId;
      }

      id = R.id.max_number;
      TextView maxNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxNumber == null) {
        break missingId;
      }

      return new ActivityGroupIntroduceBinding((LinearLayout) rootView, allWindow,
          editGroupIntroduce, maxNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
