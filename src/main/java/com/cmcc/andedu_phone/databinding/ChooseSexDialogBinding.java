/*
 * Binds the choose_sex_dialog layout. bind resolves five required children below the root: three
 * LinearLayout rows and two TextViews. Only when all five are found does it build the holder.
 * inflate just creates the tree and calls bind. The private constructor sets each field once, and
 * a missing id aborts binding with a NullPointerException carrying that id's resource name.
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

public final class ChooseSexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSexBoy;

  @NonNull
  public final LinearLayout llSexCancel;

  @NonNull
  public final LinearLayout llSexGirl;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  private ChooseSexDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSexBoy,
      @NonNull LinearLayout llSexCancel, @NonNull LinearLayout llSexGirl, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl) {
    this.rootView = rootView;
    this.llSexBoy = llSexBoy;
    this.llSexCancel = llSexCancel;
    this.llSexGirl = llSexGirl;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes layout params here. A
    // true flag requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.choose_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSexDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup writes id first, so a break leaves id pointing at the view that was not found.
      // With ll_sex_girl and tv_boy both absent, ll_sex_girl is reported because it is checked
      // earlier.
      id = R.id.ll_sex_boy;
      LinearLayout llSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (llSexBoy == null) {
        break missingId;
      }

      id = R.id.ll_sex_cancel;
      LinearLayout llSexCancel = ViewBindings.findChildViewById(rootView, id);
      if (llSexCancel == null) {
        break missingId;
      }

      id = R.id.ll_sex_girl;
      LinearLayout llSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (llSexGirl == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new ChooseSexDialogBinding((LinearLayout) rootView, llSexBoy, llSexCancel, llSexGirl,
          tvBoy, tvGirl);
    }
    // Converts the failing int id into a name such as com.cmcc.andedu_phone:id/tv_girl for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
