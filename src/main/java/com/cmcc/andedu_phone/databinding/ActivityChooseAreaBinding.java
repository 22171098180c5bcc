/*
 * Binds the activity_choose_area layout, whose children include text labels, a search EditText, an
 * ImageView, a FrameLayout, a MyRecyclerView and a SideBar. inflate builds the tree and passes it
 * to bind, which looks up eight child ids in a fixed order and stops at the first one not found. A
 * complete lookup returns an instance whose public final fields are never reassigned. An
 * incomplete one throws NullPointerException carrying that view's resource name, so no partly
 * filled binding escapes.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.quickindex.SideBar;

public final class ActivityChooseAreaBinding implements ViewBinding {
  /**
   * Same reference as allWindow; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final FrameLayout layoutAllCountry;

  @NonNull
  public final ImageView position;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final EditText searchArea;

  @NonNull
  public final SideBar slideBar;

  private ActivityChooseAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView areaName, @NonNull TextView areaTitle,
      @NonNull TextView currentPosition, @NonNull FrameLayout layoutAllCountry,
      @NonNull ImageView position, @NonNull MyRecyclerView recyclerView,
      @NonNull EditText searchArea, @NonNull SideBar slideBar) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.areaName = areaName;
    this.areaTitle = areaTitle;
    this.currentPosition = currentPosition;
    this.layoutAllCountry = layoutAllCountry;
    this.position = position;
    this.recyclerView = recyclerView;
    this.searchArea = searchArea;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps parent's layout parameters in force while
    // deciding attachment separately. parent may be null only when attachToParent is false, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAreaBinding bind(@NonNull View rootView) {
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.area_title;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.current_position;
      TextView currentPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.layout_all_country;
      FrameLayout layoutAllCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCountry == null) {
        break missingId;
      }

      id = R.id.position;
      ImageView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The inferred generic type is checked at assignment, so a view with id recycler_view that
      // is not a MyRecyclerView throws ClassCastException.
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_area;
      EditText searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      return new ActivityChooseAreaBinding((LinearLayout) rootView, allWindow, areaName, areaTitle,
          currentPosition, layoutAllCountry, position, recyclerView, searchArea, slideBar);
    }
    // Reached only through a break, with id holding the failing lookup. If area_name is missing,
    // the first check breaks at once and the message names area_name even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
