/*
 * Fills a list of recommended app groups, where each row shows a logo, name, teacher label, a grid
 * of location labels and an action button. getView picks one of five button states from the
 * group's children, and setBtnTextAndClick sets the label and click handling for that state.
 * Clicks lead either to startDetail, which logs an event through Buried and opens
 * AppDetailsActivity, or to openApp, which forwards to the ClickOpenAppListener the caller set.
 * With no logged-in account the button opens LoginNewActivity instead. isMain decides whether the
 * detail screen receives only the tapped group or the whole list.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.content.Intent;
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
import com.cmcc.andedu_phone.adapter.app.ClickOpenAppListener;
import com.cmcc.andedu_phone.bean.app.ChildrenCombinatorialApp;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.ArrayList;

/**
 * key adapter
 */
public class RecommendAppAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * key apps
     */
    private ArrayList<CombinatorialApp> recommendAppList;

    /**
     * judge the adapter is used in the main activity
     */
    private boolean isMain;
    /**
     * click open app listener
     */
    private ClickOpenAppListener clickOpenAppListener;

    public RecommendAppAdapter(final Context context, ArrayList<CombinatorialApp> recommendAppList,boolean isMain) {
        this.context = context;
        this.recommendAppList = recommendAppList;
        this.isMain = isMain;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * set app data
     * @param recommendAppList app data
     */
    public void setRecommendAppList(ArrayList<CombinatorialApp> recommendAppList){
        // Only the reference is replaced; the caller must still call notifyDataSetChanged for rows
        // to redraw.
        this.recommendAppList = recommendAppList;
    }

    @Override
    public int getCount() {
        return recommendAppList.size();
    }

    @Override
    public Object getItem(int i) {
        return recommendAppList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        final CombinatorialApp recommendApp = recommendAppList.get(i);

        // Recycled rows carry their ViewHolder as a tag; only new rows are inflated and have their
        // child views looked up.
        if (view == null){
            // Inflated with no parent, so the root's layout_* attributes in the XML are not
            // applied.
            view = mLayoutInflater.inflate(R.layout.item_recommend_app,null);
            holder = new ViewHolder();

            holder.appName = (TextView) view.findViewById(R.id.app_name);
            holder.appPeople = (TextView) view.findViewById(R.id.app_recommend_people);
            holder.appLogo = (ImageView) view.findViewById(R.id.recommend_app_logo);
            holder.statusBtn = (Button) view.findViewById(R.id.app_status_btn);
            holder.appLableList = (CustomGridView) view.findViewById(R.id.app_lable_list);
            holder.appLayout = (LinearLayout) view.findViewById(R.id.app_layout);
            view.setTag(holder);

        }else {
            holder = (ViewHolder) view.getTag();
        }

        ImageUtil.displayApplogoImage(recommendApp.getLogoUrl(),holder.appLogo);
        holder.appName.setText(recommendApp.getPgroupName());
        // Text size, label grid layout (four columns of 52dp) and 15dp padding on all sides are
        // set on every bind, so a recycled row always ends up with the same values.
        holder.appName.setTextSize(14);
        holder.appLableList.setColumnWidth(OtherUtils.dp2px(context,52));
        holder.appLableList.setNumColumns(4);
        holder.appPeople.setText(recommendApp.getTeacherLable());
        holder.appLayout.setPadding(MoblieUtils.dp2px(context,15),
                MoblieUtils.dp2px(context,15),MoblieUtils.dp2px(context,15),MoblieUtils.dp2px(context,15));

        // Button state: 1 if the group has more than one child, 2 if its single child holds more
        // than one app, 5 if that child has null or empty bills, 3 if the child's state is 1, 2 or
        // 3, else 4. The order decides ties, e.g. a single child with two apps and no bills gets
        // 2, not 5. From the second test on, child 0 is read, so the list must hold at least one
        // entry.
        if (recommendApp.getChildrenCombinatorialApps().size() > 1){
            setBtnTextAndClick(holder.statusBtn,1,recommendApp);
        }else if (recommendApp.getChildrenCombinatorialApps().get(0).getGroupApps().size() > 1){
            setBtnTextAndClick(holder.statusBtn,2,recommendApp);
        }else if (recommendApp.getChildrenCombinatorialApps().get(0).getGroupBills() == null ||
                recommendApp.getChildrenCombinatorialApps().get(0).getGroupBills().size() < 1){
            setBtnTextAndClick(holder.statusBtn,5,recommendApp);
        } else if(recommendApp.getChildrenCombinatorialApps().get(0).getState() == 1 ||
                recommendApp.getChildrenCombinatorialApps().get(0).getState() == 2 ||
                recommendApp.getChildrenCombinatorialApps().get(0).getState() == 3){
            setBtnTextAndClick(holder.statusBtn,3,recommendApp);
        }else {
            setBtnTextAndClick(holder.statusBtn,4,recommendApp);
        }

        // A new label adapter is built on every bind and reads getLocationLable() from this row's
        // item, so the grid always matches the current row; each label cell recycles its own
        // Holder.
        holder.appLableList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return recommendApp.getLocationLable().size();
            }

            @Override
            public Object getItem(int i) {
                return recommendApp.getLocationLable().get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                Holder holder;
                if (view == null){
                    holder = new Holder();
                    view = mLayoutInflater.inflate(R.layout.item_recommend_app_lable,null);
                    holder.appLable = (TextView) view.findViewById(R.id.app_lable);
                    view.setTag(holder);
                }else {
                    holder = (Holder) view.getTag();
                }

                holder.appLable.setText(recommendApp.getLocationLable().get(i));
                return view;
            }
        });

        // Tapping anywhere on the row opens the detail screen; OnSingleClickListener passes the
        // tap to doOnClick.
        holder.appLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startDetail(recommendApp);
            }
        });

        return view;
    }

    /**
     * set the button text and click action
     * @param btn the button
     * @param state the button state
     */
    private void setBtnTextAndClick(Button btn,final int state,final CombinatorialApp combinatorialApp){
        // State 3 gets one fixed label and every other state gets the other; the text is inline,
        // not read from resources.
        if (state == 3){
            btn.setText("\u7acb\u5373\u4f7f\u7528");
        }else {
            btn.setText("\u514d\u8d39\u8bd5\u7528");
        }

        // The account is checked when the button is clicked, not when the row is bound, so a login
        // made after drawing takes effect without rebinding.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    // States 1 and 2 (several children or several apps) always go to details; 3
                    // and 5 open the app directly.
                    switch (state) {
                        case 1:
                        case 2:
                            startDetail(combinatorialApp);
                            break;
                        case 3:
                            openApp(combinatorialApp);
                            break;
                        case 4:

                            // In state 4, a child whose own state is 4 opens directly, skipping
                            // the trial check.
                            if (combinatorialApp.getChildrenCombinatorialApps().get(0).getState() == 4) {
                                openApp(combinatorialApp);
                                return;
                            }

                            // Otherwise the trial flags decide: isTrial 0, or isTrial 1 with
                            // isTrialed 1, goes to details; any other pair, e.g. isTrial 1 with
                            // isTrialed 0, opens the app.
                            int isTrial = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrial();
                            int isTrialed = combinatorialApp.getChildrenCombinatorialApps().get(0).getIsTrialed();

                            // judge the app can be trial
                            if (isTrial == 0 || (isTrial == 1 && isTrialed == 1)) {
                                startDetail(combinatorialApp);
                            } else {
                                openApp(combinatorialApp);
                            }
                            break;
                        case 5:
                            openApp(combinatorialApp);
                            break;
                    }
                }else {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * start app detail activity
     */
    private void startDetail(CombinatorialApp combinatorialApp){
        // The event is logged with the group id turned into a string before navigating.
        Buried.buried("112004", combinatorialApp.getPgroupId() + "");
        Intent intent = new Intent(context,AppDetailsActivity.class);
        // putExtra only accepts Parcelable or Serializable values, so CombinatorialApp and the
        // list must stay one of these.
        intent.putExtra("APPDATA", combinatorialApp);
        // From the main screen the detail list holds only the tapped group; elsewhere the whole
        // adapter list is passed.
        if(isMain){
            ArrayList<CombinatorialApp> subRecommendAppList = new ArrayList<>();
            subRecommendAppList.add(combinatorialApp);
            intent.putExtra("APPDATALIST", subRecommendAppList);
        }else {
            intent.putExtra("APPDATALIST", recommendAppList);
        }
        context.startActivity(intent);
    }

    /**
     * open the app
     * @param combinatorialApp app object
     */
    private void openApp(CombinatorialApp combinatorialApp){
        // With no listener set, tapping an open action does nothing.
        if (clickOpenAppListener != null) {
            clickOpenAppListener.onClickOpenApp(combinatorialApp);
        }
    }

    /**
     * set the click open app listener
     * @param clickOpenAppListener click open app listener
     */
    public void setClickOpenAppListener(ClickOpenAppListener clickOpenAppListener) {
        this.clickOpenAppListener = clickOpenAppListener;
    }

    /**
     * view holder
     */
    static class ViewHolder {
        private ImageView appLogo;
        private CustomGridView appLableList;
        private TextView appName;
        private TextView appPeople;
        private Button statusBtn;
        private LinearLayout appLayout;
    }

    /**
     * Holder for one cell of the location label grid.
     */
    static class Holder{
        private TextView appLable;
    }
}
