/*
 * Binds the views of the fragment_main2 layout into one object so callers get typed, non-null
 * references without calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind; both paths end in
 * bind. bind looks up every required child id in a fixed order and passes the results to the
 * private constructor, which only stores them. If any id is absent the object is never built and
 * bind throws, so a live instance always holds every view. The binding keeps no state beyond these
 * references.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshView;
import com.cmcc.andedu_phone.widget.sliderlayout.MainSliderLayout;
import com.cmcc.andedu_phone.widget.sliderlayout.PagerIndicator;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * directly or through inflate, and the set of referenced views cannot change afterwards.
 */
public final class FragmentMain2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as RelativeLayout because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three parallel groups for parent, student and teacher, each made of a LinearLayout, a
   * type-background LinearLayout, a type TextView and a CustomListView, all bound in the same way.
   */
  @NonNull
  public final LinearLayout appParentLayout;

  @NonNull
  public final LinearLayout appParentTypeBackground;

  /**
   * The only RecyclerView in the binding; the other list fields use the project's CustomListView
   * class instead.
   */
  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final LinearLayout appStudentLayout;

  @NonNull
  public final LinearLayout appStudentTypeBackground;

  @NonNull
  public final LinearLayout appTeacherLayout;

  @NonNull
  public final LinearLayout appTeacherTypeBackground;

  @NonNull
  public final ImageView centerPersonImage;

  /**
   * A RelativeLayout container with its own ImageView and TextView fields beside it; all three are
   * looked up separately, so none is found through another.
   */
  @NonNull
  public final RelativeLayout cityLocation;

  @NonNull
  public final ImageView cityLocationImage;

  @NonNull
  public final TextView cityLocationTxt;

  @NonNull
  public final RelativeLayout courseLive;

  @NonNull
  public final LinearLayout courseLiveLayout;

  /**
   * Typed as CustomListView from the project's widget package, so the lookup in bind returns that
   * class, not a plain framework list.
   */
  @NonNull
  public final CustomListView courseLiveList;

  @NonNull
  public final RelativeLayout courseLiveMore;

  @NonNull
  public final LinearLayout courseLiveTitle;

  /**
   * Comes from the same sliderlayout package as the MainSliderLayout in slider, and both are
   * resolved in the same pass.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final ImageButton customServiceH5;

  @NonNull
  public final RelativeLayout educationInfo;

  @NonNull
  public final CustomListView educationInfoRv;

  @NonNull
  public final LinearLayout educationInfoTitle;

  @NonNull
  public final CustomListView infoList;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout juniorKnowledge;

  @NonNull
  public final ImageView juniorKnowledgeImage;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Ids with camelCase names keep their exact spelling as the field name, since the R constants
   * used in bind are spelled the same way.
   */
  @NonNull
  public final LinearLayout lineLayout1;

  @NonNull
  public final LinearLayout lineLayout2;

  @NonNull
  public final LinearLayout lineLayout3;

  @NonNull
  public final LinearLayout lineLayout6;

  @NonNull
  public final RelativeLayout mainCenter;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final RelativeLayout mainMessage;

  @NonNull
  public final RelativeLayout mainNewsLy;

  /**
   * A NestedScrollView from androidx.core; bind fetches it by the id main_scrollView, whose mixed
   * case matches the R constant.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout mainSearch;

  @NonNull
  public final TextView mainTv;

  /**
   * A framework ViewFlipper, bound like every other child; the binding itself starts no flipping
   * and sets no children on it.
   */
  @NonNull
  public final ViewFlipper marqueeView;

  @NonNull
  public final LinearLayout moreInfoList;

  @NonNull
  public final RelativeLayout newProject;

  @NonNull
  public final ImageView newProjectGif;

  @NonNull
  public final ImageView newProjectImage;

  @NonNull
  public final LinearLayout newProjectLayout;

  /**
   * A PullToRefreshView from the project's pulltorefresh package; like every other field it is
   * only stored here and not configured.
   */
  @NonNull
  public final PullToRefreshView pullFromStart;

  @NonNull
  public final TextView recommendParentType;

  @NonNull
  public final TextView recommendStudentType;

  @NonNull
  public final TextView recommendTeacherType;

  @NonNull
  public final LinearLayout recommendedApp;

  @NonNull
  public final CustomListView recommendedAppParentList;

  @NonNull
  public final CustomListView recommendedAppStudentList;

  @NonNull
  public final CustomListView recommendedAppTeacherList;

  @NonNull
  public final TextView scanTitle;

  /**
   * A MainSliderLayout looked up by the id slider, whose field name is the same as its id.
   */
  @NonNull
  public final MainSliderLayout slider;

  @NonNull
  public final ImageView xqbgAiImg;

  @NonNull
  public final LinearLayout xqbgLayout;

  @NonNull
  public final RelativeLayout xqbgLayoutMore;

  @NonNull
  public final ImageView xqbgSuntestImg;

  /**
   * Takes the root and each child in the order the fields are declared; it is private so that only
   * bind, after checking every lookup for null, can create an instance.
   */
  private FragmentMain2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appParentLayout,
      @NonNull LinearLayout appParentTypeBackground, @NonNull RecyclerView appRecyclerView,
      @NonNull LinearLayout appStudentLayout, @NonNull LinearLayout appStudentTypeBackground,
      @NonNull LinearLayout appTeacherLayout, @NonNull LinearLayout appTeacherTypeBackground,
      @NonNull ImageView centerPersonImage, @NonNull RelativeLayout cityLocation,
      @NonNull ImageView cityLocationImage, @NonNull TextView cityLocationTxt,
      @NonNull RelativeLayout courseLive, @NonNull LinearLayout courseLiveLayout,
      @NonNull CustomListView courseLiveList, @NonNull RelativeLayout courseLiveMore,
      @NonNull LinearLayout courseLiveTitle, @NonNull PagerIndicator customIndicator,
      @NonNull ImageButton customServiceH5, @NonNull RelativeLayout educationInfo,
      @NonNull CustomListView educationInfoRv, @NonNull LinearLayout educationInfoTitle,
      @NonNull CustomListView infoList, @NonNull ImageView ivMessage, @NonNull ImageView ivNotice,
      @NonNull LinearLayout juniorKnowledge, @NonNull ImageView juniorKnowledgeImage,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout lineLayout1,
      @NonNull LinearLayout lineLayout2, @NonNull LinearLayout lineLayout3,
      @NonNull LinearLayout lineLayout6, @NonNull RelativeLayout mainCenter,
      @NonNull RelativeLayout mainFrame, @NonNull RelativeLayout mainMessage,
      @NonNull RelativeLayout mainNewsLy, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout mainSearch, @NonNull TextView mainTv, @NonNull ViewFlipper marqueeView,
      @NonNull LinearLayout moreInfoList, @NonNull RelativeLayout newProject,
      @NonNull ImageView newProjectGif, @NonNull ImageView newProjectImage,
      @NonNull LinearLayout newProjectLayout, @NonNull PullToRefreshView pullFromStart,
      @NonNull TextView recommendParentType, @NonNull TextView recommendStudentType,
      @NonNull TextView recommendTeacherType, @NonNull LinearLayout recommendedApp,
      @NonNull CustomListView recommendedAppParentList,
      @NonNull CustomListView recommendedAppStudentList,
      @NonNull CustomListView recommendedAppTeacherList, @NonNull TextView scanTitle,
      @NonNull MainSliderLayout slider, @NonNull ImageView xqbgAiImg,
      @NonNull LinearLayout xqbgLayout, @NonNull RelativeLayout xqbgLayoutMore,
      @NonNull ImageView xqbgSuntestImg) {
    // Plain assignments with no checks; non-null values come from the null tests in bind, not from
    // anything done here.
    this.rootView = rootView;
    this.appParentLayout = appParentLayout;
    this.appParentTypeBackground = appParentTypeBackground;
    this.appRecyclerView = appRecyclerView;
    this.appStudentLayout = appStudentLayout;
    this.appStudentTypeBackground = appStudentTypeBackground;
    this.appTeacherLayout = appTeacherLayout;
    this.appTeacherTypeBackground = appTeacherTypeBackground;
    this.centerPersonImage = centerPersonImage;
    this.cityLocation = cityLocation;
    this.cityLocationImage = cityLocationImage;
    this.cityLocationTxt = cityLocationTxt;
    this.courseLive = courseLive;
    this.courseLiveLayout = courseLiveLayout;
    this.courseLiveList = courseLiveList;
    this.courseLiveMore = courseLiveMore;
    this.courseLiveTitle = courseLiveTitle;
    this.customIndicator = customIndicator;
    this.customServiceH5 = customServiceH5;
    this.educationInfo = educationInfo;
    this.educationInfoRv = educationInfoRv;
    this.educationInfoTitle = educationInfoTitle;
    this.infoList = infoList;
    this.ivMessage = ivMessage;
    this.ivNotice = ivNotice;
    this.juniorKnowledge = juniorKnowledge;
    this.juniorKnowledgeImage = juniorKnowledgeImage;
    this.layoutBottom = layoutBottom;
    this.lineLayout1 = lineLayout1;
    this.lineLayout2 = lineLayout2;
    this.lineLayout3 = lineLayout3;
    this.lineLayout6 = lineLayout6;
    this.mainCenter = mainCenter;
    this.mainFrame = mainFrame;
    this.mainMessage = mainMessage;
    this.mainNewsLy = mainNewsLy;
    this.mainScrollView = mainScrollView;
    this.mainSearch = mainSearch;
    this.mainTv = mainTv;
    this.marqueeView = marqueeView;
    this.moreInfoList = moreInfoList;
    this.newProject = newProject;
    this.newProjectGif = newProjectGif;
    this.newProjectImage = newProjectImage;
    this.newProjectLayout = newProjectLayout;
    this.pullFromStart = pullFromStart;
    this.recommendParentType = recommendParentType;
    this.recommendStudentType = recommendStudentType;
    this.recommendTeacherType = recommendTeacherType;
    this.recommendedApp = recommendedApp;
    this.recommendedAppParentList = recommendedAppParentList;
    this.recommendedAppStudentList = recommendedAppStudentList;
    this.recommendedAppTeacherList = recommendedAppTeacherList;
    this.scanTitle = scanTitle;
    this.slider = slider;
    this.xqbgAiImg = xqbgAiImg;
    this.xqbgLayout = xqbgLayout;
    this.xqbgLayoutMore = xqbgLayoutMore;
    this.xqbgSuntestImg = xqbgSuntestImg;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is the top of the inflated layout and the
   * view a fragment would return as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the inflated root
    // rather than the parent; layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    // The attachment is done by hand after inflation so the root object passed to bind is the
    // layout's own top view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so inflate fails in the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids and whose root is a RelativeLayout; a root
   * of another class makes the cast in the return statement throw ClassCastException.
   */
  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, for the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // below, so one shared throw handles every missing id.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.app_parent_layout;
      // ViewBindings.findChildViewById is generic, so its result is typed by the local variable; a
      // view of another class under this id would fail with ClassCastException at this assignment,
      // not with the missing-view error.
      LinearLayout appParentLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once; later ids are not looked up, so only the first missing
      // id in this order is reported even when several are absent.
      if (appParentLayout == null) {
        break missingId;
      }

      id = R.id.app_parent_type_background;
      LinearLayout appParentTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (appParentTypeBackground == null) {
        break missingId;
      }

      // Checked in the same order as the fields are declared, so the order of these blocks decides
      // which id is named when more than one is absent.
      id = R.id.app_recycler_view;
      RecyclerView appRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_student_layout;
      LinearLayout appStudentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appStudentLayout == null) {
        break missingId;
      }

      id = R.id.app_student_type_background;
      LinearLayout appStudentTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (appStudentTypeBackground == null) {
        break missingId;
      }

      id = R.id.app_teacher_layout;
      LinearLayout appTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTeacherLayout == null) {
        break missingId;
      }

      id = R.id.app_teacher_type_background;
      LinearLayout appTeacherTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (appTeacherTypeBackground == null) {
        break missingId;
      }

      id = R.id.center_person_image;
      ImageView centerPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (centerPersonImage == null) {
        break missingId;
      }

      id = R.id.city_location;
      RelativeLayout cityLocation = ViewBindings.findChildViewById(rootView, id);
      if (cityLocation == null) {
        break missingId;
      }

      id = R.id.city_location_image;
      ImageView cityLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (cityLocationImage == null) {
        break missingId;
      }

      id = R.id.city_location_txt;
      TextView cityLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityLocationTxt == null) {
        break missingId;
      }

      id = R.id.course_live;
      RelativeLayout courseLive = ViewBindings.findChildViewById(rootView, id);
      if (courseLive == null) {
        break missingId;
      }

      id = R.id.course_live_layout;
      LinearLayout courseLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveLayout == null) {
        break missingId;
      }

      id = R.id.course_live_list;
      CustomListView courseLiveList = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveList == null) {
        break missingId;
      }

      id = R.id.course_live_more;
      RelativeLayout courseLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveMore == null) {
        break missingId;
      }

      id = R.id.course_live_title;
      LinearLayout courseLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveTitle == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      // The id keeps its upper-case suffix, so the R constant and the field name both end in H5.
      id = R.id.custom_service_H5;
      ImageButton customServiceH5 = ViewBindings.findChildViewById(rootView, id);
      if (customServiceH5 == null) {
        break missingId;
      }

      id = R.id.education_info;
      RelativeLayout educationInfo = ViewBindings.findChildViewById(rootView, id);
      if (educationInfo == null) {
        break missingId;
      }

      id = R.id.education_info_rv;
      CustomListView educationInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (educationInfoRv == null) {
        break missingId;
      }

      id = R.id.education_info_title;
      LinearLayout educationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationInfoTitle == null) {
        break missingId;
      }

      id = R.id.info_list;
      CustomListView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.junior_knowledge;
      LinearLayout juniorKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (juniorKnowledge == null) {
        break missingId;
      }

      id = R.id.junior_knowledge_image;
      ImageView juniorKnowledgeImage = ViewBindings.findChildViewById(rootView, id);
      if (juniorKnowledgeImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Ids such as lineLayout1 were declared in camelCase, so the R constant keeps that spelling
      // instead of an underscored form.
      id = R.id.lineLayout1;
      LinearLayout lineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout1 == null) {
        break missingId;
      }

      id = R.id.lineLayout2;
      LinearLayout lineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout2 == null) {
        break missingId;
      }

      id = R.id.lineLayout3;
      LinearLayout lineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout3 == null) {
        break missingId;
      }

      id = R.id.lineLayout6;
      LinearLayout lineLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout6 == null) {
        break missingId;
      }

      id = R.id.main_center;
      RelativeLayout mainCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainCenter == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.main_message;
      RelativeLayout mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.main_news_ly;
      RelativeLayout mainNewsLy = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsLy == null) {
        break missingId;
      }

      // Spelled main_scrollView to match the R constant exactly; any change to the id in the
      // layout must be made here as well.
      id = R.id.main_scrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.main_search;
      LinearLayout mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.main_tv;
      TextView mainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTv == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      ViewFlipper marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.more_info_list;
      LinearLayout moreInfoList = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoList == null) {
        break missingId;
      }

      id = R.id.new_project;
      RelativeLayout newProject = ViewBindings.findChildViewById(rootView, id);
      if (newProject == null) {
        break missingId;
      }

      id = R.id.new_project_gif;
      ImageView newProjectGif = ViewBindings.findChildViewById(rootView, id);
      if (newProjectGif == null) {
        break missingId;
      }

      id = R.id.new_project_image;
      ImageView newProjectImage = ViewBindings.findChildViewById(rootView, id);
      if (newProjectImage == null) {
        break missingId;
      }

      id = R.id.new_project_layout;
      LinearLayout newProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (newProjectLayout == null) {
        break missingId;
      }

      // Fetched by its declared PullToRefreshView type; the binding does no set-up of the view.
      id = R.id.pull_from_start;
      PullToRefreshView pullFromStart = ViewBindings.findChildViewById(rootView, id);
      if (pullFromStart == null) {
        break missingId;
      }

      id = R.id.recommend_parent_type;
      TextView recommendParentType = ViewBindings.findChildViewById(rootView, id);
      if (recommendParentType == null) {
        break missingId;
      }

      id = R.id.recommend_student_type;
      TextView recommendStudentType = ViewBindings.findChildViewById(rootView, id);
      if (recommendStudentType == null) {
        break missingId;
      }

      id = R.id.recommend_teacher_type;
      TextView recommendTeacherType = ViewBindings.findChildViewById(rootView, id);
      if (recommendTeacherType == null) {
        break missingId;
      }

      id = R.id.recommended_app;
      LinearLayout recommendedApp = ViewBindings.findChildViewById(rootView, id);
      if (recommendedApp == null) {
        break missingId;
      }

      id = R.id.recommended_app_parent_list;
      CustomListView recommendedAppParentList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppParentList == null) {
        break missingId;
      }

      id = R.id.recommended_app_student_list;
      CustomListView recommendedAppStudentList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppStudentList == null) {
        break missingId;
      }

      id = R.id.recommended_app_teacher_list;
      CustomListView recommendedAppTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppTeacherList == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      // The field name and the id are both slider, so the name conversion leaves it unchanged.
      id = R.id.slider;
      MainSliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.xqbg_ai_img;
      ImageView xqbgAiImg = ViewBindings.findChildViewById(rootView, id);
      if (xqbgAiImg == null) {
        break missingId;
      }

      id = R.id.xqbg_layout;
      LinearLayout xqbgLayout = ViewBindings.findChildViewById(rootView, id);
      if (xqbgLayout == null) {
        break missingId;
      }

      id = R.id.xqbg_layout_more;
      RelativeLayout xqbgLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (xqbgLayoutMore == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and the constructor can run.
      id = R.id.xqbg_suntest_img;
      ImageView xqbgSuntestImg = ViewBindings.findChildViewById(rootView, id);
      if (xqbgSuntestImg == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed, so a
      // missing child is reported before a wrong root class.
      return new FragmentMain2Binding((RelativeLayout) rootView, appParentLayout,
          appParentTypeBackground, appRecyclerView, appStudentLayout, appStudentTypeBackground,
          appTeacherLayout, appTeacherTypeBackground, centerPersonImage, cityLocation,
          cityLocationImage, cityLocationTxt, courseLive, courseLiveLayout, courseLiveList,
          courseLiveMore, courseLiveTitle, customIndicator, customServiceH5, educationInfo,
          educationInfoRv, educationInfoTitle, infoList, ivMessage, ivNotice, juniorKnowledge,
          juniorKnowledgeImage, layoutBottom, lineLayout1, lineLayout2, lineLayout3, lineLayout6,
          mainCenter, mainFrame, mainMessage, mainNewsLy, mainScrollView, mainSearch, mainTv,
          marqueeView, moreInfoList, newProject, newProjectGif, newProjectImage, newProjectLayout,
          pullFromStart, recommendParentType, recommendStudentType, recommendTeacherType,
          recommendedApp, recommendedAppParentList, recommendedAppStudentList,
          recommendedAppTeacherList, scanTitle, slider, xqbgAiImg, xqbgLayout, xqbgLayoutMore,
          xqbgSuntestImg);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, e.g. a missing app_parent_type_background gives
    // "com.cmcc.andedu_phone:id/app_parent_type_background".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended, so the message names the absent
    // view instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
