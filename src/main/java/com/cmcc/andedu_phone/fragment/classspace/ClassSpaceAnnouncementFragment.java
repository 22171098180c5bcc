/*
 * Shows a class's announcements in a paged pull-to-refresh list and opens an announcement's detail
 * when it is tapped. getAnnouncementList posts the user id, class id, page size and pageIndex, and
 * handles the reply using whatever pageIndex holds when it arrives. Refresh, onResume (when
 * visible) and class-change events reset pageIndex to 1. Load-more increments it, and a network
 * error steps it back. Page-1 replies replace the list and later pages are appended; class changes
 * arrive over EventBus only between onStart and onStop.
 */
package com.cmcc.andedu_phone.fragment.classspace;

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
import com.cmcc.andedu_phone.activity.home.announcement.AnnouncementDetailActivity;
import com.cmcc.andedu_phone.adapter.home.AnnouncementAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.Announcement;
import com.cmcc.andedu_phone.bean.home.ChangeClassEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassSpaceAnnouncementFragment extends BasePagerFragment {

    /**
     * Used as the Volley request tag.
     */
    private static String TAG = ClassSpaceAnnouncementFragment.class.getSimpleName();
    private XListView listview;
    private AnnouncementAdapter announcementAdapter;
    private List<Announcement> announcementList;
    private UserInfo userInfo;
    private LinearLayout notContent;    //无内容
    /**
     * 1-based page shared by the listeners and the reply handler, which reads it when the reply
     * arrives, not when the request was sent.
     */
    private int pageIndex = 1;
    private int lastId = 0;

    private long classId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "classId" key must match the one written by newInstance.
            classId = bundle.getLong("classId");
        }
    }

    public static ClassSpaceAnnouncementFragment newInstance(long classId) {
        Bundle bundle = new Bundle();
        bundle.putLong("classId", classId);
        ClassSpaceAnnouncementFragment fragment = new ClassSpaceAnnouncementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_announcement, container, false);
        // Read once when the view is created; if it is null, getAnnouncementList still posts, but
        // with an empty parameter map.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initView(view);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);         //订阅事件
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void initView(View view) {
        announcementList = new ArrayList<Announcement>();
        listview = (XListView) view.findViewById(R.id.announcement_list);
        notContent = (LinearLayout) view.findViewById(R.id.no_content);
        announcementAdapter = new AnnouncementAdapter(getActivity(), announcementList);
        listview.setAdapter(announcementAdapter);
        // Load-more stays off until a reply returns a full page.
        listview.setPullLoadEnable(false);
        listview.setOnItemClickListener(detailOnClick);

        listview.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                lastId = 0;
                /***拉取最新数据**/
                pageIndex = 1;
                getAnnouncementList();
            }

            @Override
            public void onLoadMore() {// 拉取更多信息
                // pageIndex is incremented before the request; the error handler steps it back if
                // the request fails.
                pageIndex ++;
                getAnnouncementList();
            }
        });
    }


    OnSingleItemClickListener detailOnClick = new OnSingleItemClickListener() {

        @Override
        public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // The header row takes position 0, so position - 1 indexes announcementList.
            intent.putExtra("id", announcementList.get(position - 1).getId());
            intent.putExtra("status", announcementList.get(position - 1).getStatus());
            intent.setClass(mActivity, AnnouncementDetailActivity.class);
            startActivity(intent);
        }

    };

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 only while the fragment is the visible page.
        if (getUserVisibleHint()) {
            pageIndex = 1;
            getAnnouncementList();
        }

    }

    private void getAnnouncementList() {
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", "" + userInfo.getUserId());
            params.put("classId", "" + classId);
            params.put("pageSize", "" + 20);
            params.put("page", "" + pageIndex);

        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/"
                        + Consts.SERVER_GET_ANNOUNCEMENT,
                Request.Method.POST, params,
                false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Both animations stop for any reply, whatever its result.
                listview.stopRefresh();
                listview.stopLoadMore();
                LogUtils.d("公告=" + response);
                String desc = response.optString("desc");
                if (response.optInt("result") == 0) {
                    // Page 1 clears the list before the new items are appended.
                    if (pageIndex == 1) {
                        announcementList.clear();
                        announcementAdapter.notifyDataSetChanged();
                    }
                    JSONObject jsonBody = response.optJSONObject("body");
                    JSONArray array = jsonBody.optJSONArray("announcementlist");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                Announcement announcement = Announcement.parseFromJson(array.getJSONObject(i));
                                announcementList.add(announcement);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Compares the size of the page just received with Consts.PAGE_SIZE.
                        if (array.length() == Consts.PAGE_SIZE) {
                            listview.setPullLoadEnable(true);
                        } else {
                            listview.setPullLoadEnable(false);
                        }
                        // Switches between the list and the no-content view depending on the total
                        // loaded so far.
                        if (announcementList.size() > 0) {
                            listview.setVisibility(View.VISIBLE);
                            notContent.setVisibility(View.GONE);
                        } else {
                            listview.setVisibility(View.GONE);
                            notContent.setVisibility(View.VISIBLE);
                        }

                        announcementAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero result shows the server's desc as a toast.
                    ToastUtils.showToast(mActivity,desc);
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors end the refresh and load-more animations; the list is kept.
                listview.stopRefresh();
                listview.stopLoadMore();
                // Only pages above 1 are stepped back, so the next load-more retries the same
                // page. Example: a load-more from 2 to 3 fails, and pageIndex returns to 2.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
        // 设置Tag标签
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeClassEvent event) {

        // Switches to the new class and reloads its first page.
        classId = event.getClassId();

        lastId = 0;
        /***拉取最新数据**/
        pageIndex = 1;
        getAnnouncementList();
    }



}
