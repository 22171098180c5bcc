/*
 * Binds one list row per GroupCombinatorialAppItem, each showing a single CombinatorialApp with
 * its logo, name, teacher text, a grid of location labels and an action button. A getPosition() of
 * 0 marks the first row of a group, which gets a separator and either a plain group title or, for
 * three named groups, a coloured badge with different grid and text sizing. The button's mode is
 * picked in getView from the app's child groups, bills and state, then setBtnTextAndClick sets its
 * label and decides at click time whether to open AppDetailsActivity, call ClickOpenAppListener,
 * or send a logged-out user to LoginNewActivity. setClickOpenAppListener has to be called before
 * any button can reach openApp.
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
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.bean.app.GroupCombinatorialAppItem;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.ArrayList;

/**
 * 应用分组列表Adapter
 */

public class CSDAppAdapter2 extends BaseAdapter {
    /**
     * Built once in the constructor and reused to inflate both the rows and the label cells of the
     * nested grids.
     */
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Source of the rows: getCount, getItem and getView all index into this list.
     */
    private ArrayList<GroupCombinatorialAppItem> groupCombinatorialAppItemArrayList;
    /**
     * Not used to build rows; it is only sent as the APPDATALIST extra whenever AppDetailsActivity
     * is started.
     */
    private ArrayList<CombinatorialApp> combinatorialApps;
    /**
     * Stays null until setClickOpenAppListener is called; openApp calls it directly.
     */
    private ClickOpenAppListener clickOpenAppListener;
    //单个分组中多款应用
    public static final int SINGLEGROUP_MULTIAPP = 2;
    //多个分组
    public static final int MULTIGROUP = 1;
    //单个分组中单款应用+看账单
    public static final int SINGLEGROUP_SINGLEAPP_HASBUY = 3;
    //单个分组中单款应用,无账单
    public static final int SINGLEGROUP_SINGLEAPP_FREE = 5;
    //单个分组中单款应用新详情(账单组)
    public static final int SINGLEGROUP_SINGLEAPP = 4;

    /**
     * Both lists are stored by reference, so changes made to them later show up once the list view
     * redraws.
     */
    public CSDAppAdapter2(Context context,
                          ArrayList<GroupCombinatorialAppItem> groupCombinatorialAppItemArrayList,
                          ArrayList<CombinatorialApp> combinatorialApps) {
        this.context = context;
        this.combinatorialApps = combinatorialApps;
        this.groupCombinatorialAppItemArrayList = groupCombinatorialAppItemArrayList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groupCombinatorialAppItemArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return groupCombinatorialAppItemArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the row index.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.fragment_csdapp2_item, null);
            viewHolder.view = view.findViewById(R.id.view);
            viewHolder.ll_group_name = (LinearLayout) view.findViewById(R.id.ll_group_name);
            viewHolder.tv_group_name = (TextView) view.findViewById(R.id.tv_group_name);
            viewHolder.ll_app_item = (LinearLayout) view.findViewById(R.id.ll_app_item);
            viewHolder.app_group_name = (TextView) view.findViewById(R.id.app_group_name);
            viewHolder.iv_app_logo = (ImageView) view.findViewById(R.id.iv_app_logo);
            viewHolder.app_name = (TextView) view.findViewById(R.id.app_name);
            viewHolder.app_recommend_people = (TextView) view.findViewById(R.id.app_recommend_people);
            viewHolder.app_status_btn = (Button) view.findViewById(R.id.app_status_btn);
            viewHolder.app_lable_list = (CustomGridView) view.findViewById(R.id.app_lable_list);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The row's CombinatorialApp is final so the anonymous label adapter and the click
        // listener can capture it.
        final GroupCombinatorialAppItem groupCombinatorialAppItem = groupCombinatorialAppItemArrayList.get(position);
        final CombinatorialApp combinatorialApp = groupCombinatorialAppItem.getCombinatorialApp();

