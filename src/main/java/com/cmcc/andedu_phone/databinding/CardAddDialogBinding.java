/*
 * Binds the card_add_dialog layout: a LinearLayout root holding three EditTexts, two Buttons, a
 * ProgressBar and an ImageView. Either inflate overload builds the tree and hands its root to
 * bind. bind resolves the seven ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws naming the first absent one.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class CardAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardId;

  @NonNull
  public final EditText cardPsd;

  @NonNull
  public final Button eduLoginPictureBtn;

  @NonNull
  public final EditText eduLoginPictureEt;

  @NonNull
  public final ProgressBar eduLoginProgressbar;

  @NonNull
  public final Button send;

  @NonNull
  public final ImageView shape;

  private CardAddDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText cardId,
      @NonNull EditText cardPsd, @NonNull Button eduLoginPictureBtn,
      @NonNull EditText eduLoginPictureEt, @NonNull ProgressBar eduLoginProgressbar,
      @NonNull Button send, @NonNull ImageView shape) {
    this.rootView = rootView;
    this.cardId = cardId;
    this.cardPsd = cardPsd;
    this.eduLoginPictureBtn = eduLoginPictureBtn;
    this.eduLoginPictureEt = eduLoginPictureEt;
    this.eduLoginProgressbar = eduLoginProgressbar;
    this.send = send;
    this.shape = shape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attaching, so the returned root
    // belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by the inflater, so the parent here only
    // supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view just found
    // missing. The lookups run in field order, from card_id to shape.
    missingId: {
      id = R.id.card_id;
      EditText cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.card_psd;
      EditText cardPsd = ViewBindings.findChildViewById(rootView, id);
      if (cardPsd == null) {
        break missingId;
      }

      id = R.id.edu_login_picture_btn;
      Button eduLoginPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPictureBtn == null) {
        break missingId;
      }

      id = R.id.edu_login_picture_et;
      EditText eduLoginPictureEt = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPictureEt == null) {
        break missingId;
      }

      id = R.id.edu_login_progressbar;
      ProgressBar eduLoginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginProgressbar == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new CardAddDialogBinding((LinearLayout) rootView, cardId, cardPsd, eduLoginPictureBtn,
          eduLoginPictureEt, eduLoginProgressbar, send, shape);
    }
    // getResourceName turns the int id into its resource name. A missing card_psd is therefore
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
