/*
 * Binds the activity_class_detail layout, with a LinearLayout root and typed child views found by
 * id, among them a GridView and a CircularImage. Instances come from inflate, which inflates the
 * layout and hands its root to bind, or from calling bind directly on an existing view. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore never holds a null view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * searching by id.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView classAddress;

  @NonNull
  public final TextView classDes;

  @NonNull
  public final GridView classGroupGv;

  @NonNull
  public final CircularImage classHead;

  @NonNull
  public final RelativeLayout classIntroduce;

  @NonNull
  public final TextView classMember;

  @NonNull
  public final RelativeLayout classMemberRl;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNikeName;

  @NonNull
  public final TextView classSchool;

  @NonNull
  public final LinearLayout enterClassZone;

  @NonNull
  public final RelativeLayout myclassCard;

  /**
   * Private, so the only way to get an instance is through bind, once every lookup has succeeded.
   */
  private ActivityClassDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView classAddress, @NonNull TextView classDes,
      @NonNull GridView classGroupGv, @NonNull CircularImage classHead,
      @NonNull RelativeLayout classIntroduce, @NonNull TextView classMember,
      @NonNull RelativeLayout classMemberRl, @NonNull TextView className,
      @NonNull TextView classNikeName, @NonNull TextView classSchool,
      @NonNull LinearLayout enterClassZone, @NonNull RelativeLayout myclassCard) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.classAddress = classAddress;
    this.classDes = classDes;
    this.classGroupGv = classGroupGv;
    this.classHead = classHead;
    this.classIntroduce = classIntroduce;
    this.classMember = classMember;
    this.classMemberRl = classMemberRl;
    this.className = className;
    this.classNikeName = classNikeName;
    this.classSchool = classSchool;
    this.enterClassZone = enterClassZone;
    this.myclassCard = myclassCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not parent; parent is
    // passed only so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    // attachToParent true with a null parent makes addView throw, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, carrying the last
    // assigned id.
    missingId: {
      // No lookup is needed, since the root view itself serves as allWindow. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any child is checked.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.class_address;
      TextView classAddress = ViewBindings.findChildViewById(rootView, id);
      if (classAddress == null) {
        break missingId;
      }

      id = R.id.class_des;
      TextView classDes = ViewBindings.findChildViewById(rootView, id);
      if (classDes == null) {
        break missingId;
      }

      id = R.id.class_group_gv;
      GridView classGroupGv = ViewBindings.findChildViewById(rootView, id);
      if (classGroupGv == null) {
        break missingId;
      }

      id = R.id.class_head;
      CircularImage classHead = ViewBindings.findChildViewById(rootView, id);
      if (classHead == null) {
        break missingId;
      }

      id = R.id.class_introduce;
      RelativeLayout classIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (classIntroduce == null) {
        break missingId;
      }

      id = R.id.class_member;
      TextView classMember = ViewBindings.findChildViewById(rootView, id);
      if (classMember == null) {
        break missingId;
      }

      id = R.id.class_member_rl;
      RelativeLayout classMemberRl = ViewBindings.findChildViewById(rootView, id);
      if (classMemberRl == null) {
        break missingId;
      }

      // As with every step, id is set before the search, so if className is absent after the seven
      // earlier views were found, the message names className.
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_nikeName;
      TextView classNikeName = ViewBindings.findChildViewById(rootView, id);
      if (classNikeName == null) {
        break missingId;
      }

      id = R.id.class_school;
      TextView classSchool = ViewBindings.findChildViewById(rootView, id);
      if (classSchool == null) {
        break missingId;
      }

      id = R.id.enter_class_zone;
      LinearLayout enterClassZone = ViewBindings.findChildViewById(rootView, id);
      if (enterClassZone == null) {
        break missingId;
      }

      id = R.id.myclass_card;
      RelativeLayout myclassCard = ViewBindings.findChildViewById(rootView, id);
      if (myclassCard == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as allWindow, so both fields point to
      // the same LinearLayout.
      return new ActivityClassDetailBinding((LinearLayout) rootView, allWindow, classAddress,
          classDes, classGroupGv, classHead, classIntroduce, classMember, classMemberRl, className,
          classNikeName, classSchool, enterClassZone, myclassCard);
    }
    // Reached only by a break; id is the first missing view, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
