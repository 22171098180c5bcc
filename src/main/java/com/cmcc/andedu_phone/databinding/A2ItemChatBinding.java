package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * A view binding generated {@link ViewBinding} for a2_item_chat.xml layout.
 *
 * @see A2ItemChatBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see A2ItemChatBinding#bind(View)
 */
public final class A2ItemChatBinding implements ViewBinding {
  /**
   * The root must stay a RelativeLayout in a2_item_chat.xml, because bind casts the inflated root
   * to this type and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImage ivChatImg;

  @NonNull
  public final LinearLayout llChatTitle;

  @NonNull
  public final TextView tvChatCount;

  /**
   * Only bind calls this, and only after every child lookup has returned a view, so none of these
   * fields is ever null.
   */
  private A2ItemChatBinding(@NonNull RelativeLayout rootView, @NonNull CircularImage ivChatImg,
      @NonNull LinearLayout llChatTitle, @NonNull TextView tvChatCount) {
    this.rootView = rootView;
    this.ivChatImg = ivChatImg;
    this.llChatTitle = llChatTitle;
    this.tvChatCount = tvChatCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link A2ItemChatBinding} for a2_item_chat.xml without attaching it to a parent.
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static A2ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link A2ItemChatBinding} for a2_item_chat.xml.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the generated view to.
   * @param attachToParent If true, the inflated view is attached to the given parent; otherwise, the
   *     generated view is simply returned.
   */
  @NonNull
  public static A2ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it build LayoutParams for the root.
    // Attaching is done by hand below, so bind always gets the item root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a2_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of {@link A2ItemChatBinding}.
   * @param rootView The root view of the inflated layout. This value cannot be null.
   * @return A new instance of {@code A2ItemChatBinding} with views bound to the given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static A2ItemChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is assigned before each lookup, so a break leaves it holding the id that failed.
    // Lookups after that one are skipped.
    missingId: {
      id = R.id.iv_chat_img;
      CircularImage ivChatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_title;
      LinearLayout llChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new A2ItemChatBinding((RelativeLayout) rootView, ivChatImg, llChatTitle, tvChatCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
