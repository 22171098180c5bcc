/*
 * Wraps the item_chat_msg_layout tree in an object that holds an ImageView, a RecyclerView, an
 * EditText, two LinearLayouts and a plain View as typed, non-null final fields. Either inflate
 * overload builds the tree and hands it to bind. bind resolves the six children in a fixed order
 * and constructs the binding only when every one is present; the first absent child aborts with an
 * exception that carries its resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemChatMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatListBack;

  @NonNull
  public final RecyclerView chatListContentRv;

  @NonNull
  public final LinearLayout chatlistSearch;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final LinearLayout topLayoutLl;

  /**
   * The constructor is private, so instances come only from bind after every lookup has passed.
   */
  private ItemChatMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatListBack,
      @NonNull RecyclerView chatListContentRv, @NonNull LinearLayout chatlistSearch,
      @NonNull View line1, @NonNull EditText searchTv, @NonNull LinearLayout topLayoutLl) {
    this.rootView = rootView;
    this.chatListBack = chatListBack;
    this.chatListContentRv = chatListContentRv;
    this.chatlistSearch = chatlistSearch;
    this.line1 = line1;
    this.searchTv = searchTv;
    this.topLayoutLl = topLayoutLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout attributes that depend on a parent are not resolved, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call. Attaching manually afterwards keeps the
    // returned root as the layout's own view, which bind needs.
    View root = inflater.inflate(R.layout.item_chat_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_list_back;
      ImageView chatListBack = ViewBindings.findChildViewById(rootView, id);
      if (chatListBack == null) {
        break missingId;
      }

      id = R.id.chat_list_content_rv;
      RecyclerView chatListContentRv = ViewBindings.findChildViewById(rootView, id);
      if (chatListContentRv == null) {
        break missingId;
      }

      id = R.id.chatlist_search;
      LinearLayout chatlistSearch = ViewBindings.findChildViewById(rootView, id);
      if (chatlistSearch == null) {
        break missingId;
      }

      id = R.id.line1;
      // The result is typed only as View, so any widget with id line1 satisfies this lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.top_layout_ll;
      LinearLayout topLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutLl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last; a different root type throws
      // ClassCastException only after all six children were found.
      return new ItemChatMsgLayoutBinding((LinearLayout) rootView, chatListBack,
          chatListContentRv, chatlistSearch, line1, searchTv, topLayoutLl);
    }
    // When search_tv is the first missing child, for example, getResourceName yields a name of the
    // form package:id/search_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
