/*
 * Binds the home_announcement_item layout: inflate builds the tree and passes it to bind, which
 * finds content, creator head, creator name, creation time and title views by id under the
 * LinearLayout root. The five views and the root are held as final fields of one object. bind
 * either returns a complete binding or throws on the first id it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class HomeAnnouncementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircularImage createHead;

  @NonNull
  public final TextView createName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView title;

  private HomeAnnouncementItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CircularImage createHead, @NonNull TextView createName, @NonNull TextView createTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.createHead = createHead;
    this.createName = createName;
    this.createTime = createTime;
    this.title = title;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View type of
   * ViewBinding.getRoot, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to derive layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnnouncementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as content and title are resolved only among descendants of this root, so views
      // in other layouts that reuse these resource ids are not matched.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_head;
      CircularImage createHead = ViewBindings.findChildViewById(rootView, id);
      if (createHead == null) {
        break missingId;
      }

      id = R.id.create_name;
      TextView createName = ViewBindings.findChildViewById(rootView, id);
      if (createName == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeAnnouncementItemBinding((LinearLayout) rootView, content, createHead,
          createName, createTime, title);
    }
    // With create_time absent, id is R.id.create_time when the block breaks, and the
    // NullPointerException text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
