/*
 * Binds the activity_feedback layout: a LinearLayout root, a nested title binding, a Button, a
 * RelativeLayout and an EditText. inflate builds the tree and passes it to bind. bind checks each
 * required child in order and either returns a fully populated instance or throws, naming the
 * first missing ID. The title section is wrapped by CommonTitleWhiteBinding.bind, so its inner
 * views are reached through the commonTitle field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final Button eduCommitButton;

  @NonNull
  public final RelativeLayout inputBackground;

  @NonNull
  public final EditText inputEdittext;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleWhiteBinding commonTitle,
      @NonNull Button eduCommitButton, @NonNull RelativeLayout inputBackground,
      @NonNull EditText inputEdittext) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.eduCommitButton = eduCommitButton;
    this.inputBackground = inputBackground;
    this.inputEdittext = inputEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the returned root is the inflated view. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used, so no lookup or null check is needed. A root that is not a
      // LinearLayout throws ClassCastException here, before any ID is checked.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups run. If a
      // later lookup fails, this nested binding is discarded along with everything else.
      CommonTitleWhiteBinding binding_commonTitle = CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.edu_commit_button;
      Button eduCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (eduCommitButton == null) {
        break missingId;
      }

      id = R.id.input_background;
      RelativeLayout inputBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputBackground == null) {
        break missingId;
      }

      id = R.id.input_edittext;
      EditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputEdittext == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, allWindow, binding_commonTitle,
          eduCommitButton, inputBackground, inputEdittext);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
