/*
 * Shows a scrolling notice ticker on the home screen with a "more" link to a web page.
 * bindViewHolder does nothing when given the same MainHomeBaseData object; otherwise it wires the
 * link and calls fetchData. A successful response sets noticeMoreUrl and replaces the ticker's
 * NoticeBannerAdapter with one over the returned notices. Each row of that adapter opens its
 * notice in CommonWebViewActivity.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainNotice;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.widget.marqueeview.BaseMarqueeAdapter;
import com.cmcc.andedu_phone.widget.marqueeview.MarqueeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewNoticeHolder extends RecyclerView.ViewHolder {
    private Context mContext;

    private MainHomeBaseData mHomeData;

    private MainHomeAdapter mainAdapter;

    private String TAG;

    private List<MainNotice> mData;

    private UserInfo userInfo;

    private MarqueeView marqueeView;

    private TextView noticeMore;

    private String noticeMoreUrl;

    private Gson gson;

    private NoticeBannerAdapter mAdapter;

    public MainViewNoticeHolder(View itemView, Context context, String tag) {
        super(itemView);
        this.mContext = context;
        this.TAG = tag;

        gson = new Gson();
        marqueeView = itemView.findViewById(R.id.notice_banner);
        noticeMore = itemView.findViewById(R.id.notice_more);
    }

    public void bindViewHolder(final MainHomeAdapter mainAdapter, MainHomeBaseData homeBaseData, UserInfo userInfo){
        // Only the data reference is compared, so the same object with a different user keeps the
        // old notices. A new MainHomeBaseData object triggers a reload.
        if(mHomeData == homeBaseData) return;
        this.mHomeData = homeBaseData;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;

        // The link does nothing until a successful response has filled noticeMoreUrl with a
        // non-empty value.
        noticeMore.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(noticeMoreUrl))
                CommonWebViewActivity.load(mContext, "公告", noticeMoreUrl);
        });

        mData = new ArrayList<>();
        fetchData();
    }


    private void fetchData() {
        // Scrolling stops before the request. On failure it stays stopped, because the error
        // listener only ends the refresh.
        marqueeView.stop();
        Map<String, String> params = new HashMap<>();
        // The request is posted with an empty parameter map.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeNotice, Request.Method.POST, params, true, res -> {
            mainAdapter.onfinishRefresh();
            // Needs code 0 and an object body; otherwise neither the ticker nor the link changes.
            if(res.optLong("code") == 0 && res.optJSONObject("object") != null) {
                noticeMoreUrl = res.optJSONObject("object").optString("url");
                // A missing list becomes the text null, which Gson parses to null. mData is still
                // cleared, and because the current adapter shares mData, it then reports zero
                // items.
                List<MainNotice> list = gson.fromJson(String.valueOf(res.optJSONObject("object").optJSONArray("list")),
                        new TypeToken<List<MainNotice>>(){}.getType());
                mData.clear();
                if (list != null){
                    mData.addAll(list);
                    mAdapter = new NoticeBannerAdapter(mData);
                    marqueeView.setAdapter(mAdapter);
                    marqueeView.start();
                }
                
            }
        }, error -> {
            mainAdapter.onfinishRefresh();
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    public void startMarquee(){
        if (mAdapter != null && mData != null && mData.size() > 0){
            marqueeView.start();
        }
    }

    public void stopMarquee(){
        marqueeView.stop();
    }

    class NoticeBannerAdapter extends BaseMarqueeAdapter {
        private List<MainNotice> mData;
        /**
         * Created once in the constructor and reused for every row's TextView to centre it
         * vertically.
         */
        RelativeLayout.LayoutParams lp;

        public NoticeBannerAdapter(List<MainNotice> data) {
            this.mData = data;
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public View getView(int position, Context targetContext, ViewGroup parent) {
            MainNotice dataBean = mData.get(position);

            // Rows are built in code rather than inflated, using the holder's context: a single
            // line at 13 sp, ellipsized at the end.
            RelativeLayout relativeLayout = new RelativeLayout(mContext);

            TextView textView = new TextView(mContext);
            textView.setId(R.id.textView);
            textView.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
            textView.setTextSize(13);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            relativeLayout.addView(textView, lp);
            relativeLayout.setClickable(true);

            // An empty name leaves the row blank with no tap action. Otherwise a tap opens the
            // notice URL with the name as the page title.
            if(!TextUtils.isEmpty(dataBean.getNoticeName())) {
                textView.setText(dataBean.getNoticeName());
                textView.setOnClickListener(v -> CommonWebViewActivity.load(mContext, dataBean.getNoticeName(), dataBean.getNoticeUrl()));
            }
            return relativeLayout;
        }
    }
}
