/*
 * Shows search results for one category, chosen by an integer type from the launch intent: 1
 * subject documents, 2 education news, 3 live classes, 4 a pager holding one KaoDianFragment, and
 * 5 apps. onCreate reads the extras, URL-encodes the keyword, then finds the views, adds the
 * header, installs listeners and builds the adapter for the type. For types 1 to 3, the XListView
 * refresh and load-more callbacks share the page field and call a per-type POST search. That
 * search fills the type's list, sets load-more from pageTotal, switches between the list and the
 * empty view, and steps page back when a later page fails. Apps come either from the intent or
 * from a search whose billing entries are merged into each child group. A click records the app,
 * opens it as a native, H5 or website app, and refreshes its billing when an H5 screen returns
 * RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.app.OpenAppHtml5Activity;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.activity.resource.EmptyEvent;
import com.cmcc.andedu_phone.activity.resource.ResourceDetailsActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtmlActivity;
import com.cmcc.andedu_phone.adapter.app.ClickOpenAppListener;
import com.cmcc.andedu_phone.adapter.main.RecommendAppAdapter;
import com.cmcc.andedu_phone.adapter.search.OnlineAdapter;
import com.cmcc.andedu_phone.adapter.search.SearchDocumentAdapter;
import com.cmcc.andedu_phone.adapter.search.SearchNewsAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.bean.app.Bill;
import com.cmcc.andedu_phone.bean.app.ChildrenCombinatorialApp;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.bean.app.GroupApp;
import com.cmcc.andedu_phone.bean.main.NewsCourse;
import com.cmcc.andedu_phone.bean.main.OnlineCourse;
import com.cmcc.andedu_phone.bean.main.StudyCourse;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.main.KaoDianFragment;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CheckApkInstalled;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OpenApkUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索结果列表
 */

public class SearchDetailActivity extends BaseActivity implements ClickOpenAppListener {
    /**
     * Extra keys written by both launchActivity overloads and read back in onCreate; changing one
     * side alone loses the value.
     */
    private static final String TYPE = "type";
    private static final String CONTENT = "content";
    private static final String APPLIST = "appList";
    private View headView;
    private XListView search_detail_listview;
    /**
     * onRefresh resets this to 1 and onLoadMore raises it before its request. A failed request for
     * a later page sets it back, so the next load-more asks for the same page again.
     */
    private int page = 1;//下标为1开始
    /**
     * Sent as pageSize by the document, news and live-class searches; startSearchApp does not send
     * it. Inside those searches a parameter, and in the response handlers a local read from
     * pageTotal, use the same name and hide this field.
     */
    private int pageCount = Consts.PAGE_SIZE_10;
    private SearchDocumentAdapter docmentAdapter;//学科文档适配器
    /**
     * Rows shown for type 1; the click handler indexes it with position - 2, so its order must
     * match the adapter's.
     */
    private List<StudyCourse.ResourceListBean> docmentList;

    private SearchNewsAdapter mAdapter;//教育信息适配器
    private List<NewsCourse.NewsListBean> newsList;

    private OnlineAdapter onlineAdapter;//直播课堂适配器
    private List<OnlineCourse.CourseListBean> onLineListData;

    private RecommendAppAdapter appAdapter;//应用中心适配器
    /**
     * The list bound to appAdapter for type 5; setBill clears and refills it from
     * combinatorialAppsTemp after each successful app search.
     */
    private ArrayList<CombinatorialApp> appList;
    /**
     * Staging list for the groups parsed from the latest app search; setBill merges billing into
     * it before copying it into appList.
     */
    private ArrayList<CombinatorialApp> combinatorialAppsTemp;

    private LinearLayout ll_empty;
    /**
     * Picks the branch in initData, initHeadView, the refresh and load-more callbacks and the item
     * click. A missing extra gives 0, which matches no branch in initData, so no adapter is
     * attached.
     */
    private int type;
    private TabLayout online_tabla_layout;
    private ViewPager mViewPager;
    private LinearLayout online_course_more;
    private List<Fragment> fragmentList;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private String content;//编码过的关键字
    private String seach_content;//未编码过的关键字
    /**
     * Billing entries parsed from billList of the app search, or from pgroupList of the billing
     * request; both setBill methods copy them onto child groups with the same group id.
     */
    private ArrayList<Bill> bills;

    /**
     * Last app passed to onClickOpenApp, kept so onActivityResult can refresh its billing after
     * the opened screen returns.
     */
    private CombinatorialApp clickOpenApp;
    /**
     * Kept in fields so the button listeners created with each dialog can dismiss it.
     */
    private CSDDialogwithBtn csdDialogwithBtn;
    private CSDDialogwithBtn downLoadDialogwithBtn;

