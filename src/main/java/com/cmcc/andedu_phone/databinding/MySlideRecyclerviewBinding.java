/*
 * Gives typed access to the views of the my_slide_recyclerview layout: a SlideRecyclerView plus
 * empty and error panels with their texts, images and a retry TextView. inflate loads the layout
 * and always routes the new root through bind. bind resolves the eight required IDs one by one and
 * gives up at the first one that is absent, throwing an exception that carries that ID's resource
 * name. Only a complete set of views reaches the private constructor, and the root must be a
 * FrameLayout for bind's cast to pass.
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
import com.cmcc.andedu_phone.widget.SlideRecyclerView;

public final class MySlideRecyclerviewBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with ID _recyclerView, which must be a SlideRecyclerView, or the
   * assignment in bind raises ClassCastException.
   */
  @NonNull
  public final SlideRecyclerView RecyclerView;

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
   * Private, so instances come only from bind after every view has been found.
   */
  private MySlideRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull SlideRecyclerView RecyclerView, @NonNull LinearLayout layoutEmpty,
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
  public static MySlideRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: a null parent and no attachment, so the root's layout parameters from
    // the XML are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySlideRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself instead of parent.
    // A given parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.my_slide_recyclerview, parent, false);
    // Manual attachment follows inflation; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySlideRecyclerviewBinding bind(@NonNull View rootView) {
    // The ID currently being resolved. It names the culprit in the exception once control breaks
    // out of the labeled block.
    int id;
    missingId: {
      id = R.id._recyclerView;
      // Looks for the ID among rootView's descendants; null means the layout has no such view.
      SlideRecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, R.id._recyclerView);
      if (RecyclerView == null) {
        break missingId;
      }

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

      // Example: if the first three lookups succeed and this one fails, id is
      // R.id.module_base_empty_text, and the last four lookups never run.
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

      // Runs only after all eight views are found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new MySlideRecyclerviewBinding((FrameLayout) rootView, RecyclerView, layoutEmpty,
          layoutError, moduleBaseEmptyText, moduleBaseFialText, moduleBaseIdEmptyImg,
          moduleBaseIdFailRetry, moduleBaseIdFialImg);
    }
    // The int ID is turned into a name such as one ending in id/layout_error, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
