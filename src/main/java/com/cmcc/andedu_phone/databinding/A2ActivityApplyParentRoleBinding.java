/*
 * Binds the layout R.layout.a2_activity_apply_parent_role, exposing a RelativeLayout, an EditText,
 * a Button and an ImageButton alongside the LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves the four ids in order and either returns a filled instance or
 * throws for the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityApplyParentRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final EditText editName;

  @NonNull
  public final Button nextButton;

  /**
   * Found at any depth below the root, so it can sit inside commonTitle or anywhere else in the
   * layout.
   */
  @NonNull
  public final ImageButton titleBack;

  /**
   * Private so that instances only come from bind after all four views are confirmed present.
   */
  private A2ActivityApplyParentRoleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonTitle, @NonNull EditText editName, @NonNull Button nextButton,
      @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.editName = editName;
    this.nextButton = nextButton;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityApplyParentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityApplyParentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; the root is attached below and only on
    // request.
    View root = inflater.inflate(R.layout.a2_activity_apply_parent_role, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityApplyParentRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // titleBack is checked last, so it is named only when the three earlier views are all
      // present.
      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top view to be one.
      return new A2ActivityApplyParentRoleBinding((LinearLayout) rootView, commonTitle,
          editName, nextButton, titleBack);
    }
    // Resolves the remembered id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
