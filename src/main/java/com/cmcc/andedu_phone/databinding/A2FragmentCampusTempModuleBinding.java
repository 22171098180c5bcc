/*
 * Wraps an inflated campus-module layout and hands callers typed references to its widgets, so
 * they need no findViewById calls of their own. Both inflate overloads end in bind, which is also
 * the entry point for a view that is already inflated. bind looks up nineteen child ids in a fixed
 * order. If every lookup succeeds it calls the private constructor, which only stores the
 * references. If a lookup fails, bind throws on the first absent id and builds no binding. Every
 * public field is final, so the references never change after bind returns.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Instances come only from bind, directly or through inflate, so a caller that holds one has all
 * twenty non-null widget references.
 */
public final class A2FragmentCampusTempModuleBinding implements ViewBinding {
  /**
   * This is the same object as layoutCampusModule, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campusCircleRedDot;

  @NonNull
  public final TextView campusHcyRedDot;

  @NonNull
  public final FrameLayout classAlbum;

  @NonNull
  public final FrameLayout classAttend;

  @NonNull
  public final FrameLayout classCampusCircle;

  @NonNull
  public final FrameLayout classCloud;

  @NonNull
  public final FrameLayout classDynamic;

  @NonNull
  public final FrameLayout classHcy;

  @NonNull
  public final FrameLayout classPunch;

  @NonNull
  public final FrameLayout classSchedule;

  @NonNull
  public final FrameLayout classScore;

  @NonNull
  public final FrameLayout classSendExpression;

  @NonNull
  public final TextView dynamicRedDot;

  @NonNull
  public final ImageView imgExpression;

  /**
   * This is the root LinearLayout itself and not a descendant, so bind takes it by casting rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutCampusModule;

  @NonNull
  public final TextView scoreRedDot;

  @NonNull
  public final TextView sendExpressionRedDot;

  @NonNull
  public final TextView tvExpressionContent;

  @NonNull
  public final TextView tvExpressionTitle;

  @NonNull
  public final View viewExpressionLine;

  /**
   * The constructor does no checking of its own and relies on bind having already resolved every
   * argument.
   */
  private A2FragmentCampusTempModuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campusCircleRedDot, @NonNull TextView campusHcyRedDot,
      @NonNull FrameLayout classAlbum, @NonNull FrameLayout classAttend,
      @NonNull FrameLayout classCampusCircle, @NonNull FrameLayout classCloud,
      @NonNull FrameLayout classDynamic, @NonNull FrameLayout classHcy,
      @NonNull FrameLayout classPunch, @NonNull FrameLayout classSchedule,
      @NonNull FrameLayout classScore, @NonNull FrameLayout classSendExpression,
      @NonNull TextView dynamicRedDot, @NonNull ImageView imgExpression,
      @NonNull LinearLayout layoutCampusModule, @NonNull TextView scoreRedDot,
      @NonNull TextView sendExpressionRedDot, @NonNull TextView tvExpressionContent,
      @NonNull TextView tvExpressionTitle, @NonNull View viewExpressionLine) {
    this.rootView = rootView;
    this.campusCircleRedDot = campusCircleRedDot;
    this.campusHcyRedDot = campusHcyRedDot;
    this.classAlbum = classAlbum;
    this.classAttend = classAttend;
    this.classCampusCircle = classCampusCircle;
    this.classCloud = classCloud;
    this.classDynamic = classDynamic;
    this.classHcy = classHcy;
    this.classPunch = classPunch;
    this.classSchedule = classSchedule;
    this.classScore = classScore;
    this.classSendExpression = classSendExpression;
    this.dynamicRedDot = dynamicRedDot;
    this.imgExpression = imgExpression;
    this.layoutCampusModule = layoutCampusModule;
    this.scoreRedDot = scoreRedDot;
    this.sendExpressionRedDot = sendExpressionRedDot;
    this.tvExpressionContent = tvExpressionContent;
    this.tvExpressionTitle = tvExpressionTitle;
    this.viewExpressionLine = viewExpressionLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentCampusTempModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentCampusTempModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand below. The parent, when
    // given, still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.a2_fragment_campus_temp_module, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the new view stays
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentCampusTempModuleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. Id
    // always holds the id that was last tried.
    missingId: {
      id = R.id.campus_circle_red_dot;
      TextView campusCircleRedDot = ViewBindings.findChildViewById(rootView, id);
      if (campusCircleRedDot == null) {
        break missingId;
      }

      id = R.id.campus_hcy_red_dot;
      TextView campusHcyRedDot = ViewBindings.findChildViewById(rootView, id);
      if (campusHcyRedDot == null) {
        break missingId;
      }

      id = R.id.class_album;
      FrameLayout classAlbum = ViewBindings.findChildViewById(rootView, id);
      if (classAlbum == null) {
        break missingId;
      }

      id = R.id.class_attend;
      FrameLayout classAttend = ViewBindings.findChildViewById(rootView, id);
      if (classAttend == null) {
        break missingId;
      }

      id = R.id.class_campus_circle;
      FrameLayout classCampusCircle = ViewBindings.findChildViewById(rootView, id);
      if (classCampusCircle == null) {
        break missingId;
      }

      id = R.id.class_cloud;
      FrameLayout classCloud = ViewBindings.findChildViewById(rootView, id);
      if (classCloud == null) {
        break missingId;
      }

      id = R.id.class_dynamic;
      FrameLayout classDynamic = ViewBindings.findChildViewById(rootView, id);
      if (classDynamic == null) {
        break missingId;
      }

      id = R.id.class_hcy;
      FrameLayout classHcy = ViewBindings.findChildViewById(rootView, id);
      if (classHcy == null) {
        break missingId;
      }

      id = R.id.class_punch;
      FrameLayout classPunch = ViewBindings.findChildViewById(rootView, id);
      if (classPunch == null) {
        break missingId;
      }

      id = R.id.class_schedule;
      FrameLayout classSchedule = ViewBindings.findChildViewById(rootView, id);
      if (classSchedule == null) {
        break missingId;
      }

      id = R.id.class_score;
      FrameLayout classScore = ViewBindings.findChildViewById(rootView, id);
      if (classScore == null) {
        break missingId;
      }

      id = R.id.class_send_expression;
      FrameLayout classSendExpression = ViewBindings.findChildViewById(rootView, id);
      if (classSendExpression == null) {
        break missingId;
      }

      id = R.id.dynamic_red_dot;
      TextView dynamicRedDot = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRedDot == null) {
        break missingId;
      }

      id = R.id.img_expression;
      ImageView imgExpression = ViewBindings.findChildViewById(rootView, id);
      if (imgExpression == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root has to be taken
      // directly. This cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutCampusModule = (LinearLayout) rootView;

      id = R.id.score_red_dot;
      TextView scoreRedDot = ViewBindings.findChildViewById(rootView, id);
      if (scoreRedDot == null) {
        break missingId;
      }

      id = R.id.send_expression_red_dot;
      TextView sendExpressionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (sendExpressionRedDot == null) {
        break missingId;
      }

      id = R.id.tv_expression_content;
      TextView tvExpressionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressionContent == null) {
        break missingId;
      }

      id = R.id.tv_expression_title;
      TextView tvExpressionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressionTitle == null) {
        break missingId;
      }

      id = R.id.view_expression_line;
      View viewExpressionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewExpressionLine == null) {
        break missingId;
      }

      // Only reached after all nineteen lookups found a view.
      return new A2FragmentCampusTempModuleBinding((LinearLayout) rootView, campusCircleRedDot,
          campusHcyRedDot, classAlbum, classAttend, classCampusCircle, classCloud, classDynamic,
          classHcy, classPunch, classSchedule, classScore, classSendExpression, dynamicRedDot,
          imgExpression, layoutCampusModule, scoreRedDot, sendExpressionRedDot, tvExpressionContent,
          tvExpressionTitle, viewExpressionLine);
    }
    // Only reached through a break. Example: if campus_hcy_red_dot is absent, the lookups stop at
    // the second id and the message ends with a name of the form package:id/campus_hcy_red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
