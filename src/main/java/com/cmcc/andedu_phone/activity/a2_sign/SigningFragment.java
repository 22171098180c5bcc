/*
 * Shows a paged list of clock-in entries inside SignInActivity and reloads it on pull-to-refresh,
 * on load-more and on two event bus events. loadData posts the role, page index, page size and a
 * user id through Volley, and onResponse passes a result of 0 to data, which fills signingList and
 * advances the page. mPage is shared state: refresh and the events reset it to 1, and data
 * increments it only after a full page. The fragment must sit in SignInActivity, because classId
 * and childId are read from it by cast, both at creation and on each event.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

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
import com.cmcc.andedu_phone.adapter.a2_sign.SigningAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_sign.SigningBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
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

public class SigningFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private Unbinder unbinder;
    private UserInfo userInfo;
    /**
     * Backing list shared with the adapter; data clears it for a first page and appends to it for
     * later pages, then hands it back through setUpdateData.
     */
    private List<SigningBean.BodyBean.ClockInListBean> signingList = new ArrayList<>();

    /**
     * Next page to request, starting at 1. With 20 per page, a reply of 20 items moves it from 1
     * to 2, while a reply of 12 leaves it at 1 and ends load-more.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private SigningAdapter adapter;
    /**
     * Both ids are read from the host activity in onCreateView; childId is read again on the bus
     * events and is sent as userId for any role other than 1.
     */
    private String classId = "";
    private String childId = "";

    /**
     * The arguments bundle stays empty, so the fragment takes its ids from the host activity
     * instead.
     */
    public static SigningFragment create() {
        SigningFragment fragment = new SigningFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The check avoids a second registration of the same instance, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // The cast assumes SignInActivity as host; any other host throws ClassCastException here.
        classId = ((SignInActivity) mActivity).getClassId();
        childId = ((SignInActivity) mActivity).getUserId_2();
        initView();
        LogUtils.e("Sign--" + classId + "--" + childId);
        // With no current account nothing is requested, since loadData reads the role from
        // userInfo.
        if (userInfo != null) {
            loadData();
        }
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // childId is handed to the adapter once here; later changes reach it through
        // refreshStudentId.
        adapter = new SigningAdapter(getContext(), signingList, R.layout.signing_item, childId);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SigningAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(getActivity(), SignDetailsActivity.class);
                // The empty-string prefix turns the id into a String extra. For role 1 no userId
                // extra is added, in line with the empty userId that loadData sends for that role.
                intent.putExtra("clockInId", "" + signingList.get(position).getClockInId());
                if (userInfo.getRole() != 1) {
                    intent.putExtra("userId", ((SignInActivity) mActivity).getUserId_2());
                }
                intent.putExtra("isProceedEnd", "1");
                startActivity(intent);
            }
        });
        // Load-more requests the current mPage, which data has already moved past the last full
        // page; refresh restarts at page 1, and data then clears the list before filling it.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("role", String.valueOf(userInfo.getRole()));
        params.put("type", "1");
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));
        // Role 1 sends an empty userId, and every other role sends the child chosen in the host
        // activity.
        if (userInfo.getRole() == 1) {
            params.put("userId", "");
        } else {
            params.put("userId", childId);
        }
        WDStringJsonObjectRequest jsonObjectRequest =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().PUNCH_LN, Request.Method.POST,
                        params, true,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {
                                // Only result 0 is parsed. Any other value on page 1 clears the
                                // list and shows the empty view, while a later page keeps the items.
                                if (jsonObject.optInt("result") == 0) {
                                    data(jsonObject.toString());
                                } else if (mPage > 1) {
                                    smartRefresh.finishLoadMore();
                                } else {
                                    smartRefresh.finishRefresh();
                                    signingList.clear();
                                    adapter.setUpdateData(signingList);
                                    recyclerView.showEmpty("暂无数据");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A failed request leaves the list as it is; only the running indicator is
                        // stopped, chosen by whether mPage is past 1.
                        if (mPage > 1) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }
                    }
                });
        // Queued under TAG so onDestroy can cancel it if the fragment goes away first.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    /**
     * Reads the reply twice: the raw clockInList array decides empty versus filled and full versus
     * short page, while Gson maps the whole object to SigningBean for the items that are actually
     * added.
     */
    private void data(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                smartRefresh.finishRefresh();
                // Stops whichever indicator belongs to this load before the list changes.
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }
                // 列表数据
                JSONObject body = jsonObject.optJSONObject("body");
                // With no body object the list is left unchanged, and the indicators are already
                // stopped above.
                if (body != null) {
                    JSONArray dataJson = body.optJSONArray("clockInList");
                    if (dataJson != null && dataJson.length() > 0) {
                        // Clearing only after items have arrived makes a page-1 load replace the
                        // list rather than append to it.
                        if (mPage == 1) {
                            signingList.clear();
                        }
                        LogUtils.e("TAG--", "dataList:" + dataJson.length());
                        // Re-enabling refresh and showing the data view undo an earlier empty
                        // state.
                        smartRefresh.setEnableRefresh(true);
                        recyclerView.showData();
                        SigningBean signingBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), SigningBean.class);
                        if (signingBean != null) {
                            if (signingBean.getBody() != null
                                    && signingBean.getBody().getClockInList().size() > 0) {
                                signingList.addAll(signingBean.getBody().getClockInList());
                            }
                        }
                        // A short page means the server has no more; for example, 7 items with a
                        // page size of 20 ends load-more and keeps mPage, while exactly 20 moves
                        // mPage on, so the next page may come back empty and is handled below.
                        if (dataJson.length() < mPageSize - 0) {
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            mPage++;
                            smartRefresh.setEnableLoadMore(true);
                        }
                        adapter.setUpdateData(signingList);
                    } else {
                        // An empty later page keeps the shown items and stops load-more. An empty
                        // first page (another child picked) shows the empty view.
                        if (mPage > 1 && signingList.size() > 0) {
                            adapter.setUpdateData(signingList);
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            signingList.clear();
                            adapter.setUpdateData(signingList);
                            recyclerView.showEmpty("暂无数据");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both event types restart at page 1, read the newly selected child from the host and pass it
     * to the adapter before reloading, so the next first page replaces the list. POSTING delivers
     * each event on the thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case 189:
            case 192:
                mPage = 1;
                childId = ((SignInActivity) mActivity).getUserId_2();
                adapter.refreshStudentId(childId);
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by TAG keeps queued replies from reaching the views after unbind has nulled
        // them.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
