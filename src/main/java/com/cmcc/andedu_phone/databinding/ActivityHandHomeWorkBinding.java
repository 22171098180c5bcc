/*
 * Binds the activity_hand_home_work layout to typed references: a LinearLayout root, nine
 * TextViews and one Button. inflate creates the tree and always routes it through bind, which
 * looks up every child by id in a fixed order and either builds the binding with all of them or
 * throws if any is absent. Fields are final and set once by the private constructor, so a binding
 * can only come from bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityHandHomeWorkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView homeWorkFalse;

  public final TextView homeWorkTotal;

  public final TextView homeWorkTotalTime;

  public final TextView homeWorkTrue;

  public final TextView homeWorkZhuguan;

  public final Button lookAnswer;

  public final TextView ti;

  public final TextView ti1;

  public final TextView ti2;

  public final TextView ti3;

  private ActivityHandHomeWorkBinding(LinearLayout rootView, TextView homeWorkFalse,
      TextView homeWorkTotal, TextView homeWorkTotalTime, TextView homeWorkTrue,
      TextView homeWorkZhuguan, Button lookAnswer, TextView ti, TextView ti1, TextView ti2,
      TextView ti3) {
    this.rootView = rootView;
    this.homeWorkFalse = homeWorkFalse;
    this.homeWorkTotal = homeWorkTotal;
    this.homeWorkTotalTime = homeWorkTotalTime;
    this.homeWorkTrue = homeWorkTrue;
    this.homeWorkZhuguan = homeWorkZhuguan;
    this.lookAnswer = lookAnswer;
    this.ti = ti;
    this.ti1 = ti1;
    this.ti2 = ti2;
    this.ti3 = ti3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHandHomeWorkBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityHandHomeWorkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a non-null parent still shapes the
    // layout params; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_hand_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHandHomeWorkBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // e.g. if home_work_false and home_work_total are found but home_work_total_time is not, the
    // block exits with id equal to R.id.home_work_total_time, later ids are never checked, and the
    // message carries that resource name.
    missingId: {
      id = R.id.home_work_false;
      TextView homeWorkFalse = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkFalse == null) {
        break missingId;
      }

      id = R.id.home_work_total;
      TextView homeWorkTotal = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTotal == null) {
        break missingId;
      }

      id = R.id.home_work_total_time;
      TextView homeWorkTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTotalTime == null) {
        break missingId;
      }

      id = R.id.home_work_true;
      TextView homeWorkTrue = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTrue == null) {
        break missingId;
      }

      id = R.id.home_work_zhuguan;
      TextView homeWorkZhuguan = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkZhuguan == null) {
        break missingId;
      }

      id = R.id.look_answer;
      Button lookAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lookAnswer == null) {
        break missingId;
      }

      id = R.id.ti;
      TextView ti = ViewBindings.findChildViewById(rootView, id);
      if (ti == null) {
        break missingId;
      }

      id = R.id.ti1;
      TextView ti1 = ViewBindings.findChildViewById(rootView, id);
      if (ti1 == null) {
        break missingId;
      }

      id = R.id.ti2;
      TextView ti2 = ViewBindings.findChildViewById(rootView, id);
      if (ti2 == null) {
        break missingId;
      }

      id = R.id.ti3;
      TextView ti3 = ViewBindings.findChildViewById(rootView, id);
      if (ti3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so no partial binding is ever
      // returned; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityHandHomeWorkBinding((LinearLayout) rootView, homeWorkFalse, homeWorkTotal,
          homeWorkTotalTime, homeWorkTrue, homeWorkZhuguan, lookAnswer, ti, ti1, ti2, ti3);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
