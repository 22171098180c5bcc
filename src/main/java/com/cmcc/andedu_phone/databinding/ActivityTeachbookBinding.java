/*
 * Turns the textbook-selection layout into one holder of typed view references. inflate builds the
 * tree from R.layout.activity_teachbook and hands it to bind. bind resolves seventeen required
 * children by id, in a fixed order. The root RelativeLayout is also exposed as the allWindow
 * field. The common_title child is wrapped in a nested CommonTitleBinding. bind throws
 * NullPointerException naming the first id it cannot find, so a holder is never partly filled.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Every field is final and non-null once constructed. The constructor is private, so holders come
 * only from bind, which both inflate overloads end in.
 */
public final class ActivityTeachbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; it is not looked up separately.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final RelativeLayout allrelative;

  /**
   * A nested binding rather than a View, giving typed access to the title's own children.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final RelativeLayout rlGridview;

  @NonNull
  public final TextView select;

  @NonNull
  public final RelativeLayout selectGrade;

  @NonNull
  public final RelativeLayout selectProvince;

  @NonNull
  public final RelativeLayout selectR;

  @NonNull
  public final RelativeLayout selectTeachbook;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSelectTeachbook;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v4;

  private ActivityTeachbookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull RelativeLayout allrelative,
      @NonNull CommonTitleBinding commonTitle, @NonNull GridView gridview,
      @NonNull ImageView ivMore, @NonNull LinearLayout logo, @NonNull RelativeLayout rlGridview,
      @NonNull TextView select, @NonNull RelativeLayout selectGrade,
      @NonNull RelativeLayout selectProvince, @NonNull RelativeLayout selectR,
      @NonNull RelativeLayout selectTeachbook, @NonNull TextView tvGrade,
      @NonNull TextView tvProvince, @NonNull TextView tvSelectTeachbook, @NonNull ImageView v1,
      @NonNull ImageView v2, @NonNull ImageView v4) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.allrelative = allrelative;
    this.commonTitle = commonTitle;
    this.gridview = gridview;
    this.ivMore = ivMore;
    this.logo = logo;
    this.rlGridview = rlGridview;
    this.select = select;
    this.selectGrade = selectGrade;
    this.selectProvince = selectProvince;
    this.selectR = selectR;
    this.selectTeachbook = selectTeachbook;
    this.tvGrade = tvGrade;
    this.tvProvince = tvProvince;
    this.tvSelectTeachbook = tvSelectTeachbook;
    this.v1 = v1;
    this.v2 = v2;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachbookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute the root's layout params. Attaching is done once,
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teachbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps out of this block to the shared error path, leaving id set to the
    // view that was missing.
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout fails with
      // ClassCastException before any child lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.allrelative;
      RelativeLayout allrelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (allrelative == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Looked up as a plain View because it is handed to CommonTitleBinding.bind. A missing title
      // breaks out before that call is made.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.gridview;
      // A view with this id but of another class makes the cast throw ClassCastException instead
      // of reaching the null check.
      GridView gridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_gridview;
      RelativeLayout rlGridview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGridview == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_grade;
      RelativeLayout selectGrade = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectGrade == null) {
        break missingId;
      }

      id = R.id.select_province;
      RelativeLayout selectProvince = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectProvince == null) {
        break missingId;
      }

      id = R.id.select_r;
      RelativeLayout selectR = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectR == null) {
        break missingId;
      }

      id = R.id.select_teachbook;
      RelativeLayout selectTeachbook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectTeachbook == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_select_teachbook;
      TextView tvSelectTeachbook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeachbook == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView v4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. Arguments must follow the
      // constructor's parameter order. Several neighbours share a type, such as the four
      // RelativeLayouts from selectGrade to selectTeachbook, so swapping them would still compile.
      return new ActivityTeachbookBinding((RelativeLayout) rootView, allWindow, allrelative,
          binding_commonTitle, gridview, ivMore, logo, rlGridview, select, selectGrade,
          selectProvince, selectR, selectTeachbook, tvGrade, tvProvince, tvSelectTeachbook, v1, v2,
          v4);
    }
    // Reached only by a break. For example, if both select_grade and tv_grade were absent, only
    // select_grade is reported, because its lookup comes first and the later ones never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
