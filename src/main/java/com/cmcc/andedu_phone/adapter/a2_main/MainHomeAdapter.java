/*
 * Adapts a list of home-page "floor" items to a RecyclerView. Each item's module id string is
 * parsed into its view type, which picks a layout and holder in onCreateViewHolder and the
 * matching bind call in onBindViewHolder. The list starts from MainHomeBaseData.init with the
 * current account plus a footer item. refreshFloorData can replace it, and removeModuleData and
 * refreshModuleData remove or rebind one floor in place. Only one of two fragment kinds is set,
 * and callbacks go to whichever one is non-null.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.fragment.a2_main.HomeFragment;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainHomeAdapter extends BaseRecycleAdapter {

    /**
     * Holds the news holder most recently made by onCreateViewHolder, replacing any earlier one,
     * so startMarquee and stopMarquee reach only that holder.
     */
    private MainViewNewsHolder mainViewNewsHolder;
    private MainViewNoticeHolder mainViewNoticeHolder;
    /**首页-全文检索**/
    public  static  final int FLOOR_Search = 1000;
    /**通知**/
    public  static  final int FLOOR_News = 1001;
    /**海报轮播**/
    public  static  final int FLOOR_Banner = 1002;
    /**推荐资源**/
    public  static  final int FLOOR_RecommendApp = 1003;
    public  static  final int FLOOR_LiveBroadcast = 1004;
    /**
     * Cloudroom items are dropped when a list comes through refreshFloorData, but
     * onCreateViewHolder and onBindViewHolder still handle this type.
     */
    public  static  final int FLOOR_Cloudroom = 1005;
    /**推荐活动**/
    public  static  final int FLOOR_RecommendAct = 1006;
    /**协同办公**/
    public  static  final int FLOOR_Office = 1007;
    /**扫码专用**/
    public  static  final int FLOOR_HuBei = 1008;
    /**权益兑换**/
    public  static  final int FLOOR_Equity = 1009;
    /**底部footer**/
    public  static  final int FLOOR_FOOTER = 1999;
    /**
     * Ordered floors shown top to bottom; addClassHomeData appends a footer item to it each time
     * it runs.
     */
    private List<MainHomeBaseData> mItemList;
    /**
     * Set only by the first constructor; the guangdong field below is set only by the second, so
     * exactly one of the two is non-null.
     */
    private HomeFragment mainFragment;
    private com.cmcc.guangdong.ui.fragment.HomeFragment guangdongFragment;
    private Context mContext;
    private UserInfo userInfo;
    /**
     * Passed unchanged to every holder created in onCreateViewHolder.
     */
    private String TAG;

    /**
     * One-shot flag, so onfinishRefresh rebinds the search floor only on the first refresh through
     * the main fragment.
     */
    private boolean loadFinished = false;

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }

    /**
     * Builds the default floors for the current account. When isClassList is false it then removes
     * every item whose module id parses to 1007, so the office floor is never shown.
     */
    public MainHomeAdapter(HomeFragment mainFragment, String TAG, boolean isClassList) {
        this.mainFragment = mainFragment;
        this.mContext = mainFragment.getActivity();
        this.mItemList = new ArrayList<>();
        this.TAG = TAG;
        LogUtils.e("TAG---", "isClassList"+isClassList);
        addClassHomeData();
        if(!isClassList)
        removeModuleData(FLOOR_Office);
    }

    /**
     * Same setup as the other constructor, but callbacks are sent to the guangdong fragment.
     */
    public MainHomeAdapter(com.cmcc.guangdong.ui.fragment.HomeFragment guangdongFragment, String tag, boolean isClassList) {
        this.guangdongFragment = guangdongFragment;
        this.mContext = guangdongFragment.getActivity();
        this.mItemList = new ArrayList<>();
        this.TAG = tag;
        LogUtils.e("TAG---", "isClassList"+isClassList);
        addClassHomeData();
        if(!isClassList)
            removeModuleData(FLOOR_Office);
    }

    /**
     * 增加孩子底部模块数据
     */
    private void addClassHomeData() {
        LogUtils.e("###--addClassHomeData");
        // Reads the current account again each time, so the default floors match whoever is logged
        // in now.
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        // Defaults are loaded only into an empty list. After refreshFloorData with a non-empty
        // list the server floors are kept, but an empty list brings the defaults back.
        if (mItemList == null || mItemList.size() <= 0) {
            mItemList.addAll(MainHomeBaseData.init(userInfo));
        }

        addFooter();
    }

    /**
     * 刷新首页动态模块数据
     * @param list
     */
    public void refreshFloorData(List<MainHomeBaseData> list){
        // A null list leaves the current floors and the display as they are.
        if(list == null){
            return;
        }
        if(list != null){
            // Clearing also drops the old footer; addClassHomeData below appends a new one, so
            // only one footer is left.
            mItemList.clear();
            for (MainHomeBaseData data : list) {
                // Compares the ids as strings. An item with id "1005" is skipped, and an item with
                // a null id is kept, because equals(null) is false.
                if (!String.valueOf(FLOOR_Cloudroom).equals(data.getModuleId())) {
                    mItemList.add(data);
                }
            }
        }
        LogUtils.e("###--mItemList.size=" + mItemList.size());
        // Example: three incoming items, one of them "1005", leave two; with the footer added the
        // list then holds three.
        addClassHomeData();
        // A full refresh is used because both the size and the order of the floors may have
        // changed.
        notifyDataSetChanged();
    }
    /**
     * 从Item列表中删除指定模块的数据  并刷新指定模块
     * @param moduleID
     */
    public void removeModuleData(int moduleID){
        LogUtils.e("###--removeModuleData --" + moduleID);
        if(mItemList == null || mItemList.size() == 0){
            return;
        }
        int index = 0;
        // Stays -1 unless a match is found. If more than one item matches, all are removed and
        // this keeps the original position of the last one.
        int removeIndex = -1;
        Iterator<MainHomeBaseData> it = mItemList.iterator();
        while (it.hasNext()){
            MainHomeBaseData data = it.next();
            // The module id is parsed as an int, so a non-numeric id throws NumberFormatException
            // here. Items with a null id are skipped.
            if(data.getModuleId() != null && moduleID == Integer.valueOf(data.getModuleId())) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping over the list.
                it.remove();
                removeIndex = index;
            }
            index++;
        }
        // The RecyclerView is told only when something was actually removed.
        if(removeIndex != -1){
            notifyItemRemoved(removeIndex);
        }
    }
    /**
     * 刷新Item列表中指定模块
     * @param moduleID
     */
    public void refreshModuleData(int moduleID){
        LogUtils.e("###--refreshModuleData --" + moduleID);
        if(mItemList == null || mItemList.size() == 0){
            return;
        }
        int index = 0;
        int removeIndex = -1;
        // Same scan as removeModuleData but nothing is removed. The last matching position is
        // rebound so its holder binds again with fresh data.
        for (MainHomeBaseData data : mItemList) {
            if(data.getModuleId() != null && moduleID == Integer.valueOf(data.getModuleId())){
                removeIndex = index;
            }
            index ++;
        }
        if(removeIndex != -1){
            notifyItemChanged(removeIndex);
        }
    }

    /**
     * 增加列表底部 “已经到底了”
     */
    private void addFooter() {
        if (mItemList != null) {
            // The footer's module id is the string form of FLOOR_FOOTER, so getItemViewType
            // returns 1999 for it and it gets FooterViewHolder.
            mItemList.add(new MainHomeBaseData(99, String.valueOf(FLOOR_FOOTER)));
        }

    }

    /**
     * 加载对应样式 return 为对应的样式
     *
     * @param parent
     * @param viewType
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        // viewType is the parsed module id from getItemViewType. Each case inflates without a
        // parent, so the root's layout params from XML are not applied.
        switch (viewType){

            case FLOOR_Search://全文检索
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_search, null);
                return new MainViewSearchHolder(view, mContext,TAG);
            case FLOOR_News://最新通知
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_news, null);
                // Kept so the adapter can control this holder's marquee later.
                mainViewNewsHolder =  new MainViewNewsHolder(view, mContext,TAG);
                return mainViewNewsHolder;

            case FLOOR_Banner:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_banner, null);
                return new MainViewBannerHolder(view, mContext,TAG);
            case FLOOR_RecommendApp:
                // Recommended apps reuse the same layout as the HuBei floor.
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_hubei, null);
                return new MainViewRecommendAppHolder(view, mContext,TAG);

            case  FLOOR_LiveBroadcast:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_live_broadcast, null);
                return new MainViewLiveBroadcastHolder(view, mContext,TAG);

            case  FLOOR_Cloudroom:
                // Cloudroom, Office and Equity all use the same common list layout but different
                // holders.
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_x_common_list, null);
                return new MainViewCloudroomHolder(view, mContext,TAG);



            case FLOOR_RecommendAct:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_act, null);
                return new MainViewRecommendActHolder(view, mContext,TAG);

            case FLOOR_Office:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_x_common_list, null);
                return new MainViewOfficeHolder(view, mContext,TAG);

            case FLOOR_HuBei:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_hubei, null);
                return new MainViewHuBeiHolder(view, mContext,TAG);
            case FLOOR_Equity:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_x_common_list, null);
                return new MainViewEquityHolder(view, mContext,TAG);
            case FLOOR_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_main_item_holder_footer, null);
                return new FooterViewHolder(view);//总底部
        }
        // Returned for any unknown type, including the 0 that getItemViewType gives for a null
        // module id.
        return null;
    }

    /**
     * 动态化数据依次到各个控件
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the item's position, so the cast in each case matches the holder
        // that onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);
        // The account is read again on every bind, so holders always get the current user.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        LogUtils.e("-------onBindViewHolder--viewType=="+viewType);
        switch (viewType){
            case FLOOR_Search:
                ((MainViewSearchHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_News:
                ((MainViewNewsHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_Banner:
                ((MainViewBannerHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_RecommendApp:
                ((MainViewRecommendAppHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_LiveBroadcast:
                ((MainViewLiveBroadcastHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_Cloudroom:
                ((MainViewCloudroomHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_RecommendAct:
                ((MainViewRecommendActHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_Office:
                ((MainViewOfficeHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_HuBei:
                ((MainViewHuBeiHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_Equity:
                ((MainViewEquityHolder) holder).bindViewHolder(this, mItemList.get(position),userInfo);
                break;
            case FLOOR_FOOTER:
                ((FooterViewHolder) holder).textView.setText("---已经到底啦~---");
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        MainHomeBaseData data=mItemList.get(position);
        // A null id maps to type 0, which has no holder; a non-numeric id throws when parsed.
        if(data.getModuleId()!=null){
            return Integer.valueOf(data.getModuleId());
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Counts every item, footer included.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int onSpan(int position) {
        return 1;
    }


    /**
     * 刷新
     */
    public void onfinishRefresh() {
        // On the main fragment the refresh is passed on, and only the first time the search floor
        // at FLOOR_Search is also rebound. The guangdong path only passes the refresh on.
        if(mainFragment!=null) {
            mainFragment.onfinishRefresh();
            if(!isLoadFinished()){
                refreshModuleData(FLOOR_Search);
                setLoadFinished(true);
            }
        }else if(guangdongFragment!=null){
            guangdongFragment.onfinishRefresh();
        }

    }

    /**
     * Passes the index on unchanged to whichever fragment is set.
     */
    public void goDiscoveryTab(int index) {
        if(mainFragment!=null){
            mainFragment.goDiscoveryTab(index);
        }else if(guangdongFragment!=null){
            guangdongFragment.goDiscoveryTab(index);
        }

    }
    /**
     * Only the main fragment supports scanning; with the guangdong fragment nothing happens.
     */
    public void gotoScan(){
        if(mainFragment !=null){
            mainFragment.gotoScan();
        }
    }

    /**
     * 通知开始滚动
     */
    public void startMarquee(){
        // Each holder is null-checked, because the news floor may never have been created.
        if(mainViewNewsHolder != null){
            mainViewNewsHolder.startMarquee();
        }
        if(mainViewNoticeHolder != null){
            mainViewNoticeHolder.startMarquee();
        }
    }
    /**
     * 通知停止滚动
     */
    public void stopMarquee(){
        if(mainViewNewsHolder != null){
            mainViewNewsHolder.stopMarquee();
        }
        if(mainViewNoticeHolder != null){
            mainViewNoticeHolder.stopMarquee();
        }

    }

    class FooterViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;

        public FooterViewHolder(View view) {
            super(view);
            // Finds the text view that onBindViewHolder fills for the footer row.
            textView = (TextView) view.findViewById(R.id._no_more_text);
        }
    }
}
