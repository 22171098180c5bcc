/*
 * Gives callers typed, final references to the 68 views found beneath the fragment_main1 layout,
 * plus its RelativeLayout root, so no other code has to look those views up itself. Control runs
 * from either inflate overload into bind, or goes straight to bind when the caller already holds
 * an inflated view. bind resolves the ids one at a time, stops at the first id it cannot find and
 * throws a NullPointerException naming that id. When every id is found, bind casts the root to
 * RelativeLayout and passes all the views to the private constructor, which only stores them.
 * Nothing queries the view tree again after that, so a view replaced later is not reflected in
 * these fields.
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
 * Instances come only from bind because the constructor is private, so a binding is never built
 * with some of its views absent. The only ViewBinding method it implements is getRoot.
 */
public final class FragmentMain1Binding implements ViewBinding {
  /**
   * This is the same object that bind received, typed as RelativeLayout. It is kept private and
   * reached through getRoot instead of being a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind checks. A layout that lacks app_parent_layout therefore reports that
   * id even when later ids are missing too.
   */
  @NonNull
  public final LinearLayout appParentLayout;

  @NonNull
  public final LinearLayout appParentTypeBackground;

  /**
   * The parent, student and teacher groups each bind a layout, a type background, a type TextView
   * and a CustomListView, and each is looked up on its own. All twelve are required, so dropping
   * any one of them from the layout makes the whole binding fail.
   */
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

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout courseLive;

  @NonNull
  public final LinearLayout courseLiveLayout;

  /**
   * The course_live area is bound twice, as this CustomListView and as the RecyclerView
   * courseLiveRv. bind requires both ids to exist.
   */
  @NonNull
  public final CustomListView courseLiveList;

  @NonNull
  public final RelativeLayout courseLiveMore;

  @NonNull
  public final RecyclerView courseLiveRv;

  @NonNull
  public final LinearLayout courseLiveTitle;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final LinearLayout courseTitle;

  /**
   * The indicator is bound separately from slider. bind makes no connection between the
   * PagerIndicator and the MainSliderLayout.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  /**
   * This field is typed as ImageButton rather than ImageView. Its name keeps the upper-case H5 of
   * the id custom_service_H5.
   */
  @NonNull
  public final ImageButton customServiceH5;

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
   * Only the ids lineLayout1, lineLayout2, lineLayout3 and lineLayout6 are bound. These ids are
   * already camel-case, so the field names match them unchanged.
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
  public final TextView mainNew1;

  @NonNull
  public final LinearLayout mainNew1Ll;

  @NonNull
  public final RelativeLayout mainNewsLy;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout mainSearch;

  @NonNull
  public final TextView mainTv;

  /**
   * Only the ViewFlipper container is fetched here. bind adds no children to it and starts no
   * flipping.
   */
  @NonNull
  public final ViewFlipper marqueeView;

  @NonNull
  public final RelativeLayout newProject;

  @NonNull
  public final ImageView newProjectGif;

  @NonNull
  public final ImageView newProjectImage;

  @NonNull
  public final LinearLayout newProjectLayout;

  @NonNull
  public final TextView newsDatatime;

  @NonNull
  public final ImageView newsIcon;

  /**
   * The PullToRefreshView and mainScrollView are separate fields. bind checks main_scrollView
   * before pull_from_start, which only affects which id a failure names.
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
  public final RelativeLayout recommendedCourse;

  @NonNull
  public final RelativeLayout recommendedResource;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is spelled like the id R.id.resouce_title. Renaming the id means changing the lookup
   * in bind, this field and the constructor parameter together.
   */
  @NonNull
  public final LinearLayout resouceTitle;

  @NonNull
  public final LinearLayout resourceProject;

  @NonNull
  public final CustomListView resourceProjectList;

  @NonNull
  public final RelativeLayout resourceProjectMore;

  @NonNull
  public final LinearLayout resourceRecommendDaoxue;

  @NonNull
  public final LinearLayout resourceRecommendKaodian;

  @NonNull
  public final LinearLayout resourceRecommendSchool;

  @NonNull
  public final LinearLayout resourceRecommendYouke;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final MainSliderLayout slider;

  @NonNull
  public final ImageView xqbgAiImg;

  @NonNull
  public final LinearLayout xqbgLayout;

  @NonNull
  public final RelativeLayout xqbgLayoutMore;

