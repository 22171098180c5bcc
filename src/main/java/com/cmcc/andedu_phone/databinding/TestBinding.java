/*
 * Wraps the test layout's views in typed final fields so callers do not repeat id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind can also be given a tree that is
 * already inflated. It resolves the four child views in a fixed order and hands them to the
 * private constructor, which only stores them.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeworkVoiceDel;

  @NonNull
  public final LinearLayout homeworkVoiceLy;

  @NonNull
  public final ImageView homeworkVoicePlay;

  @NonNull
  public final TextView homeworkVoicePlayTime;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeworkVoiceDel,
      @NonNull LinearLayout homeworkVoiceLy, @NonNull ImageView homeworkVoicePlay,
      @NonNull TextView homeworkVoicePlayTime) {
    this.rootView = rootView;
    this.homeworkVoiceDel = homeworkVoiceDel;
    this.homeworkVoiceLy = homeworkVoiceLy;
    this.homeworkVoicePlay = homeworkVoicePlay;
    this.homeworkVoicePlayTime = homeworkVoicePlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the returned tree is detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater can still use parent for layout params while
    // attaching is done separately. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; it runs only after all four
      // lookups have succeeded.
      return new TestBinding((LinearLayout) rootView, homeworkVoiceDel, homeworkVoiceLy,
          homeworkVoicePlay, homeworkVoicePlayTime);
    }
    // id still holds the lookup that failed. For example, with homework_voice_ly absent,
    // homework_voice_del is found first and the message names homework_voice_ly in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
