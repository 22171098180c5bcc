/*
 * Shows a paged list of teaching resources filtered by the stage, subject, edition, grade and term
 * IDs stored in a SharedPreferences file, plus a chapter picked from a drop-down popup. On start,
 * and whenever a MainResourceLabelEvent arrives, it reads those IDs, asks the server for the
 * chapters, selects the first chapter and then requests page 1 of resources. Choosing another
 * chapter, pulling to refresh or coming back from a detail screen reloads page 1, while loading
 * more appends the next page. A floating bar repeats the list header and slides out or back as the
 * list scrolls. Tapping a row opens one of two detail screens depending on the file format, or the
 * login screen when no account is signed in.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.cmcc.andedu_phone.bean.main.MainResourceLabelEvent;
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

/**
 * Stays registered with EventBus from onCreate to onDestroy, and queues every network request
 * under TAG.
 */
public class MainResourceListFragment extends BasePagerFragment implements View.OnClickListener {
    public static final String TAG = "MainResourceListFragment";
    //page params
    private LinearLayout ll_Top;
    private RelativeLayout rl_all;
    private LinearLayout ll_empty, ll_all, ll_head, ll_all_head;
    private TextView tv_number, tv_all, tv_number_head, tv_all_head;
    private ImageView iv_all, iv_all_head;
    private XListView listView;
    private ResourceAdapter resourceAdapter;
    private ResChapterAdapter resChapterAdapter;

    //view params
    private PopupWindow popupWindow;
    private ListView lv_popupwindow;
    private View popView;

    //data params
    private SharedPreferences resourceSharedPreferences;
    /**
     * Backing list shared with resourceAdapter; it is only cleared and refilled in place, so the
     * adapter keeps the same list object and must be notified after each change.
     */
    private ArrayList<Resource> resources;
    public final String prepareLessonsResource = "PREPARELESSONSRESOURCE";       //选择学段科目SP文件
    private String phaseId;//学段id
    private String subjectId;//科目id
    private String versionId;//版本
    private String gradeId;//年级id
    private String termId;//学期id
    /**
     * Sent as unitId in resource requests; the value "-1" stands for the single all-chapters entry
     * and makes getResourceList leave the parameter out.
     */
    private String unitId = "";//章id
    /**
     * Read from the fragment arguments under "type" and passed unchanged as the type parameter of
     * every resource request; it stays null when no arguments were given.
     */
    private String type;//资源类型

