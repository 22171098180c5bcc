/*
 * Holds typed references to the views of the alreadyexamlist_item layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the layout without attaching
 * it, add it to the parent only when asked, and then pass the root to bind. bind looks up each of
 * the twelve required children by id and creates an instance only when every one is found. If a
 * child is missing, bind throws a NullPointerException that names that id, so the layout and this
 * class must keep the same ids and view types. The root is cast to LinearLayout, so a layout with
 * any other root type fails with a ClassCastException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class AlreadyexamlistItemBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftLly;

  @NonNull
  public final LinearLayout rightLly;

  @NonNull
  public final TextView tvAlreadySend;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvIsSend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoEntry;

  @NonNull
  public final TextView tvReSend;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AlreadyexamlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftLly, @NonNull LinearLayout rightLly,
      @NonNull TextView tvAlreadySend, @NonNull TextView tvClass, @NonNull TextView tvIsSend,
      @NonNull TextView tvName, @NonNull TextView tvNoEntry, @NonNull TextView tvReSend,
      @NonNull TextView tvSend, @NonNull TextView tvSubject, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftLly = leftLly;
    this.rightLly = rightLly;
    this.tvAlreadySend = tvAlreadySend;
    this.tvClass = tvClass;
    this.tvIsSend = tvIsSend;
    this.tvName = tvName;
    this.tvNoEntry = tvNoEntry;
    this.tvReSend = tvReSend;
    this.tvSend = tvSend;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyexamlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root, and passing false keeps
    // the null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyexamlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root; attaching is done
    // separately so that bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.alreadyexamlist_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyexamlistItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the child that was missing.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.left_lly;
      // The lookup returns null when no descendant has this id; the result is assigned to the
      // declared type, so a view of another class throws a ClassCastException.
      LinearLayout leftLly = ViewBindings.findChildViewById(rootView, id);
      if (leftLly == null) {
        break missingId;
      }

      id = R.id.right_lly;
      LinearLayout rightLly = ViewBindings.findChildViewById(rootView, id);
      if (rightLly == null) {
        break missingId;
      }

      id = R.id.tv_alreadySend;
      TextView tvAlreadySend = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySend == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_isSend;
      TextView tvIsSend = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noEntry;
      TextView tvNoEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEntry == null) {
        break missingId;
      }

      id = R.id.tv_reSend;
      TextView tvReSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReSend == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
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

      // This is reached only when all twelve lookups succeed, and the root cast assumes the
      // layout's top view is a LinearLayout.
      return new AlreadyexamlistItemBinding((LinearLayout) rootView, leftLly, rightLly,
          tvAlreadySend, tvClass, tvIsSend, tvName, tvNoEntry, tvReSend, tvSend, tvSubject, tvTime,
          tvTitle);
    }
    // getResourceName turns the int id into its readable name. For example, a missing tv_title
    // yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
