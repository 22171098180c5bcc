/*
 * Binds the views of custom_dialog_layout to typed fields: seven buttons, several containers, text
 * views, a list, a scroll view, a progress bar and two plain views. inflate inflates the layout
 * and hands the root to bind. bind resolves 21 child ids in turn and, when all are present, passes
 * them to the private constructor, which stores them in final fields. Any absent child ends bind
 * with an exception naming the first missing id in lookup order. The root must be a LinearLayout,
 * and dialogLayout refers to that same root object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Created only through bind, so the buttons, containers and spacer views are all resolved before
 * construction and none is null.
 */
public final class CustomDialogLayoutBinding implements ViewBinding {
  /**
   * The same object as dialogLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton1;

  @NonNull
  public final Button dialogButton2;

  @NonNull
  public final Button dialogButton3;

  @NonNull
  public final Button dialogButton4;

  @NonNull
  public final Button dialogButton5;

  @NonNull
  public final Button dialogButton6;

  @NonNull
  public final Button dialogButton7;

  @NonNull
  public final LinearLayout dialogButtonsContainer;

  @NonNull
  public final FrameLayout dialogContentContainer;

  @NonNull
  public final ListView dialogContentListview;

  /**
   * dialogContentMessage and dialogContentMessageText are each looked up directly from the root,
   * whatever their nesting, so each must carry its own id.
   */
  @NonNull
  public final ScrollView dialogContentMessage;

  @NonNull
  public final TextView dialogContentMessageText;

  @NonNull
  public final FrameLayout dialogCustomViewContainer;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogLoadingMessage;

  @NonNull
  public final ProgressBar dialogLoadingProgressbar;

  @NonNull
  public final LinearLayout dialogProgressContainer;

  /**
   * dialogSpace1 and dialogSpace2 are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View dialogSpace1;

  @NonNull
  public final View dialogSpace2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogTitleContainer;

  /**
   * Called only from bind, with arguments that have already passed the null checks.
   */
  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButton1,
      @NonNull Button dialogButton2, @NonNull Button dialogButton3, @NonNull Button dialogButton4,
      @NonNull Button dialogButton5, @NonNull Button dialogButton6, @NonNull Button dialogButton7,
      @NonNull LinearLayout dialogButtonsContainer, @NonNull FrameLayout dialogContentContainer,
      @NonNull ListView dialogContentListview, @NonNull ScrollView dialogContentMessage,
      @NonNull TextView dialogContentMessageText, @NonNull FrameLayout dialogCustomViewContainer,
      @NonNull ImageView dialogIcon, @NonNull LinearLayout dialogLayout,
      @NonNull TextView dialogLoadingMessage, @NonNull ProgressBar dialogLoadingProgressbar,
      @NonNull LinearLayout dialogProgressContainer, @NonNull View dialogSpace1,
      @NonNull View dialogSpace2, @NonNull TextView dialogTitle,
      @NonNull LinearLayout dialogTitleContainer) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogButton2 = dialogButton2;
    this.dialogButton3 = dialogButton3;
    this.dialogButton4 = dialogButton4;
    this.dialogButton5 = dialogButton5;
    this.dialogButton6 = dialogButton6;
    this.dialogButton7 = dialogButton7;
    this.dialogButtonsContainer = dialogButtonsContainer;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogContentListview = dialogContentListview;
    this.dialogContentMessage = dialogContentMessage;
    this.dialogContentMessageText = dialogContentMessageText;
    this.dialogCustomViewContainer = dialogCustomViewContainer;
    this.dialogIcon = dialogIcon;
    this.dialogLayout = dialogLayout;
    this.dialogLoadingMessage = dialogLoadingMessage;
    this.dialogLoadingProgressbar = dialogLoadingProgressbar;
    this.dialogProgressContainer = dialogProgressContainer;
    this.dialogSpace1 = dialogSpace1;
    this.dialogSpace2 = dialogSpace2;
    this.dialogTitle = dialogTitle;
    this.dialogTitleContainer = dialogTitleContainer;
  }

  /**
   * Returns the LinearLayout passed to bind, which is identical to dialogLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params and the
   * view is left detached.
   */
  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent supply layout params without adding the
    // root. Attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 21 child ids in the listed order and stops at the first absent one. If, say, the
   * seven buttons resolve but dialog_buttons_container does not, id holds
   * R.id.dialog_buttons_container at the break, and the message names it. A root that is not a
   * LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_button1;
      // findChildViewById returns null when no view below the root has this id, and also when the
      // root is not a ViewGroup at all.
      Button dialogButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_button2;
      Button dialogButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_button3;
      Button dialogButton3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton3 == null) {
        break missingId;
      }

      id = R.id.dialog_button4;
      Button dialogButton4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton4 == null) {
        break missingId;
      }

      id = R.id.dialog_button5;
      Button dialogButton5 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton5 == null) {
        break missingId;
      }

      id = R.id.dialog_button6;
      Button dialogButton6 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton6 == null) {
        break missingId;
      }

      id = R.id.dialog_button7;
      Button dialogButton7 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton7 == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_container;
      LinearLayout dialogButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      FrameLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_content_listview;
      ListView dialogContentListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentListview == null) {
        break missingId;
      }

      id = R.id.dialog_content_message;
      ScrollView dialogContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentMessage == null) {
        break missingId;
      }

      id = R.id.dialog_content_message_text;
      TextView dialogContentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentMessageText == null) {
        break missingId;
      }

      id = R.id.dialog_custom_view_container;
      FrameLayout dialogCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomViewContainer == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      // dialogLayout is the root itself rather than a lookup, because findChildViewById searches
      // only the root's children and their subtrees.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.dialog_loading_message;
      TextView dialogLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingMessage == null) {
        break missingId;
      }

      id = R.id.dialog_loading_progressbar;
      ProgressBar dialogLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.dialog_progress_container;
      LinearLayout dialogProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressContainer == null) {
        break missingId;
      }

      id = R.id.dialog_space1;
      View dialogSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpace1 == null) {
        break missingId;
      }

      id = R.id.dialog_space2;
      View dialogSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpace2 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_container;
      LinearLayout dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view; rootView is passed twice, as the root
      // and as dialogLayout.
      return new CustomDialogLayoutBinding((LinearLayout) rootView, dialogButton1, dialogButton2,
          dialogButton3, dialogButton4, dialogButton5, dialogButton6, dialogButton7,
          dialogButtonsContainer, dialogContentContainer, dialogContentListview,
          dialogContentMessage, dialogContentMessageText, dialogCustomViewContainer, dialogIcon,
          dialogLayout, dialogLoadingMessage, dialogLoadingProgressbar, dialogProgressContainer,
          dialogSpace1, dialogSpace2, dialogTitle, dialogTitleContainer);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from getting a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
