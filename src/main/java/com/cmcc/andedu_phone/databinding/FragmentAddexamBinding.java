/*
 * Binds one inflated fragment_addexam layout, holding typed references to its twelve id'd views
 * and its root LinearLayout. Both inflate overloads inflate the layout and then call bind; callers
 * that already hold the inflated view call bind directly. Bind looks up all twelve views and
 * builds the instance only if each one is found. The fields are final, so a binding stays tied to
 * the view tree it was built from.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class FragmentAddexamBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentAddexamBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull ImageView ivTypeIcon, @NonNull LinearLayout llClass, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle, @NonNull LinearLayout llType,
      @NonNull TextView tvClass, @NonNull TextView tvSend, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivTypeIcon = ivTypeIcon;
    this.llClass = llClass;
    this.llSubject = llSubject;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.llType = llType;
    this.tvClass = tvClass;
    this.tvSend = tvSend;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root
   * belongs to no view group.
   */
  @NonNull
  public static FragmentAddexamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attaching it returns the parent instead
    // of the new root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_addexam, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddexamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first required
    // view not found; lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      // Example: if et_title is found but iv_type_icon is not, the break here leaves id equal to
      // R.id.iv_type_icon and the later lookups never run.
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all twelve lookups succeed.
      return new FragmentAddexamBinding((LinearLayout) rootView, etTitle, ivTypeIcon, llClass,
          llSubject, llTime, llTitle, llType, tvClass, tvSend, tvSubject, tvTime, tvType);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name,
    // so the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
