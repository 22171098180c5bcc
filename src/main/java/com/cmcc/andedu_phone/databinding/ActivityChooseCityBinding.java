/*
 * Binds the activity_choose_city layout, exposing a search EditText, its LinearLayout container, a
 * ListView and an ImageButton, with no nested title binding. inflate creates the tree, and bind
 * resolves four child ids in order. It returns a full instance or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityChooseCityBinding implements ViewBinding {
  /**
   * The root, held again as allWindow; both fields point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText commenTitleSearch;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final ListView searchGridView;

  @NonNull
  public final ImageButton titleBack;

  private ActivityChooseCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull EditText commenTitleSearch,
      @NonNull LinearLayout llTitleSearch, @NonNull ListView searchGridView,
      @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commenTitleSearch = commenTitleSearch;
    this.llTitleSearch = llTitleSearch;
    this.searchGridView = searchGridView;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false for the inflater and applied below by addView, so a true
    // flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    // ClassCastException here if the inflated root is not a LinearLayout; this happens before any
    // id is checked.
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.commen_title_search;
      EditText commenTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (commenTitleSearch == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSearch == null) {
        break missingId;
      }

      // The view under search_gridView is typed as a ListView, and any other type under this id
      // fails with ClassCastException at assignment.
      id = R.id.search_gridView;
      ListView searchGridView = ViewBindings.findChildViewById(rootView, id);
      if (searchGridView == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      return new ActivityChooseCityBinding((LinearLayout) rootView, allWindow, commenTitleSearch,
          llTitleSearch, searchGridView, titleBack);
    }
    // Example: with title_back absent but the other three present, the last check breaks and the
    // exception names the title_back resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
