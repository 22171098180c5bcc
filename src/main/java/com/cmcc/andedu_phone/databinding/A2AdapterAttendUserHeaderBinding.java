package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_attend_user_header.xml}.
 */
public final class A2AdapterAttendUserHeaderBinding implements ViewBinding {
  /**
   * Named with an underscore because a public rootView field exists. Both refer to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView cardRecord;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView changeClass;

  /**
   * A view of class {@code android.widget.RelativeLayout} in the layout file.
   */
  @NonNull
  public final RelativeLayout expandLayout;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView expandText;

  /**
   * A view of class {@code android.widget.LinearLayout} in the layout file.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private; only bind calls it, passing the root as both rootView_ and rootView.
   */
  private A2AdapterAttendUserHeaderBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView cardRecord, @NonNull TextView changeClass,
      @NonNull RelativeLayout expandLayout, @NonNull TextView expandText,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.cardRecord = cardRecord;
    this.changeClass = changeClass;
    this.expandLayout = expandLayout;
    this.expandText = expandText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static A2AdapterAttendUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAttendUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching, if asked, happens on
    // the next line.
    View root = inflater.inflate(R.layout.a2_adapter_attend_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAttendUserHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_record;
      // Checked first, so when several views are missing the exception names card_record.
      TextView cardRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardRecord == null) {
        break missingId;
      }

      id = R.id.change_class;
      TextView changeClass = ViewBindings.findChildViewById(rootView, id);
      if (changeClass == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      RelativeLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      // The layout root is cast, not looked up, because findChildViewById does not match the
      // starting view itself. A non-LinearLayout root throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new A2AdapterAttendUserHeaderBinding((LinearLayout) rootView, cardRecord, changeClass,
          expandLayout, expandText, rootView_);
    }
    // Reached only by break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
