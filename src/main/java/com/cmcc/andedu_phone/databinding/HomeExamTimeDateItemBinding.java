/*
 * Binds the home_exam_time_date_item layout, a LinearLayout with three TextViews for day, month
 * and year. bind looks them up in the order day, month, year and constructs the holder once all
 * three exist. Otherwise it throws a NullPointerException whose message names the first ID not
 * found. The inflate methods only create the view tree and then defer to bind.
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

public final class HomeExamTimeDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textYear;

  private HomeExamTimeDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textDay,
      @NonNull TextView textMonth, @NonNull TextView textYear) {
    this.rootView = rootView;
    this.textDay = textDay;
    this.textMonth = textMonth;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExamTimeDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExamTimeDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the binding's root is the
    // inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.home_exam_time_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExamTimeDateItemBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, R.id.text_day);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, R.id.text_month);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, R.id.text_year);
      if (textYear == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout passes every lookup
      // and then fails here with a ClassCastException.
      return new HomeExamTimeDateItemBinding((LinearLayout) rootView, textDay, textMonth, textYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
