/*
 * Shows the user's favourited online courses in a single-column list, loaded by a POST request
 * when the fragment becomes visible, is pulled to refresh, or receives an OnlineCourseFavourite
 * event. The host activity switches edit mode through onlineListener, which shows a bottom bar
 * holding a select-all checkbox and a delete button. Deleting joins the checked course ids into a
 * comma-separated string, asks for confirmation in a dialog, posts a removal request and then
 * reloads. mDataList is the one list that loading, selection and deletion all read and write, and
 * it is handed to the adapter on each update. Both requests are queued under TAG so onDestroyView
 * can cancel any still pending.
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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.OnlineCourseDetailActivity;
import com.cmcc.andedu_phone.activity.a2_favorite.MyFavoriteActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_favorite.FavoriteOnlineCourseRoomAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteOnlineCourseBean;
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

public class FavoriteOnlineCourseFragment extends BaseFragment implements MyFavoriteActivity.OnlineListener {

    /**
     * Also used as the request-queue tag, which lets onDestroyView cancel only this fragment's
     * requests.
     */
    private static final String TAG = FavoriteOnlineCourseFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    Unbinder unbinder;
    private View rootView;
    private FavoriteOnlineCourseRoomAdapter mAdapter;
    /**
     * Sent as pageIndex; when it is 1 a response replaces mDataList instead of appending, and the
     * response handler uses it to choose between finishing a refresh and finishing a load-more.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Set once in onCreate from the current account and sent with every list request.
     */
    private String mUserId = "";
    private UserInfo userInfo;
    /**
     * Passed to the adapter at construction and again in every setUpdateData and updateDataCheck
     * call; each item's check flag drives both select-all and deletion.
     */
    private List<FavoriteOnlineCourseBean.BodyBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Title-bar button of the host activity; hidden at the start of each load and when the list is
     * empty, shown only when a page returns data.
     */
    private ImageButton imageButton;
    private boolean isFirstView = false;
    @BindView(R.id.rl_bottom_all_delete)
    RelativeLayout rlBottomAllDelete;
    @BindView(R.id.cb_favorite_all_checkbox)
    CheckBox cbFavoriteAllCheckbox;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Kept in a field so its own listeners can reach it; a new dialog is built on each delete
     * click.
     */
    private MyCommonDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because onCreateView registers too; onDestroyView unregisters,
        // so a recreated view registers again there.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assumes an account is present, since getUserId is called on the result at once.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mUserId = String.valueOf(userInfo.getUserId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept across view recreations so inflation happens once, while
        // ButterKnife still rebinds each time because onDestroyView cleared the bound fields.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_favorite_online_course, container, false);
        }

        // Requires the host to be MyFavoriteActivity; this fragment becomes its listener for
        // edit-mode changes.
        unbinder = ButterKnife.bind(this, rootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((MyFavoriteActivity) mActivity).setOnlineListener(this);
        initView();

        return rootView;

    }

    private void initView() {

        // Looked up in the activity's hierarchy, not the fragment's, because the button lives in
        // the shared title bar.
        imageButton = mActivity.findViewById(R.id.common_title_right_btn);
        mAdapter = new FavoriteOnlineCourseRoomAdapter(mActivity, mDataList, false);
        recyclerView.setAdapter(mAdapter);
        // A span count of 1 gives a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging is not used: load-more ends at once with the no-more-data footer.
                smartRefresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refreshing also leaves edit mode: checkboxes are closed by event and the bottom
                // bar hidden before page 1 is reloaded.
                EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
                rlBottomAllDelete.setVisibility(View.GONE);
                mPage = 1;
                loadDataImg();
            }
        });
        mPage = 1;

        mAdapter.setOnItemClickListener(new FavoriteOnlineCourseRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {

                // Without a logged-in user a tap opens the login screen instead of the course.
                if (userInfo != null) {

                    if (mDataList != null && mDataList.size() > 0) {

                        String clientId = mDataList.get(position).getClientId();
                        String url = mDataList.get(position).getWebServerRedirectUri();
                        String title = mDataList.get(position).getCourseName();
                        String resourceId = mDataList.get(position).getCourseId();
                        // The detail page opens only when both the client id and the redirect URI
                        // are non-empty; otherwise the tap does nothing.
                        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(mActivity, OnlineCourseDetailActivity.class);
                            intent.putExtra(OnlineCourseDetailActivity.CLIENT_ID, clientId);
                            intent.putExtra(OnlineCourseDetailActivity.URL, url);
                            intent.putExtra(OnlineCourseDetailActivity.TITLE, title);
                            intent.putExtra(OnlineCourseDetailActivity.RESOURCE_ID, String.valueOf(resourceId));
                            intent.putExtra(OnlineCourseDetailActivity.IS_COLLECT, "1");
                            mActivity.startActivity(intent);
                        }
                    }
                } else {

                    startActivity(new Intent(mActivity, LoginNewActivity.class));
                }

            }
        });
        // Keeps the select-all checkbox in step when the user checks or unchecks items one by one
        // in the adapter.
        mAdapter.setUpdateAllCheckBox(new FavoriteOnlineCourseRoomAdapter.UpdateCheckBox() {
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; pending requests are then cancelled so their callbacks are not
        // delivered against unbound views.
        unbinder.unbind();
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * On result 0 the body's data array decides the outcome: a non-empty array is parsed with Gson
     * from the whole response and appended, an empty one keeps any existing items or shows the
     * empty state. A non-zero result is passed to StatusUtils and its desc is shown as a toast;
     * network errors go to StatusUtils.handleError.
     */
    private void loadDataImg() {

        // Hidden first and shown again only if the response holds data, so the title button never
        // offers editing an empty list.
        imageButton.setVisibility(View.GONE);
        LogUtils.e("data", "online-img");
        String urL = UrlConsts.getInstance().GET_FAVORITE_LIST;
        LogUtils.e("TAG", "mpage:--" + mPage);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", mUserId);
        params.put("type", "2");
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(urL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The empty view is set first and replaced by showData only when the data array
                // has items.
                recyclerView.showEmpty("暂无收藏课程");
                smartRefresh.finishRefresh();
                LogUtils.e("TAG", response.toString());
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }

                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {

                    JSONObject body = response.optJSONObject("body");
                    // Page 1 replaces the list: after deleting 3 of 5 courses the server returns
                    // 2, and clearing first leaves 2 items instead of 7.
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    if (body != null) {
                        JSONArray data = body.optJSONArray("data");
                        if (data != null && data.length() > 0) {
                            imageButton.setVisibility(View.VISIBLE);
                            recyclerView.showData();
                            // The org.json check above only decides whether there is data; the
                            // items themselves come from a Gson parse of the full response.
                            FavoriteOnlineCourseBean bean = GsonUtil.parseJsonWithGson(response.toString(), FavoriteOnlineCourseBean.class);
                            if (bean.getBody().getData() != null) {
                                mDataList.addAll(bean.getBody().getData());
                            }
                            mAdapter.setUpdateData(mDataList, false);
                        } else {

                            // After a page-1 clear this branch leaves the list empty and shows the
                            // empty state; items remain only on later pages.
                            if (mDataList != null && mDataList.size() > 0) {
                                mAdapter.setUpdateData(mDataList, false);
                            } else {
                                imageButton.setVisibility(View.GONE);
                                recyclerView.showEmpty("暂无收藏课程");
                            }

                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, mActivity);
                    ToastUtils.showToast(getActivity(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Showing the fragment logs a tracking event, reloads the list and leaves edit mode by hiding
     * the bar and removing the bottom padding; hiding it hides the title button and pushes the
     * list back to the adapter with the flag off.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {

            Buried.buried("A505", "A50500102");
            LogUtils.e("onHiddenChanged", "FavoriteOnlineCourseFragment" + hidden);
            loadDataImg();
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            imageButton.setVisibility(View.GONE);
            mAdapter.setUpdateData(mDataList, false);
            LogUtils.e("onHiddenChanged", "FavoriteOnlineCourseFragment" + hidden);
        }
    }

    @OnClick({R.id.cb_favorite_all_checkbox, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_favorite_all_checkbox:

                // By the time the click fires the checkbox has already toggled, so isChecked is
                // the new state and every item is set to match it.
                if (cbFavoriteAllCheckbox.isChecked()) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(true);
                    }
                } else {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }
                }
                // Passes true, the same flag onlineListener uses when entering edit mode.
                mAdapter.updateDataCheck(mDataList, true);
                break;
            case R.id.ll_delete:
                // Joins the course ids of checked items with commas, e.g. checked ids 12 and 40
                // give "12,40"; with nothing checked collectId stays empty.
                StringBuilder builder = new StringBuilder();
                String collectId = "";
                if (mDataList != null && mDataList.size() > 0) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).isCheck()) {
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(mDataList.get(i).getCourseId());
                            collectId = builder.toString();
                        }
                    }
                }
                if (collectId.equals("")) {
                    ToastUtils.showToast(mActivity, "你还没有选择需要删除的内容");
                    return;
                }
                LogUtils.e("TAG", "collectId:" + collectId);
                // An effectively final copy so the anonymous OK listener can capture it.
                String finalCollectId = collectId;

                dialog = new MyCommonDialog(mActivity, "确认", "确定取消收藏吗？"
                        , "取消", "确定");
                // OK hides the bar and sends the request; the dialog is dismissed only when that
                // request succeeds.
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlBottomAllDelete.setVisibility(View.GONE);
                        recyclerView.setPadding(0, 0, 0, 0);
                        cancelCollect(finalCollectId, dialog);
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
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
     * Posts the comma-separated ids to ADD_COLLECTION with type "0". On result 0 it reloads with
     * the current mPage, closes checkboxes by event and dismisses the dialog; otherwise it toasts
     * desc and the dialog stays open.
     */
    private void cancelCollect(String collectId, Dialog dialog) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", String.valueOf(userInfo.getUserId()));
        params.put("type", "0");
        params.put("collectId", collectId);
        params.put("style", "2");
        LogUtils.e("TAG", "resIds--");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ADD_COLLECTION, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {

                    loadDataImg();
                    EventBus.getDefault().post(EventCenter.call(EventCenter.CloseCheckBox));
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
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onlineListener(String str_state) {

        // "1" enters edit mode: checkboxes on, 80dp of bottom padding so the bar does not cover
        // the last item, and the bar shown.
        if (str_state.equals("1")) {

            mAdapter.updateDataCheck(mDataList, true);
            recyclerView.setPadding(0, 0, 0, MoblieUtils.dp2px(mActivity, 80));
            rlBottomAllDelete.setVisibility(View.VISIBLE);
        }
        // "2" reverses edit mode; any other value is ignored.
        if (str_state.equals("2")) {
            rlBottomAllDelete.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
            mAdapter.updateDataCheck(mDataList, false);
        }

    }

    //通知页面刷新
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // Runs on the posting thread; only OnlineCourseFavourite triggers a reload of the current
        // page, other event types are ignored.
        if (eventCenter.getEventType() == EventCenter.OnlineCourseFavourite) {
            loadDataImg();
            LogUtils.e("MyFavorite-----onlineCourse");
        }

    }

}
