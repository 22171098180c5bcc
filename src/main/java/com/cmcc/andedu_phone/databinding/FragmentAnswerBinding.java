/*
 * Binds the fragment_answer layout: a RelativeLayout root with an ImageView, a LinearLayout and an
 * XListView found by id. Both inflate overloads end in bind, which builds the binding only when
 * all three views exist and otherwise throws a NullPointerException naming the first missing one.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final XListView mainAnswerList;

  private FragmentAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddIcon,
      @NonNull LinearLayout llEmpty, @NonNull XListView mainAnswerList) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.llEmpty = llEmpty;
    this.mainAnswerList = mainAnswerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the result is this layout's root rather than the parent;
   * attaching is done afterwards, and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id takes that view's id, so a break leaves it naming the first missing
    // view; if iv_add_icon and ll_empty are found but main_answer_list is not, id ends as
    // R.id.main_answer_list.
    missingId: {
      id = R.id.iv_add_icon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.main_answer_list;
      XListView mainAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (mainAnswerList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown here.
      return new FragmentAnswerBinding((RelativeLayout) rootView, ivAddIcon, llEmpty,
          mainAnswerList);
    }
    // Only reached through a break; the numeric id is expanded with getResourceName so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
