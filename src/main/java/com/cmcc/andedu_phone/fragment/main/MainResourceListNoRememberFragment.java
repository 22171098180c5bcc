/*
 * Shows a paged, unit-filterable list of teaching resources for one resource type, using the
 * phase, subject, version, grade and term filters from the fragment arguments or from later
 * event-bus events. When the activity is created, it builds the header, the scroll and click
 * listeners and the unit popup, then calls getChapterByLables. That call fills the unit list,
 * picks the first unit into unitId, and then calls getResourceList. Choosing a unit in the popup,
 * pull-to-refresh, load-more, a filter event and an OK result from a detail screen each go back
 * through these two request methods. The shared state is currentPage, unitId, the filter ids and
 * the resources list, which backs the adapter.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceDetailsActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtmlActivity;
import com.cmcc.andedu_phone.adapter.ResChapterAdapter;
import com.cmcc.andedu_phone.adapter.ResourceAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.MainResourceLabelNoRememberEvent;
import com.cmcc.andedu_phone.bean.resource.Chapter;
import com.cmcc.andedu_phone.bean.resource.Resource;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MainResourceListNoRememberFragment extends BasePagerFragment implements View.OnClickListener {
    public static final String TAG = MainResourceListNoRememberFragment.class.getSimpleName();
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: login, media
     * detail screen, and HTML detail screen.
     */
    public final int MAIN_REQUESTLIST = 100;
    public final int MAIN_RESOURCEDETAILS = 200;
    public final int MAIN_RESOURCEHTML = 300;
    private XListView listView;
    private ResChapterAdapter resChapterAdapter;
    private ResourceAdapter resourceAdapter;
    private LinearLayout ll_empty;

    private ArrayList<Chapter> chapterArrayList;
    private ArrayList<Resource> resources;
    private String title;//标题
    private String type;//资源类型id
    private int pageTotal;//总页数
    private int pageCurrent;//当前页数
    private int totalResources;//总资源个数
    private UserInfo userInfo;
    /**
     * Extensions that method() maps to 1 (the media detail screen). It is filled in
     * onActivityCreated, so method() must not run before then.
     */
    private String[] resourceTypeArr1;
    /**
     * Extensions that method() maps to 2. Both arrays are matched case-sensitively, which is why
     * upper- and lower-case variants are listed separately.
     */
    private String[] resourceTypeArr2;
    private LinearLayout ll_Top;
    private TextView tv_number;//资源个数
    private LinearLayout ll_all;//课文顶部的全部
    private ImageView iv_all;//课文顶部的全部的箭头
    private TextView tv_all;//课文顶部的全部的文字
    private View popView;
    private ListView lv_popupwindow;//单元选择
    private PopupWindow popupWindow;
    private RelativeLayout rl_all;

    /**
     * True while ll_Top sits at its resting position. The scroll listener reads it so it does not
     * start the same slide animation twice in a row.
     */
    private boolean isShow = true;
    /**
     * First visible row from the previous onScroll call. Comparing against it tells whether the
     * list is moving down or up.
     */
    private int lastVisibleItemPosition = 0;

    private MainResourceLabelNoRememberEvent mainResourceLabelNoRememberEvent;

    /**
     * Filter ids start empty and are overwritten from mainResourceLabelNoRememberEvent in
     * onActivityCreated and again in onMessageEvent. They go into both request bodies unchanged.
     */
    private String phaseId = "";//学制Id
    private String subjectId = "";//科目Id
    private String versionId = "";//版本Id
    private String gradeId = "";//年级ID
    private String termId = "";//学期id

    /**
     * Page requested by refresh and load-more. It is reset to 1 whenever the filters or the unit
     * change, and rolled back when a later page fails.
     */
    private int currentPage = 1;
    private LinearLayout ll_head;
    private TextView tv_number_head;
    private LinearLayout ll_all_head;
    private ImageView iv_all_head;
    private TextView tv_all_head;

    //创建fragment
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because EventBus throws if the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            // The event object must be present in the arguments: onActivityCreated reads its ids
            // without a null check.
            mainResourceLabelNoRememberEvent = (MainResourceLabelNoRememberEvent) getArguments().getSerializable("MAINRESOURCELABELNOREMEMBEREVENT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainresourcelist, container, false);
        listView = (XListView) view.findViewById(R.id.listView);
        ll_Top = (LinearLayout) view.findViewById(R.id.ll_top);
        tv_number = (TextView) view.findViewById(R.id.tv_number);//资源个数
        ll_all = (LinearLayout) view.findViewById(R.id.ll_all);//课文顶部的全部
        iv_all = (ImageView) view.findViewById(R.id.iv_all);//箭头
        tv_all = (TextView) view.findViewById(R.id.tv_all);//全部文字
        rl_all = (RelativeLayout) view.findViewById(R.id.rl_all);
        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);//   空布局

        // Both lists are created here and handed to adapters in onActivityCreated. Later code only
        // clears and refills them, so the adapters keep seeing the same instances.
        chapterArrayList = new ArrayList<Chapter>();
        resources = new ArrayList<Resource>();

        ll_all.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resourceTypeArr1 = new String[]{"mp3", "mp4", "wma", "wav", "swf", "flv", "asf", "wmv", "avi", "rmvb", "rm", "3gp", "mkv"};
        resourceTypeArr2 = new String[]{"ppt", "pdf", "jpg", "JPG", "html", "BMP", "bmp", "PNG", "png", "doc", "docx", "pptx", "ppsx", "jpeg", "gif", "txt", "rtf", "xls"};
        // Copies the initial filters. onMessageEvent later replaces them with the same five
        // getters.
        phaseId = mainResourceLabelNoRememberEvent.getPhaseId();
        subjectId = mainResourceLabelNoRememberEvent.getSubjectId();
        versionId = mainResourceLabelNoRememberEvent.getVersionId();
        gradeId = mainResourceLabelNoRememberEvent.getGradeId();
        termId = mainResourceLabelNoRememberEvent.getTermId();

        // This head view repeats the count and unit selector of ll_Top inside the list. Both sets
        // of views are updated together throughout the class.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.resource_list_headview_nonum, null);
        ll_head = (LinearLayout) view.findViewById(R.id.ll_head);
        tv_number_head = (TextView) view.findViewById(R.id.tv_number_head);
        ll_all_head = (LinearLayout) view.findViewById(R.id.ll_all_head);
        iv_all_head = (ImageView) view.findViewById(R.id.iv_all_head);
        tv_all_head = (TextView) view.findViewById(R.id.tv_all_head);

        ll_all_head.setOnClickListener(this);
        listView.addHeaderView(view);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // ll_Top is hidden while the first row, the head view with the same controls, is
                // on screen. That way the count and selector are never shown twice.
                if (firstVisibleItem == 0) {
                    ll_Top.setVisibility(View.INVISIBLE);
                } else {
                    ll_Top.setVisibility(View.VISIBLE);
                }
                // Scrolling down slides ll_Top up by a full window height so it leaves the screen.
                // Scrolling back up slides it back to 0. isShow blocks repeated starts in the same
                // direction.
                if (firstVisibleItem > lastVisibleItemPosition && isShow) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ll_Top, "translationY", 0, -MoblieUtils.getWindowHeight(MainResourceListNoRememberFragment.this.mActivity));
                    animator.setDuration(100);
                    animator.start();
                    isShow = false;
                } else if (firstVisibleItem < lastVisibleItemPosition && !isShow) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ll_Top, "translationY", -MoblieUtils.getWindowHeight(MainResourceListNoRememberFragment.this.mActivity), 0);
                    animator.setDuration(100);
                    animator.start();
                    isShow = true;
                }
                lastVisibleItemPosition = firstVisibleItem;
            }
        });

        //点击事件
        listView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The current account is re-read on every tap. With no account, the login screen
                // opens and the tap does nothing else.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                if (userInfo == null) {
                    Intent intent = new Intent(MainResourceListNoRememberFragment.this.mActivity, LoginNewActivity.class);
                    startActivityForResult(intent, MAIN_REQUESTLIST);
                    return;
                }
                if (resources.size() > 0) {
                    // Positions 0 and 1 come before the first resource, so the code subtracts 2.
                    // Position 2 maps to resources index 0. The list already excludes swf items,
                    // so indexes line up with the rows shown.
                    if (position >= 2) {
                        // Formats that method() classes as 1 open ResourceDetailsActivity. Every
                        // other result, 2 or 0 for unknown formats, opens ResourceHtmlActivity
                        // with the resource name as title.
                        if (method(resources.get(position - 2).getFileFormat()) == 1) {
                            Intent intent = new Intent(MainResourceListNoRememberFragment.this.mActivity, ResourceDetailsActivity.class);
                            intent.putExtra("resourceId", resources.get(position - 2).getResourceId());
                            startActivityForResult(intent, MAIN_RESOURCEDETAILS);
                        } else {
                            Intent intent = new Intent(MainResourceListNoRememberFragment.this.mActivity, ResourceHtmlActivity.class);
                            intent.putExtra("title", resources.get(position - 2).getResourceName());
                            intent.putExtra("resourceId", resources.get(position - 2).getResourceId());
                            startActivityForResult(intent, MAIN_RESOURCEHTML);
                        }
                    }
                }

            }
        });

        // The chapter adapter must exist before initPopWindow, which sets it on the popup list.
        // Selection starts on row 0.
        resChapterAdapter = new ResChapterAdapter(mActivity, chapterArrayList);
        resChapterAdapter.changeSelected(0);

        resourceAdapter = new ResourceAdapter(mActivity, resources);
        listView.setAdapter(resourceAdapter);
        // Load-more starts disabled. getResourceList turns it on only after a page returns a full
        // page of items.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 without the progress dialog; the list's own refresh
                // indicator is stopped in the response handlers.
                currentPage = 1;
                getResourceList(currentPage, false);
            }

            @Override
            public void onLoadMore() {
                // currentPage is advanced before the request. The response handlers undo this if
                // that page fails or comes back with a non-zero result.
                currentPage = currentPage + 1;
                getResourceList(currentPage, false);
            }
        });
        initPopWindow();
        // Chapters are loaded first. Their response sets unitId and then requests the first
        // resource page.
        getChapterByLables();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirst = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private boolean isFirst = true;
    /**
     * Selected unit id as a string. The value "-1" marks the "全部" placeholder, and getResourceList
     * then omits the unitId parameter.
     */
    private String unitId = "";

    private void getChapterByLables() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETCHAPTERBYLABLES;
        HashMap<String, String> params = new HashMap<>();
        params.put("phaseId", phaseId);
        params.put("subjectId", subjectId);
        params.put("versionId", versionId);
        params.put("gradeId", gradeId);
        params.put("termId", termId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // If result is 0 with an empty or missing body, chapterArrayList and unitId keep
                // their previous values, but the resource request below still runs.
                if (jsonObject.optInt("result") == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("body");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        chapterArrayList.clear();
                        chapterArrayList.addAll(Chapter.parseFromJSONArray(jsonArray));
                        resChapterAdapter.notifyDataSetChanged();
                        resChapterAdapter.changeSelected(0);
                        tv_all.setText(resChapterAdapter.getItem(0).getUnitName());
                        tv_all_head.setText(resChapterAdapter.getItem(0).getUnitName());

                        unitId = resChapterAdapter.getItem(0).getUnitId() + "";
                    }
                } else {
                    // A non-zero result is treated like a network error: a single "全部" placeholder
                    // with unit id -1 is shown, so resources are requested without a unit filter.
                    chapterArrayList.clear();
                    Chapter chapter = new Chapter();
                    chapter.setUnitId(-1);
                    chapter.setUnitName("全部");
                    chapterArrayList.add(chapter);
                    resChapterAdapter.notifyDataSetChanged();
                    resChapterAdapter.changeSelected(0);
                    tv_all.setText(resChapterAdapter.getItem(0).getUnitName());
                    tv_all_head.setText(resChapterAdapter.getItem(0).getUnitName());
                    unitId = resChapterAdapter.getItem(0).getUnitId() + "";
                }
                // Each path of this method ends by loading resources with the progress dialog.
                // currentPage has been reset to 1 by every caller shown, except the first call
                // from onActivityCreated, where it still has its initial value.
                getResourceList(currentPage, true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                chapterArrayList.clear();
                Chapter chapter = new Chapter();
                chapter.setUnitId(-1);
                chapter.setUnitName("全部");
                chapterArrayList.add(chapter);
                resChapterAdapter.notifyDataSetChanged();
                resChapterAdapter.changeSelected(0);
                tv_all.setText(resChapterAdapter.getItem(0).getUnitName());
                tv_all_head.setText(resChapterAdapter.getItem(0).getUnitName());
                unitId = resChapterAdapter.getItem(0).getUnitId() + "";
                getResourceList(currentPage, true);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
            case R.id.ll_all_head:
                // An open popup is dismissed before being shown again. It opens only when at least
                // one chapter exists, which stops the empty-list case.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (chapterArrayList.size() > 0) {
                    showPopupWindow(v);
                }
                break;
        }
    }

    /**
     * The blue text and arrow mark the selector as open. The dismiss listener below restores the
     * normal colour and the down arrow, and turns the arrows back from 180 to 0 degrees.
     */
    private void showPopupWindow(View v) {
        tv_all.setTextColor(getResources().getColor(R.color.edu_blue));
        tv_all_head.setTextColor(getResources().getColor(R.color.edu_blue));
        iv_all.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrows_bule_edu));
        iv_all_head.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrows_bule_edu));
        popupWindow.showAsDropDown(v, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
                android.animation.ObjectAnimator.ofFloat(iv_all, "Rotation", 180, 0).setDuration(100).start();
                android.animation.ObjectAnimator.ofFloat(iv_all_head, "Rotation", 180, 0).setDuration(100).start();
                tv_all.setTextColor(getResources().getColor(R.color.res_text_color1));
                tv_all_head.setTextColor(getResources().getColor(R.color.res_text_color1));
                iv_all.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrow_down));
                iv_all_head.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrow_down));
            }
        });

        // Focusable plus outside-touchable lets a tap outside the popup close it. The update call
        // applies these flags to the window that is already showing.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        // Both arrows turn to 180 degrees while the list is open. Either selector may have been
        // tapped, and both copies are kept in the same state.
        android.animation.ObjectAnimator.ofFloat(iv_all, "Rotation", 0, 180).setDuration(100).start();
        android.animation.ObjectAnimator.ofFloat(iv_all_head, "Rotation", 0, 180).setDuration(100).start();
    }

    private void initPopWindow() {
        popView = LayoutInflater.from(mActivity).inflate(R.layout.resource_list_popupwindow_listview, null);
        lv_popupwindow = (ListView) popView.findViewById(R.id.lv_popupwindow);
        lv_popupwindow.setAdapter(resChapterAdapter);
        // Full-width popup, as tall as its content.
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set because older platform versions do not dismiss a
        // PopupWindow on outside touches without one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        lv_popupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes only when the closing animation ends. The selection and request
                // below run right away and do not wait for it.
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Picking a unit updates both labels and unitId, then reloads page 1 with the
                // progress dialog. For example, choosing row 3 requests that row's unit from page
                // 1 again.
                resChapterAdapter.changeSelected(position);
                tv_all.setText(resChapterAdapter.getItem(position).getUnitName());
                tv_all_head.setText(resChapterAdapter.getItem(position).getUnitName());
                unitId = resChapterAdapter.getItem(position).getUnitId() + "";
                currentPage = 1;
                getResourceList(currentPage, true);
            }
        });
    }

    //获取资源列表
    private void getResourceList(int page, final boolean isShow) {
        // This parameter shadows the isShow field and controls only the progress dialog. Refresh,
        // load-more and return-from-detail pass false.
        if (isShow) {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETRESOURCELIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phaseId", phaseId);
        params.put("subjectId", subjectId);
        params.put("versionId", versionId);
        params.put("gradeId", gradeId);
        params.put("termId", termId);
        if (!unitId.equals("-1")) {
            params.put("unitId", unitId);
        }
        // chapterId, lessonId and sort are always sent as empty strings. Only unitId is left out,
        // and only for the "-1" placeholder.
        params.put("chapterId", "");
        params.put("lessonId", "");
        params.put("sort", "");
        params.put("type", type);
        params.put("pageIndex", page + "");
        params.put("pageSize", Consts.PAGE_SIZE + "");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Both the refresh indicator and the dialog are cleared first on every outcome, so
                // neither stays up when parsing takes a later branch.
                listView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                if (jsonObject.optInt("result") == 0) {
                    pageTotal = jsonObject.optInt("result");
                    totalResources = jsonObject.optInt("totalResources");
                    pageCurrent = jsonObject.optInt("pageCurrent");
                    tv_number.setText(totalResources + "个");//资源个数
                    tv_number_head.setText(totalResources + "个");//资源个数

                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        resources.clear();
                        ll_Top.setVisibility(View.VISIBLE);
                    }

                    JSONArray jsonArray = jsonObject.optJSONArray("body");
                    ArrayList<Resource> temps = new ArrayList<>();
                    ArrayList<Resource> resources2 = new ArrayList<>();
                    if (jsonArray != null && jsonArray.length() > 0) {
                        temps.clear();
                        resources2.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Resource resource = Resource.parseFromJson((JSONObject) jsonArray.opt(i));
                            temps.add(resource);
                            // swf items are parsed but never shown: they go into temps but not
                            // into resources2.
                            if (!"swf".equals(resource.getFileFormat())) {
                                resources2.add(resource);
                            }
                        }
                        // The full-page check counts temps, which includes swf items, so dropping
                        // them does not turn off load-more. For example, if a page returns exactly
                        // PAGE_SIZE items and two of them are swf, PAGE_SIZE - 2 rows are added
                        // and load-more stays enabled.
                        if (temps.size() >= Consts.PAGE_SIZE) {
                            listView.setPullLoadEnable(true);
                        } else {
                            listView.setPullLoadEnable(false);
                        }
                        resources.addAll(resources2);
                    }
                    // the list may have been cleared above even when the body is empty
                    resourceAdapter.notifyDataSetChanged();
                    // The empty view depends on the whole accumulated list, not on this page
                    // alone.
                    if (resources.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-zero result shows a count of 0 and the empty view. This also happens
                    // on a later page, even if rows are already listed.
                    tv_number.setText("0个");//资源个数
                    tv_number_head.setText("0个");//资源个数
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
                // A first page scrolls the list back to its top row.
                if (page == 1) {
                    listView.setSelection(0);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, mActivity);
                // On a network error, page 1 clears the list and shows a count of 0. A later page
                // keeps its rows and only rolls currentPage back, as in the result-error branch.
                if (page == 1) {
                    resources.clear();
                    resourceAdapter.notifyDataSetChanged();
                    tv_number.setText("0个");//资源个数
                    tv_number_head.setText("0个");//资源个数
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

    //判断属于那种类型
    private int method(String type) {
        // Returns 1 for media extensions, 2 for document and image extensions, and 0 otherwise.
        // Matching is exact: "MP4" or a null format gives 0, because equals(null) is false.
        for (int i = 0; i < resourceTypeArr1.length; i++) {
            if (resourceTypeArr1[i].equals(type)) {
                return 1;
            }
        }
        for (int i = 0; i < resourceTypeArr2.length; i++) {
            if (resourceTypeArr2[i].equals(type)) {
                return 2;
            }
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. A cancelled login or detail screen leaves the list as it is.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case MAIN_REQUESTLIST:
                        // After a successful login, the account is cached. The tapped item is not
                        // reopened; the user has to tap it again.
                        userInfo = BaseApplication.getInstance().getCurrentAccount();
                        break;
                    case MAIN_RESOURCEDETAILS:
                        // Returning OK from either detail screen reloads page 1 without the dialog
                        // and resets the paging state.
                        currentPage = 1;
                        getResourceList(1, false);
                        break;
                    case MAIN_RESOURCEHTML:
                        currentPage = 1;
                        getResourceList(1, false);
                        break;
                }
                break;
        }
    }

    //事件总线收到事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainResourceLabelNoRememberEvent mainResourceLabelNoRememberEvent) {
        // Delivered on the main thread, so the views touched later are updated on the UI thread.
        // The event's ids replace the current filters.
        phaseId = mainResourceLabelNoRememberEvent.getPhaseId();
        subjectId = mainResourceLabelNoRememberEvent.getSubjectId();
        versionId = mainResourceLabelNoRememberEvent.getVersionId();
        gradeId = mainResourceLabelNoRememberEvent.getGradeId();
        termId = mainResourceLabelNoRememberEvent.getTermId();

        // Resets paging, then reloads chapters. That response picks the first unit again and
        // requests resources from page 1.
        currentPage = 1;
        getChapterByLables();
    }
}
