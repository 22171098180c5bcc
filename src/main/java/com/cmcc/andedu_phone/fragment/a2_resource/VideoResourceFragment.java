/*
 * Shows a refreshable list of video resource groups. The list comes from a POST request, and the
 * raw JSON is cached so a failed request can fall back to the last good response. onCreateView
 * registers for EventBus, binds views and calls initView, which wires the adapter's item and
 * more-click callbacks and starts the first loadData. Both clicks open the detail activity when a
 * user is signed in, and otherwise the login screen. Responses go through data(), which parses
 * them into beans for the adapter or shows an empty state.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.VideoResourceDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.VideoResourceAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.VideoResourceListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoResourceFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Set on every onCreateView; unbinding in onDestroyView sets recyclerView and smartRefresh to
     * null, which the network callbacks check for.
     */
    Unbinder unbinder;
    // 视频资源列表
    List<VideoResourceListBean.ObjectBean> mDataList;

    /**
     * Inflated only once and kept across view re-creation, but it is re-bound and re-initialised
     * on every onCreateView.
     */
    private View rootView;
    private VideoResourceAdapter mAdapter;

    /**
     * Written only by the more-click handler from the tapped row; the item-click callback's own
     * clientId parameter shadows this field.
     */
    private String clientId = "";

    private String moreUrl = "";

    /**
     * Read at view creation and again on each Login event; null means signed out, which sends both
     * click handlers to the login screen.
     */
    private UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG--", "VideoResourceFragment");
        // EventBus throws if a subscriber registers twice, so the check guards the case where the
        // view is recreated while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_video_resource, container, false);
        }

        //绑定到butterknife
        unbinder = ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    /**
     * Creates a fresh list and adapter on each call, so a recreated view stays empty until
     * loadData answers.
     */
    private void initView() {
        mDataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new VideoResourceAdapter(mActivity, mDataList, R.layout.a2_resource_item_video_resource);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setonItemClickListener(new VideoResourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String resourceId, String clientId, String detailUrl, String title, String type) {
                // Picks the tracking code by type, and other types log nothing; tracking runs
                // before the login check, so it is recorded even when nothing opens.
                if (type.equals("1")) {
                    Buried.buried("A403", "A403025_" + resourceId);
                } else if (type.equals("2")) {
                    Buried.buried("A403", "A403027_" + resourceId);
                } else if (type.equals("3")) {
                    Buried.buried("A403", "A403029_" + resourceId);
                }
                if (userInfo != null) {
                    // A row with an empty clientId or detailUrl is tracked but opens nothing, with
                    // no message to the user.
                    if (TextUtils.isEmpty(clientId) || com.cmcc.andedu_phone.utils.TextUtils.isEmpty(detailUrl)) {
                        return;
                    }
                    LogUtils.e("TAG--", "resourceId" + clientId + "resourceName--" + detailUrl + "type--" + type);
                    Intent intent = new Intent(mActivity, VideoResourceDetailActivity.class);
                    intent.putExtra(VideoResourceDetailActivity.CLIENT_ID, clientId);
                    intent.putExtra(VideoResourceDetailActivity.DETAIL_URL, detailUrl);
                    intent.putExtra(VideoResourceDetailActivity.TITLE, title);
                    intent.putExtra(VideoResourceDetailActivity.RESOURCE_ID, resourceId);
                    intent.putExtra(VideoResourceDetailActivity.USER_ID, String.valueOf(userInfo.getUserId()));
                    intent.putExtra(VideoResourceDetailActivity.IS_COLLECT, "5");
                    intent.putExtra(VideoResourceDetailActivity.TYPE, type);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mActivity, LoginNewActivity.class));
                }
            }
        });
        mAdapter.setOnMoreClickListener(new VideoResourceAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(int position) {
                // Only positions 0 to 2 are tracked, but any position is used below as an index
                // into mDataList.
                if (position == 0) {
                    Buried.buried("A403", "A403026");
                } else if (position == 1) {
                    Buried.buried("A403", "A403028");
                } else if (position == 2) {
                    Buried.buried("A403", "A403030");
                }
                if (userInfo != null) {
                    LogUtils.e("TAG--", "position:" + position);
                    // mDataList is the list last handed to the adapter in data(), so the tapped
                    // position matches the row shown.
                    clientId = mDataList.get(position).getClientId();
                    moreUrl = mDataList.get(position).getMore();
                    String typeName = mDataList.get(position).getTypeName();

                    Intent intent = new Intent(mActivity, VideoResourceDetailActivity.class);
                    intent.putExtra(VideoResourceDetailActivity.CLIENT_ID, clientId);
                    intent.putExtra(VideoResourceDetailActivity.DETAIL_URL, moreUrl);
                    intent.putExtra(VideoResourceDetailActivity.TITLE, typeName);
                    // A group-level entry: the resource id is empty, the type is fixed to "2" and
                    // the title is the group's typeName.
                    intent.putExtra(VideoResourceDetailActivity.RESOURCE_ID, "");
                    intent.putExtra(VideoResourceDetailActivity.USER_ID, String.valueOf(userInfo.getUserId()));
                    intent.putExtra(VideoResourceDetailActivity.IS_COLLECT, "5");
                    intent.putExtra(VideoResourceDetailActivity.TYPE, String.valueOf(2));
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mActivity, LoginNewActivity.class));
                }
            }
        });
        // The list is not paged, so load-more ends at once with no more data; only pull-to-refresh
        // fetches the list again.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        loadData();
    }

    /**
     * Posts clientId and redirectUri to the OAuth URL endpoint and opens the returned url in a web
     * view. An empty clientId or redirectUri returns silently, and a signed-out user gets the
     * login screen instead.
     */
    private void loadWebviewUrl(String clientId, String redirectUri, int position) {
        if (userInfo != null) {
            HashMap<String, String> map = new HashMap<>();
            if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(clientId)) {
                return;
            }
            if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(redirectUri)) {
                return;
            }
            map.put("clientId", clientId);
            map.put("redirectUri", redirectUri);
            LogUtils.e("TAG--", "moreUrl" + redirectUri + "--clientId" + clientId);
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                    Request.Method.POST, map, true,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            String desc = response.optString("desc");
                            // With code 0 but an empty url nothing happens; any other code shows
                            // the server's desc as a toast.
                            if (response.optInt("code") == 0) {
                                String url = response.optString("url");
                                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(url)) {
                                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                    intent.putExtra("extra_url", url);
                                    // The title follows the row position; positions other than 0,
                                    // 1 and 2 get an empty title.
                                    intent.putExtra("extra_title", position == 0 ? "初中知识精讲" : position == 1 ? "名师优课" : position == 2 ? "考点精讲" : "");
                                    mActivity.startActivity(intent);
                                }
                            } else {
                                ToastUtils.showToast(mActivity, desc);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        } else {
            startActivity(new Intent(mActivity, LoginNewActivity.class));
        }
    }

    /*访问网络获取数据*/
    private void loadData() {
        // Sends an empty parameter map; the whole list comes back in one response.
        LogUtils.e("TAG--", "VideoFragment");
        HashMap<String, String> map = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_VIDEO_RESOURCE,
                Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response can arrive after onDestroyView has unbound the views, so a
                        // null layout means the fragment no longer shows anything.
                        if (smartRefresh == null) {
                            return;
                        }
                        int code = response.optInt("code");
                        if (code == 0) {
                            // Only successful responses are cached, as the raw string under the
                            // same key the error listener reads back.
                            BaseApplication.getInstance().getCacheSpUtils().setObject("key_resource_video_resource", response.toString());
                            smartRefresh.finishRefresh();
                            // Passing the raw string lets live and cached data share one parsing
                            // path in data().
                            data(response.toString());
                        } else {
                            smartRefresh.finishRefresh();
                            ToastUtils.showToast(mActivity, response.optString("desc"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (smartRefresh == null) {
                    return;
                }
                // Offline after one good load, the cached list is shown with no error; on first
                // launch offline the cache is empty, so the error is reported and data() does
                // nothing.
                String cacheJson = BaseApplication.getInstance().getCacheSpUtils().getObject("key_resource_video_resource", String.class);
                smartRefresh.finishRefresh();
                if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(cacheJson)) {
                    StatusUtils.handleError(error, mActivity);
                }
                data(cacheJson);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, "TeacherLiveFragment");
    }
    /**
     * Null or empty input returns without touching the list. The "object" array must exist and be
     * non-empty before Gson parses the whole response; otherwise the empty view is shown. A JSON
     * parse failure is only printed, and the current list is kept.
     */
    private void data(String resultCache) {
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(resultCache)) {
            try {
                JSONObject inObject = new JSONObject(resultCache);
                smartRefresh.finishRefresh();
                JSONArray jsonArray = inObject.optJSONArray("object");
                if (jsonArray != null && jsonArray.length() > 0) {
                    recyclerView.showData();
                    VideoResourceListBean videoResourceListBean = GsonUtil.parseJsonWithGson(
                            inObject.toString(), VideoResourceListBean.class);
                    // Replacing the field keeps later more-clicks indexing into the same list the
                    // adapter now holds.
                    mDataList = videoResourceListBean.getObject();
                    mAdapter.setUpdateData(mDataList);
                } else {
                    recyclerView.showEmpty("暂无数据");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * POSTING delivers on the poster's thread; on Login the account is read again, so clicks after
     * signing in go through without recreating the view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter.getEventType() == EventCenter.Login) {
            userInfo = BaseApplication.getInstance().getCurrentAccount();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views before unregistering; the callbacks' null checks on smartRefresh
        // depend on this unbind.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
