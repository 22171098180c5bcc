/*
 * Shows a paged list of clock-in details for the record whose id comes from the hosting
 * SignDetailsActivity, with pull-to-refresh and load-more. requestData runs once when the view is
 * created and again from both refresh listeners. pageIndex is shared state: refresh resets it to
 * 1, each non-empty page advances it, and the response handler uses it to decide whether to clear
 * the list and which spinner to stop. The adapter holds mData by reference, so appended rows show
 * after notifyDataSetChanged.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_sign.AchievementAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_sign.SignDetailsAchievementBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.MediaUtil;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class SignAchievementFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    private AchievementAdapter adapter;
    private List<SignDetailsAchievementBean.BodyBean.ClockInDetailsBean> mData = new ArrayList<>();
    private Unbinder unbinder;
    private int pageSize = 20;
    private int pageIndex = 1;

    /**
     * The arguments bundle is empty; the record id is read from the host activity instead.
     */
    public static SignAchievementFragment create() {
        SignAchievementFragment fragment = new SignAchievementFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_achievement, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The first load runs after initView, because the response handler uses the adapter and
        // the refresh layout that initView sets up.
        requestData();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AchievementAdapter(getActivity(), mData, R.layout.item_achievement);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response clear the old rows and stop the refresh
                // spinner.
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves pageIndex as it is, since a successful page has already
                // advanced it to the next page.
                requestData();
            }
        });
    }

    private void requestData() {
        HashMap<String, String> map = new HashMap<>();
        FragmentActivity activity = getActivity();
        // This throws if the fragment is not attached, and the cast below requires the host to be
        // a SignDetailsActivity.
        Objects.requireNonNull(activity);
        map.put("id", ((SignDetailsActivity) activity).getId());
        map.put("role", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getRole()));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().PUNCH_ACHIEVEMENTS, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1) {
                    mData.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }

                SignDetailsAchievementBean signDetailsBean = new Gson().fromJson(response.toString(), SignDetailsAchievementBean.class);
                if (signDetailsBean.getResult() == 0) {
                    List<SignDetailsAchievementBean.BodyBean.ClockInDetailsBean> clockInDetailsBeanList = signDetailsBean.getBody().getClockInDetails();
                    if (clockInDetailsBeanList != null && clockInDetailsBeanList.size() > 0) {
                        mData.addAll(clockInDetailsBeanList);
                        // The index advances only for a non-empty page, so an empty page leaves
                        // both the index and the load-more state unchanged.
                        pageIndex += 1;
                        // A short page means there is nothing more to load
                        if (clockInDetailsBeanList.size() < pageSize) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // The notify is still needed here because a page-1 response has already
                    // cleared mData.
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(getContext(), signDetailsBean.getDesc());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the spinner stops; pageIndex and the rows stay, so the next pull
                // retries the same page.
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the bindings made in onCreateView.
        unbinder.unbind();
        MediaUtil.release();
    }
}
