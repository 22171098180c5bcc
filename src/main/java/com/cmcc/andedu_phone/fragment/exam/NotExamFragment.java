/*
 * Shows a paged list of exams from a second server endpoint, with the same page, refresh and
 * empty-state handling as the already-taken list. The fragment registers with the default EventBus
 * in onCreate and unregisters in onDestroy. While it is registered, each ExamEvent reloads page 1
 * on the main thread. onActivityCreated attaches the adapter to the shared examList and starts the
 * first request. A successful first page replaces the list, later pages are appended, and elements
 * that fail to parse are left out.
 */
package com.cmcc.andedu_phone.fragment.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.resource.ExamEvent;
import com.cmcc.andedu_phone.adapter.home.NotExamListAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.ExamItem;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未考
 */
public class NotExamFragment extends BasePagerFragment {
    public static final String TAG = "NotExamFragment";
    private XListView listView;
    private NotExamListAdapter notExamListAdapter;
    private List<ExamItem> examList;
    /**
     * The page number sent as pageIndex, starting at 1. Refresh and ExamEvent reset it to 1,
     * load-more increments it, and only a network error steps it back.
     */
    private int pageSize = 1;
    /**
     * Empty-state layout. It starts visible and is hidden only once a reply leaves the adapter
     * with at least one row.
     */
    private LinearLayout mEmpty1;

    /**
     * Stores param under "CSD" in the arguments Bundle so it is kept when the fragment is
     * recreated.
     */
    public static NotExamFragment newInstance(String param) {
        NotExamFragment fragment = new NotExamFragment();
        Bundle args = new Bundle();
        args.putString("CSD", param);
        fragment.setArguments(args);
        return fragment;
    }

    public NotExamFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded by
        // isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            String CSD = getArguments().getString("CSD");
        }
    }

    // 接收考试事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExamEvent event) {
        // Any ExamEvent reloads from page 1, which clears the list when the reply succeeds. MAIN
        // thread mode delivers it on the UI thread, because the request's listeners update views.
        pageSize = 1;
        getNotExamList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alreadyexam, container,
                false);

        // Created before onActivityCreated gives this same instance to the adapter, so adds and
        // clears here show up in the adapter.
        examList = new ArrayList<>();

        listView = (XListView) view.findViewById(R.id.listView);
        mEmpty1 = (LinearLayout) view.findViewById(R.id.order_empty);
        mEmpty1.setVisibility(View.VISIBLE);
        View headView = inflater.inflate(R.layout.all_list_headview, null);
        listView.addHeaderView(headView);
        // Load-more stays off until a reply with ten items turns it on.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageSize = 1;
                getNotExamList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request: page 2 becomes a request for page 3.
                pageSize++;
                getNotExamList();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notExamListAdapter = new NotExamListAdapter(mActivity, examList);
        listView.setAdapter(notExamListAdapter);
        listView.setPullLoadEnable(false);
        // Progress dialog for the initial load; the listeners dismiss it.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        getNotExamList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events once the fragment is destroyed, and it is guarded the
        // same way as registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取我的考试列表
     *
     * */
    public void getNotExamList() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "" + pageSize);
        params.put("pageSize", "10");
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/"
                + Consts.SERVER_GETNOTEXAM, 1, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        if (CustomProgressDialogUtils.isShow()) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }
                        LogUtils.d("getNotExamList=" + result);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        listView.stopRefresh();
                        // 网络请求返回
                        String desc = result.optString("desc");
                        if (result.optInt("result") == 0) {
                            // Page 1 replaces the current rows, whether it came from a refresh, an
                            // event or the first load; other pages append.
                            if (pageSize == 1) {
                                examList.clear();
                            }

                            JSONArray jsonArray = result.optJSONObject("body")
                                    .optJSONArray("examList");
                            if (jsonArray != null) {

                                // Ten or more items keep load-more on; fewer, say 4, mark the last
                                // page and turn it off.
                                if (jsonArray.length() < 10) {
                                    listView.setPullRefreshEnable(true);
                                    listView.setPullLoadEnable(false);
                                } else {
                                    listView.setPullRefreshEnable(true);
                                    listView.setPullLoadEnable(true);
                                }

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // item stays null when parsing throws, and the null check then
                                    // skips that element, so the adapter never receives a null
                                    // row.
                                    ExamItem item = null;
                                    try {
                                        item = ExamItem
                                                .parseFromJson(jsonArray
                                                        .getJSONObject(i));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (item != null) {
                                        examList.add(item);
                                    }
                                }
                                notExamListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On a non-zero result only the desc text is shown, and the page index
                            // is not changed here.
                            ToastUtils.showToast(mActivity, desc);
                        }
                        // 空布局
                        if (notExamListAdapter.isEmpty()) {
                            // Evaluated after every reply, successful or not. An empty adapter
                            // shows the empty view and disables load-more, leaving refresh as the
                            // only way to reload.
                            mEmpty1.setVisibility(View.VISIBLE);
                            listView.setPullRefreshEnable(true);
                            listView.setPullLoadEnable(false);
                        } else {
                            mEmpty1.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (CustomProgressDialogUtils.isShow()) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
                // A network error leaves the list and the empty view unchanged. It ends the
                // refresh and load-more animations and steps a load-more page index back.
                listView.stopRefresh();
                listView.stopLoadMore();
                if (pageSize > 1) {
                    pageSize--;
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Tagged with TAG, so the application's queue can find these requests by that tag.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

}
