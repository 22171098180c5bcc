/*
 * Binds the views of the activity_home_sms_choose layout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the two required children, stores
 * them with the root in one immutable holder, and throws if either is missing. The root also fills
 * allWindow, so that field and getRoot return the same LinearLayout.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityHomeSmsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout emptyLatout;

  @NonNull
  public final ListView listView;

  private ActivityHomeSmsChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout emptyLatout,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.emptyLatout = emptyLatout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSmsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSmsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can size the root from the parent's layout
    // params, while attaching is left to the explicit addView. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_sms_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSmsChooseBinding bind(@NonNull View rootView) {
    // The child lookups search only below the root, so the root's own field comes from this cast.
    // If the layout root is not a LinearLayout, the cast throws ClassCastException.
    LinearLayout allWindow = (LinearLayout) rootView;

    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing view. For
    // example, if empty_latout exists but listView does not, the exception reports listView's
    // resource name.
    missingId: {
      id = R.id.empty_latout;
      LinearLayout emptyLatout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLatout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityHomeSmsChooseBinding((LinearLayout) rootView, allWindow, emptyLatout,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
