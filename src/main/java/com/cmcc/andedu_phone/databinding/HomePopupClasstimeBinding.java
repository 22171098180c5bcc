/*
 * Wraps the home_popup_classtime layout in a holder for eleven child views under a LinearLayout
 * root. Four of these are LoopView instances for start and end hour and minute, and four are
 * untyped views. Each inflate overload builds the tree and defers to bind, which resolves every id
 * in declaration order. bind returns the holder only when all of them exist, and otherwise throws
 * NullPointerException naming the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.loopview.LoopView;

public final class HomePopupClasstimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  /**
   * lEndHour, lEndMinute, lStartHour and lStartMinute are four separate LoopView instances; the
   * binding links none of them to the others, so any combined reading of start and end is up to
   * the caller.
   */
  @NonNull
  public final LoopView lEndHour;

  @NonNull
  public final LoopView lEndMinute;

  @NonNull
  public final LoopView lStartHour;

  @NonNull
  public final LoopView lStartMinute;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvDuration;

  /**
   * view1 to view4 are bound as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private; instances exist only after bind has found all eleven views.
   */
  private HomePopupClasstimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplete,
      @NonNull LoopView lEndHour, @NonNull LoopView lEndMinute, @NonNull LoopView lStartHour,
      @NonNull LoopView lStartMinute, @NonNull TextView tvDur, @NonNull TextView tvDuration,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.lEndHour = lEndHour;
    this.lEndMinute = lEndMinute;
    this.lStartHour = lStartHour;
    this.lStartMinute = lStartMinute;
    this.tvDur = tvDur;
    this.tvDuration = tvDuration;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupClasstimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false, so the returned root is detached
    // and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupClasstimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true the root is added manually below,
    // so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.home_popup_classtime, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupClasstimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_complete is also bound in HomePopupMaxlessonBinding. The lookup searches only under
      // this rootView, so it never returns the other popup's view.
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.l_end_hour;
      LoopView lEndHour = ViewBindings.findChildViewById(rootView, id);
      if (lEndHour == null) {
        break missingId;
      }

      id = R.id.l_end_minute;
      LoopView lEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (lEndMinute == null) {
        break missingId;
      }

      id = R.id.l_start_hour;
      LoopView lStartHour = ViewBindings.findChildViewById(rootView, id);
      if (lStartHour == null) {
        break missingId;
      }

      id = R.id.l_start_minute;
      LoopView lStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (lStartMinute == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // view1 is checked before view2, view3 and view4; if view2 and view4 are both missing, the
      // exception names view2.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast requires a LinearLayout root.
      return new HomePopupClasstimeBinding((LinearLayout) rootView, ivComplete, lEndHour, lEndMinute,
          lStartHour, lStartMinute, tvDur, tvDuration, view1, view2, view3, view4);
    }
    // The thrown message carries the full resource name of the id left in id when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
