/*
 * Shows a scrolling news ticker on the home screen, loaded from the server by province, with a
 * cached copy as fallback. Every bindViewHolder call wires the close button and calls fetchData.
 * fetchData stops the ticker and posts the request. On success it stores the raw response under
 * key_home_cache_news, builds a NewsBannerAdapter over mData and restarts the ticker. On a network
 * error, fetchLocalData rebuilds the same ticker from that stored response, and startMarquee and
 * stopMarquee let the owner pause and resume scrolling.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainNews;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.marqueeview.BaseMarqueeAdapter;
import com.cmcc.andedu_phone.widget.marqueeview.MarqueeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainViewNewsHolder extends RecyclerView.ViewHolder{

    private Context mContext;

    private MainHomeBaseData mHomeData;

    private MainHomeAdapter mainAdapter;

    private static String TAG;

    private List<MainNews> mData;

    private UserInfo userInfo;

    private MarqueeView marqueeView;

    private int picWidth;

    private ImageView closeImageView;

    private Gson gson;

    private NewsBannerAdapter mAdapter;

    public MainViewNewsHolder(View itemView, Context context, String tag) {
        super(itemView);
        this.mContext = context;
        this.TAG = tag;

        gson = new Gson();
        marqueeView = itemView.findViewById(R.id.news_banner);
        closeImageView = itemView.findViewById(R.id.close_img);
        picWidth = MoblieUtils.dp2px(mContext, 35);
    }

    /**
     * There is no early return, so each bind issues a new request and starts with a new, empty
     * mData.
     */
    public void bindViewHolder(final MainHomeAdapter mainAdapter, MainHomeBaseData homeBaseData, UserInfo userInfo){
        this.mHomeData = homeBaseData;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;
        mData = new ArrayList<>();
        // After logging the click, the close button passes the fixed id 1001 to
        // MainHomeAdapter.removeModuleData.
        closeImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A204", "A204002");
                mainAdapter.removeModuleData(1001);
            }
        });
        fetchData();
    }


    /**
     * Only reached from the request's error listener, and expects the string fetchData saved: a
     * full response with result 0 and body.msglist. An empty cache, a non-zero result or an empty
     * list leaves the ticker stopped and unchanged. Malformed JSON is only printed.
     */
    private void fetchLocalData(){
        String cacheJson = BaseApplication.getInstance().getCacheSpUtils().getObject("key_home_cache_news", String.class);
        if (!TextUtils.isEmpty(cacheJson)) {
            JSONObject object;
            try {
                object = new JSONObject(cacheJson);
                long result = object.optLong("result");
                if (result == 0L){
                    // The body is looked up with optJSONObject, so a missing body yields a null
                    // array instead of throwing.
                    JSONArray array = object.optJSONObject("body") == null ? null : object.optJSONObject("body").optJSONArray("msglist");
                    if (array != null && array.length() > 0){
                        List<MainNews> list = gson.fromJson(array.toString(),  new TypeToken<List<MainNews>>(){}.getType());
                        mData.clear();
                        if (list != null){
                            mData.addAll(list);
                            mAdapter = new NewsBannerAdapter(mData);
                            marqueeView.setAdapter(mAdapter);
                            // Taps map the marquee position straight into mData, so position 0
                            // opens the first cached item. The news id is passed as a string
                            // extra.
                            marqueeView.setOnItemClickListener((position, textView) -> {
                                MainNews mainNews = mData.get(position);
                                Intent intent = new Intent(mContext, DiscoveryNewsDetailActivity.class);
                                intent.putExtra("newsId", String.valueOf(mainNews.getNewsId()));
                                mContext.startActivity(intent);
                            });
                            marqueeView.start();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void fetchData() {
        // Stopping first keeps the old items from scrolling while the request is in flight. The
        // ticker restarts only after a non-empty list arrives or through startMarquee.
        marqueeView.stop();
        Map<String, String> params = new HashMap<>();
        // The province comes from the application's chosen home province, so changing that choice
        // changes what the next bind loads.
        String provinceId = BaseApplication.getInstance().getHomeChooseProvinceId();
        params.put("province", provinceId);
        params.put("type", "8");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeNews, Request.Method.POST, params, true, res -> {
            // Called at the start of both the success and error listeners, so the home list's
            // refresh state ends whatever the response holds.
            mainAdapter.onfinishRefresh();
            if(res.optLong("result") == 0L) {
                // The whole response is cached as soon as result is 0, before the list is checked,
                // so the offline path also replays an empty result.
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_home_cache_news", res.toString());
                JSONObject object= res.optJSONObject("body");
                JSONArray array  = object == null ? null : object.optJSONArray("msglist");
                // An empty or absent msglist keeps the previous mData and adapter, but the ticker
                // stays stopped from the top of this method.
                if (array != null && array.length() > 0){
                    List<MainNews> list = gson.fromJson(array.toString(),  new TypeToken<List<MainNews>>(){}.getType());
                    mData.clear();
                    if (list != null){
                        mData.addAll(list);
                        // A new adapter is built over the same mData object each time. The click
                        // handler indexes that list and logs an event id formed from A204001 and
                        // the news id, so id 57 gives A204001_57.
                        mAdapter = new NewsBannerAdapter(mData);
                        marqueeView.setAdapter(mAdapter);
                        marqueeView.setOnItemClickListener((position, textView) -> {
                            MainNews mainNews = mData.get(position);
                            Buried.buried("A204",  "A204001" + "_" + mainNews.getNewsId());
                            Intent intent = new Intent(mContext, DiscoveryNewsDetailActivity.class);
                            intent.putExtra("newsId", String.valueOf(mainNews.getNewsId()));
                            mContext.startActivity(intent);
                        });
                        marqueeView.start();
                    }
                }
            }
        }, error -> {
            mainAdapter.onfinishRefresh();
            fetchLocalData();
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Restarts scrolling only once an adapter exists and mData holds at least one item, so a call
     * before the first successful load does nothing.
     */
    public void startMarquee(){
        if (mAdapter != null && mData != null && mData.size() > 0){
            marqueeView.start();
        }
    }

    public void stopMarquee(){
        marqueeView.stop();
    }

    /**
     * Supplies one ticker row per item in the list it was given, which is the holder's mData; a
     * null list counts as zero rows.
     */
    class NewsBannerAdapter extends BaseMarqueeAdapter{
        private List<MainNews> mData;

        public NewsBannerAdapter(List<MainNews> data) {
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public View getView(int position, Context targetContext, ViewGroup parent) {
            // Each call inflates a new row with no view reuse and shows only the item's title.
            View view = LayoutInflater.from(targetContext).inflate(R.layout.a2_main_item_holder_news_marquee, parent, false);
            MainNews dataBean = mData.get(position);
            TextView textView = view.findViewById(R.id.news_banner);
            textView.setText(dataBean.getTitle());
            return view;
        }
    }
}
