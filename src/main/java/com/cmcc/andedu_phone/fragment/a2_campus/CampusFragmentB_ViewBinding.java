/*
 * Connects a CampusFragmentB to the views of its inflated layout and routes their clicks back to
 * it. The constructor looks each view up by id in the source view and stores most of them in the
 * fragment's fields. It also puts a debounced click listener on each clickable view, and every
 * listener forwards to the fragment's single onViewClicked method. References to the clickable
 * views stay in this binder so that unbind can detach those listeners and clear the fragment's
 * fields. unbind is meant to run once after construction; a second call throws.
 */
package com.cmcc.andedu_phone.fragment.a2_campus;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CampusFragmentB_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is also how a repeated unbind is
   * detected.
   */
  private CampusFragmentB target;

  /**
   * Each View field below holds a clickable view only so that unbind can remove its listener. Only
   * the view kept here is also stored in a fragment field (addChild).
   */
  private View btnNoChild;

  private View btnNoLogin;

  private View btnNoClass;

  private View tvParentMoreMsg;

  private View llOfficeMsg;

  private View teacherContact;

  private View teacherChat;

  private View llHomework;

  private View llNotice;

  private View llClassPerson;

  private View teacherReceiveBox;

  private View teacherSendBox;

  private View teacherDraftBox;

  private View llParentContacts;

  private View llParentChat;

  private View llParentWork;

  private View llParentNotice;

  private View llOfficeMsgLn;

  private View llNoticeLn;

  private View teacherContactLn;

  private View classCampusCircleLn;

  private View classCampusHcyCloud;

  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType. A missing id, or a view whose
   * class does not match the requested type, fails construction with an exception that names the
   * field or method in the quoted description, instead of leaving a null field. The source must
   * therefore be the inflated layout that contains all of these ids.
   */
  public CampusFragmentB_ViewBinding(final CampusFragmentB target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so that one lookup can be both wired to a
    // listener and remembered in its own field.
    View view;
    // The status bar view is kept as a plain View, so any view class with this id is accepted.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.layoutNoLogin = Utils.findRequiredViewAsType(source, R.id.layout_no_login, "field 'layoutNoLogin'", LinearLayout.class);
    target.layoutUserIsWeb = Utils.findRequiredViewAsType(source, R.id.layout_user_is_web, "field 'layoutUserIsWeb'", LinearLayout.class);
    target.layoutNoChild = Utils.findRequiredViewAsType(source, R.id.layout_no_child, "field 'layoutNoChild'", LinearLayout.class);
    target.layoutNoClazz = Utils.findRequiredViewAsType(source, R.id.layout_no_class, "field 'layoutNoClazz'", LinearLayout.class);
    target.layoutNoTeacherClass = Utils.findRequiredViewAsType(source, R.id.layout_no_teacher_class, "field 'layoutNoTeacherClass'", LinearLayout.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'textInfo'", TextView.class);
    // This is the only view bound both to a fragment field and to a click handler. It is looked up
    // once as a plain View and then cast to Button for the field, and the uncast View is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_no_child, "field 'addChild' and method 'onViewClicked'");
    target.addChild = Utils.castView(view, R.id.btn_no_child, "field 'addChild'", Button.class);
    btnNoChild = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable step runs, so
    // a quick double tap calls onViewClicked once. Every listener here calls the same method, so
    // the handler must tell the sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.layoutDataParent = Utils.findRequiredViewAsType(source, R.id.layout_data_parent, "field 'layoutDataParent'", LinearLayout.class);
    target.layoutDataAdmin = Utils.findRequiredViewAsType(source, R.id.layout_data_admin, "field 'layoutDataAdmin'", LinearLayout.class);
    target.recyclerViewParent = Utils.findRequiredViewAsType(source, R.id.recyclerView_parent, "field 'recyclerViewParent'", RecyclerView.class);
    // This view is requested as a RelativeLayout, so the layout element with this id must be a
    // RelativeLayout or a subclass, otherwise the cast fails at construction.
    target.ivParentNoData = Utils.findRequiredViewAsType(source, R.id.iv_parent_no_data, "field 'ivParentNoData'", RelativeLayout.class);
    target.layoutDataTeacher = Utils.findRequiredViewAsType(source, R.id.layout_data_teacher, "field 'layoutDataTeacher'", LinearLayout.class);
    // The badge views are bound as TextView, and their field names differ from their ids:
    // redDotTeacherOffice reads teacher_receive_box_red_dot. Search by id when tracing them in the
    // layout.
    target.redDotTeacherOffice = Utils.findRequiredViewAsType(source, R.id.teacher_receive_box_red_dot, "field 'redDotTeacherOffice'", TextView.class);
    target.redDotTeacherClassManage = Utils.findRequiredViewAsType(source, R.id.teacher_class_manage_red_dot, "field 'redDotTeacherClassManage'", TextView.class);
    target.redDotTeacherChat = Utils.findRequiredViewAsType(source, R.id.teacher_chat_red_dot, "field 'redDotTeacherChat'", TextView.class);
    target.redDotParentHomework = Utils.findRequiredViewAsType(source, R.id.parent_homework_red_dot, "field 'redDotParentHomework'", TextView.class);
    target.redDotParentNotice = Utils.findRequiredViewAsType(source, R.id.parent_notice_red_dot, "field 'redDotParentNotice'", TextView.class);
    target.redDotParentChat = Utils.findRequiredViewAsType(source, R.id.parent_chat_red_dot, "field 'redDotParentChat'", TextView.class);
    // From here on the views are click sources only. They get no fragment field, so the
    // description mentions only the method, and the reference lives in this binder solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_no_login, "method 'onViewClicked'");
    btnNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_class, "method 'onViewClicked'");
    btnNoClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent_more_msg, "method 'onViewClicked'");
    tvParentMoreMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_office_msg, "method 'onViewClicked'");
    llOfficeMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_contact, "method 'onViewClicked'");
    teacherContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_chat, "method 'onViewClicked'");
    teacherChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homework, "method 'onViewClicked'");
    llHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    llNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_person, "method 'onViewClicked'");
    llClassPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_receive_box, "method 'onViewClicked'");
    teacherReceiveBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_send_box, "method 'onViewClicked'");
    teacherSendBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_draft_box, "method 'onViewClicked'");
    teacherDraftBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parent_contacts, "method 'onViewClicked'");
    llParentContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parent_chat, "method 'onViewClicked'");
    llParentChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parent_work, "method 'onViewClicked'");
    llParentWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parent_notice, "method 'onViewClicked'");
    llParentNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_office_msg_ln, "method 'onViewClicked'");
    llOfficeMsgLn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_ln, "method 'onViewClicked'");
    llNoticeLn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_contact_ln, "method 'onViewClicked'");
    teacherContactLn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_campus_circle_ln, "method 'onViewClicked'");
    classCampusCircleLn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last listener. Adding a clickable view means adding a field, a block like this one and
    // the matching two lines in unbind; without those lines its listener is never removed.
    view = Utils.findRequiredView(source, R.id.class_campus_hcy_cloud, "method 'onViewClicked'");
    classCampusHcyCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind finds null
    // and throws instead of clearing twice. The local is still used to reset the fragment's
    // fields.
    CampusFragmentB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view hierarchy. Fragment code
    // that touches them after unbind gets a NullPointerException rather than working on stale
    // views.
    target.mViewStatusBar = null;
    target.layoutNoLogin = null;
    target.layoutUserIsWeb = null;
    target.layoutNoChild = null;
    target.layoutNoClazz = null;
    target.layoutNoTeacherClass = null;
    target.textInfo = null;
    target.addChild = null;
    target.smartRefreshLayout = null;
    target.layoutDataParent = null;
    target.layoutDataAdmin = null;
    target.recyclerViewParent = null;
    target.ivParentNoData = null;
    target.layoutDataTeacher = null;
    target.redDotTeacherOffice = null;
    target.redDotTeacherClassManage = null;
    target.redDotTeacherChat = null;
    target.redDotParentHomework = null;
    target.redDotParentNotice = null;
    target.redDotParentChat = null;

    // Each listener is an anonymous class holding the fragment, so removing it breaks the path
    // from the views back to the fragment. Nulling the view reference afterwards means this binder
    // holds nothing either. None of these fields can be null here, because the constructor either
    // set them all or threw.
    btnNoChild.setOnClickListener(null);
    btnNoChild = null;
    btnNoLogin.setOnClickListener(null);
    btnNoLogin = null;
    btnNoClass.setOnClickListener(null);
    btnNoClass = null;
    tvParentMoreMsg.setOnClickListener(null);
    tvParentMoreMsg = null;
    llOfficeMsg.setOnClickListener(null);
    llOfficeMsg = null;
    teacherContact.setOnClickListener(null);
    teacherContact = null;
    teacherChat.setOnClickListener(null);
    teacherChat = null;
    llHomework.setOnClickListener(null);
    llHomework = null;
    llNotice.setOnClickListener(null);
    llNotice = null;
    llClassPerson.setOnClickListener(null);
    llClassPerson = null;
    teacherReceiveBox.setOnClickListener(null);
    teacherReceiveBox = null;
    teacherSendBox.setOnClickListener(null);
    teacherSendBox = null;
    teacherDraftBox.setOnClickListener(null);
    teacherDraftBox = null;
    llParentContacts.setOnClickListener(null);
    llParentContacts = null;
    llParentChat.setOnClickListener(null);
    llParentChat = null;
    llParentWork.setOnClickListener(null);
    llParentWork = null;
    llParentNotice.setOnClickListener(null);
    llParentNotice = null;
    llOfficeMsgLn.setOnClickListener(null);
    llOfficeMsgLn = null;
    llNoticeLn.setOnClickListener(null);
    llNoticeLn = null;
    teacherContactLn.setOnClickListener(null);
    teacherContactLn = null;
    classCampusCircleLn.setOnClickListener(null);
    classCampusCircleLn = null;
    classCampusHcyCloud.setOnClickListener(null);
    classCampusHcyCloud = null;
  }
}
