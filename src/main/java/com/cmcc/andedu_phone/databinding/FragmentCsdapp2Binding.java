/*
 * Binds the fragment_csdapp2 layout, a LinearLayout holding a title text, a list and a second
 * text, into three typed fields. The inflate overloads build the tree and defer to bind. bind
 * finds common_title, listView and tv_myapp in that order and either returns the binding or
 * throws, naming the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the view {@link com.cmcc.andedu_phone.R.layout#fragment_csdapp2}.
 */
@SuppressWarnings("deprecation")
public final class FragmentCsdapp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link TextView} view found at {@code R.id.common_title} accessed statically.
   */
  @NonNull
  public final TextView commonTitle;

  /**
   * Typed as the platform ListView. fragment_csdapp binds the same id as CustomListView, but each
   * binding resolves it only inside its own root, so the two do not clash.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvMyapp;

  private FragmentCsdapp2Binding(@NonNull LinearLayout rootView, @NonNull TextView commonTitle,
      @NonNull ListView listView, @NonNull TextView tvMyapp) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.listView = listView;
    this.tvMyapp = tvMyapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsdapp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsdapp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_csdapp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsdapp2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // The declared type is checked only when the found view is assigned. A view of another class
      // under this id therefore fails with ClassCastException, not with the missing-view
      // exception.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_myapp;
      TextView tvMyapp = ViewBindings.findChildViewById(rootView, id);
      if (tvMyapp == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new FragmentCsdapp2Binding((LinearLayout) rootView, commonTitle, listView, tvMyapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
