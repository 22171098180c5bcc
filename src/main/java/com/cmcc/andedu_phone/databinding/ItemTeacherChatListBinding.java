/*
 * Binds item_teacher_chat_list, a LinearLayout root with one RecyclerView, through inflate or
 * bind; bind is the only place the child is looked up and the root is cast.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemTeacherChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatContactListContentRv;

  private ItemTeacherChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatContactListContentRv) {
    this.rootView = rootView;
    this.chatContactListContentRv = chatContactListContentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so any layout_ attributes
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherChatListBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the ID of the first missing one is reported.
    int id;
    missingId: {
      // If no descendant has this ID, id keeps it and the break leads to the exception below,
      // which names chat_contact_list_content_rv.
      id = R.id.chat_contact_list_content_rv;
      RecyclerView chatContactListContentRv = ViewBindings.findChildViewById(rootView, id);
      if (chatContactListContentRv == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException, even
      // when the RecyclerView was found.
      return new ItemTeacherChatListBinding((LinearLayout) rootView, chatContactListContentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
