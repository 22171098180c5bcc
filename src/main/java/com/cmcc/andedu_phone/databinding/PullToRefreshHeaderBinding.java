/*
 * Binds the pull_to_refresh_header layout to typed fields. The layout is a LinearLayout root
 * holding an arrow image, a spinner, text views and nested layouts. inflate builds the layout and
 * forwards its root to bind, and bind looks up six required child ids in a fixed order, throwing
 * with the name of the first one missing. The header container field is not looked up but set to
 * the root itself, so it and getRoot return the same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ptrIdArrow;

  @NonNull
  public final RelativeLayout ptrIdHeader;

  @NonNull
  public final LinearLayout ptrIdHeaderContainer;

  @NonNull
  public final TextView ptrIdLastUpdated;

  @NonNull
  public final ProgressBar ptrIdSpinner;

  @NonNull
  public final TextView ptrIdText;

  @NonNull
  public final LinearLayout ptrIdTextwrapper;

  private PullToRefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ptrIdArrow,
      @NonNull RelativeLayout ptrIdHeader, @NonNull LinearLayout ptrIdHeaderContainer,
      @NonNull TextView ptrIdLastUpdated, @NonNull ProgressBar ptrIdSpinner,
      @NonNull TextView ptrIdText, @NonNull LinearLayout ptrIdTextwrapper) {
    this.rootView = rootView;
    this.ptrIdArrow = ptrIdArrow;
    this.ptrIdHeader = ptrIdHeader;
    this.ptrIdHeaderContainer = ptrIdHeaderContainer;
    this.ptrIdLastUpdated = ptrIdLastUpdated;
    this.ptrIdSpinner = ptrIdSpinner;
    this.ptrIdText = ptrIdText;
    this.ptrIdTextwrapper = ptrIdTextwrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached header root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned and bound.
    // addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that could not be found.
    int id;
    missingId: {
      // The lookup order is arrow, header, last-updated text, spinner, text, then text wrapper.
      // When several are absent, the message names the first in this order.
      id = R.id.ptr_id_arrow;
      ImageView ptrIdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdArrow == null) {
        break missingId;
      }

      id = R.id.ptr_id_header;
      RelativeLayout ptrIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdHeader == null) {
        break missingId;
      }

      // No id lookup here: the container is the root view cast to LinearLayout, so no missing-id
      // check applies to it. A root of another type fails at this cast with ClassCastException,
      // but only after the arrow and header lookups succeed.
      LinearLayout ptrIdHeaderContainer = (LinearLayout) rootView;

      id = R.id.ptr_id_last_updated;
      TextView ptrIdLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdLastUpdated == null) {
        break missingId;
      }

      id = R.id.ptr_id_spinner;
      ProgressBar ptrIdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdSpinner == null) {
        break missingId;
      }

      id = R.id.ptr_id_text;
      TextView ptrIdText = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdText == null) {
        break missingId;
      }

      id = R.id.ptr_id_textwrapper;
      LinearLayout ptrIdTextwrapper = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdTextwrapper == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. This cast can't fail, because the
      // cast above has already succeeded.
      return new PullToRefreshHeaderBinding((LinearLayout) rootView, ptrIdArrow, ptrIdHeader,
          ptrIdHeaderContainer, ptrIdLastUpdated, ptrIdSpinner, ptrIdText, ptrIdTextwrapper);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
