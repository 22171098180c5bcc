package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

/**
 * A view binding class for the view {@link com.cmcc.andedu_phone.R.layout#fragment_classspacedynamic}.
 */
@SuppressWarnings("deprecation")
public final class FragmentClassspacedynamicBinding implements ViewBinding {
  /**
   * The root is also exposed as rlAll, so getRoot() and rlAll are the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@link EditText} view found at {@code R.id.editText_send} accessed statically.
   */
  @NonNull
  public final EditText editTextSend;

  /**
   * The {@link ImageView} view found at {@code R.id.iv_hx} accessed statically.
   */
  @NonNull
  public final ImageView ivHx;

  /**
   * The {@link XListView} view found at {@code R.id.listView} accessed statically.
   */
  @NonNull
  public final XListView listView;

  /**
   * The {@link LinearLayout} view found at {@code R.id.ll_nodynamic} accessed statically.
   */
  @NonNull
  public final LinearLayout llNodynamic;

  /**
   * The {@link RelativeLayout} view found at {@code R.id.rl_all} accessed statically.
   */
  @NonNull
  public final RelativeLayout rlAll;

  /**
   * The {@link RelativeLayout} view found at {@code R.id.sendcomment_layout} accessed statically.
   */
  @NonNull
  public final RelativeLayout sendcommentLayout;

  /**
   * The {@link TextView} view found at {@code R.id.textView_send} accessed statically.
   */
  @NonNull
  public final TextView textViewSend;

  /**
   * The {@link TextView} view found at {@code R.id.tv_type} accessed statically.
   */
  @NonNull
  public final TextView tvType;

  private FragmentClassspacedynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSend, @NonNull ImageView ivHx, @NonNull XListView listView,
      @NonNull LinearLayout llNodynamic, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout sendcommentLayout, @NonNull TextView textViewSend,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.editTextSend = editTextSend;
    this.ivHx = ivHx;
    this.listView = listView;
    this.llNodynamic = llNodynamic;
    this.rlAll = rlAll;
    this.sendcommentLayout = sendcommentLayout;
    this.textViewSend = textViewSend;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassspacedynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassspacedynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root and not parent. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_classspacedynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassspacedynamicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null leaves the block. If several views are
    // absent, only the earliest missing id is reported.
    missingId: {
      id = R.id.editText_send;
      EditText editTextSend = ViewBindings.findChildViewById(rootView, id);
      if (editTextSend == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.listView;
      // findChildViewById is generic, so the cast to XListView happens at this assignment. A view
      // of another class at R.id.listView throws ClassCastException here instead of yielding null.
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_nodynamic;
      LinearLayout llNodynamic = ViewBindings.findChildViewById(rootView, id);
      if (llNodynamic == null) {
        break missingId;
      }

      // rl_all is the root's own id, and findChildViewById searches only below rootView. So the
      // root is reused directly, with no null check, and this cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlAll = (RelativeLayout) rootView;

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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentClassspacedynamicBinding((RelativeLayout) rootView, editTextSend, ivHx,
          listView, llNodynamic, rlAll, sendcommentLayout, textViewSend, tvType);
    }
    // Reached only through a break, so id holds the first id that was not found. The message ends
    // in the package:id/entry name, for example id/editText_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
