/*
 * Builds a two-level list of app groups. Each outer row shows a group header and holds an inner
 * list of that group's combined apps, and each app row holds a grid of its location labels. For
 * each app, getView picks one of five button states from its child groups, their app counts, bills
 * and purchase state. setBtnTextAndClick turns that state into the button text and a click action.
 * A click either opens AppDetailsActivity with the app and the full combinatorialApps list, or
 * hands the app to the listener given to setClickOpenAppListener. Without a current account, every
 * click path goes to the login screen instead.
 */
package com.cmcc.andedu_phone.adapter.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.app.AppDetailsActivity;
import com.cmcc.andedu_phone.bean.app.ChildrenCombinatorialApp;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.bean.app.GroupCombinatorialApp;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;

/**
 * 备注：应用分组列表Adapter
 */
@Deprecated
public class CSDAppAdapter extends BaseAdapter
{
    private LayoutInflater mLayoutInflater;
    /**
     * Outer rows, one per group; its size is what getCount reports.
     */
    private ArrayList<GroupCombinatorialApp> groupCombinatorialApps;
    /**
     * Not used for display; every detail click passes it to the details screen as the
     * "APPDATALIST" extra.
     */
    private ArrayList<CombinatorialApp> combinatorialApps;
    private Context context;
    /**
     * Stays null until setClickOpenAppListener is called, and openApp invokes it directly, so set
     * it before any open path can run.
     */
    private ClickOpenAppListener clickOpenAppListener;
    /**
     * Only SINGLEGROUP_SINGLEAPP_HASBUY gets the "立即使用" text; each of the other four states shows
     * "免费试用" and differs only in what its click does.
     */
    public final static int SINGLEGROUP_SINGLEAPP_FREE = 5;//单应用且无计费
    public final static int SINGLEGROUP_SINGLEAPP_HASBUY = 3;//单应用处理组且已购买
    public final static int SINGLEGROUP_SINGLEAPP = 4;//单应用未定制组
    public final static int SINGLEGROUP_MULTIAPP = 2;//多应用同组
    public final static int MULTIGROUP = 1;//多组应用

    /**
     * Keeps both lists as given; the single inflater made here is shared by the group rows, app
     * rows and label cells.
     */
    public CSDAppAdapter(Context context, ArrayList<GroupCombinatorialApp> groupCombinatorialApps, ArrayList<CombinatorialApp> combinatorialApps)
    {
        this.context = context;
        this.combinatorialApps = combinatorialApps;
        this.groupCombinatorialApps = groupCombinatorialApps;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        return groupCombinatorialApps.size();
    }

