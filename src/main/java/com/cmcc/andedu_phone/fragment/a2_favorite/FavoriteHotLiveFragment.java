/*
 * Shows the signed-in user's favorited live items in a pull-to-refresh list, opens an item through
 * a server-issued authorized URL, and lets the user select items and remove them from favorites.
 * loadDataImg posts the user id and page to the favorite-list endpoint and refills mDataList,
 * which the adapter, the select-all code and the delete code all read. It runs on refresh, on
 * every resume after the first, whenever the fragment is shown again, after a successful removal,
 * and on a FavoriteNumberText event. The host activity switches edit mode through hotListener. The
 * delete button gathers the checked ids, asks for confirmation in a dialog and then calls
 * cancelCollect.
 */
package com.cmcc.andedu_phone.fragment.a2_favorite;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_favorite.FavoriteHotLiveAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteHotLiveBean;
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

/*
 * 收藏的最热直播
 */

public class FavoriteHotLiveFragment extends BaseFragment implements MyFavoriteActivity.HotListener {


    /**
     * The view fields below are assigned when onCreateView binds rootView and are set back to null
     * by unbind in onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.cb_favorite_all_checkbox)
    CheckBox cbFavoriteAllCheckbox;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rl_bottom_all_delete)
    RelativeLayout rlBottomAllDelete;
    private View rootView;
    /**
     * mPage starts at 1 and is read by loadDataImg, which clears the list whenever it is 1;
     * mPageSize asks the server for at most 20 items per request.
     */
    private int mPage = 1, mPageSize = 20;
    /**
     * Stays empty when no account is signed in at onCreate, and is then sent as the userId of the
     * list request.
     */
    private String mUserId = "";
    /**
     * The same list instance is cleared and refilled in place rather than replaced, and it is
     * handed to the adapter at construction and on every update.
     */
    private List<FavoriteHotLiveBean.BodyBean.DataBean> mDataList = new ArrayList<>();
    private FavoriteHotLiveAdapter mAdapter;
    /**
     * Read only in onCreate, so an account signed in later is not seen until the fragment is
     * created again.
     */
    private UserInfo userInfo;
    /**
     * The title bar's right button, looked up in the activity rather than in this fragment's view;
     * it is made visible only after a load returns a non-empty data array.
     */
    private ImageButton imageButton;
    /**
     * False until the first onResume finishes, so that first resume loads nothing and every later
     * resume reloads.
     */
    private boolean isFirstView = false;//首次onResume时不加载
    Unbinder unbinder;
    private MyCommonDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check is needed because onCreateView registers too, and EventBus throws when the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            mUserId = String.valueOf(userInfo.getUserId());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused when the view is recreated, but binding and
        // initView still run each time to rewire views and listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_favorite_hot_live, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Registers again in case onDestroyView unregistered while the fragment object survived.
        // The following line makes this fragment the host's edit-mode listener, which requires the
        // host to be MyFavoriteActivity.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        ((MyFavoriteActivity) mActivity).setHotListener(this);
        initView();
        return rootView;
    }


    /**
     * Runs on every onCreateView, building a fresh adapter over the same mDataList and attaching
     * the refresh, select-all and item-click callbacks.
     */
    private void initView() {
        imageButton = mActivity.findViewById(R.id.common_title_right_btn);

        //实例化适配器
        mAdapter = new FavoriteHotLiveAdapter(mActivity, mDataList, false);
        recyclerView.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more finishes at once in the no-more-data state, so only a pull-to-refresh
                // fetches data.
                smartRefresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh leaves edit mode first: it posts CloseCheckBox to any subscriber
                // handling it and hides the delete bar. Only then is page 1 reloaded.
                EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                rlBottomAllDelete.setVisibility(View.GONE);
                mPage = 1;
                loadDataImg();
            }
        });
        mPage = 1;
        //回调
        mAdapter.setUpdateAllCheckBox(new FavoriteHotLiveAdapter.UpdateCheckBox() {
            // The adapter reports when all items become checked or unchecked. setChecked keeps the
            // select-all box in step without a click, so onViewClicked does not run for these
            // changes.
            @Override
            public void allCheckBox() {
                cbFavoriteAllCheckbox.setChecked(true);
            }

            @Override
            public void cancelAllCheckBox() {
                cbFavoriteAllCheckbox.setChecked(false);
            }
        });

        mAdapter.setOnItemClickListener(new FavoriteHotLiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int i) {
                // Ignores clicks while the list is empty and uses the adapter's index as given.
                // Items lacking a client id or a detail URL open nothing.
                if (mDataList != null && mDataList.size() > 0) {
                    FavoriteHotLiveBean.BodyBean.DataBean dataBean = mDataList.get(i);
                    if (dataBean != null) {
                        String clientId = dataBean.getClientId();
                        String detailUrl = dataBean.getDetailUrl();
                        String title = dataBean.getName();
                        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(detailUrl)) {
                            authUrl(clientId, detailUrl, title);
                        }
                    }
                }

            }
        });
    }

    //url地址重定向鉴权
    private void authUrl(String clientId, String detailUrl, String title) {
        // With no signed-in account the login screen opens instead. Otherwise the server exchanges
        // clientId and detailUrl for a URL, which opens in CommonWebViewActivity with the title
        // passed as extra_title.
        if (userInfo != null) {

            //请求参数
            Map<String, String> params = new HashMap<>();
            // Repeats the caller's emptiness check with the app's own TextUtils, so a direct call
            // with an empty value sends no request.
            if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(clientId) || com.cmcc.andedu_phone.utils.TextUtils.isEmpty(detailUrl)) {
                return;
            }
            params.put("clientId", clientId);
            params.put("redirectUri", detailUrl);

            LogUtils.e("TAG--", "url" + detailUrl + "clientId" + clientId);
            //请求
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                    Request.Method.POST,
                    params,
                    true,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            String desc = response.optString("desc");
                            int code = response.optInt("code");
                            // This endpoint reports success in "code", whereas the list and
                            // removal endpoints read "result". A success without a url does
                            // nothing, and any other code shows the server's desc.
                            if (code == 0) {
                                String url = response.optString("url");
                                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(url)) {
                                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                    intent.putExtra("extra_url", url);
                                    intent.putExtra("extra_title", title);
                                    mActivity.startActivity(intent);
                                }
                            } else {
                                ToastUtils.showToast(mActivity, desc);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            StatusUtils.handleError(error, mActivity);
                        }
                    });
            //tag
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        } else {
            startActivity(new Intent(mActivity, LoginNewActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields and click listeners. Requests tagged TAG are then
        // cancelled so their callbacks are not delivered, and the EventBus subscription ends until
        // the view is created again.
        unbinder.unbind();
        //取消请求
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    //加载收藏的直播列表
    private void loadDataImg() {
        // The title button stays hidden until a page with items arrives. The request asks for
        // favorites of type "5" for mUserId at mPage.
        imageButton.setVisibility(View.GONE);
        LogUtils.e("data", "hot-img");
        String url = UrlConsts.getInstance().GET_FAVORITE_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("type", "5");
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url,
                Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The refresh spinner is stopped on every response, whether it reports
                        // success or failure.
                        smartRefresh.finishRefresh();
                        LogUtils.e("TAG", response.toString());
                        String desc = response.optString("desc");
                        int resultCode = response.optInt("result");
                        // On success, page 1 clears the list before parsing. For example, if 3
                        // items are shown and a refresh returns 2, the list holds 2 afterwards.
                        if (resultCode == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (mPage == 1) {
                                mDataList.clear();
                            }
                            if (body != null) {
                                JSONArray dataArray = body.optJSONArray("data");
                                if (dataArray != null && dataArray.length() > 0) {
                                    imageButton.setVisibility(View.VISIBLE);
                                    recyclerView.showData();
                                    // The array is first checked with org.json, then the whole
                                    // response is parsed again with Gson. getBody is taken as
                                    // present because "body" was just found.
                                    FavoriteHotLiveBean favoriteHotLiveBean = GsonUtil.parseJsonWithGson(response.toString(), FavoriteHotLiveBean.class);
                                    if (favoriteHotLiveBean.getBody().getData() != null) {
                                        mDataList.addAll(favoriteHotLiveBean.getBody().getData());
                                    }
                                    mAdapter.setUpdateData(mDataList, false);
                                } else {
                                    // On page 1 the list was just cleared, so this branch keeps
                                    // earlier items only on a later page. Otherwise the empty view
                                    // replaces the list.
                                    if (mDataList != null && mDataList.size() > 0) {
                                        mAdapter.setUpdateData(mDataList, false);
                                    } else {
                                        imageButton.setVisibility(View.GONE);
                                        recyclerView.showEmpty("暂无收藏直播");
                                    }
                                }
                            }
                        } else {
                            // For a non-zero result, the whole response goes to handleStatus and
                            // the server's desc is shown as a toast.
                            StatusUtils.handleStatus(response, mActivity);
                            ToastUtils.showToast(getActivity(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
                // On failure, a later page is stepped back by one so a retry asks for it again; on
                // page 1 only the refresh spinner is ended.
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                    mPage--;
                } else {
                    smartRefresh.finishRefresh();
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    //impl方法
    @Override
    public void hotListener(String type) {
        // "1" enters edit mode: the adapter shows checks, the list gains 80dp of bottom padding so
        // its last row clears the delete bar, and the bar appears. "2" undoes all three. Other
        // values are ignored, and a null type throws NullPointerException.
        if (type.equals("1")) {
            mAdapter.updateDataCheck(mDataList, true);
            //动态设置padding
            recyclerView.setPadding(0, 0, 0, MoblieUtils.dp2px(mActivity, 80f));
            rlBottomAllDelete.setVisibility(View.VISIBLE);
        }
        if (type.equals("2")) {
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
            mAdapter.updateDataCheck(mDataList, false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown, it logs an analytics event, reloads without resetting
        // mPage and leaves edit mode. Hiding it hides the title button and re-sends the list with
        // the false flag, but it leaves the items' check flags as they are.
        if (!hidden) {//如果当前Fragment可见，则刷新数据
            Buried.buried("A505", "A50500103");
            LogUtils.e("onHiddenChanged", "FavoriteHotLiveFragment" + hidden);
            loadDataImg();
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);

        } else {
            //当fragment隐藏时，还原状态
            imageButton.setVisibility(View.GONE);
            mAdapter.setUpdateData(mDataList, false);
            LogUtils.e("onHiddenChanged", "FavoriteHotLiveFragment" + hidden);

        }
    }

    @OnClick({R.id.cb_favorite_all_checkbox, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The box has already toggled when the click arrives, so isChecked gives the new
            // state. That state is copied to every item, and then the adapter is refreshed in edit
            // mode.
            case R.id.cb_favorite_all_checkbox:
                //全选
                if (cbFavoriteAllCheckbox.isChecked()) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(true);
                    }
                } else {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }
                }
                mAdapter.updateDataCheck(mDataList, true);
                break;
            case R.id.ll_delete:
                // Joins the course ids of checked items in list order, so checked items with ids 7
                // and 12 give "7,12". If nothing is checked, collectId stays empty and the method
                // stops with a toast.
                String collectId = "";
                StringBuilder sb = new StringBuilder();
                if (mDataList != null && mDataList.size() > 0) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).isCheck()) {
                            if (sb.length() > 0) {
                                sb.append(",");//最后一个后面不需要加逗号
                            }
                            sb.append(mDataList.get(i).getCourseId());
                            collectId = sb.toString();
                        }
                    }
                }
                if (collectId.equals("")) {
                    ToastUtils.showToast(mActivity, "你还没有选择需要删除的内容");
                    return;
                }
                LogUtils.e("TAG", "collectId:" + collectId);
                // A final copy is required for capture by the anonymous listener below.
                final String finalCollectId = collectId;
                //初始化对话框参数
                dialog = new MyCommonDialog(mActivity, "确认", "确定取消收藏吗？", "取消", "确定");
                // A new dialog is built on each click and stored in the field. Confirming hides
                // the delete bar and padding at once, but the dialog stays open until the server
                // reports success.
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlBottomAllDelete.setVisibility(View.GONE);
                        recyclerView.setPadding(0, 0, 0, 0);
                        //取消收藏
                        cancelCollect(finalCollectId, dialog);
                    }
                });
                // Cancelling only closes the dialog, so edit mode and the current selections stay
                // as they were.
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消弹窗
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                //显示对话框
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
        }
    }

    //取消收藏
    private void cancelCollect(String collectId, final Dialog dialog) {
        // Posts the ids with type "0" and style "5". On result 0 it reloads the list, closes the
        // dialog and broadcasts CloseCheckBox. The server's desc is toasted whatever the result,
        // and userInfo must be non-null because it is read directly.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userInfo.getUserId()));
        params.put("type", "0");
        params.put("collectId", collectId);
        params.put("style", "5");
        LogUtils.e("TAG", "resIds--");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().ADD_COLLECTION,
                Request.Method.POST,
                params,
                true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {
                            loadDataImg();
                            dialog.dismiss();
                            EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                        }
                        ToastUtils.showToast(mActivity.getApplicationContext(), desc);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
            }
        });
        //设置tag
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    //视图显示的时候刷新
    @Override
    public void onResume() {
        // Later resumes, such as returning from the web view, hide the delete bar, reload page 1
        // and post FavoriteLive.
        super.onResume();
        LogUtils.e("MyFavorite---- live onResume" + isFirstView);
        if (isFirstView) {
            //下面的按钮隐藏
            rlBottomAllDelete.setVisibility(View.GONE);
            mPage = 1;
            loadDataImg();
            EventBus.getDefault().post(EventCenter.call(EventCenter.FavoriteLive));
        }
        isFirstView = true;
    }

    /**
     * Runs on whichever thread posts the event. Only FavoriteNumberText triggers a reload; every
     * other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter.getEventType() == EventCenter.FavoriteNumberText) {
            LogUtils.e("MyFavorite-----live");
            loadDataImg();
        }
    }
}