    /**
     * Starts the screen without an app list, so type 5 falls back to a network search in initData.
     */
    public static void launchActivity(Activity context, int type, String content) {
        Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(CONTENT, content);
        context.startActivity(intent);
    }

    /**
     * The list travels as a Serializable extra and is read back with getSerializableExtra. For
     * type 5 it is shown directly, with no search.
     */
    public static void launchActivity(Activity context, int type, String content, ArrayList<CombinatorialApp> appList) {
        Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(CONTENT, content);
        intent.putExtra(APPLIST, appList);
        context.startActivity(intent);
    }

    /**
     * Steps must run in this order: the keyword is encoded before initData passes it on, and
     * initView finds the views that initHeadView, setListener and initData use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);
        // Keeps the soft keyboard hidden when the results open.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        type = getIntent().getIntExtra(TYPE, 0);
        seach_content = getIntent().getStringExtra(CONTENT);
        // Unchecked cast; the value is null when the first launchActivity overload started the
        // screen.
        intentList = (ArrayList<CombinatorialApp>) getIntent().getSerializableExtra(APPLIST);
        setTitle(seach_content);
        try {
            // The encoded form is what the searches send as keyword and what the type 4 fragment
            // receives, while the raw text is the title. For example, "a b" becomes "a+b", and
            // non-ASCII characters become %XX escapes of their UTF-8 bytes.
            content = URLEncoder.encode(seach_content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        initView();
        initHeadView(type);
        setListener();
        initData();
    }

    /**
     * Builds the empty data list and adapter for the current type and starts the first load. Each
     * list is created only here, so the search for a type may run only after this has set up that
     * type's list.
     */
    private void initData() {
        if (type == 1) {
            docmentList = new ArrayList<>();
            docmentAdapter = new SearchDocumentAdapter(docmentList, this);
            search_detail_listview.setAdapter(docmentAdapter);
            search_detail_listview.autoRefresh();

        } else if (type == 2) {
            newsList = new ArrayList<>();
            mAdapter = new SearchNewsAdapter(newsList, this);
            search_detail_listview.setAdapter(mAdapter);
            search_detail_listview.autoRefresh();
        } else if (type == 3) {
            onLineListData = new ArrayList<>();
            onlineAdapter = new OnlineAdapter(onLineListData, this);
            search_detail_listview.setAdapter(onlineAdapter);
            search_detail_listview.autoRefresh();
        } else if (type == 4) {
            // Type 4 swaps the list for the pager container and hides the tab strip, because the
            // pager holds just one fragment.
            search_detail_listview.setVisibility(View.GONE);
            online_course_more.setVisibility(View.VISIBLE);
            online_tabla_layout.setVisibility(View.GONE);
            fragmentList = new ArrayList<>();
            // The fragment gets the encoded keyword and an empty first argument; it does its own
            // searching.
            fragmentList.add(KaoDianFragment.CreatJingPingFragment("", content));
            mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mSectionsPagerAdapter);

        } else if (type == 5) {
            appList = new ArrayList<>();
            combinatorialAppsTemp = new ArrayList<>();
            bills = new ArrayList<>();
            // The final false argument is passed as given to the adapter; its meaning lies in
            // RecommendAppAdapter.
            appAdapter = new RecommendAppAdapter(this, appList, false);
            search_detail_listview.setAdapter(appAdapter);
            // With a passed list, no search runs and load-more stays off. The open-app listener is
            // attached here because the search path attaches it only after data arrives.
            if (intentList != null) {
                appList.addAll(intentList);
                ll_empty.setVisibility(View.GONE);
                search_detail_listview.setVisibility(View.VISIBLE);
                appAdapter.notifyDataSetChanged();
                appAdapter.setClickOpenAppListener(this);
            } else {
                search_detail_listview.autoRefresh();
            }
        }
    }

    /**
     * Adds a title row above the results for every type except 4, with text chosen by type.
     * addHeaderView makes this row take a list position, one reason the click handler skips
     * positions below 2 and subtracts 2 to reach the data.
     */
    private void initHeadView(int type) {
        if (type != 4) {
            // Inflated with no parent, so the root's layout parameters from the XML are not
            // applied.
            headView = LayoutInflater.from(this).inflate(R.layout.search_more_item, null);
            TextView search_more_name = (TextView) headView.findViewById(R.id.search_more_name);
            TextView search_look_more = (TextView) headView.findViewById(R.id.search_look_more);
            // Called before the per-type texts are set; it only adds the drawable and hides the
            // second text, so the order does not matter.
            setHeadViewState(search_more_name, search_look_more);
            search_detail_listview.addHeaderView(headView);
            if (type == 1) {
                search_more_name.setText(getResources().getString(R.string.search_xxwd));
                search_look_more.setText(getResources().getString(R.string.search_more_xxwd));
            } else if (type == 2) {
                search_more_name.setText(getResources().getString(R.string.search_xwzx));
                search_look_more.setText(getResources().getString(R.string.search_xw));
            } else if (type == 3) {
                search_more_name.setText(getResources().getString(R.string.search_zbkt));
                search_look_more.setText(getResources().getString(R.string.search_zb));
            } else if (type == 5) {
                search_more_name.setText(getResources().getString(R.string.edu_app));
                search_look_more.setText(getResources().getString(R.string.search_more_app));
            }
        }
    }

    /**
     * Wires pull-to-refresh, load-more and item clicks for the list types; type 4 hides the list,
     * so these callbacks do nothing for it.
     */
    private void setListener() {
        // Load-more starts off; the search response handlers turn it on only after a full page
        // when more pages remain.
        search_detail_listview.setPullLoadEnable(false);
        search_detail_listview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response handler clear the old rows before adding the
                // new ones. The clear happens on response, so old rows stay visible while the
                // refresh is in flight.
                page = 1;
                if (type == 1) {
                    startSearchXKZY(content, "XKZY", page, pageCount);
                } else if (type == 2) {
                    startSearchJYZX(content, "JYZX", page, pageCount);
                } else if (type == 3) {
                    startSearchZBKT(content, "ZBKT", page, pageCount);
                } else if (type == 5) {
                    // Apps have no load-more branch below, and startSearchApp sends no pageSize,
                    // so app results are always one request for page 1.
                    startSearchApp(content, "YYZX", page, pageCount);
                }
            }

            @Override
            public void onLoadMore() {

                // Raised before the request; the error handlers read the page value they were
                // called with and set the field back to one below it. For example, a failed page 3
                // leaves page at 2, and load-more is enabled again.
                page++;
                if (type == 1) {
                    startSearchXKZY(content, "XKZY", page, pageCount);
                } else if (type == 2) {
                    startSearchJYZX(content, "JYZX", page, pageCount);
                } else if (type == 3) {
                    startSearchZBKT(content, "ZBKT", page, pageCount);
                }
            }
        });
        search_detail_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Positions below 2 are header rows and do nothing. Data row n is at position n + 2,
            // so every lookup uses position - 2.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 2) {
                    if (type == 1) { // 学科资源
                        // Subject resources and live classes require a signed-in account and send
                        // guests to LoginNewActivity; news opens for anyone.
                        if (BaseApplication.getInstance().getCurrentAccount() == null) {
                            //先跳转登录界面
                            Intent intent = new Intent(SearchDetailActivity.this, LoginNewActivity.class);
                            startActivity(intent);

                        } else {
                            // Files whose format is in this list open in ResourceDetailsActivity;
                            // every other format opens in ResourceHtmlActivity with the subject
                            // name as title.
                            String[] mediaFormat = new String[]{"mp3", "mp4", "wma", "wav", "swf", "flv", "asf", "wmv", "avi", "rmvb", "rm", "3gp", "mkv"};
                            if (docmentList != null && docmentList.size() > 0) {
                                // The "" + prefix turns a null format into the text "null", which
                                // matches no entry, so such a row takes the HTML branch.
                                String format = "" + docmentList.get(position - 2).getFileFormat();
                                boolean isMediaFormat = false;
                                // The loop runs over all entries without stopping at a match; the
                                // result is the same, since the flag only ever goes from false to
                                // true.
                                for (int i = 0; i < mediaFormat.length; i++) {
                                    if (mediaFormat[i].equals(format)) {
                                        isMediaFormat = true;
                                    }
                                }
                                if (isMediaFormat) {
                                    Intent intent = new Intent(SearchDetailActivity.this, ResourceDetailsActivity.class);
                                    intent.putExtra("resourceId", docmentList.get(position - 2).getResourceId());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SearchDetailActivity.this, ResourceHtmlActivity.class);
                                    intent.putExtra("title", docmentList.get(position - 2).getSubjectName());
                                    intent.putExtra("resourceId", docmentList.get(position - 2).getResourceId());
                                    startActivity(intent);
                                }
                            }
                        }
                    } else if (type == 2) { //教育资讯
                        if (newsList != null && newsList.size() > 0) {
                            // The news screen gets only the item id and loads the article itself.
                            NewsDetailActivity.startActivity(SearchDetailActivity.this, newsList.get(position - 2).getId());
                        }
                    } else if (type == 3) {   //直播课堂
                        if (BaseApplication.getInstance().getCurrentAccount() == null) {
                            //先跳转登录界面
                            Intent intent = new Intent(SearchDetailActivity.this, LoginNewActivity.class);
                            startActivity(intent);

                        } else {
                            if (onLineListData != null && onLineListData.size() > 0) {
                                // The authorize address is built from Consts.OPENAPP_URL plus a
                                // fixed query. It goes to OauthWebViewActivity together with the
                                // course's detail URL, and the flag that follows tells that screen
                                // not to open a new web view.
                                String mClientId = Consts.OPENAPP_URL + "?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=https%3A%2F%2Fapp.example%2Feduselfapp%2Foauth%2Foauth_callback%2Fh5livecourse";
                                OnlineCourse.CourseListBean courseListBean = onLineListData.get(position - 2);
                                Intent intent = new Intent(SearchDetailActivity.this, OauthWebViewActivity.class);
                                intent.putExtra("TITLE_KEY", "课程直播");
                                intent.putExtra("CLIENT_ID_KEY", "YOUR_CLIENT_ID");
                                intent.putExtra("OAUTH_URI_KEY", mClientId);
                                intent.putExtra("JUMPTO_URL_KEY", courseListBean.getClientCourseDetailUrl());
                                intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Must run before the other setup steps, since they all use the views found here.
     */
    private void initView() {
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        search_detail_listview = (XListView) findViewById(R.id.search_detail_listview);
        online_course_more = (LinearLayout) findViewById(R.id.online_course_more);
        online_tabla_layout = (TabLayout) findViewById(R.id.online_tabla_layout);
        mViewPager = (ViewPager) findViewById(R.id.online_course_pager);

    }

    /**
     * setCompoundDrawables draws a drawable only at the bounds already set on it, so the bounds
     * are set here to its minimum size. The "see more" text is hidden for every type.
     */
    private void setHeadViewState(TextView search_more_name, TextView search_look_more) {
        Drawable left_courer_drawable = getResources().getDrawable(R.drawable.search_more_shape);
        left_courer_drawable.setBounds(0, 0, left_courer_drawable.getMinimumWidth(), left_courer_drawable.getMinimumHeight());
        search_more_name.setCompoundDrawables(left_courer_drawable, null, null, null);
        search_look_more.setVisibility(View.GONE);
    }

    /**
     * Searches live classes. It POSTs the page, size, encoded keyword and category code to the
     * shared search endpoint, and the handlers run on the main thread through Volley.
     */
    private void startSearchZBKT(final String key, final String type, final int page, int pageCount) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_SEARCH;//请求地址
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("pageSize", pageCount + "");
        params.put("keyword", key);
        params.put("type", type);
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Both handlers stop the refresh indicator first, so a failed or empty response
                // never leaves the list spinning.
                search_detail_listview.stopRefresh();
                // A result of 0 means success. Any other code goes to StatusUtils.handleStatus,
                // and the list is kept as it was.
                if (response.optInt("result") == 0) {
                    if (page == 1) {
                        // Only the first page replaces the list; later pages append to it.
                        onLineListData.clear();
                    }
                    // Gson maps the whole response onto OnlineCourse, and the course rows are
                    // taken from its course list.
                    OnlineCourse onlineCourse = new Gson().fromJson(response.toString(), OnlineCourse.class);
                    if (onlineCourse.getCourseList() != null && onlineCourse.getCourseList().size() > 0) {
                        int totalCount = response.optInt("totalCount");
                        int pageCount = response.optInt("pageTotal");

                        onLineListData.addAll(onlineCourse.getCourseList());
                        // Unlike the subject search, this compares the accumulated list size, not
                        // the size of this page. Once a full first page is held the list has at
                        // least 10 rows, so from then on only page < pageTotal decides. For
                        // example, page 2 returning 3 rows gives 13, and load-more still follows
                        // pageTotal.
                        if (onLineListData.size() < Consts.PAGE_SIZE_10) {
                            search_detail_listview.setPullLoadEnable(false);
                        } else {
                            if (page < pageCount) {
                                search_detail_listview.setPullLoadEnable(true);
                            } else {
                                search_detail_listview.setPullLoadEnable(false);
                            }
                        }
                    } else {
                        // A success with no rows is still handed to handleStatus, which decides
                        // what to show for it.
                        StatusUtils.handleStatus(response, SearchDetailActivity.this);
                    }
                    onlineAdapter.notifyDataSetChanged();
                } else {
                    StatusUtils.handleStatus(response, SearchDetailActivity.this);
                }
                // The list or the empty view is chosen from the accumulated rows, not from this
                // page. A later page that fails or comes back empty still leaves the earlier rows
                // on screen.
                if (onLineListData.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);

                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                search_detail_listview.stopRefresh();
                StatusUtils.handleError(error, SearchDetailActivity.this);
                // page here is the final parameter captured by the listener, not the field, so the
                // field is set back relative to the page this request asked for, even if other
                // requests changed the field meanwhile.
                if (page > 1) {
                    SearchDetailActivity.this.page = page - 1;
                    search_detail_listview.setPullLoadEnable(true);
                }
                if (onLineListData.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);

                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        });
        // Queued under the activity's TAG, as every request in this screen is.
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /*搜索学科资源*/
    private void startSearchXKZY(final String key, final String type, final int page, int pageCount) {
        // Searches subject documents through the same endpoint and parameters as the other
        // searches, with the category code passed in by the caller.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_SEARCH;//请求地址
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("pageSize", pageCount + "");
        params.put("keyword", key);
        params.put("type", type);
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                search_detail_listview.stopRefresh();
                if (response.optInt("result") == 0) {
                    if (page == 1) {
                        docmentList.clear();
                    }
                    StudyCourse studyCourse = new Gson().fromJson(response.toString(), StudyCourse.class);
                    if (studyCourse.getResourceList() != null && studyCourse.getResourceList().size() > 0) {
                        int totalCount = response.optInt("totalCount");
                        // This local pageCount (pageTotal) shadows the parameter. Load-more
                        // stays enabled while page is below it, so with pageTotal 3 it stays on
                        // after pages 1 and 2.
                        int pageCount = response.optInt("pageTotal");

                        // Null rows and swf files are dropped, so a page can show fewer rows than
                        // it received. For example, 10 rows with 2 swf files add 8.
                        List<StudyCourse.ResourceListBean> tempList = new ArrayList<StudyCourse.ResourceListBean>();
                        for (StudyCourse.ResourceListBean info : studyCourse.getResourceList()) {
                            if (info != null && !"swf".equals(info.getFileFormat())) {
                                tempList.add(info);
                            }
                        }
                        docmentList.addAll(tempList);
                        // The size test uses the raw page before filtering, so in the example
                        // above a full page of 10 still allows load-more, subject to pageTotal.
                        if (studyCourse.getResourceList().size() < Consts.PAGE_SIZE_10) {
                            search_detail_listview.setPullLoadEnable(false);
                        } else {
                            if (page < pageCount) {
                                search_detail_listview.setPullLoadEnable(true);
                            } else {
                                search_detail_listview.setPullLoadEnable(false);
                            }
                        }
                    } else {
                        StatusUtils.handleStatus(response, SearchDetailActivity.this);
                    }
                    // Refreshed on every successful response, including empty ones, so the cleared
                    // first-page list is redrawn.
                    docmentAdapter.notifyDataSetChanged();
                } else {
                    StatusUtils.handleStatus(response, SearchDetailActivity.this);
                }
                if (docmentList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);

                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                search_detail_listview.stopRefresh();
                StatusUtils.handleError(error, SearchDetailActivity.this);
                if (page > 1) {
                    SearchDetailActivity.this.page = page - 1;
                    search_detail_listview.setPullLoadEnable(true);
                }
                if (docmentList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);

                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /*搜索教育资讯*/
    private void startSearchJYZX(final String key, final String type, final int page, int pageCount) {
        // Searches education news. Like the live-class search, it compares the accumulated list
        // size with the page size, while the document search compares the size of the received
        // page.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_SEARCH;//请求地址
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("pageSize", pageCount + "");
        params.put("keyword", key);
        params.put("type", type);
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                search_detail_listview.stopRefresh();
                if (response.optInt("result") == 0) {
                    if (page == 1) {
                        newsList.clear();
                    }
                    // Gson maps the response onto NewsCourse, and its news list supplies the rows.
                    NewsCourse newsCourse = new Gson().fromJson(response.toString(), NewsCourse.class);
                    if (newsCourse.getNewsList() != null && newsCourse.getNewsList().size() > 0) {
                        int totalCount = response.optInt("totalCount");
                        int pageCount = response.optInt("pageTotal");

                        newsList.addAll(newsCourse.getNewsList());
                        // A first page under 10 rows turns load-more off. After that the list
                        // holds at least 10 rows, so only pageTotal decides.
                        if (newsList.size() < Consts.PAGE_SIZE_10) {
                            search_detail_listview.setPullLoadEnable(false);
                        } else {
                            if (page < pageCount) {
                                search_detail_listview.setPullLoadEnable(true);
                            } else {
                                search_detail_listview.setPullLoadEnable(false);
                            }
                        }
                    } else {
                        StatusUtils.handleStatus(response, SearchDetailActivity.this);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    StatusUtils.handleStatus(response, SearchDetailActivity.this);
                }
                if (newsList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);

                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                search_detail_listview.stopRefresh();
                StatusUtils.handleError(error, SearchDetailActivity.this);
                // On a failed later page, the page field steps back and load-more is re-enabled,
                // as in the other searches.
                if (page > 1) {
                    SearchDetailActivity.this.page = page - 1;
                    search_detail_listview.setPullLoadEnable(true);
                }
                if (newsList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);

                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * Searches apps. It is reached only from onRefresh, so page is always 1, and it sends no page
     * size but fixed platformId and terminalType values.
     */
    private void startSearchApp(final String key, final String type, final int page, int pageCount) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_SEARCH;//请求地址
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("keyword", key);
        params.put("type", type);
        params.put("platformId", "1");
        params.put("terminalType", "2");
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Logs the whole response at info level.
                LogUtils.i("CSD:应用 =" + response);
                search_detail_listview.stopRefresh();
                if (response.optInt("result") == 0) {
                    JSONArray pgroupList = response.optJSONArray("pgroupList");
                    JSONArray billList = response.optJSONArray("billList");
                    // An empty or missing group list leaves appList untouched, so an earlier
                    // result stays on screen. On the first load the list stays empty and the empty
                    // view is shown.
                    if (pgroupList != null && pgroupList.length() > 0) {
                        // Order matters: groups and bills must both be parsed before setBill
                        // merges them into appList.
                        initList(pgroupList);
                        initBillList(billList);
                        setBill();
                    }
                } else {
                    StatusUtils.handleStatus(response, SearchDetailActivity.this);
                }
                if (appList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);
                    appAdapter.notifyDataSetChanged();
                    // The click listener is attached only when there are rows, matching the path
                    // in initData that receives an intent list.
                    appAdapter.setClickOpenAppListener(SearchDetailActivity.this);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                search_detail_listview.stopRefresh();
                StatusUtils.handleError(error, SearchDetailActivity.this);
                // Errors keep whatever apps are already shown; no page counter is involved for
                // apps.
                if (appList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    search_detail_listview.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    search_detail_listview.setVisibility(View.GONE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * 绑定推荐应用的数据列表
     */
    private void initList(JSONArray pgroupList) {
        // Replaces the staged groups with the ones parsed from this response, so groups from an
        // earlier search do not carry over.
        combinatorialAppsTemp.clear();
        List<CombinatorialApp> tempCombinatorialApps = CombinatorialApp.parseFromJson(pgroupList);
        combinatorialAppsTemp.addAll(tempCombinatorialApps);
    }

    /**
     * 绑定相关的资费信息
     */
    private void initBillList(JSONArray pgroupList) {
        // Despite the parameter name, the app search passes billList here, while the billing
        // request passes its own pgroupList. In both cases the previous bills are replaced.
        bills.clear();
        List<Bill> tempBills = Bill.parseFromJson(pgroupList);
        bills.addAll(tempBills);
    }

    /**
     * 给相应的应用数据设置资费
     */
    private void setBill() {
        // Rebuilds appList from the staged groups. Each child group takes state, trial flag, start
        // and end time and its bill list from every bill with the same group id, so if ids repeat
        // the last match wins. Groups are copied even when no bills exist, just without billing.
        // The cost is groups times children times bills.
        appList.clear();
        if (combinatorialAppsTemp != null && combinatorialAppsTemp.size() > 0) {
            if (bills != null && bills.size() > 0) {
                for (int i = 0; i < combinatorialAppsTemp.size(); i++) {
                    for (int j = 0; j < combinatorialAppsTemp.get(i).getChildrenCombinatorialApps().size(); j++) {
                        for (int k = 0; k < bills.size(); k++) {
                            if (combinatorialAppsTemp.get(i).getChildrenCombinatorialApps().get(j).getGroupId() == bills.get(k).getGroupId()) {
                                combinatorialAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setState(bills.get(k).getState());
                                combinatorialAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setIsTrialed(bills.get(k).getIsTrialed());
                                combinatorialAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setStartTime(bills.get(k).getStartTime());
                                combinatorialAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setEndTime(bills.get(k).getEndTime());
                                //设置分组资费
                                combinatorialAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setGroupBills(bills.get(k).getBillList());
                            }
                        }
                    }
                }
            }
        }
        appList.addAll(combinatorialAppsTemp);
    }

    /**
     * The same merge as the method above, but for one app's child groups, after the billing
     * refresh. It does nothing when bills is empty and does not touch appList.
     */
    private void setBill(CombinatorialApp combinatorialApp) {
        if (bills.size() > 0) {
            for (int j = 0; j < combinatorialApp.getChildrenCombinatorialApps().size(); j++) {
                for (int k = 0; k < bills.size(); k++) {
                    if (combinatorialApp.getChildrenCombinatorialApps().get(j).getGroupId() == bills.get(k).getGroupId()) {
                        combinatorialApp.getChildrenCombinatorialApps().get(j).setState(bills.get(k).getState());
                        combinatorialApp.getChildrenCombinatorialApps().get(j).setIsTrialed(bills.get(k).getIsTrialed());
                        combinatorialApp.getChildrenCombinatorialApps().get(j).setStartTime(bills.get(k).getStartTime());
                        combinatorialApp.getChildrenCombinatorialApps().get(j).setEndTime(bills.get(k).getEndTime());
                        //设置分组资费
                        combinatorialApp.getChildrenCombinatorialApps().get(j).setGroupBills(bills.get(k).getBillList());
                    }
                }
            }
        }
    }

    /**
     * Stores the app for onActivityResult, sends an add action (1) for the user's app list, and
     * records a tracking event. The first child group and its first app decide how to open it. Two
     * specific group ids open SchoolHtmlActivity with request code 200.
     */
    @Override
    public void onClickOpenApp(final CombinatorialApp combinatorialApp) {
        clickOpenApp = combinatorialApp;
        LogUtils.d("点击的数据" + combinatorialApp.toString());
        addOrDelMyAppDatas(combinatorialApp, 1L);
        Buried.buried("112005", "" + combinatorialApp.getPgroupId());
        final ChildrenCombinatorialApp currentChildrenCombinatorialApp = combinatorialApp.getChildrenCombinatorialApps().get(0);
        if (currentChildrenCombinatorialApp.getGroupId() == 5000014 || currentChildrenCombinatorialApp.getGroupId() == 5000015) {
            //特定分组跳转学校H5页面
            String h5_link = currentChildrenCombinatorialApp.getGroupApps().get(0).getH5Link();
            Intent intent = new Intent(SearchDetailActivity.this, SchoolHtmlActivity.class);
            intent.putExtra("URL", h5_link);
            intent.putExtra("title", currentChildrenCombinatorialApp.getGroupApps().get(0).getAppName());
            startActivityForResult(intent, 200);

        } else {
            // appType is a string of digits read by position. A '1' at index 3 means native,
            // checked first. Otherwise a '1' at index 2 means H5. Anything else is a website. For
            // example, "0001" is native, "0010" is H5 and "0000" shows the website dialog.
            String isAppType = currentChildrenCombinatorialApp.getGroupApps().get(0).getAppType();//字符串数字
            if ("1".equals(String.valueOf(isAppType.charAt(3)))) { //原生app
                // If the package is not installed, a confirm dialog is shown. OK opens the
                // download link with ACTION_VIEW in a new task; a failure there is caught and
                // printed, and the dialog is dismissed either way.
                if (!CheckApkInstalled.isPkgInstalled(SearchDetailActivity.this, currentChildrenCombinatorialApp.getGroupApps().get(0).getNatAndroidPackageName())) {
                    downLoadDialogwithBtn = new CSDDialogwithBtn(SearchDetailActivity.this, "", "是否安装" + currentChildrenCombinatorialApp.getGroupApps().get(0).getAppName(), "取消", "确定", true, true, false, true);
                    downLoadDialogwithBtn.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            downLoadDialogwithBtn.dismiss();
                        }
                    });
                    downLoadDialogwithBtn.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(currentChildrenCombinatorialApp.getGroupApps().get(0).getNatAndroidLink());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            downLoadDialogwithBtn.dismiss();
                        }
                    });
                    downLoadDialogwithBtn.show();


                } else {
                    // An installed native app is opened only after a user token has been fetched
                    // for it.
                    getUserToken(currentChildrenCombinatorialApp.getGroupApps().get(0));
                }
            } else if ("1".equals(String.valueOf(isAppType.charAt(2)))) {//H5
                Intent intent = new Intent(SearchDetailActivity.this, OpenAppHtml5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CLIENT_ID_KEY", currentChildrenCombinatorialApp.getGroupApps().get(0).getAuthorizeId());
                bundle.putString("TITLE_KEY", currentChildrenCombinatorialApp.getGroupApps().get(0).getAppName());
                bundle.putString("OAUTH_URI_KEY", currentChildrenCombinatorialApp.getGroupApps().get(0).getH5Link());
                bundle.putString("JUMPTO_URL_KEY", null);
                bundle.putBoolean("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                intent.putExtras(bundle);
                // Request code 300; onActivityResult treats it like 200 and refreshes billing.
                startActivityForResult(intent, 300);
            } else {//网址
                // The website dialog has one OK button. Both listeners only dismiss it, so nothing
                // opens.
                csdDialogwithBtn = new CSDDialogwithBtn(SearchDetailActivity.this, "", "请登录\"和教育\"官网(app.example)使用", "", "确定", false, true, false, false);
                csdDialogwithBtn.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        csdDialogwithBtn.dismiss();
                    }
                });
                csdDialogwithBtn.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        csdDialogwithBtn.dismiss();
                    }
                });
                csdDialogwithBtn.show();
            }
        }
    }

    /**
     * 获取用户token的接口
     *
     * @param appInfo
     */
    private void getUserToken(final GroupApp appInfo) {
        // Shows a progress dialog and POSTs the user id, platform, role and the app's authorize id
        // to the getToken service. A non-empty token opens the app through OpenApkUtils; a missing
        // body or token shows the network error toast. Both listeners dismiss the progress dialog.
        CustomProgressDialogUtils.showProgressDialog(SearchDetailActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;//请求地址
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        params.put("platformId", "1");
        params.put("role", BaseApplication.getInstance().getRole() + "");
        params.put("clientId", appInfo.getAuthorizeId() + "");
        WDMicroServiceRequest stringRequest = new WDMicroServiceRequest(url, Request.Method.POST,
                params, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.i("CSD:获取用户token:result=" + response.optInt("result"));
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        String token = body.optString("token");
                        if (token != null && !"".equals(token)) {
                            OpenApkUtils.openApp(SearchDetailActivity.this, appInfo, token);

                        } else {
                            String errorInfo = getString(R.string.net_error);
                            ToastUtils.showToast(SearchDetailActivity.this, "" + errorInfo);
                        }
                    } else {
                        String errorInfo = getString(R.string.net_error);
                        ToastUtils.showToast(SearchDetailActivity.this, "" + errorInfo);
                    }
                } else {
                    StatusUtils.handleStatus(response, SearchDetailActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SearchDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * 添加或删除我的应用
     *
     * @param type 操作类型（action）
     */
    private void addOrDelMyAppDatas(final CombinatorialApp info, final long type) {
        // Tells the server that the user added (action 1) or removed an app group. On a result of
        // 0 it posts an EmptyEvent on the default EventBus so subscribers can reload. Errors and
        // other results are ignored.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_ADDDELAPP;//请求地址
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pgroupId", String.valueOf(info.getPgroupId()));
        // onClickOpenApp calls this before any login test, so a logged-out user sends nothing.
        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            return;
        }
        params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
        params.put("action", String.valueOf(type));
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") == 0) {
                    EventBus.getDefault().post(new EmptyEvent());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * 获取相应的应用资费
     *
     * @param combinatorialApp
     */
    private void getBillAndStateListFromNetwork(final CombinatorialApp combinatorialApp) {
        // Fetches the billing and state list for the current user and merges it into the given
        // app. Without an account, userId, provinceId and isWeb are sent empty, and a province of
        // 0 is also sent as an empty string. isNeedPage is 0, so the page fields are left empty.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_GETPRODUCTBILLANDSTATELIST;//请求地址
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            long provinceId = BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId();
            if (provinceId == 0) {
                params.put("provinceId", "");
            } else {
                params.put("provinceId", "" + provinceId);
            }
            params.put("isWeb", "" + BaseApplication.getInstance().getCurrentAccount().getIsWeb());
        } else {
            params.put("userId", "");
            params.put("provinceId", "");
            params.put("isWeb", "");
        }
        params.put("role", "" + BaseApplication.getInstance().getRole());
        params.put("platformId", "1");
        params.put("terminalType", "2");
        params.put("isNeedPage", "0");
        params.put("pageSize", "");
        params.put("pageCurrent", "");
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.i("CSD:获取应用资费列表:response =" + response);
                // This endpoint's success code is read from "ret", while the other handlers here
                // read "result".
                if (response.optInt("ret") == 0) {
                    JSONArray pgroupList = response.optJSONArray("pgroupList");
                    if (pgroupList != null && pgroupList.length() > 0) {
                        // Replaces the shared bills with this list, merges it into the clicked
                        // app, and posts that app on EventBus for subscribers to redraw.
                        initBillList(pgroupList);
                        setBill(combinatorialApp);
                        EventBus.getDefault().post(combinatorialApp);
                    }
                } else {
                    StatusUtils.handleStatus(response, SearchDetailActivity.this);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, SearchDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * Acts only on RESULT_OK. Request codes 200 (school page) and 300 (H5 app) both refresh
     * billing for the last clicked app; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (clickOpenApp != null) {
                        getBillAndStateListFromNetwork(clickOpenApp);
                    }
                    break;
                case 300:
                    if (clickOpenApp != null) {
                        getBillAndStateListFromNetwork(clickOpenApp);
                    }
                    break;
            }
        }
    }

    /**
     * Serves fragmentList to the type 4 ViewPager. It is built only after initData has filled that
     * list, and it returns the live list, so its count follows the list.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Position 0 gets the first title and every other position the second. With the one
         * fragment added here, only the first can appear.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "名师优课";
            } else {
                return "考点精讲";
            }
        }
    }
    /**
     * App list from the launch extra, or null when none was passed; initData shows it directly for
     * type 5.
     */
    ArrayList<CombinatorialApp> intentList;
}
