/*
 * Gives typed access to the contact book layout's title, list, class-name label and side bar.
 * inflate creates the view tree and passes its root to bind. bind checks the four required
 * children in order and constructs the binding only when all of them are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.quickindex.SideBar;

public final class A2ActivityContactBookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final MyRecyclerView contactList;

  @NonNull
  public final TextView currentClassName;

  @NonNull
  public final SideBar slideBar;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private A2ActivityContactBookBinding(@NonNull LinearLayout rootView,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull MyRecyclerView contactList,
      @NonNull TextView currentClassName, @NonNull SideBar slideBar) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.contactList = contactList;
    this.currentClassName = currentClassName;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityContactBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters; attachToParent true
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.a2_activity_contact_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityContactBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any break lands after this block at the throw, where id names the lookup that failed. The
    // first check, common_title, must pass before its view is wrapped in
    // A2CommonTitleWhiteBinding.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.contact_list;
      MyRecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.current_class_name;
      TextView currentClassName = ViewBindings.findChildViewById(rootView, id);
      if (currentClassName == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new A2ActivityContactBookBinding((LinearLayout) rootView, binding_commonTitle,
          contactList, currentClassName, slideBar);
    }
    // For example, a layout without slideBar leaves id at R.id.slideBar, and getResourceName turns
    // that into the readable name shown in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
