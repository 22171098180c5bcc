/*
 * Wraps the activity_group_name layout in typed references: the root, also held as allWindow, and
 * a single text input. inflate builds the tree and passes it to bind, which can also be used on an
 * existing tree. bind casts the root and looks up the input, throwing a NullPointerException
 * naming it if absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, cast in bind rather than found among the children.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText editGroupName;

  private ActivityGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull EditText editGroupName) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.editGroupName = editGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the addView below attaches when requested
    // and requires a non-null parent then.
    View root = inflater.inflate(R.layout.activity_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error thrown below can only name edit_group_name.
    missingId: {
      // The cast runs first, so a wrongly typed root fails with ClassCastException before the
      // input is searched for.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.edit_group_name;
      EditText editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      return new ActivityGroupNameBinding((LinearLayout) rootView, allWindow, editGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
