/*
 * Shows the home page's recommended-app row: a title with a "more" link above a four-column grid
 * of app tiles. bindViewHolder sets up the title, grid and spacing, then fetchData posts a request
 * whose usable response refills mData, refreshes the inner adapter and is cached in preferences.
 * On a network error fetchLocalData replays that cached string instead. The data section starts
 * hidden and is made visible only when a non-empty list is shown. Tapping a tile opens the app
 * detail screen with the tile's group and province ids.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainRecommendAppBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewRecommendAppHolder extends RecyclerView.ViewHolder {

    /**
     * Static, so every instance shares it and each constructor overwrites it; requests from all
     * holders are queued under the tag of the most recently built one.
     */
    private static String TAG;
    private Context mContext;
    private MainHomeAdapter mainAdapter;
    private MainHomeBaseData mHomeData;
    private UserInfo userInfo;
    private AppItemSimpleAdapter mAdapter;
    /**
     * The list the inner adapter reads on every bind and count; both response paths clear and
     * refill it in place.
     */
    private ArrayList<MainRecommendAppBean.NameValuePairsBeanX.GroupListBean.ValuesBean.NameValuePairsBean> mData = new ArrayList<>();

    private final LinearLayout itemLayout;
    private TextView title;
    private TextView titleMore;
    private RecyclerView recyclerView;

    public MainViewRecommendAppHolder(View itemView, Context context, String tag) {
        super(itemView);
        mContext = context;
        TAG = tag;

        title = itemView.findViewById(R.id.main_common_list_title);
        titleMore = itemView.findViewById(R.id.main_common_list_more);
        itemLayout = itemView.findViewById(R.id.data_layout);
        // Hidden from the start so the row takes no space until a non-empty list arrives.
        itemLayout.setVisibility(View.GONE);
        recyclerView = itemView.findViewById(R.id.recyclerView);

    }


    /**
     * Runs on every bind and always issues a new request, so each rebind or pull-to-refresh
     * reloads the row.
     */
    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData data, UserInfo userInfo) {
        mHomeData = data;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bar is sized
        // by hand to 6 by 15 dp.
        Drawable titleImageLeft = mContext.getResources().getDrawable(R.mipmap.edu_blue_bg);
        titleImageLeft.setBounds(0, 0, MoblieUtils.dp2px(mContext,6), MoblieUtils.dp2px(mContext,15));
        title.setCompoundDrawables(titleImageLeft, null, null, null);

        title.setText("推荐应用");

        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A207","A207002");
                mainAdapter.goDiscoveryTab(0);
            }
        });

        // A fresh list and adapter on each bind leave the grid empty until the new response or the
        // cache fills it.
        mData = new ArrayList<>();
        mAdapter = new AppItemSimpleAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout; any
        // other parent throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.setMargins(MoblieUtils.dp2px(mContext, 10),
                0,
                MoblieUtils.dp2px(mContext, 10),
                0);
        recyclerView.setLayoutParams(layoutParams);

        // Decorations accumulate, so without this check every rebind would add another one and
        // stack the top margins.
        if(recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new MarginDecoration(mContext));

        fetchData();
    }


    /**
     * Adds a top margin to every item after the first row of four.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;
        public MarginDecoration(Context context) {
            margin = MoblieUtils.dp2px(context, 10);;

        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With no adapter attached, outRect is left as the RecyclerView passed it.
            if (parent.getAdapter() != null ) {

                // Positions 0 to 3 fill the first row; with six tiles, positions 4 and 5 get the
                // 10 dp top margin. A detached view reports position -1 and gets none.
                if (parent.getChildAdapterPosition(view) > 3) {
                    outRect.set(0, margin, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }


    private void fetchData() {
        // userId and role are sent only when a user is known; the other fields go with every
        // request.
        HashMap<String, String> map = new HashMap<>();

        if (userInfo != null) {
            map.put("userId", String.valueOf(userInfo.getUserId()));
            map.put("role", String.valueOf(userInfo.getRole()));
        }

        map.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        map.put("platformId", "1");
        map.put("terminalType", "3");
        map.put("type", "1");
        map.put("isNeedPage", "0");

        WDStringJsonObjectRequest objectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeApp, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {

                // The refresh indicator is ended on both the success and the error path.
                mainAdapter.onfinishRefresh();
                // The object is serialized with Gson rather than toString(), and the bean's nested
                // NameValuePairs levels follow that serialized shape; this same string is what
                // gets cached.
                String result = new Gson().toJson(object);

                String msg = object.optString("msg");
                int ret = object.optInt("result");

                // A non-zero result changes nothing: the row keeps its visibility and the cache is
                // not written.
                if (ret == 0) {

                    MainRecommendAppBean data = new Gson().fromJson(result, MainRecommendAppBean.class);
                    // A response without a nameValuePairs or groupList level hides the row and is
                    // not cached.
                    MainRecommendAppBean.NameValuePairsBeanX.GroupListBean beans = (data == null || data.getNameValuePairs() == null) ? null : data.getNameValuePairs().getGroupList();
                    if (beans == null) {
                        itemLayout.setVisibility(View.GONE);
                        return;
                    }
                    // The cache is written once the group list is present, so fetchLocalData
                    // replays the latest usable result-0 response.
                    BaseApplication.getInstance().getCacheSpUtils().setObject("key_home_cache_recommendapp", result);
                    List<MainRecommendAppBean.NameValuePairsBeanX.GroupListBean.ValuesBean> groupList = beans.getValues();

                    // An empty or missing values list hides the row, even though the response was
                    // already cached above.
                    if (groupList != null && groupList.size() > 0) {
                        itemLayout.setVisibility(View.VISIBLE);

                        // Clearing first makes a refresh replace the tiles rather than append to
                        // them; each value contributes exactly one tile, in order.
                        mData.clear();
                        for (int i = 0; i < groupList.size(); i++) {

                            MainRecommendAppBean.NameValuePairsBeanX.GroupListBean.ValuesBean.NameValuePairsBean nameValuePairs = groupList.get(i).getNameValuePairs();
                            mData.add(nameValuePairs);
                        }

                        mAdapter.notifyDataSetChanged();

                    } else {
                        itemLayout.setVisibility(View.GONE);
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure the cached copy, if any, is shown instead, so the row can still
                // appear offline.
                mainAdapter.onfinishRefresh();
                fetchLocalData();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(objectRequest, TAG);

    }

    /**
     * Replays the cached string. It does nothing when the cache is empty or its result is
     * non-zero. A null group list hides the row, while an empty values list leaves visibility as
     * it was.
     */
    private void fetchLocalData() {
        String data = BaseApplication.getInstance().getCacheSpUtils().getObject("key_home_cache_recommendapp", String.class);

        if (!TextUtils.isEmpty(data)) {

            try {
                JSONObject jsonObject = new JSONObject(data);
                int ret = jsonObject.optInt("result");

                if (ret != 0)
                    return;

                MainRecommendAppBean mhrBeans = new Gson().fromJson(data, MainRecommendAppBean.class);

                if (mhrBeans != null) {

                    MainRecommendAppBean.NameValuePairsBeanX.GroupListBean beans = mhrBeans.getNameValuePairs().getGroupList();
                    if (beans != null) {
                        List<MainRecommendAppBean.NameValuePairsBeanX.GroupListBean.ValuesBean> groupList = beans.getValues();
                        if (groupList != null && groupList.size() > 0) {
                            itemLayout.setVisibility(View.VISIBLE);

                            mData.clear();
                            for (int i = 0; i < groupList.size(); i++) {

                                MainRecommendAppBean.NameValuePairsBeanX.GroupListBean.ValuesBean.NameValuePairsBean nameValuePairs = groupList.get(i).getNameValuePairs();
                                mData.add(nameValuePairs);

                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        itemLayout.setVisibility(View.GONE);
                    }
                }

            } catch (JSONException e) {
                // Malformed cached JSON is only logged; the row stays as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the three views of one app tile, looked up once per inflated tile.
     */
    class AppItemSimpleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootView;
        private TextView appName;
        private ImageView appIcon;
    
        public AppItemSimpleViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            appIcon = itemView.findViewById(R.id.imageView);
            appName = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Reads the enclosing holder's mData directly, so the refills above show up after
     * notifyDataSetChanged.
     */
    class AppItemSimpleAdapter extends BaseRecycleAdapter {
        /**
         * Icons are requested at 52 by 52 dp, converted to pixels once per adapter.
         */
        int width = MoblieUtils.dp2px(mContext, 52);
        int height = MoblieUtils.dp2px(mContext, 52);

        @Override
        public int onSpan(int position) {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_image_text_item_rectangle, parent, false);
            return new AppItemSimpleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MainRecommendAppBean.NameValuePairsBeanX.GroupListBean.ValuesBean.NameValuePairsBean item = (MainRecommendAppBean.NameValuePairsBeanX.GroupListBean.ValuesBean.NameValuePairsBean) mData.get(position);

            AppItemSimpleViewHolder mHolder = (AppItemSimpleViewHolder) holder;
            mHolder.appName.setText(item.getPgroupName());
            // The same placeholder covers loading and failure; the corner radius passed is 3.
            ImageUtils.loadRoundImg(mHolder.appIcon, item.getLogoUrl(), R.mipmap.icon_img_little_default, R.mipmap.icon_img_little_default, 3, width, height);

            mHolder.rootView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Intent intent = new Intent(mContext, DiscoveryAppDetailActivity.class);

                    String groupId = String.valueOf(item.getPgroupId());
                    String provinceId = String.valueOf(item.getProvinceId());

                    if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(provinceId)) {

                        return;
                    }
                    // The event id carries the group id, so group 12 is logged as "A207001_12".
                    Buried.buried("A207","A207001_"+groupId);
                    intent.putExtra("group_id", groupId);
                    intent.putExtra("province_id", provinceId);
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero tiles rather than failing when the list is null.
            return mData == null ? 0 : mData.size();
        }
    }
}
