/*
 * Binds the activity_main_lookjob_no_title layout. It has a LinearLayout root, a title bar handled
 * by CommonTitleBinding, text views for class, subject, time and content, an image grid, a voice
 * row with a play icon and duration, and a CircularImage head picture. inflate loads the layout
 * and defers to bind. bind walks the ten required children in a fixed order, converts the title
 * view into its own binding, and throws naming the first id it cannot find. The resulting object
 * only stores references; it does not fill any view or attach listeners.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ActivityMainLookjobNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView className;

  /**
   * This is the binding for the included title, not a plain View; reach the title's own views
   * through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView homeContent;

  @NonNull
  public final TextView homeWorkSubject;

  @NonNull
  public final TextView homeWorkTime;

  /**
   * Found by id only; nothing here sets an adapter on the grid.
   */
  @NonNull
  public final GridView homeworkImage;

  @NonNull
  public final LinearLayout homeworkVoiceLy;

  @NonNull
  public final ImageView homeworkVoicePlay;

  @NonNull
  public final TextView homeworkVoicePlayTime;

  @NonNull
  public final CircularImage jobHeadImage;

  /**
   * The views arrive in the order bind found them. This parameter order must match the call at the
   * end of bind, because many parameters share a type and a swapped pair would still compile.
   */
  private ActivityMainLookjobNoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView className,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView homeContent,
      @NonNull TextView homeWorkSubject, @NonNull TextView homeWorkTime,
      @NonNull GridView homeworkImage, @NonNull LinearLayout homeworkVoiceLy,
      @NonNull ImageView homeworkVoicePlay, @NonNull TextView homeworkVoicePlayTime,
      @NonNull CircularImage jobHeadImage) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.className = className;
    this.commonTitle = commonTitle;
    this.homeContent = homeContent;
    this.homeWorkSubject = homeWorkSubject;
    this.homeWorkTime = homeWorkTime;
    this.homeworkImage = homeworkImage;
    this.homeworkVoiceLy = homeworkVoiceLy;
    this.homeworkVoicePlay = homeworkVoicePlay;
    this.homeworkVoicePlayTime = homeworkVoicePlayTime;
    this.jobHeadImage = jobHeadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLookjobNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLookjobNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout's root comes back. When a parent is given,
    // the root still gets layout params fitted to that parent.
    View root = inflater.inflate(R.layout.activity_main_lookjob_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLookjobNoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Found as a plain View because only CommonTitleBinding.bind uses it, and it is checked for
      // null before that call.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Any exception thrown inside CommonTitleBinding.bind propagates from here directly, not
      // through the missingId path below.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.home_content;
      TextView homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_work_subject;
      TextView homeWorkSubject = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkSubject == null) {
        break missingId;
      }

      id = R.id.home_work_time;
      TextView homeWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTime == null) {
        break missingId;
      }

      id = R.id.homework_image;
      GridView homeworkImage = ViewBindings.findChildViewById(rootView, id);
      if (homeworkImage == null) {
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

      id = R.id.job_head_image;
      // The lookup requires that the view under job_head_image is a CircularImage; a view of
      // another type fails the cast.
      CircularImage jobHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (jobHeadImage == null) {
        break missingId;
      }

      return new ActivityMainLookjobNoTitleBinding((LinearLayout) rootView, allWindow, className,
          binding_commonTitle, homeContent, homeWorkSubject, homeWorkTime, homeworkImage,
          homeworkVoiceLy, homeworkVoicePlay, homeworkVoicePlayTime, jobHeadImage);
    }
    // For example, if homework_voice_ly is the first absent id, every later lookup is skipped and
    // the message names homework_voice_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
