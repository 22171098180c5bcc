/*
 * Binds the activity_resourcepdf layout, a RelativeLayout whose title bar parts are looked up one
 * by one instead of through an included binding, plus a background image and a TextView under the
 * id text. inflate creates the tree unattached and passes it to bind, which checks seven ids in a
 * fixed order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers never see a field left null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityResourcepdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself; getRoot and this field return the same view.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llCommonTitleRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView text;

  private ActivityResourcepdfBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView commonTitleLeft,
      @NonNull TextView commonTitleMiddle, @NonNull ImageView commonTitleRight,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llCommonTitleRight,
      @NonNull RelativeLayout rlTitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitleRight = commonTitleRight;
    this.ivBackground = ivBackground;
    this.llCommonTitleRight = llCommonTitleRight;
    this.rlTitle = rlTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout params taken
   * from one; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityResourcepdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with attachToParent true the tree is inflated unattached, so bind gets the layout root.
   * Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityResourcepdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resourcepdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a wrongly typed root throws ClassCastException
   * even if every id exists.
   */
  @NonNull
  public static ActivityResourcepdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_common_title_right;
      LinearLayout llCommonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Looked up last; if this id is the only one absent, the six views above are found and then
      // discarded by the throw.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityResourcepdfBinding((RelativeLayout) rootView, allWindow, commonTitleLeft,
          commonTitleMiddle, commonTitleRight, ivBackground, llCommonTitleRight, rlTitle, text);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
