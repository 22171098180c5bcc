/*
 * Shows the user's favorited education news in a pull-to-refresh list inside MyFavoriteActivity,
 * with a multi-select mode for removing favorites. The host activity turns multi-select on and off
 * through newsListener, and the fragment registers itself as that listener in both onCreate and
 * onCreateView. Loading goes through fetchDataImg: it posts the favorite-list request for the
 * current page, refills mData (the list the adapter was built with) and toggles the activity's
 * title-bar button. Deleting joins the checked items' news ids, asks for confirmation, posts them
 * to the collection endpoint and then reloads, while EventBus events trigger reloads here and ask
 * other listeners to close checkboxes or show the image button.
 */
package com.cmcc.andedu_phone.fragment.a2_favorite;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_favorite.MyFavoriteActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_favorite.FavoriteNewsAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteNewsBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收藏  -- 教育资讯
 */
public class FavoriteNewsFragment extends BaseFragment implements MyFavoriteActivity.NewsListener {
    /**
     * Select-all box in the bottom bar; clicking it sets every item's checked flag, and the
     * adapter's UpdateCheckBox callbacks also set or clear it.
     */
    @BindView(R.id.cb_favorite_all_checkbox)
    CheckBox cbFavoriteAllCheckbox;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Kept across view recreation, so the layout is inflated only on the first onCreateView and
     * reused after that.
     */
    private View rootView;
    /**
     * Returned by ButterKnife on each bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_bottom_all_delete)
    RelativeLayout rlBottomAllDelete;
    private MyRecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page index sent as pageIndex; a response for page 1 clears mData first, and a
     * failed request for a later page steps it back by one.
     */
    private int page = 1;
    /**
     * Number of items asked for per request, sent as pageSize.
     */
    private int mPageSize = 20;
    /**
     * Belongs to the activity's title bar rather than this fragment's layout, which is why
     * initView looks it up through mActivity.
     */
    private ImageButton imageButton;
    /**
     * Handed to the adapter when it is built and again with each setUpdateData call; the
     * select-all and delete handlers read the checked flags from it.
     */
    private List<FavoriteNewsBean.BodyBean.DataBean> mData;
    private UserInfo userInfo;
    private FavoriteNewsAdapter mAdapter;
    private MyCommonDialog dialog;
    /**
     * Set by the first fetchDataImg response; until then, hiding the fragment leaves the title
     * button and adapter alone.
     */
    private boolean isFirstView=false;
    /**
     * Filled from the current account in onCreate and stays empty if no account is logged in.
     */
    private String mUserId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, and onCreateView
        // registers too, so both places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            // Returning here also skips hooking this fragment into MyFavoriteActivity.
            this.mActivity.finish();
            return;
        }
        mUserId = String.valueOf(userInfo.getUserId());
        ((MyFavoriteActivity) mActivity).setNewsListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_favorite_news, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((MyFavoriteActivity) mActivity).setNewsListener(this);
        // Runs on every view creation, replacing mData and the adapter with fresh empty ones; the
        // list is filled again by fetchDataImg.
        initView();
        return rootView;
    }

    /**
     * Wires the list to a new empty mData through a new adapter and sets the refresh, load-more
     * and select-all callbacks.
     */
    private void initView() {
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        imageButton = mActivity.findViewById(R.id.common_title_right_btn);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mData = new ArrayList<>();
        mAdapter = new FavoriteNewsAdapter(getActivity(), mData);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more ends at once with the no-more-data state instead of requesting another
                // page.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh first leaves multi-select (other listeners close their checkboxes, the
                // delete bar is hidden), then resets to page 1 and empties mData before reloading.
                EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                rlBottomAllDelete.setVisibility(View.GONE);
                page = 1;
                mData.clear();
                fetchDataImg();
            }
        });
        // Lets the adapter drive the select-all box when it reports all items or no items
        // selected.
        mAdapter.setUpdateAllCheckBox(new FavoriteNewsAdapter.UpdateCheckBox() {
            @Override
            public void allCheckBox() { //全选
                cbFavoriteAllCheckbox.setChecked(true);
            }

            @Override
            public void cancelAllCheckBox() {   //全取消
                cbFavoriteAllCheckbox.setChecked(false);
            }
        });
    }

    /**
     * Sends the same list request as fetchDataImg, but keeps the title button hidden when data
     * arrives, does not end the refresh indicator or set isFirstView, and only reports errors.
     */
    private void fetchData() {
        LogUtils.e("data", "news");
        // Fixed type value sent with every favorite-list request from this fragment.
        String type = "3";
        LogUtils.e("TAG-", "type:---- " + type);
        Map<String, String> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("type", type);
        params.put("pageSize",  String.valueOf(mPageSize));
        params.put("pageIndex",  String.valueOf(page));

        LogUtils.e("TAG", "page:"+page);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_FAVORITE_LIST, Request.Method.POST,params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        LogUtils.e("TAG", jsonObject.toString());
                        // On the first page old items are dropped, so a reload replaces the list
                        // instead of appending to it.
                        if (page == 1) {
                            mData.clear();
                        }
                        String desc = jsonObject.optString("desc");
                        int result = jsonObject.optInt("result");
                        // A result of 0 means success; any other value only shows the server's
                        // desc text as a toast.
                        if (result == 0) {
                            JSONObject body = jsonObject.optJSONObject("body");
                            if (body != null) {
                                JSONArray dataJson = body.optJSONArray("data");
                                // Only a non-empty data array counts as data; a missing or empty
                                // array shows the empty view, and a missing body changes nothing.
                                if (dataJson != null && dataJson.length() > 0) {
                                    imageButton.setVisibility(View.GONE);
                                    EventBus.getDefault().post(EventCenter.call(EventCenter.ShowImageButtonEvent));
                                    smartRefreshLayout.setEnableRefresh(true);
                                    recyclerView.showData();
                                    // The whole response is parsed again into FavoriteNewsBean
                                    // with Gson; the raw JSONArray only decides which branch runs.
                                    FavoriteNewsBean favoriteNewsBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), FavoriteNewsBean.class);
                                    if (favoriteNewsBean.getBody().getData() != null) {
                                        mData.addAll(favoriteNewsBean.getBody().getData());
                                    }
                                    mAdapter.setUpdateData(mData,false);
                                } else {
                                    // Items still held in mData are pushed to the adapter again,
                                    // yet the empty view is shown in either case.
                                    if (mData != null && mData.size() > 0) {
                                        mAdapter.setUpdateData(mData,false);
                                    }
                                    imageButton.setVisibility(View.GONE);
                                    recyclerView.showEmpty("暂无收藏教育资讯");
                                }
                            }
                        } else {
                            ToastUtils.showToast(getActivity(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        StatusUtils.handleError(volleyError, getActivity());
                    }
                });
        // Tagged with TAG so onDestroyView can cancel it while it is still pending.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    /**
     * Main loader: hides the title button while the request runs and shows it again only if the
     * response holds items.
     */
    private void fetchDataImg() {
        imageButton.setVisibility(View.GONE);
        LogUtils.e("data", "news-img");
        String type = "3";
        LogUtils.e("TAG-", "type:---- " + type);
        Map<String, String> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("type", type);
        params.put("pageSize",  String.valueOf(mPageSize));
        params.put("pageIndex",  String.valueOf(page));

        LogUtils.e("TAG", "page:"+page);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_FAVORITE_LIST, Request.Method.POST,params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Set for any response that reaches this listener, including one whose
                        // result is not 0.
                        isFirstView=true;
                        // The refresh indicator is ended before parsing, whatever the result.
                        smartRefreshLayout.finishRefresh();
                        LogUtils.e("TAG", jsonObject.toString());
                        if (page == 1) {
                            mData.clear();
                        }
                        String desc = jsonObject.optString("desc");
                        int result = jsonObject.optInt("result");
                        if (result == 0) {
                            JSONObject body = jsonObject.optJSONObject("body");
                            if (body != null) {
                                JSONArray dataJson = body.optJSONArray("data");
                                if (dataJson != null && dataJson.length() > 0) {
                                    // Items are present, so the title button that starts
                                    // multi-select is shown.
                                    imageButton.setVisibility(View.VISIBLE);
                                    EventBus.getDefault().post(EventCenter.call(EventCenter.ShowImageButtonEvent));
                                    smartRefreshLayout.setEnableRefresh(true);
                                    recyclerView.showData();
                                    FavoriteNewsBean favoriteNewsBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), FavoriteNewsBean.class);
                                    if (favoriteNewsBean.getBody().getData() != null) {
                                        mData.addAll(favoriteNewsBean.getBody().getData());
                                    }
                                    mAdapter.setUpdateData(mData,false);
                                } else {
                                    if (mData != null && mData.size() > 0) {
                                        mAdapter.setUpdateData(mData,false);
                                    }
                                    imageButton.setVisibility(View.GONE);
                                    recyclerView.showEmpty("暂无收藏教育资讯内容");
                                }
                            }
                        } else {
                            ToastUtils.showToast(getActivity(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // For a later page the load-more spinner stops and page goes back by one
                        // (a failed page 2 leaves page at 1), so a retry asks for the same page; a
                        // failed first page shows the error view.
                        if (page > 1) {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        } else {
                            smartRefreshLayout.finishRefresh();
                            recyclerView.showErrorView();
                        }
                        StatusUtils.handleError(volleyError, getActivity());


                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void newsListener(String type) {
        if (type.equals("1")) {         //多选
            mAdapter.updateDataCheck(mData, true);
            recyclerView.setPadding(0, 0, 0, MoblieUtils.dp2px(mActivity, 80.0F));
            rlBottomAllDelete.setVisibility(View.VISIBLE);
        }

        if (type.equals("2")) {         //取消多选
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
            mAdapter.updateDataCheck(mData, false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Buried.buried("A505","A50500105");
            LogUtils.e("onHiddenChanged", "FavoriteNewsFragment" + hidden);
            fetchDataImg();
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        }else {
            if(isFirstView){
                imageButton.setVisibility(View.GONE);
                mAdapter.setUpdateData(mData,false);
            }
            LogUtils.e("onHiddenChanged", "FavoriteNewsFragment" + hidden);
        }
    }

    @OnClick({R.id.cb_favorite_all_checkbox, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_favorite_all_checkbox:
                //全选
                if (cbFavoriteAllCheckbox.isChecked()) {
                    // Every item's flag is set to match the box, then the adapter redraws in
                    // checkbox mode.
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setChecked(true);
                    }
                } else {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setChecked(false);
                    }
                }
                mAdapter.updateDataCheck(mData, true);
                break;
            case R.id.ll_delete:
                // Joins the news ids of the checked items with commas, e.g. checked items with
                // newsId 12 and 40 give "12,40"; collectIds is only assigned after an append, so
                // it stays "" when nothing is checked.
                StringBuilder sb = new StringBuilder();
                String collectIds = "";
                if (mData != null && mData.size() > 0) {
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).isChecked()) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(mData.get(i).getNewsId());
                            collectIds = sb.toString();
                        }
                    }
                }
                // With nothing selected, a toast is shown and no dialog opens.
                if (collectIds.equals("")) {
                    ToastUtils.showToast(mActivity, "你还没有选择需要删除的内容");
                    return;
                }
                LogUtils.e("TAG", "collectId:" + collectIds);
                // A new dialog is built on each click and kept in the field so its listeners can
                // dismiss it.
                dialog = new MyCommonDialog(mActivity, "确认", "确定取消收藏吗？", "取消", "确定");
                // collectIds is reassigned inside the loop, so a separate effectively final copy
                // is needed for the anonymous listener.
                String finalCollectId = collectIds;
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete bar and padding are removed as soon as the user confirms; the
                        // dialog itself is dismissed only after a successful request.
                        rlBottomAllDelete.setVisibility(View.GONE);
                        recyclerView.setPadding(0, 0, 0, 0);
                        cancelCollect(finalCollectId, dialog);
                    }
                });

                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                // Shown only when it is not already on screen.
                if (!dialog.isShowing()) {
                    dialog.show();
                }

                break;
        }
    }

    /**
     * Posts the joined ids to the collection endpoint with fixed type and style values; a result
     * of 0 reloads the list, closes checkboxes elsewhere and dismisses the dialog, and on a
     * network error the dialog stays open.
     */
    private void cancelCollect(String collectId, Dialog dialog) {
        Map<String, String> params = new HashMap<>();
        // Same id as mUserId, read again from the account object.
        params.put("userId", String.valueOf(userInfo.getUserId()));
        params.put("type", "0");
        params.put("collectId", collectId);
        params.put("style", "3");
        LogUtils.e("TAG", "resIds--" + collectId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ADD_COLLECTION, Request.Method.POST, params, true
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String desc = jsonObject.optString("desc");
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    fetchDataImg();
                    EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                    dialog.dismiss();
                }
                // The server's desc text is toasted for both success and failure results.
                ToastUtils.showToast(mActivity.getApplicationContext(), desc);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter.getEventType() == EventCenter.FavoriteNews) {
            fetchDataImg();
        }
    }

}
