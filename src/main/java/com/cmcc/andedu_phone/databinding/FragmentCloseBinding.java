/*
 * Exposes the fragment_close layout as one object of final typed fields. The layout is a
 * ScrollView holding a button, a divider, an image, three image and text tip pairs, and several
 * status and time text views. Both inflate paths produce a view tree and pass it to bind, which
 * looks up all thirteen child views in a fixed order. bind either builds the binding in one
 * constructor call or throws, naming the first id it could not find. Once built, the fields never
 * change and point into the tree that getRoot returns.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the view {@link com.cmcc.andedu_phone.R.layout#fragment_close}.
 */
@SuppressWarnings("deprecation")
public final class FragmentCloseBinding implements ViewBinding {
  /**
   * Top of the bound tree, which is the view handed to bind cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Button found at R.id.btn_open. Like every field here, it is set once in the constructor and is
   * non-null, because bind refuses to build without it.
   */
  @NonNull
  public final Button btnOpen;

  /**
   * Found at R.id.divider and typed as plain View, so the layout element carrying that id can be
   * of any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  /**
   * The {@link ImageView} view found at {@code R.id.iv_tip1} accessed statically.
   */
  @NonNull
  public final ImageView ivTip1;

  /**
   * The {@link ImageView} view found at {@code R.id.iv_tip2} accessed statically.
   */
  @NonNull
  public final ImageView ivTip2;

  /**
   * The {@link ImageView} view found at {@code R.id.iv_tip3} accessed statically.
   */
  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final TextView tvClose;

  /**
   * The {@link TextView} view found at {@code R.id.tv_status} accessed statically.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * TextView found at R.id.tv_time, which is separate from tvTimeSet with its own id tv_time_set.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The {@link TextView} view found at {@code R.id.tv_time_set} accessed statically.
   */
  @NonNull
  public final TextView tvTimeSet;

  /**
   * The {@link TextView} view found at {@code R.id.tv_tip1} accessed statically.
   */
  @NonNull
  public final TextView tvTip1;

  /**
   * The {@link TextView} view found at {@code R.id.tv_tip2} accessed statically.
   */
  @NonNull
  public final TextView tvTip2;

  /**
   * The {@link TextView} view found at {@code R.id.tv_tip3} accessed statically.
   */
  @NonNull
  public final TextView tvTip3;

  /**
   * Private, so instances come only from bind, which has already rejected any null view. The
   * parameters follow the alphabetical id order that bind uses for its lookups.
   */
  private FragmentCloseBinding(@NonNull ScrollView rootView, @NonNull Button btnOpen,
      @NonNull View divider, @NonNull ImageView image, @NonNull ImageView ivTip1,
      @NonNull ImageView ivTip2, @NonNull ImageView ivTip3, @NonNull TextView tvClose,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeSet,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.divider = divider;
    this.image = image;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.tvClose = tvClose;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeSet = tvTimeSet;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // parent and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching happens only in the explicit addView
    // below, and only when requested. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if tv_time_set is absent, the first nine lookups (btn_open through tv_time)
    // succeed and the tenth breaks with id still set to R.id.tv_time_set. The message then names
    // that id, and tv_tip1 to tv_tip3 are never looked up.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_tip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip3;
      ImageView ivTip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_set;
      TextView tvTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSet == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the layout's top element is not a ScrollView.
      return new FragmentCloseBinding((ScrollView) rootView, btnOpen, divider, image, ivTip1, ivTip2,
          ivTip3, tvClose, tvStatus, tvTime, tvTimeSet, tvTip1, tvTip2, tvTip3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id such as the one ending in id/tv_time_set instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
