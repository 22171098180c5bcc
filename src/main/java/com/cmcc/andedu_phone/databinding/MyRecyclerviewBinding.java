/*
 * Gives typed access to the views of the my_recyclerview layout, so callers use fields instead of
 * repeated ID lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up eight required children in a fixed order and calls the private constructor only when
 * every lookup succeeds, so each field of a returned binding is filled. Callers that already hold
 * an inflated view can call bind directly. The root must be a FrameLayout, because bind casts it
 * to one.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BetterGesturesRecyclerView;

public final class MyRecyclerviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as FrameLayout. It stays private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the view with ID _recyclerView. The field keeps the name RecyclerView as written,
   * capital R included.
   */
  @NonNull
  public final BetterGesturesRecyclerView RecyclerView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView moduleBaseEmptyText;

  @NonNull
  public final TextView moduleBaseFialText;

  @NonNull
  public final ImageView moduleBaseIdEmptyImg;

  @NonNull
  public final TextView moduleBaseIdFailRetry;

  @NonNull
  public final ImageView moduleBaseIdFialImg;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private MyRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull BetterGesturesRecyclerView RecyclerView, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutError, @NonNull TextView moduleBaseEmptyText,
      @NonNull TextView moduleBaseFialText, @NonNull ImageView moduleBaseIdEmptyImg,
      @NonNull TextView moduleBaseIdFailRetry, @NonNull ImageView moduleBaseIdFialImg) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.moduleBaseEmptyText = moduleBaseEmptyText;
    this.moduleBaseFialText = moduleBaseFialText;
    this.moduleBaseIdEmptyImg = moduleBaseIdEmptyImg;
    this.moduleBaseIdFailRetry = moduleBaseIdFailRetry;
    this.moduleBaseIdFialImg = moduleBaseIdFialImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The returned View is then the
    // layout root rather than parent, while a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.my_recyclerview, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecyclerviewBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up. After a break out of the labeled block, the exception
    // can then name the first view that was not found.
    int id;
    missingId: {
      id = R.id._recyclerView;
      // Searches under rootView for the ID. The generic result is cast on assignment, so a view of
      // another type under _recyclerView raises ClassCastException here.
      BetterGesturesRecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, R.id._recyclerView);
      if (RecyclerView == null) {
        break missingId;
      }

      // Example: if the recycler view is found but this lookup returns null, id stays
      // R.id.layout_empty, the remaining six lookups are skipped, and the message ends with
      // id/layout_empty.
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.module_base_empty_text;
      TextView moduleBaseEmptyText = ViewBindings.findChildViewById(rootView, R.id.module_base_empty_text);
      if (moduleBaseEmptyText == null) {
        break missingId;
      }

      id = R.id.module_base_fial_text;
      TextView moduleBaseFialText = ViewBindings.findChildViewById(rootView, R.id.module_base_fial_text);
      if (moduleBaseFialText == null) {
        break missingId;
      }

      id = R.id.module_base_id_empty_img;
      ImageView moduleBaseIdEmptyImg = ViewBindings.findChildViewById(rootView, R.id.module_base_id_empty_img);
      if (moduleBaseIdEmptyImg == null) {
        break missingId;
      }

      id = R.id.module_base_id_fail_retry;
      TextView moduleBaseIdFailRetry = ViewBindings.findChildViewById(rootView, R.id.module_base_id_fail_retry);
      if (moduleBaseIdFailRetry == null) {
        break missingId;
      }

      id = R.id.module_base_id_fial_img;
      ImageView moduleBaseIdFialImg = ViewBindings.findChildViewById(rootView, R.id.module_base_id_fial_img);
      if (moduleBaseIdFialImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new MyRecyclerviewBinding((FrameLayout) rootView, RecyclerView, layoutEmpty,
          layoutError, moduleBaseEmptyText, moduleBaseFialText, moduleBaseIdEmptyImg,
          moduleBaseIdFailRetry, moduleBaseIdFialImg);
    }
    // getResourceName turns the int ID back into a readable name in package:type/entry form, for
    // example one ending in id/module_base_fial_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at binding time, rather than later on first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