    @Override
    public Object getItem(int position)
    {
        return groupCombinatorialApps.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Rows are recycled through the view tag, so findViewById runs only when a row is first
        // inflated.
        ViewHolder viewHolder = null;
        if (convertView == null)
        {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.fragment_csdapp_item, null);
            viewHolder.ll_group_name = (LinearLayout) convertView.findViewById(R.id.ll_group_name);
            viewHolder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
            viewHolder.lv_app_list = (CustomListView) convertView.findViewById(R.id.lv_app_list);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GroupCombinatorialApp groupCombinatorialApp = groupCombinatorialApps.get(position);
        // The three featured group names hide the outer header and show their name on the first
        // inner row instead. getGroupsName must not be null, since equals is called on it.
        if(groupCombinatorialApp.getGroupsName().equals("学生优选")||groupCombinatorialApp.getGroupsName().equals("家长帮手")||groupCombinatorialApp.getGroupsName().equals("教师必备")){
            viewHolder.ll_group_name.setVisibility(View.GONE);
        }else
            viewHolder.ll_group_name.setVisibility(View.VISIBLE);

        viewHolder.tv_group_name.setText(groupCombinatorialApp.getGroupsName());
        // A new inner adapter is built on every bind and captures this row's group, so a recycled
        // row never keeps showing the apps of the group it held before.
        viewHolder.lv_app_list.setAdapter(new BaseAdapter()
        {
            @Override
            public int getCount()
            {
                return groupCombinatorialApp.getCombinatorialAppArrayList().size();
            }

            @Override
            public Object getItem(int position)
            {
                return groupCombinatorialApp.getCombinatorialAppArrayList().get(position);
            }

            @Override
            public long getItemId(int position)
            {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                Holder holder = null;
                if (convertView == null)
                {
                    holder = new Holder();
                    convertView = mLayoutInflater.inflate(R.layout.fragment_csdapp_item_item, null);
                    holder.ll_app_item = (LinearLayout) convertView.findViewById(R.id.ll_app_item);
                    holder.app_group_name = (TextView) convertView.findViewById(R.id.app_group_name);
                    holder.iv_app_logo = (ImageView) convertView.findViewById(R.id.iv_app_logo);
                    holder.app_name = (TextView) convertView.findViewById(R.id.app_name);
                    holder.app_recommend_people = (TextView) convertView.findViewById(R.id.app_recommend_people);
                    holder.app_status_btn = (Button) convertView.findViewById(R.id.app_status_btn);
                    holder.app_lable_list = (CustomGridView) convertView.findViewById(R.id.app_lable_list);
                    convertView.setTag(holder);
                } else
                {
                    holder = (Holder) convertView.getTag();
                }
                // This position shadows the outer one and indexes the group's app list.
                final CombinatorialApp combinatorialApp = groupCombinatorialApp.getCombinatorialAppArrayList().get(position);
                // For a featured group, row 0 becomes a banner: the group name is shown on a
                // group-specific background, the logo is hidden, and the label grid uses 3 columns
                // of 62dp with 16sp name text. The else branch restores 4 columns of 52dp, a
                // visible logo and 14sp text. That reset is needed because a recycled row may
                // still carry the banner settings.
                if(position == 0 && (groupCombinatorialApp.getGroupsName().equals("学生优选")||groupCombinatorialApp.getGroupsName().equals("家长帮手")||groupCombinatorialApp.getGroupsName().equals("教师必备"))){
                    holder.app_group_name.setVisibility(View.VISIBLE);
                    holder.iv_app_logo.setVisibility(View.GONE);
                    holder.app_lable_list.setNumColumns(3);
                    holder.app_lable_list.setColumnWidth(OtherUtils.dp2px(context,62));
                    holder.app_name.setTextSize(16);
                    if(groupCombinatorialApp.getGroupsName().equals("学生优选")){
                        holder.app_group_name.setBackgroundResource(R.mipmap.app_student_back);
                    }
                    else if(groupCombinatorialApp.getGroupsName().equals("家长帮手")){
                        holder.app_group_name.setBackgroundResource(R.mipmap.app_parent_back);
                    }else if(groupCombinatorialApp.getGroupsName().equals("教师必备")){
                        holder.app_group_name.setBackgroundResource(R.mipmap.app_teacher_back);
                    }
                }else{
                    holder.app_group_name.setVisibility(View.GONE);
                    holder.iv_app_logo.setVisibility(View.VISIBLE);
                    holder.app_lable_list.setNumColumns(4);
                    holder.app_lable_list.setColumnWidth(OtherUtils.dp2px(context,52));
                    holder.app_name.setTextSize(14);
                }
                // Set on every row, even when hidden, so the text is correct whenever a row is
                // shown as a banner.
                holder.app_group_name.setText(groupCombinatorialApp.getGroupsName());
                // Both an empty URL and the literal text "null", in any letter case, count as no
                // logo, and the placeholder image is shown instead of loading from the web.
                if (TextUtils.isEmpty(combinatorialApp.getLogoUrl()) || combinatorialApp.getLogoUrl().equalsIgnoreCase("null"))
                {
                    holder.iv_app_logo.setImageResource(R.mipmap.loading_image);
                } else
                {
                    ImageUtil.displayWebImage(combinatorialApp.getLogoUrl(), holder.iv_app_logo);
                }
                holder.app_name.setText(combinatorialApp.getPgroupName());
                holder.app_recommend_people.setText(combinatorialApp.getTeacherLable());
                // A null or empty label list hides the grid; otherwise a fresh grid adapter is
                // bound to this app's labels.
                if (combinatorialApp.getLocationLable() != null && combinatorialApp.getLocationLable().size() > 0)
                {
                    holder.app_lable_list.setVisibility(View.VISIBLE);
                    holder.app_lable_list.setAdapter(new BaseAdapter()
                    {
                        @Override
                        public int getCount()
                        {
                            return combinatorialApp.getLocationLable().size();
                        }

                        @Override
                        public Object getItem(int position)
                        {
                            return combinatorialApp.getLocationLable().get(position);
                        }

                        @Override
                        public long getItemId(int position)
                        {
                            return position;
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent)
                        {
                            LableHolder lableHolder = null;
                            if (convertView == null)
                            {
                                lableHolder = new LableHolder();
                                convertView = mLayoutInflater.inflate(R.layout.item_recommend_app_lable, null);
                                lableHolder.appLable = (TextView) convertView.findViewById(R.id.app_lable);
                                convertView.setTag(lableHolder);
                            } else
                            {
                                lableHolder = (LableHolder) convertView.getTag();
                            }
                            // The label is always reset from the current position, so a recycled
                            // cell does not keep an old label.
                            lableHolder.appLable.setText(combinatorialApp.getLocationLable().get(position));
                            return convertView;
                        }
                    });
                } else
                {
                    holder.app_lable_list.setVisibility(View.GONE);
                }
                // Picks the button state. A worked trace: two child groups give MULTIGROUP. One
                // child holding three apps gives SINGLEGROUP_MULTIAPP. One child with one app, at
                // least one bill and state 2 gives SINGLEGROUP_SINGLEAPP_HASBUY. The same with
                // state 4 gives SINGLEGROUP_SINGLEAPP. A null or empty bill list gives
                // SINGLEGROUP_SINGLEAPP_FREE. When the size is not above 1, get(0) is read, so at
                // least one child entry is required.
                if (combinatorialApp.getChildrenCombinatorialApps().size() > 1)
                {
                    setBtnTextAndClick(holder.app_status_btn, MULTIGROUP, combinatorialApp);
                } else
                {
                    if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupApps().size() > 1)
                    {
                        setBtnTextAndClick(holder.app_status_btn, SINGLEGROUP_MULTIAPP, combinatorialApp);
                    } else
                    {
                        if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills() != null && combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills().size() >= 1)
                        {
                            if (combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 1 || combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 2 || combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 3)
                            {
                                setBtnTextAndClick(holder.app_status_btn, SINGLEGROUP_SINGLEAPP_HASBUY, combinatorialApp);
                            } else
                            {
                                setBtnTextAndClick(holder.app_status_btn, SINGLEGROUP_SINGLEAPP, combinatorialApp);
                            }
                        } else
                        {
                            setBtnTextAndClick(holder.app_status_btn, SINGLEGROUP_SINGLEAPP_FREE, combinatorialApp);
                        }
                    }
                }
                // Tapping the row outside the button always goes to the details screen whatever
                // the button state, recording event "112004" with the pgroup id first. Without an
                // account, it opens the login screen instead.
                holder.ll_app_item.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View view)
                    {
                        if (BaseApplication.getInstance().getCurrentAccount() != null)
                        {
                            Buried.buried("112004", "" + combinatorialApp.getPgroupId());
                            Intent intent = new Intent(context, AppDetailsActivity.class);
                            intent.putExtra("APPDATA", combinatorialApp);
                            intent.putExtra("APPDATALIST", combinatorialApps);
                            context.startActivity(intent);
                        } else
                        {
                            Intent intent = new Intent(context, LoginNewActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
                return convertView;
            }
        });
        // The outer row is returned only after its inner adapter is attached, so the inner list is
        // ready on first layout.
        return convertView;
    }

