/*
 * Binds the fragment_friends_layout layout, a RelativeLayout root holding a MyLetterListView and
 * an XListView. inflate produces the root and passes it to bind. bind requires both children and
 * otherwise throws NullPointerException naming the missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyLetterListView;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class FragmentFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the layout id's exact spelling MyLetterListView01, capital first letter
   * included, so its name begins with the widget type's name.
   */
  @NonNull
  public final MyLetterListView MyLetterListView01;

  @NonNull
  public final XListView listView;

  private FragmentFriendsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyLetterListView MyLetterListView01, @NonNull XListView listView) {
    this.rootView = rootView;
    this.MyLetterListView01 = MyLetterListView01;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater hands back the RelativeLayout root that bind casts; addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // MyLetterListView01 is checked before list_view, so if both are absent the message names
    // MyLetterListView01.
    missingId: {
      id = R.id.MyLetterListView01;
      MyLetterListView MyLetterListView01 = ViewBindings.findChildViewById(rootView, id);
      if (MyLetterListView01 == null) {
        break missingId;
      }

      id = R.id.list_view;
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentFriendsLayoutBinding((RelativeLayout) rootView, MyLetterListView01,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
