/*
 * Binds the activity_main_question layout, a RelativeLayout screen with a title bar, a text input,
 * a RecyclerView and several icons, rows and labels. Callers get an instance through inflate,
 * which creates the tree and calls bind, or by calling bind on an existing tree. bind resolves
 * seventeen required children one by one and wraps the title view in CommonTitleBinding before
 * calling the private constructor. The first missing id ends the search and is reported in a
 * NullPointerException. The binding holds references only, so any view state lives in the views
 * themselves.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Every public field is final and set to a non-null view once construction completes, so callers
 * need no null checks on them.
 */
public final class ActivityMainQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, exposed publicly, while rootView itself is reachable only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCamera;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlFriend;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Takes nineteen parameters, with long runs of the same type: five ImageViews, four
   * RelativeLayouts and four TextViews. The argument order in bind must stay aligned with this
   * list, since a swap within a run still compiles.
   */
  private ActivityMainQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText editText, @NonNull ImageView ivCamera, @NonNull ImageView ivChoose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMc, @NonNull ImageView ivPic,
      @NonNull LinearLayout llCamera, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlFriend,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlPic, @NonNull TextView tvChoose,
      @NonNull TextView tvModify, @NonNull TextView tvNumber, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.editText = editText;
    this.ivCamera = ivCamera;
    this.ivChoose = ivChoose;
    this.ivDelete = ivDelete;
    this.ivMc = ivMc;
    this.ivPic = ivPic;
    this.llCamera = llCamera;
    this.recyclerView = recyclerView;
    this.rlChoose = rlChoose;
    this.rlFriend = rlFriend;
    this.rlNumber = rlNumber;
    this.rlPic = rlPic;
    this.tvChoose = tvChoose;
    this.tvModify = tvModify;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root; adding it to the parent
    // afterward still lets bind receive that root.
    View root = inflater.inflate(R.layout.activity_main_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails before any lookup, with a
      // ClassCastException rather than the missing-view message.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      // Looked up as a View because only the included layout's binding needs it;
      // CommonTitleBinding.bind takes it from there.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      // Lookups follow field-name order after the leading cast. Each lookup assigns id just before
      // it, which is what keeps the error message pointing at the right view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_friend;
      RelativeLayout rlFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlFriend == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. rootView is cast again for the private
      // field, so allWindow and getRoot() share one object.
      return new ActivityMainQuestionBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, editText, ivCamera, ivChoose, ivDelete, ivMc, ivPic, llCamera,
          recyclerView, rlChoose, rlFriend, rlNumber, rlPic, tvChoose, tvModify, tvNumber,
          tvQuestion);
    }
    // id here is the last id assigned. For example, it is tv_question's id when every other view
    // was found and only tv_question is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
