/*
 * Gives typed access to the edu_subtitle_setting_layout tree: five EditText inputs, eight Buttons,
 * one ToggleButton, three TextViews and four grouping layouts. Instances come only from bind,
 * reached directly or through inflate. bind finds all twenty-one children in a fixed order and
 * stops at the first one that is absent. Every field is final and points into the single tree
 * returned by getRoot, so anyone holding this object shares those live views with the screen that
 * shows the layout.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class EduSubtitleSettingLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so the top element of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adjustButtonGroup;

  @NonNull
  public final TextView adjustPrompt;

  @NonNull
  public final LinearLayout changeMargin;

  @NonNull
  public final LinearLayout changeSubtitle;

  /**
   * Only the view is held here. Reading, parsing and checking its text, including empty input, is
   * up to the callers.
   */
  @NonNull
  public final EditText colorString;

  @NonNull
  public final LinearLayout displayColor;

  @NonNull
  public final Button downSubtitle;

  @NonNull
  public final EditText editTextAlign;

  @NonNull
  public final EditText editTextMargin;

  @NonNull
  public final Button selectPlay;

  @NonNull
  public final Button selectSubtitle;

  @NonNull
  public final Button setColor;

  @NonNull
  public final Button setMargin;

  @NonNull
  public final Button setSize;

  @NonNull
  public final Button slowDown;

  @NonNull
  public final Button speedUp;

  @NonNull
  public final EditText subtitlePath;

  /**
   * Must be a ToggleButton or a subclass. A plain Button with this ID makes bind fail at the
   * assignment.
   */
  @NonNull
  public final ToggleButton subtitleSwitch;

  @NonNull
  public final TextView subtitleSwitchSetting;

  @NonNull
  public final TextView subtitleTitle;

  /**
   * Like the other EditText fields, this gives only raw entered text, with no limit on the range
   * of what is typed.
   */
  @NonNull
  public final EditText subttextSize;

  /**
   * The parameter order must match the call at the end of bind. Many parameters share a type, so
   * swapping two Buttons or two EditTexts still compiles but wires the wrong view to a field.
   */
  private EduSubtitleSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adjustButtonGroup, @NonNull TextView adjustPrompt,
      @NonNull LinearLayout changeMargin, @NonNull LinearLayout changeSubtitle,
      @NonNull EditText colorString, @NonNull LinearLayout displayColor,
      @NonNull Button downSubtitle, @NonNull EditText editTextAlign,
      @NonNull EditText editTextMargin, @NonNull Button selectPlay,
      @NonNull Button selectSubtitle, @NonNull Button setColor, @NonNull Button setMargin,
      @NonNull Button setSize, @NonNull Button slowDown, @NonNull Button speedUp,
      @NonNull EditText subtitlePath, @NonNull ToggleButton subtitleSwitch,
      @NonNull TextView subtitleSwitchSetting, @NonNull TextView subtitleTitle,
      @NonNull EditText subttextSize) {
    this.rootView = rootView;
    this.adjustButtonGroup = adjustButtonGroup;
    this.adjustPrompt = adjustPrompt;
    this.changeMargin = changeMargin;
    this.changeSubtitle = changeSubtitle;
    this.colorString = colorString;
    this.displayColor = displayColor;
    this.downSubtitle = downSubtitle;
    this.editTextAlign = editTextAlign;
    this.editTextMargin = editTextMargin;
    this.selectPlay = selectPlay;
    this.selectSubtitle = selectSubtitle;
    this.setColor = setColor;
    this.setMargin = setMargin;
    this.setSize = setSize;
    this.slowDown = slowDown;
    this.speedUp = speedUp;
    this.subtitlePath = subtitlePath;
    this.subtitleSwitch = subtitleSwitch;
    this.subtitleSwitchSetting = subtitleSwitchSetting;
    this.subtitleTitle = subtitleTitle;
    this.subttextSize = subttextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduSubtitleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the view stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduSubtitleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attachment happens below and only when
    // asked, and then parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.edu_subtitle_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduSubtitleSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of this block leaves id pointing
    // at the view that was not found. That lets the code after the block name it without tracking
    // anything else.
    missingId: {
      id = R.id.adjust_button_group;
      // Child lookup is generic and typed by the assignment, so a view with this ID of another
      // class throws ClassCastException here instead of being reported as missing.
      RelativeLayout adjustButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (adjustButtonGroup == null) {
        break missingId;
      }

      id = R.id.adjust_prompt;
      TextView adjustPrompt = ViewBindings.findChildViewById(rootView, id);
      if (adjustPrompt == null) {
        break missingId;
      }

      id = R.id.change_margin;
      LinearLayout changeMargin = ViewBindings.findChildViewById(rootView, id);
      if (changeMargin == null) {
        break missingId;
      }

      id = R.id.change_subtitle;
      LinearLayout changeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (changeSubtitle == null) {
        break missingId;
      }

      id = R.id.color_string;
      // This and the later EditText lookups need real EditText views. A TextView with the same ID
      // would fail the cast even though it shows text.
      EditText colorString = ViewBindings.findChildViewById(rootView, id);
      if (colorString == null) {
        break missingId;
      }

      id = R.id.display_color;
      LinearLayout displayColor = ViewBindings.findChildViewById(rootView, id);
      if (displayColor == null) {
        break missingId;
      }

      id = R.id.down_subtitle;
      Button downSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (downSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_text_align;
      EditText editTextAlign = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlign == null) {
        break missingId;
      }

      id = R.id.edit_text_margin;
      EditText editTextMargin = ViewBindings.findChildViewById(rootView, id);
      if (editTextMargin == null) {
        break missingId;
      }

      id = R.id.select_play;
      Button selectPlay = ViewBindings.findChildViewById(rootView, id);
      if (selectPlay == null) {
        break missingId;
      }

      id = R.id.select_subtitle;
      Button selectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectSubtitle == null) {
        break missingId;
      }

      id = R.id.set_color;
      Button setColor = ViewBindings.findChildViewById(rootView, id);
      if (setColor == null) {
        break missingId;
      }

      id = R.id.set_margin;
      Button setMargin = ViewBindings.findChildViewById(rootView, id);
      if (setMargin == null) {
        break missingId;
      }

      id = R.id.set_size;
      Button setSize = ViewBindings.findChildViewById(rootView, id);
      if (setSize == null) {
        break missingId;
      }

      id = R.id.slow_down;
      Button slowDown = ViewBindings.findChildViewById(rootView, id);
      if (slowDown == null) {
        break missingId;
      }

      id = R.id.speed_up;
      Button speedUp = ViewBindings.findChildViewById(rootView, id);
      if (speedUp == null) {
        break missingId;
      }

      id = R.id.subtitle_path;
      EditText subtitlePath = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePath == null) {
        break missingId;
      }

      id = R.id.subtitle_switch;
      // The required type is ToggleButton, so this lookup is stricter than the Button lookups
      // around it.
      ToggleButton subtitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSwitch == null) {
        break missingId;
      }

      id = R.id.subtitle_switch_setting;
      TextView subtitleSwitchSetting = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSwitchSetting == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      TextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      id = R.id.subttext_size;
      // This is the last of the twenty-one checks. Getting past it means every field can be
      // non-null.
      EditText subttextSize = ViewBindings.findChildViewById(rootView, id);
      if (subttextSize == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a LinearLayout throws
      // ClassCastException even when all children are present.
      return new EduSubtitleSettingLayoutBinding((LinearLayout) rootView, adjustButtonGroup,
          adjustPrompt, changeMargin, changeSubtitle, colorString, displayColor, downSubtitle,
          editTextAlign, editTextMargin, selectPlay, selectSubtitle, setColor, setMargin, setSize,
          slowDown, speedUp, subtitlePath, subtitleSwitch, subtitleSwitchSetting, subtitleTitle,
          subttextSize);
    }
    // If subtitle_path were the first view missing, id would still hold R.id.subtitle_path, and
    // the message would end with the name of the form package:id/subtitle_path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
