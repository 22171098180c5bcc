/*
 * Shows the signed-in user's favourite apps in a pull-to-refresh list and lets the user select
 * entries and remove them from favourites. fetchDataImg posts the list request, and its callback
 * refills appListBeans, the one list shared with the adapter, then shows data, an empty view or an
 * error view. The host MyFavoriteActivity switches select mode on and off through appListListener,
 * which shows or hides the bottom delete bar. The select-all box and the delete button act on the
 * check flags stored in the beans. The delete button sends a cancel request, and a successful
 * reply reloads the list and posts CloseCheckBox on EventBus.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_favorite.MyFavoriteActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_favorite.FavoriteAppListAdapterNew;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteAppBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The host activity must be a MyFavoriteActivity, since onCreateView casts mActivity to it and
 * registers this fragment as its listener.
 */
public class FavoriteAppFragmentNew extends BaseFragment implements MyFavoriteActivity.AppListListener{


    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.cb_favorite_all_checkbox)
    CheckBox cbFavoriteAllCheckbox;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rl_bottom_all_delete)
    RelativeLayout rlBottomAllDelete;
    @BindView(R.id.all_window)
    RelativeLayout allWindow;

    private FavoriteAppListAdapterNew mAdapter;
    /**
     * The adapter receives this same list, so every clear, add or check-flag change here is what
     * the rows show. The delete logic also reads the check flags from it.
     */
    private List<FavoriteAppBean.BodyBean.DataBean> appListBeans = new ArrayList<>();
    Unbinder unbinder;
    private UserInfo userInfo;
    /**
     * The page number is reset to 1 on refresh, and a value of 1 makes the next successful
     * response replace the list instead of appending to it.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private View rootView;
    /**
     * This becomes true once any list response arrives, and onHiddenChanged uses it to tell
     * whether the adapter has data to reset.
     */
    private boolean isFirstView = false;
    private MyCommonDialog dialog;
    private ImageButton imageButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check is needed because onDestroyView unregisters, so registration has to be
        // repeated when the view is created again without a new onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {    //加上判断
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated layout is kept across view re-creation, so a returning fragment reuses the
        // same root instead of inflating a new one.
        if (rootView==null){
            rootView = inflater.inflate(R.layout.a2_fragment_favorite_app_new, container, false);
        }

        // Binding runs on every onCreateView because onDestroyView unbinds, which sets the bound
        // view fields to null.
        unbinder = ButterKnife.bind(this, rootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Buried.buried("A505","A50500101");
        ((MyFavoriteActivity) mActivity).setAppListListener(this);
        initView();
        return rootView;
    }

    private void initView() {

        // The button lives in the activity's title bar, not in this fragment's layout. It must be
        // found before fetchDataImg runs, because fetchDataImg sets its visibility at once.
        imageButton = mActivity.findViewById(R.id.common_title_right_btn);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FavoriteAppListAdapterNew(getActivity(), appListBeans,false);
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Load-more ends straight away with no more data, so all items come from the
                // single page request.
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A refresh first closes any selection mode and hides the delete bar, then reloads
                // from page 1.
                EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                rlBottomAllDelete.setVisibility(View.GONE);
                mPage = 1;
                fetchDataImg();
            }
        });

        mAdapter.setOnItemClickListener(new FavoriteAppListAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mActivity, DiscoveryAppDetailActivity.class);
                String groupId = "";
                String provinceId = "";
                // The position reported by the adapter indexes straight into appListBeans.
                FavoriteAppBean.BodyBean.DataBean data = appListBeans.get(position);
                if (data != null) {      // 获取 groupId 和 provinceId
                    groupId = data.getPgroupId();
                    provinceId = String.valueOf(data.getProvinceId());
                }
                // The detail screen opens only when the item has a non-empty group id. The
                // province id is sent as text, so a numeric 0 arrives as "0".
                if (!TextUtils.isEmpty(groupId)) {
                    intent.putExtra("group_id", groupId);
                    intent.putExtra("province_id", provinceId);
                    mActivity.startActivity(intent);
                }
            }
        });
        // This is the first load. It runs after the adapter and the refresh listener are set, so
        // the response can use both.
        fetchDataImg();

        // The adapter reports when every row has become checked or unchecked, and these callbacks
        // keep the select-all box in step.
        mAdapter.setUpdateAllCheckBox(new FavoriteAppListAdapterNew.UpdateCheckBox() {
            @Override
            public void allCheckBox() {
                cbFavoriteAllCheckbox.setChecked(true);
            }

            @Override
            public void cancelAllCheckBox() {
                cbFavoriteAllCheckbox.setChecked(false);
            }
        });

    }

    //获取服务器数据
    private void fetchDataImg() {
        // The title button stays hidden until a response with a non-empty data array shows it
        // again.
        imageButton.setVisibility(View.GONE);
        LogUtils.e("data","app");
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", String.valueOf(userInfo.getUserId()));
        dataMap.put("type", "1");
        dataMap.put("provinceCode", "0");
        WDStringJsonObjectRequest dift = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_FAVORITE_LIST,
                Request.Method.POST, dataMap, true,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                isFirstView = true;

                // The view may already be destroyed and unbound when the reply arrives, which
                // leaves smartRefresh null.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }

                String desc = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 means success. Any other value shows the server's desc text as a
                // toast and leaves the list unchanged.
                if (result == 0) {
                    JSONObject bodyJson = response.optJSONObject("body");
                    // On page 1 the old entries are dropped before the new ones are added, so a
                    // refresh replaces the list rather than duplicating it.
                    if (mPage == 1) {  // 刷新
                        appListBeans.clear();
                    }
                    if (bodyJson != null) {
                        JSONArray dataArray = bodyJson.optJSONArray("data");
                        // The raw JSON array is checked for emptiness first. Only a non-empty
                        // array is parsed into beans, using the whole response.
                        if (dataArray != null && dataArray.length() > 0) {
                            imageButton.setVisibility(View.VISIBLE);
                            smartRefresh.setEnableRefresh(true);
                            recyclerView.showData();
                            FavoriteAppBean favoriteDiscoveryAppBean = GsonUtil.parseJsonWithGson(response.toString(), FavoriteAppBean.class);
                            if (favoriteDiscoveryAppBean.getBody().getData() != null) {
                                appListBeans.addAll(favoriteDiscoveryAppBean.getBody().getData());
                            }
                            mAdapter.setUpdateData(appListBeans,false);
                        } else {
                            // 数据为空, 显示空图片
                            if (appListBeans != null && appListBeans.size() > 0){
                                // An empty array with items already in the list keeps those items
                                // shown. On page 1 the list was just cleared, so the empty view
                                // appears instead.
                                mAdapter.setUpdateData(appListBeans,false);
                            }else {
                                imageButton.setVisibility(View.GONE);
                                recyclerView.showEmpty("暂无收藏应用");
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(getActivity(),desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed page after the first finishes load-more and steps the page number back,
                // so a retry asks for that page again. A failed first page shows the error view
                // instead.
                if (mPage > 1 && smartRefresh != null) {
                    smartRefresh.finishLoadMore();
                    mPage--;
                } else {
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                    }
                    recyclerView.showErrorView();
                }
                StatusUtils.handleError(error, getActivity());
            }
        });
        /* Add the request to the queue */
        BaseApplication.getInstance().addToRequestQueue(dift,TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests tagged with TAG are cancelled here, so their callbacks do not run
        // against the view fields that unbind has just set to null.
        unbinder.unbind();
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reloads the list and leaves select mode,
        // hiding the bar and removing the 80dp bottom padding.
        if (!hidden){

            Buried.buried("A505","A50500101");
            LogUtils.e("onHiddenChanged","FavoriteAppFragmentNew"+hidden);
            // 不隐藏--刷新
            fetchDataImg();
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0,0,0,0);

        }else {
            // On hiding, the title button is hidden and the adapter is passed false, but only
            // after a first response has arrived.
            if (isFirstView){
                imageButton.setVisibility(View.GONE);
                mAdapter.setUpdateData(appListBeans,false);
            }
            LogUtils.e("onHiddenChanged","FavoriteAppFragmentNew"+hidden);
        }
    }

    @OnClick({R.id.cb_favorite_all_checkbox, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_favorite_all_checkbox:
                // The select-all box copies its new state into every bean. For example, checking
                // it with three items sets all three flags to true before the adapter refreshes.
                if (cbFavoriteAllCheckbox.isChecked()) {
                    for (int i = 0; i < appListBeans.size(); i++) {
                        appListBeans.get(i).setCheck(true);
                    }
                } else {
                    for (int i = 0; i < appListBeans.size(); i++) {
                        appListBeans.get(i).setCheck(false);
                    }
                }
                mAdapter.updateDataCheck(appListBeans,true);
                break;
            case R.id.ll_delete:
                //将所有选择的值放到字符串集合里，判断为空还是空字符串
                StringBuilder stringBuilder = new StringBuilder();
                String collectId = "";
                // The pgroupId of each checked item is joined with commas. For example, checked
                // items with ids 12 and 30 give "12,30".
                if(appListBeans != null && appListBeans.size() >0){
                    for (int i = 0; i < appListBeans.size(); i++) {
                        if (appListBeans.get(i).isCheck()) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(appListBeans.get(i).getPgroupId());
                            // collectId is reassigned after each append, so it stays empty when
                            // nothing is checked, and that empty value drives the toast below.
                            collectId = stringBuilder.toString();
                        }
                    }
                }

                if (collectId.equals("")) {
                    ToastUtils.showToast(mActivity,"你还没有选择需要删除的内容");
                } else {
                    LogUtils.e("TAG","collectId:"+collectId);
                    // A final copy is needed because the anonymous listener captures it.
                    final String finalCollectId = collectId;
                    dialog = new MyCommonDialog(mActivity, "确认", "确定取消收藏吗？", "取消", "确定");
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rlBottomAllDelete.setVisibility(View.GONE);
                            recyclerView.setPadding(0, 0, 0, 0);
                            // Confirming hides the bar and passes the dialog to cancelCollect. The
                            // dialog is dismissed only when the server reports success.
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
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                break;
        }
    }

    //取消收藏
    private void cancelCollect(String resIds,final Dialog dialog) {
        // The ids are sent as the comma-joined string built in onViewClicked.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", String.valueOf(userInfo.getUserId()));
        dataMap.put("type", "0");//0 取消
        dataMap.put("collectId", resIds);
        dataMap.put("style", "1");//1 应用
        LogUtils.e("TAG","resIds--");
        WDStringJsonObjectRequest object = new WDStringJsonObjectRequest(UrlConsts.getInstance().ADD_COLLECTION, Request.Method.POST, dataMap, true, new Response.Listener<JSONObject>(){
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                int results = response.optInt("result");
                // On success the list reloads from the current page, select mode is closed through
                // EventBus, and the dialog closes.
                if(results == 0 ){
                    fetchDataImg();
                    EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                    dialog.dismiss();
                }
                // The server's desc is shown as a toast whether or not the removal succeeded.
                ToastUtils.showToast(mActivity.getApplicationContext(), desc);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the confirm dialog stays open, so the user can try again or
                // cancel.
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(object, TAG);
    }

    @Override
    public void appListListener(String state) {
        // State "1" enters select mode: the adapter gets true, and bottom padding keeps the last
        // rows above the 80dp delete bar. State "2" undoes both.
        if (state.equals("1")) {
            mAdapter.updateDataCheck(appListBeans,true);
            recyclerView.setPadding(0, 0, 0, MoblieUtils.dp2px(mActivity, 80.0F));
            rlBottomAllDelete.setVisibility(View.VISIBLE);
        }
        if (state.equals("2")) {
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
            mAdapter.updateDataCheck(appListBeans,false);
        }
    }

    /**
     * POSTING delivers the event on the poster's thread, and a FavoriteApp event reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter center) {
        if (center.getEventType() == EventCenter.FavoriteApp) {
            LogUtils.e("MyFavorite------FavoriteApp");
            fetchDataImg();
        }
    }
}
