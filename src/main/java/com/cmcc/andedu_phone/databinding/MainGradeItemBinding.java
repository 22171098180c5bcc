/*
 * Holds direct references to the seven child views of an inflated main_grade_item layout, so
 * callers can fill them without repeated lookups. Both inflate overloads end in bind, which finds
 * each child in a fixed order and only then calls the private constructor, so a binding exists
 * only when every child was found. All fields are final and set once.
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

public final class MainGradeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainGradeSubject;

  @NonNull
  public final ImageView resImgStar;

  @NonNull
  public final TextView resTvNumer;

  @NonNull
  public final TextView resTvSay;

  /**
   * Typed RelativeLayout while smallLlRight is a LinearLayout; if the layout puts a view of
   * another class under small_ll_left, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout smallLlLeft;

  @NonNull
  public final LinearLayout smallLlRight;

  @NonNull
  public final TextView subjectItemTime;

  private MainGradeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainGradeSubject, @NonNull ImageView resImgStar,
      @NonNull TextView resTvNumer, @NonNull TextView resTvSay,
      @NonNull RelativeLayout smallLlLeft, @NonNull LinearLayout smallLlRight,
      @NonNull TextView subjectItemTime) {
    this.rootView = rootView;
    this.mainGradeSubject = mainGradeSubject;
    this.resImgStar = resImgStar;
    this.resTvNumer = resTvNumer;
    this.resTvSay = resTvSay;
    this.smallLlLeft = smallLlLeft;
    this.smallLlRight = smallLlRight;
    this.subjectItemTime = subjectItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build the root's
    // layout params; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.main_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGradeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this labelled block, skipping the return and reaching the throw, so only the
    // first missing id is reported. For example, if res_tv_say is absent, three lookups succeed
    // and the message names res_tv_say even if later ids are also missing.
    missingId: {
      id = R.id.main_grade_subject;
      TextView mainGradeSubject = ViewBindings.findChildViewById(rootView, id);
      if (mainGradeSubject == null) {
        break missingId;
      }

      id = R.id.res_img_star;
      ImageView resImgStar = ViewBindings.findChildViewById(rootView, id);
      if (resImgStar == null) {
        break missingId;
      }

      id = R.id.res_tv_numer;
      TextView resTvNumer = ViewBindings.findChildViewById(rootView, id);
      if (resTvNumer == null) {
        break missingId;
      }

      id = R.id.res_tv_say;
      TextView resTvSay = ViewBindings.findChildViewById(rootView, id);
      if (resTvSay == null) {
        break missingId;
      }

      id = R.id.small_ll_left;
      RelativeLayout smallLlLeft = ViewBindings.findChildViewById(rootView, id);
      if (smallLlLeft == null) {
        break missingId;
      }

      id = R.id.small_ll_right;
      LinearLayout smallLlRight = ViewBindings.findChildViewById(rootView, id);
      if (smallLlRight == null) {
        break missingId;
      }

      id = R.id.subject_item_time;
      TextView subjectItemTime = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new MainGradeItemBinding((RelativeLayout) rootView, mainGradeSubject, resImgStar,
          resTvNumer, resTvSay, smallLlLeft, smallLlRight, subjectItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
