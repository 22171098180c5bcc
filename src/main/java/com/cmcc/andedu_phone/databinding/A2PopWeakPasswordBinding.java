/*
 * Binds the views of the a2_pop_weak_password layout to typed fields: confirm and cancel buttons,
 * a scroll container, an image, a button row, and title and body text views. Each inflate overload
 * inflates that layout and passes the root to bind. bind checks seven ids in a fixed order and
 * returns a binding only if every view exists. The first id that cannot be found is reported
 * through a NullPointerException, and no partial binding is returned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2PopWeakPasswordBinding implements ViewBinding {
  /**
   * Root view exposed by getRoot; bind casts the incoming view to RelativeLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button passwordCancel;

  @NonNull
  public final Button passwordOk;

  @NonNull
  public final ScrollView privacyContent;

  @NonNull
  public final ImageView privacyIv;

  @NonNull
  public final LinearLayout privacyOkLayout;

  @NonNull
  public final TextView weakPasswordText;

  @NonNull
  public final TextView weakPasswordTitle;

  /**
   * Private; instances come only from bind, once every field value has been found.
   */
  private A2PopWeakPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button passwordCancel, @NonNull Button passwordOk,
      @NonNull ScrollView privacyContent, @NonNull ImageView privacyIv,
      @NonNull LinearLayout privacyOkLayout, @NonNull TextView weakPasswordText,
      @NonNull TextView weakPasswordTitle) {
    this.rootView = rootView;
    this.passwordCancel = passwordCancel;
    this.passwordOk = passwordOk;
    this.privacyContent = privacyContent;
    this.privacyIv = privacyIv;
    this.privacyOkLayout = privacyOkLayout;
    this.weakPasswordText = weakPasswordText;
    this.weakPasswordTitle = weakPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout parameters are not applied and nothing is
   * attached.
   */
  @NonNull
  public static A2PopWeakPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the explicit addView afterwards runs only when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static A2PopWeakPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_pop_weak_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2PopWeakPasswordBinding bind(@NonNull View rootView) {
    // Holds whichever id was last looked up, so after a break it identifies the missing view.
    int id;
    // A null lookup breaks out of this block to the throw; the block ends in a return, so success
    // never reaches the error code.
    missingId: {
      id = R.id.password_cancel;
      // Searches the children of rootView; an id on the root itself does not count as found.
      Button passwordCancel = ViewBindings.findChildViewById(rootView, id);
      if (passwordCancel == null) {
        break missingId;
      }

      id = R.id.password_ok;
      Button passwordOk = ViewBindings.findChildViewById(rootView, id);
      if (passwordOk == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      ScrollView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_iv;
      ImageView privacyIv = ViewBindings.findChildViewById(rootView, id);
      if (privacyIv == null) {
        break missingId;
      }

      id = R.id.privacy_ok_layout;
      LinearLayout privacyOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyOkLayout == null) {
        break missingId;
      }

      id = R.id.weak_password_text;
      TextView weakPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (weakPasswordText == null) {
        break missingId;
      }

      id = R.id.weak_password_title;
      TextView weakPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (weakPasswordTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout, even when all seven
      // children exist.
      return new A2PopWeakPasswordBinding((RelativeLayout) rootView, passwordCancel, passwordOk,
          privacyContent, privacyIv, privacyOkLayout, weakPasswordText, weakPasswordTitle);
    }
    // Example: if privacy_iv is the only missing view, the first three lookups succeed, the fourth
    // breaks, and the message ends with id/privacy_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
