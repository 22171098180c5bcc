/*
 * Maps the a2_activity_mine_my_score layout, whose root is a RelativeLayout, onto thirty-seven
 * public view fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * searches for each required view by id in a fixed order and builds the object only once all of
 * them are found. A missing view ends bind with a NullPointerException naming the first id that
 * failed, so a returned instance holds no null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

public final class A2ActivityMineMyScoreBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConversion;

  /**
   * There are seven per-day images, each with a day TextView of the same spelled-out name further
   * down. The fields are ordered alphabetically by that name (five, four, one, seven, six, three,
   * two), not by day number.
   */
  @NonNull
  public final ImageView imgSignDayFive;

  @NonNull
  public final ImageView imgSignDayFour;

  @NonNull
  public final ImageView imgSignDayOne;

  @NonNull
  public final ImageView imgSignDaySeven;

  @NonNull
  public final ImageView imgSignDaySix;

  @NonNull
  public final ImageView imgSignDayThree;

  @NonNull
  public final ImageView imgSignDayTwo;

  /**
   * There are six line images, one fewer than the seven day images. Nothing in this class links
   * any line image to a particular day image.
   */
  @NonNull
  public final ImageView imgSignLineFive;

  @NonNull
  public final ImageView imgSignLineFour;

  @NonNull
  public final ImageView imgSignLineOne;

  @NonNull
  public final ImageView imgSignLineSix;

  @NonNull
  public final ImageView imgSignLineThree;

  @NonNull
  public final ImageView imgSignLineTwo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llImgSignIn;

  @NonNull
  public final LinearLayout llMyScore;

  @NonNull
  public final LinearLayout llScoreRule;

  /**
   * Declared as the app's MyRecyclerView rather than RecyclerView, so callers get that type
   * without casting. Its layout id is recycler_view.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSign;

  /**
   * The header container, its back button and its text are plain fields found by id like every
   * other view, not grouped in a nested binding as the menu management layout does with its title.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvConversion;

  /**
   * The day labels follow the same alphabetical name order as the day images above.
   */
  @NonNull
  public final TextView tvDayFive;

  @NonNull
  public final TextView tvDayFour;

  @NonNull
  public final TextView tvDayOne;

  @NonNull
  public final TextView tvDaySeven;

  @NonNull
  public final TextView tvDaySix;

  @NonNull
  public final TextView tvDayThree;

  @NonNull
  public final TextView tvDayTwo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvImmediatelyGetScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDisabled;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvSignInDays;

  /**
   * Private and only assigning fields. bind supplies the arguments in field declaration order, so
   * adding a view means changing the field, this parameter list and the call in bind together.
   */
  private A2ActivityMineMyScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgConversion, @NonNull ImageView imgSignDayFive,
      @NonNull ImageView imgSignDayFour, @NonNull ImageView imgSignDayOne,
      @NonNull ImageView imgSignDaySeven, @NonNull ImageView imgSignDaySix,
      @NonNull ImageView imgSignDayThree, @NonNull ImageView imgSignDayTwo,
      @NonNull ImageView imgSignLineFive, @NonNull ImageView imgSignLineFour,
      @NonNull ImageView imgSignLineOne, @NonNull ImageView imgSignLineSix,
      @NonNull ImageView imgSignLineThree, @NonNull ImageView imgSignLineTwo,
      @NonNull ImageView ivBg, @NonNull LinearLayout llImgSignIn, @NonNull LinearLayout llMyScore,
      @NonNull LinearLayout llScoreRule, @NonNull MyRecyclerView recyclerView,
      @NonNull RelativeLayout rlSign, @NonNull RelativeLayout title, @NonNull ImageButton titleBack,
      @NonNull TextView titleText, @NonNull TextView tvConversion, @NonNull TextView tvDayFive,
      @NonNull TextView tvDayFour, @NonNull TextView tvDayOne, @NonNull TextView tvDaySeven,
      @NonNull TextView tvDaySix, @NonNull TextView tvDayThree, @NonNull TextView tvDayTwo,
      @NonNull TextView tvDetail, @NonNull TextView tvImmediatelyGetScore,
      @NonNull TextView tvScore, @NonNull TextView tvScoreDisabled,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvSignInDays) {
    this.rootView = rootView;
    this.imgConversion = imgConversion;
    this.imgSignDayFive = imgSignDayFive;
    this.imgSignDayFour = imgSignDayFour;
    this.imgSignDayOne = imgSignDayOne;
    this.imgSignDaySeven = imgSignDaySeven;
    this.imgSignDaySix = imgSignDaySix;
    this.imgSignDayThree = imgSignDayThree;
    this.imgSignDayTwo = imgSignDayTwo;
    this.imgSignLineFive = imgSignLineFive;
    this.imgSignLineFour = imgSignLineFour;
    this.imgSignLineOne = imgSignLineOne;
    this.imgSignLineSix = imgSignLineSix;
    this.imgSignLineThree = imgSignLineThree;
    this.imgSignLineTwo = imgSignLineTwo;
    this.ivBg = ivBg;
    this.llImgSignIn = llImgSignIn;
    this.llMyScore = llMyScore;
    this.llScoreRule = llScoreRule;
    this.recyclerView = recyclerView;
    this.rlSign = rlSign;
    this.title = title;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.tvConversion = tvConversion;
    this.tvDayFive = tvDayFive;
    this.tvDayFour = tvDayFour;
    this.tvDayOne = tvDayOne;
    this.tvDaySeven = tvDaySeven;
    this.tvDaySix = tvDaySix;
    this.tvDayThree = tvDayThree;
    this.tvDayTwo = tvDayTwo;
    this.tvDetail = tvDetail;
    this.tvImmediatelyGetScore = tvImmediatelyGetScore;
    this.tvScore = tvScore;
    this.tvScoreDisabled = tvScoreDisabled;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSignInDays = tvSignInDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMineMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMineMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so attaching follows the flag alone. parent still shapes the
    // layout params, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_mine_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMineMyScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups follow the field declaration order, which is alphabetical by name rather than by
      // day. Example: if both img_sign_day_one and img_sign_day_five are absent, img_sign_day_five
      // is checked first, so the exception names it and img_sign_day_one is never reached.
      id = R.id.img_conversion;
      ImageView imgConversion = ViewBindings.findChildViewById(rootView, id);
      if (imgConversion == null) {
        break missingId;
      }

      id = R.id.img_sign_day_five;
      ImageView imgSignDayFive = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDayFive == null) {
        break missingId;
      }

      id = R.id.img_sign_day_four;
      ImageView imgSignDayFour = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDayFour == null) {
        break missingId;
      }

      id = R.id.img_sign_day_one;
      ImageView imgSignDayOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDayOne == null) {
        break missingId;
      }

      id = R.id.img_sign_day_seven;
      ImageView imgSignDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDaySeven == null) {
        break missingId;
      }

      id = R.id.img_sign_day_six;
      ImageView imgSignDaySix = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDaySix == null) {
        break missingId;
      }

      id = R.id.img_sign_day_three;
      ImageView imgSignDayThree = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDayThree == null) {
        break missingId;
      }

      id = R.id.img_sign_day_two;
      ImageView imgSignDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDayTwo == null) {
        break missingId;
      }

      // The line images are looked up only after all seven day images. A layout that lacks a line
      // image fails here with that line's id, even when every day image is present.
      id = R.id.img_sign_line_five;
      ImageView imgSignLineFive = ViewBindings.findChildViewById(rootView, id);
      if (imgSignLineFive == null) {
        break missingId;
      }

      id = R.id.img_sign_line_four;
      ImageView imgSignLineFour = ViewBindings.findChildViewById(rootView, id);
      if (imgSignLineFour == null) {
        break missingId;
      }

      id = R.id.img_sign_line_one;
      ImageView imgSignLineOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSignLineOne == null) {
        break missingId;
      }

      id = R.id.img_sign_line_six;
      ImageView imgSignLineSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSignLineSix == null) {
        break missingId;
      }

      id = R.id.img_sign_line_three;
      ImageView imgSignLineThree = ViewBindings.findChildViewById(rootView, id);
      if (imgSignLineThree == null) {
        break missingId;
      }

      id = R.id.img_sign_line_two;
      ImageView imgSignLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSignLineTwo == null) {
        break missingId;
      }

      // ivBg is required like every other view here, so a layout without this id fails binding.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The three LinearLayout containers come next, again in alphabetical name order.
      id = R.id.ll_img_sign_in;
      LinearLayout llImgSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llImgSignIn == null) {
        break missingId;
      }

      id = R.id.ll_my_score;
      LinearLayout llMyScore = ViewBindings.findChildViewById(rootView, id);
      if (llMyScore == null) {
        break missingId;
      }

      id = R.id.ll_score_rule;
      LinearLayout llScoreRule = ViewBindings.findChildViewById(rootView, id);
      if (llScoreRule == null) {
        break missingId;
      }

      // findChildViewById returns the found view cast to the declared MyRecyclerView type. A view
      // of any other type carrying this id would fail with ClassCastException, not with the
      // missing-view error.
      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      // The header lookups start here, with title, then title_back and title_text, each checked
      // separately.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The remaining lookups are all TextViews, still in alphabetical order: the conversion
      // label, the seven day labels, then the detail, score and sign-in texts.
      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_day_five;
      TextView tvDayFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFive == null) {
        break missingId;
      }

      id = R.id.tv_day_four;
      TextView tvDayFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFour == null) {
        break missingId;
      }

      id = R.id.tv_day_one;
      TextView tvDayOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOne == null) {
        break missingId;
      }

      id = R.id.tv_day_seven;
      TextView tvDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySeven == null) {
        break missingId;
      }

      id = R.id.tv_day_six;
      TextView tvDaySix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySix == null) {
        break missingId;
      }

      id = R.id.tv_day_three;
      TextView tvDayThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDayThree == null) {
        break missingId;
      }

      id = R.id.tv_day_two;
      TextView tvDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_immediately_get_score;
      TextView tvImmediatelyGetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyGetScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_disabled;
      TextView tvScoreDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDisabled == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirty-seven views were
      // found.
      id = R.id.tv_sign_in_days;
      TextView tvSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new A2ActivityMineMyScoreBinding((RelativeLayout) rootView, imgConversion,
          imgSignDayFive, imgSignDayFour, imgSignDayOne, imgSignDaySeven, imgSignDaySix,
          imgSignDayThree, imgSignDayTwo, imgSignLineFive, imgSignLineFour, imgSignLineOne,
          imgSignLineSix, imgSignLineThree, imgSignLineTwo, ivBg, llImgSignIn, llMyScore,
          llScoreRule, recyclerView, rlSign, title, titleBack, titleText, tvConversion, tvDayFive,
          tvDayFour, tvDayOne, tvDaySeven, tvDaySix, tvDayThree, tvDayTwo, tvDetail,
          tvImmediatelyGetScore, tvScore, tvScoreDisabled, tvScoreTitle, tvSignInDays);
    }
    // Reached only through a break. Example: if tv_sign_in_days is the only absent view, every
    // earlier lookup succeeds, id ends as R.id.tv_sign_in_days, and getResourceName yields a name
    // of the form package:id/tv_sign_in_days for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
