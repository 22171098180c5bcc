/*
 * Binds the personal space layout, whose root is a RelativeLayout, and exposes the title views, an
 * EditText, an XListView, a ProgressBar and the send views as final fields. Unlike the other
 * screens it has no allWindow field. Instead flAll holds the root, and the root is cast inside the
 * lookup block rather than before it. bind checks each ID in order and throws naming the first one
 * missing. Both inflate overloads end in bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

/**
 * Objects come only from bind, so every field is non-null on any instance a caller holds.
 */
public final class ActivityPersonalspaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The title views are found directly by ID in this layout, not through a nested title binding.
   */
  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final EditText editTextSend;

  /**
   * Not looked up by ID: bind assigns the root itself, so this is the same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout flAll;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout sendcommentLayout;

  @NonNull
  public final TextView textViewSend;

  /**
   * Private; only bind calls it, once all lookups have succeeded.
   */
  private ActivityPersonalspaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonTitleLeft, @NonNull TextView commonTitleMiddle,
      @NonNull EditText editTextSend, @NonNull RelativeLayout flAll, @NonNull ImageView ivHx,
      @NonNull XListView listView, @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout sendcommentLayout,
      @NonNull TextView textViewSend) {
    this.rootView = rootView;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleMiddle = commonTitleMiddle;
    this.editTextSend = editTextSend;
    this.flAll = flAll;
    this.ivHx = ivHx;
    this.listView = listView;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.sendcommentLayout = sendcommentLayout;
    this.textViewSend = textViewSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since attachToRoot is false; with attachToParent true it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_personalspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalspaceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can name the ID that was not found.
    int id;
    // break is the only exit to the throw; a full pass returns from within the block.
    missingId: {
      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.editText_send;
      EditText editTextSend = ViewBindings.findChildViewById(rootView, id);
      if (editTextSend == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups pass. A root of the wrong class
      // therefore still reports a missing ID first if one of those is absent, and otherwise fails
      // here with ClassCastException.
      RelativeLayout flAll = (RelativeLayout) rootView;

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.listView;
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The type comes from the variable, so a view of another class under progressBar throws
      // ClassCastException rather than the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sendcomment_layout;
      RelativeLayout sendcommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendcommentLayout == null) {
        break missingId;
      }

      id = R.id.textView_send;
      TextView textViewSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewSend == null) {
        break missingId;
      }

      // The root is cast again for the private root field and goes in as flAll as well, so both
      // hold one view.
      return new ActivityPersonalspaceBinding((RelativeLayout) rootView, commonTitleLeft,
          commonTitleMiddle, editTextSend, flAll, ivHx, listView, llEmpty, progressBar, rlTitle,
          sendcommentLayout, textViewSend);
    }
    // Example: if progressBar is absent, id holds R.id.progressBar at the break and the message
    // carries its full resource name. rl_title, sendcomment_layout and textView_send are then not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
