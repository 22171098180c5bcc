/*
 * Binds the home_coures layout: inflate builds the tree and hands it to bind, which takes the
 * LinearLayout root itself as allWindow and finds sixteen other views by id among its descendants.
 * These views are the title-bar parts, the coures and subject layouts, an edit text, sections,
 * week names and seven week panels. The resulting object therefore holds the root twice, as
 * rootView and as allWindow. bind either returns a full binding or throws on the first absent id,
 * and later lookups are skipped.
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

public final class HomeCouresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills both from the root that
   * is passed in.
   */
  @NonNull
  public final LinearLayout allWindow;

  /**
   * The three common_title views are looked up from the root, not from this layout, so each is
   * found wherever it sits in the tree.
   */
  @NonNull
  public final RelativeLayout commenTitle;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitlePull;

  @NonNull
  public final LinearLayout couresLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout sections;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final LinearLayout weekNames;

  /**
   * The fields weekPanel1 to weekPanel7 map to the ids weekPanel_1 to weekPanel_7, one field per
   * panel, in the same order as the lookups in bind.
   */
  @NonNull
  public final LinearLayout weekPanel1;

  @NonNull
  public final LinearLayout weekPanel2;

  @NonNull
  public final LinearLayout weekPanel3;

  @NonNull
  public final LinearLayout weekPanel4;

  @NonNull
  public final LinearLayout weekPanel5;

  @NonNull
  public final LinearLayout weekPanel6;

  @NonNull
  public final LinearLayout weekPanel7;

  /**
   * Takes the root and allWindow as separate arguments, although bind passes the same object for
   * both.
   */
  private HomeCouresBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull RelativeLayout commenTitle, @NonNull ImageView commonTitleLeft,
      @NonNull TextView commonTitleMiddle, @NonNull ImageView commonTitlePull,
      @NonNull LinearLayout couresLayout, @NonNull TextView editText,
      @NonNull LinearLayout sections, @NonNull LinearLayout subjectLayout,
      @NonNull LinearLayout weekNames, @NonNull LinearLayout weekPanel1,
      @NonNull LinearLayout weekPanel2, @NonNull LinearLayout weekPanel3,
      @NonNull LinearLayout weekPanel4, @NonNull LinearLayout weekPanel5,
      @NonNull LinearLayout weekPanel6, @NonNull LinearLayout weekPanel7) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commenTitle = commenTitle;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitlePull = commonTitlePull;
    this.couresLayout = couresLayout;
    this.editText = editText;
    this.sections = sections;
    this.subjectLayout = subjectLayout;
    this.weekNames = weekNames;
    this.weekPanel1 = weekPanel1;
    this.weekPanel2 = weekPanel2;
    this.weekPanel3 = weekPanel3;
    this.weekPanel4 = weekPanel4;
    this.weekPanel5 = weekPanel5;
    this.weekPanel6 = weekPanel6;
    this.weekPanel7 = weekPanel7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCouresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCouresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached with addView, so with attachToParent true
    // the parent cannot be null; the parent still informs the layout params.
    View root = inflater.inflate(R.layout.home_coures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCouresBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked. findChildViewById searches only below the root,
    // so allWindow could not be found by id.
    missingId: {
      // The root layout itself is the all_window view
      LinearLayout allWindow = (LinearLayout) rootView;

      // The sixteen lookups run in field order. Each null check breaks out at once and leaves id
      // on the failing entry.
      id = R.id.commen_title;
      RelativeLayout commenTitle = ViewBindings.findChildViewById(rootView, id);
      if (commenTitle == null) {
        break missingId;
      }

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

      id = R.id.common_title_pull;
      ImageView commonTitlePull = ViewBindings.findChildViewById(rootView, id);
      if (commonTitlePull == null) {
        break missingId;
      }

      id = R.id.coures_layout;
      LinearLayout couresLayout = ViewBindings.findChildViewById(rootView, id);
      if (couresLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      // weekNames and the week panels are all declared as LinearLayout. A view with one of these
      // ids but another class fails on assignment with ClassCastException rather than reaching the
      // break.
      id = R.id.weekNames;
      LinearLayout weekNames = ViewBindings.findChildViewById(rootView, id);
      if (weekNames == null) {
        break missingId;
      }

      id = R.id.weekPanel_1;
      LinearLayout weekPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel1 == null) {
        break missingId;
      }

      id = R.id.weekPanel_2;
      LinearLayout weekPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel2 == null) {
        break missingId;
      }

      id = R.id.weekPanel_3;
      LinearLayout weekPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel3 == null) {
        break missingId;
      }

      id = R.id.weekPanel_4;
      LinearLayout weekPanel4 = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel4 == null) {
        break missingId;
      }

      id = R.id.weekPanel_5;
      LinearLayout weekPanel5 = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel5 == null) {
        break missingId;
      }

      id = R.id.weekPanel_6;
      LinearLayout weekPanel6 = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel6 == null) {
        break missingId;
      }

      id = R.id.weekPanel_7;
      LinearLayout weekPanel7 = ViewBindings.findChildViewById(rootView, id);
      if (weekPanel7 == null) {
        break missingId;
      }

      // rootView gets a fresh cast of the same object already held in allWindow, so both fields
      // end up referring to one view.
      return new HomeCouresBinding((LinearLayout) rootView, allWindow, commenTitle, commonTitleLeft,
          commonTitleMiddle, commonTitlePull, couresLayout, editText, sections, subjectLayout,
          weekNames, weekPanel1, weekPanel2, weekPanel3, weekPanel4, weekPanel5, weekPanel6,
          weekPanel7);
    }
    // A tree that has everything up to weekPanel_4 but lacks weekPanel_5 breaks at the fourteenth
    // lookup, so the message names weekPanel_5, and any later panels that are missing go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
