/*
 * Maps the activity_create_group layout to typed fields. bind finds the common_title include,
 * create_btn and group_edit, in that order. It wraps the include in its own CommonTitleBinding
 * instead of holding a raw view. The root must be a LinearLayout and is stored as both rootView
 * and allWindow. The first required view that is missing ends binding with a NullPointerException
 * naming its id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * This holds a nested binding built from the included view, so callers reach the title's
   * children through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final EditText groupEdit;

  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull Button createBtn, @NonNull EditText groupEdit) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.createBtn = createBtn;
    this.groupEdit = groupEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with addView below, only when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // The root is reused as allWindow. The cast throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout allWindow = (LinearLayout) rootView;

    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_title;
      // The include is fetched as a plain View, because its child views are resolved by
      // CommonTitleBinding.bind rather than here.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before create_btn is looked up, so any exception it throws comes
      // before a missing-button error.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.group_edit;
      EditText groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      return new ActivityCreateGroupBinding((LinearLayout) rootView, allWindow, binding_commonTitle,
          createBtn, groupEdit);
    }
    // id still holds the lookup that failed, for example R.id.group_edit, which produces the
    // message suffix package:id/group_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
