/*
 * Binds the mygroup_list_item layout to typed fields: a LinearLayout row with two TextViews, a
 * CircularImage and a nested LinearLayout. inflate loads the row and hands its root to bind. bind
 * checks group_member_number, group_name, mygroup_head and validation_layout in that order. The
 * first absent view ends the lookup with an exception carrying its resource name. When all four
 * are found, the private constructor stores them with the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class MygroupListItemBinding implements ViewBinding {
  /**
   * The row root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupMemberNumber;

  @NonNull
  public final TextView groupName;

  /**
   * Must be a CircularImage; a different view type under mygroup_head raises ClassCastException
   * when bind assigns the lookup result.
   */
  @NonNull
  public final CircularImage mygroupHead;

  @NonNull
  public final LinearLayout validationLayout;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private MygroupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupMemberNumber, @NonNull TextView groupName,
      @NonNull CircularImage mygroupHead, @NonNull LinearLayout validationLayout) {
    this.rootView = rootView;
    this.groupMemberNumber = groupMemberNumber;
    this.groupName = groupName;
    this.mygroupHead = mygroupHead;
    this.validationLayout = validationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MygroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the row is created on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MygroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the row root rather than parent, while a given
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.mygroup_list_item, parent, false);
    // Attaching happens here instead, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MygroupListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if group_member_number is found but group_name is not, id holds R.id.group_name
    // when the break fires, and the message ends with id/group_name.
    missingId: {
      id = R.id.group_member_number;
      TextView groupMemberNumber = ViewBindings.findChildViewById(rootView, R.id.group_member_number);
      if (groupMemberNumber == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.mygroup_head;
      CircularImage mygroupHead = ViewBindings.findChildViewById(rootView, R.id.mygroup_head);
      if (mygroupHead == null) {
        break missingId;
      }

      id = R.id.validation_layout;
      LinearLayout validationLayout = ViewBindings.findChildViewById(rootView, R.id.validation_layout);
      if (validationLayout == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a LinearLayout for this cast.
      return new MygroupListItemBinding((LinearLayout) rootView, groupMemberNumber, groupName,
          mygroupHead, validationLayout);
    }
    // Turns the recorded int ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
