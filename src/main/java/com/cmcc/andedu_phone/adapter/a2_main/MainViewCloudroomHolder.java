/*
 * Shows the home screen's recommended-courses section: a title with a green marker, a "more" link,
 * and a two-column grid of courses. Each bindViewHolder call sets the header, creates a fresh list
 * and DiscoveryCloudClassRoomMainAdapter for the grid, and calls fetchData. A successful response
 * (code 0) is cached as raw JSON and parsed by setViewData. On a network error, setViewData is fed
 * the cached JSON instead. MarginDecoration adds a small left inset to the left column.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryCloudClassRoomBean;
import com.cmcc.andedu_phone.bean.a2_main.MainCloudRoomBean;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainViewCloudroomHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    /**
     * Static, so the tag passed to the most recently constructed holder is the one fetchData
     * queues requests under.
     */
    private static String TAG;
    private DiscoveryCloudClassRoomMainAdapter mAdapter;
    private List<MainCloudRoomBean.CourseListBean> mData;
    private MainHomeBaseData mHomeData;
    private TextView title;
    private TextView titleMore;
    private RecyclerView recyclerView;
    private Gson gson;
    private MainHomeAdapter mainAdapter;
    private UserInfo userInfo;

    public MainViewCloudroomHolder(View itemView, Context context, String TAG) {
        super(itemView);
        this.mContext = context;
        this.TAG = TAG;
        this.gson = new Gson();
        title = itemView.findViewById(R.id.main_common_list_title);
        titleMore = itemView.findViewById(R.id.main_common_list_more);
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData data, UserInfo userInfo) {
        this.mHomeData = data;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;
        // setCompoundDrawables draws a drawable at its own bounds, so the 6 by 15 dp bounds must
        // be set before it is attached.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.edu_green_bg);
        drawable.setBounds(0, 0, MoblieUtils.dp2px(mContext, 6), MoblieUtils.dp2px(mContext, 15));
        title.setCompoundDrawables(drawable, null, null, null);
        title.setText("推荐课程");

        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A210", "A210002");
                // Leaves the home list and switches to the discovery section, passing index 1.
                mainAdapter.goDiscoveryTab(1);
            }
        });

        // A new list and adapter on each bind drop any courses from the row's previous binding.
        mData = new ArrayList<>();
        mAdapter = new DiscoveryCloudClassRoomMainAdapter(mContext, mData, userInfo);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The holder's RecyclerView survives rebinding, so the decoration is added only once;
        // adding it again would stack the margins.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MarginDecoration(mContext));
        }

        fetchData();
    }

    /**
     * 转换数据
     *
     * @param json
     */
    private void setViewData(String json) {
        // Appends rather than replaces. The success path clears mData before calling, and on the
        // error path mData is still the empty list from bindViewHolder.
        MainCloudRoomBean mainCloudRoomBean = GsonUtil.parseJsonWithGson(json, MainCloudRoomBean.class);
        List<MainCloudRoomBean.CourseListBean> courseList = mainCloudRoomBean.getCourseList();
        if (courseList != null && courseList.size() > 0) {
            mData.addAll(courseList);
        }
        // The grid is refreshed even when the parsed course list is null or empty.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 请求网络数据
     */
    private void fetchData() {
        HashMap<String, String> params = new HashMap<>();
        // Without a logged-in user, the request is sent with no userId.
        if (null != userInfo) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeCourse,
                Request.Method.POST, params, true, jsonObject -> {
            mainAdapter.onfinishRefresh();
            int code = jsonObject.optInt("code");
            if (code == 0) {
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_home_cache_course", jsonObject.toString());
                JSONArray courseList = jsonObject.optJSONArray("courseList");
                // Old items are cleared only after a code 0 response; setViewData is called only
                // when courseList is a non-empty array.
                mData.clear();
                if (courseList != null && courseList.length() > 0) {
                    setViewData(jsonObject.toString());
                }
            }
        }, volleyError -> {
            // On a network error the last successful response is shown, if any, and the refresh
            // indicator is ended afterwards.
            String json = BaseApplication.getInstance().getCacheSpUtils().getObject("key_home_cache_course", String.class);
            if (!TextUtils.isEmpty(json)) {
                setViewData(json);
            }
            mainAdapter.onfinishRefresh();
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Maps course JSON fields onto BodyBean: courseImg to the cover URL, courseName to the title,
     * teacher to the uploader name, and numBrowers to the viewer count. An element that is not an
     * object is logged and skipped, and a null or empty array gives an empty list.
     */
    private List<DiscoveryCloudClassRoomBean.BodyBean> parseJSONArray(JSONArray jsonArray) {
        List<DiscoveryCloudClassRoomBean.BodyBean> list = new ArrayList<>();
        JSONObject jsonObject = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    jsonObject = jsonArray.getJSONObject(i);
                    DiscoveryCloudClassRoomBean.BodyBean recommendEntity = new DiscoveryCloudClassRoomBean.BodyBean();
                    recommendEntity.setCourseId(jsonObject.optString("courseId"));
                    recommendEntity.setCoverImgUrl(jsonObject.optString("courseImg"));
                    recommendEntity.setTitle(jsonObject.optString("courseName"));
                    recommendEntity.setUploadUserName(jsonObject.optString("teacher"));
                    recommendEntity.setViewers(jsonObject.optString("numBrowers"));
                    list.add(recommendEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    jsonObject = null;
                }
            }
        }
        return list;
    }

    //Item间隔 RecycleView
    class MarginDecoration extends RecyclerView.ItemDecoration {
        // 分隔宽度
        private int margin;

        public MarginDecoration(Context context) {
            this.margin = MoblieUtils.dp2px(context, 2);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getAdapter() != null) {
                int position = parent.getChildAdapterPosition(view);
                // With two columns, even positions (0, 2, 4, …) are in the left column and get a 2
                // dp left inset; odd positions get none.
                if (position % 2 == 0) {
                    outRect.set(margin, 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
