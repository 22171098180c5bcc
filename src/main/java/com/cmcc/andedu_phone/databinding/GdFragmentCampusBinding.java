/*
 * Binds the gd_fragment_campus layout to a holder of 39 typed child views plus its RelativeLayout
 * root. inflate loads the layout and hands its root to bind. bind looks up every child by id in a
 * fixed order, storing each in a local, and only if all are found passes them to the private
 * constructor. The first id that cannot be found ends the search and becomes the subject of a
 * NullPointerException, so a layout missing any one of these views cannot produce a partially
 * filled holder. Callers then read the public final fields directly instead of repeating
 * findViewById.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field holds the view found under the id of the matching snake_case name. Its
 * declared type is also the type the view must have in the layout for bind to succeed.
 */
public final class GdFragmentCampusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from btn_no_child, btn_no_class and btn_no_login. Like every field here, each is final
   * and assigned only by the constructor.
   */
  @NonNull
  public final Button btnNoChild;

  @NonNull
  public final Button btnNoClass;

  @NonNull
  public final Button btnNoLogin;

  /**
   * The seven layout_* ids must each resolve to a LinearLayout, because bind casts them to that
   * type.
   */
  @NonNull
  public final LinearLayout layoutDataParent;

  @NonNull
  public final LinearLayout layoutDataTeacher;

  @NonNull
  public final LinearLayout layoutNoChild;

  @NonNull
  public final LinearLayout layoutNoClass;

  @NonNull
  public final LinearLayout layoutNoLogin;

  @NonNull
  public final LinearLayout layoutNoTeacherClass;

  @NonNull
  public final LinearLayout layoutUserIsWeb;

  /**
   * Typed as EduHeaderView, so the ll_head view in the layout must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final EduHeaderView llHead;

  /**
   * The ll_parent_* and ll_teacher_* ids are bound as ImageView, so each of these eight views must
   * be an ImageView in the layout whatever its prefix.
   */
  @NonNull
  public final ImageView llParentContacts;

  @NonNull
  public final ImageView llParentDynamic;

  @NonNull
  public final ImageView llParentNotice;

  @NonNull
  public final ImageView llParentWork;

  @NonNull
  public final ImageView llTeacherContacts;

  @NonNull
  public final ImageView llTeacherDynamic;

  @NonNull
  public final ImageView llTeacherNotice;

  @NonNull
  public final ImageView llTeacherWork;

  /**
   * The four parent_class_* and, further down, four teacher_class_* ids are bound as FrameLayout.
   */
  @NonNull
  public final FrameLayout parentClassAttend;

  @NonNull
  public final FrameLayout parentClassCloud;

  @NonNull
  public final FrameLayout parentClassSchedule;

  @NonNull
  public final FrameLayout parentClassScore;

  /**
   * The eight *_red_dot ids, four for parent and four for teacher, are bound as TextView.
   */
  @NonNull
  public final TextView parentContactsRedDot;

  @NonNull
  public final TextView parentDynamicRedDot;

  @NonNull
  public final TextView parentScoreRedDot;

  @NonNull
  public final TextView parentWorkRedDot;

  /**
   * Comes from the SmartRefreshLayout library class, so the smart_refresh view must be of that
   * class for binding to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final FrameLayout teacherClassCloud;

  @NonNull
  public final FrameLayout teacherClassManage;

  @NonNull
  public final FrameLayout teacherClassSchedule;

  @NonNull
  public final FrameLayout teacherClassScore;

  @NonNull
  public final TextView teacherContactsRedDot;

  @NonNull
  public final TextView teacherDynamicRedDot;

  @NonNull
  public final TextView teacherScoreRedDot;

  @NonNull
  public final TextView teacherWorkRedDot;

  @NonNull
  public final TextView userInfo;

  /**
   * Bound from the id user_info_2, not user_info2.
   */
  @NonNull
  public final TextView userInfo2;

  /**
   * Declared as plain View, so the view_status_bar id may name any view class without a cast
   * failure.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private so that only bind can create instances, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private GdFragmentCampusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoChild,
      @NonNull Button btnNoClass, @NonNull Button btnNoLogin,
      @NonNull LinearLayout layoutDataParent, @NonNull LinearLayout layoutDataTeacher,
      @NonNull LinearLayout layoutNoChild, @NonNull LinearLayout layoutNoClass,
      @NonNull LinearLayout layoutNoLogin, @NonNull LinearLayout layoutNoTeacherClass,
      @NonNull LinearLayout layoutUserIsWeb, @NonNull EduHeaderView llHead,
      @NonNull ImageView llParentContacts, @NonNull ImageView llParentDynamic,
      @NonNull ImageView llParentNotice, @NonNull ImageView llParentWork,
      @NonNull ImageView llTeacherContacts, @NonNull ImageView llTeacherDynamic,
      @NonNull ImageView llTeacherNotice, @NonNull ImageView llTeacherWork,
      @NonNull FrameLayout parentClassAttend, @NonNull FrameLayout parentClassCloud,
      @NonNull FrameLayout parentClassSchedule, @NonNull FrameLayout parentClassScore,
      @NonNull TextView parentContactsRedDot, @NonNull TextView parentDynamicRedDot,
      @NonNull TextView parentScoreRedDot, @NonNull TextView parentWorkRedDot,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull FrameLayout teacherClassCloud,
      @NonNull FrameLayout teacherClassManage, @NonNull FrameLayout teacherClassSchedule,
      @NonNull FrameLayout teacherClassScore, @NonNull TextView teacherContactsRedDot,
      @NonNull TextView teacherDynamicRedDot, @NonNull TextView teacherScoreRedDot,
      @NonNull TextView teacherWorkRedDot, @NonNull TextView userInfo, @NonNull TextView userInfo2,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnNoChild = btnNoChild;
    this.btnNoClass = btnNoClass;
    this.btnNoLogin = btnNoLogin;
    this.layoutDataParent = layoutDataParent;
    this.layoutDataTeacher = layoutDataTeacher;
    this.layoutNoChild = layoutNoChild;
    this.layoutNoClass = layoutNoClass;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutNoTeacherClass = layoutNoTeacherClass;
    this.layoutUserIsWeb = layoutUserIsWeb;
    this.llHead = llHead;
    this.llParentContacts = llParentContacts;
    this.llParentDynamic = llParentDynamic;
    this.llParentNotice = llParentNotice;
    this.llParentWork = llParentWork;
    this.llTeacherContacts = llTeacherContacts;
    this.llTeacherDynamic = llTeacherDynamic;
    this.llTeacherNotice = llTeacherNotice;
    this.llTeacherWork = llTeacherWork;
    this.parentClassAttend = parentClassAttend;
    this.parentClassCloud = parentClassCloud;
    this.parentClassSchedule = parentClassSchedule;
    this.parentClassScore = parentClassScore;
    this.parentContactsRedDot = parentContactsRedDot;
    this.parentDynamicRedDot = parentDynamicRedDot;
    this.parentScoreRedDot = parentScoreRedDot;
    this.parentWorkRedDot = parentWorkRedDot;
    this.smartRefresh = smartRefresh;
    this.teacherClassCloud = teacherClassCloud;
    this.teacherClassManage = teacherClassManage;
    this.teacherClassSchedule = teacherClassSchedule;
    this.teacherClassScore = teacherClassScore;
    this.teacherContactsRedDot = teacherContactsRedDot;
    this.teacherDynamicRedDot = teacherDynamicRedDot;
    this.teacherScoreRedDot = teacherScoreRedDot;
    this.teacherWorkRedDot = teacherWorkRedDot;
    this.userInfo = userInfo;
    this.userInfo2 = userInfo2;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdFragmentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdFragmentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here so parent only supplies layout parameters. Attaching
    // happens below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gd_fragment_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdFragmentCampusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception names the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw. At that point id still holds the value of the failed lookup. For
    // example, if every view through layout_no_login exists but layout_no_teacher_class does not,
    // eight lookups succeed, id is set to layout_no_teacher_class and the remaining thirty are
    // never tried.
    missingId: {
      id = R.id.btn_no_child;
      // findChildViewById searches the views under rootView, and its result is cast to the local's
      // declared type. A view with this id but a different class therefore raises
      // ClassCastException instead of reaching the missing-view path.
      Button btnNoChild = ViewBindings.findChildViewById(rootView, id);
      if (btnNoChild == null) {
        break missingId;
      }

      id = R.id.btn_no_class;
      Button btnNoClass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoClass == null) {
        break missingId;
      }

      id = R.id.btn_no_login;
      Button btnNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLogin == null) {
        break missingId;
      }

      id = R.id.layout_data_parent;
      LinearLayout layoutDataParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataParent == null) {
        break missingId;
      }

      id = R.id.layout_data_teacher;
      LinearLayout layoutDataTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTeacher == null) {
        break missingId;
      }

      id = R.id.layout_no_child;
      LinearLayout layoutNoChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChild == null) {
        break missingId;
      }

      id = R.id.layout_no_class;
      LinearLayout layoutNoClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoClass == null) {
        break missingId;
      }

      id = R.id.layout_no_login;
      LinearLayout layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }

      id = R.id.layout_no_teacher_class;
      LinearLayout layoutNoTeacherClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTeacherClass == null) {
        break missingId;
      }

      id = R.id.layout_user_is_web;
      LinearLayout layoutUserIsWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserIsWeb == null) {
        break missingId;
      }

      // This lookup is the only one cast to EduHeaderView, so a plain view with the ll_head id
      // fails here.
      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_parent_contacts;
      ImageView llParentContacts = ViewBindings.findChildViewById(rootView, id);
      if (llParentContacts == null) {
        break missingId;
      }

      id = R.id.ll_parent_dynamic;
      ImageView llParentDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llParentDynamic == null) {
        break missingId;
      }

      id = R.id.ll_parent_notice;
      ImageView llParentNotice = ViewBindings.findChildViewById(rootView, id);
      if (llParentNotice == null) {
        break missingId;
      }

      id = R.id.ll_parent_work;
      ImageView llParentWork = ViewBindings.findChildViewById(rootView, id);
      if (llParentWork == null) {
        break missingId;
      }

      id = R.id.ll_teacher_contacts;
      ImageView llTeacherContacts = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherContacts == null) {
        break missingId;
      }

      id = R.id.ll_teacher_dynamic;
      ImageView llTeacherDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherDynamic == null) {
        break missingId;
      }

      id = R.id.ll_teacher_notice;
      ImageView llTeacherNotice = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherNotice == null) {
        break missingId;
      }

      id = R.id.ll_teacher_work;
      ImageView llTeacherWork = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherWork == null) {
        break missingId;
      }

      // Lookups follow the field order, so the parent_class_* views are checked before the red-dot
      // views and before smart_refresh.
      id = R.id.parent_class_attend;
      FrameLayout parentClassAttend = ViewBindings.findChildViewById(rootView, id);
      if (parentClassAttend == null) {
        break missingId;
      }

      id = R.id.parent_class_cloud;
      FrameLayout parentClassCloud = ViewBindings.findChildViewById(rootView, id);
      if (parentClassCloud == null) {
        break missingId;
      }

      id = R.id.parent_class_schedule;
      FrameLayout parentClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (parentClassSchedule == null) {
        break missingId;
      }

      id = R.id.parent_class_score;
      FrameLayout parentClassScore = ViewBindings.findChildViewById(rootView, id);
      if (parentClassScore == null) {
        break missingId;
      }

      id = R.id.parent_contacts_red_dot;
      TextView parentContactsRedDot = ViewBindings.findChildViewById(rootView, id);
      if (parentContactsRedDot == null) {
        break missingId;
      }

      id = R.id.parent_dynamic_red_dot;
      TextView parentDynamicRedDot = ViewBindings.findChildViewById(rootView, id);
      if (parentDynamicRedDot == null) {
        break missingId;
      }

      id = R.id.parent_score_red_dot;
      TextView parentScoreRedDot = ViewBindings.findChildViewById(rootView, id);
      if (parentScoreRedDot == null) {
        break missingId;
      }

      id = R.id.parent_work_red_dot;
      TextView parentWorkRedDot = ViewBindings.findChildViewById(rootView, id);
      if (parentWorkRedDot == null) {
        break missingId;
      }

      // Only a SmartRefreshLayout, or a subclass of it, under this id passes the cast.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.teacher_class_cloud;
      FrameLayout teacherClassCloud = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassCloud == null) {
        break missingId;
      }

      id = R.id.teacher_class_manage;
      FrameLayout teacherClassManage = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassManage == null) {
        break missingId;
      }

      id = R.id.teacher_class_schedule;
      FrameLayout teacherClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassSchedule == null) {
        break missingId;
      }

      id = R.id.teacher_class_score;
      FrameLayout teacherClassScore = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassScore == null) {
        break missingId;
      }

      id = R.id.teacher_contacts_red_dot;
      TextView teacherContactsRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherContactsRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_dynamic_red_dot;
      TextView teacherDynamicRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherDynamicRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_score_red_dot;
      TextView teacherScoreRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherScoreRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_work_red_dot;
      TextView teacherWorkRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherWorkRedDot == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The id resource is user_info_2, so renaming it in the layout breaks this lookup while the
      // field name stays userInfo2.
      id = R.id.user_info_2;
      TextView userInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (userInfo2 == null) {
        break missingId;
      }

      // Assigning to View needs no narrowing, so this lookup can only fail by returning null.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The arguments follow the lookup order one for one. The root itself is never searched for
      // an id; it is only cast, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new GdFragmentCampusBinding((RelativeLayout) rootView, btnNoChild, btnNoClass,
          btnNoLogin, layoutDataParent, layoutDataTeacher, layoutNoChild, layoutNoClass, layoutNoLogin,
          layoutNoTeacherClass, layoutUserIsWeb, llHead, llParentContacts, llParentDynamic,
          llParentNotice, llParentWork, llTeacherContacts, llTeacherDynamic, llTeacherNotice,
          llTeacherWork, parentClassAttend, parentClassCloud, parentClassSchedule, parentClassScore,
          parentContactsRedDot, parentDynamicRedDot, parentScoreRedDot, parentWorkRedDot, smartRefresh,
          teacherClassCloud, teacherClassManage, teacherClassSchedule, teacherClassScore,
          teacherContactsRedDot, teacherDynamicRedDot, teacherScoreRedDot, teacherWorkRedDot, userInfo,
          userInfo2, viewStatusBar);
    }
    // getResourceName converts the recorded id back to its package-qualified resource name. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing smart_refresh, for
    // instance, produces a message ending in its qualified id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
