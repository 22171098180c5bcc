/*
 * Binds each view field of SignDetailsActivity to its view in the layout, and clears those fields
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * must run after the activity's content view is set. The two-argument constructor accepts any root
 * view. Each lookup throws an IllegalStateException naming the field if the ID is missing or the
 * view has another class, so dropping or retyping a view in the layout breaks construction.
 * unbind() works once; a second call throws.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomViewPager1;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class SignDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind() sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private SignDetailsActivity target;

    public SignDetailsActivity_ViewBinding(SignDetailsActivity target) {
        // Uses the window's decor view as the search root, which contains everything placed by
        // setContentView. Called before that, the required views are not found and the constructor
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public SignDetailsActivity_ViewBinding(SignDetailsActivity target, View source) {
        this.target = target;

        // Every lookup below is required. A missing ID or a view of a different class throws at
        // once, and the quoted field name appears in the message to point at the failing field.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
        target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleTextVice = Utils.findRequiredViewAsType(source, R.id.title_text_vice, "field 'titleTextVice'", TextView.class);
        target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", TextView.class);
        target.commonTitleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2'", ImageButton.class);
        target.commonTitleRightBtn = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
        target.topRightMenu = Utils.findRequiredViewAsType(source, R.id.top_right_menu, "field 'topRightMenu'", LinearLayout.class);
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
        target.tvTodayStatus = Utils.findRequiredViewAsType(source, R.id.tv_today_status, "field 'tvTodayStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAdminName = Utils.findRequiredViewAsType(source, R.id.tv_admin_name, "field 'tvAdminName'", TextView.class);
        target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
        target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNoSignNum = Utils.findRequiredViewAsType(source, R.id.tv_no_sign_num, "field 'tvNoSignNum'", TextView.class);
        target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        // The tab_layout view is stored in the field named tableLayout. If either is renamed, keep
        // the field, the ID and the quoted string in step.
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tableLayout'", TabLayout.class);
        // The view_pager ID must be a CustomViewPager1 in the layout, not a plain ViewPager, or
        // the type check fails.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager1.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
        target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", RelativeLayout.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SignDetailsActivity target = this.target;
        // The target is read into a local first so the field can be cleared before the views are.
        // A second unbind then fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference releases the views. After this, the activity reads null
        // from each of these fields.
        target.titleBack = null;
        target.titleCancel = null;
        target.topLeftMenu = null;
        target.titleText = null;
        target.titleTextVice = null;
        target.chooseAll = null;
        target.commonTitleRightBtn2 = null;
        target.commonTitleRightBtn = null;
        target.topRightMenu = null;
        target.commonTitle = null;
        target.tvTitle = null;
        target.tvSignStatus = null;
        target.tvTodayStatus = null;
        target.tvDate = null;
        target.tvAdminName = null;
        target.tvSurplus = null;
        target.tvCycle = null;
        target.tvClassName = null;
        target.tvContent = null;
        target.tvNoSignNum = null;
        target.btnGo = null;
        target.llRoot = null;
        target.tableLayout = null;
        target.viewPager = null;
        target.appBarLayout = null;
        target.tvVoice = null;
        target.rlVoice = null;
        target.recyclerViewImg = null;
        target.ivThumb = null;
        target.ivPlay = null;
        target.llVideo = null;
        target.ivVoice = null;
        target.linearRoot = null;
    }
}
