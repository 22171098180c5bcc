/*
 * Binds the personal say layout, a RelativeLayout root, into one object with the included title,
 * an EditText, a FrameLayout, an XListView, a LinearLayout with the ll_nosay ID and the send
 * views. Both inflate overloads end in bind. bind checks each ID in a fixed order, wraps the title
 * include in CommonTitleBinding, and throws naming the first ID it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Instances are created only through bind, so a caller never sees a partly filled object.
 */
public final class ActivityPersonalsayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, shared with getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * Exposed as the included title's own binding, not as its raw View.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText editTextSend;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llNosay;

  @NonNull
  public final RelativeLayout sendcommentLayout;

  @NonNull
  public final TextView textViewSend;

  /**
   * Private; bind calls this only when every lookup has found its view.
   */
  private ActivityPersonalsayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText editTextSend, @NonNull FrameLayout flList, @NonNull ImageView ivHx,
      @NonNull XListView listView, @NonNull LinearLayout llNosay,
      @NonNull RelativeLayout sendcommentLayout, @NonNull TextView textViewSend) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.editTextSend = editTextSend;
    this.flList = flList;
    this.ivHx = ivHx;
    this.listView = listView;
    this.llNosay = llNosay;
    this.sendcommentLayout = sendcommentLayout;
    this.textViewSend = textViewSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalsayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalsayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; the view is added in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personalsay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalsayBinding bind(@NonNull View rootView) {
    // A root of any other class fails with ClassCastException here, before the ID checks run.
    RelativeLayout allWindow = (RelativeLayout) rootView;

    // Updated before each lookup so that it names the failing ID when the block is left by break.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Reached only after common_title was found, so the included view passed to the wrapper is
      // non-null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.editText_send;
      EditText editTextSend = ViewBindings.findChildViewById(rootView, id);
      if (editTextSend == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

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

      id = R.id.ll_nosay;
      LinearLayout llNosay = ViewBindings.findChildViewById(rootView, id);
      if (llNosay == null) {
        break missingId;
      }

      id = R.id.sendcomment_layout;
      // The view under this ID must be a RelativeLayout; a view of another class fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout sendcommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendcommentLayout == null) {
        break missingId;
      }

      id = R.id.textView_send;
      TextView textViewSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewSend == null) {
        break missingId;
      }

      return new ActivityPersonalsayBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, editTextSend, flList, ivHx, listView, llNosay, sendcommentLayout,
          textViewSend);
    }
    // Example: if ll_nosay is absent, id holds R.id.ll_nosay at the break and the message gives
    // its full resource name. sendcomment_layout and textView_send are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
