/*
 * Binds the views of the a2_fragment_campus_temp layout to typed final fields, so a screen can
 * reach its buttons, menus, red-dot text views, refresh container and list without repeated ID
 * lookups. Control enters through inflate, which builds the view tree from the layout resource and
 * passes its root to bind; bind can also be called directly on a tree that already exists. bind
 * resolves every child by ID and wraps the six included sub-layouts in their own binding objects.
 * Only then does it call the private constructor, so an instance is never built with a missing
 * view. Once built, the object only holds references and does no further work; getRoot hands back
 * the top RelativeLayout for display or attachment.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentCampusTempBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to RelativeLayout before storing it
   * here, so the layout's root must be that type. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoChild;

  @NonNull
  public final Button btnNoClass;

  @NonNull
  public final Button btnNoLogin;

  /**
   * One of several TextViews whose names end in RedDot. Like every field here it is only a
   * reference; its text and visibility are left entirely to the caller.
   */
  @NonNull
  public final TextView campusCircleRedDot;

  @NonNull
  public final FrameLayout classCampusCircleLn;

  @NonNull
  public final FrameLayout classCampusHcyCloud;

  @NonNull
  public final TextView hcyCloudRedDot;

  /**
   * Typed by the code as a RelativeLayout, not by its name prefix. bind assigns the child found
   * under iv_parent_no_data to a RelativeLayout local, so the layout must declare that class
   * there.
   */
  @NonNull
  public final RelativeLayout ivParentNoData;

  @NonNull
  public final LinearLayout layoutDataAdmin;

  @NonNull
  public final RelativeLayout layoutDataParent;

  @NonNull
  public final LinearLayout layoutDataParentMenu;

  @NonNull
  public final RelativeLayout layoutDataTeacher;

  @NonNull
  public final LinearLayout layoutDataTeacherMenu;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Holds a binding for an included sub-layout, not a plain view. It is built by
   * ItemCampusMessageLayoutBinding.bind from the child found under layout_message, and that
   * sub-layout's own children are reached through this object. layoutMessageAdmin is a second
   * instance of the same type, bound to a different child.
   */
  @NonNull
  public final ItemCampusMessageLayoutBinding layoutMessage;

  @NonNull
  public final ItemCampusMessageLayoutBinding layoutMessageAdmin;

  @NonNull
  public final LinearLayout layoutNoChild;

  @NonNull
  public final LinearLayout layoutNoClass;

  @NonNull
  public final LinearLayout layoutNoLogin;

  @NonNull
  public final LinearLayout layoutNoTeacherClass;

  /**
   * Binding for the child with ID layout_parent_refresh, built with
   * CustomRefreshDialogBinding.bind. It shares its type with layoutTeacherRefresh, but the two
   * wrap different child views found under different IDs.
   */
  @NonNull
  public final CustomRefreshDialogBinding layoutParentRefresh;

  @NonNull
  public final CustomRefreshDialogBinding layoutTeacherRefresh;

  @NonNull
  public final LinearLayout layoutUserIsWeb;

  /**
   * Typed as ImageView, whatever its name prefix suggests. The view under ll_class_person must be
   * an ImageView or a subclass of it, as must the other ll-prefixed image fields below.
   */
  @NonNull
  public final ImageView llClassPerson;

  /**
   * Typed as EduHeaderView. bind fetches it with the generic findChildViewById into an
   * EduHeaderView local, so any other class at ll_head fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final ImageView llHomework;

  @NonNull
  public final ImageView llNotice;

  @NonNull
  public final ImageView llNoticeLn;

  @NonNull
  public final ImageView llOfficeMsg;

  @NonNull
  public final ImageView llOfficeMsgLn;

  @NonNull
  public final ImageView llParentChat;

  @NonNull
  public final ImageView llParentContacts;

  @NonNull
  public final ImageView llParentNotice;

  @NonNull
  public final ImageView llParentWork;

  @NonNull
  public final ImageView message;

  /**
   * Binding for the sub-layout included at parent_campus_module. teacherCampusModule holds a
   * separate instance of the same binding type, made from the teacher_campus_module child.
   */
  @NonNull
  public final A2FragmentCampusTempModuleBinding parentCampusModule;

  @NonNull
  public final TextView parentChatRedDot;

  @NonNull
  public final TextView parentHomeworkRedDot;

  @NonNull
  public final TextView parentNoticeRedDot;

  /**
   * Held as a reference only. No adapter or layout manager is set on it here, so the caller has to
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewParent;

  /**
   * Refresh container from the SmartRefreshLayout library. Nothing is configured on it here and no
   * listener is attached.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final A2FragmentCampusTempModuleBinding teacherCampusModule;

  @NonNull
  public final ImageView teacherChat;

  @NonNull
  public final TextView teacherChatRedDot;

  @NonNull
  public final TextView teacherClassManageRedDot;

  @NonNull
  public final ImageView teacherContact;

  @NonNull
  public final ImageView teacherContactLn;

  @NonNull
  public final TextView teacherContactRedDot;

  @NonNull
  public final TextView teacherContactRedDotLn;

  @NonNull
  public final TextView teacherHomeworkRedDot;

  @NonNull
  public final TextView teacherNoticeRedDot;

  @NonNull
  public final TextView teacherNoticeRedDotLn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvParentMoreMsg;

  @NonNull
  public final TextView userInfo;

  /**
   * Kept as a plain View because bind asks for no narrower type, so any view class at
   * view_status_bar is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference it is given
   * and checks nothing, relying on bind to have found every view first. The argument order must
   * match the call in bind exactly. Many neighbouring parameters share a type, so swapping two
   * TextViews or two ImageViews would still compile.
   */
  private A2FragmentCampusTempBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoChild,
      @NonNull Button btnNoClass, @NonNull Button btnNoLogin, @NonNull TextView campusCircleRedDot,
      @NonNull FrameLayout classCampusCircleLn, @NonNull FrameLayout classCampusHcyCloud,
      @NonNull TextView hcyCloudRedDot, @NonNull RelativeLayout ivParentNoData,
      @NonNull LinearLayout layoutDataAdmin, @NonNull RelativeLayout layoutDataParent,
      @NonNull LinearLayout layoutDataParentMenu, @NonNull RelativeLayout layoutDataTeacher,
      @NonNull LinearLayout layoutDataTeacherMenu, @NonNull LinearLayout layoutLogin,
      @NonNull ItemCampusMessageLayoutBinding layoutMessage,
      @NonNull ItemCampusMessageLayoutBinding layoutMessageAdmin,
      @NonNull LinearLayout layoutNoChild, @NonNull LinearLayout layoutNoClass,
      @NonNull LinearLayout layoutNoLogin, @NonNull LinearLayout layoutNoTeacherClass,
      @NonNull CustomRefreshDialogBinding layoutParentRefresh,
      @NonNull CustomRefreshDialogBinding layoutTeacherRefresh,
      @NonNull LinearLayout layoutUserIsWeb, @NonNull ImageView llClassPerson,
      @NonNull EduHeaderView llHead, @NonNull ImageView llHomework, @NonNull ImageView llNotice,
      @NonNull ImageView llNoticeLn, @NonNull ImageView llOfficeMsg,
      @NonNull ImageView llOfficeMsgLn, @NonNull ImageView llParentChat,
      @NonNull ImageView llParentContacts, @NonNull ImageView llParentNotice,
      @NonNull ImageView llParentWork, @NonNull ImageView message,
      @NonNull A2FragmentCampusTempModuleBinding parentCampusModule,
      @NonNull TextView parentChatRedDot, @NonNull TextView parentHomeworkRedDot,
      @NonNull TextView parentNoticeRedDot, @NonNull RecyclerView recyclerViewParent,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull A2FragmentCampusTempModuleBinding teacherCampusModule,
      @NonNull ImageView teacherChat, @NonNull TextView teacherChatRedDot,
      @NonNull TextView teacherClassManageRedDot, @NonNull ImageView teacherContact,
      @NonNull ImageView teacherContactLn, @NonNull TextView teacherContactRedDot,
      @NonNull TextView teacherContactRedDotLn, @NonNull TextView teacherHomeworkRedDot,
      @NonNull TextView teacherNoticeRedDot, @NonNull TextView teacherNoticeRedDotLn,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvParentMoreMsg,
      @NonNull TextView userInfo, @NonNull View viewStatusBar) {
    // These are plain assignments only. All fields are final, so the references fixed here last
    // for the life of the binding.
    this.rootView = rootView;
    this.btnNoChild = btnNoChild;
    this.btnNoClass = btnNoClass;
    this.btnNoLogin = btnNoLogin;
    this.campusCircleRedDot = campusCircleRedDot;
    this.classCampusCircleLn = classCampusCircleLn;
    this.classCampusHcyCloud = classCampusHcyCloud;
    this.hcyCloudRedDot = hcyCloudRedDot;
    this.ivParentNoData = ivParentNoData;
    this.layoutDataAdmin = layoutDataAdmin;
    this.layoutDataParent = layoutDataParent;
    this.layoutDataParentMenu = layoutDataParentMenu;
    this.layoutDataTeacher = layoutDataTeacher;
    this.layoutDataTeacherMenu = layoutDataTeacherMenu;
    this.layoutLogin = layoutLogin;
    this.layoutMessage = layoutMessage;
    this.layoutMessageAdmin = layoutMessageAdmin;
    this.layoutNoChild = layoutNoChild;
    this.layoutNoClass = layoutNoClass;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutNoTeacherClass = layoutNoTeacherClass;
    this.layoutParentRefresh = layoutParentRefresh;
    this.layoutTeacherRefresh = layoutTeacherRefresh;
    this.layoutUserIsWeb = layoutUserIsWeb;
    this.llClassPerson = llClassPerson;
    this.llHead = llHead;
    this.llHomework = llHomework;
    this.llNotice = llNotice;
    this.llNoticeLn = llNoticeLn;
    this.llOfficeMsg = llOfficeMsg;
    this.llOfficeMsgLn = llOfficeMsgLn;
    this.llParentChat = llParentChat;
    this.llParentContacts = llParentContacts;
    this.llParentNotice = llParentNotice;
    this.llParentWork = llParentWork;
    this.message = message;
    this.parentCampusModule = parentCampusModule;
    this.parentChatRedDot = parentChatRedDot;
    this.parentHomeworkRedDot = parentHomeworkRedDot;
    this.parentNoticeRedDot = parentNoticeRedDot;
    this.recyclerViewParent = recyclerViewParent;
    this.smartRefresh = smartRefresh;
    this.teacherCampusModule = teacherCampusModule;
    this.teacherChat = teacherChat;
    this.teacherChatRedDot = teacherChatRedDot;
    this.teacherClassManageRedDot = teacherClassManageRedDot;
    this.teacherContact = teacherContact;
    this.teacherContactLn = teacherContactLn;
    this.teacherContactRedDot = teacherContactRedDot;
    this.teacherContactRedDotLn = teacherContactRedDotLn;
    this.teacherHomeworkRedDot = teacherHomeworkRedDot;
    this.teacherNoticeRedDot = teacherNoticeRedDot;
    this.teacherNoticeRedDotLn = teacherNoticeRedDotLn;
    this.titleLayout = titleLayout;
    this.tvParentMoreMsg = tvParentMoreMsg;
    this.userInfo = userInfo;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attachment. Layout parameters declared on the root
   * have no parent to be resolved against, and adding the root to a hierarchy is left to the
   * caller.
   */
  @NonNull
  public static A2FragmentCampusTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If parent is passed with attachToParent false,
   * the inflater can use it to build layout params for the root without adding the root. If
   * attachToParent is true, parent must be non-null, because it is dereferenced directly below.
   */
  @NonNull
  public static A2FragmentCampusTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attachment
    // requested, LayoutInflater.inflate would return the parent instead of the layout's own top
    // view, and bind needs that top view.
    View root = inflater.inflate(R.layout.a2_fragment_campus_temp, parent, false);
    // Example: inflate(inflater, container, true) inflates with container for params, adds root to
    // container here, then binds root. With false, root is bound and returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. A missing view therefore raises the exception with root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether freshly inflated or obtained elsewhere.
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView. Each result is assigned to a typed local, so a child of the wrong class fails with
   * ClassCastException instead of the missing-view exception. rootView itself must be a
   * RelativeLayout, since it is cast on return.
   */
  @NonNull
  public static A2FragmentCampusTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block serves as the single exit on failure. Each null check breaks out with id
    // still set to the ID that failed, and the success path returns from inside the block, so the
    // code after it runs only on failure. Example: if btn_no_class is absent, id holds
    // R.id.btn_no_class at the break, and that ID's name goes into the exception message.
    missingId: {
      // One shared id variable is reassigned before each lookup instead of using a constant per
      // view, because the code after the block reads it to learn which lookup failed.
      id = R.id.btn_no_child;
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

      id = R.id.campus_circle_red_dot;
      TextView campusCircleRedDot = ViewBindings.findChildViewById(rootView, id);
      if (campusCircleRedDot == null) {
        break missingId;
      }

      id = R.id.class_campus_circle_ln;
      FrameLayout classCampusCircleLn = ViewBindings.findChildViewById(rootView, id);
      if (classCampusCircleLn == null) {
        break missingId;
      }

      id = R.id.class_campus_hcy_cloud;
      FrameLayout classCampusHcyCloud = ViewBindings.findChildViewById(rootView, id);
      if (classCampusHcyCloud == null) {
        break missingId;
      }

      id = R.id.hcy_cloud_red_dot;
      TextView hcyCloudRedDot = ViewBindings.findChildViewById(rootView, id);
      if (hcyCloudRedDot == null) {
        break missingId;
      }

      id = R.id.iv_parent_no_data;
      RelativeLayout ivParentNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivParentNoData == null) {
        break missingId;
      }

      id = R.id.layout_data_admin;
      LinearLayout layoutDataAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataAdmin == null) {
        break missingId;
      }

      id = R.id.layout_data_parent;
      RelativeLayout layoutDataParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataParent == null) {
        break missingId;
      }

      id = R.id.layout_data_parent_menu;
      LinearLayout layoutDataParentMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataParentMenu == null) {
        break missingId;
      }

      id = R.id.layout_data_teacher;
      RelativeLayout layoutDataTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTeacher == null) {
        break missingId;
      }

      id = R.id.layout_data_teacher_menu;
      LinearLayout layoutDataTeacherMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTeacherMenu == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      // Included sub-layouts are first found as plain Views and null-checked like any other child.
      // Only then are they passed to their binding's bind, which resolves the sub-layout's own
      // children. A failure inside that nested bind is thrown from there and is not reported
      // through id here.
      id = R.id.layout_message;
      View layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }
      ItemCampusMessageLayoutBinding binding_layoutMessage = ItemCampusMessageLayoutBinding.bind(layoutMessage);

      id = R.id.layout_message_admin;
      View layoutMessageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageAdmin == null) {
        break missingId;
      }
      ItemCampusMessageLayoutBinding binding_layoutMessageAdmin = ItemCampusMessageLayoutBinding.bind(layoutMessageAdmin);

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

      // Same two-step pattern as layout_message: lookup and null check first, then the nested
      // CustomRefreshDialogBinding.bind once the child is known to exist.
      id = R.id.layout_parent_refresh;
      View layoutParentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentRefresh == null) {
        break missingId;
      }
      CustomRefreshDialogBinding binding_layoutParentRefresh = CustomRefreshDialogBinding.bind(layoutParentRefresh);

      id = R.id.layout_teacher_refresh;
      View layoutTeacherRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacherRefresh == null) {
        break missingId;
      }
      CustomRefreshDialogBinding binding_layoutTeacherRefresh = CustomRefreshDialogBinding.bind(layoutTeacherRefresh);

      id = R.id.layout_user_is_web;
      LinearLayout layoutUserIsWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserIsWeb == null) {
        break missingId;
      }

      id = R.id.ll_class_person;
      ImageView llClassPerson = ViewBindings.findChildViewById(rootView, id);
      if (llClassPerson == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_homework;
      ImageView llHomework = ViewBindings.findChildViewById(rootView, id);
      if (llHomework == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      ImageView llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice_ln;
      ImageView llNoticeLn = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeLn == null) {
        break missingId;
      }

      id = R.id.ll_office_msg;
      ImageView llOfficeMsg = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeMsg == null) {
        break missingId;
      }

      id = R.id.ll_office_msg_ln;
      ImageView llOfficeMsgLn = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeMsgLn == null) {
        break missingId;
      }

      id = R.id.ll_parent_chat;
      ImageView llParentChat = ViewBindings.findChildViewById(rootView, id);
      if (llParentChat == null) {
        break missingId;
      }

      id = R.id.ll_parent_contacts;
      ImageView llParentContacts = ViewBindings.findChildViewById(rootView, id);
      if (llParentContacts == null) {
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

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The parent and teacher modules reuse one binding type. Each call to
      // A2FragmentCampusTempModuleBinding.bind yields a separate object over its own child view.
      id = R.id.parent_campus_module;
      View parentCampusModule = ViewBindings.findChildViewById(rootView, id);
      if (parentCampusModule == null) {
        break missingId;
      }
      A2FragmentCampusTempModuleBinding binding_parentCampusModule = A2FragmentCampusTempModuleBinding.bind(parentCampusModule);

      id = R.id.parent_chat_red_dot;
      TextView parentChatRedDot = ViewBindings.findChildViewById(rootView, id);
      if (parentChatRedDot == null) {
        break missingId;
      }

      id = R.id.parent_homework_red_dot;
      TextView parentHomeworkRedDot = ViewBindings.findChildViewById(rootView, id);
      if (parentHomeworkRedDot == null) {
        break missingId;
      }

      id = R.id.parent_notice_red_dot;
      TextView parentNoticeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (parentNoticeRedDot == null) {
        break missingId;
      }

      id = R.id.recyclerView_parent;
      RecyclerView recyclerViewParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.teacher_campus_module;
      View teacherCampusModule = ViewBindings.findChildViewById(rootView, id);
      if (teacherCampusModule == null) {
        break missingId;
      }
      A2FragmentCampusTempModuleBinding binding_teacherCampusModule = A2FragmentCampusTempModuleBinding.bind(teacherCampusModule);

      id = R.id.teacher_chat;
      ImageView teacherChat = ViewBindings.findChildViewById(rootView, id);
      if (teacherChat == null) {
        break missingId;
      }

      id = R.id.teacher_chat_red_dot;
      TextView teacherChatRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherChatRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_class_manage_red_dot;
      TextView teacherClassManageRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherClassManageRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_contact;
      ImageView teacherContact = ViewBindings.findChildViewById(rootView, id);
      if (teacherContact == null) {
        break missingId;
      }

      id = R.id.teacher_contact_ln;
      ImageView teacherContactLn = ViewBindings.findChildViewById(rootView, id);
      if (teacherContactLn == null) {
        break missingId;
      }

      id = R.id.teacher_contact_red_dot;
      TextView teacherContactRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherContactRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_contact_red_dot_ln;
      TextView teacherContactRedDotLn = ViewBindings.findChildViewById(rootView, id);
      if (teacherContactRedDotLn == null) {
        break missingId;
      }

      id = R.id.teacher_homework_red_dot;
      TextView teacherHomeworkRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherHomeworkRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_notice_red_dot;
      TextView teacherNoticeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (teacherNoticeRedDot == null) {
        break missingId;
      }

      id = R.id.teacher_notice_red_dot_ln;
      TextView teacherNoticeRedDotLn = ViewBindings.findChildViewById(rootView, id);
      if (teacherNoticeRedDotLn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_parent_more_msg;
      TextView tvParentMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvParentMoreMsg == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every lookup above
      // returned non-null.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested bindings passed in
      // place of the raw views they wrap. The cast of rootView throws ClassCastException if the
      // root is not a RelativeLayout.
      return new A2FragmentCampusTempBinding((RelativeLayout) rootView, btnNoChild, btnNoClass,
          btnNoLogin, campusCircleRedDot, classCampusCircleLn, classCampusHcyCloud, hcyCloudRedDot,
          ivParentNoData, layoutDataAdmin, layoutDataParent, layoutDataParentMenu,
          layoutDataTeacher, layoutDataTeacherMenu, layoutLogin, binding_layoutMessage,
          binding_layoutMessageAdmin, layoutNoChild, layoutNoClass, layoutNoLogin,
          layoutNoTeacherClass, binding_layoutParentRefresh, binding_layoutTeacherRefresh,
          layoutUserIsWeb, llClassPerson, llHead, llHomework, llNotice, llNoticeLn, llOfficeMsg,
          llOfficeMsgLn, llParentChat, llParentContacts, llParentNotice, llParentWork, message,
          binding_parentCampusModule, parentChatRedDot, parentHomeworkRedDot, parentNoticeRedDot,
          recyclerViewParent, smartRefresh, binding_teacherCampusModule, teacherChat,
          teacherChatRedDot, teacherClassManageRedDot, teacherContact, teacherContactLn,
          teacherContactRedDot, teacherContactRedDotLn, teacherHomeworkRedDot, teacherNoticeRedDot,
          teacherNoticeRedDotLn, titleLayout, tvParentMoreMsg, userInfo, viewStatusBar);
    }
    // Reached only through a break from the block above. getResourceName turns the failing numeric
    // ID into its full resource name for the message, and itself throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingIdName = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and inflate either get a
    // fully populated binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