        // Only the first row of a group shows the separator view.
        if (groupCombinatorialAppItem.getPosition() == 0) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view.setVisibility(View.GONE);
        }
        //判断是否是第一个item,是否是托管的组,隐藏上面的分割白线和标题栏
        if (groupCombinatorialAppItem.getPosition() == 0 && !groupCombinatorialAppItem.getGroupsName().equals("学生优选")
                && !groupCombinatorialAppItem.getGroupsName().equals("家长帮手")
                && !groupCombinatorialAppItem.getGroupsName().equals("教师必备")) {
            // A first row of a group with any other name shows the plain title bar; first rows of
            // the three hosted groups and all later rows hide it.
            viewHolder.ll_group_name.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_group_name.setVisibility(View.GONE);
        }
        // Set on every bind, whether or not the title bar is visible, so a recycled row never
        // shows an old name.
        viewHolder.tv_group_name.setText(groupCombinatorialAppItem.getGroupsName());

        //托管组的组名
        if (groupCombinatorialAppItem.getPosition() == 0 && (groupCombinatorialAppItem.getGroupsName().equals("学生优选") ||
                groupCombinatorialAppItem.getGroupsName().equals("家长帮手") ||
                groupCombinatorialAppItem.getGroupsName().equals("教师必备"))) {
            // Hosted first rows show the name badge in place of the logo and use 3 label columns
            // of 62dp with 16sp text; all other rows use 4 columns of 52dp with 14sp, so the grids
            // need 186dp against 208dp of column width.
            viewHolder.app_group_name.setVisibility(View.VISIBLE);
            viewHolder.iv_app_logo.setVisibility(View.GONE);
            viewHolder.app_lable_list.setNumColumns(3);
            viewHolder.app_lable_list.setColumnWidth(OtherUtils.dp2px(context, 62.0F));
            viewHolder.app_name.setTextSize(16);
            // These three branches match the three names in the enclosing condition, so exactly
            // one background is applied.
            if (groupCombinatorialAppItem.getGroupsName().equals("学生优选")) {
                viewHolder.app_group_name.setBackgroundResource(R.mipmap.app_student_back);
            } else if (groupCombinatorialAppItem.getGroupsName().equals("家长帮手")) {
                viewHolder.app_group_name.setBackgroundResource(R.mipmap.app_parent_back);
            } else if (groupCombinatorialAppItem.getGroupsName().equals("教师必备")) {
                viewHolder.app_group_name.setBackgroundResource(R.mipmap.app_teacher_back);
            }
        } else {
            viewHolder.app_group_name.setVisibility(View.GONE);
            viewHolder.iv_app_logo.setVisibility(View.VISIBLE);
            viewHolder.app_lable_list.setNumColumns(4);
            viewHolder.app_lable_list.setColumnWidth(OtherUtils.dp2px(context, 52.0F));
            viewHolder.app_name.setTextSize(14);
        }
        viewHolder.app_group_name.setText(groupCombinatorialAppItem.getGroupsName());

        // The logo is loaded only when the URL is non-empty and is not the literal text null in
        // any letter case; otherwise the placeholder is set, which also replaces a logo left over
        // from a recycled row.
        if (!TextUtils.isEmpty(combinatorialApp.getLogoUrl()) && !combinatorialApp.getLogoUrl().equalsIgnoreCase("null")) {
            ImageUtil.displayWebImage(combinatorialApp.getLogoUrl(), viewHolder.iv_app_logo);
        } else {
            viewHolder.iv_app_logo.setImageResource(R.mipmap.loading_image);
        }
        viewHolder.app_name.setText(combinatorialApp.getPgroupName());
        viewHolder.app_recommend_people.setText(combinatorialApp.getTeacherLable());
        // A new label adapter is installed on every bind, and it reads getLocationLable() on each
        // call, so it shows that list as it is when the grid draws.
        if (combinatorialApp.getLocationLable() != null && combinatorialApp.getLocationLable().size() > 0) {
            viewHolder.app_lable_list.setVisibility(View.VISIBLE);
            viewHolder.app_lable_list.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return combinatorialApp.getLocationLable().size();
                }

                @Override
                public Object getItem(int i) {
                    return combinatorialApp.getLocationLable().get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    // Label cells are recycled the same way as rows, through the LableHolder in
                    // the tag.
                    LableHolder holder = null;
                    if (view == null) {
                        holder = new LableHolder();
                        view = mLayoutInflater.inflate(R.layout.item_recommend_app_lable, null);
                        holder.appLable = (TextView) view.findViewById(R.id.app_lable);
                        view.setTag(holder);
                    } else {
                        holder = (LableHolder) view.getTag();
                    }
                    holder.appLable.setText(combinatorialApp.getLocationLable().get(i));
                    return view;
                }
            });
        } else {
            viewHolder.app_lable_list.setVisibility(View.GONE);
        }

        // Mode choice: more than one child gives MULTIGROUP; one child holding more than one group
        // app gives SINGLEGROUP_MULTIAPP; otherwise a child with bills gives HASBUY for state 1, 2
        // or 3 and SINGLEGROUP_SINGLEAPP for other states, and a child with no bills gives FREE.
        // Example: one child, one app, two bills, state 2 gives HASBUY. The get(0) calls expect at
        // least one child.
        if (combinatorialApp.getChildrenCombinatorialApps().size() > 1) {
            //多个分组
            setBtnTextAndClick(viewHolder.app_status_btn, MULTIGROUP, combinatorialApp);
        } else if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupApps().size() > 1) {
            //单个分组中多款应用
            setBtnTextAndClick(viewHolder.app_status_btn, SINGLEGROUP_MULTIAPP, combinatorialApp);
        } else {
            //单个分组中单款应用
            if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills() != null &&
                    combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills().size() >= 1) {
                // Any state outside 1 to 3, state 4 included, falls to SINGLEGROUP_SINGLEAPP,
                // where the click handler checks state 4 again.
                if ((combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 1 ||
                        combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 2 ||
                        combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 3)) {
                    setBtnTextAndClick(viewHolder.app_status_btn, SINGLEGROUP_SINGLEAPP_HASBUY, combinatorialApp);
                }else {
                    setBtnTextAndClick(viewHolder.app_status_btn, SINGLEGROUP_SINGLEAPP, combinatorialApp);
                }
            }else {
                setBtnTextAndClick(viewHolder.app_status_btn, SINGLEGROUP_SINGLEAPP_FREE, combinatorialApp);
            }
        }

        // A row tap always opens the details screen, with no login check, unlike the button.
        viewHolder.ll_app_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the event code with the app's pgroupId turned into a string by
                // concatenation.
                Buried.buried("112004", combinatorialApp.getPgroupId() + "");
                Intent intent = new Intent(context, AppDetailsActivity.class);
                intent.putExtra("APPDATA", combinatorialApp);
                intent.putExtra("APPDATALIST", combinatorialApps);
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Called on every bind, replacing the label and the listener, so a recycled button never keeps
     * the previous row's handler; the mode and the app are captured as final values for the click.
     */
    private void setBtnTextAndClick(final Button button, final int state, final CombinatorialApp combinatorialApp) {
        // Only SINGLEGROUP_SINGLEAPP_HASBUY (value 3) gets the first label; every other mode gets
        // the second.
        if (state == 3) {
            button.setText("立即使用");
        } else {
            button.setText("免费试用");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked when the button is clicked, not when the row is bound.
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    switch (state) {
                        // MULTIGROUP falls through into SINGLEGROUP_MULTIAPP, so both open the
                        // details screen with the same extras.
                        case MULTIGROUP:
                        case SINGLEGROUP_MULTIAPP:
                            Buried.buried("112004", combinatorialApp.getPgroupId() + "");
                            Intent intent = new Intent(context, AppDetailsActivity.class);
                            intent.putExtra("APPDATA", combinatorialApp);
                            intent.putExtra("APPDATALIST", combinatorialApps);
                            context.startActivity(intent);
                            break;
                        case SINGLEGROUP_SINGLEAPP_HASBUY:
                            openApp(combinatorialApp);
                            break;
                        case SINGLEGROUP_SINGLEAPP:
                            // State 4 opens the app directly, and the break leaves the switch at
                            // this point.
                            if(combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 4){
                                openApp(combinatorialApp);
                                break;
                            }else {
                                int isTrial = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrial();
                                int isTrialed = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrialed();
                                // Trial flags: isTrial 0, or isTrial 1 with isTrialed 1, opens
                                // details; isTrial 1 with isTrialed 0, or any other isTrial value,
                                // opens the app.
                                if (isTrial == 0 || (isTrial == 1 && isTrialed == 1)) {
                                    Buried.buried("112004", combinatorialApp.getPgroupId() + "");
                                    Intent intent2 = new Intent(context, AppDetailsActivity.class);
                                    intent2.putExtra("APPDATA", combinatorialApp);
                                    intent2.putExtra("APPDATALIST", combinatorialApps);
                                    context.startActivity(intent2);
                                } else {
                                    openApp(combinatorialApp);
                                }
                            }
                            break;
                        case SINGLEGROUP_SINGLEAPP_FREE:
                            openApp(combinatorialApp);
                            break;
                    }
                } else {
                    // A logged-out user is sent to the login screen and no event is logged.
                    Intent intent2 = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent2);
                }
            }
        });
    }

    /**
     * Hands the app to the listener registered through setClickOpenAppListener.
     */
    private void openApp(CombinatorialApp combinatorialApp) {
        clickOpenAppListener.onClickOpenApp(combinatorialApp);
    }

    public void setClickOpenAppListener(ClickOpenAppListener clickOpenAppListener) {
        this.clickOpenAppListener = clickOpenAppListener;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        private View view;
        private LinearLayout ll_group_name;
        private TextView tv_group_name;
        private LinearLayout ll_app_item;
        private TextView app_group_name;
        private ImageView iv_app_logo;
        private TextView app_name;
        private TextView app_recommend_people;
        private Button app_status_btn;
        private CustomGridView app_lable_list;
    }

    /**
     * Caches the single text view of a label cell.
     */
    static class LableHolder {
        private TextView appLable;
    }
}
