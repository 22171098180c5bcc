/*
 * Turns the activity_main_addtag layout into one object holding typed references to its root and
 * four child views, one a RecyclerView and one the app's own CustomListView. The inflate methods
 * build the tree and pass its root to bind. bind either fills every field or throws, naming the
 * first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class ActivityMainAddtagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMyLy;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView editMyTag;

  @NonNull
  public final CustomListView mainTagList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityMainAddtagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addMyLy,
      @NonNull LinearLayout allWindow, @NonNull ImageView editMyTag,
      @NonNull CustomListView mainTagList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addMyLy = addMyLy;
    this.allWindow = allWindow;
    this.editMyTag = editMyTag;
    this.mainTagList = mainTagList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAddtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters for the root during inflation, while attaching waits for
   * attachToParent; a true flag with a null parent cannot attach.
   */
  @NonNull
  public static ActivityMainAddtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_addtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup for add_my_ly runs before the root is cast, so a missing add_my_ly is reported even
   * when the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityMainAddtagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_my_ly;
      LinearLayout addMyLy = ViewBindings.findChildViewById(rootView, id);
      if (addMyLy == null) {
        break missingId;
      }

      // allWindow is the root itself, taken by cast, because findChildViewById searches only the
      // views below rootView; a root of another type fails here with ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.edit_my_tag;
      ImageView editMyTag = ViewBindings.findChildViewById(rootView, id);
      if (editMyTag == null) {
        break missingId;
      }

      id = R.id.main_tag_list;
      CustomListView mainTagList = ViewBindings.findChildViewById(rootView, id);
      if (mainTagList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMainAddtagBinding((LinearLayout) rootView, addMyLy, allWindow, editMyTag,
          mainTagList, recyclerView);
    }
    // Example: edit_my_tag is absent, so id still holds R.id.edit_my_tag at the break, and
    // getResourceName gives a name of the form package:id/edit_my_tag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
