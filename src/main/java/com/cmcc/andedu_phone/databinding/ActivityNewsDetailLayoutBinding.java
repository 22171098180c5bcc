/*
 * Holds typed references to every view the news detail screen needs from
 * R.layout.activity_news_detail_layout, under a RelativeLayout root: a title bar binding, a web
 * view inside a scroll view, a list, an empty-state block, comment count views, and a comment
 * input with its send text. inflate builds the view tree and passes the root to bind. bind looks
 * up each required child by id in a fixed order, then calls the private constructor with all of
 * them. Callers then reach the views through the final fields and getRoot; the object keeps no
 * state beyond those references.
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
import com.cmcc.andedu_phone.widget.BaseWebView;
import com.cmcc.andedu_phone.widget.MyXListView;

public final class ActivityNewsDetailLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; bind also casts that same view into allWindow,
   * so both fields point at one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  /**
   * A binding object that wraps the title view rather than the raw view, so the title's own parts
   * are reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final MyXListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView newsCommentCount;

  @NonNull
  public final ImageView newsRectangle;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlNewsCommentCount;

  @NonNull
  public final RelativeLayout rlNewsRectangle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final BaseWebView webView;

  /**
   * Private, so instances come only from bind, and bind calls this only after every argument has
   * passed its null check.
   */
  private ActivityNewsDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText inputComment, @NonNull ImageView ivHx, @NonNull MyXListView listView,
      @NonNull LinearLayout llEmpty, @NonNull TextView newsCommentCount,
      @NonNull ImageView newsRectangle, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlNewsCommentCount, @NonNull RelativeLayout rlNewsRectangle,
      @NonNull ScrollView scrollView, @NonNull TextView tvSendComment,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.inputComment = inputComment;
    this.ivHx = ivHx;
    this.listView = listView;
    this.llEmpty = llEmpty;
    this.newsCommentCount = newsCommentCount;
    this.newsRectangle = newsRectangle;
    this.rlComment = rlComment;
    this.rlNewsCommentCount = rlNewsCommentCount;
    this.rlNewsRectangle = rlNewsRectangle;
    this.scrollView = scrollView;
    this.tvSendComment = tvSendComment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, but attachToRoot is
    // false so the root view itself comes back; attaching is done by hand below, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_news_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the root is already
    // in parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block at its first null; the return inside is
    // reached only when all required views exist.
    missingId: {
      // allWindow is the root itself, cast rather than looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here before any child lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check, so the nested bind never receives
      // null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.input_comment;
      // findChildViewById is generic and casts at this assignment, so a view of another type under
      // this id throws ClassCastException instead of taking the missing-view path.
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.listView;
      MyXListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.news_comment_count;
      TextView newsCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (newsCommentCount == null) {
        break missingId;
      }

      id = R.id.news_rectangle;
      ImageView newsRectangle = ViewBindings.findChildViewById(rootView, id);
      if (newsRectangle == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_news_comment_count;
      RelativeLayout rlNewsCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsCommentCount == null) {
        break missingId;
      }

      id = R.id.rl_news_rectangle;
      RelativeLayout rlNewsRectangle = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsRectangle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last: if both common_title and webView were absent, the message would name
      // common_title, because lookups stop at the first null.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts give the same object, so getRoot()
      // and allWindow are identical.
      return new ActivityNewsDetailLayoutBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, inputComment, ivHx, listView, llEmpty, newsCommentCount,
          newsRectangle, rlComment, rlNewsCommentCount, rlNewsRectangle, scrollView, tvSendComment,
          webView);
    }
    // getResourceName turns the saved int id into a name of the form package:id/entry, for example
    // one ending in id/webView, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller of bind or inflate never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
