/*
 * Searches community news by keyword and shows the results in a paged pull-to-refresh list. The
 * keyword arrives in the "content" intent extra and fills the search box. Every fetch goes through
 * getListFromNetwork: the first load, refresh, load-more, the search button and returning to the
 * screen. All fetches share currentPage and newsList: page 1 replaces the list, later pages append
 * to it, and a returning onResume re-requests the current page and drops entries the list already
 * holds.
 */
package com.cmcc.andedu_phone.activity.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.NewsAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.news.News;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 社区信息-搜索
 *
 */
public class SearchNewsActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_main_search;
    private EditText main_search;

    private XListView listView;
    private ArrayList<News> newsList;
    private NewsAdapter mAdapter;

    /**
     * Page of the latest request. It starts at 1, load-more bumps it, and the error handler rolls
     * it back when that load fails.
     */
    private int currentPage = 1;
    /**
     * True until the first onResume ends. While it is true, fetches show the progress dialog and
     * onResume skips its reload, because onCreate has just requested page 1.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchnews);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initViews();

        String content = getIntent().getStringExtra("content");
        main_search.setText(content);

        newsList = new ArrayList<News>();
        mAdapter = new NewsAdapter(newsList, this);
        listView.setAdapter(mAdapter);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getListFromNetwork(currentPage, isFirst,false);
            }

            @Override
            public void onLoadMore() {
                ++currentPage;
                getListFromNetwork(currentPage, isFirst,false);
            }
        });

        getListFromNetwork(currentPage, isFirst,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {//第一次打开不需要重新加载
            // Reloads only the last requested page with isOnResume set. For currentPage 3 that is
            // page 3 alone, and entries equal to returned items are removed before the new copies
            // are appended.
            getListFromNetwork(currentPage, isFirst,true);
        }
        isFirst = false;
    }

    private void initViews() {
        ll_main_search = (LinearLayout) findViewById(R.id.ll_main_search);
        main_search = (EditText) findViewById(R.id.main_search);
        listView = (XListView) findViewById(R.id.listView);

        ll_main_search.setOnClickListener(this);
    }

    /**
     * 普通网络请求
     */
    private void getListFromNetwork(final int currentPage, boolean isFirst, final boolean isOnResume) {
        // The parameter hides the field; onClick passes true, so a new search shows the progress
        // dialog.
        if (isFirst) {
            CustomProgressDialogUtils.showProgressDialog(this);
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_NEWS_NEWSLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("news_type", "0");
        params.put("page_size", "15");
        // The page number is sent under the "updatetime" key; page_size 15 must match the
        // full-page check in the response handler.
        params.put("updatetime", currentPage + "");
        // Read when the request is built, so refresh and load-more use whatever text the box holds
        // then, not the last submitted search.
        params.put("keyWord", main_search.getText().toString().trim());
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("CSD:搜索新闻列表getListFromNetwork:response =" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            JSONObject object = response.optJSONObject("body");
                            List<News> list = new ArrayList<News>();
                            JSONArray array = null;
                            try {
                                array = object.optJSONArray("msglist");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Uses the page captured for this request, not the field, so a
                            // successful page-1 reply clears the list before filling it.
                            if (currentPage == 1) {
                                newsList.clear();
                            }
                            if (array != null) {
                                list.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        News news = News.parseFromJson3((JSONObject) array.opt(i));
                                        list.add(news);
                                        if (isOnResume && newsList.contains(news)) {
                                            newsList.remove(news);//onResume时去掉重复。
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                newsList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                                listView.stopRefresh();
                                // Exactly 15 items means more may follow, so load-more is enabled;
                                // 9 items marks the last page and disables it. A last page of
                                // exactly 15 keeps load-more on until an empty page comes back.
                                if (array.length() == 15) {
                                    listView.setPullLoadEnable(true);
                                } else {
                                    listView.setPullLoadEnable(false);
                                }
                            }
                        } else {
                            listView.stopRefresh();
                            StatusUtils.handleStatus(response,SearchNewsActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error,SearchNewsActivity.this);
                // Rolls back a failed load-more so the next pull asks for the same page: a failed
                // page 3 sets the field back to 2. The rollback is skipped for resume reloads and
                // when a newer refresh or search has already changed the field.
                if (!isOnResume && currentPage > 1 && SearchNewsActivity.this.currentPage == currentPage) {
                    SearchNewsActivity.this.currentPage = currentPage - 1;
                }
                listView.stopRefresh();
                listView.stopLoadMore();
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_main_search:
                // A keyword that is blank after trimming only shows a prompt toast; otherwise the
                // search restarts at page 1 and replaces the current results.
                String content = main_search.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this,"请输入搜索关键字");
                } else {
                    currentPage = 1;
                    getListFromNetwork(currentPage, true,false);
                }
                break;
        }
    }
}
