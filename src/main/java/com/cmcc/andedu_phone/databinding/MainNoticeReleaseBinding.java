/*
 * Exposes the views of the main_notice_release layout as final fields: an EditText, TextViews,
 * ImageViews, a nested CommonTitleBinding, a CustomGridView and several LinearLayout and
 * RelativeLayout containers. inflate inflates the layout and passes the root to bind. bind casts
 * the root, looks up twenty-three ids in a fixed order and, only when every one is found, hands
 * them all with the root to the private constructor. A failed lookup ends the sequence at once and
 * bind throws naming that id, so later views are never searched.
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
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class MainNoticeReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final ImageView chooseClass;

  @NonNull
  public final EditText classDetailEdit;

  @NonNull
  public final TextView classId;

  @NonNull
  public final TextView className;

  /**
   * A nested binding built by CommonTitleBinding.bind on the view found under commen_title. The
   * field and the id keep that spelling, and R.id.commen_title must exist for this class to
   * compile.
   */
  @NonNull
  public final CommonTitleBinding commenTitle;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final LinearLayout lyStartVoice;

  @NonNull
  public final CustomGridView noticeGridImg;

  @NonNull
  public final ImageView noticeVoiceDel;

  @NonNull
  public final LinearLayout noticeVoiceLy;

  @NonNull
  public final ImageView noticeVoicePlay;

  @NonNull
  public final TextView noticeVoicePlayTime;

  /**
   * Typed as LinearLayout, so the view under id radioGroup must be a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final ImageView rbCamera;

  @NonNull
  public final ImageView rbSmileface;

  @NonNull
  public final ImageView rbVoice;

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

  /**
   * Typed as LinearLayout while the other rl fields are RelativeLayout, and the lookup under
   * rl_top assigns it to that type.
   */
  @NonNull
  public final LinearLayout rlTop;

  private MainNoticeReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView chooseClass,
      @NonNull EditText classDetailEdit, @NonNull TextView classId, @NonNull TextView className,
      @NonNull CommonTitleBinding commenTitle, @NonNull ImageView ivMc,
      @NonNull ImageView ivStartVoice, @NonNull LinearLayout lyStartVoice,
      @NonNull CustomGridView noticeGridImg, @NonNull ImageView noticeVoiceDel,
      @NonNull LinearLayout noticeVoiceLy, @NonNull ImageView noticeVoicePlay,
      @NonNull TextView noticeVoicePlayTime, @NonNull LinearLayout radioGroup,
      @NonNull ImageView rbCamera, @NonNull ImageView rbSmileface, @NonNull ImageView rbVoice,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlCameraChoice,
      @NonNull RelativeLayout rlFaces, @NonNull RelativeLayout rlGallery,
      @NonNull RelativeLayout rlRadioGroup, @NonNull LinearLayout rlTop) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.chooseClass = chooseClass;
    this.classDetailEdit = classDetailEdit;
    this.classId = classId;
    this.className = className;
    this.commenTitle = commenTitle;
    this.ivMc = ivMc;
    this.ivStartVoice = ivStartVoice;
    this.lyStartVoice = lyStartVoice;
    this.noticeGridImg = noticeGridImg;
    this.noticeVoiceDel = noticeVoiceDel;
    this.noticeVoiceLy = noticeVoiceLy;
    this.noticeVoicePlay = noticeVoicePlay;
    this.noticeVoicePlayTime = noticeVoicePlayTime;
    this.radioGroup = radioGroup;
    this.rbCamera = rbCamera;
    this.rbSmileface = rbSmileface;
    this.rbVoice = rbVoice;
    this.rlCamera = rlCamera;
    this.rlCameraChoice = rlCameraChoice;
    this.rlFaces = rlFaces;
    this.rlGallery = rlGallery;
    this.rlRadioGroup = rlRadioGroup;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNoticeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNoticeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. attachToParent then adds the root via addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_notice_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNoticeReleaseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      // The cast happens before the twenty-three lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.choose_class;
      ImageView chooseClass = ViewBindings.findChildViewById(rootView, id);
      if (chooseClass == null) {
        break missingId;
      }

      id = R.id.class_detail_edit;
      EditText classDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (classDetailEdit == null) {
        break missingId;
      }

      id = R.id.class_id;
      TextView classId = ViewBindings.findChildViewById(rootView, id);
      if (classId == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Found as a plain View and only then wrapped. The nested binding's own lookups therefore
      // run after the four earlier ids pass and before iv_mc is searched, and a failure inside
      // CommonTitleBinding.bind surfaces from that call, not from this method's message.
      id = R.id.commen_title;
      View commenTitle = ViewBindings.findChildViewById(rootView, id);
      if (commenTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commenTitle = CommonTitleBinding.bind(commenTitle);

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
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

      id = R.id.notice_grid_img;
      // findChildViewById casts to whatever type the variable declares. If the view under
      // notice_grid_img is not a CustomGridView, this assignment throws ClassCastException instead
      // of taking the missing-view path.
      CustomGridView noticeGridImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeGridImg == null) {
        break missingId;
      }

      id = R.id.notice_voice_del;
      ImageView noticeVoiceDel = ViewBindings.findChildViewById(rootView, id);
      if (noticeVoiceDel == null) {
        break missingId;
      }

      id = R.id.notice_voice_ly;
      LinearLayout noticeVoiceLy = ViewBindings.findChildViewById(rootView, id);
      if (noticeVoiceLy == null) {
        break missingId;
      }

      id = R.id.notice_voice_play;
      ImageView noticeVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (noticeVoicePlay == null) {
        break missingId;
      }

      id = R.id.notice_voice_play_time;
      TextView noticeVoicePlayTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeVoicePlayTime == null) {
        break missingId;
      }

      // Lookups follow the order of the fields. A missing view late in the list, such as rl_top,
      // is reported only after all twenty-two earlier ids succeed.
      id = R.id.radioGroup;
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
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Several neighbours share a
      // type, so swapping two ImageViews or RelativeLayouts would still compile but attach the
      // wrong view to a field.
      return new MainNoticeReleaseBinding((RelativeLayout) rootView, root, chooseClass,
          classDetailEdit, classId, className, binding_commenTitle, ivMc, ivStartVoice,
          lyStartVoice, noticeGridImg, noticeVoiceDel, noticeVoiceLy, noticeVoicePlay,
          noticeVoicePlayTime, radioGroup, rbCamera, rbSmileface, rbVoice, rlCamera, rlCameraChoice,
          rlFaces, rlGallery, rlRadioGroup, rlTop);
    }
    // id holds the first id that failed. For example, if both notice_voice_del and rl_top were
    // absent, only notice_voice_del would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
