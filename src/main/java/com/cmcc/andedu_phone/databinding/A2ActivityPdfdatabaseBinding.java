/*
 * Holds typed references to the views of a layout whose LinearLayout root holds a ProgressBar, a
 * PDFViewPager from the pdfviewpager library, and a RelativeLayout. inflate builds the tree and
 * passes its root to bind. bind finds the three children in order and throws with the name of the
 * first missing one, and only then builds the instance. Unlike the RelativeLayout-rooted bindings,
 * no field here refers to the root itself.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class A2ActivityPdfdatabaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  /**
   * The constructor is private, so every instance comes through bind after all three lookups have
   * returned non-null views.
   */
  private A2ActivityPdfdatabaseBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbBar,
      @NonNull PDFViewPager pdfViewPager, @NonNull RelativeLayout remotePdfRoot) {
    this.rootView = rootView;
    this.pbBar = pbBar;
    this.pdfViewPager = pdfViewPager;
    this.remotePdfRoot = remotePdfRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityPdfdatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityPdfdatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent,
    // while bind still receives the root itself. With the flag set, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.a2_activity_pdfdatabase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityPdfdatabaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Nothing is cast before the lookups. The root is cast to LinearLayout only in the return,
      // so a wrong root type shows up as ClassCastException only after all three views have been
      // found.
      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      // The constant keeps the camel-case name pdfViewPager because R.id fields mirror the id
      // names exactly as written in the layout.
      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      id = R.id.remote_pdf_root;
      RelativeLayout remotePdfRoot = ViewBindings.findChildViewById(rootView, id);
      if (remotePdfRoot == null) {
        break missingId;
      }

      return new A2ActivityPdfdatabaseBinding((LinearLayout) rootView, pbBar, pdfViewPager,
          remotePdfRoot);
    }
    // The id left by the break is turned into its resource name, so a missing progress bar is
    // reported by a name ending in id/pb_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
