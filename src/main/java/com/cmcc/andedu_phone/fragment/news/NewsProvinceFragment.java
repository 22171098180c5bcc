/*
 * Shows a paged news list fetched by POST, caches the first page, and falls back to that cached
 * page when a request fails. onActivityCreated builds the adapter over newsList and starts an
 * automatic refresh. Both refresh and load-more go through getListFromNetwork, whose callbacks
 * fill newsList through tempList and turn load-more on or off. The page field is shared by the
 * list listener, both callbacks and onActivityResult. It goes back to 1 on refresh, on a failed
 * request, and when a detail screen returns RESULT_OK.
 */
package com.cmcc.andedu_phone.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.adapter.NewsAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.news.News;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsProvinceFragment extends BasePagerFragment {

    private static final String TAG = "NewsCategoryFragment";
    private XListView mListView;
    private List<News> newsList; // 新闻列表
    private NewsAdapter mAdapter;
    private ACache mCache;

    /**
     * Request code for a detail screen opened from a list row; onActivityResult reloads the list
     * only for this code.
     */
    public final int REQUEST_NEWSDETAILS_TOP = 100;
    public final int REQUEST_NEWSDETAILS_LIST = 200;

    /**解析数据用的临时列表*/
    private List<News> tempList;
    /**
     * Page most recently requested; load-more raises it by one, and refresh, errors and a
     * returning detail screen set it back to 1.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_category_layout, container, false);
        mListView = (XListView) view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // If ACache.get throws, mCache stays null, and both callbacks check for null before
            // reading or writing the cache.
            mCache = ACache.get(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tempList = new ArrayList<News>();
        newsList = new ArrayList<News>();

        mAdapter = new NewsAdapter(newsList, mActivity);
        // Load-more stays off until a response delivers a full page.
        mListView.setPullLoadEnable(false);
        mListView.setAdapter(mAdapter);

        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // 刷新
                page = 1;
                getListFromNetwork(page, false);
                // onLoad runs as soon as the request is queued, so the refresh time shown is when
                // the request was sent, not when data arrived.
                onLoad();
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                 page++;
                getListFromNetwork(page, false);
                onLoad();
            }
        });
        mListView.autoRefresh();

        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    public void onLoad() {
        SimpleDateFormat date_sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间显示格式
        String now_time = date_sdf.format(new Date());

        mListView.setRefreshTime(now_time);
    }

    /**
     * 从网络获取数据
     *
     * @param isPullToRefresh 是否显示加载对话框
     */
    private void getListFromNetwork(final int page, final boolean isPullToRefresh) {
        // Only onActivityResult passes true; pull-to-refresh and load-more rely on the list's own
        // indicator instead of the dialog.
        if (isPullToRefresh) {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }
        String mUrl = Consts.INTERDACE_SERVER + Consts.SERVER_NEWS_NEWSLIST2;
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("page_size", Consts.PAGE_SIZE + "");
        // The page number is sent under the key updatetime, alongside page_size.
        maps.put("updatetime", String.valueOf(page));

        WDStringJsonObjectRequest req = new WDStringJsonObjectRequest(
                mUrl, Request.Method.POST, maps, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.i("省份新闻获取新闻列表:response =" + response);

                CustomProgressDialogUtils.dismissProgressDialog();
                // The dialog and refresh indicator are stopped before the result is checked, so
                // they end on any server reply.
                mListView.stopRefresh();

                // Only the first page is cached, under _news_list when an account is signed in and
                // under news_list otherwise. It is stored only when its result is 0.
                if (page == 1 && response.optInt("result") == 0) {
                    if (mCache != null) {
                        if (BaseApplication.getInstance().getCurrentAccount() != null) {
                            // With an account signed in, an existing _news_list entry is removed
                            // before the new response is written under the same key.
                            JSONObject jsonObject = mCache.getAsJSONObject("_news_list");
                            if (jsonObject != null) {
                                mCache.remove("_news_list");
                            }
                            mCache.put("_news_list", response);
                        } else {
                            mCache.put("news_list", response);
                        }
                    }
                }
                int result = response.optInt("result");
                if (result == 0) {
                    JSONObject bodyobj = response.optJSONObject("body");
                    JSONArray listarr = bodyobj.optJSONArray("msglist");

                    // Page 1 replaces the list, and later pages append to it.
                    if (page == 1) {
                        newsList.clear();
                    }

                    // When msglist is absent, newsList keeps what it had (empty after a page-1
                    // clear), and the load-more state is left unchanged.
                    if (listarr != null) {
                        tempList.clear();
                        for (int j = 0; j < listarr.length(); j++) {
                            JSONObject newsobj = (JSONObject) listarr.opt(j);
                            News news = News.parseFromJson3(newsobj);
                            tempList.add(news);
                        }
                        newsList.addAll(tempList);

                        // A full page suggests more may follow: with PAGE_SIZE 10, ten entries
                        // enable load-more and seven disable it.
                        if (tempList.size() >= Consts.PAGE_SIZE) {
                            mListView.setPullLoadEnable(true);
                        } else {
                            mListView.setPullLoadEnable(false);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero result hands the whole response to StatusUtils, and newsList is
                    // not touched.
                    StatusUtils.handleStatus(response, mActivity);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                mListView.stopRefresh();
                StatusUtils.handleError(error, mActivity);

                // The key is chosen by the same account check used when writing, so the signed-in
                // cache and the anonymous cache are never mixed.
                JSONObject jsonObject = null;
                if (mCache != null) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        jsonObject = mCache.getAsJSONObject("_news_list");
                    } else {
                        jsonObject = mCache.getAsJSONObject("news_list");
                    }
                }
                if (jsonObject == null) {
                    return;
                }
                int result = jsonObject.optInt("result");
                if (result != 0) {
                    return;
                }

                JSONObject bodyObj = jsonObject.optJSONObject("body");
                JSONArray listArr = bodyObj.optJSONArray("msglist");
                // Whichever page failed, including a load-more, the list is replaced by the cached
                // first page, and paging restarts after it.
                newsList.clear();
                // The callback's page parameter hides the field, so the qualified name is needed
                // to reset the field itself.
                NewsProvinceFragment.this.page = 1;
                if (listArr != null) {
                    tempList.clear();
                    for (int i = 0; i < listArr.length(); i++) {
                        JSONObject newsObj = (JSONObject) listArr.opt(i);
                        News news = News.parseFromJson3(newsObj);
                        tempList.add(news);
                    }
                    newsList.addAll(tempList);
                    // Same full-page rule as the success path, measured on the cached array's
                    // length.
                    if (listArr.length() >= Consts.PAGE_SIZE) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(req, TAG);
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new OnSingleItemClickListener() {
        @Override
        public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is not an entry of newsList; the row at position n maps to index n-1.
            if (position >= 1) {
                News news = newsList.get(position - 1);
                Intent intent = new Intent(mActivity, NewsDetailActivity.class);
                intent.putExtra("news_key", news);
                startActivityForResult(intent, REQUEST_NEWSDETAILS_LIST);
                Buried.buried("112003",news.getNewsId()+"");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_NEWSDETAILS_LIST:
                    // Coming back with RESULT_OK from a detail screen reloads page 1 and shows the
                    // progress dialog.
                    page = 1;
                    getListFromNetwork(page, true);
                    break;

                default:
                    break;
            }
        }
    }

}
