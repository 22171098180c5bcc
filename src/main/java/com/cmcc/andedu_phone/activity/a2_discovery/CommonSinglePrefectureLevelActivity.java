/*
 * Shows a one-level pick list and returns the chosen entry to the caller through setResult. The
 * type extra chooses the source. Provinces come from CityListLoader at once. Cities, districts,
 * stages, grades and subjects are fetched by POST through Volley and parsed into one of three item
 * lists. showTitle both sets the title and starts the load, and it points mData at the same list
 * object the loader later fills, so the adapter and the click handler read the same entries. A tap
 * on a row, or on the all row with its -2 values, ends the activity with RESULT_OK and the id,
 * name and label id extras.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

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

/**
 * description: 通用单级选择页
 */
public class CommonSinglePrefectureLevelActivity extends BaseActivity {

    private MyRecyclerView recyclerView;
    private ImageButton imageButtonBack;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Created only after showTitle has started any request; the response listeners reach it only
     * when the reply is delivered later on the main thread.
     */
    private ItemAdapter adapter;
    /**
     * Read from EXTRA_TYPE; 0 means no type was passed, and the page then closes at once.
     */
    private int type = 0;
    /**
     * Parent filter read from EXTRA_ID; -2, the value the all row returns, is sent as an empty
     * filter by loadCountryData and loadData.
     */
    private int parentId = 0;

    /**
     * Shared by the stage, grade and subject types; loadData clears and refills this same object
     * in place rather than replacing it.
     */
    private List<Item> itemSchoolList = new ArrayList<>();
    private List<Item> itemCitylList = new ArrayList<>();
    private List<Item> itemCountryList = new ArrayList<>();

    /**
     * Points at the list the current type displays, and it must stay the very object its loader
     * fills, or a click would index a list other than the one on screen.
     */
    private List<Item> mData;
    private RelativeLayout mRlAll;
    private Button submit;


    /**
     * Keys of the extras put into the result intent.
     */
    public static final String RESULT_ID = "result_id";
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_LABLE_ID = "lable_id";
    /**
     * Keys the caller uses to pass the list type and the parent id.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ID = "extra_id";

    /**
     * 省
     */
    public static final int TYPE_PROVINCE = 1;
    /**
     * Each REQUEST_ constant shares its number with the matching TYPE_ constant.
     */
    public static final int REQUEST_PROVINCE = 1;
    /**
     * 市
     */
    public static final int TYPE_CITY = 2;
    public static final int REQUEST_CITY = 2;
    /**
     * 区
     */
    public static final int TYPE_AREA = 3;
    public static final int REQUEST_AREA = 3;
    /**
     * 学校
     */
    public static final int TYPE_SCHOOL = 4;
    public static final int REQUEST_SCHOOL = 4;
    /**
     * 年级
     */
    public static final int TYPE_GRADE = 5;
    public static final int REQUEST_GRADE = 5;
    /**
     * 学科
     */
    public static final int TYPE_CLASS = 6;
    public static final int REQUEST_CLASS = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before the base class's onCreate runs.
        setSupportSwipeBack(false);

        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        parentId = getIntent().getIntExtra(EXTRA_ID, 0);
        LogUtils.e("TAG","parentId---------" + parentId);
        // With no type there is nothing to show, so the activity finishes before any layout is set
        // or any request is sent.
        if (type == 0) {
            finish();
        } else {
            setContentView(R.layout.a2_activity_common_recyclerview);
            AndroidWindow.assistActivity(findViewById(R.id.all_window));
            // Must run before the adapter is built below, because it assigns the mData that the
            // adapter wraps.
            showTitle();

            smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
            imageButtonBack = (ImageButton) findViewById(R.id.title_back);
            mRlAll = (RelativeLayout) findViewById(R.id.rl_all);
            // The all row returns -2 for both id and label id, with the name 全部; the loaders here
            // read -2 as no filter.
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
            // Pull to refresh is off, so the data loads once per launch.
            smartRefreshLayout.setEnableRefresh(false);
            recyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ItemAdapter(mData);
            recyclerView.setAdapter(adapter);

            ItemClickSupport.addTo(recyclerView.getRecyclerView()).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, View view, int position) {


                    // position indexes mData, which is the same list the adapter binds, so the
                    // tapped row and the returned entry match.
                    Item item = mData.get(position);
                    Intent intent = new Intent();
                    LogUtils.e("RESULT_ID", item.id + "---" + item.name + "---" + item.lableId);
                    intent.putExtra(RESULT_ID, item.id);
                    intent.putExtra(RESULT_NAME, item.name);
                    intent.putExtra(RESULT_LABLE_ID, item.lableId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }


    }

