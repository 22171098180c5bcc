/*
 * Shows a paged list of score detail records in a pull-to-refresh list. initView hands
 * rowsBeanList to the adapter and registers refresh and load-more handlers. Each handler sets page
 * and then calls fetchData, which posts page and pageSize. The fetchData callbacks close the
 * spinner, replace or append rows, and decide whether more pages remain. The page field is the
 * shared state: it is raised before a load-more request and lowered again when that request fails,
 * so the next load-more asks for the same page.
 */
package com.cmcc.andedu_phone.activity.a2_mine.score;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_integral.ScoreDetailAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_integral.ScoreDetailBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @类名: ScoreDetailActivity
 * @功能描述: 积分详情 Activity
 */
public class ScoreDetailActivity extends BaseActivity {

    /**
     * 沉浸式状态栏
     */
    private ImmersionBar mImmersionBar;

    /**
     * Filled in by ButterKnife.bind in onCreate, which runs before initView sets its layout
     * manager and adapter.
     */
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Looked up with findViewById rather than ButterKnife, so the binding class never clears it.
     */
    private ImageButton titleBack;
    /**
     * 当前页码
     */
    private int page = 1;

    /**
     * 每页条数
     */
    private int mPageSize = 20;

    /**
     * The adapter receives this same list instance, and setUpdateData passes it again. A page 1
     * response clears it and later pages append to it.
     */
    private List<ScoreDetailBean.BodyBean.RowsBean> rowsBeanList = new ArrayList<>();

    private ScoreDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind on the next line, or the required views
        // are not found and binding throws.
        setContentView(R.layout.a2_activity_score_detail);
        //绑定ButterKnife
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.reset()
                .statusBarDarkFont(false, 0f)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .init();
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //标题栏
        titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(view -> finish());

        // The adapter is built over rowsBeanList with the row layout. Later changes reach it
        // through setUpdateData.
        detailAdapter = new ScoreDetailAdapter(this, rowsBeanList, R.layout.a2_item_score_detail);

        // 初始化布局和数据
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. Both callbacks lower it again if this page fails.
                page++;
                fetchData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from the first page. The success callback clears
                // rowsBeanList when page is 1.
                page = 1;
                fetchData();
            }
        });
        // Loads page 1 when the screen opens.
        page = 1;
        fetchData();
    }

    /**
     * 请求积分明细数据
     */
    private void fetchData() {
        // Sends the current page and page size as string parameters.
        HashMap<String, String> pams = new HashMap<>();
        pams.put("pageSize", String.valueOf(mPageSize));
        pams.put("page", String.valueOf(page));
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().MY_SCORE_DETAIL, Request.Method.POST, pams, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // The spinner to close depends on the gesture that started the request: a page
                // above 1 means load-more, otherwise refresh.
                if (page > 1) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                int result = response.optInt("result");
                // A non-zero result counts as failure. Lowering page lets the next load-more retry
                // the same page.
                if (result != 0 && page > 1) {
                    page--;
                }
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    // A refresh or first load replaces the list instead of appending to it.
                    if (page == 1) {
                        rowsBeanList.clear();
                    }
                    if (body != null) {
                        JSONArray rows = body.optJSONArray("rows");
                        if (rows != null && rows.length() > 0) {
                            smartRefreshLayout.setEnableRefresh(true);
                            recyclerView.showData();
                            // The row count test uses the raw JSON array. The rows actually added
                            // come from parsing the whole response into ScoreDetailBean with Gson.
                            ScoreDetailBean bean = GsonUtil.parseJSONToJsonWithGson(response.toString(), ScoreDetailBean.class);
                            if (bean != null && bean.getBody() != null && bean.getBody().getRows().size() > 0) {
                                rowsBeanList.addAll(bean.getBody().getRows());
                            }
                            // A short page ends paging. For example, if page 3 returns 5 rows, 5 <
                            // 20 calls finishLoadMoreWithNoMoreData. A full page of 20 keeps
                            // load-more enabled.
                            if (rows.length() < mPageSize) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                            detailAdapter.setUpdateData(rowsBeanList);
                        } else {
                            // 如果当前页无数据，且之前有数据，则没有更多数据
                            if (rowsBeanList != null && rowsBeanList.size() > 0) {
                                // An empty page after earlier pages only refreshes the adapter and
                                // ends load-more. An empty first page shows the empty message
                                // instead.
                                detailAdapter.setUpdateData(rowsBeanList);
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                recyclerView.showEmpty("暂无积分明细");
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed load-more keeps the current rows and lowers page. A failed first load
                // or refresh shows the error view.
                if (page > 1) {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                } else {
                    smartRefreshLayout.finishRefresh();
                    recyclerView.showErrorView();

                }
            }
        });
        // Queued on the application's shared request queue under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }


}