    /**
     * func:设置按钮的文字显示和点击事件
     */
    private void setBtnTextAndClick(Button btn, final int state, final CombinatorialApp combinatorialApp)
    {
        // The listener captures state and app, and setOnClickListener replaces the one from any
        // earlier bind, so a recycled button acts for its current app only.
        if (state == SINGLEGROUP_SINGLEAPP_HASBUY)
        {
            btn.setText("立即使用");
        } else
        {
            btn.setText("免费试用");
        }
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The account is checked at click time rather than at bind time, so logging in or
                // out after the list is drawn takes effect without rebinding.
                if (BaseApplication.getInstance().getCurrentAccount() != null)
                {
                    switch (state)
                    {
                        // With no break here, MULTIGROUP falls through and behaves exactly like
                        // SINGLEGROUP_MULTIAPP: it records the event and opens the details screen.
                        case MULTIGROUP:

                        case SINGLEGROUP_MULTIAPP:
                            Buried.buried("112004", "" + combinatorialApp.getPgroupId());
                            Intent intentMore = new Intent(context, AppDetailsActivity.class);
                            intentMore.putExtra("APPDATA", combinatorialApp);
                            intentMore.putExtra("APPDATALIST", combinatorialApps);
                            context.startActivity(intentMore);
                            break;
                        // Bought single apps skip the details screen and go straight to the
                        // listener.
                        case SINGLEGROUP_SINGLEAPP_HASBUY:
                            openApp(combinatorialApp);
                            break;
                        case SINGLEGROUP_SINGLEAPP:
                            // A child state of 4 opens the app directly, even though the bill
                            // check above classed it as not bought.
                            if(combinatorialApp.getChildrenCombinatorialApps().get(0).getState()==4){
                                openApp(combinatorialApp);
                            }else{
                                int tryUse = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrial();
                                int isTrialed = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrialed();
                                // The trial flags decide between details and opening. For example,
                                // isTrial 0, or isTrial 1 with isTrialed 1, leads to the details
                                // screen. isTrial 1 with isTrialed 0 opens the app, as does any
                                // isTrial value other than 0 or 1.
                                if (tryUse == 0 || (tryUse == 1 && isTrialed == 1))
                                {
                                    Buried.buried("112004", "" + combinatorialApp.getPgroupId());
                                    Intent intentOne = new Intent(context, AppDetailsActivity.class);
                                    intentOne.putExtra("APPDATA", combinatorialApp);
                                    intentOne.putExtra("APPDATALIST", combinatorialApps);
                                    context.startActivity(intentOne);
                                } else
                                {
                                    openApp(combinatorialApp);
                                }
                            }
                            break;
                        // Apps with no bills open directly, with no event recorded.
                        case SINGLEGROUP_SINGLEAPP_FREE:
                            openApp(combinatorialApp);
                            break;
                    }
                } else
                {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * func:启动应用的方法
     */
    private void openApp(CombinatorialApp combinatorialApp)
    {
        // Starts nothing by itself; the registered listener decides how the chosen app is
        // launched.
        clickOpenAppListener.onClickOpenApp(combinatorialApp);
    }

    /**
     * func:单应用中点击按钮监听
     */
    public void setClickOpenAppListener(ClickOpenAppListener clickOpenAppListener)
    {
        // Can be called at any time before a click, since each click reads the field afresh.
        this.clickOpenAppListener = clickOpenAppListener;
    }

    /**
     * 一级ViewHolder
     */
    static class ViewHolder
    {
        /**
         * Cached once per inflated group row; visibility and name are set again on every bind.
         */
        private LinearLayout ll_group_name;
        private TextView tv_group_name;
        private CustomListView lv_app_list;
    }

    /**
     * 二级ViewHolder
     */
    static class Holder
    {
        /**
         * Cached once per inflated app row; getView sets visibility, sizes, text, button and
         * listeners on each bind, so no value is carried over from a previous app.
         */
        private LinearLayout ll_app_item;
        private TextView app_group_name;
        private ImageView iv_app_logo;
        private TextView app_name;
        private TextView app_recommend_people;
        private Button app_status_btn;
        private CustomGridView app_lable_list;
    }

    /**
     * 标签ViewHolder
     */
    static class LableHolder
    {
        /**
         * The single text view of a label cell, filled again each time the grid binds that cell.
         */
        private TextView appLable;
    }
}
