/*
 * Exposes the first store tab layout, a LinearLayout root holding three RadioButtons, a
 * RadioGroup, a TextView and a LinearLayout, as final fields. inflate builds the views and passes
 * the root to bind. bind looks up all six children by id and builds the binding only when every
 * one is found.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MineMyStoreTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRes;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RadioButton famousSchoolRes;

  @NonNull
  public final RadioButton famousSubjectsRes;

  @NonNull
  public final LinearLayout orderEmpty;

  @NonNull
  public final RadioGroup resTab;

  private MineMyStoreTab1Binding(@NonNull LinearLayout rootView, @NonNull RadioButton allRes,
      @NonNull TextView empty, @NonNull RadioButton famousSchoolRes,
      @NonNull RadioButton famousSubjectsRes, @NonNull LinearLayout orderEmpty,
      @NonNull RadioGroup resTab) {
    this.rootView = rootView;
    this.allRes = allRes;
    this.empty = empty;
    this.famousSchoolRes = famousSchoolRes;
    this.famousSubjectsRes = famousSubjectsRes;
    this.orderEmpty = orderEmpty;
    this.resTab = resTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyStoreTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyStoreTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent, which is what bind needs.
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_my_store_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyStoreTab1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    // Lookups run in the order all_res, empty, famous_school_res, famous_subjects_res,
    // order_empty, res_tab, and the first null decides the error. Example: if all_res is found and
    // empty is not, id holds R.id.empty at the break and the last four lookups never run.
    missingId: {
      id = R.id.all_res;
      // findChildViewById is generic, so the found view is cast to RadioButton at this assignment.
      // A view of another type under this id throws ClassCastException instead of reaching the
      // missing-id path.
      RadioButton allRes = ViewBindings.findChildViewById(rootView, id);
      if (allRes == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.famous_school_res;
      RadioButton famousSchoolRes = ViewBindings.findChildViewById(rootView, id);
      if (famousSchoolRes == null) {
        break missingId;
      }

      id = R.id.famous_subjects_res;
      RadioButton famousSubjectsRes = ViewBindings.findChildViewById(rootView, id);
      if (famousSubjectsRes == null) {
        break missingId;
      }

      id = R.id.order_empty;
      LinearLayout orderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderEmpty == null) {
        break missingId;
      }

      id = R.id.res_tab;
      RadioGroup resTab = ViewBindings.findChildViewById(rootView, id);
      if (resTab == null) {
        break missingId;
      }

      return new MineMyStoreTab1Binding((LinearLayout) rootView, allRes, empty, famousSchoolRes,
          famousSubjectsRes, orderEmpty, resTab);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // :id/empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
