/*
 * Lists the signed-in account's children and links each one to MyChildActivity. onCreate calls
 * autoRefresh, which fires the refresh listener and so fetchData. A successful response refills
 * the childList shared with ChildrenAdapter, persists it, and records the limit and childCount
 * that gate the add button. Tapping a row opens the detail screen with that child's id, and the
 * add button opens add mode. The activity registers on EventBus, reloads on event type 3 (posted
 * by MyChildActivity after save or delete), and unregisters in onDestroy.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_mine.ChildrenAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyChildrenActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout layoutData;
    private LinearLayout layoutNoData;
    private SmartRefreshLayout smartRefreshLayout;
    private MyRecyclerView recyclerView;
    private ChildrenAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so fetchData clears and refills it in place
     * instead of replacing it.
     */
    private List<Child> childList;
    /**
     * Cap on children from the server. 0 means the add button checks no cap.
     */
    private int limit;
    private int childCount;
    private ImageButton ibAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_my_children);
        setTitleWhite("我的孩子");
        ibAdd = findViewById(R.id.common_title_right_btn);
        ibAdd.setVisibility(View.VISIBLE);
        ibAdd.setImageResource(R.drawable.create_album);
        ibAdd.setOnClickListener(this);
        layoutData = (RelativeLayout) findViewById(R.id.layout_data);
        // Stays hidden until a response shows it.
        layoutData.setVisibility(View.GONE);
        layoutNoData = (LinearLayout) findViewById(R.id.layout_data_empty);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        childList = new ArrayList<>();
        adapter = new ChildrenAdapter(this, childList);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchData();
            }
        });
        // The first load happens here: autoRefresh triggers the listener above, which calls
        // fetchData.
        smartRefreshLayout.autoRefresh();

        ItemClickSupport.addTo(recyclerView.getRecyclerView()).setOnItemClickListener((recyclerView1, v, position) -> {
            Buried.buried("A503","A50300102");
            // position indexes childList, the same list the adapter shows.
            Child child = childList.get(position);
            Intent intent = new Intent(MyChildrenActivity.this, MyChildActivity.class);
            intent.putExtra(MyChildActivity.CHILD_ID, child.getChildId());
            startActivity(intent);
        });
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private void fetchData() {
        Map<String,String> params=new HashMap<>();
        // Without an account, the request goes out with an empty parameter map and no sig.
        if (getCurrentAccount()!=null){
            params.put("userId", String.valueOf(getCurrentAccount().getUserId()));
            params.put("province", String.valueOf(getCurrentAccount().getLoginProvinceId()));
            params.put("role", String.valueOf(getCurrentAccount().getRole()));
            // sig is computed after the other three entries are in the map passed to the signer.
            params.put("sig", ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), params));
        }
        WDStringJsonObjectRequest request=new WDStringJsonObjectRequest(UrlConsts.getInstance().myChildList, com.android.volley.Request.Method.POST, params, true,
                response -> {
                    // Called on success and on error alike, so the refresh spinner always stops.
                    smartRefreshLayout.finishRefresh();
                    // A non-zero result changes neither the list nor limit and childCount.
                    if(response.optInt("result")==0){
                        List<Child> childList1= Child.parseFromJsonListInChildPage(response.optJSONObject("body").optJSONArray("childList"));
                        limit =response.optJSONObject("body").optInt("limit");
                        childCount =response.optJSONObject("body").optInt("childCount");
                        // When the list is missing or empty, the empty view is shown inside the
                        // recycler view while layoutData stays visible. layoutNoData is hidden on
                        // both branches.
                        if(childList1!=null&&childList1.size()>0){
                            layoutData.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);
                            childList.clear();
                            childList.addAll(childList1);
                            recyclerView.showData();
                            // Persists the refreshed list under key_user_child_list through
                            // getSpUtils.
                            getSpUtils().putListData("key_user_child_list", childList);
                            adapter.notifyDataSetChanged();
                        }else {
                            recyclerView.showEmptyView("您还没有添加孩子哦\n点击右上角\"+\"添加自己的孩子",R.mipmap.children_default,this);
                            layoutData.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);

                        }

                    }
                },
                error -> {
                    smartRefreshLayout.finishRefresh();
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * Type 3 reloads the list through autoRefresh; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        switch (event.getEventType()) {
            case 3:
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                Buried.buried("A503","A50300104");
                // childCount is from the last successful fetch. For example, with limit 3, a
                // childCount of 3 shows the over-limit toast, while 2 opens the add screen.
                if(limit!=0){
                    if(childCount>=limit){
                        ToastUtils.showToast(this,"小孩数目已超限");
                        return;
                    }
                }
                // No CHILD_ID extra is set, so MyChildActivity opens in add mode.
                Intent intent = new Intent(MyChildrenActivity.this, MyChildActivity.class);
                this.startActivity(intent);
                break;
        }
    }
}
