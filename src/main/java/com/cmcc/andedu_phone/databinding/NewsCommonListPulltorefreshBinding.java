/*
 * Binds the views of the news_common_list_pulltorefresh layout to typed fields. inflate adds the
 * layout straight into a required parent and then binds that parent, so the parent becomes the
 * root. bind finds each child by ID and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class NewsCommonListPulltorefreshBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, hence the plain View type rather
   * than a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final XListView commentLv;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView emptyimg;

  @NonNull
  public final ProgressBar pb;

  private NewsCommonListPulltorefreshBinding(@NonNull View rootView, @NonNull XListView commentLv,
      @NonNull TextView empty, @NonNull ImageView emptyimg, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.commentLv = commentLv;
    this.empty = empty;
    this.emptyimg = emptyimg;
    this.pb = pb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCommonListPulltorefreshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the layout's views to parent, which is why bind(parent) can then find
    // them as its children.
    inflater.inflate(R.layout.news_common_list_pulltorefresh, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsCommonListPulltorefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw, with id still naming the failed lookup; if pb is
    // absent, id is R.id.pb and the three views already found are dropped.
    missingId: {
      id = R.id.comment_lv;
      XListView commentLv = ViewBindings.findChildViewById(rootView, id);
      if (commentLv == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyimg;
      ImageView emptyimg = ViewBindings.findChildViewById(rootView, id);
      if (emptyimg == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new NewsCommonListPulltorefreshBinding(rootView, commentLv, empty, emptyimg, pb);
    }
    // getResourceName gives the ID's full name, of the form package:type/entry, so the message
    // shows a readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
