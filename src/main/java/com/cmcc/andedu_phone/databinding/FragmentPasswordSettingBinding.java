/*
 * Binds the fragment_password_setting layout: a next button, a NumberInputView and three text
 * views under a LinearLayout root. inflate creates the tree and hands its root to bind. bind finds
 * each child in turn and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first absent id, so a mismatch between the layout and these
 * fields surfaces at inflation rather than at a later click.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.NumberInputView;

public final class FragmentPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NumberInputView numberinputview;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvSet;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private FragmentPasswordSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull NumberInputView numberinputview, @NonNull TextView tvDirect,
      @NonNull TextView tvForget, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.numberinputview = numberinputview;
    this.tvDirect = tvDirect;
    this.tvForget = tvForget;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach step below keeps the return value
    // as the layout root.
    View root = inflater.inflate(R.layout.fragment_password_setting, parent, false);
    if (attachToParent) {
      // Throws if the caller passes true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failed lookup exits the labelled block with id still set to that view, skipping
      // every later lookup.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The field is typed as the app's own NumberInputView, so the view at this id must be that
      // class.
      id = R.id.numberinputview;
      NumberInputView numberinputview = ViewBindings.findChildViewById(rootView, id);
      if (numberinputview == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new FragmentPasswordSettingBinding((LinearLayout) rootView, btnNext, numberinputview,
          tvDirect, tvForget, tvSet);
    }
    // If only tv_set is absent, id is R.id.tv_set here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
