/*
 * Binds the receive-detail layout to typed view fields. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up the title include, the XListView and the
 * reply button under the root and passes them to the private constructor. The fields are final and
 * set once, so an instance keeps the views found at bind time, and getRoot returns the same
 * LinearLayout that was bound.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityOfficeReceiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final XListView officeReceiveDetailList;

  @NonNull
  public final Button replyBtn;

  private ActivityOfficeReceiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull XListView officeReceiveDetailList,
      @NonNull Button replyBtn) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.officeReceiveDetailList = officeReceiveDetailList;
    this.replyBtn = replyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always done separately below, so when attachToParent is true the parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_office_receive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeReceiveDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the first one checked is the
    // one reported. Reaching the return means all three were found.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.office_receive_detail_list;
      XListView officeReceiveDetailList = ViewBindings.findChildViewById(rootView, id);
      if (officeReceiveDetailList == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      Button replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityOfficeReceiveDetailBinding((LinearLayout) rootView, binding_commonTitle,
          officeReceiveDetailList, replyBtn);
    }
    // getResourceName turns the numeric id left by the failing check into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
