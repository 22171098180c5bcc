/*
 * Binds the class-manager screen's views to its activity's fields. It also wires three of them,
 * the second right title button, the audit row and the back button, to onViewClicked. All lookups
 * and listener setup happen in the constructor against one root view. unbind clears every field
 * and those three listeners, and it throws if called again.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassManagerActivity_ViewBinding implements Unbinder {
    private ClassManagerActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's own fields are nulled.
     */
    private View ibClassQrCodeView;
    private View llAuditView;
    private View ivBackView;

    public ClassManagerActivity_ViewBinding(ClassManagerActivity target) {
        // Searches from the window's decor view, so it works only after the activity's content has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public ClassManagerActivity_ViewBinding(final ClassManagerActivity target, View source) {
        this.target = target;

        View view;
        // ibClassSwitch binds to the first right title button and gets no listener here. The
        // ibClassQrCode field takes the second right button and does get one.
        target.ibClassSwitch = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn, "field 'ibClassSwitch'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.common_title_right_btn2, "field 'ibClassQrCode' and method 'onViewClicked'");
        target.ibClassQrCode = Utils.castView(view, R.id.common_title_right_btn2, "field 'ibClassQrCode'", ImageButton.class);
        ibClassQrCodeView = view;
        // Clicks are debounced, so a quick second tap that arrives before the listener re-enables
        // is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAuditNumber = Utils.findRequiredViewAsType(source, R.id.tv_audit_number, "field 'tvAuditNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_audit, "field 'llAudit' and method 'onViewClicked'");
        target.llAudit = Utils.castView(view, R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
        llAuditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.title_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
        target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", TextView.class);
        target.topRightMenu = Utils.findRequiredViewAsType(source, R.id.top_right_menu, "field 'topRightMenu'", LinearLayout.class);
        // viewBg is found with findRequiredView and no cast, so any View type is accepted for this
        // id.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        // The custom and third-party widget types are checked the same way as platform ones, so a
        // layout that swaps one out fails here.
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", EduHeaderView.class);
        target.cmContentList = Utils.findRequiredViewAsType(source, R.id.cm_content_list, "field 'cmContentList'", MyRecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassManagerActivity target = this.target;
        // Bindings can be released only once; a null target marks that unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibClassSwitch = null;
        target.ibClassQrCode = null;
        target.tvAuditNumber = null;
        target.llAudit = null;
        target.ivBack = null;
        target.titleCancel = null;
        target.topLeftMenu = null;
        target.titleText = null;
        target.chooseAll = null;
        target.topRightMenu = null;
        target.viewBg = null;
        target.llHead = null;
        target.cmContentList = null;
        target.smartRefresh = null;

        // The listeners capture the activity, so they are removed before the view references are
        // dropped.
        ibClassQrCodeView.setOnClickListener(null);
        ibClassQrCodeView = null;
        llAuditView.setOnClickListener(null);
        llAuditView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
