/*
 * Lists courses returned by a server search in a pull-to-refresh list, loading one page at a time.
 * The type and search text come from the bundle built by CreatJingPingFragment. Refresh resets
 * pageSize to 1 and load-more increments it, and both call startSearchJPKC, whose handlers merge
 * results into JingPingList, switch load-more on or off, step the page counter back on failure and
 * toggle the empty view. Tapping a course sends a signed-out user to the login screen; otherwise
 * it opens OauthWebViewActivity with a client id, OAuth URL and title chosen from the course's
 * detail URL.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.search.XinDongfangAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.bean.main.JingPingCourse;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class KaoDianFragment extends BasePagerFragment {
    public static final String   TAG           = "KaoDianFragment";
    private XListView            listView;
    private static String        JINGPING_TYPE = "jingping_type";
    private static String        CONTENT       = "search_content";
    private String               type;
    private List<JingPingCourse.CourseListBean> JingPingList;
    private XinDongfangAdapter   xinDongfangAdapter;
    /**
     * This is the page index sent as pageIndex, starting at 1, while pageCount is the number of
     * rows requested per page.
     */
    private int                  pageSize      = 1;
    private int                  pageCount     = Consts.PAGE_SIZE_10;
    private String               content;
    private LinearLayout         ll_empty;
    private Context              mContext;
    /**
     * These are fields, so they keep the last click's values: a detail URL matching neither type
     * marker reuses the previous client id, URL and title, or the empty strings if none has been
     * set yet.
     */
    private String               xdf_client_id = "";
    private String               oauthUrl      = "";
    private String               title         = "";

    public KaoDianFragment() {

    }

    public static KaoDianFragment CreatJingPingFragment(String type, String conent) {
        KaoDianFragment kaoDianFragment = new KaoDianFragment();
        Bundle bundle = new Bundle();
        bundle.putString(JINGPING_TYPE, type);
        bundle.putString(CONTENT, conent);
        kaoDianFragment.setArguments(bundle);
        return kaoDianFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kaodian_layout, container, false);
        mContext = getContext();
        type = getArguments().getString(JINGPING_TYPE);
        content = getArguments().getString(CONTENT);
        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
        listView = (XListView) view.findViewById(R.id.kaodian_listView);
        // Load-more stays off until a response shows there are further pages.
        listView.setPullLoadEnable(false);
        initData();
        return view;
    }

    private void initData() {
        JingPingList = new ArrayList<>();
        xinDongfangAdapter = new XinDongfangAdapter(mActivity, JingPingList);
        listView.setAdapter(xinDongfangAdapter);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageSize = 1;
                startSearchJPKC(content, type, pageSize, pageCount);
            }

            @Override
            public void onLoadMore() {
                pageSize++;
                startSearchJPKC(content, type, pageSize, pageCount);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (BaseApplication.getInstance().getCurrentAccount() == null) {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    startActivity(intent);
                    return;
                }
                // The clicked position is reduced by one before indexing JingPingList, so list
                // position 1 opens the first course.
                String toDetail = JingPingList.get(position - 1).getToDetail();
                // The type marker in the detail URL selects which OAuth client, URL and page title
                // are used.
                if (toDetail.contains("type=2")) {
                    xdf_client_id = Consts.CLIENTID_XDFMSYK;
                    oauthUrl = Consts.OAUTHURL_XDFMSYK;
                    title = "名师优课";
                } else if (toDetail.contains("type=3")) {
                    xdf_client_id = Consts.CLIENTID_XDFKDJJ;
                    oauthUrl = Consts.OAUTHURL_XDFKDJJ;
                    title = "考点精讲";
                }
                Intent intent = new Intent(mActivity, OauthWebViewActivity.class);
                intent.putExtra("TITLE_KEY", title);
                intent.putExtra("CLIENT_ID_KEY", xdf_client_id);
                intent.putExtra("OAUTH_URI_KEY", oauthUrl);
                intent.putExtra("JUMPTO_URL_KEY", toDetail);
                intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                startActivity(intent);
            }
        });
        listView.autoRefresh();

    }

    /**
     * The zoneId parameter receives the fragment's type argument, and the search type is fixed to
     * JPKC. page is final so that both handlers can compare it with pageSize after the response
     * arrives.
     */
    private void startSearchJPKC(String keyWords, String zoneId, final int page, int count) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_SEARCH;
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", page + "");
        map.put("pageSize", count + "");
        map.put("keyword", keyWords);
        map.put("type", "JPKC");
        map.put("zoneId", zoneId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map,true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                listView.stopRefresh();
                if (jsonObject.optInt("result") == 0) {

                    // A first-page result replaces the list; later pages are appended to it.
                    if (page == 1) {
                        JingPingList.clear();
                    }
                    JingPingCourse jingPingCourse = new Gson().fromJson(jsonObject.toString(), JingPingCourse.class);
                    if (jingPingCourse.getCourseList() != null && jingPingCourse.getCourseList().size() > 0) {
                        // Example: pageTotal 3 gives maxPage 3, so load-more stays on after pages
                        // 1 and 2. If the whole list holds fewer than Consts.PAGE_SIZE_10 rows,
                        // load-more is off regardless of pageTotal.
                        int maxPage = jsonObject.optInt("pageTotal");
                        JingPingList.addAll(jingPingCourse.getCourseList());
                        //判断是否要加载更多
                        if (JingPingList.size() < Consts.PAGE_SIZE_10) {
                            listView.setPullLoadEnable(false);
                        } else {
                            if (page < maxPage) {
                                listView.setPullLoadEnable(true);
                            } else {
                                listView.setPullLoadEnable(false);
                            }
                        }
                    } else {
                        // A successful result with no courses is passed to StatusUtils and leaves
                        // the load-more setting unchanged.
                        StatusUtils.handleStatus(jsonObject, mContext);
                    }
                    xinDongfangAdapter.notifyDataSetChanged();
                } else {
                    // Steps the counter back so the next load-more asks for the failed page again:
                    // a failed page 3 leaves pageSize at 2, and the next load-more requests 3. The
                    // equality check skips this when a refresh has already reset pageSize.
                    if (page > 1 && pageSize == page) {
                        pageSize = page - 1;
                    }
                    StatusUtils.handleStatus(jsonObject, mContext);
                }
                // The empty view and the list are toggled by the list size, so a failed refresh
                // keeps earlier rows visible.
                if (JingPingList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listView.stopRefresh();
                // Applies the same page rollback as a non-zero result, with the same guard against
                // a reset made by a newer refresh.
                if (page > 1 && pageSize == page) {
                    pageSize = page - 1;
                }
                StatusUtils.handleError(volleyError, mContext);
                if (JingPingList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }
        });
        // Queued under TAG on the application's shared request queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

}
