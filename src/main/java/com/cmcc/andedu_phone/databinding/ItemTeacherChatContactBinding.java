/*
 * Binds item_teacher_chat_contact, a LinearLayout root holding a RoundedImageView and two
 * TextViews. bind looks the three children up in a fixed order and leaves the labeled block at the
 * first absent one; otherwise it hands all three to the private constructor. Both inflate
 * overloads end in bind, so every instance built through them comes from a checked root.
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
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class ItemTeacherChatContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemTeacherContactImg;

  @NonNull
  public final TextView teacherContactName;

  @NonNull
  public final TextView teacherContactProfession;

  private ItemTeacherChatContactBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemTeacherContactImg, @NonNull TextView teacherContactName,
      @NonNull TextView teacherContactProfession) {
    this.rootView = rootView;
    this.itemTeacherContactImg = itemTeacherContactImg;
    this.teacherContactName = teacherContactName;
    this.teacherContactProfession = teacherContactProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherChatContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherChatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so bind receives the
    // item view, not the parent.
    View root = inflater.inflate(R.layout.item_teacher_chat_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherChatContactBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the ID of the first missing one is reported.
    int id;
    // The labeled block ends in a return, so the only way past it to the exception is a break.
    missingId: {
      id = R.id.item_teacher_contact_img;
      RoundedImageView itemTeacherContactImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherContactImg == null) {
        break missingId;
      }

      id = R.id.teacher_contact_name;
      TextView teacherContactName = ViewBindings.findChildViewById(rootView, id);
      if (teacherContactName == null) {
        break missingId;
      }

      id = R.id.teacher_contact_profession;
      TextView teacherContactProfession = ViewBindings.findChildViewById(rootView, id);
      if (teacherContactProfession == null) {
        break missingId;
      }

      return new ItemTeacherChatContactBinding((LinearLayout) rootView, itemTeacherContactImg,
          teacherContactName, teacherContactProfession);
    }
    // getResourceName turns the integer ID into its package:type/entry name. For example, an
    // absent teacher_contact_profession gives a message ending in id/teacher_contact_profession.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
