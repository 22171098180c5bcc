/*
 * Holds the views of the item_chat_contact_layout tree: a LinearLayout root with a back image, an
 * ExpandableListView, two inner linear layouts, a text view and a plain View named line1. inflate
 * creates the tree and calls bind, which checks six IDs in turn. The first absent one ends the
 * search with an exception; otherwise the holder is built with the root cast to LinearLayout.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemChatContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatContactListBack;

  @NonNull
  public final ExpandableListView chatContactListEx;

  @NonNull
  public final LinearLayout chatContactSearch;

  @NonNull
  public final LinearLayout contactListLayoutLl;

  @NonNull
  public final TextView contactSearchTv;

  /**
   * Typed as plain View, so any view class with the line1 ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  private ItemChatContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatContactListBack, @NonNull ExpandableListView chatContactListEx,
      @NonNull LinearLayout chatContactSearch, @NonNull LinearLayout contactListLayoutLl,
      @NonNull TextView contactSearchTv, @NonNull View line1) {
    this.rootView = rootView;
    this.chatContactListBack = chatContactListBack;
    this.chatContactListEx = chatContactListEx;
    this.chatContactSearch = chatContactSearch;
    this.contactListLayoutLl = contactListLayoutLl;
    this.contactSearchTv = contactSearchTv;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachToParent alone decides whether addView runs. A null
    // parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.chat_contact_list_back;
      ImageView chatContactListBack = ViewBindings.findChildViewById(rootView, id);
      if (chatContactListBack == null) {
        break missingId;
      }

      id = R.id.chat_contact_list_ex;
      // The generic lookup takes its type from the assignment. A different view class under this
      // ID fails with ClassCastException here, not with the missing-view error.
      ExpandableListView chatContactListEx = ViewBindings.findChildViewById(rootView, id);
      if (chatContactListEx == null) {
        break missingId;
      }

      id = R.id.chat_contact_search;
      LinearLayout chatContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (chatContactSearch == null) {
        break missingId;
      }

      id = R.id.contact_list_layout_ll;
      LinearLayout contactListLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (contactListLayoutLl == null) {
        break missingId;
      }

      id = R.id.contact_search_tv;
      TextView contactSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new ItemChatContactLayoutBinding((LinearLayout) rootView, chatContactListBack,
          chatContactListEx, chatContactSearch, contactListLayoutLl, contactSearchTv, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If contact_search_tv is the first ID absent, the message ends with its full name in
    // package:id/contact_search_tv form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
