/*
 * Shows a list of app groups, one row per group, each with its own nested list of apps. A group
 * with one of the three featured names gets a top panel for its first app, and a nested list for
 * the rest. Any other group shows all of its apps in the nested list. Each app shows its name,
 * teacher label, a grid of location labels and a status button. setBtnTextAndClick sets that
 * button's text and action from the app's child bundles, bills, state and trial flags. Every tap
 * checks for a current account and otherwise starts LoginNewActivity. Otherwise it opens
 * AppDetailsActivity with the app and the full combinatorialApps list, or hands the app to the
 * listener from setClickOpenAppListener.
 */
package com.cmcc.andedu_phone.adapter.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;

/**
 * Rows come from groupCombinatorialApps. The nested BaseAdapters are rebuilt on every outer
 * getView, and each reads the group again by the captured row position.
 */
public class MyAppAdapter1 extends BaseAdapter {
    /** 多组应用 */
    public static final int MULTIGROUP = 1;
    /** 单组多个应用 */
    public static final int SINGLEGROUP_MULTIAPP = 2;
    /** 单组单个应用，已经购买 */
    public static final int SINGLEGROUP_SINGLEAPP_HASBUY = 3;
    /** 单组单个应用,未购买 */
    public static final int SINGLEGROUP_SINGLEAPP = 4;
    /** 单组单个应用，免费 */
    public static final int SINGLEGROUP_SINGLEAPP_FREE = 5;

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Never used to build rows. It is only sent whole as the APPDATALIST extra every time
     * AppDetailsActivity is started from this adapter.
     */
    private ArrayList<CombinatorialApp> combinatorialApps;
    /**
     * Each element is one outer row. Its group name picks the layout, and its app list feeds the
     * top panel and the nested list.
     */
    private ArrayList<GroupCombinatorialApp> groupCombinatorialApps;
    /**
     * Stays null until setClickOpenAppListener is called. openApp calls it without a check, so it
     * must be set before any button can reach openApp.
     */
    private ClickOpenAppListener clickOpenAppListener;

