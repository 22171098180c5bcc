/*
 * Binds the a2_activity_my_children_detail form: a name field, seven select rows each paired with
 * a text view, save and delete buttons, and a nested white title. inflate builds the tree and
 * passes its root to bind. bind checks nineteen child ids one after another and builds the holder
 * only when every one is found. The first absent id, in lookup order, is the one named in the
 * thrown message, so reordering the lookups changes which id a broken layout reports. The
 * RelativeLayout root is also published as allWindow.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityMyChildrenDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutSelectBirth;

  @NonNull
  public final LinearLayout layoutSelectClass;

  @NonNull
  public final LinearLayout layoutSelectGrade;

  @NonNull
  public final LinearLayout layoutSelectHobby;

  @NonNull
  public final LinearLayout layoutSelectKindred;

  @NonNull
  public final RelativeLayout layoutSelectProvince;

  @NonNull
  public final LinearLayout layoutSelectSex;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final TextView selectBirth;

  @NonNull
  public final TextView selectClass;

  @NonNull
  public final TextView selectGrade;

  @NonNull
  public final TextView selectHobby;

  @NonNull
  public final TextView selectKindred;

  @NonNull
  public final TextView selectProvince;

  @NonNull
  public final TextView selectSex;

  @NonNull
  public final A2CommonTitleWhiteBinding title;

  /**
   * Receives views that bind has already checked to be non-null. The argument order must match
   * this list exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private A2ActivityMyChildrenDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull RelativeLayout layoutName, @NonNull LinearLayout layoutSelectBirth,
      @NonNull LinearLayout layoutSelectClass, @NonNull LinearLayout layoutSelectGrade,
      @NonNull LinearLayout layoutSelectHobby, @NonNull LinearLayout layoutSelectKindred,
      @NonNull RelativeLayout layoutSelectProvince, @NonNull LinearLayout layoutSelectSex,
      @NonNull EditText nameText, @NonNull TextView selectBirth, @NonNull TextView selectClass,
      @NonNull TextView selectGrade, @NonNull TextView selectHobby, @NonNull TextView selectKindred,
      @NonNull TextView selectProvince, @NonNull TextView selectSex,
      @NonNull A2CommonTitleWhiteBinding title) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.layoutName = layoutName;
    this.layoutSelectBirth = layoutSelectBirth;
    this.layoutSelectClass = layoutSelectClass;
    this.layoutSelectGrade = layoutSelectGrade;
    this.layoutSelectHobby = layoutSelectHobby;
    this.layoutSelectKindred = layoutSelectKindred;
    this.layoutSelectProvince = layoutSelectProvince;
    this.layoutSelectSex = layoutSelectSex;
    this.nameText = nameText;
    this.selectBirth = selectBirth;
    this.selectClass = selectClass;
    this.selectGrade = selectGrade;
    this.selectHobby = selectHobby;
    this.selectKindred = selectKindred;
    this.selectProvince = selectProvince;
    this.selectSex = selectSex;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMyChildrenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached, and its layout_* attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMyChildrenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind gets the layout's own root in both
    // cases; an attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.a2_activity_my_children_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMyChildrenDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    missingId: {
      // The root is reused as allWindow. A root that is not a RelativeLayout throws
      // ClassCastException before the first lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_name;
      // layout_name is declared as a RelativeLayout, and the target type comes from this
      // declaration. A different view type in the layout therefore throws ClassCastException here
      // rather than the missing-view error.
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_select_birth;
      LinearLayout layoutSelectBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectBirth == null) {
        break missingId;
      }

      id = R.id.layout_select_class;
      LinearLayout layoutSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClass == null) {
        break missingId;
      }

      id = R.id.layout_select_grade;
      LinearLayout layoutSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectGrade == null) {
        break missingId;
      }

      id = R.id.layout_select_hobby;
      LinearLayout layoutSelectHobby = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectHobby == null) {
        break missingId;
      }

      id = R.id.layout_select_kindred;
      LinearLayout layoutSelectKindred = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectKindred == null) {
        break missingId;
      }

      id = R.id.layout_select_province;
      // The province row is a RelativeLayout while the other six select rows are LinearLayouts.
      // Changing its container type in the layout means changing this declaration and the matching
      // field together.
      RelativeLayout layoutSelectProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectProvince == null) {
        break missingId;
      }

      id = R.id.layout_select_sex;
      LinearLayout layoutSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSex == null) {
        break missingId;
      }

      id = R.id.name_text;
      // name_text is the only editable input; the select_* views that follow are plain TextViews.
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.select_birth;
      TextView selectBirth = ViewBindings.findChildViewById(rootView, id);
      if (selectBirth == null) {
        break missingId;
      }

      id = R.id.select_class;
      TextView selectClass = ViewBindings.findChildViewById(rootView, id);
      if (selectClass == null) {
        break missingId;
      }

      id = R.id.select_grade;
      TextView selectGrade = ViewBindings.findChildViewById(rootView, id);
      if (selectGrade == null) {
        break missingId;
      }

      id = R.id.select_hobby;
      TextView selectHobby = ViewBindings.findChildViewById(rootView, id);
      if (selectHobby == null) {
        break missingId;
      }

      id = R.id.select_kindred;
      TextView selectKindred = ViewBindings.findChildViewById(rootView, id);
      if (selectKindred == null) {
        break missingId;
      }

      id = R.id.select_province;
      TextView selectProvince = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince == null) {
        break missingId;
      }

      id = R.id.select_sex;
      TextView selectSex = ViewBindings.findChildViewById(rootView, id);
      if (selectSex == null) {
        break missingId;
      }

      // The title is looked up last, so it is reported missing only when all eighteen earlier
      // views were found. Its nested binding is created before the constructor runs.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_title = A2CommonTitleWhiteBinding.bind(title);

      // allWindow and the cast rootView are the same view object.
      return new A2ActivityMyChildrenDetailBinding((RelativeLayout) rootView, allWindow, btnDelete,
          btnSave, layoutName, layoutSelectBirth, layoutSelectClass, layoutSelectGrade,
          layoutSelectHobby, layoutSelectKindred, layoutSelectProvince, layoutSelectSex, nameText,
          selectBirth, selectClass, selectGrade, selectHobby, selectKindred, selectProvince,
          selectSex, binding_title);
    }
    // For example, a layout missing both btn_save and title reports btn_save, because the block
    // breaks at the first failure with id still set to R.id.btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
