/*
 * Shows a paged list of featured-course search results for one type and keyword, and opens a
 * tapped course in an OAuth web view once the user is logged in. A factory method stores the type
 * and keyword in the fragment arguments, and onCreateView reads them back. initData then wires the
 * adapter, the refresh and load-more listeners and the click handler. Each refresh or load-more
 * goes through startSearchJPKC, whose callbacks fill the shared JingPingList, switch load-more on
 * or off and swap the list with the empty view.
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

/**
 * 精品课程之--名师优课
 */
public class MingshiFragment extends BasePagerFragment {
    private XListView listView;
    /**
     * Backing list shared with the adapter. The response callback fills it and the click handler
     * reads it, so it must stay the same object the adapter was built with.
     */
    private List<JingPingCourse.CourseListBean> JingPingList;
    /**
     * Tag under which every search request is queued in the application's request queue.
     */
    public static final String TAG = "MingshiFragment";
    private String type;
    private String content; // 搜索的内容
    /**
     * Argument keys written by the factory method and read back in onCreateView.
     */
    private static String JINGPING_TYPE = "jingping_type";
    private static String CONTENT = "search_content";

    private Context mContext;
    /**
     * Holds the page number last requested, starting at 1, while pageCount is the number of rows
     * asked for per page.
     */
    private int pageSize = 1;
    private int pageCount = Consts.PAGE_SIZE_10;
    private XinDongfangAdapter xinDongfangAdapter;
    private LinearLayout ll_empty;

    /**
     * Puts the type and keyword in the arguments bundle so that onCreateView can read them,
     * including when the system recreates the fragment.
     */
    public static MingshiFragment CreatMingShiFragment(String type ,String content){
        Bundle bundle = new Bundle();
        MingshiFragment fragment= new MingshiFragment();
        bundle.putString(JINGPING_TYPE, type);
        bundle.putString(CONTENT,content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mingshi_layout, container, false);
        type = getArguments().getString(JINGPING_TYPE);
        mContext = getContext();
        content = getArguments().getString(CONTENT);
        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
        listView = (XListView) view.findViewById(R.id.mingshi_listView);
        // Load-more stays off until a successful reply shows there are further pages.
        listView.setPullLoadEnable(false);
        initData();
        return view;
    }

    private void initData() {
        JingPingList = new ArrayList<JingPingCourse.CourseListBean>();
        // The adapter keeps this list, so later addAll and clear calls appear after
        // notifyDataSetChanged.
        xinDongfangAdapter = new XinDongfangAdapter(mActivity, JingPingList);
        listView.setAdapter(xinDongfangAdapter);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, and the reply to page 1 clears the old
                // rows before adding new ones.
                pageSize = 1;
                startSearchJPKC(content, type, pageSize, pageCount);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request goes out. If that request fails, the
                // callbacks lower it again so the next load-more asks for the same page.
                pageSize++;
                startSearchJPKC(content,type, pageSize, pageCount);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a logged-in account the tap only opens the login screen, and no course
                // is opened.
                if (BaseApplication.getInstance().getCurrentAccount() == null) {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    startActivity(intent);
                } else {
                    String clientId = Consts.CLIENTID_XDFMSYK;
                    String oauthUrl = Consts.OAUTHURL_XDFMSYK;
                    JingPingCourse.CourseListBean courseListBean;
                    if (JingPingList != null && JingPingList.size() >= 0) {
                        // the list header occupies position 0
                        if (position >= 1 && position <= JingPingList.size()) {
                            // Positions are shifted by one for the header, so position 1 maps to
                            // row 0 and position size maps to the last row.
                            courseListBean = JingPingList.get(position - 1);
                            Intent intent = new Intent(mActivity, OauthWebViewActivity.class);
                            intent.putExtra("TITLE_KEY", "名师优课");
                            intent.putExtra("CLIENT_ID_KEY", clientId);
                            intent.putExtra("OAUTH_URI_KEY", oauthUrl);
                            // The course's detail address is passed as the page to open after the
                            // OAuth step for the client id above.
                            intent.putExtra("JUMPTO_URL_KEY", courseListBean.getToDetail());
                            intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Runs after the listener is attached, so any refresh it starts reaches onRefresh and
        // loads page 1.
        listView.autoRefresh();
    }

    /**
     * Posts one page of the "JPKC" search. The fragment's type arrives here as zoneId, and page is
     * final so the callbacks can compare it with the current counter.
     */
    private void startSearchJPKC(String content,String zoneId, final int page, int pageCount) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_SEARCH;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("pageSize", pageCount + "");
        params.put("keyword", content);
        params.put("type", "JPKC");
        params.put("zoneId", zoneId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url,
            Request.Method.POST, params, true,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject result) {

                    listView.stopRefresh();
                    // A "result" of 0 marks success. Any other value goes to StatusUtils and the
                    // page rollback below.
                    int ret = result.optInt("result");
                    if (ret == 0) {
                        if (page == 1) {
                            JingPingList.clear();
                        }
                        Gson gson = new Gson();
                        // The whole reply is mapped onto JingPingCourse with Gson, and only its
                        // course list is used.
                        JingPingCourse jingPingCourse = gson.fromJson(result.toString(), JingPingCourse.class);
                        if (jingPingCourse.getCourseList() != null && jingPingCourse.getCourseList().size() > 0) {
                            int pageTotal = result.optInt("pageTotal");
                            int maxPage = pageTotal;
                            JingPingList.addAll(jingPingCourse.getCourseList());
                            // This checks the accumulated list, not this page's count. Fewer than
                            // PAGE_SIZE_10 rows in total turns load-more off. Otherwise load-more
                            // stays on while page < pageTotal. For example, with pageTotal 3,
                            // replies to pages 1 and 2 keep it on and page 3 turns it off.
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
                            // A successful reply with no courses is passed to StatusUtils. The
                            // list keeps what it had, which is nothing after a page-1 clear.
                            StatusUtils.handleStatus(result, mContext);
                        }
                        xinDongfangAdapter.notifyDataSetChanged();
                    } else {
                        // Rolls the counter back only if no newer request has moved it. For
                        // example, load-more sets pageSize to 3 and page 3 fails, so pageSize
                        // becomes 2 and the next load-more asks for 3 again. If a refresh had
                        // meanwhile reset it to 1, it is left alone.
                        if (page > 1 && pageSize == page) {
                            pageSize = page - 1;
                        }
                        StatusUtils.handleStatus(result, mContext);
                    }
                    // The empty view replaces the list whenever no rows are held, including after
                    // a first page that failed.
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
            public void onErrorResponse(VolleyError error) {
                listView.stopRefresh();
                if (page > 1 && pageSize == page) {
                    pageSize = page - 1;
                }
                StatusUtils.handleError(error, mContext);
                if (JingPingList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
