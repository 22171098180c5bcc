/*
 * Wraps the question-details layout, whose root is a RelativeLayout, in one object with typed
 * references to its child views and a nested binding for the title bar. Callers either use an
 * inflate method, which always ends in bind, or pass an already inflated root to bind directly.
 * bind looks up each required id under the root in a fixed order. It builds the object only if
 * every id is found, and otherwise throws an exception naming the first missing id. The fields are
 * final and set once, so they keep pointing at the views found during bind even if the tree
 * changes later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.MyXListView;

public final class ActivityMainQuestiondetailsBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it, and it is the view a caller attaches to a
   * window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both, so this
   * field and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * Held as a binding, not a plain view, so the title bar's own children are reached through its
   * fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final CircularImage ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MyXListView listView;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlBotttom;

  @NonNull
  public final RelativeLayout rlSplit;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswernumber;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCollectionnumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGradeandsubject;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores them.
   */
  private ActivityMainQuestiondetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText edittext, @NonNull ImageView ivCamera, @NonNull ImageView ivCollection,
      @NonNull CircularImage ivHead, @NonNull ImageView ivIcon, @NonNull ImageView ivPic,
      @NonNull MyXListView listView, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlBotttom,
      @NonNull RelativeLayout rlSplit, @NonNull TextView tvAnswer, @NonNull TextView tvAnswernumber,
      @NonNull TextView tvChange, @NonNull TextView tvCollectionnumber,
      @NonNull TextView tvContent, @NonNull TextView tvGradeandsubject, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.edittext = edittext;
    this.ivCamera = ivCamera;
    this.ivCollection = ivCollection;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.listView = listView;
    this.llDetails = llDetails;
    this.llEmpty = llEmpty;
    this.rlBotttom = rlBotttom;
    this.rlSplit = rlSplit;
    this.tvAnswer = tvAnswer;
    this.tvAnswernumber = tvAnswernumber;
    this.tvChange = tvChange;
    this.tvCollectionnumber = tvCollectionnumber;
    this.tvContent = tvContent;
    this.tvGradeandsubject = tvGradeandsubject;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMainQuestiondetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. That way bind
   * gets the layout's own root, not the parent it would have been attached to. A non-null parent
   * still supplies the layout params. If attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityMainQuestiondetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_questiondetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the first cast throws ClassCastException before any id
   * is checked. Lookups run in field order and stop at the first miss, so if both iv_pic and
   * tv_time are absent, the message names only iv_pic.
   */
  @NonNull
  public static ActivityMainQuestiondetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // The title is found as a plain View and then handed to CommonTitleBinding.bind, which wraps
      // it in the title's own binding before the next id is checked.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircularImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.listView;
      MyXListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_botttom;
      RelativeLayout rlBotttom = ViewBindings.findChildViewById(rootView, id);
      if (rlBotttom == null) {
        break missingId;
      }

      id = R.id.rl_split;
      RelativeLayout rlSplit = ViewBindings.findChildViewById(rootView, id);
      if (rlSplit == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answernumber;
      TextView tvAnswernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswernumber == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_collectionnumber;
      TextView tvCollectionnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionnumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gradeandsubject;
      TextView tvGradeandsubject = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeandsubject == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is cast again and passed both as
      // the root and as allWindow.
      return new ActivityMainQuestiondetailsBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, edittext, ivCamera, ivCollection, ivHead, ivIcon, ivPic, listView,
          llDetails, llEmpty, rlBotttom, rlSplit, tvAnswer, tvAnswernumber, tvChange,
          tvCollectionnumber, tvContent, tvGradeandsubject, tvName, tvTime);
    }
    // getResourceName turns the int id into a name of the form package:id/tv_time, so the error
    // names the missing layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