    /**
     * Picks the title and the data source for type and starts any network load. The call returns
     * before the reply arrives, so for fetched types mData is empty at first and is filled when
     * the response lands. For example, TYPE_GRADE with parentId -2 posts an empty parentId and
     * level 3 and then shows itemSchoolList.
     */
    private void showTitle() {
        String title = "选择";
        switch (type) {
            case TYPE_PROVINCE:
                title = "选择省份";
                // Provinces are returned directly by CityListLoader, so this type shows no
                // progress dialog.
                mData = exchange(CityListLoader.getInstance().loadProData(CommonSinglePrefectureLevelActivity.this));
                break;

            case TYPE_CITY:
                title = "选择城市";
                loadCityData();
                mData = itemCitylList;
                break;
            case TYPE_AREA:
                title = "选择区县";
                loadCountryData();
                mData = itemCountryList;
                break;
            case TYPE_SCHOOL:
                title = "选择学段";
                // The stage list is requested with a fixed parent of 6 and level 1.
                loadData(String.valueOf(6), "1");
                mData = itemSchoolList;
                break;
            case TYPE_GRADE:
                LogUtils.e("TAG","TYPE_GRADE----" + parentId);
                title = "选择年级";
                loadData(String.valueOf(parentId), "3");
                mData = itemSchoolList;
                break;
            case TYPE_CLASS:
                LogUtils.e("TAG","TYPE_CLASS----" + parentId);
                title = "选择学科";
                loadData(String.valueOf(parentId), "2");
                mData = itemSchoolList;
                break;
        }
        setTitleWhite(title);
    }

    /**
     * Converts the loaded city beans into Items by parsing each bean's id as an integer; lableId
     * stays 0. A null input gives an empty list, so the province adapter gets a list in that case
     * too.
     */
    public List<Item> exchange(List<CityInfoBean> cityInfoBeanList) {

        List<Item> lists = new ArrayList<Item>();

        if (cityInfoBeanList != null) {
            for (CityInfoBean cityInfoBean : cityInfoBeanList) {
                Item item = new Item();
                item.setId(Integer.valueOf(cityInfoBean.getId()));
                item.setName(cityInfoBean.getName());

                lists.add(item);
            }

        }
        return lists;
    }

