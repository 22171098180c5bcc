/*
 * Gives typed access to the grid under id face_grid in a layout whose root is a LinearLayout. Both
 * inflate overloads inflate without attaching, add the root to the parent themselves when asked,
 * and pass it to bind. bind throws a NullPointerException naming the id if the grid is absent, and
 * otherwise builds the binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

/**
 * A view binding for {@code com/cmcc/andedu_phone/databinding/FragmentMainAddjobFaceBinding.java}; it
 * targets {@code res/layout/fragment_main_addjob_face.xml} and provides access to the
 * {@code @id} views in that XML, plus convenience {@code inflate}/{@code bind} helpers that wire
 * up the corresponding layout file.
 */
public final class FragmentMainAddjobFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView faceGrid;

  private FragmentMainAddjobFaceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView faceGrid) {
    this.rootView = rootView;
    this.faceGrid = faceGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAddjobFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAddjobFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned view is the layout root rather than parent. A null parent
    // with attachToParent true fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_main_addjob_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAddjobFaceBinding bind(@NonNull View rootView) {
    CustomGridView faceGrid = ViewBindings.findChildViewById(rootView, R.id.face_grid);
    if (faceGrid == null) {
      String missingId = rootView.getResources().getResourceName(R.id.face_grid);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    return new FragmentMainAddjobFaceBinding((LinearLayout) rootView, faceGrid);
  }
}
