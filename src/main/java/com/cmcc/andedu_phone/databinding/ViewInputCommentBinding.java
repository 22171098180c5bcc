/*
 * Binds the view_input_comment layout, whose root is a LinearLayout holding an edit field, a send
 * text view and their containers. inflate creates the tree and hands it to bind, which checks the
 * required children in a fixed order and fails fast on the first one absent. The resulting object
 * exposes each view as a final field, and getRoot returns the same root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ViewInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSend;

  @NonNull
  public final ScrollView inputCommentDialogBg;

  @NonNull
  public final LinearLayout inputCommentDialogContainer;

  @NonNull
  public final LinearLayout sendcommentLayout;

  @NonNull
  public final TextView textViewSend;

  private ViewInputCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSend, @NonNull ScrollView inputCommentDialogBg,
      @NonNull LinearLayout inputCommentDialogContainer, @NonNull LinearLayout sendcommentLayout,
      @NonNull TextView textViewSend) {
    this.rootView = rootView;
    this.editTextSend = editTextSend;
    this.inputCommentDialogBg = inputCommentDialogBg;
    this.inputCommentDialogContainer = inputCommentDialogContainer;
    this.sendcommentLayout = sendcommentLayout;
    this.textViewSend = textViewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below attaches the view at most once; parent still
    // provides layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editText_send;
      // findChildViewById searches only below the root, not the root itself; a null result jumps
      // past the return to the exception code, with id still holding this view's id.
      EditText editTextSend = ViewBindings.findChildViewById(rootView, id);
      if (editTextSend == null) {
        break missingId;
      }

      id = R.id.input_comment_dialog_bg;
      ScrollView inputCommentDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (inputCommentDialogBg == null) {
        break missingId;
      }

      // The dialog container is the root view itself, so it is cast rather than searched for and
      // needs no null check; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      LinearLayout inputCommentDialogContainer = (LinearLayout) rootView;

      id = R.id.sendcomment_layout;
      LinearLayout sendcommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendcommentLayout == null) {
        break missingId;
      }

      id = R.id.textView_send;
      TextView textViewSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewSend == null) {
        break missingId;
      }

      return new ViewInputCommentBinding((LinearLayout) rootView, editTextSend,
          inputCommentDialogBg, inputCommentDialogContainer, sendcommentLayout, textViewSend);
    }
    // Reached only from a break; id names the first missing view, and later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
