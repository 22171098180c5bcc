/*
 * Shows a paged keyword search across content categories, lets the user change the category or the
 * keyword, and opens the matching detail screen for a tapped result. The keyword and category
 * arrive as intent extras. Each new search, category pick, pull-to-refresh or load-more sets
 * pageIndex and calls fetchData, which moves the keyword to the front of the stored search
 * history, posts the query and merges the returned page into mData for the adapter. searchType,
 * keyword and pageIndex are shared state that fetchData reads, so every caller sets them before
 * calling it. A tapped result is routed by its own type: some open a detail screen directly, while
 * live and activity items first ask the server for an authorised URL and then open a web page.
 */
package com.cmcc.andedu_phone.activity.a2_search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.OnlineCourseDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.VideoResourceDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.adapter.search.MainSearchResultAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryActListBeanNew;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryAppCatListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNewsBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.SearchResult;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.OnlieResourceListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SubjectResourceListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.TeacherLiveListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.VideoResourceListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

/**
 * Implements OnEditorActionListener so that the Search key on the keyboard can start a new query
 * through onEditorAction.
 */
public class HomeSearchResultActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private View chooseClassPopView;
    private List<String> typeList = new ArrayList<>();
    /**
     * Labels for the category sheet. Positions 0 to 7 line up with the TYPE_ constants (全部 is 0,
     * 资讯 is 7), and the last row, 取消, maps to no type.
     */
    private String[] item_content = {"全部", "应用", "直播", "课程", "资源", "视频", "活动", "资讯", "取消"};
    private BottomSheetDialog mBottomSheetDialog;
    private EditText homeMainSearchTv;
    private TextView homeMainChooseType;
    private LinearLayout llSelectMenu;

    /**
     * 应用
     */
    private static final int TYPE_APP = 1;
    /**
     * 直播
     */
    private static final int TYPE_LIVE = 2;
    /**
     * 课程
     */
    private static final int TYPE_COURSE = 3;
    /**
     * 资源
     */
    private static final int TYPE_RESOURCE = 4;
    /**
     * 视频
     */
    private static final int TYPE_VIDEO = 5;
    /**
     * 活动
     */
    private static final int TYPE_ACTIVE = 6;
    /**
     * 资讯
     */
    private static final int TYPE_INFO = 7;
    /**
     * 全部
     */
    private static final int TYPE_ALL = 0;
    /**
     * Current category, sent as the type parameter. It starts at TYPE_ALL and is overwritten first
     * from the intent and later by the category sheet.
     */
    private int searchType = 0;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Cached account whose user id goes into resource detail intents. It is replaced when an
     * account event arrives.
     */
    private UserInfo mUserInfo;

    /**
     * Intent keys read in onCreate. The type is an int among the TYPE_ values, and the content is
     * the initial keyword.
     */
    public static final String EXTRA_SEARCH_TYPE = "extra_search_type";
    public static final String EXTRA_SEARCH_CONTENT = "extra_search_content";
    private MyRecyclerView mainSearchResultRv;
    /**
     * Rows shown by the adapter. Page 0 replaces its contents and later pages are appended, so the
     * positions the item click receives index into this list.
     */
    private ArrayList<SearchResult> mData;
    private MainSearchResultAdapter mainSearchResultAdapter;
    /**
     * Rows requested per page. A page that returns fewer raw entries than this marks the end of
     * the results.
     */
    private int pageSize = 20;
    /**
     * Zero-based page number. Load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    private int pageIndex = 0;
    /**
     * Search text sent as keyWord and saved to history. It comes from the intent and is replaced
     * when the user submits from the search box.
     */
    private String keyword;

    private ImageButton ivBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_home_search_result);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber is registered twice, hence the guard. onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        // The extras must be read before the views are built, because initView shows the keyword
        // and the category label taken from them.
        searchType = getIntent().getIntExtra(EXTRA_SEARCH_TYPE, TYPE_ALL);
        keyword = getIntent().getStringExtra(EXTRA_SEARCH_CONTENT);

        initBottomMenuDialog();
        initView();
        // Called last because it ends by starting the first load, and fetchData needs keyword,
        // searchType, the sheet and the views set up above.
        initData();
    }

    private void initView() {
        ivBack = findViewById(R.id.home_main_back);
        ivBack.setOnClickListener(view -> finish());

        homeMainSearchTv = (EditText) findViewById(R.id.home_main_search_tv);
        llSelectMenu = (LinearLayout) findViewById(R.id.ll_select_menu);
        homeMainSearchTv.setText(keyword);
        // Places the cursor after the prefilled keyword.
        homeMainSearchTv.setSelection(keyword.length());
        homeMainSearchTv.setOnEditorActionListener(this);

        homeMainChooseType = (TextView) findViewById(R.id.home_main_choose_type);

        // Maps the numeric type back to its label. Any value outside 1 to 7, TYPE_ALL included,
        // shows 全部.
        homeMainChooseType.setText(searchType == TYPE_APP ? "应用" : searchType == TYPE_LIVE ? "直播" :
                searchType == TYPE_COURSE ? "课程" : searchType == TYPE_RESOURCE ? "资源" :
                        searchType == TYPE_VIDEO ? "视频" : searchType == TYPE_ACTIVE ? "活动" : searchType == TYPE_INFO ? "资讯" : "全部");

        // Opens the category sheet only if it exists and is not already showing, so repeated taps
        // don't call show again.
        llSelectMenu.setOnClickListener(view -> {
            if (mBottomSheetDialog != null && !mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }
        });
    }

    private void initBottomMenuDialog() {
        // Copies the labels into the list the adapter reads, so the sheet shows the same rows, in
        // the same order, as item_content.
        typeList = new ArrayList<>();
        for (String s : item_content) {
            typeList.add(s);
        }
        chooseClassPopView = LayoutInflater.from(this).inflate(R.layout.search_choose_type_popup, null);
        ListView listView = chooseClassPopView.findViewById(R.id.listView);
        // A plain adapter over typeList that reuses each recycled row and its ViewHolder tag
        // instead of inflating and looking up the TextView again.
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return typeList == null ? 0 : typeList.size();
            }

            @Override
            public Object getItem(int position) {
                return typeList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(HomeSearchResultActivity.this).inflate(R.layout.search_result_popup_item, null);
                    viewHolder = new ViewHolder();
                    viewHolder.name = (TextView) convertView.findViewById(R.id.tv_className);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.name.setText(typeList.get(position));
                return convertView;
            }

            class ViewHolder {
                public TextView name;
            }
        });

        // The click reads the label from item_content by position. This works because typeList
        // holds the same strings in the same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Each label is matched by its text, not its position. Only rows other than 取消
                // change the shown label and searchType.
                if (!"取消".equals(item_content[position])) {
                    homeMainChooseType.setText(item_content[position]);
                    if ("全部".equals(item_content[position])) {
                        searchType = TYPE_ALL;
                    } else if ("应用".equals(item_content[position])) {
                        searchType = TYPE_APP;
                    } else if ("直播".equals(item_content[position])) {
                        searchType = TYPE_LIVE;
                    } else if ("课程".equals(item_content[position])) {
                        searchType = TYPE_COURSE;
                    } else if ("资源".equals(item_content[position])) {
                        searchType = TYPE_RESOURCE;
                    } else if ("视频".equals(item_content[position])) {
                        searchType = TYPE_VIDEO;
                    } else if ("资讯".equals(item_content[position])) {
                        searchType = TYPE_INFO;
                    } else if ("活动".equals(item_content[position])) {
                        searchType = TYPE_ACTIVE;
                    }

                }
                // Every row, 取消 included, closes the sheet and reloads from page 0 with whatever
                // searchType is now set.
                mBottomSheetDialog.dismiss();
                pageIndex = 0;

                fetchData();

            }
        });
        // The dialog is created after the list listener is attached. That listener reads
        // mBottomSheetDialog only when a row is tapped, and by then the dialog is set.
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(chooseClassPopView);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
    }


    private void initData() {
        // mData is created here and handed to the adapter. fetchData fills it and passes it again
        // through setUpdateData.
        mData = new ArrayList<>();
        mainSearchResultAdapter = new MainSearchResultAdapter(this, mData);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        mainSearchResultRv = (MyRecyclerView) findViewById(R.id.recycler_view);
        mainSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        mainSearchResultRv.setAdapter(mainSearchResultAdapter);

        mainSearchResultAdapter.setOnItemClickListener(new MainSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Routes by the item's own type, not by the current searchType, so a 全部 search can
                // mix kinds. Each branch casts getObject to the bean for that kind.
                SearchResult temp = mData.get(position);
                if (temp.getSearchType() == TYPE_INFO) {
                    DiscoveryNewsBean.BodyBean.MsglistBean obj = (DiscoveryNewsBean.BodyBean.MsglistBean) temp.getObject();
                    Intent intent = new Intent(context, DiscoveryNewsDetailActivity.class);
                    intent.putExtra("newsId", String.valueOf(obj.getNewsId()));
                    context.startActivity(intent);
                } else if (temp.getSearchType() == TYPE_APP) {
                    DiscoveryAppCatListBean.BodyBean.PgroupListBean object = (DiscoveryAppCatListBean.BodyBean.PgroupListBean) temp.getObject();
                    Intent intent = new Intent(HomeSearchResultActivity.this, DiscoveryAppDetailActivity.class);
                    // The empty defaults mean that a missing bean or id opens nothing.
                    String id = "", provinceid = "";
                    if (object != null) {
                        id = object.getPgroupId();
                        provinceid = String.valueOf(object.getProvinceId());
                    }
                    if (!TextUtils.isEmpty(id)) {
                        intent.putExtra("group_id", id);
                        intent.putExtra("province_id", provinceid);
                        startActivity(intent);
                    }
                } else if (temp.getSearchType() == TYPE_LIVE) {
                    // Live, course, resource, video and activity items send a signed-out user to
                    // the login screen instead of opening the item.
                    if (getCurrentAccount() == null) {
                        Intent intent = new Intent(HomeSearchResultActivity.this, LoginNewActivity.class);
                        startActivity(intent);
                        return;
                    }
                    TeacherLiveListBean.ObjectBean.CourseListBean obj = (TeacherLiveListBean.ObjectBean.CourseListBean) temp.getObject();
                    if (obj != null) {
                        String mClientId = obj.getClientId();
                        String mDetailUrl = obj.getDetailUrl();
                        String name = obj.getName();
                        // Both the client id and the detail URL must be present. authUrl then
                        // exchanges them for the page to open.
                        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(mClientId) && !com.cmcc.andedu_phone.utils.TextUtils.isEmpty(mDetailUrl)) {
                            authUrl(mClientId, mDetailUrl, name);
                        }

                    }
                } else if (temp.getSearchType() == TYPE_COURSE) {
                    if (getCurrentAccount() == null) {
                        Intent intent = new Intent(HomeSearchResultActivity.this, LoginNewActivity.class);
                        startActivity(intent);
                        return;
                    }
                    OnlieResourceListBean.CourseListBean obj = (OnlieResourceListBean.CourseListBean) temp.getObject();
                    if (obj != null) {
                        String mClientId = obj.getClientId();
                        String mRedirectUri = obj.getWebServerRedirectUri();
                        String mName = obj.getCourseName();
                        long mResourceId = obj.getCourseId();
                        // A course opens only when it has both a client id and a redirect URI. The
                        // course id is sent as a string.
                        if (!TextUtils.isEmpty(mClientId) && !TextUtils.isEmpty(mRedirectUri)) {
                            Intent intent = new Intent(HomeSearchResultActivity.this, OnlineCourseDetailActivity.class);
                            intent.putExtra(OnlineCourseDetailActivity.CLIENT_ID, mClientId);
                            intent.putExtra(OnlineCourseDetailActivity.URL, mRedirectUri);
                            intent.putExtra(OnlineCourseDetailActivity.TITLE, mName);
                            intent.putExtra(OnlineCourseDetailActivity.RESOURCE_ID, String.valueOf(mResourceId));
                            intent.putExtra(OnlineCourseDetailActivity.IS_COLLECT, "4");
                            startActivity(intent);
                        }
                    }
                } else if (temp.getSearchType() == TYPE_RESOURCE) {
                    if (getCurrentAccount() == null) {
                        Intent intent = new Intent(HomeSearchResultActivity.this, LoginNewActivity.class);
                        startActivity(intent);
                        return;
                    }
                    SubjectResourceListBean.BodyBean obj = (SubjectResourceListBean.BodyBean) temp.getObject();
                    if (obj != null) {
                        String resourceId = obj.getResourceId();
                        String resourceName = obj.getResourceName();
                        // The login check above uses getCurrentAccount(), while USER_ID below
                        // comes from the cached mUserInfo.
                        int isCollect = obj.getIsCollect();
                        if (!TextUtils.isEmpty(resourceId)) {
                            LogUtils.e("TAG--", "resourceId" + resourceId + "--" + isCollect);
                            Intent intent = new Intent(HomeSearchResultActivity.this, SubjectResourceDetailActivity.class);
                            intent.putExtra(SubjectResourceDetailActivity.RESOURCE_ID, resourceId);
                            intent.putExtra(SubjectResourceDetailActivity.TITLE, resourceName);
                            intent.putExtra(SubjectResourceDetailActivity.USER_ID, String.valueOf(mUserInfo.getUserId()));
                            intent.putExtra(SubjectResourceDetailActivity.IS_COLLECT, String.valueOf(isCollect));
                            startActivity(intent);
                        }
                    }
                } else if (temp.getSearchType() == TYPE_VIDEO) {
                    // The bean is cast before the login check here, but the check still returns
                    // before the bean is used.
                    VideoResourceListBean.ObjectBean.CourseListBean obj = (VideoResourceListBean.ObjectBean.CourseListBean) temp.getObject();
                    if (getCurrentAccount() == null) {
                        startActivity(new Intent(HomeSearchResultActivity.this, LoginNewActivity.class));
                        return;
                    }
                    if (obj != null) {
                        String resourceId = obj.getClientId();
                        String resourceName = obj.getDetailUrl();
                        String title = obj.getName();
                        // The client id and the detail URL must both be non-empty. They are passed
                        // under CLIENT_ID and DETAIL_URL, and the current account's id goes under
                        // USER_ID.
                        if (!TextUtils.isEmpty(resourceId) && !com.cmcc.andedu_phone.utils.TextUtils.isEmpty(resourceName)) {
                            LogUtils.e("TAG--", "resourceId" + resourceId + "resourceName--" + resourceName);
                            Intent intent = new Intent(HomeSearchResultActivity.this, VideoResourceDetailActivity.class);
                            intent.putExtra(VideoResourceDetailActivity.CLIENT_ID, resourceId);
                            intent.putExtra(VideoResourceDetailActivity.DETAIL_URL, resourceName);
                            intent.putExtra(VideoResourceDetailActivity.TITLE, title);
                            intent.putExtra(VideoResourceDetailActivity.USER_ID, String.valueOf(getCurrentAccount().getUserId()));
                            intent.putExtra(VideoResourceDetailActivity.IS_COLLECT, "5");
                            intent.putExtra(VideoResourceDetailActivity.TYPE, "6");
                            startActivity(intent);
                        }

                    }
                } else if (temp.getSearchType() == TYPE_ACTIVE) {
                    // Activity items that have both an identifier and a client URL go through
                    // loadActDetail, which requests a tokenised URL before opening a web view.
                    DiscoveryActListBeanNew.BodyBean.ListBean object = (DiscoveryActListBeanNew.BodyBean.ListBean) temp.getObject();
                    if (getCurrentAccount() == null) {
                        Intent intent = new Intent(HomeSearchResultActivity.this, LoginNewActivity.class);
                        startActivity(intent);
                        return;
                    }
                    if (object != null) {
                        String id = object.getIdentifier();
                        String url = object.getUrl_client();
                        String name = object.getName();
                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(url)) {
                            loadActDetail(id, url, name);
                        }
                    }
                }
            }
        });
        // Pull-to-refresh restarts at page 0. Load-more asks for the next page, which fetchData
        // appends.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex += 1;
                fetchData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                fetchData();
            }
        });
        // Triggers onRefresh, so the first page loads through the same path as a manual refresh.
        smartRefreshLayout.autoRefresh();
    }

    private void fetchData() {
        // Every fetch, later pages and refreshes included, moves the keyword to the front of the
        // stored history.
        saveHistory();
        Map<String, String> map = new HashMap<String, String>();
        // All values go as strings in the POST form. For example, a second load-more on a 视频
        // search sends type 5, pageSize 20 and pageIndex 2.
        map.put("type", String.valueOf(searchType));
        map.put("keyWord", keyword);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageIndex", String.valueOf(pageIndex));


        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().globalSearch, Request.Method.POST, map, true, response -> {
            LogUtils.e("TAG", response.toString());
            smartRefreshLayout.finishRefresh();
            // A result other than 0 ends only the refresh indicator and leaves the list unchanged.
            int result = response.optInt("result");
            if (result == 0) {
                // Closes whichever indicator started this fetch: the load-more footer for a later
                // page, or the refresh header for page 0.
                if (pageIndex > 0) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // Page 0 replaces the earlier results, and later pages append to them.
                if (pageIndex == 0) {
                    mData.clear();
                }
                JSONArray ments = response.optJSONObject("body").optJSONArray("resultList");
                List<SearchResult> searchResultList = SearchResult.parseFromJson(ments);
                if (searchResultList != null && searchResultList.size() > 0) {
                    smartRefreshLayout.setEnableRefresh(true);
                    mainSearchResultRv.showData();
                    mData.addAll(searchResultList);
                    // The end test uses the raw array length, not the parsed list. With pageSize
                    // 20, a page of 20 keeps load-more on, while a page of 13 marks that there is
                    // no more data.
                    if (ments.length() < pageSize) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The whole accumulated list is passed back to the adapter after each page.
                    mainSearchResultAdapter.setUpdateData(mData);
                } else if (mData.size() > 0) {
                    // An empty later page keeps the results already shown and ends load-more.
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // An empty or missing result list with nothing shown yet shows the empty view.
                    mainSearchResultRv.showEmpty("暂无数据");
                }
            }
        }, error -> {
            // A failure always ends the refresh indicator, and the error itself is passed to
            // StatusUtils.handleError.
            smartRefreshLayout.finishRefresh();
            if (pageIndex > 0) {
                // A failed load-more stops its footer and steps back, so the next one asks for the
                // same page again.
                smartRefreshLayout.finishLoadMore();
                pageIndex--;
            }
            StatusUtils.handleError(error, this);
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 保存搜索记录
     */
    private void saveHistory() {
        // History is a list of strings stored through getSpUtils under one key, newest first.
        List<String> previousSearched = this.getSpUtils().getListData("key_user_search_history", String.class);
        if (previousSearched != null && previousSearched.size() > 0) {
            // A repeated keyword moves to the front without growing the list. For example, with
            // [a, b, c], searching b gives [b, a, c].
            if (previousSearched.contains(keyword)) {
                previousSearched.remove(keyword);
            } else {
                // 最多保存10条历史搜索记录
                if (previousSearched.size() > 9) {
                    // Only one entry is dropped per call. With ten stored, a new keyword removes
                    // the tenth, and the list stays at ten once the new one is inserted.
                    previousSearched.remove(9);
                }
            }
            previousSearched.add(0, keyword);
        } else {
            // With nothing stored yet, a new list starts with just this keyword.
            previousSearched = new ArrayList<>();
            previousSearched.add(keyword);
        }
        this.getSpUtils().putListData("key_user_search_history", previousSearched);
    }

    /**
     * 活动详情
     *
     * @param mCurrentActId 平台id
     * @param mActentryurl  地址
     */
    private void loadActDetail(String mCurrentActId, String mActentryurl, final String title) {
        // Both callbacks dismiss the progress dialog, so it stays up until the request succeeds or
        // fails.
        CustomProgressDialogUtils.showProgressDialog(this);
        String URL = UrlConsts.getInstance().ACT_URL;
        Map<String, String> params = new HashMap<>();
        // Every parameter except platformId and urlPart comes from the current account, which the
        // caller has already confirmed is signed in.
        params.put("id", getCurrentAccount().getUserId() + "");
        params.put("platformId", mCurrentActId);
        params.put("role", getCurrentAccount().getRole() + "");
        params.put("urlPart", mActentryurl);
        params.put("loginProvinceId", getCurrentAccount().getLoginProvinceId() + "");
        params.put("loginProvinceName", getCurrentAccount()
                .getLoginProvinceName());

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(URL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", "CSD:获取用户token:ret=" + response.optInt("ret"));
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("ret") == 0) {
                    // The target is the returned callbackurl with the access token appended as one
                    // more query parameter, giving <callbackurl>&accesstoken=<accesstoken>.
                    String callbackurl = response.optString("callbackurl") + "&accesstoken=" + response.optString("accesstoken");
                    if (callbackurl != null) {
                        Intent intent = new Intent(HomeSearchResultActivity.this, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", callbackurl);
                        intent.putExtra("extra_title", title);
                        LogUtils.e("TAG--", URL);
                        startActivity(intent);
                    }
                } else {
                    // Any other ret is handed to StatusUtils.handleStatus together with the whole
                    // response.
                    StatusUtils.handleStatus(response, HomeSearchResultActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, HomeSearchResultActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取授权地址并打开
     *
     * @param clientId     客户端id
     * @param redirect_uri 重定向地址
     */
    private void authUrl(String clientId, String redirect_uri, final String title) {
        Map<String, String> map = new HashMap<String, String>();
        // The map stays empty unless both values are non-empty. The only caller in this class
        // checks the same condition first.
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(clientId) && !com.cmcc.andedu_phone.utils.TextUtils.isEmpty(redirect_uri)) {
            map.put("clientId", clientId);
            map.put("redirectUri", redirect_uri);
            LogUtils.e("TAG--", "url" + redirect_uri + "clientId" + clientId);
        }
        // The response's code, url and desc decide what happens next.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                int code = response.optInt("code");
                if (code == 0) {
                    String url = response.optString("url");
                    if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(url) && !com.cmcc.andedu_phone.utils.TextUtils.isEmpty(url)) {
                        // The page opens in a different screen depending on whether an account is
                        // signed in when the response arrives.
                        if (BaseApplication.getInstance().getCurrentAccount() == null) {
                            ResourceHtml5NextActivity.startActivity(HomeSearchResultActivity.this, url, title);
                        } else {
                            MainBannerHtml5Activity.startActivity3(HomeSearchResultActivity.this, title, url);
                        }

                    }
                } else {
                    // A non-zero code shows the server's desc as a toast.
                    ToastUtils.showToast(HomeSearchResultActivity.this, desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, HomeSearchResultActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's Search action starts a query. Returning true for every action marks
        // each one as handled, so no other handler sees it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //  搜索
            SoftKeyboardUtils.hideSystemSoftKeyboard(this);
            // keyword takes the new text before the empty check, so submitting an empty box
            // changes keyword without starting a fetch.
            keyword = homeMainSearchTv.getText().toString();
            if (!android.text.TextUtils.isEmpty(keyword)) {
                pageIndex = 0;
                fetchData();
            }
        }
        return true;
    }


    /**
     * 收到账号更新事件时刷新当前用户
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        // Events of type 1 refresh mUserInfo. POSTING mode runs this handler on whichever thread
        // posted the event.
        if (event.getEventType() == 1) {
            mUserInfo = getCurrentAccount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in onCreate, so the bus no longer holds this
        // finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
