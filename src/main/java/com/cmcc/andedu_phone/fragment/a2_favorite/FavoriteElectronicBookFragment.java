/*
 * Shows the user's favorited e-books in a pull-to-refresh list, opens a detail screen for a tapped
 * item, and lets the user tick several items and remove them from favorites. The host
 * MyFavoriteActivity switches selection mode on and off through electronicListener. Reloads come
 * from onHiddenChanged, pull-to-refresh, an EventBus event or a successful removal, and all of
 * them go through loadDataImg. Each bean's check flag in mDataList is the record of what is
 * selected, and mDataList is passed to the adapter on every update. Requests are tagged with TAG
 * so onDestroyView can cancel any that are still queued.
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
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceDetailActivity;
import com.cmcc.andedu_phone.activity.a2_favorite.MyFavoriteActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_favorite.FavoriteElectronicBookAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteElectronicBookBean;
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

public class FavoriteElectronicBookFragment extends BaseFragment implements MyFavoriteActivity.ElectronicListener{

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it is replaced each
     * time the view is rebuilt.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl_bottom_all_delete)
    RelativeLayout rlBottomAllDelete;
    @BindView(R.id.cb_favorite_all_checkbox)
    CheckBox cbFavoriteAllCheckbox;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Kept across view recreation: onCreateView inflates the layout only on the first call and
     * rebinds the same view tree after that.
     */
    private View rootView;
    private FavoriteElectronicBookAdapter mAdapter;
    /**
     * The request sends no page values; mPage only decides whether a response replaces the list,
     * and every path that sets it uses 1.
     */
    private int mPage = 1;
    private int mPageSize = 20;

    /**
     * Stays "" when no account exists at onCreate, and that empty value is then sent as userId.
     */
    private String mUserId = "";
    private UserInfo userInfo;
    private List<FavoriteElectronicBookBean.BodyBean.DataBean> mDataList = new ArrayList<>();
    private boolean isFirstView = false;
    /**
     * The activity's title-bar right button. It is hidden when a load starts and shown again only
     * when a response contains items.
     */
    private ImageButton imageButton;
    /**
     * Held as a field so the dialog's own listeners and cancelCollect can dismiss it.
     */
    private MyCommonDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check is needed because onCreateView also registers, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read once per fragment instance; a null account sends item taps to the login screen.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            mUserId = String.valueOf(userInfo.getUserId());
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null){
            rootView = inflater.inflate(R.layout.a2_fragment_electronic_book,container,false);
        }
        // Runs on every call, because onDestroyView unbinds the previous binding.
        unbinder = ButterKnife.bind(this, rootView);
        // onDestroyView unregisters, so a view rebuilt on the same fragment instance must register
        // again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((MyFavoriteActivity) mActivity).setElectronicListener(this);
        // Each call builds a new adapter over the same mDataList. No request starts here; the
        // first data comes from onHiddenChanged, a refresh or an event.
        initView();
        return rootView;
    }

    private void initView() {
        // Looked up in the activity's layout, not in this fragment's rootView.
        imageButton = (ImageButton) mActivity.findViewById(R.id.common_title_right_btn);
        mAdapter = new FavoriteElectronicBookAdapter(mActivity, mDataList, false);
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));
        mAdapter.setOnItemClickListener(new FavoriteElectronicBookAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // With an account, the item opens in the detail screen. Without one, the login
                // screen opens instead.
                if(userInfo != null){
                    String resourceId = mDataList.get(position).getResourceId();
                    String favName = mDataList.get(position).getFavName();
                    // Items with an empty resource id do nothing when tapped.
                    if(!TextUtils.isEmpty(resourceId)){
                        LogUtils.e("TAG--", "resourceId"+resourceId);
                        Intent intent = new Intent(mActivity, SubjectResourceDetailActivity.class);
                        intent.putExtra(SubjectResourceDetailActivity.RESOURCE_ID,resourceId);
                        intent.putExtra(SubjectResourceDetailActivity.TITLE,favName);
                        intent.putExtra(SubjectResourceDetailActivity.USER_ID,String.valueOf(userInfo.getUserId()));
                        intent.putExtra(SubjectResourceDetailActivity.IS_COLLECT,"1");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginNewActivity.class));
                }
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh also leaves selection mode. It broadcasts CloseCheckBox and hides the
                // delete bar before the reload.
                EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                rlBottomAllDelete.setVisibility(View.GONE);
                // Resetting to 1 makes the response clear the old items, so a refresh replaces the
                // list instead of appending to it.
                mPage = 1;
                loadDataImg();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The whole list comes from one request, so load-more finishes at once in the
                // no-more-data state.
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        mPage = 1;
        // Keep the select-all checkbox in sync with the adapter's selection
        mAdapter.setUpdateAllCheckBox(new FavoriteElectronicBookAdapter.UpdateCheckBox() {
            @Override
            public void allCheckBox() {
                // setChecked fires no click listener, so syncing the box here does not run the
                // select-all loop in onViewClicked again.
                cbFavoriteAllCheckbox.setChecked(true);
            }

            @Override
            public void cancelAllCheckBox() {
                cbFavoriteAllCheckbox.setChecked(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, cancelPendingRequests drops this fragment's queued requests by their
        // shared TAG.
        unbinder.unbind();
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Loads the list of favorited e-books.
     */
    private void loadDataImg(){
        // Hidden first so the button stays off through the load unless the response has items.
        imageButton.setVisibility(View.GONE);
        LogUtils.e("data", "ele-img");
        final String url = UrlConsts.getInstance().GET_FAVORITE_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("userId", mUserId);
        // Only userId and type are sent; the server returns the full favorites list in one
        // response.
        params.put("type",4+"");
        WDStringJsonObjectRequest req = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The refresh indicator is finished on both the success and the error path.
                smartRefresh.finishRefresh();
                isFirstView = true;
                LogUtils.e("TAG",response.toString());
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 counts as success. Any other value passes the response to
                // StatusUtils and shows the server's desc text as a toast.
                if (result == 0) {
                    JSONObject jo = response.optJSONObject("body");
                    // With mPage at 1, the old items are dropped before the new ones are added.
                    if (mPage == 1){
                        mDataList.clear();
                    }
                    if (jo!=null){
                        JSONArray array = jo.optJSONArray("data");
                        // The raw JSONArray is checked first, so Gson parses the response only
                        // when data has at least one element.
                        if (array!=null && array.length()>0){
                            imageButton.setVisibility(View.VISIBLE);
                            recyclerView.showData();
                            // The whole response is parsed into the bean, and its body.data
                            // entries are appended to mDataList.
                            FavoriteElectronicBookBean favoriteElectronicBookBean = GsonUtil.parseJsonWithGson(response.toString(), FavoriteElectronicBookBean.class);
                            if (favoriteElectronicBookBean.getBody().getData() != null){
                                mDataList.addAll(favoriteElectronicBookBean.getBody().getData());
                            }
                            mAdapter.setUpdateData(mDataList,false);
                        }else {
                            // An empty or missing data array keeps any items still in the list.
                            // With no items, the title button is hidden and the empty view shows a
                            // fixed message.
                            if (mDataList!=null && mDataList.size()>0){
                                mAdapter.setUpdateData(mDataList,false);
                            }else {
                                imageButton.setVisibility(View.GONE);
                                recyclerView.showEmpty("\u6682\u65e0\u6536\u85cf\u6559\u6750");
                            }

                        }
                    }
                } else {
                    StatusUtils.handleStatus(response,mActivity);
                    ToastUtils.showToast(getActivity(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                smartRefresh.finishRefresh();
                StatusUtils.handleError(error, mActivity);
            }
        });
        // The TAG set here is the one onDestroyView passes to cancelPendingRequests.
        BaseApplication.getInstance().addToRequestQueue(req, TAG);

    }
    /**
     * "1" turns selection mode on and "2" turns it off; any other value is ignored.
     */
    @Override
    public void electronicListener(String data) {
        if (data.equals("1")) {
            mAdapter.updateDataCheck(mDataList, true);
            // Bottom padding keeps the last rows scrollable above the delete bar that becomes
            // visible next.
            recyclerView.setPadding(0,0,0, MoblieUtils.dp2px(mActivity, 80));
            rlBottomAllDelete.setVisibility(View.VISIBLE);
        }
        if (data.equals("2")) {
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0,0,0,0);
            mAdapter.updateDataCheck(mDataList, false);
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible logs an analytics event, reloads the list and leaves selection mode.
        // Becoming hidden hides the title button and redraws the list without checkboxes.
        if (!hidden) {
            Buried.buried("A505","A50500104");
            LogUtils.e("onHiddenChanged","FavoriteElectronicBookFragment"+hidden);
            loadDataImg();
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        }else {
            imageButton.setVisibility(View.GONE);
            mAdapter.setUpdateData(mDataList,false);
            LogUtils.e("onHiddenChanged","FavoriteElectronicBookFragment"+hidden);
        }
    }
    /**
     * POSTING runs the handler on whatever thread posted the event. Only
     * SUBJECT_FAVOURITE_REFRESH_LIST causes a reload; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        switch (event.getEventType()) {
            case EventCenter.SUBJECT_FAVOURITE_REFRESH_LIST:
                loadDataImg();
                break;
        }
    }

    @OnClick({R.id.cb_favorite_all_checkbox, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_favorite_all_checkbox:
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state the user chose.
                if (cbFavoriteAllCheckbox.isChecked()){
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(true);
                    }
                }else{
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }
                }

                // Passing true keeps the adapter in selection mode while it redraws the changed
                // flags.
                mAdapter.updateDataCheck(mDataList,true);
                break;
            case R.id.ll_delete:
                // Checked resource ids are joined with commas. For example, with items a, b and c
                // and only a and c ticked, the result is "a,c".
                StringBuilder builder = new StringBuilder();
                String collectId = "";
                if (mDataList != null && mDataList.size() > 0) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).isCheck()) {
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(mDataList.get(i).getResourceId());
                            // collectId is assigned only inside the checked branch, so it stays ""
                            // when nothing is ticked, which leads to the toast and early return
                            // below.
                            collectId = builder.toString();
                        }
                    }
                }
                if (collectId.equals("")){
                    ToastUtils.showToast(mActivity,"\u4f60\u8fd8\u6ca1\u6709\u9009\u62e9\u9700\u8981\u5220\u9664\u7684\u5185\u5bb9");
                    return;
                }
                LogUtils.e("TAG","collectId:"+collectId);
                // A new dialog is built on every click; its four strings are the title, message
                // and two button labels passed to MyCommonDialog.
                dialog = new MyCommonDialog(mActivity, "\u786e\u8ba4", "\u786e\u5b9a\u53d6\u6d88\u6536\u85cf\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a");
                // An effectively final copy, so the anonymous listener can capture it.
                String finalCollectId = collectId;
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bar is hidden before the request. The dialog stays open until
                        // cancelCollect succeeds, so a failure leaves it on screen.
                        rlBottomAllDelete.setVisibility(View.GONE);
                        recyclerView.setPadding(0, 0, 0, 0);
                        cancelCollect(finalCollectId,dialog);
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
        }
    }
    /**
     * Removes the given comma-joined resource ids from favorites. The request sends type "0" and
     * style "4" to the ADD_COLLECTION URL and reads userInfo directly instead of mUserId. On
     * success it closes the checkboxes, reloads and dismisses the dialog. A non-zero result only
     * shows desc, and a network error goes to StatusUtils.
     */
    private void cancelCollect(String resIds, Dialog dialog) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userInfo.getUserId()));
        params.put("type", "0");
        params.put("collectId", resIds);
        params.put("style", "4");
        LogUtils.e("TAG","resIds--");
        String url = UrlConsts.getInstance().ADD_COLLECTION;
        WDStringJsonObjectRequest req = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                    loadDataImg();
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(mActivity.getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(req, TAG);
    }
}
