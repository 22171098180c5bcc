/*
 * Lets the user pick one entry from a single level of a region or label hierarchy, chosen by the
 * int under EXTRA_TYPE, and returns the picked row's id, name and label id in the result intent.
 * Provinces come from CityListLoader at once. Cities, districts and the three label levels are
 * posted with Volley, and each response refills one of three lists that mData and the adapter
 * share by reference. showTitle must run before the adapter is built, since it assigns mData. A
 * fixed "all" row returns -2, which the loaders turn into an empty parent field when it comes back
 * as EXTRA_ID.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cmcc.andedu_phone.utils.CityListLoader;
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

public class CommonSingleChooseActivity extends BaseActivity {
    /**
     * EXTRA_TYPE selects which level to list, as one of the TYPE_* values. EXTRA_ID carries the
     * parent id that filters it and reads as 0 when absent.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ID = "extra_id";
    /**
     * Result keys: RESULT_ID and RESULT_LABLE_ID hold ints and RESULT_NAME a display string, all
     * set either from the tapped row or from the "all" row.
     */
    public static final String RESULT_ID = "result_id";
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_LABLE_ID = "lable_id";
    /**
     * A type missing from the intent reads as 0, which onCreate treats as invalid and closes at
     * once.
     */
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_AREA = 3;
    public static final int TYPE_SCHOOL = 4;
    public static final int TYPE_GRADE = 5;
    public static final int TYPE_CLASS = 6;
    /**
     * The request codes mirror the TYPE_* values one for one; for example, REQUEST_CITY and
     * TYPE_CITY are both 2.
     */
    public static final int REQUEST_PROVINCE = 1;
    public static final int REQUEST_CITY = 2;
    public static final int REQUEST_AREA = 3;
    public static final int REQUEST_SCHOOL = 4;
    public static final int REQUEST_GRADE = 5;
    public static final int REQUEST_CLASS = 6;
    private MyRecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ItemAdapter adapter;
    private ImageButton imageButtonBack;
    private Button submit;
    /**
     * Points at the same list object the adapter shows, so a click position indexes the visible
     * rows. It is null until showTitle runs.
     */
    private List<Item> mData;
    /**
     * type and parentId are set once in onCreate. A parentId of -2 is the value the "all" row
     * returns.
     */
    private int type = 0;
    private int parentId = 0;
    /**
     * Backing lists filled by the network loaders. itemSchoolList serves the school, grade and
     * class types alike, since a screen shows only one type.
     */
    private List<Item> itemSchoolList = new ArrayList<>();
    private List<Item> itemCitylList = new ArrayList<>();
    private List<Item> itemCountryList = new ArrayList<>();
    /**
     * Row offering "all" instead of a real entry.
     */
    private RelativeLayout mRlAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        parentId = getIntent().getIntExtra(EXTRA_ID, 0);
        LogUtils.e("TAG", "parentId---------" + parentId);
        // Without a valid type there is nothing to list, so the screen closes before any layout is
        // set.
        if (type == 0) {
            finish();
        } else {
            setContentView(R.layout.a2_activity_common_recyclerview);
            AndroidWindow.assistActivity(findViewById(R.id.all_window));
            showTitle();
            smartRefreshLayout = findViewById(R.id.smart_refresh);
            imageButtonBack = findViewById(R.id.title_back);

            mRlAll = findViewById(R.id.rl_all);
            // Bypasses the list: returns -2 as both RESULT_ID and RESULT_LABLE_ID with a fixed
            // name, whatever has loaded.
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
            // Pull-to-refresh is turned off; showTitle starts the only load for this screen.
            smartRefreshLayout.setEnableRefresh(false);
            recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // For network types the list is still empty here; rows appear when the response
            // rebuilds it and calls updateList.
            adapter = new ItemAdapter(mData);
            recyclerView.setAdapter(adapter);
            // Tapping row n reads mData at n, the list on screen. For example, the third row of a
            // loaded city list returns that city's id, its name, and its "code" value as the label
            // id.
            ItemClickSupport.addTo(recyclerView.getRecyclerView()).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, View view, int position) {
                    Item item = mData.get(position);
                    Intent intent = new Intent();
                    LogUtils.e("RESULT_ID", item.getId() + "---" + item.getName() + "---" + item.getLableId());
                    intent.putExtra(RESULT_ID, item.getId());
                    intent.putExtra(RESULT_NAME, item.getName());
                    intent.putExtra(RESULT_LABLE_ID, item.getLableId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Sets the title and the data source for the chosen type. Provinces load synchronously. The
     * other types start a request and point mData at the list that request will refill, so rows
     * appear when the response arrives. A type outside 1 to 6 keeps the generic title and leaves
     * mData unset.
     */
    private void showTitle() {
        String titleName = "选择";
        switch (type) {
            case TYPE_PROVINCE:
                titleName = "选择省份";
                mData = exchange(CityListLoader.getInstance().loadProData(this));
                break;
            case TYPE_CITY:
                titleName = "选择城市";
                loadCityData();
                mData = itemCitylList;
                break;
            case TYPE_AREA:
                titleName = "选择区县";
                loadCountryData();
                mData = itemCountryList;
                break;
            case TYPE_SCHOOL:
                titleName = "选择学段";
                // The school level always asks for parent 6 at label level 1 and ignores EXTRA_ID.
                // Grade uses level 3 and class uses level 2, both filtered by parentId.
                loadData(String.valueOf(6), "1");
                mData = itemSchoolList;
                break;
            case TYPE_GRADE:
                titleName = "选择年级";
                LogUtils.e("TAG", "TYPE_GRADE----" + parentId);
                loadData(String.valueOf(parentId), "3");
                mData = itemSchoolList;
                break;
            case TYPE_CLASS:
                titleName = "选择学科";
                LogUtils.e("TAG", "TYPE_CLASS----" + parentId);
                loadData(String.valueOf(parentId), "2");
                mData = itemSchoolList;
                break;
        }
        setTitleWhite(titleName);
    }

    /**
     * Converts loader beans into rows carrying only id and name, so the label id stays 0. A null
     * input yields an empty list rather than null.
     */
    public List<Item> exchange(List<CityInfoBean> data) {
        List<Item> cityInfoBeans = new ArrayList<>();
        if (data != null) {
            for (CityInfoBean bean : data) {
                Item item = new Item();
                item.setId(Integer.valueOf(bean.getId()));
                item.setName(bean.getName());
                cityInfoBeans.add(item);
            }
        }
        return cityInfoBeans;
    }

    /**
     * Fetches the cities under a fixed provinceId and rebuilds itemCitylList from the "body"
     * array, mapping "id", "name" and "code" to id, name and label id. A "result" of 0 means
     * success. Any other value goes to StatusUtils.handleStatus, and network errors go to
     * handleError.
     */
    private void loadCityData() {
        String url = UrlConsts.getInstance().HB_CITY;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("provinceId", "40");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, param, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int status = response.optInt("result");
                if (status == 0) {
                    JSONArray jsonArray = response.optJSONArray("body");
                    // The list is cleared only after a non-empty body arrives. A missing or empty
                    // body shows the empty message and keeps any rows already present.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        itemCitylList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject subObj = (JSONObject) jsonArray.get(i);
                                Item item = new Item();
                                item.setId(subObj.getInt("id"));
                                item.setName(subObj.getString("name"));
                                item.setLableId(subObj.getInt("code"));
                                itemCitylList.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            adapter.updateList(itemCitylList);
                        }
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }
                } else {
                    StatusUtils.handleStatus(response, CommonSingleChooseActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CommonSingleChooseActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,
                TAG);
    }

    /**
     * Same pattern as loadCityData, but for districts filtered by a cityCode taken from parentId;
     * the results replace itemCountryList.
     */
    private void loadCountryData() {
        String url = UrlConsts.getInstance().HB_COUNTRY;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> param = new HashMap<String, String>();
        // A parentId of -2 is sent as an empty cityCode. Any other value, including 0 when
        // EXTRA_ID is absent, is sent as its decimal text; for example, 5 becomes "5".
        if (parentId == -2) {
            param.put("cityCode", "");
        } else {
            param.put("cityCode", String.valueOf(parentId));
        }
        LogUtils.e("TAG-loadCountryData", "parentId" + parentId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, param, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int status = response.optInt("result");
                if (status == 0) {
                    JSONArray jsonArray = response.optJSONArray("body");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        itemCountryList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject subObj = (JSONObject) jsonArray.get(i);
                                Item item = new Item();
                                item.setId(subObj.getInt("id"));
                                item.setName(subObj.getString("name"));
                                item.setLableId(subObj.getInt("code"));
                                itemCountryList.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            adapter.updateList(itemCountryList);
                        }
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }
                } else {
                    StatusUtils.handleStatus(response, CommonSingleChooseActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CommonSingleChooseActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,
                TAG);
    }

    /**
     * Fetches label rows for one level under a parent, mapping "id", "labelName" and "lableId"
     * into itemSchoolList. labelLevel also picks which empty message appears.
     */
    private void loadData(String parentId, String labelLevel) {
        if (TextUtils.isEmpty(parentId)) {
            return;
        }
        String url = UrlConsts.getInstance().DISCOVER_SELECT_SCHOOL;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> param = new HashMap<String, String>();
        //传-2时，说明为全部，父id要传空字符串
        if (parentId.equals("-2")) {
            param.put("parentId", "");
        } else {
            param.put("parentId", parentId);
        }
        param.put("level", labelLevel);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, param, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int status = response.optInt("result");
                if (status == 0) {
                    JSONArray jsonArray = response.optJSONArray("body");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        itemSchoolList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject subObj = (JSONObject) jsonArray.get(i);
                                Item item = new Item();
                                item.setId(subObj.getInt("id"));
                                item.setName(subObj.getString("labelName"));
                                item.setLableId(subObj.getInt("lableId"));
                                itemSchoolList.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            adapter.updateList(itemSchoolList);
                        }
                    } else {
                        // Level "1" shows a no-school message and "2" a no-subject message.
                        // Anything else, here level "3", shows a no-grade message.
                        if (labelLevel.equals("1")) {
                            recyclerView.showEmpty("暂无学校");
                        } else if (labelLevel.equals("2")) {
                            recyclerView.showEmpty("暂无学科");
                        } else {
                            recyclerView.showEmpty("暂无年级");
                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, CommonSingleChooseActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CommonSingleChooseActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,
                TAG);
    }

    /**
     * Holds a list reference rather than a copy. updateList swaps the reference and redraws
     * everything, so it expects the full list each time.
     */
    class ItemAdapter extends BaseRecycleAdapter {
        private List<Item> list;

        public ItemAdapter(List<Item> list) {
            this.list = list;
        }

        /**
         * The loaders pass the same list object they just rebuilt, which is also mData.
         */
        public void updateList(List<Item> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new ItemViewHolder(LayoutInflater.from(CommonSingleChooseActivity.this).
                    inflate(R.layout.common_adapter_single_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                     int position) {
            // Shows only the name; the id and label id travel only in the click result.
            Item item = list.get(position);
            ((ItemViewHolder) holder).textView.setText(item.getName());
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

    /**
     * Caches the row's text view so binding does not look it up again per row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * A row whose id and lableId go back to the caller and whose name is displayed. lableId stays
     * 0 for provinces, takes "code" for cities and districts, and takes "lableId" for label
     * levels.
     */
    class Item implements Serializable {
        private int id;
        private String name;
        //标签ID
        private int lableId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLableId() {
            return lableId;
        }

        public void setLableId(int lableId) {
            this.lableId = lableId;
        }
    }
}
