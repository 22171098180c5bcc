/*
 * Inflates the fragment_csdapp_head layout, or wraps a root that is already inflated, and exposes
 * its ImageView, LoopViewPager and RadioGroup as typed fields. Both inflate overloads end in bind.
 * bind looks the children up in a fixed order and builds the binding only when all three exist;
 * otherwise it throws with the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.superindicator.LoopViewPager;

public final class FragmentCsdappHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZhanwei;

  @NonNull
  public final LoopViewPager loopView;

  @NonNull
  public final RadioGroup radioGroup;

  private FragmentCsdappHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZhanwei,
      @NonNull LoopViewPager loopView, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.ivZhanwei = ivZhanwei;
    this.loopView = loopView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsdappHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsdappHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_csdapp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsdappHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block; if iv_zhanwei is found but loopView is
    // not, id still holds R.id.loopView there.
    missingId: {
      id = R.id.iv_zhanwei;
      ImageView ivZhanwei = ViewBindings.findChildViewById(rootView, id);
      if (ivZhanwei == null) {
        break missingId;
      }

      id = R.id.loopView;
      LoopViewPager loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new FragmentCsdappHeadBinding((LinearLayout) rootView, ivZhanwei, loopView,
          radioGroup);
    }
    // getResourceName yields the full package:id/name form, which becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
