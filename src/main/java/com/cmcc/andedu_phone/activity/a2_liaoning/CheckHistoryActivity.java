/*
 * Shows a paged list of history records for one class, fetched by POST from
 * PERFORMANCE_RECORD_LIST with classId, role, page and pageSize. The class comes from a cached
 * class list, which a background fetch then refreshes. For role 1 the title is fixed and the class
 * switcher is hidden; other roles see the class name and can pick another class from a popup
 * anchored on the title button. SmartRefreshLayout drives paging: a refresh resets page to 1,
 * load-more requests the current page, and each response finishes the matching indicator and
 * updates the adapter.
 */
package com.cmcc.andedu_phone.activity.a2_liaoning;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_liaoning.HistoryBean;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CheckHistoryActivity extends BaseActivity {

    private ClassListBean chooseClass;
    private ListPopupWindow mListPop;
    private List<ClassListBean> classList;
    /**
     * Sent as pageSize through the pageSize field and also used as the threshold that decides
     * whether load-more stays enabled.
     */
    private static int PAGE_SIZE = 10;
    private ImageButton menu2;
    ImageButton titleBack;
    TextView titleStr;
    /**
     * The page the next request asks for; reset to 1 on refresh or class change and advanced only
     * after a non-empty response.
     */
    private int page = 1;
    private int pageSize = PAGE_SIZE;
    List<HistoryBean.HistoryListBean> historyBeanList = new ArrayList<>();
    CheckHistoryAdapter checkHistoryAdapter;

    SmartRefreshLayout smartRefreshLayout;
    MyRecyclerView historyRecycleView;

    /**
     * Read once in onCreate; 1 hides the class switcher and uses a fixed title.
     */
    int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_check_history);
        role = BaseApplication.getInstance().getRole();
        // Created once and reconfigured each time switchClass opens it.
        mListPop = new ListPopupWindow(this);
        familyHandle();

    }

    /**
     * 家长处理,如果有班级切换班级,没有则获取班级列表
     */
    private void familyHandle() {
        // With a cached class list, the first class is chosen and the UI is built at once; a
        // background fetch then takes the fetched list, reselects its first class, retitles and
        // refreshes. Without a cache, the title and list are built only after the fetch returns a
        // non-empty list. A null or empty result leaves them uninitialized.
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        if (classList != null && classList.size() != 0) {
            chooseClass = classList.get(0);
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), classList, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> datas) {
                    if (datas != null && datas.size() > 0) {
                        classList = datas;
                        chooseClass = datas.get(0);
                        if (role != 1) {
                            titleStr.setText(chooseClass.getClassName());
                        }
                        smartRefreshLayout.autoRefresh();
                    }
                }
            });
            initTitle();
            initView();
        }else {
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> datas) {
                    if (datas != null && datas.size() > 0) {
                        classList = datas;
                        chooseClass = datas.get(0);
                        initTitle();
                        initView();
                    }
                }
            });
        }
    }
    /**
     * Acts as a toggle: a tap while the popup is showing only dismisses it.
     */
    private void switchClass() {
        if (mListPop != null && mListPop.isShowing()) {
            mListPop.dismiss();
            return;
        }

        // Dims the window to 0.6 alpha; the dismiss listener below restores 1.
        MoblieUtils.bgAlpha(CheckHistoryActivity.this, 0.6f);
        ChooseClassNameAdapter adapter = null;

        adapter = new ChooseClassNameAdapter(context, classList);

        mListPop.setAdapter(adapter);
        mListPop.setHorizontalOffset(OtherUtils.dp2px(context,8));
        mListPop.setVerticalOffset(OtherUtils.dp2px(context,8));
        // setDropDownGravity is only available from KITKAT, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mListPop.setDropDownGravity(Gravity.RIGHT);
        }
        mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
        // More than 7 classes gets the fixed 259dp height so the list scrolls, e.g. 8 classes; 7
        // or fewer wrap their content.
        if (classList != null && classList.size() > 7) {
            mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
        }else {
            mListPop.setHeight(ListPopupWindow.WRAP_CONTENT);
        }
        mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));
        mListPop.setAnchorView(menu2);
        mListPop.setModal(true);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // position indexes classList, the same list given to the adapter, so the row
                    // and the chosen class match.
                    chooseClass = classList.get(position);

                if (chooseClass != null) {
                    titleStr.setText(chooseClass.getClassName());
                    // Resetting page to 1 makes the response clear the old class's records before
                    // adding the new ones.
                    page = 1;
                    loadData();
                    mListPop.dismiss();
                }
            }
        });
        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MoblieUtils.bgAlpha(CheckHistoryActivity.this, 1f);
            }
        });
        mListPop.show();
        mListPop.getListView().setVerticalScrollBarEnabled(false);
        mListPop.getListView().setHorizontalScrollBarEnabled(false);
    }
    /**
     * For any role other than 1 this reads chooseClass, so it must run after a class has been
     * chosen, as familyHandle does.
     */
    private void initTitle(){
        titleBack = ((ImageButton) findViewById(R.id.title_back));
        titleBack.setOnClickListener(v -> finish());
        titleStr = ((TextView) findViewById(R.id.title_text));
        menu2 = (ImageButton) findViewById(R.id.common_title_right_btn2);
        menu2.setImageResource(R.drawable.title_menu_exchange);
        //是否显示班级名
        if (role == 1) {
            menu2.setVisibility(View.GONE);
            titleStr.setText("查看历史");
        } else {
            menu2.setVisibility(View.VISIBLE);
            titleStr.setText(chooseClass.getClassName());
        }
        menu2.setOnClickListener(v -> {
            switchClass();
        });
    }
    /**
     * Creates a fresh record list and adapter, then autoRefresh triggers onRefresh, which sets
     * page 1 and calls loadData.
     */
    private void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_receive);
        historyRecycleView = (MyRecyclerView) findViewById(R.id.history_recycleView);
        LinearLayoutManager historyRecycleViewLayoutManager = new LinearLayoutManager(this);
        historyRecycleView.setLayoutManager(historyRecycleViewLayoutManager);
        historyBeanList = new ArrayList<>();
        checkHistoryAdapter = new CheckHistoryAdapter(this, historyBeanList);
        historyRecycleView.setAdapter(checkHistoryAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        smartRefreshLayout.autoRefresh();
    }
    private void loadData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // chooseClass must be set before any request; every caller runs after one has been chosen.
        hashMap.put("classId", String.valueOf(chooseClass.getClassId()));
        hashMap.put("role", "" + role);
        hashMap.put("page", String.valueOf(page));
        hashMap.put("pageSize", String.valueOf(pageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().PERFORMANCE_RECORD_LIST, Request.Method.POST, hashMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String errormsg = response.optString("desc");
                int res = response.optInt("result");
                if (res == 0) {
                    // The indicator to finish is picked by the page value when the response
                    // arrives: page 1 ends the refresh, later pages end load-more.
                    if (page > 1) {
                        smartRefreshLayout.finishLoadMore();
                    } else {
                        smartRefreshLayout.finishRefresh();
                    }
                    HistoryBean historyBean = GsonUtil.parseJsonWithGson(response.toString(), HistoryBean.class);
                    if (historyBean.getAclist() != null && historyBean.getAclist().size() > 0) {
                        if (page == 1) {
                            // A first page replaces the list; later pages append.
                            historyBeanList.clear();
                        }
                        smartRefreshLayout.setEnableRefresh(true);
                        historyRecycleView.showData();
                        historyBeanList.addAll(historyBean.getAclist());
                        // Compares the accumulated list size, not this page's count: page 1 with
                        // 10 items gives 10, so page becomes 2 and load-more stays on; page 1 with
                        // 6 items disables load-more.
                        if (historyBeanList.size() < PAGE_SIZE) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            page++;
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        checkHistoryAdapter.updateList(historyBeanList);
                    } else {
                        // An empty first page shows the empty message; an empty later page marks
                        // that no more data exists.
                        if (page == 1) {
                            historyRecycleView.showEmpty("暂无数据");
                        } else {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A non-zero result finishes both indicators, since it is unknown which one
                    // started the request, and shows the server's desc text.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    ToastUtils.showToast(CheckHistoryActivity.this, errormsg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or parse errors also finish both indicators before StatusUtils handles
                // the error.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                StatusUtils.handleError(error, CheckHistoryActivity.this);

            }
        });
        // The request is tagged with TAG so it can be found in the queue by that tag.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