    /**
     * 根据组数据创建应用
     *
     * @param context
     *            上下文
     * @param groupCombinatorialApps
     *            组应用数据
     * @param combinatorialApps
     *            原始应用数组
     */
    public MyAppAdapter1(Context context, ArrayList<GroupCombinatorialApp> groupCombinatorialApps,
            ArrayList<CombinatorialApp> combinatorialApps) {
        // Both lists are kept by reference, not copied, so the adapter shows whatever they hold
        // when the views are next bound.
        this.context = context;
        this.combinatorialApps = combinatorialApps;
        this.groupCombinatorialApps = groupCombinatorialApps;
        // This one inflater builds the outer rows, the nested app rows and the label cells.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 only for the three featured names and MULTIGROUP (1) for any other name. Both
        // values stay inside the range 0 to getViewTypeCount()-1 that ListView requires.
        // getGroupsName is called through equals, so a null group name throws here.
        if (!groupCombinatorialApps.get(position).getGroupsName().equals("学生优选")
                && !groupCombinatorialApps.get(position).getGroupsName().equals("家长帮手")
                && !groupCombinatorialApps.get(position).getGroupsName().equals("教师必备")) {
            return MULTIGROUP;
        } else {
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the two type values 0 and 1. A third layout would need both this count and
        // getItemViewType changed.
        return 2;
    }

    @Override
    public int getCount() {
        return groupCombinatorialApps.size();
    }

    @Override
    public Object getItem(final int position) {
        return groupCombinatorialApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView only comes back for the same view type, so its tagged ViewHolder
        // always has the fields that this type's layout filled in.
        if (convertView == null) {
            holder = new ViewHolder();
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
            case MULTIGROUP:
                // 多组
                convertView = mLayoutInflater.inflate(R.layout.activity_app_item2, null);
                // Only the group name and the nested list are looked up for ordinary groups. The
                // other holder fields stay null, and the ordinary branch below never touches them.
                holder.appGroupName = (TextView) convertView.findViewById(R.id.app_group_name);
                holder.appList = (CustomListView) convertView.findViewById(R.id.lv_app_list);
                break;
            case 0:
                // 学生优选，家长帮手，教师必备
                convertView = mLayoutInflater.inflate(R.layout.activity_app_item1, null);
                // Featured rows bind the full holder: the top panel's name, recommender, button
                // and label grid, plus the nested list for the remaining apps.
                holder.appGroupName = (TextView) convertView.findViewById(R.id.app_group_name);
                holder.appName = (TextView) convertView.findViewById(R.id.app_name);
                holder.appPeople = (TextView) convertView.findViewById(R.id.app_recommend_people);
                holder.appStatus = (Button) convertView.findViewById(R.id.app_status_btn);
                holder.appList = (CustomListView) convertView.findViewById(R.id.lv_app_list);
                holder.applablelist = (CustomGridView) convertView.findViewById(R.id.app_lable_list);
                holder.topLayout = (LinearLayout) convertView.findViewById(R.id.top_layout);
                break;
            }
            // The holder is stored on the view so that a later call for this type can skip the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Null when the group has no apps. Only the featured branch uses it, so a featured group
        // needs at least one app.
        final CombinatorialApp topCombinatorialApp = groupCombinatorialApps.get(position).getCombinatorialAppArrayList().isEmpty() ? null
                : groupCombinatorialApps.get(position).getCombinatorialAppArrayList().get(0);
        // This is the same name test as getItemViewType, so the branch taken always matches the
        // layout that the holder was built for.
        if (!groupCombinatorialApps.get(position).getGroupsName().equals("学生优选")
                && !groupCombinatorialApps.get(position).getGroupsName().equals("家长帮手")
                && !groupCombinatorialApps.get(position).getGroupsName().equals("教师必备")) {

            holder.appGroupName.setText(groupCombinatorialApps.get(position).getGroupsName());
            // 套件列表
            holder.appList.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return groupCombinatorialApps.get(position).getCombinatorialAppArrayList().size();
                }

                @Override
                public Object getItem(int appIndex) {
                    return groupCombinatorialApps.get(position).getCombinatorialAppArrayList().get(appIndex);
                }

                @Override
                public long getItemId(int appPosition) {
                    return appPosition;
                }

                @Override
                public View getView(final int appPosition, View convertView, ViewGroup parent) {
                    Holder holder;
                    if (convertView == null) {
                        holder = new Holder();
                        convertView = mLayoutInflater.inflate(R.layout.item_recommend_app, null);
                        holder.appName = (TextView) convertView.findViewById(R.id.app_name);
                        holder.appPeople = (TextView) convertView.findViewById(R.id.app_recommend_people);
                        holder.appLogo = (ImageView) convertView.findViewById(R.id.recommend_app_logo);
                        holder.statusBtn = (Button) convertView.findViewById(R.id.app_status_btn);
                        holder.appLableList = (CustomGridView) convertView.findViewById(R.id.app_lable_list);
                        holder.appLayout = (LinearLayout) convertView.findViewById(R.id.app_layout);
                        convertView.setTag(holder);
                    } else {
                        holder = (Holder) convertView.getTag();
                    }
                    // The 15dp padding on all four sides is set on every bind. Only these rows
                    // look up appLayout.
                    holder.appLayout.setPadding(MoblieUtils.dp2px(context, 15), MoblieUtils.dp2px(context, 15), MoblieUtils.dp2px(context, 15),
                            MoblieUtils.dp2px(context, 15));

                    final CombinatorialApp combinatorialApp = (CombinatorialApp) getItem(appPosition);
                    // The remote logo is loaded only when the URL is non-empty and is not the
                    // literal text "null" in any case. For example, "NULL" or "" shows the
                    // loading_image placeholder instead.
                    if (!TextUtils.isEmpty(combinatorialApp.getLogoUrl()) && !combinatorialApp.getLogoUrl().equalsIgnoreCase("null")) {
                        ImageUtil.displayWebImage(combinatorialApp.getLogoUrl(), holder.appLogo);
                    } else {
                        holder.appLogo.setImageResource(R.mipmap.loading_image);
                    }
                    holder.appName.setTextSize(14);
                    holder.appName.setText(combinatorialApp.getPgroupName());
                    holder.appPeople.setText(combinatorialApp.getTeacherLable());
                    // 标签
                    holder.appLableList.setColumnWidth(OtherUtils.dp2px(context, 52));
                    holder.appLableList.setNumColumns(4);
                    // The label adapter captures this row's combinatorialApp, so it shows that
                    // app's location labels even after the row view is reused.
                    holder.appLableList.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return combinatorialApp.getLocationLable().size();
                        }

                        @Override
                        public Object getItem(int lablePosition) {
                            return combinatorialApp.getLocationLable().get(lablePosition);
                        }

                        @Override
                        public long getItemId(int lablePosition) {
                            return lablePosition;
                        }

                        @Override
                        public View getView(int lablePosition, View convertView, ViewGroup parent) {
                            LableHolder lableHolder;
                            if (convertView == null) {
                                lableHolder = new LableHolder();
                                convertView = mLayoutInflater.inflate(R.layout.item_recommend_app_lable, null);
                                lableHolder.appLable = (TextView) convertView.findViewById(R.id.app_lable);
                                convertView.setTag(lableHolder);
                            } else {
                                lableHolder = (LableHolder) convertView.getTag();
                            }
                            lableHolder.appLable.setText((String) getItem(lablePosition));
                            return convertView;
                        }
                    });
                    // 根据商品信息设置按钮文字及点击事件
                    if (combinatorialApp.getChildrenCombinatorialApps().size() > 1) {
                        setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.MULTIGROUP, combinatorialApp);
                    } else {
                        if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupApps().size() > 1) {
                            setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_MULTIAPP, combinatorialApp);
                        } else if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills() != null
                                && combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills().size() >= 1) {
                            if (combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 1
                                    || combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 2
                                    || combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 3) {
                                setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_SINGLEAPP_HASBUY, combinatorialApp);
                            } else {
                                setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_SINGLEAPP, combinatorialApp);
                            }
                        } else {
                            setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_SINGLEAPP_FREE, combinatorialApp);
                        }
                    }

                    return convertView;
                }
            });
            // parent.getAdapter() is the nested adapter set just above, so getItem returns the app
            // in the tapped row. This position parameter hides the outer row position.
            holder.appList
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                CombinatorialApp item = (CombinatorialApp) parent.getAdapter().getItem(position);
                                //应用点击次数
                                Buried.buried("112004", item.getPgroupId()+"");

                                // The details screen gets both the tapped app and the full
                                // original list of apps, not just this group's apps.
                                Intent intent = new Intent(context, AppDetailsActivity.class);
                                intent.putExtra("APPDATA", item);
                                intent.putExtra("APPDATALIST", combinatorialApps);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, LoginNewActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    });
            // ---------------------------------------组装数据完成
        } else {
            // Each featured name gets its own background image. The chain covers exactly the names
            // that led into this branch.
            if (groupCombinatorialApps.get(position).getGroupsName().equals("学生优选")) {
                holder.appGroupName.setBackgroundResource(R.mipmap.app_student_back);
            } else if (groupCombinatorialApps.get(position).getGroupsName().equals("家长帮手")) {
                holder.appGroupName.setBackgroundResource(R.mipmap.app_parent_back);
            } else if (groupCombinatorialApps.get(position).getGroupsName().equals("教师必备")) {
                holder.appGroupName.setBackgroundResource(R.mipmap.app_teacher_back);
            }

            // topCombinatorialApp is the group's first app, shown in the top panel. The nested
            // list below starts from the second app.
            holder.appName.setText(topCombinatorialApp.getPgroupName());
            holder.appPeople.setText(topCombinatorialApp.getTeacherLable());
            // [1]是否多个套件
            if (topCombinatorialApp.getChildrenCombinatorialApps().size() > 1) {
                setBtnTextAndClick(holder.appStatus, MyAppAdapter1.MULTIGROUP, topCombinatorialApp);
            } else {
                // [2]套件是否多个应用
                if (topCombinatorialApp.getChildrenCombinatorialApps().get(0).getGroupApps().size() > 1) {
                    setBtnTextAndClick(holder.appStatus, MyAppAdapter1.SINGLEGROUP_MULTIAPP, topCombinatorialApp);
                } else {
                    // [3]单个应用看隶属套件是否有计费，有计费说明是付费应用，没有计费说明是免费应用
                    if (topCombinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills() != null
                            && topCombinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills().size() >= 1) {
                        if (topCombinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 1
                                || topCombinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 2
                                || topCombinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 3) {
                            setBtnTextAndClick(holder.appStatus, MyAppAdapter1.SINGLEGROUP_SINGLEAPP_HASBUY, topCombinatorialApp);
                        } else {
                            setBtnTextAndClick(holder.appStatus, MyAppAdapter1.SINGLEGROUP_SINGLEAPP, topCombinatorialApp);
                        }
                    } else {
                        setBtnTextAndClick(holder.appStatus, MyAppAdapter1.SINGLEGROUP_SINGLEAPP_FREE, topCombinatorialApp);
                    }
                }
            }

            // -------------组织数据完成----------------设置按钮监听器
            holder.topLayout.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View view) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        //应用点击次数
                        Buried.buried("112004", topCombinatorialApp.getPgroupId()+"");

                        Intent intent = new Intent(context, AppDetailsActivity.class);
                        intent.putExtra("APPDATA", topCombinatorialApp);
                        intent.putExtra("APPDATALIST", combinatorialApps);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginNewActivity.class);
                        context.startActivity(intent);
                    }
                }
            });

            // Unlike the nested grids, this grid does not set its column width or column count
            // here. Instead, each cell is resized below.
            holder.applablelist.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return topCombinatorialApp.getLocationLable().size();
                }

                // The covariant String return type lets the label text be set below without a
                // cast.
                @Override
                public String getItem(int lablePosition) {
                    return topCombinatorialApp.getLocationLable().get(lablePosition);
                }

                @Override
                public long getItemId(int lablePosition) {
                    return lablePosition;
                }

                @Override
                public View getView(int lablePosition, View convertView, ViewGroup parent) {
                    LableHolder lableHolder;
                    if (convertView == null) {
                        lableHolder = new LableHolder();
                        convertView = mLayoutInflater.inflate(R.layout.item_recommend_app_lable, null);
                        lableHolder.appLable = (TextView) convertView.findViewById(R.id.app_lable);
                        convertView.setTag(lableHolder);
                    } else {
                        lableHolder = (LableHolder) convertView.getTag();
                    }
                    // Each bind sets 12sp text and a fixed 62dp by 25dp cell. This uses
                    // AbsListView.LayoutParams, the params type that grid children take.
                    lableHolder.appLable.setTextSize(12);
                    lableHolder.appLable.setLayoutParams(new AbsListView.LayoutParams(MoblieUtils.dp2px(context, 62), MoblieUtils.dp2px(
                            context, 25)));
                    lableHolder.appLable.setText(getItem(lablePosition));

                    return convertView;
                }
            });
            // Featured rows get the group name as text on top of their background image.
            holder.appGroupName.setText(groupCombinatorialApps.get(position).getGroupsName());
            // 套件列表，第一个应用已显示在顶部
            holder.appList.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    int size = groupCombinatorialApps.get(position).getCombinatorialAppArrayList().size();
                    // The guard keeps an empty group at 0 rows instead of -1.
                    return size >= 1 ? size - 1 : 0;
                }

                @Override
                public Object getItem(int appIndex) {
                    return groupCombinatorialApps.get(position).getCombinatorialAppArrayList().get(appIndex + 1);
                }

                @Override
                public long getItemId(int appPosition) {
                    return appPosition;
                }

                @Override
                public View getView(final int appPosition, View convertView, ViewGroup parent) {
                    Holder holder;
                    // These holders never look up appLayout, so this branch does not set the 15dp
                    // padding that ordinary rows get.
                    if (convertView == null) {
                        holder = new Holder();
                        convertView = mLayoutInflater.inflate(R.layout.item_recommend_app, null);
                        holder.appName = (TextView) convertView.findViewById(R.id.app_name);
                        holder.appPeople = (TextView) convertView.findViewById(R.id.app_recommend_people);
                        holder.appLogo = (ImageView) convertView.findViewById(R.id.recommend_app_logo);
                        holder.statusBtn = (Button) convertView.findViewById(R.id.app_status_btn);
                        holder.appLableList = (CustomGridView) convertView.findViewById(R.id.app_lable_list);
                        convertView.setTag(holder);
                    } else {
                        holder = (Holder) convertView.getTag();
                    }

                    final CombinatorialApp combinatorialApp = (CombinatorialApp) getItem(appPosition);
                    // The logo URL goes straight to ImageUtil here, without the empty or "null"
                    // check and placeholder used for ordinary groups.
                    ImageUtil.displayWebImage(combinatorialApp.getLogoUrl(), holder.appLogo);
                    holder.appName.setTextSize(14);
                    holder.appName.setText(combinatorialApp.getPgroupName());

                    holder.appPeople.setText(combinatorialApp.getTeacherLable());
                    // 标签
                    holder.appLableList.setColumnWidth(OtherUtils.dp2px(context, 52));
                    holder.appLableList.setNumColumns(4);
                    holder.appLableList.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return combinatorialApp.getLocationLable().size();
                        }

                        @Override
                        public Object getItem(int lablePosition) {
                            return combinatorialApp.getLocationLable().get(lablePosition);
                        }

                        @Override
                        public long getItemId(int lablePosition) {
                            return lablePosition;
                        }

                        @Override
                        public View getView(int lablePosition, View convertView, ViewGroup parent) {
                            LableHolder lableHolder;
                            if (convertView == null) {
                                lableHolder = new LableHolder();
                                convertView = mLayoutInflater.inflate(R.layout.item_recommend_app_lable, null);
                                lableHolder.appLable = (TextView) convertView.findViewById(R.id.app_lable);
                                convertView.setTag(lableHolder);
                            } else {
                                lableHolder = (LableHolder) convertView.getTag();
                            }
                            lableHolder.appLable.setText((String) getItem(lablePosition));
                            return convertView;
                        }
                    });

                    // 根据商品信息设置按钮文字及点击事件
                    if (combinatorialApp.getChildrenCombinatorialApps().size() > 1) {
                        setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.MULTIGROUP, combinatorialApp);
                    } else {
                        if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupApps().size() > 1) {
                            setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_MULTIAPP, combinatorialApp);
                        } else if (combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills() != null
                                && combinatorialApp.getChildrenCombinatorialApps().get(0).getGroupBills().size() >= 1) {
                            if (combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 1
                                    || combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 2
                                    || combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 3) {
                                setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_SINGLEAPP_HASBUY, combinatorialApp);
                            } else {
                                setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_SINGLEAPP, combinatorialApp);
                            }
                        } else {
                            setBtnTextAndClick(holder.statusBtn, MyAppAdapter1.SINGLEGROUP_SINGLEAPP_FREE, combinatorialApp);
                        }
                    }

                    return convertView;
                }
            });
            // getItem on the nested adapter already adds the one-position offset, so the tapped
            // row maps to the app it actually shows.
            holder.appList
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                CombinatorialApp item = (CombinatorialApp) parent.getAdapter().getItem(position);
                                //应用点击次数
                                Buried.buried("112004", item.getPgroupId()+"");
                                Intent intent = new Intent(context, AppDetailsActivity.class);
                                intent.putExtra("APPDATA", item);
                                intent.putExtra("APPDATALIST", combinatorialApps);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, LoginNewActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    });
        }

        return convertView;
    }

    /**
     * Only HASBUY gets the "立即使用" text. Every other status, MULTIGROUP included, shows "免费试用". A
     * new listener replaces the old one on each bind, so a recycled button always acts on the app
     * it was last bound to.
     */
    private void setBtnTextAndClick(final Button button, final int status, final CombinatorialApp combinatorialApp) {// 设置按钮文字以及监听器
        if (status == MyAppAdapter1.SINGLEGROUP_SINGLEAPP_HASBUY) {
            // 立即使用
            button.setText("立即使用");
        } else {
            button.setText("免费试用");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The account is checked when the button is tapped, not when it is bound. A user
                // who logs in later gets the real action without the row being rebound.
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    switch (status) {
                    // Both multi-app cases, several bundles or one bundle with several apps, go to
                    // the details screen rather than opening anything directly.
                    case MULTIGROUP:
                    case SINGLEGROUP_MULTIAPP:
                        // 进入详情页面
                        //应用点击次数
                        Buried.buried("112004", combinatorialApp.getPgroupId()+"");
                        Intent i = new Intent(context, AppDetailsActivity.class);
                        i.putExtra("APPDATA", combinatorialApp);
                        i.putExtra("APPDATALIST", combinatorialApps);
                        context.startActivity(i);
                        break;
                    // Bought apps and free apps take the same path: the app is passed to the
                    // listener callback.
                    case SINGLEGROUP_SINGLEAPP_HASBUY:
                        // 打开应用
                        openApp(combinatorialApp);
                        break;
                    case SINGLEGROUP_SINGLEAPP_FREE:
                        // 打开应用
                        openApp(combinatorialApp);
                        break;
                    case SINGLEGROUP_SINGLEAPP:
                        // For a paid, unbought single app, state 4 opens the app directly.
                        // Otherwise the first child's trial flags decide.
                        if (combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 4) {
                            openApp(combinatorialApp);
                        } else {
                            int isTrial = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrial();
                            int isTrialed = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrialed();
                            // An app with no trial (isTrial 0), or with a trial already used
                            // (isTrial 1, isTrialed 1), goes to details. Any other pair opens the
                            // app for a trial, for example isTrial 1 with isTrialed 0.
                            if (isTrial == 0 || (isTrial == 1 && isTrialed == 1)) {// 直接跳转
                                                                                   // 已经试用或者无试用
                                //应用点击次数
                                Buried.buried("112004", combinatorialApp.getPgroupId()+"");
                                Intent intent = new Intent(context, AppDetailsActivity.class);
                                intent.putExtra("APPDATA", combinatorialApp);
                                intent.putExtra("APPDATALIST", combinatorialApps);
                                context.startActivity(intent);
                            } else {
                                // 先试用
                                openApp(combinatorialApp);
                            }
                        }
                        break;
                    // Any status outside the five codes, such as 0, makes the tap do nothing, even
                    // for a logged-in user.
                    default:
                        break;
                    }
                } else {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    private void openApp(CombinatorialApp combinatorialApp) {
        // This runs on the UI thread inside a click handler, and it reads the field at tap time.
        clickOpenAppListener.onClickOpenApp(combinatorialApp);//回调通知打开应用
    }

    /**
     * Buttons read the field only when tapped, so the latest listener set here handles every later
     * tap, even from rows bound earlier.
     */
    public void setClickOpenAppListener(ClickOpenAppListener clickOpenAppListener) {
        this.clickOpenAppListener = clickOpenAppListener;
    }

    /**
     * Holds one outer row's views. Featured rows fill the top panel fields and the list. Ordinary
     * rows fill only appGroupName and appList.
     */
    static class ViewHolder {
        private TextView appGroupName;
        private LinearLayout topLayout;
        // 多应用
        private CustomListView appList;
        // 单应用
        private LinearLayout appGroupBack;
        // 应用名称
        private TextView appName;
        // 推荐人
        private TextView appPeople;
        // 按钮
        private Button appStatus;
        // 标签
        private CustomGridView applablelist;
    }

    /**
     * Holds one nested app row's views. appLayout is filled only for rows in ordinary groups.
     */
    static class Holder {
        private TextView appName;// 应用名称
        private TextView appPeople;// 推荐人
        private ImageView appLogo;
        private Button statusBtn;
        private CustomGridView appLableList;
        private LinearLayout appLayout;
    }

    /**
     * Holds one label cell's text view. It is shared by all three label grids.
     */
    static class LableHolder {
        private TextView appLable;
    }
}
