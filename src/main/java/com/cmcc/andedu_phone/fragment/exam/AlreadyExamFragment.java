/*
 * Shows a paged list of exams loaded from the server, with pull-to-refresh and load-more.
 * onCreateView builds the list, its header and an empty-state view, and installs the pull
 * listeners. onActivityCreated attaches the adapter to the shared examList and starts the first
 * request. Each request sends pageSize as the page index, with ten items per page. A successful
 * first page replaces the list, later pages are appended, and the reply length decides whether
 * load-more stays enabled.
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
import com.cmcc.andedu_phone.adapter.home.AlreadyExamListAdapter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已考
 */
public class AlreadyExamFragment extends BasePagerFragment {
    public static final String TAG = "AlreadyExamFragment";
    private XListView listView;
    private AlreadyExamListAdapter alreadyExamListAdapter;
    private List<ExamItem> examList;
    /**
     * Holds the page number sent as pageIndex, starting at 1. Refresh resets it to 1 and load-more
     * increments it before the request. Failed load-more requests step it back, so the next
     * attempt asks for the same page again.
     */
    private int pageSize = 1;
    /**
     * Empty-state layout. It starts visible and is hidden only after a reply leaves the adapter
     * with at least one row.
     */
    private LinearLayout mEmpty1;

    /**
     * Stores param under the key "CSD" in the arguments Bundle, which Android keeps when the
     * fragment is recreated; onCreate reads it back.
     */
    public static AlreadyExamFragment newInstance(String param) {
        AlreadyExamFragment fragment = new AlreadyExamFragment();
        Bundle args = new Bundle();
        args.putString("CSD", param);
        fragment.setArguments(args);
        return fragment;
    }

    public AlreadyExamFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String CSD = getArguments().getString("CSD");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_alreadyexam, container,
                false);

        // The list is created here, before onActivityCreated hands this same instance to the
        // adapter, so the adapter sees every later clear and add.
        examList = new ArrayList<>();

        listView = (XListView) view.findViewById(R.id.listView);

        View headView = inflater.inflate(R.layout.all_list_headview, null);
        mEmpty1 = (LinearLayout) view.findViewById(R.id.order_empty);
        mEmpty1.setVisibility(View.VISIBLE);
        listView.addHeaderView(headView);
        // Load-more stays off until a reply with a full page of ten items turns it on.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageSize = 1;
                getAlreadyExamList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so from page 2 this asks for page 3.
                pageSize++;
                getAlreadyExamList();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        alreadyExamListAdapter = new AlreadyExamListAdapter(mActivity,
                examList);
        listView.setAdapter(alreadyExamListAdapter);
        listView.setPullLoadEnable(false);
        // The dialog is shown only for the initial load; both the response and the error listener
        // dismiss it if it is still showing.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        getAlreadyExamList();

    }

    /**
     * 获取我的考试列表
     *
     * */
    public void getAlreadyExamList() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "" + pageSize);
        params.put("pageSize", "10");
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/"
                + Consts.SERVER_GETALREADYEXAM, 1, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        if (CustomProgressDialogUtils.isShow()) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }
                        listView.stopRefresh();
                        // 网络请求返回
                        LogUtils.d("getAlreadyExamList=" + result);
                        String desc = result.optString("desc");
                        if (result.optInt("result") == 0) {
                            // Page 1 replaces the current rows, whether it came from the first
                            // load or from a refresh; any other page is appended.
                            if (pageSize == 1) {
                                examList.clear();
                            }
                            JSONArray jsonArray = result.optJSONObject("body")
                                    .optJSONArray("examList");
                            if (jsonArray != null) {

                                // Fewer than ten items is taken as the last page: 7 items turns
                                // load-more off. Exactly 10 leaves it on, even when the server has
                                // nothing more, so a following load-more may return an empty
                                // array.
                                if (jsonArray.length() < 10) {
                                    listView.setPullRefreshEnable(true);
                                    listView.setPullLoadEnable(false);
                                } else {
                                    listView.setPullRefreshEnable(true);
                                    listView.setPullLoadEnable(true);
                                }

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        // A JSONException skips only that element, so the rest of
                                        // the page is still added.
                                        ExamItem item = ExamItem
                                                .parseFromJson(jsonArray
                                                        .getJSONObject(i));
                                        examList.add(item);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Notified once, after the whole page has been added.
                                alreadyExamListAdapter.notifyDataSetChanged();

                            }
                        } else {
                            // A non-zero result shows the server's desc text and steps a load-more
                            // page index back, so the same page is requested next time.
                            ToastUtils.showToast(mActivity, desc);
                            if (pageSize > 1) {
                                pageSize--;
                            }
                        }

                        // 空布局
                        if (alreadyExamListAdapter.isEmpty()) {
                            // This check runs after both successful and failed replies. With no
                            // rows, the empty view shows and load-more is turned off, so only
                            // refresh can reload.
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
                // A network error changes neither the list nor the empty view. It ends the
                // refresh and load-more animations and steps a load-more page index back.
                listView.stopRefresh();
                listView.stopLoadMore();
                if (pageSize > 1) {
                    pageSize--;
                }
            }
        });
        // Queued under TAG, so the application's request queue can find this fragment's requests
        // by that tag.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

}
