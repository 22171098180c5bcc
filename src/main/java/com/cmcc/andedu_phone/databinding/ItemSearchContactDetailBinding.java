/*
 * Binds a LinearLayout item showing a rounded image and two TextViews for a name and a profession.
 * The image uses RoundedImageView from the app's widget package. Each inflate overload inflates
 * the layout and passes the root to bind. bind resolves the three children in order and builds the
 * binding through the private constructor, or throws a NullPointerException that carries the
 * resource name of the first missing child.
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
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class ItemSearchContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as the app's RoundedImageView rather than ImageView, so the view with this
   * id in the layout must be of that class.
   */
  @NonNull
  public final RoundedImageView itemTeacherImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherProfession;

  private ItemSearchContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemTeacherImg, @NonNull TextView teacherName,
      @NonNull TextView teacherProfession) {
    this.rootView = rootView;
    this.itemTeacherImg = itemTeacherImg;
    this.teacherName = teacherName;
    this.teacherProfession = teacherProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned item is detached and its layout parameters from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, and attaching is done by addView.
    // The returned view is thus the item root, and a true attachToParent with a null parent fails.
    View root = inflater.inflate(R.layout.item_search_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_teacher_img;
      // The found view is cast to RoundedImageView on assignment, so a view of a different class
      // throws ClassCastException before the null check can run.
      RoundedImageView itemTeacherImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherImg == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_profession;
      TextView teacherProfession = ViewBindings.findChildViewById(rootView, id);
      if (teacherProfession == null) {
        break missingId;
      }

      // Reached only after the image, name and profession views were all found. The cast then
      // requires the root to be a LinearLayout.
      return new ItemSearchContactDetailBinding((LinearLayout) rootView, itemTeacherImg,
          teacherName, teacherProfession);
    }
    // getResourceName turns the stored id into a full resource name. For example, a missing
    // teacher_name is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
