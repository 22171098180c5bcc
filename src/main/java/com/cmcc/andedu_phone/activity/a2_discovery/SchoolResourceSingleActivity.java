/*
 * Shows a single-choice list and returns the tapped entry to the caller through setResult.
 * onCreate reads the type extra, and showTitle picks the data. Type 1 points mData at the province
 * list and starts a POST request whose callback fills that same list. Type 2 points mData at a
 * fixed list of three school stages built at the end of onCreate. Because mData, the adapter's
 * list and the filled list are one object, the click handler and the adapter always see the same
 * entries. Tapping an entry or the "all" row puts id, name and code extras into the result intent
 * and finishes.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.CityInfoBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolResourceSingleActivity extends BaseActivity {
    /**
     * Intent extra keys read in onCreate; a missing type (default 0) closes the screen at once.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ID = "extra_id";

    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;

    /**
     * Extra keys of the result intent, under which the caller reads the chosen entry's id, name
     * and code.
     */
    public static final String RESULT_ID = "result_id";
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_LABLE_ID = "lable_id";

    public static final int REQUEST_PROVINCE = 1;
    public static final int REQUEST_CITY = 2;

    private ImageButton imageButtonBack;

    private Button submit;
    private SmartRefreshLayout smartRefreshLayout;
    private MyRecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Entries behind both the adapter and the click handler. showTitle sets this to one of the two
     * lists below, so it must be assigned before the adapter is created.
     */
    private List<Item> mData;
    private RelativeLayout mRlAll;

    /**
     * Which list to show, taken from EXTRA_TYPE; 0 means no type was given.
     */
    private int type = 0;

    //上级地区id
    private String parentId = "";

    /**
     * Filled by the loadProvinceData callback and cleared before each fill, so a repeated response
     * does not duplicate entries.
     */
    private List<Item> itemProvinceList = new ArrayList<>();
    private List<Item> itemSchoollList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        parentId = getIntent().getStringExtra(EXTRA_ID);

        LogUtils.e("TAG", "parentId---------" + parentId);

        // Without a type there is no list to show, so the screen closes before any layout is set.
        if (type == 0) {
            finish();
            return;
        }
        setContentView(R.layout.a2_activity_online_course_recyclerview);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        // showTitle must run before the adapter is built below, because it sets mData, which is
        // the list the adapter is given.
        showTitle();

        smartRefreshLayout = findViewById(R.id.smart_refresh);
        imageButtonBack = findViewById(R.id.title_back);
        mRlAll = findViewById(R.id.rl_all);
        // The "all" row returns the fixed marker -2 as both id and label id, with the name "全部"
        // (all).
        mRlAll.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(RESULT_ID, -2);
            intent.putExtra(RESULT_NAME, "全部");
            intent.putExtra(RESULT_LABLE_ID, -2);

            setResult(RESULT_OK, intent);
            finish();
        });
        imageButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh is turned off, so the list is loaded only through showTitle.
        smartRefreshLayout.setEnableRefresh(false);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemAdapter(mData);
        recyclerView.setAdapter(adapter);
        // The click support is attached to the inner RecyclerView returned by getRecyclerView. The
        // clicked position indexes mData directly, which matches the adapter's rows because both
        // share one list.
        ItemClickSupport.addTo(recyclerView.getRecyclerView())
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, View view, int position) {
                        Item item = mData.get(position);

                        Intent intent = new Intent();
                        LogUtils.e("RESULT_ID", item.id + "---" + item.name + "---" + item.code);
                        // Id and code are Strings here, so the caller receives String extras under
                        // these keys.
                        intent.putExtra(RESULT_ID, item.id);
                        intent.putExtra(RESULT_NAME, item.name);
                        intent.putExtra(RESULT_LABLE_ID, item.code);

                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

        //学段数据
        Item item = new Item();
        // These are added after the adapter was created. The adapter shares this list instance
        // through mData, so the three stages appear when the list is first laid out. Only the
        // first stage gets a code, so choosing either of the others returns a null label id.
        item.setId("1");
        item.setName("小学");
        item.setCode("1");
        Item item2 = new Item();
        item2.setId("2");
        item2.setName("初中");
        Item item3 = new Item();
        item3.setId("3");
        item3.setName("高中");
        itemSchoollList.add(item);
        itemSchoollList.add(item2);
        itemSchoollList.add(item3);
    }

    /**
     * Picks the list and title for the type. For TYPE_PROVINCE it also starts the network load,
     * whose callback is delivered later on the main thread, after onCreate has built the adapter.
     * Any other type leaves the title as "选择" (choose).
     */
    private void showTitle() {
        String title = "选择";
        switch (type) {
            case TYPE_PROVINCE: {
                loadProvinceData();
                mData = itemProvinceList;
                title = "选择省份";

                break;
            }
            case TYPE_CITY: {
                mData = itemSchoollList;
                title = "选择学段";
                break;
            }
        }
        setTitleWhite(title);
    }

    /**
     * Converts city beans into items that carry only id and name, leaving code null. A null input
     * gives an empty list rather than null.
     */
    public List<Item> exchange(List<CityInfoBean> datas) {
        List<Item> list = new ArrayList<>();
        if (datas != null) {
            for (CityInfoBean cinfo : datas) {
                Item item = new Item();
                item.id = cinfo.getId();
                item.name = cinfo.getName();
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Posts an empty parameter map to the province endpoint. A progress dialog stays up until
     * either the response or the error listener closes it.
     */
    private void loadProvinceData() {
        String url = UrlConsts.getInstance().SCHOOL_RESOURCE_PROVINCE;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");

        HashMap<String, String> params = new HashMap<String, String>();
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.e("TAG", jsonObject.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                // A result of 0 means success. Any other value sends the whole response to
                // StatusUtils.handleStatus.
                int result = jsonObject.optInt("result");
                JSONObject bodyObject = null;
                if (result == 0) {
                    bodyObject = jsonObject.optJSONObject("body");
                    if (bodyObject != null) {

                        // Cleared in place rather than replaced, because mData and the adapter
                        // hold this same list object.
                        itemProvinceList.clear();
                        JSONArray array = bodyObject.optJSONArray("areaList");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                    // getString throws JSONException when areaId, areaName or
                                    // areaCode is missing. Such an entry is skipped before it is
                                    // added, and the rest still load. For example, three entries
                                    // where the second lacks areaCode yield two items.
                                    JSONObject obj = (JSONObject) array.get(i);
                                    Item item = new Item();
                                    item.id = obj.getString("areaId");
                                    item.name = obj.getString("areaName");
                                    item.code = obj.getString("areaCode");
                                    itemProvinceList.add(item);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Hands the adapter the shared list and calls
                                // notifyDataSetChanged, so the new rows are drawn.
                                adapter.updateList(itemProvinceList);
                            }

                        }

                    } else {
                        // Only a missing body shows the empty message. An empty or absent areaList
                        // leaves the list as it was after clearing.
                        recyclerView.showEmpty("暂无数据");
                    }
                } else {
                    StatusUtils.handleStatus(jsonObject, SchoolResourceSingleActivity.this);
                }

                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failures go to StatusUtils.handleError, and the dialog is closed here as
                // well, just as on the success path.
                StatusUtils.handleError(volleyError, SchoolResourceSingleActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });

        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    /**
     * One row of the list. Its name is shown, its id is returned as the result id, and its code is
     * returned as the label id.
     */
    class Item implements Serializable {
        private String id;
        private String name;
        private String code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.item_text);
        }
    }

    /**
     * Draws each Item's name in common_adapter_single_item. Its list is the same object as mData,
     * including after updateList, which is passed that same province list.
     */
    class ItemAdapter extends BaseRecycleAdapter {
        private List<Item> list;

        public ItemAdapter(List<Item> data) {
            list = data;
        }

        public void updateList(List<Item> data) {
            list = data;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(SchoolResourceSingleActivity.this).inflate(R.layout.common_adapter_single_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Item item = list.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.textView.setText(item.name);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }
}
