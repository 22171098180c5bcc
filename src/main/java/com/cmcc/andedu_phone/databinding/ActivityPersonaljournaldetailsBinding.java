/*
 * Binds the personal journal details layout, whose root is a RelativeLayout, into one object. It
 * holds the included title, two EditText inputs, a MyXListView, a ScrollView and the comment and
 * send views. Callers get it from inflate, which inflates the layout and may attach it, or from
 * bind on a view they already have. bind checks each required ID in a fixed order and throws at
 * the first one missing. The title include is the one nested binding: its view is found like the
 * others and then wrapped by CommonTitleBinding.bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyXListView;

/**
 * Every instance comes from bind, so all fields are non-null once a caller has the object.
 */
public final class ActivityPersonaljournaldetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a looked-up child, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * Holds a binding object, not a View, so callers reach the title's views through its own fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText editTextSend;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final MyXListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sendcommentLayout;

  @NonNull
  public final TextView textViewSend;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls this, after all lookups have passed.
   */
  private ActivityPersonaljournaldetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText editTextSend, @NonNull EditText inputComment, @NonNull ImageView ivHx,
      @NonNull MyXListView listView, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentBottom,
      @NonNull ScrollView scrollView, @NonNull LinearLayout sendcommentLayout,
      @NonNull TextView textViewSend, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSendComment, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.editTextSend = editTextSend;
    this.inputComment = inputComment;
    this.ivHx = ivHx;
    this.listView = listView;
    this.llEmpty = llEmpty;
    this.rlComment = rlComment;
    this.rlCommentBottom = rlCommentBottom;
    this.scrollView = scrollView;
    this.sendcommentLayout = sendcommentLayout;
    this.textViewSend = textViewSend;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSendComment = tvSendComment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonaljournaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonaljournaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. When attachToParent
    // is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personaljournaldetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonaljournaldetailsBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails with ClassCastException here, before any ID is
    // checked.
    RelativeLayout allWindow = (RelativeLayout) rootView;

    // Assigned before every lookup so that the throw after the block can name the ID that failed.
    int id;
    // Leaving this labeled block by break is the only path to the throw; a complete pass returns
    // inside it.
    missingId: {
      id = R.id.common_title;
      // Taken as a plain View because the next step wraps it in a binding rather than storing it
      // directly.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after common_title was found, so the wrapper is never given null. Anything this
      // call throws escapes bind before the remaining IDs are checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.editText_send;
      EditText editTextSend = ViewBindings.findChildViewById(rootView, id);
      if (editTextSend == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.listView;
      // The type is inferred from the variable, so a view of another class under listView throws
      // ClassCastException rather than the missing-view error.
      MyXListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_bottom;
      RelativeLayout rlCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendcomment_layout;
      LinearLayout sendcommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendcommentLayout == null) {
        break missingId;
      }

      id = R.id.textView_send;
      TextView textViewSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewSend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as allWindow, and the field receives the
      // title's binding object.
      return new ActivityPersonaljournaldetailsBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, editTextSend, inputComment, ivHx, listView, llEmpty, rlComment,
          rlCommentBottom, scrollView, sendcommentLayout, textViewSend, tvContent, tvName,
          tvSendComment, tvTime, tvTitle);
    }
    // Example: if tv_name is missing, every lookup from common_title through tv_content succeeds,
    // id is left at R.id.tv_name, and the message ends with that ID's full resource name.
    // tv_send_comment, tv_time and tv_title are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
