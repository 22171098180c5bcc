package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_attend_class_header.xml}.
 */
public final class A2AdapterAttendClassHeaderBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field. bind sets both to the
   * same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView attendClassAttendTime;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView attendClassAttendType;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView attendClassName;

  /**
   * A view of class {@code android.widget.EditText} in the layout file.
   */
  @NonNull
  public final EditText attendClassSearchEt;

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
   * Private; bind is the only way in, and it passes the root view twice, as rootView_ and as
   * rootView.
   */
  private A2AdapterAttendClassHeaderBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView attendClassAttendTime, @NonNull TextView attendClassAttendType,
      @NonNull TextView attendClassName, @NonNull EditText attendClassSearchEt,
      @NonNull TextView cardRecord, @NonNull TextView changeClass,
      @NonNull RelativeLayout expandLayout, @NonNull TextView expandText,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.attendClassAttendTime = attendClassAttendTime;
    this.attendClassAttendType = attendClassAttendType;
    this.attendClassName = attendClassName;
    this.attendClassSearchEt = attendClassSearchEt;
    this.cardRecord = cardRecord;
    this.changeClass = changeClass;
    this.expandLayout = expandLayout;
    this.expandText = expandText;
    // The public rootView is the layout root itself, not a child, so it is identical to what
    // getRoot returns.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static A2AdapterAttendClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAttendClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned and bind sees it, not the parent.
    View root = inflater.inflate(R.layout.a2_adapter_attend_class_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAttendClassHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attend_class_attend_time;
      // Lookups run in field order, and the first one that fails decides which id the exception
      // names.
      TextView attendClassAttendTime = ViewBindings.findChildViewById(rootView, id);
      if (attendClassAttendTime == null) {
        break missingId;
      }

      id = R.id.attend_class_attend_type;
      TextView attendClassAttendType = ViewBindings.findChildViewById(rootView, id);
      if (attendClassAttendType == null) {
        break missingId;
      }

      id = R.id.attend_class_name;
      TextView attendClassName = ViewBindings.findChildViewById(rootView, id);
      if (attendClassName == null) {
        break missingId;
      }

      id = R.id.attend_class_search_et;
      // The view with this id must be an EditText or subclass. Any other class throws
      // ClassCastException here rather than the missing-view error.
      EditText attendClassSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (attendClassSearchEt == null) {
        break missingId;
      }

      id = R.id.card_record;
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

      // The root cannot be found through findChildViewById, which skips the view it starts from,
      // so it is cast directly. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first argument and rootView_ are the same object, cast twice.
      return new A2AdapterAttendClassHeaderBinding((LinearLayout) rootView, attendClassAttendTime,
          attendClassAttendType, attendClassName, attendClassSearchEt, cardRecord, changeClass,
          expandLayout, expandText, rootView_);
    }
    // Only a break reaches here; id is the first of the eight ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
