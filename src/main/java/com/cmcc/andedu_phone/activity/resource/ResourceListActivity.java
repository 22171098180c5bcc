/*
 * Shows a paged list of teaching resources filtered by the phase, subject, version, grade and term
 * passed in the launching Intent, with a dropdown for choosing a chapter unit. onCreate wires the
 * views, then getChapterByLables fetches the units. However that request ends, it sets unitId and
 * continues into getResourceList for page 1. The dropdown, pull-to-refresh, load-more and returns
 * from detail screens all re-enter getResourceList and share currentPage, unitId and the resources
 * list with it. Tapping a row opens a native detail screen or a web page, chosen by file format,
 * or the login screen when no account is signed in.
 */
package com.cmcc.andedu_phone.activity.resource;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.ResChapterAdapter;
import com.cmcc.andedu_phone.adapter.ResourceAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.resource.Chapter;
import com.cmcc.andedu_phone.bean.resource.Resource;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 资源列表
 */
public class ResourceListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The click handler treats positions 0 and 1 of this list as non-data rows, and one of them is
     * headView, so resource rows begin at position 2.
     */
    private XListView listView;
    /**
     * Shown whenever the accumulated list is empty, and also after any failed resource result.
     */
    private LinearLayout ll_empty;
    //项头布局
    private LinearLayout ll_head, ll_all_head;
    /**
     * tv_number and tv_all belong to the floating ll_Top bar, and the _head versions belong to the
     * list header. Every update writes both, so the two copies always match.
     */
    private TextView tv_number, tv_number_head, tv_all, tv_all_head;
    private View popView;
    private RelativeLayout rl_all;
    private LinearLayout ll_all, ll_Top;
    private ImageView iv_all, iv_all_head;
    private ListView lv_popupwindow;
    private ResourceAdapter resourceAdapter;
    private ResChapterAdapter resChapterAdapter;
    private ArrayList<Chapter> chapterArrayList;
    private ArrayList<Resource> resources;
    /**
     * unitId starts empty so the equals check in getResourceList never meets null. After the
     * chapter request it holds the selected unit's id, or -1 for the 全部 fallback, which means no
     * unit filter.
     */
    private String phaseId, subjectId, versionId, gradeId, termId, unitId = "", type, title;
    private UserInfo userInfo;
    /**
     * currentPage is the last page requested and is rolled back after a failed later page.
     * totalResources, pageCurrent and pageTotal are read from each successful response.
     */
    private int currentPage = 1, totalResources, pageCurrent, pageTotal;
    private PopupWindow popupWindow;
    /**
     * True while ll_Top rests in place and false once it has slid off the top. The scroll listener
     * uses it so each slide animation runs only once per direction change.
     */
    private boolean isShow = true;
    /**
     * Holds the previous callback's firstVisibleItem, used to tell which way the list is
     * scrolling.
     */
    private int lastVisibleItemPosition = 0;
    /**
     * Request codes for startActivityForResult. onActivityResult re-reads the account for the
     * login code and reloads page 1 for the two detail codes.
     */
    public final int REQUEST_REQUESTLIST = 100;
    public final int REQUEST_RESOURCEDETAILS = 200;
    public final int REQUEST_RESOURCEHTML = 300;
    // 在详情页打开的文件格式（音视频等）
    private String[] resourceTypeArr1;
    // 在网页中打开的文件格式（文档、图片等）
    private String[] resourceTypeArr2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resourcelist);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        // 初始化数据
        resourceTypeArr1 = new String[]{"mp3", "mp4", "wma", "wav", "swf", "flv", "asf", "wmv", "avi", "rmvb", "rm", "3gp", "mkv"};
        // method matches formats case-sensitively, which is why some image types are listed in
        // both upper and lower case.
        resourceTypeArr2 = new String[]{"ppt", "pdf", "jpg", "JPG", "html", "BMP", "bmp", "PNG", "png", "doc", "docx", "pptx", "ppsx", "jpeg", "gif", "txt", "rtf", "xls"};
        // Null means nobody is signed in, and the item click then routes to the login screen
        // instead of opening a resource.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        Intent intent = getIntent();
        // The five id filters are sent with both the chapter and the resource requests, while type
        // goes only with the resource request.
        phaseId = intent.getStringExtra("phaseId");
        subjectId = intent.getStringExtra("subjectId");
        versionId = intent.getStringExtra("versionId");
        gradeId = intent.getStringExtra("gradeId");
        termId = intent.getStringExtra("termId");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        //标题栏
        setTitle(title);
        //init view
        initView();
        //项头布局
        View headView = getLayoutInflater().inflate(R.layout.resource_list_headview, null);
        // The header repeats the top bar's count and unit selector, and ll_all_head opens the same
        // dropdown through onClick.
        ll_head = (LinearLayout) headView.findViewById(R.id.ll_head);
        tv_number_head = (TextView) headView.findViewById(R.id.tv_number_head);
        ll_all_head = (LinearLayout) headView.findViewById(R.id.ll_all_head);
        iv_all_head = (ImageView) headView.findViewById(R.id.iv_all_head);
        tv_all_head = (TextView) headView.findViewById(R.id.tv_all_head);
        ll_all_head.setOnClickListener(this);
        // Added before setAdapter, which older ListView versions require for header views.
        listView.addHeaderView(headView);
        // 滑动ListView，ll_top隐藏或显示
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // At the very top the header row already shows the count and selector, so the
                // floating bar is hidden to avoid showing them twice.
                if (firstVisibleItem == 0) {
                    ll_Top.setVisibility(View.INVISIBLE);
                } else {
                    ll_Top.setVisibility(View.VISIBLE);
                }

                // Scrolling down slides the bar up by the full window height, which moves it off
                // screen. isShow keeps this from restarting on every scroll callback.
                if (firstVisibleItem > lastVisibleItemPosition) {
                    if (isShow) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_Top, "translationY", new float[]{0.0F, -MoblieUtils.getWindowHeight(ResourceListActivity.this)});
                        animator.setDuration(100);
                        animator.start();
                        isShow = false;
                    }
                } else if (firstVisibleItem < lastVisibleItemPosition) {
                    // Scrolling back up slides the bar down to 0. An unchanged first position
                    // leaves it as it is.
                    if (!isShow) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_Top, "translationY", new float[]{-MoblieUtils.getWindowHeight(ResourceListActivity.this), 0.0F});
                        animator.setDuration(100);
                        animator.start();
                        isShow = true;
                    }
                }
                lastVisibleItemPosition = firstVisibleItem;
            }
        });
        //item 点击事件
        listView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 未登录
                if (userInfo == null) {
                    // onActivityResult reloads userInfo only on RESULT_OK, and the tapped resource
                    // is not opened afterwards.
                    Intent loginIntent = new Intent(ResourceListActivity.this, LoginNewActivity.class);
                    startActivityForResult(loginIntent, REQUEST_REQUESTLIST);
                } else {
                    if (resources.size() > 0) { // 不为零
                        // Resource index is position - 2; for example, tapping position 5 opens
                        // resources.get(3).
                        if (position >= 2) {
                            // 根据文件格式打开详情

                            if (method(resources.get(position - 2).getFileFormat()) == 1) {
                                // Code 1 (audio/video) opens the native detail screen. Codes 2 and
                                // 0 both go to the web page, so an unlisted or differently cased
                                // format such as MP4 ends up there too.
                                Intent resourceIntent = new Intent(ResourceListActivity.this, ResourceDetailsActivity.class);
                                resourceIntent.putExtra("resourceId", resources.get(position - 2).getResourceId());
                                startActivityForResult(resourceIntent, REQUEST_RESOURCEDETAILS);
                            } else {
                                Intent intent = new Intent(ResourceListActivity.this, ResourceHtmlActivity.class);
                                intent.putExtra("title", resources.get(position - 2).getResourceName());
                                intent.putExtra("resourceId", resources.get(position - 2).getResourceId());
                                startActivityForResult(intent, REQUEST_RESOURCEHTML);
                            }

                        }
                    }
                }
            }
        });
        // adapter
        resChapterAdapter = new ResChapterAdapter(this, chapterArrayList);
        // Marks row 0 before any chapters exist; the chapter callbacks repeat this after filling
        // the list.
        resChapterAdapter.changeSelected(0);
        // Both adapters wrap the lists created in initView, so initView must run first. Later
        // changes use clear and addAll on those same lists instead of replacing them.
        resourceAdapter = new ResourceAdapter(this, resources);
        listView.setAdapter(resourceAdapter);
        // 下拉刷新与加载更多
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The true flag only skips the progress dialog, and page 1 still clears the old
                // rows on success.
                currentPage = 1;
                getResourceList(currentPage, true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. getResourceList steps it back if that page
                // fails, so the next pull asks for the same page again.
                currentPage++;
                getResourceList(currentPage, true);
            }
        });
        //初始化popwinodw
        initPopWindow();
        // Starts the load chain: chapters first, then page 1 of resources for the chosen unit.
        getChapterByLables();
    }

    /**
     * 根据文件格式判断资源的类型
     *
     * @return 返回类型（1. 在resourceTypeArr1中 2. 在resourceTypeArr2中 0. 其他）
     */
    private int method(String lurrentType) {
        // Searches the audio/video list first, then the document/image list, and returns 1, 2, or
        // 0 when the format is not found. Matching uses equals, so case matters and a null format
        // gives 0.
        for (int i = 0; i < resourceTypeArr1.length; i++) {
            if (resourceTypeArr1[i].equals(lurrentType)) {
                return 1;
            }
        }
        for (int i = 0; i < resourceTypeArr2.length; i++) {
            if (resourceTypeArr2[i].equals(lurrentType)) {
                return 2;
            }
        }
        return 0;
    }

    public void initView() {
        // Also creates the two backing lists, which onCreate then hands to the adapters.
        listView = (XListView) findViewById(R.id.listView);
        ll_Top = (LinearLayout) findViewById(R.id.ll_top);
        tv_number = (TextView) findViewById(R.id.tv_number);
        ll_all = (LinearLayout) findViewById(R.id.ll_all);
        iv_all = (ImageView) findViewById(R.id.iv_all);
        tv_all = (TextView) findViewById(R.id.tv_all);
        rl_all = (RelativeLayout) findViewById(R.id.rl_all);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        chapterArrayList = new ArrayList<>();
        resources = new ArrayList<>();
        ll_all.setOnClickListener(this);
    }

    // 获取章节
    private void getChapterByLables() {
        // Both callbacks below dismiss this dialog.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETCHAPTERBYLABLES;
        HashMap<String, String> params = new HashMap<>();
        params.put("phaseId", phaseId);
        params.put("subjectId", subjectId);
        params.put("versionId", versionId);
        params.put("gradeId", gradeId);
        params.put("termId", termId);
        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(url, com.android.volley.Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // On success, a non-empty body replaces the chapter list and selects its first
                // unit. A null or empty body leaves the list, labels and unitId unchanged, so the
                // resource request then runs with unitId still empty.
                if (object.optInt("result") == 0) { // 成功
                    // 解析
                    JSONArray body = object.optJSONArray("body");
                    if (body != null) {
                        if (body.length() > 0) {
                            chapterArrayList.clear();
                            chapterArrayList.addAll(Chapter.parseFromJSONArray(body));
                            // 刷新
                            resChapterAdapter.notifyDataSetChanged();
                            // Row 0 is selected, and its name and id become the current filter.
                            resChapterAdapter.changeSelected(0);
                            tv_all.setText(resChapterAdapter.getItem(0).getUnitName());
                            tv_all_head.setText(resChapterAdapter.getItem(0).getUnitName());
                            unitId = resChapterAdapter.getItem(0).getUnitId() + "";
                        }
                    }
                } else {
                    // A failed result falls back to a single 全部 entry with id -1, which
                    // getResourceList reads as no unit filter.
                    chapterArrayList.clear();
                    Chapter chapter = new Chapter();
                    chapter.setUnitId(-1);
                    chapter.setUnitName("全部");
                    chapterArrayList.add(chapter);
                    // 刷新
                    resChapterAdapter.notifyDataSetChanged();
                    resChapterAdapter.changeSelected(0);
                    tv_all.setText(resChapterAdapter.getItem(0).getUnitName());
                    tv_all_head.setText(resChapterAdapter.getItem(0).getUnitName());
                    unitId = resChapterAdapter.getItem(0).getUnitId() + "";
                }
                // Every outcome of the chapter request leads into the first resource load, without
                // the load-more flag, so a progress dialog shows again.
                getResourceList(currentPage, false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Request errors take the same 全部 fallback as a failed result.
                chapterArrayList.clear();
                Chapter chapter = new Chapter();
                chapter.setUnitId(-1);
                chapter.setUnitName("全部");
                chapterArrayList.add(chapter);
                // 刷新
                resChapterAdapter.notifyDataSetChanged();
                resChapterAdapter.changeSelected(0);
                tv_all.setText(resChapterAdapter.getItem(0).getUnitName());
                tv_all_head.setText(resChapterAdapter.getItem(0).getUnitName());
                unitId = resChapterAdapter.getItem(0).getUnitId() + "";
                getResourceList(currentPage, false);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
            case R.id.ll_all_head:
                // The dropdown opens only once a chapter exists. The callbacks always provide one,
                // except after a successful response with an empty body.
                if (chapterArrayList.size() > 0) {
                    showPopupWindow(v);
                }
                break;
        }
    }

    private void showPopupWindow(final View parent) {
        //设置颜色
        tv_all.setTextColor(getResources().getColor(R.color.edu_blue));
        tv_all_head.setTextColor(getResources().getColor(R.color.edu_blue));
        iv_all.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrows_bule_edu));
        iv_all_head.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrows_bule_edu));
        //显示
        popupWindow.showAsDropDown(parent, 0, 0);
        //设置监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setSelected(false);
                android.animation.ObjectAnimator.ofFloat(iv_all, "Rotation", new float[]{180f, 0f}).setDuration(100).start();
                android.animation.ObjectAnimator.ofFloat(iv_all_head, "Rotation", new float[]{180f, 0f}).setDuration(100).start();
                //设置颜色
                tv_all.setTextColor(getResources().getColor(R.color.res_text_color1));
                tv_all_head.setTextColor(getResources().getColor(R.color.res_text_color1));
                iv_all.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrow_down));
                iv_all_head.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrow_down));
            }
        });
        // Together these let a touch outside the window dismiss it, and update applies them to the
        // window that is already showing.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        // Each arrow turns 180 degrees while the popup is open, and the dismiss listener turns it
        // back.
        android.animation.ObjectAnimator.ofFloat(iv_all, "Rotation", new float[]{0f, 180f}).setDuration(100).start();
        android.animation.ObjectAnimator.ofFloat(iv_all_head, "Rotation", new float[]{0f, 180f}).setDuration(100).start();
    }

    private void initPopWindow() {
        // 填充布局
        popView = LayoutInflater.from(this).inflate(R.layout.resource_list_popupwindow_listview, null);
        lv_popupwindow = (ListView) popView.findViewById(R.id.lv_popupwindow);
        // Shares resChapterAdapter with the chapter callbacks, so the adapter must exist before
        // this runs, and reloaded chapters appear here directly.
        lv_popupwindow.setAdapter(resChapterAdapter);
        //准备PopupWindow
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable lets PopupWindow react to outside touches and the back key on
        // older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //添加监听
        lv_popupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //--消失
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The window closes only when the exit animation ends, while the selection
                        // below runs at once.
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // Picking a unit resets paging and reloads page 1, filtered by that unit's id.
                resChapterAdapter.changeSelected(position);
                tv_all.setText(resChapterAdapter.getItem(position).getUnitName());
                tv_all_head.setText(resChapterAdapter.getItem(position).getUnitName());
                unitId = resChapterAdapter.getItem(position).getUnitId() + "";
                currentPage = 1;
                getResourceList(currentPage, false);
            }
        });
    }

    /**
     * 获取资源列表
     */
    private void getResourceList(final int page, final boolean isLoadMore) {
        // Pull-to-refresh and load-more pass true, so no dialog is shown for them; otherwise both
        // callbacks dismiss it.
        if (!isLoadMore) {
            CustomProgressDialogUtils.showProgressDialog(this);
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETRESOURCELIST;
        HashMap<String, String> params = new HashMap<>();
        params.put("phaseId", phaseId);
        params.put("subjectId", subjectId);
        params.put("versionId", versionId);
        params.put("gradeId", gradeId);
        params.put("termId", termId);
        // -1 marks the 全部 fallback, for which no unitId is sent at all.
        if (!unitId.equals("-1")) {
            params.put("unitId", unitId);
        }
        // The other filters are sent as empty strings, and publishTimeSort is fixed to 0.
        params.put("chapterId", "");
        params.put("lessonId", "");
        params.put("sort", "");
        params.put("type", type);
        params.put("pageIndex", page + "");
        params.put("pageSize", Consts.PAGE_SIZE + "");
        params.put("publishTimeSort", "0");
        params.put("browersTimesSort", "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, com.android.volley.Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                // Both callbacks call stopRefresh first, so the pull state resets however the
                // request ends.
                listView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                if (object.optInt("result") == 0) { // 成功
                    pageTotal = object.optInt("result");
                    totalResources = object.optInt("totalResources");
                    pageCurrent = object.optInt("pageCurrent");
                    tv_number.setText(totalResources + "个");
                    tv_number_head.setText(totalResources + "个");
                    // Page 1 replaces the list, and later pages append to it.
                    if (page == 1) {
                        resources.clear();
                        ll_Top.setVisibility(View.VISIBLE);
                    }
                    JSONArray body = object.optJSONArray("body");
                    ArrayList<Resource> temp = new ArrayList<>();
                    ArrayList<Resource> tempList = new ArrayList<>();

                    if (body != null) {
                        if (body.length() > 0) {
                            temp.clear();
                            tempList.clear();
                            for (int i = 0; i < body.length(); i++) {
                                Resource resource = Resource.parseFromJson((JSONObject) body.opt(i));
                                temp.add(resource);
                                // swf items are dropped from the visible list, but temp keeps the
                                // full count for the check below.
                                if (!"swf".equals(resource.getFileFormat())) {
                                    tempList.add(resource);
                                }
                            }
                            // Load-more is judged on the unfiltered count. A full page that
                            // contains some swf items still enables it, even though fewer rows are
                            // appended. A short page means the last page was reached.
                            if (temp.size() >= Consts.PAGE_SIZE) {
                                listView.setPullLoadEnable(true);
                            } else {
                                listView.setPullLoadEnable(false);
                            }
                            resources.addAll(tempList);
                            resourceAdapter.notifyDataSetChanged();
                        }
                    }
                    // The empty view follows the accumulated list, not just this page.
                    if (resources.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_number.setText("0个");
                    tv_number_head.setText("0个");
                    // A failed first page empties the list and disables load-more. A failed later
                    // page rolls back currentPage only if no refresh has changed it since; for
                    // example, a failed page 3 sets it to 2, so the next pull asks for 3 again.
                    if (page == 1) {
                        resources.clear();
                        ll_Top.setVisibility(View.VISIBLE);
                        listView.setPullLoadEnable(false);
                    } else if (currentPage == page) {
                        currentPage = page - 1;
                    }
                    resourceAdapter.notifyDataSetChanged();
                    ll_empty.setVisibility(View.VISIBLE);
                }
                // A fresh first page scrolls back to the top.
                if (page == 1) {
                    listView.setSelection(0);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ResourceListActivity.this);
                // Errors follow the same page rule, and rows already loaded on earlier pages stay
                // in the list.
                if (page == 1) {
                    resources.clear();
                    tv_number.setText("0个");
                    tv_number_head.setText("0个");
                } else if (currentPage == page) {
                    currentPage = page - 1;
                }
                if (resources.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    //ActivityForResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unsuccessful returns change nothing.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_REQUESTLIST:// 登录
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            // Returning from either detail screen reloads from page 1 with a progress dialog,
            // replacing the rows already shown.
            case REQUEST_RESOURCEDETAILS:// 详情
                currentPage = 1;
                getResourceList(currentPage, false);
                break;
            case REQUEST_RESOURCEHTML:// h5详情
                currentPage = 1;
                getResourceList(currentPage, false);
                break;
        }
    }

}
