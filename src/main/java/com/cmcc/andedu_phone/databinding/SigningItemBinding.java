/*
 * Binds the signing_item layout: bind finds a Button, a RelativeLayout and seven TextViews under a
 * LinearLayout root, and only if all nine are present constructs the binding, whose final fields
 * then hold each view. The inflate overloads create the view tree from the layout and funnel it
 * through bind, so code that inflates the layout some other way can call bind on its root
 * directly.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Holds final references into a single view tree, so a different root needs its own bind call.
 */
public final class SigningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoSignNum;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvSurplus;

  private SigningItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvClassName, @NonNull TextView tvContent,
      @NonNull TextView tvCycle, @NonNull TextView tvDate, @NonNull TextView tvNoSignNum,
      @NonNull TextView tvSignStatus, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.llRoot = llRoot;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvCycle = tvCycle;
    this.tvDate = tvDate;
    this.tvNoSignNum = tvNoSignNum;
    this.tvSignStatus = tvSignStatus;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; that happens in the addView call below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.signing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigningItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup so that after a break it holds the first missing view;
    // with btn_go absent, for example, no other lookup runs and the message names btn_go.
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_sign_num;
      TextView tvNoSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      return new SigningItemBinding((LinearLayout) rootView, btnGo, llRoot, tvClassName, tvContent,
          tvCycle, tvDate, tvNoSignNum, tvSignStatus, tvSurplus);
    }
    // Converts the integer id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