    private UserInfo userInfo;//用户
    private String title;
    private int pageTotal;// 总页数
    private int totalResources;// 资源数
    private int pageCurrent;// 当前页数
    /**
     * Shared in place with resChapterAdapter, which also feeds the popup list; onClick opens the
     * popup only while this list is non-empty.
     */
    private ArrayList<Chapter> chapterArrayList;
    private String[] resourceTypeArr1;
    private String[] resourceTypeArr2;
    //handle params
    public final int MAIN_REQUESTLIST = 100;//登录返回值
    public final int MAIN_RESOURCEDETAILS = 200;//资源详情返回值
    public final int MAIN_RESOURCEHTML = 300;//资源网页返回值
    private boolean isShow = true;//悬浮title是否显示
    private int lastVisibleItemPosition = 0;
    private int currentPage = 1;//当前页

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a re-created fragment from registering twice; the matching unregister is
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainresourcelist, container, false);
        listView = (XListView) view.findViewById(R.id.listView);
        ll_Top = (LinearLayout) view.findViewById(R.id.ll_top);
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
        iv_all = (ImageView) view.findViewById(R.id.iv_all);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        rl_all = (RelativeLayout) view.findViewById(R.id.rl_all);
        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
        // Both lists are created here so that onActivityCreated can build its adapters on them.
        chapterArrayList = new ArrayList<>();
        resources = new ArrayList<>();

        // The bar's chapter button and the header's copy registered below both open the same popup
        // through onClick.
        ll_all.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // method() returns 1 for formats in this first array, which sends the row to
        // ResourceDetailsActivity.
        resourceTypeArr1 = new String[]{
                "mp3", "mp4", "wma", "wav", "swf", "flv", "asf", "wmv", "avi", "rmvb", "rm", "3gp", "mkv"
        };
        // Matching in method() is exact and case-sensitive, which is why some image formats appear
        // in both upper and lower case here.
        resourceTypeArr2 = new String[]{
                "ppt", "pdf", "jpg", "JPG", "html", "BMP", "bmp", "PNG", "png", "doc", "docx", "pptx", "ppsx", "jpeg", "gif", "txt", "rtf", "xls"
        };
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // A key missing from the file yields an empty string, which is then sent to the server
        // as-is; onMessageEvent reads the same five keys again.
        resourceSharedPreferences = mActivity.getSharedPreferences(prepareLessonsResource, Context.MODE_PRIVATE);
        phaseId = resourceSharedPreferences.getString("sectionLableId", "");
        subjectId = resourceSharedPreferences.getString("subjectLableId", "");
        versionId = resourceSharedPreferences.getString("materiaLableId", "");
        gradeId = resourceSharedPreferences.getString("gradeLableId", "");
        termId = resourceSharedPreferences.getString("termLableId", "");

        View headView = LayoutInflater.from(mActivity).inflate(R.layout.resource_list_headview_nonum, null);
        ll_head = (LinearLayout) headView.findViewById(R.id.ll_head);
        tv_number_head = (TextView) headView.findViewById(R.id.tv_number_head);
        ll_all_head = (LinearLayout) headView.findViewById(R.id.ll_all_head);
        iv_all_head = (ImageView) headView.findViewById(R.id.iv_all_head);
        tv_all_head = (TextView) headView.findViewById(R.id.tv_all_head);
        ll_all_head.setOnClickListener(this);

        // The header is added before setAdapter is called, and its row sits ahead of the resource
        // rows in item positions.
        listView.addHeaderView(headView);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // While the first row is at the top, the header in the list already shows the
                // count and chapter, so the floating copy ll_Top is hidden; once it scrolls away
                // the bar is shown.
                if (firstVisibleItem == 0) {
                    ll_Top.setVisibility(View.INVISIBLE);
                } else {
                    ll_Top.setVisibility(View.VISIBLE);
                }
                // The previous first visible row gives the scroll direction: moving forward slides
                // ll_Top up by a full window height, moving back slides it to 0. isShow lets each
                // slide run once per direction change, so rows 3, 4, 5 animate only on the step
                // from 3 to 4.
                if (firstVisibleItem > lastVisibleItemPosition) {
                    if (isShow) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_Top, "translationY", 0f, -MoblieUtils.getWindowHeight(mActivity));
                        animator.setDuration(100);
                        animator.start();
                        isShow = false;
                    }
                } else if (firstVisibleItem < lastVisibleItemPosition) {
                    if (!isShow) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_Top, "translationY", -MoblieUtils.getWindowHeight(mActivity), 0f);
                        animator.setDuration(100);
                        animator.start();
                        isShow = true;
                    }
                }
                // Remembered for the next onScroll call to compare against.
                lastVisibleItemPosition = firstVisibleItem;

            }
        });
        listView.setOnItemClickListener(new OnSingleItemClickListener() {

            @Override
            public void doOnItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The account is read again on each click, so a login finished since the last
                // check is picked up.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                if (userInfo == null) {
                    Intent intent = new Intent(mActivity, LoginNewActivity.class);
                    startActivityForResult(intent, MAIN_REQUESTLIST);
                } else {
                    if (resources.size() > 0) {
                        // Positions below 2 are ignored and position p maps to resources index p -
                        // 2, so the list is treated as having two rows ahead of the data, one of
                        // them the header view added above.
                        if (position >= 2) {
                            // Only a result of 1 opens the details screen; formats from the second
                            // array, and unknown or null formats (result 0), open the HTML screen
                            // with the resource name as its title.
                            if (method(resources.get(position - 2).getFileFormat()) == 1) {
                                Intent intent = new Intent(mActivity, ResourceDetailsActivity.class);
                                intent.putExtra("resourceId", resources.get(position - 2).getResourceId());
                                startActivityForResult(intent, MAIN_RESOURCEDETAILS);
                            } else {
                                Intent intent2 = new Intent(mActivity, ResourceHtmlActivity.class);
                                intent2.putExtra("title", resources.get(position - 2).getResourceName());
                                intent2.putExtra("resourceId", resources.get(position - 2).getResourceId());
                                startActivityForResult(intent2, MAIN_RESOURCEHTML);
                            }
                        }
                    }
                }
            }
        });
        // The chapter adapter must exist before initPopWindow, which binds it to the popup list.
        resChapterAdapter = new ResChapterAdapter(mActivity, chapterArrayList);
        resChapterAdapter.changeSelected(0);
        resourceAdapter = new ResourceAdapter(mActivity, resources);
        listView.setAdapter(resourceAdapter);
        // Load-more stays off until getResourceList receives a full page.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and, like load-more, shows no progress
                // dialog.
                currentPage = 1;
                getResourceList(currentPage, false);
            }

            @Override
            public void onLoadMore() {
                // currentPage is advanced before the request is sent; getResourceList steps it
                // back if that page fails.
                currentPage = currentPage + 1;
                getResourceList(currentPage, false);
            }
        });
        initPopWindow();
        // Starts the chain: the chapter response settles unitId and then requests the resource
        // list.
        getChapterByLables();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 根据学段、学科、版本、年级、学期查询教材章
     */
    private void getChapterByLables() {
        // Sends the five label IDs; every branch of the response ends by loading resources with a
        // progress dialog, so the list is requested only after unitId is settled here.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETCHAPTERBYLABLES;
        HashMap<String, String> params = new HashMap<>();
        params.put("phaseId", phaseId);
        params.put("subjectId", subjectId);
        params.put("versionId", versionId);
        params.put("gradeId", gradeId);
        params.put("termId", termId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Result 0 with a non-empty body replaces the chapters and selects the
                        // first; result 0 with an empty or missing body keeps the previous
                        // chapters, labels and unitId.
                        if (jsonObject.optInt("result") == 0) {
                            JSONArray jsonArray = jsonObject.optJSONArray("body");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                chapterArrayList.clear();
                                chapterArrayList.addAll(Chapter.parseFromJSONArray(jsonArray));
                                resChapterAdapter.notifyDataSetChanged();
                                resChapterAdapter.changeSelected(0);
                                tv_all.setText(resChapterAdapter.getItem(0).getUnitName());
                                tv_all_head.setText(resChapterAdapter.getItem(0).getUnitName());
                                // getUnitId is turned into a string by concatenation, e.g. 12
                                // becomes "12".
                                unitId = resChapterAdapter.getItem(0).getUnitId() + "";
                            }
                        } else {
                            // A non-zero result falls back to one placeholder chapter with unitId
                            // -1, so the following resource request is sent without unitId.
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
                        // Uses currentPage as it stands: 1 on first load, and reset to 1 by
                        // onMessageEvent before it calls this method.
                        getResourceList(currentPage, true);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network error takes the same single-chapter fallback as a non-zero result, so
                // the resource list is still requested.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
            case R.id.ll_all_head:
                // An open popup is closed first; it is then shown again anchored to whichever bar
                // was tapped, but only when there is at least one chapter.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (chapterArrayList.size() > 0) {
                    showPopupWindow(view);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示popupwindow
     *
     * @param view 父布局
     */
    private void showPopupWindow(final View view) {
        // Both copies of the chapter label and arrow are highlighted while the popup is open; the
        // dismiss listener below restores them.
        tv_all.setTextColor(getResources().getColor(R.color.edu_blue));
        tv_all_head.setTextColor(getResources().getColor(R.color.edu_blue));
        iv_all.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrows_bule_edu));
        iv_all_head.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrows_bule_edu));
        popupWindow.showAsDropDown(view, 0, 0);
        // The listener is set again on every show, so it captures the anchor view tapped this
        // time, clears its selected state and rotates both arrows back to 0.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                android.animation.ObjectAnimator.ofFloat(iv_all, "Rotation", 180f, 0f).setDuration(100).start();
                android.animation.ObjectAnimator.ofFloat(iv_all_head, "Rotation", 180f, 0f).setDuration(100).start();
                tv_all.setTextColor(getResources().getColor(R.color.res_text_color1));
                tv_all_head.setTextColor(getResources().getColor(R.color.res_text_color1));
                iv_all.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrow_down));
                iv_all_head.setImageDrawable(getResources().getDrawable(R.mipmap.res_arrow_down));
            }
        });
        // update() is called after changing focusable and outside-touch settings so they take
        // effect on the window that is already showing.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        // Both arrows turn from 0 to 180 degrees while the popup is open, matching the reverse
        // turn on dismiss.
        android.animation.ObjectAnimator.ofFloat(iv_all, "Rotation", 0f, 180f).setDuration(100).start();
        android.animation.ObjectAnimator.ofFloat(iv_all_head, "Rotation", 0f, 180f).setDuration(100).start();
    }

    /**
     * 初始化popupwindow
     */
    private void initPopWindow() {
        popView = LayoutInflater.from(mActivity).inflate(R.layout.resource_list_popupwindow_listview, null);
        lv_popupwindow = (ListView) popView.findViewById(R.id.lv_popupwindow);
        lv_popupwindow.setAdapter(resChapterAdapter);
        // The popup spans the full width and is as tall as its chapter list needs.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with the focusable and outside-touchable
        // flags set when showing, touches outside can dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        lv_popupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The popup is dismissed only when this animation ends, while the selection, both
                // labels and unitId below change at once and page 1 is requested with a progress
                // dialog.
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();//播放动画之后要隐藏POPUPWINDOW
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                resChapterAdapter.changeSelected(position);
                tv_all.setText(resChapterAdapter.getItem(position).getUnitName());
                tv_all_head.setText(resChapterAdapter.getItem(position).getUnitName());
                unitId = resChapterAdapter.getItem(position).getUnitId() + "";
                currentPage = 1;
                getResourceList(currentPage, true);
            }
        });
    }

    /**
     * 获取资源列表
     */
    private void getResourceList(final int page, boolean isShowDialog) {
        // The dialog is shown for chapter changes and label reloads, but not for refresh,
        // load-more or returns from detail screens.
        if (isShowDialog)
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETRESOURCELIST;
        HashMap<String, String> params = new HashMap<>();
        params.put("phaseId", phaseId);
        params.put("subjectId", subjectId);
        params.put("versionId", versionId);
        params.put("gradeId", gradeId);
        params.put("termId", termId);
        // The all-chapters entry (unitId "-1") drops the filter; the initial empty unitId is still
        // sent as an empty value.
        if (!unitId.equals("-1")) {
            params.put("unitId", unitId);
        }
        // chapterId, lessonId and sort are always sent as empty strings.
        params.put("chapterId", "");
        params.put("lessonId", "");
        params.put("sort", "");
        params.put("type", type);
        // pageIndex is the 1-based page asked for; the callbacks compare it with currentPage to
        // tell a first page from a later one.
        params.put("pageIndex", page + "");
        params.put("pageSize", Consts.PAGE_SIZE + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Refresh state and the dialog are cleared first, for every result code,
                        // before the body is read.
                        listView.stopRefresh();
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (jsonObject.optInt("result") == 0) {
                            pageTotal = jsonObject.optInt("result");
                            totalResources = jsonObject.optInt("totalResources");
                            pageCurrent = jsonObject.optInt("pageCurrent");
                            // Both counters show the server's totalResources, which can be larger
                            // than the local list because swf entries are dropped.
                            tv_number.setText(totalResources + "个");
                            tv_number_head.setText(totalResources + "个");
                            // Page 1 replaces the list: it is cleared here and the new rows are
                            // appended below, while later pages only append.
                            if (page == 1) {
                                resources.clear();
                                ll_Top.setVisibility(View.VISIBLE);
                            }
                            JSONArray jsonArray = jsonObject.optJSONArray("body");
                            ArrayList<Resource> list = new ArrayList<>();
                            ArrayList<Resource> swflist = new ArrayList<>();
                            if (jsonArray != null && jsonArray.length() > 0) {
                                list.clear();
                                // Every parsed entry goes into list, but only entries whose format
                                // is not "swf" go into swflist, and only swflist reaches
                                // resources.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Resource resource = Resource.parseFromJson((JSONObject) jsonArray.opt(i));
                                    list.add(resource);
                                    if (!"swf".equals(resource.getFileFormat())) {
                                        swflist.add(resource);
                                    }
                                }
                                // The check counts the full server page, swf entries included:
                                // with a page size of 20, 20 returned items keep load-more on even
                                // if some are swf, and 15 turn it off.
                                if (list.size() >= Consts.PAGE_SIZE) {
                                    listView.setPullLoadEnable(true);
                                } else {
                                    listView.setPullLoadEnable(false);
                                }
                                resources.addAll(swflist);
                                resourceAdapter.notifyDataSetChanged();
                            }
                            // The empty view depends on the whole list, so a later page without a
                            // body keeps earlier rows visible and hides the empty view.
                            if (resources.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tv_number.setText("0个");
                            tv_number_head.setText("0个");
                            // For a later page, currentPage is stepped back only if no newer
                            // request has moved it, so the next load-more asks for the same page
                            // again, e.g. a failed page 4 resets currentPage to 3.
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
                        // A first page always scrolls the list back to the top.
                        if (page == 1) {
                            listView.setSelection(0);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network errors clear the refresh state and dialog in the same way, then pass the
                // error to StatusUtils for handling.
                listView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, mActivity);
                // A failed first page empties the list and zeroes the counters; a failed later
                // page only rolls currentPage back as in the result-code branch.
                if (page == 1) {
                    resources.clear();
                    resourceAdapter.notifyDataSetChanged();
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

    /**
     * @param lx 文件格式
     * @return 1:resourceTypeArr1中的格式, 2:resourceTypeArr2中的格式, 0:其余格式
     */
    private int method(String lx) {

        // The first array is checked first, so its value wins; any format in neither array,
        // including null, returns 0, e.g. "MP4" gives 0 because only "mp4" is listed.
        for (int j = 0; j < resourceTypeArr1.length; j++) {
            if (resourceTypeArr1[j].equals(lx)) {
                return 1;
            }
        }
        for (int i = 0; i < resourceTypeArr2.length; i++) {
            if (resourceTypeArr2[i].equals(lx)) {
                return 2;
            }
        }
        return 0;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list and account as they were.
        if (resultCode == mActivity.RESULT_OK) {
            switch (requestCode) {
                case MAIN_REQUESTLIST:
                    // After a login screen closes with RESULT_OK the account is reloaded so the
                    // next row tap opens the resource instead of the login screen.
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    break;
                case MAIN_RESOURCEDETAILS:
                    // Returning from either detail screen reloads page 1 without a progress
                    // dialog, dropping any pages loaded beyond it.
                    currentPage = 1;
                    getResourceList(currentPage, false);
                    break;
                case MAIN_RESOURCEHTML:
                    currentPage = 1;
                    getResourceList(currentPage, false);
                    break;
            }
        }
    }

    /**
     * 重新读取所选标签并刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainResourceLabelEvent messageEvent) {
        // Runs on the main thread; it re-reads the five labels, resets to page 1 and restarts from
        // the chapter request, which then loads the resource list with a dialog.
        resourceSharedPreferences = mActivity.getSharedPreferences(prepareLessonsResource, mActivity.MODE_PRIVATE);
        phaseId = resourceSharedPreferences.getString("sectionLableId", "");
        subjectId = resourceSharedPreferences.getString("subjectLableId", "");
        versionId = resourceSharedPreferences.getString("materiaLableId", "");
        gradeId = resourceSharedPreferences.getString("gradeLableId", "");
        termId = resourceSharedPreferences.getString("termLableId", "");
        currentPage = 1;
        getChapterByLables();
    }

}
