/*
 * Turns the activity_main_addjob layout into one object holding typed references to its views,
 * including two widget classes from the app's own widget package and a nested binding for the view
 * under common_title. The inflate methods build the tree and pass its root to bind. bind treats
 * the root itself as allWindow, then looks up the other required views in a fixed order, stopping
 * at the first one that is absent. The result is either a binding whose fields are all non-null or
 * a NullPointerException naming the missing id. Nothing is looked up again later, so every field
 * keeps pointing at the tree given to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordImage;

/**
 * Carries the root plus thirty-two fields; thirty-one of them come from id lookups and one,
 * allWindow, is the root itself.
 */
public final class ActivityMainAddjobBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The very object stored in rootView, so the two always refer to one view; it is never found by
   * lookup.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final RelativeLayout chooseSubjectss;

  /**
   * A binding object built from the view with id common_title, not that view itself, so its parts
   * are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout emoijLl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ScrollView homeWorkScrollview;

  /**
   * Typed as the app's own CustomGridView, so the view under homework_grid_img must be that class
   * or a subclass.
   */
  @NonNull
  public final CustomGridView homeworkGridImg;

  @NonNull
  public final ImageView homeworkVoiceDel;

  @NonNull
  public final LinearLayout homeworkVoiceLy;

  @NonNull
  public final ImageView homeworkVoicePlay;

  @NonNull
  public final TextView homeworkVoicePlayTime;

  @NonNull
  public final ImageView ivAddclass;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final LinearLayout lyStartVoice;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final ImageView rbCamera;

  @NonNull
  public final ImageView rbSmileface;

  @NonNull
  public final ImageView rbVoice;

  /**
   * Typed as the app's own AudioRecordImage, so the view under rb_voice_record must be that class
   * or a subclass.
   */
  @NonNull
  public final AudioRecordImage rbVoiceRecord;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCameraChoice;

  @NonNull
  public final RelativeLayout rlFaces;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlRadioGroup;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvChoiceclasses;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVoiceTip;

  /**
   * Private, so instances come only from bind, which passes non-null views and the already built
   * commonTitle binding in field order.
   */
  private ActivityMainAddjobBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull RelativeLayout chooseSubjectss,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout emoijLl,
      @NonNull EditText etContent, @NonNull ScrollView homeWorkScrollview,
      @NonNull CustomGridView homeworkGridImg, @NonNull ImageView homeworkVoiceDel,
      @NonNull LinearLayout homeworkVoiceLy, @NonNull ImageView homeworkVoicePlay,
      @NonNull TextView homeworkVoicePlayTime, @NonNull ImageView ivAddclass, @NonNull ImageView ivMc,
      @NonNull ImageView ivPull, @NonNull ImageView ivStartVoice, @NonNull LinearLayout lyStartVoice,
      @NonNull LinearLayout radioGroup, @NonNull ImageView rbCamera, @NonNull ImageView rbSmileface,
      @NonNull ImageView rbVoice, @NonNull AudioRecordImage rbVoiceRecord,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlCameraChoice,
      @NonNull RelativeLayout rlFaces, @NonNull RelativeLayout rlGallery,
      @NonNull RelativeLayout rlRadioGroup, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvChoiceclasses, @NonNull TextView tvChoose, @NonNull TextView tvClasses,
      @NonNull TextView tvSubject, @NonNull TextView tvVoiceTip) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.chooseSubjectss = chooseSubjectss;
    this.commonTitle = commonTitle;
    this.emoijLl = emoijLl;
    this.etContent = etContent;
    this.homeWorkScrollview = homeWorkScrollview;
    this.homeworkGridImg = homeworkGridImg;
    this.homeworkVoiceDel = homeworkVoiceDel;
    this.homeworkVoiceLy = homeworkVoiceLy;
    this.homeworkVoicePlay = homeworkVoicePlay;
    this.homeworkVoicePlayTime = homeworkVoicePlayTime;
    this.ivAddclass = ivAddclass;
    this.ivMc = ivMc;
    this.ivPull = ivPull;
    this.ivStartVoice = ivStartVoice;
    this.lyStartVoice = lyStartVoice;
    this.radioGroup = radioGroup;
    this.rbCamera = rbCamera;
    this.rbSmileface = rbSmileface;
    this.rbVoice = rbVoice;
    this.rbVoiceRecord = rbVoiceRecord;
    this.rlCamera = rlCamera;
    this.rlCameraChoice = rlCameraChoice;
    this.rlFaces = rlFaces;
    this.rlGallery = rlGallery;
    this.rlRadioGroup = rlRadioGroup;
    this.rlTop = rlTop;
    this.tvChoiceclasses = tvChoiceclasses;
    this.tvChoose = tvChoose;
    this.tvClasses = tvClasses;
    this.tvSubject = tvSubject;
    this.tvVoiceTip = tvVoiceTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the tree detached; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityMainAddjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets the inflater resolve the root's layout
   * parameters from parent; attaching happens after that only when attachToParent is true, and it
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityMainAddjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_addjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every one of the thirty-one lookups finds a view; otherwise it breaks out of
   * the labeled block with id set to the first absent one and throws.
   */
  @NonNull
  public static ActivityMainAddjobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, because findChildViewById only searches below rootView
      // and could never return the root. A root that is not a RelativeLayout fails here with
      // ClassCastException before any missing child is reported.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.choose_subjectss;
      RelativeLayout chooseSubjectss = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectss == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Kept as a plain View because it is only handed on to CommonTitleBinding.bind, not stored.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // This runs between lookups, so if CommonTitleBinding.bind throws, every view after
      // common_title is never looked up.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.emoij_ll;
      LinearLayout emoijLl = ViewBindings.findChildViewById(rootView, id);
      if (emoijLl == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.home_work_scrollview;
      ScrollView homeWorkScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScrollview == null) {
        break missingId;
      }

      id = R.id.homework_grid_img;
      // findChildViewById's result takes its type from the variable, so a view of another class
      // under this id fails with ClassCastException here rather than with the missing-view error.
      CustomGridView homeworkGridImg = ViewBindings.findChildViewById(rootView, id);
      if (homeworkGridImg == null) {
        break missingId;
      }

      id = R.id.homework_voice_del;
      ImageView homeworkVoiceDel = ViewBindings.findChildViewById(rootView, id);
      if (homeworkVoiceDel == null) {
        break missingId;
      }

      id = R.id.homework_voice_ly;
      LinearLayout homeworkVoiceLy = ViewBindings.findChildViewById(rootView, id);
      if (homeworkVoiceLy == null) {
        break missingId;
      }

      id = R.id.homework_voice_play;
      ImageView homeworkVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (homeworkVoicePlay == null) {
        break missingId;
      }

      id = R.id.homework_voice_play_time;
      TextView homeworkVoicePlayTime = ViewBindings.findChildViewById(rootView, id);
      if (homeworkVoicePlayTime == null) {
        break missingId;
      }

      id = R.id.iv_addclass;
      ImageView ivAddclass = ViewBindings.findChildViewById(rootView, id);
      if (ivAddclass == null) {
        break missingId;
      }

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.iv_start_voice;
      ImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVoice == null) {
        break missingId;
      }

      id = R.id.ly_start_voice;
      LinearLayout lyStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyStartVoice == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Held as a LinearLayout, so whatever view carries this id in the layout must be a
      // LinearLayout or a subclass.
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_camera;
      ImageView rbCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbCamera == null) {
        break missingId;
      }

      id = R.id.rb_smileface;
      ImageView rbSmileface = ViewBindings.findChildViewById(rootView, id);
      if (rbSmileface == null) {
        break missingId;
      }

      id = R.id.rb_voice;
      ImageView rbVoice = ViewBindings.findChildViewById(rootView, id);
      if (rbVoice == null) {
        break missingId;
      }

      id = R.id.rb_voice_record;
      AudioRecordImage rbVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceRecord == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_camera_choice;
      RelativeLayout rlCameraChoice = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraChoice == null) {
        break missingId;
      }

      id = R.id.rl_faces;
      RelativeLayout rlFaces = ViewBindings.findChildViewById(rootView, id);
      if (rlFaces == null) {
        break missingId;
      }

      id = R.id.rl_gallery;
      RelativeLayout rlGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlGallery == null) {
        break missingId;
      }

      id = R.id.rl_radioGroup;
      RelativeLayout rlRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlRadioGroup == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_choiceclasses;
      TextView tvChoiceclasses = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceclasses == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      // This cast repeats the one at the top of the block, which already succeeded, so it cannot
      // fail here.
      return new ActivityMainAddjobBinding((RelativeLayout) rootView, allWindow, chooseSubjectss,
          binding_commonTitle, emoijLl, etContent, homeWorkScrollview, homeworkGridImg,
          homeworkVoiceDel, homeworkVoiceLy, homeworkVoicePlay, homeworkVoicePlayTime, ivAddclass,
          ivMc, ivPull, ivStartVoice, lyStartVoice, radioGroup, rbCamera, rbSmileface, rbVoice,
          rbVoiceRecord, rlCamera, rlCameraChoice, rlFaces, rlGallery, rlRadioGroup, rlTop,
          tvChoiceclasses, tvChoose, tvClasses, tvSubject, tvVoiceTip);
    }
    // Example: the root is a RelativeLayout but nothing under it has id choose_subjectss. The
    // first lookup returns null, id still holds R.id.choose_subjectss, and the message ends with a
    // name of the form package:id/choose_subjectss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
