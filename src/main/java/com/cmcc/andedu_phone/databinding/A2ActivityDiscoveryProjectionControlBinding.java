/*
 * Gives typed access to the views of the projection control layout, whose root is a
 * ConstraintLayout. It holds eleven children: two ConstraintLayouts, two ImageViews, a ListView
 * and six TextViews. Both inflate overloads end in bind, which resolves the child ids in a fixed
 * order and builds the binding only when all exist. A missing id ends the lookup at once and is
 * thrown as a NullPointerException carrying its resource name, so no field of a returned instance
 * is null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityDiscoveryProjectionControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivControlCenter;

  /**
   * Found by id like the other children, so this ConstraintLayout must sit below the root rather
   * than be the root itself.
   */
  @NonNull
  public final ConstraintLayout ivControlWrapper;

  @NonNull
  public final TextView playDown;

  @NonNull
  public final TextView playLeft;

  @NonNull
  public final TextView playRight;

  @NonNull
  public final TextView playUp;

  @NonNull
  public final ImageView projectionCloseIv;

  @NonNull
  public final TextView projectionDevices;

  @NonNull
  public final ConstraintLayout projectionHead;

  /**
   * A plain ListView, so callers give it a ListAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ListView projectionLv;

  @NonNull
  public final TextView projectionTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private A2ActivityDiscoveryProjectionControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivControlCenter, @NonNull ConstraintLayout ivControlWrapper,
      @NonNull TextView playDown, @NonNull TextView playLeft, @NonNull TextView playRight,
      @NonNull TextView playUp, @NonNull ImageView projectionCloseIv,
      @NonNull TextView projectionDevices, @NonNull ConstraintLayout projectionHead,
      @NonNull ListView projectionLv, @NonNull TextView projectionTitle) {
    this.rootView = rootView;
    this.ivControlCenter = ivControlCenter;
    this.ivControlWrapper = ivControlWrapper;
    this.playDown = playDown;
    this.playLeft = playLeft;
    this.playRight = playRight;
    this.playUp = playUp;
    this.projectionCloseIv = projectionCloseIv;
    this.projectionDevices = projectionDevices;
    this.projectionHead = projectionHead;
    this.projectionLv = projectionLv;
    this.projectionTitle = projectionTitle;
  }

  /**
   * Narrows ViewBinding's View return to ConstraintLayout, so callers can use constraint APIs on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityDiscoveryProjectionControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes get no layout params from a parent and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching happens afterwards
   * through addView. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static A2ActivityDiscoveryProjectionControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_discovery_projection_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDiscoveryProjectionControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. id is set before each search, so a break leaves it naming the missing view.
    // If both play_left and projection_lv are absent, play_left is reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_control_center;
      // findChildViewById returns null when no descendant has this id. A descendant of another
      // class makes this assignment throw ClassCastException instead.
      ImageView ivControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivControlCenter == null) {
        break missingId;
      }

      id = R.id.iv_control_wrapper;
      ConstraintLayout ivControlWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ivControlWrapper == null) {
        break missingId;
      }

      id = R.id.play_down;
      TextView playDown = ViewBindings.findChildViewById(rootView, id);
      if (playDown == null) {
        break missingId;
      }

      id = R.id.play_left;
      TextView playLeft = ViewBindings.findChildViewById(rootView, id);
      if (playLeft == null) {
        break missingId;
      }

      id = R.id.play_right;
      TextView playRight = ViewBindings.findChildViewById(rootView, id);
      if (playRight == null) {
        break missingId;
      }

      id = R.id.play_up;
      TextView playUp = ViewBindings.findChildViewById(rootView, id);
      if (playUp == null) {
        break missingId;
      }

      id = R.id.projection_close_iv;
      ImageView projectionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (projectionCloseIv == null) {
        break missingId;
      }

      id = R.id.projection_devices;
      TextView projectionDevices = ViewBindings.findChildViewById(rootView, id);
      if (projectionDevices == null) {
        break missingId;
      }

      id = R.id.projection_head;
      ConstraintLayout projectionHead = ViewBindings.findChildViewById(rootView, id);
      if (projectionHead == null) {
        break missingId;
      }

      id = R.id.projection_lv;
      ListView projectionLv = ViewBindings.findChildViewById(rootView, id);
      if (projectionLv == null) {
        break missingId;
      }

      id = R.id.projection_title;
      TextView projectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectionTitle == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new A2ActivityDiscoveryProjectionControlBinding((ConstraintLayout) rootView,
          ivControlCenter, ivControlWrapper, playDown, playLeft, playRight, playUp,
          projectionCloseIv, projectionDevices, projectionHead, projectionLv, projectionTitle);
    }
    // getResourceName renders the failed id as package:type/entry, e.g. <package>:id/play_left,
    // which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
