/*
 * Binds the choose_people_item_item layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up five child views by id and wraps them, with the root,
 * in a holder whose fields are final. Callers either inflate a fresh tree or bind one that already
 * exists, then use getRoot and the public fields. Binding stops with a NullPointerException at the
 * first child id it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ChoosePeopleItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage classUserCircularImage;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CheckBox userCheckBox;

  private ChoosePeopleItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage classUserCircularImage, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvNotice, @NonNull TextView tvUserName, @NonNull CheckBox userCheckBox) {
    this.rootView = rootView;
    this.classUserCircularImage = classUserCircularImage;
    this.rlUser = rlUser;
    this.tvNotice = tvNotice;
    this.tvUserName = tvUserName;
    this.userCheckBox = userCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePeopleItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePeopleItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, so passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.choose_people_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePeopleItemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set just before each lookup, so after a break it still holds the id that failed.
      // Checks run in this fixed order: with both tv_notice and userCheckBox absent, the message
      // names tv_notice.
      id = R.id.classUser_CircularImage;
      CircularImage classUserCircularImage = ViewBindings.findChildViewById(rootView, id);
      if (classUserCircularImage == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userCheckBox;
      CheckBox userCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userCheckBox == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ChoosePeopleItemItemBinding((LinearLayout) rootView, classUserCircularImage,
          rlUser, tvNotice, tvUserName, userCheckBox);
    }
    // getResourceName turns the int id into a readable name, for example
    // com.cmcc.andedu_phone:id/rl_user, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
