/*
 * Binds the personalspace_headview layout to seven typed view fields: ivScreen, llHead and five
 * TextViews. Both inflate methods end in bind, which requires a LinearLayout root and every listed
 * child id before it builds an instance through the private constructor. Instances hold only these
 * view references.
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

public final class PersonalspaceHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvJournal;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final TextView tvSkydrive;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private PersonalspaceHeadviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScreen,
      @NonNull LinearLayout llHead, @NonNull TextView tvAlbum, @NonNull TextView tvDynamic,
      @NonNull TextView tvJournal, @NonNull TextView tvSay, @NonNull TextView tvSkydrive) {
    this.rootView = rootView;
    this.ivScreen = ivScreen;
    this.llHead = llHead;
    this.tvAlbum = tvAlbum;
    this.tvDynamic = tvDynamic;
    this.tvJournal = tvJournal;
    this.tvSay = tvSay;
    this.tvSkydrive = tvSkydrive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalspaceHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalspaceHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the root is added by hand below, so a non-null
    // parent is required when it is true.
    View root = inflater.inflate(R.layout.personalspace_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the root stays attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PersonalspaceHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_journal;
      TextView tvJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvJournal == null) {
        break missingId;
      }

      id = R.id.tv_say;
      TextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.tv_skydrive;
      TextView tvSkydrive = ViewBindings.findChildViewById(rootView, id);
      if (tvSkydrive == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PersonalspaceHeadviewBinding((LinearLayout) rootView, ivScreen, llHead, tvAlbum,
          tvDynamic, tvJournal, tvSay, tvSkydrive);
    }
    // Runs only after a break, and resolves the id left by the failed lookup to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
