/*
 * Gives typed access to the CircularImage inside the questionactivity_friendshead_item layout,
 * whose root is a LinearLayout. inflate builds the layout and hands its root to bind, which finds
 * the image by id or throws with its resource name. The second inflate overload lets a caller
 * supply a parent for layout params and choose whether to add the root to it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class QuestionactivityFriendsheadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage circularImage;

  private QuestionactivityFriendsheadItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage circularImage) {
    this.rootView = rootView;
    this.circularImage = circularImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionactivityFriendsheadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionactivityFriendsheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false. addView then
    // attaches only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.questionactivity_friendshead_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionactivityFriendsheadItemBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.circularImage;
      CircularImage circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or a ClassCastException follows.
      return new QuestionactivityFriendsheadItemBinding((LinearLayout) rootView, circularImage);
    }
    // Turns the id into its full resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
