/*
 * Binds the a2_adapter_study_record layout, whose LinearLayout root holds a RecyclerView for
 * records and a date label. The inflate overloads build the tree and pass its root to bind. bind
 * looks up both children by id and throws with the name of the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterStudyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView tvDate;

  private A2AdapterStudyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordList, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false derives layout params from it and keeps the inflated root as
    // the result; when the flag is true the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.a2_adapter_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterStudyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a ViewGroup root of the
      // wrong type throws ClassCastException here.
      return new A2AdapterStudyRecordBinding((LinearLayout) rootView, recordList, tvDate);
    }
    // If record_list is found but tv_date is not, id holds tv_date, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
