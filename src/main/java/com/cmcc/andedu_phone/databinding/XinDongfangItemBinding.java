/*
 * Binds the xin_dongfang_item layout, a RelativeLayout root with two text views held in the
 * xindongfangCourse and xindongfangName fields. inflate creates the tree, and bind resolves both
 * texts, course first, stopping with a NullPointerException at the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class XinDongfangItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView xindongfangCourse;

  @NonNull
  public final TextView xindongfangName;

  private XinDongfangItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView xindongfangCourse, @NonNull TextView xindongfangName) {
    this.rootView = rootView;
    this.xindongfangCourse = xindongfangCourse;
    this.xindongfangName = xindongfangName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinDongfangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinDongfangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, so the view is never added twice; a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.xin_dongfang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinDongfangItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A failure here skips the name lookup entirely and reports xindongfang_course.
      id = R.id.xindongfang_course;
      TextView xindongfangCourse = ViewBindings.findChildViewById(rootView, id);
      if (xindongfangCourse == null) {
        break missingId;
      }

      id = R.id.xindongfang_name;
      TextView xindongfangName = ViewBindings.findChildViewById(rootView, id);
      if (xindongfangName == null) {
        break missingId;
      }

      // Both texts exist; the RelativeLayout cast fails with ClassCastException if the root is a
      // different type.
      return new XinDongfangItemBinding((RelativeLayout) rootView, xindongfangCourse,
          xindongfangName);
    }
    // id still holds the value set just before the failing lookup, and that is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
