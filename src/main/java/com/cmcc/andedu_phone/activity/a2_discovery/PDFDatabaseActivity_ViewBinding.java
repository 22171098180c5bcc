/*
 * Looks up the three views PDFDatabaseActivity declares with BindView under a root view and
 * assigns them to its fields, then clears them again in unbind.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class PDFDatabaseActivity_ViewBinding implements Unbinder {
  private PDFDatabaseActivity target;

  public PDFDatabaseActivity_ViewBinding(PDFDatabaseActivity target) {
    // Without a given root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PDFDatabaseActivity_ViewBinding(PDFDatabaseActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the stated type.
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PDFDatabaseActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfViewPager = null;
    target.remotePdfRoot = null;
    target.pbBar = null;
  }
}
