/*
 * Binds the fragment_news layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind finds the title text, the right-hand title image, the title
 * bar, the tab strip and the pager under that root, then hands them to the private constructor. A
 * binding is created only when all five views are found, so callers can read every field without a
 * null check. getRoot returns the LinearLayout that the host places on screen.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.cmcc.andedu_phone.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * The root of the bound tree; it is reachable only through getRoot, while the child views are
   * public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView mineCommonTitleRight;

  @NonNull
  public final RelativeLayout rlNewsCommentTitle;

  @NonNull
  public final XTabLayout topTable;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind and has already passed its lookups.
   */
  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTitleMiddle, @NonNull ImageView mineCommonTitleRight,
      @NonNull RelativeLayout rlNewsCommentTitle, @NonNull XTabLayout topTable,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTitleMiddle = commonTitleMiddle;
    this.mineCommonTitleRight = mineCommonTitleRight;
    this.rlNewsCommentTitle = rlNewsCommentTitle;
    this.topTable = topTable;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants to attach. The parent then only
    // supplies layout params, and the inflater returns the layout's own root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and the first one that returns null leaves the block, so
    // only the first missing view is ever reported.
    missingId: {
      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.mine_common_title_right;
      ImageView mineCommonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mineCommonTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_news_comment_title;
      RelativeLayout rlNewsCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsCommentTitle == null) {
        break missingId;
      }

      id = R.id.top_table;
      XTabLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNewsBinding((LinearLayout) rootView, commonTitleMiddle,
          mineCommonTitleRight, rlNewsCommentTitle, topTable, viewPager);
    }
    // If the first three views are found but top_table is missing, id still holds R.id.top_table
    // here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