  /**
   * This is the last field and the last constructor parameter. Its lookup is the final check
   * before the binding is built.
   */
  @NonNull
  public final ImageView xqbgSuntestImg;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share a type
   * such as LinearLayout, so swapping two of them still compiles but wires the fields to the wrong
   * views.
   */
  private FragmentMain1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appParentLayout,
      @NonNull LinearLayout appParentTypeBackground, @NonNull LinearLayout appStudentLayout,
      @NonNull LinearLayout appStudentTypeBackground, @NonNull LinearLayout appTeacherLayout,
      @NonNull LinearLayout appTeacherTypeBackground, @NonNull ImageView centerPersonImage,
      @NonNull ImageView closeImg, @NonNull RelativeLayout courseLive,
      @NonNull LinearLayout courseLiveLayout, @NonNull CustomListView courseLiveList,
      @NonNull RelativeLayout courseLiveMore, @NonNull RecyclerView courseLiveRv,
      @NonNull LinearLayout courseLiveTitle, @NonNull RecyclerView courseRecyclerView,
      @NonNull LinearLayout courseTitle, @NonNull PagerIndicator customIndicator,
      @NonNull ImageButton customServiceH5, @NonNull ImageView ivMessage, @NonNull ImageView ivNotice,
      @NonNull LinearLayout juniorKnowledge, @NonNull ImageView juniorKnowledgeImage,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout lineLayout1,
      @NonNull LinearLayout lineLayout2, @NonNull LinearLayout lineLayout3,
      @NonNull LinearLayout lineLayout6, @NonNull RelativeLayout mainCenter,
      @NonNull RelativeLayout mainFrame, @NonNull RelativeLayout mainMessage,
      @NonNull TextView mainNew1, @NonNull LinearLayout mainNew1Ll,
      @NonNull RelativeLayout mainNewsLy, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout mainSearch, @NonNull TextView mainTv, @NonNull ViewFlipper marqueeView,
      @NonNull RelativeLayout newProject, @NonNull ImageView newProjectGif,
      @NonNull ImageView newProjectImage, @NonNull LinearLayout newProjectLayout,
      @NonNull TextView newsDatatime, @NonNull ImageView newsIcon,
      @NonNull PullToRefreshView pullFromStart, @NonNull TextView recommendParentType,
      @NonNull TextView recommendStudentType, @NonNull TextView recommendTeacherType,
      @NonNull LinearLayout recommendedApp, @NonNull CustomListView recommendedAppParentList,
      @NonNull CustomListView recommendedAppStudentList,
      @NonNull CustomListView recommendedAppTeacherList, @NonNull RelativeLayout recommendedCourse,
      @NonNull RelativeLayout recommendedResource, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout resouceTitle, @NonNull LinearLayout resourceProject,
      @NonNull CustomListView resourceProjectList, @NonNull RelativeLayout resourceProjectMore,
      @NonNull LinearLayout resourceRecommendDaoxue,
      @NonNull LinearLayout resourceRecommendKaodian,
      @NonNull LinearLayout resourceRecommendSchool,
      @NonNull LinearLayout resourceRecommendYouke, @NonNull TextView scanTitle,
      @NonNull MainSliderLayout slider, @NonNull ImageView xqbgAiImg,
      @NonNull LinearLayout xqbgLayout, @NonNull RelativeLayout xqbgLayoutMore,
      @NonNull ImageView xqbgSuntestImg) {
    // No null checks are done here; the @NonNull annotations are not enforced at runtime. Non-null
    // values are guaranteed only because bind returns early on any missing view. Each field is
    // assigned exactly once.
    this.rootView = rootView;
    this.appParentLayout = appParentLayout;
    this.appParentTypeBackground = appParentTypeBackground;
    this.appStudentLayout = appStudentLayout;
    this.appStudentTypeBackground = appStudentTypeBackground;
    this.appTeacherLayout = appTeacherLayout;
    this.appTeacherTypeBackground = appTeacherTypeBackground;
    this.centerPersonImage = centerPersonImage;
    this.closeImg = closeImg;
    this.courseLive = courseLive;
    this.courseLiveLayout = courseLiveLayout;
    this.courseLiveList = courseLiveList;
    this.courseLiveMore = courseLiveMore;
    this.courseLiveRv = courseLiveRv;
    this.courseLiveTitle = courseLiveTitle;
    this.courseRecyclerView = courseRecyclerView;
    this.courseTitle = courseTitle;
    this.customIndicator = customIndicator;
    this.customServiceH5 = customServiceH5;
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
    this.mainNew1 = mainNew1;
    this.mainNew1Ll = mainNew1Ll;
    this.mainNewsLy = mainNewsLy;
    this.mainScrollView = mainScrollView;
    this.mainSearch = mainSearch;
    this.mainTv = mainTv;
    this.marqueeView = marqueeView;
    this.newProject = newProject;
    this.newProjectGif = newProjectGif;
    this.newProjectImage = newProjectImage;
    this.newProjectLayout = newProjectLayout;
    this.newsDatatime = newsDatatime;
    this.newsIcon = newsIcon;
    this.pullFromStart = pullFromStart;
    this.recommendParentType = recommendParentType;
    this.recommendStudentType = recommendStudentType;
    this.recommendTeacherType = recommendTeacherType;
    this.recommendedApp = recommendedApp;
    this.recommendedAppParentList = recommendedAppParentList;
    this.recommendedAppStudentList = recommendedAppStudentList;
    this.recommendedAppTeacherList = recommendedAppTeacherList;
    this.recommendedCourse = recommendedCourse;
    this.recommendedResource = recommendedResource;
    this.recyclerView = recyclerView;
    this.resouceTitle = resouceTitle;
    this.resourceProject = resourceProject;
    this.resourceProjectList = resourceProjectList;
    this.resourceProjectMore = resourceProjectMore;
    this.resourceRecommendDaoxue = resourceRecommendDaoxue;
    this.resourceRecommendKaodian = resourceRecommendKaodian;
    this.resourceRecommendSchool = resourceRecommendSchool;
    this.resourceRecommendYouke = resourceRecommendYouke;
    this.scanTitle = scanTitle;
    this.slider = slider;
    this.xqbgAiImg = xqbgAiImg;
    this.xqbgLayout = xqbgLayout;
    this.xqbgLayoutMore = xqbgLayoutMore;
    this.xqbgSuntestImg = xqbgSuntestImg;
  }

  /**
   * This satisfies ViewBinding while narrowing the return type to RelativeLayout, so callers get
   * the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object passed to bind. With inflate, that is the freshly inflated view and
    // never the parent.
    return rootView;
  }

  /**
   * Use this overload when the caller will attach the view itself. No parent is involved at all.
   */
  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root. The root's layout_
    // attributes therefore take effect only once a container adds it with its own params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true with a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is wanted. This
    // way parent only supplies LayoutParams, and the inflater returns the inflated root itself
    // instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_main1, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation. For example, with attachToParent true and a
      // non-null parent, the root is added as the parent's last child.
      parent.addView(root);
    }
    // Attaching happens before binding. If bind then throws for a missing id, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * This accepts any View and searches beneath it for each id. It works on a view inflated
   * elsewhere, provided that view is the root of this layout structure. The result type of
   * findChildViewById is inferred from the local variable. A view found under an id but of a
   * different class therefore causes a ClassCastException at that assignment, not the missing-id
   * error.
   */
  @NonNull
  public static FragmentMain1Binding bind(@NonNull View rootView) {
    // Every lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The labeled block is the only way to reach the throw below. A break always comes right after
    // id has been set, so id is definitely assigned there. The label and the String missingId
    // later are in separate Java namespaces and do not clash.
    missingId: {
      // The checks run in this fixed order. If both course_live and slider were absent, the error
      // would name course_live, because its check comes first.
      id = R.id.app_parent_layout;
      LinearLayout appParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appParentLayout == null) {
        break missingId;
      }

      id = R.id.app_parent_type_background;
      LinearLayout appParentTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (appParentTypeBackground == null) {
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

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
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

      // The local type CustomListView sets the inferred cast. If the layout declared another class
      // under course_live_list, binding would fail with a ClassCastException.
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

      // This is the second required view for the course_live area, checked right after
      // courseLiveMore. Removing either course_live_list or course_live_rv from the layout breaks
      // binding.
      id = R.id.course_live_rv;
      RecyclerView courseLiveRv = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveRv == null) {
        break missingId;
      }

      id = R.id.course_live_title;
      LinearLayout courseLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveTitle == null) {
        break missingId;
      }

      id = R.id.course_recycler_view;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.course_title;
      LinearLayout courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      // The id keeps its upper-case H5. The resource name reported on failure uses the exact
      // spelling of the entry.
      id = R.id.custom_service_H5;
      ImageButton customServiceH5 = ViewBindings.findChildViewById(rootView, id);
      if (customServiceH5 == null) {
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

      id = R.id.main_new1;
      TextView mainNew1 = ViewBindings.findChildViewById(rootView, id);
      if (mainNew1 == null) {
        break missingId;
      }

      id = R.id.main_new1_ll;
      LinearLayout mainNew1Ll = ViewBindings.findChildViewById(rootView, id);
      if (mainNew1Ll == null) {
        break missingId;
      }

      id = R.id.main_news_ly;
      RelativeLayout mainNewsLy = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsLy == null) {
        break missingId;
      }

      // The id main_scrollView mixes underscore and camel case, while the field is pure camel
      // case. The lookup has to use the id exactly as declared.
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

      id = R.id.news_datatime;
      TextView newsDatatime = ViewBindings.findChildViewById(rootView, id);
      if (newsDatatime == null) {
        break missingId;
      }

      id = R.id.news_icon;
      ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsIcon == null) {
        break missingId;
      }

      // The PullToRefreshView is fetched like any other view. bind sets no listener on it and
      // triggers no refresh.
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

      id = R.id.recommended_course;
      RelativeLayout recommendedCourse = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCourse == null) {
        break missingId;
      }

      id = R.id.recommended_resource;
      RelativeLayout recommendedResource = ViewBindings.findChildViewById(rootView, id);
      if (recommendedResource == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup uses the id resouce_title with that exact spelling, so changing only the layout
      // spelling makes this check fail.
      id = R.id.resouce_title;
      LinearLayout resouceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resouceTitle == null) {
        break missingId;
      }

      id = R.id.resource_project;
      LinearLayout resourceProject = ViewBindings.findChildViewById(rootView, id);
      if (resourceProject == null) {
        break missingId;
      }

      id = R.id.resource_project_list;
      CustomListView resourceProjectList = ViewBindings.findChildViewById(rootView, id);
      if (resourceProjectList == null) {
        break missingId;
      }

      id = R.id.resource_project_more;
      RelativeLayout resourceProjectMore = ViewBindings.findChildViewById(rootView, id);
      if (resourceProjectMore == null) {
        break missingId;
      }

      id = R.id.resource_recommend_daoxue;
      LinearLayout resourceRecommendDaoxue = ViewBindings.findChildViewById(rootView, id);
      if (resourceRecommendDaoxue == null) {
        break missingId;
      }

      id = R.id.resource_recommend_kaodian;
      LinearLayout resourceRecommendKaodian = ViewBindings.findChildViewById(rootView, id);
      if (resourceRecommendKaodian == null) {
        break missingId;
      }

      id = R.id.resource_recommend_school;
      LinearLayout resourceRecommendSchool = ViewBindings.findChildViewById(rootView, id);
      if (resourceRecommendSchool == null) {
        break missingId;
      }

      id = R.id.resource_recommend_youke;
      LinearLayout resourceRecommendYouke = ViewBindings.findChildViewById(rootView, id);
      if (resourceRecommendYouke == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      // The MainSliderLayout is looked up by the single-word id slider, so the field name and the
      // id coincide.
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

      // This is the 68th and last lookup. Passing it means every required view was found.
      id = R.id.xqbg_suntest_img;
      ImageView xqbgSuntestImg = ViewBindings.findChildViewById(rootView, id);
      if (xqbgSuntestImg == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. A root that is not a RelativeLayout
      // throws a ClassCastException here rather than the missing-id error. The arguments follow
      // the constructor's parameter order one for one.
      return new FragmentMain1Binding((RelativeLayout) rootView, appParentLayout,
          appParentTypeBackground, appStudentLayout, appStudentTypeBackground, appTeacherLayout,
          appTeacherTypeBackground, centerPersonImage, closeImg, courseLive, courseLiveLayout,
          courseLiveList, courseLiveMore, courseLiveRv, courseLiveTitle, courseRecyclerView,
          courseTitle, customIndicator, customServiceH5, ivMessage, ivNotice, juniorKnowledge,
          juniorKnowledgeImage, layoutBottom, lineLayout1, lineLayout2, lineLayout3, lineLayout6,
          mainCenter, mainFrame, mainMessage, mainNew1, mainNew1Ll, mainNewsLy, mainScrollView,
          mainSearch, mainTv, marqueeView, newProject, newProjectGif, newProjectImage,
          newProjectLayout, newsDatatime, newsIcon, pullFromStart, recommendParentType,
          recommendStudentType, recommendTeacherType, recommendedApp, recommendedAppParentList,
          recommendedAppStudentList, recommendedAppTeacherList, recommendedCourse,
          recommendedResource, recyclerView, resouceTitle, resourceProject, resourceProjectList,
          resourceProjectMore, resourceRecommendDaoxue, resourceRecommendKaodian,
          resourceRecommendSchool, resourceRecommendYouke, scanTitle, slider, xqbgAiImg, xqbgLayout,
          xqbgLayoutMore, xqbgSuntestImg);
    }
    // This is reached only through a break, so id still holds the id that failed. getResourceName
    // returns the package:type/entry form, for example com.cmcc.andedu_phone:id/slider when the
    // slider lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the full resource name appended. A caller catching it
    // can read which view was absent from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