    /**
     * Fetches cities with no parameters and refills itemCitylList in place. A result other than 0
     * goes to StatusUtils.handleStatus, and a failed request goes to handleError; both paths close
     * the progress dialog.
     */
    private void loadCityData() {
        String url = UrlConsts.getInstance().HB_CITY;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int result = response.optInt("result");
                if (result == 0) {
                    JSONArray infoJsonArray = response.optJSONArray("body");
                    // An absent or empty body shows the empty text, and the list is cleared only
                    // once a non-empty body arrives, so earlier entries stay when a reply has
                    // none.
                    if (infoJsonArray != null && infoJsonArray.length() > 0) {
                        itemCitylList.clear();
                        // 移除之前已添加的item
                        for (int i = 0; i < infoJsonArray.length(); i++) {
                            // An element missing an int id, a name or an int code throws before it
                            // is added, so it is logged and skipped while the rest are still
                            // added.
                            try {
                                JSONObject jsonObject = (JSONObject) infoJsonArray.get(i);
                                Item item = new Item();
                                item.setId(jsonObject.getInt("id"));
                                item.setName(jsonObject.getString("name"));
                                // The server's code becomes lableId, which the caller receives as
                                // RESULT_LABLE_ID.
                                item.setLableId(jsonObject.getInt("code"));

                                itemCitylList.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Runs after every element; because it passes the same list each time,
                            // the last call leaves the adapter showing all parsed rows.
                            adapter.updateList(itemCitylList);
                        }
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }
                } else {
                    StatusUtils.handleStatus(response, CommonSinglePrefectureLevelActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CommonSinglePrefectureLevelActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Works like loadCityData but for districts, filtered by a cityCode taken from parentId, and
     * refills itemCountryList.
     */
    private void loadCountryData() {
        String url = UrlConsts.getInstance().HB_COUNTRY;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<>();

        // -2 means all cities and is sent as an empty cityCode.
        if (parentId == -2) {
            params.put("cityCode", "");
        } else {
            params.put("cityCode", String.valueOf(parentId));
        }
        LogUtils.e("TAG-loadCountryData", "parentId" + parentId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int result = response.optInt("result");
                if (result == 0) {
                    JSONArray infoJsonArray = response.optJSONArray("body");
                    if (infoJsonArray != null && infoJsonArray.length() > 0) {
                        itemCountryList.clear();
                        // 移除之前已添加的item
                        for (int i = 0; i < infoJsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = (JSONObject) infoJsonArray.get(i);
                                Item item = new Item();
                                item.setId(jsonObject.getInt("id"));
                                item.setName(jsonObject.getString("name"));
                                item.setLableId(jsonObject.getInt("code"));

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
                    StatusUtils.handleStatus(response, CommonSinglePrefectureLevelActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CommonSinglePrefectureLevelActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Fetches stage, grade or subject labels under parentId at the given level into
     * itemSchoolList. An empty parentId stops before any dialog or request.
     */
    private void loadData(String parentId, String level) {
        if (TextUtils.isEmpty(parentId)) {
            return;
        }
        String url = UrlConsts.getInstance().DISCOVER_SELECT_SCHOOL;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<>();
        // -2 is sent as an empty parentId. For example, TYPE_SUBJECT after the all choice posts an
        // empty parentId with level 2.
        if (parentId.equals("-2")) {
            params.put("parentId", "");
        } else {
            params.put("parentId", parentId);
        }

        params.put("level", level);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int result = response.optInt("result");
                if (result == 0) {
                    JSONArray infoJsonArray = response.optJSONArray("body");
                    if (infoJsonArray != null && infoJsonArray.length() > 0) {
                        itemSchoolList.clear();
                        // 移除之前已添加的item
                        for (int i = 0; i < infoJsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = (JSONObject) infoJsonArray.get(i);
                                Item item = new Item();
                                item.setId(jsonObject.getInt("id"));
                                // Here the name comes from labelName and lableId from lableId,
                                // unlike the region loaders, which use name and code.
                                item.setName(jsonObject.getString("labelName"));
                                item.setLableId(jsonObject.getInt("lableId"));

                                itemSchoolList.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            adapter.updateList(itemSchoolList);
                        }
                    } else {
                        // The empty text follows level: 1 gives the school text, 2 gives the
                        // subject text, and any other level gives the grade text.
                        if (level.equals("1")) {
                            recyclerView.showEmpty("暂无学校");
                        } else if (level.equals("2")) {
                            recyclerView.showEmpty("暂无学科");
                        } else {
                            recyclerView.showEmpty("暂无年级");
                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, CommonSinglePrefectureLevelActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CommonSinglePrefectureLevelActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Holds the single text view of a row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * Keeps the list reference it is given and reads from it on each bind, so changes made to that
     * list show once notifyDataSetChanged runs.
     */
    class ItemAdapter extends BaseRecycleAdapter {

        private List<Item> list;

        public ItemAdapter(List<Item> list) {
            this.list = list;
        }

        /**
         * Swaps the backing list and redraws every row.
         */
        public void updateList(List<Item> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(CommonSinglePrefectureLevelActivity.this).inflate(R.layout.common_adapter_single_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Shows only the name; the id and label id are read only when the row is clicked.
            Item item = list.get(position);
            ((ItemViewHolder) holder).textView.setText(item.name);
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
     * One selectable entry. The outer class reads its private fields directly, which a nested
     * class allows.
     */
    class Item implements Serializable {
        private int id;
        private String name;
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
