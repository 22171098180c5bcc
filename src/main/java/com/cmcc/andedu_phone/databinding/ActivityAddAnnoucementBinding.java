/*
 * Gives typed access to the views of the announcement-editing layout. inflate builds
 * R.layout.activity_add_annoucement and passes its root to bind, or a caller can run bind on a
 * view tree that already exists. bind finds each required child by id and builds the object only
 * when all of them are present. Otherwise it throws an exception that names the first id it could
 * not find. getRoot returns the same LinearLayout that allWindow holds.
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

public final class ActivityAddAnnoucementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes the root itself for this field instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText announcementEdit;

  @NonNull
  public final EditText announcementTitle;

  @NonNull
  public final TextView maxNumber;

  private ActivityAddAnnoucementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull EditText announcementEdit,
      @NonNull EditText announcementTitle, @NonNull TextView maxNumber) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.announcementEdit = announcementEdit;
    this.announcementTitle = announcementTitle;
    this.maxNumber = maxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnnoucementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnnoucementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout params. Attaching
    // is done below, so parent must be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_annoucement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnnoucementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws a ClassCastException if the root view is not a LinearLayout.
      LinearLayout allWindow = (LinearLayout) rootView;

      // id is set again before each lookup, so after a break it still holds the id that failed.
      id = R.id.announcement_edit;
      EditText announcementEdit = ViewBindings.findChildViewById(rootView, id);
      if (announcementEdit == null) {
        break missingId;
      }

      id = R.id.announcement_title;
      EditText announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.max_number;
      TextView maxNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxNumber == null) {
        break missingId;
      }

      return new ActivityAddAnnoucementBinding((LinearLayout) rootView, allWindow,
          announcementEdit, announcementTitle, maxNumber);
    }
    // The failing id becomes its resource name, so the message shows something readable instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
