/*
 * Binds the activity_sign_publish layout: a LinearLayout root holding two EditTexts, four image
 * views, a RecyclerView, a NestedScrollView and a SignRecordButton, plus the nested title binding.
 * The inflate overloads produce the root view and hand it to bind, which verifies eighteen child
 * ids in a fixed order, wraps common_title in A2CommonTitleWhiteBinding, and only then calls the
 * private constructor. A missing id aborts with a NullPointerException that names it, and nothing
 * is constructed in that case, so callers never see a partly filled binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.recordvoice.SignRecordButton;

public final class ActivitySignPublishBinding implements ViewBinding {
  /**
   * Unlike the details binding, no field aliases the root; the LinearLayout is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPublish;

  /**
   * Holds the nested binding built from the common_title container, not the container view itself.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout llFrequency;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final SignRecordButton srbRecord;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final TextView tvSecond;

  /**
   * After rootView, the arguments arrive in the same order in which bind looks them up; only bind
   * calls this.
   */
  private ActivitySignPublishBinding(@NonNull LinearLayout rootView, @NonNull Button btnPublish,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull EditText edtContent,
      @NonNull EditText edtTitle, @NonNull ImageView ivDelete, @NonNull ImageView ivPic,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVoice, @NonNull RelativeLayout llFrequency,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llVoice,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRecord, @NonNull SignRecordButton srbRecord,
      @NonNull TextView tvFrequency, @NonNull TextView tvRecordTips, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.commonTitle = commonTitle;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.llFrequency = llFrequency;
    this.llTitle = llTitle;
    this.llVoice = llVoice;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlRecord = rlRecord;
    this.srbRecord = srbRecord;
    this.tvFrequency = tvFrequency;
    this.tvRecordTips = tvRecordTips;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add or set the returned root itself.
   */
  @NonNull
  public static ActivitySignPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attaching is done separately below, and
    // with attachToParent true a null parent would have addView called on null.
    View root = inflater.inflate(R.layout.activity_sign_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated activity_sign_publish root or an equivalent tree: a LinearLayout
   * containing every id checked below.
   */
  @NonNull
  public static ActivitySignPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search so that, on break, it still holds the failed id. Example:
    // if all views up to iv_voice exist but ll_frequency does not, the block exits with id equal
    // to R.id.ll_frequency and the remaining nine ids are never searched.
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs right after the container is found, before any of the remaining lookups.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_frequency;
      RelativeLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.srb_record;
      SignRecordButton srbRecord = ViewBindings.findChildViewById(rootView, id);
      if (srbRecord == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTips == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded; the LinearLayout cast of the root
      // happens here, so a root of another type fails with ClassCastException rather than the
      // missing-view error.
      return new ActivitySignPublishBinding((LinearLayout) rootView, btnPublish, binding_commonTitle,
          edtContent, edtTitle, ivDelete, ivPic, ivVideo, ivVoice, llFrequency, llTitle, llVoice,
          nestedScrollView, recyclerView, rlRecord, srbRecord, tvFrequency, tvRecordTips, tvSecond);
    }
    // The resource name of the first failed id, such as pkg:id/ll_frequency in the example above,
    // is appended to the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
