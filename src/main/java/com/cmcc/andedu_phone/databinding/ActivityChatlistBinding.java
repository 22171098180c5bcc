/*
 * Collects the views of the activity_chatlist layout into one object with a final field per
 * required child. Both inflate methods inflate the layout unattached, optionally add it to a
 * parent, and then call bind with the root. bind looks up eighteen child ids in a fixed order,
 * breaks out at the first absent one and throws with its resource name. Otherwise it builds the
 * object through the private constructor with the root cast to LinearLayout. The fields are never
 * reassigned, so the object holds the same views for its lifetime.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityChatlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView chatListBack;

  @NonNull
  public final LinearLayout chatlistSearch;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final FrameLayout flTabfragment;

  /**
   * Typed as plain View, so any view class found under line1 is accepted. The same holds for line2
   * and searchContactRvBg.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView messgeIcon;

  @NonNull
  public final LinearLayout messgeLl;

  @NonNull
  public final TextView messgeTv;

  @NonNull
  public final FrameLayout searchContactLl;

  /**
   * Must be a RecyclerView in the layout; another view class under search_contact_rv throws
   * ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView searchContactRv;

  @NonNull
  public final View searchContactRvBg;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final RelativeLayout topLayoutLl;

  /**
   * Reachable only from bind, after each of the eighteen lookups has produced a view, so no public
   * field is ever null.
   */
  private ActivityChatlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull TextView cancelSearch, @NonNull ImageView chatListBack,
      @NonNull LinearLayout chatlistSearch, @NonNull ImageView contactIcon,
      @NonNull LinearLayout contactLl, @NonNull TextView contactTv,
      @NonNull FrameLayout flTabfragment, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView messgeIcon, @NonNull LinearLayout messgeLl, @NonNull TextView messgeTv,
      @NonNull FrameLayout searchContactLl, @NonNull RecyclerView searchContactRv,
      @NonNull View searchContactRvBg, @NonNull EditText searchTv,
      @NonNull RelativeLayout topLayoutLl) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.cancelSearch = cancelSearch;
    this.chatListBack = chatListBack;
    this.chatlistSearch = chatlistSearch;
    this.contactIcon = contactIcon;
    this.contactLl = contactLl;
    this.contactTv = contactTv;
    this.flTabfragment = flTabfragment;
    this.line1 = line1;
    this.line2 = line2;
    this.messgeIcon = messgeIcon;
    this.messgeLl = messgeLl;
    this.messgeTv = messgeTv;
    this.searchContactLl = searchContactLl;
    this.searchContactRv = searchContactRv;
    this.searchContactRvBg = searchContactRvBg;
    this.searchTv = searchTv;
    this.topLayoutLl = topLayoutLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root then carries no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it. Attaching is kept out of the
    // inflater so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_chatlist, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has one exit for any missing view. Because id is set just before each
    // lookup, it names the failing one. For example, with bottom_ll present and cancel_search
    // absent, the loop never reaches chat_list_back and the message names cancel_search.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.chat_list_back;
      ImageView chatListBack = ViewBindings.findChildViewById(rootView, id);
      if (chatListBack == null) {
        break missingId;
      }

      id = R.id.chatlist_search;
      LinearLayout chatlistSearch = ViewBindings.findChildViewById(rootView, id);
      if (chatlistSearch == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_ll;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.fl_tabfragment;
      FrameLayout flTabfragment = ViewBindings.findChildViewById(rootView, id);
      if (flTabfragment == null) {
        break missingId;
      }

      id = R.id.line1;
      // The View type accepts whatever class sits under line1, so only a missing id, not a class
      // mismatch, can fail this lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.messge_icon;
      ImageView messgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (messgeIcon == null) {
        break missingId;
      }

      id = R.id.messge_ll;
      LinearLayout messgeLl = ViewBindings.findChildViewById(rootView, id);
      if (messgeLl == null) {
        break missingId;
      }

      id = R.id.messge_tv;
      TextView messgeTv = ViewBindings.findChildViewById(rootView, id);
      if (messgeTv == null) {
        break missingId;
      }

      id = R.id.search_contact_ll;
      FrameLayout searchContactLl = ViewBindings.findChildViewById(rootView, id);
      if (searchContactLl == null) {
        break missingId;
      }

      id = R.id.search_contact_rv;
      RecyclerView searchContactRv = ViewBindings.findChildViewById(rootView, id);
      if (searchContactRv == null) {
        break missingId;
      }

      id = R.id.search_contact_rv_bg;
      View searchContactRvBg = ViewBindings.findChildViewById(rootView, id);
      if (searchContactRvBg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // Assigned as EditText, so a view of another class with id search_tv throws
      // ClassCastException here.
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.top_layout_ll;
      RelativeLayout topLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutLl == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups succeeded; the LinearLayout cast of the root
      // happens last, after every child check.
      return new ActivityChatlistBinding((LinearLayout) rootView, bottomLl, cancelSearch,
          chatListBack, chatlistSearch, contactIcon, contactLl, contactTv, flTabfragment, line1,
          line2, messgeIcon, messgeLl, messgeTv, searchContactLl, searchContactRv,
          searchContactRvBg, searchTv, topLayoutLl);
    }
    // Reports just the first absent id in lookup order, as a NullPointerException whose message
    // includes its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
