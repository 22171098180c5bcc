/*
 * Shows a single-choice list screen and hands the tapped entry back to the caller as an activity
 * result. The launching Intent supplies an integer type that decides which list is shown. onCreate
 * reads the type and a parent id. showTitle then picks the title, points mData at one of the
 * per-type lists and starts a Volley POST, and only after that is the adapter built over mData.
 * Each load callback refills that same list object and pushes it into the adapter, so mData and
 * the adapter keep sharing one list and tapped positions match the shown rows. Tapping a row or
 * the "all" header sets RESULT_OK with id, name and code extras and finishes.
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
 * 在线课程搜索---其他类别选择
 */

public class OnlineCourseSingleActivity extends BaseActivity{

    /**
     * Intent extra keys read in onCreate. EXTRA_TYPE selects the list, and a 0 or absent value
     * closes the screen. EXTRA_ID supplies the parent id sent by the city and area requests.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ID = "extra_id";
    /**
     * Result extra keys written on selection. RESULT_LABLE_ID carries the item's code, which is
     * null for rows built from the label-list response.
     */
    public static final String RESULT_ID = "result_id";
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_LABLE_ID = "lable_id";
    /**
     * List kinds accepted in EXTRA_TYPE; showTitle has a branch for each of 1 through 6 and none
     * for any other value.
     */
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_AREA = 3;
    /**
     * Each REQUEST_* value equals the TYPE_* value with the same suffix; for example, REQUEST_CITY
     * and TYPE_CITY are both 2.
     */
    public static final int REQUEST_PROVINCE = 1;
    public static final int REQUEST_CITY = 2;
    public static final int REQUEST_AREA = 3;
    public static final int TYPE_SCHOOL= 4;
    public static final int TYPE_GRADE = 5;
    public static final int TYPE_CLASS = 6;
    public static final int REQUEST_SCHOOL = 4;
    public static final int REQUEST_GRADE = 5;
    public static final int REQUEST_CLASS = 6;
    private ItemAdapter adapter;
    /**
     * Rows behind item clicks. After showTitle this is the same list object handed to the adapter
     * and later refilled by the load callback, which keeps click positions in step with what is
     * displayed.
     */
    private List<Item> mData;
    private MyRecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageButton imageButtonBack;
    /**
     * 0 means no type was supplied, and onCreate finishes immediately in that case.
     */
    private int type = 0;
    private Button submit;
    /**
     * Overwritten in onCreate by getStringExtra, which yields null when EXTRA_ID is absent. It is
     * sent as provinceId by the city loader and as cityId by the area loader.
     */
    private String parentId = "";
    /**
     * One buffer per list kind. Types 4, 5 and 6 all share itemSchoolList, so they must never be
     * filled at the same time on one screen.
     */
    private List<Item> itemSchoolList=new ArrayList<>();
    private List<Item> itemCitylList=new ArrayList<>();
    private List<Item> itemProviceList=new ArrayList<>();
    private List<Item> itemCountryList=new ArrayList<>();
    private List<Item> itemSubjectList= new ArrayList<>();
    private List<Item> itemGradeList= new ArrayList<>();
    private RelativeLayout mRlAll;


    /**
     * Reads the launch extras, bails out on a missing type, then builds the screen. showTitle must
     * run before the adapter is created because it assigns mData. The replies it requests arrive
     * later on the main thread, by which time the adapter exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        parentId = getIntent().getStringExtra(EXTRA_ID);
        LogUtils.e("TAG","parentId---------"+parentId);
        // Without a type, no branch of showTitle assigns mData, so the screen closes before any
        // layout or request work.
        if (type == 0) {
            finish();
            return;
        }

        setContentView(R.layout.a2_activity_online_course_recyclerview);
        AndroidWindow.assistActivity(this.findViewById(R.id.all_window));
        // Besides setting the title, this assigns mData and fires the request for the chosen type.
        showTitle();

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        imageButtonBack = (ImageButton) findViewById(R.id.title_back);
        mRlAll = (RelativeLayout) findViewById(R.id.rl_all);
        // The "all" row returns -2 for both RESULT_ID and RESULT_LABLE_ID as int extras. Item taps
        // put String extras under the same keys, so the receiver must read each case with the
        // matching getter.
        mRlAll.setOnClickListener((view)-> {
            // send to previous activity
            Intent intent = new Intent();
            intent.putExtra(RESULT_ID, -2);
            intent.putExtra(RESULT_NAME, "全部");
            intent.putExtra(RESULT_LABLE_ID, -2);
            setResult(RESULT_OK, intent);
            finish();
        });

        imageButtonBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        // Pull-to-refresh is off; each screen instance loads its list once, from showTitle.
        smartRefreshLayout.setEnableRefresh(false);

        recyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mData was set by showTitle. For types 1–6 it is one of the initialised lists, which
        // stays empty until the response arrives.
        adapter = new ItemAdapter(mData);
        recyclerView.setAdapter(adapter);
        ItemClickSupport.addTo(recyclerView.getRecyclerView()).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, View view, int position) {
                // position indexes mData, which is the same object the adapter renders, so the
                // tapped row and the returned item agree.
                Item item = mData.get(position);
                Intent intent = new Intent();
                LogUtils.e("RESULT_ID",item.getId()+"---"+item.getName()+"---"+item.getCode());
                intent.putExtra(RESULT_ID, item.getId());
                intent.putExtra(RESULT_NAME, item.getName());
                // getCode is null for label-list rows, so this extra can be a null String.
                intent.putExtra(RESULT_LABLE_ID, item.getCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Maps type to a title and a loader; an unknown type keeps the generic title and leaves mData
     * unassigned. The title strings, not the constant names, show what each label type lists:
     * TYPE_SCHOOL shows 选择年级, TYPE_GRADE 选择教材版本 and TYPE_CLASS 选择学科.
     */
    private void showTitle() {
        String titleString = "选择";
        switch (type) {
            case TYPE_PROVINCE:
                titleString = "选择省份";
                mData = exchange(CityListLoader.getInstance().loadProData(this));
                loadProvinceData();
                // mData ends up as itemProviceList, the list the province callback fills, so this
                // is the reference the adapter and click handler use.
                mData=itemProviceList;
                break;
            case TYPE_CITY:
                titleString = "选择城市";
                loadCityData();
                mData=itemCitylList;
                break;
            case TYPE_AREA:
                titleString = "选择区县";
                loadAreaData();
                mData=itemCountryList;
                break;
            case TYPE_SCHOOL:
                titleString = "选择年级";
                // Types 4, 5 and 6 differ only in the labelType string sent and the title. All
                // three fill itemSchoolList.
                loadShoolData("2");
                mData=itemSchoolList;
                break;
            case TYPE_GRADE:
                LogUtils.e("TAG","TYPE_GRADE----"+parentId);
                titleString = "选择教材版本";
                loadShoolData("4");
                mData=itemSchoolList;
                break;
            case TYPE_CLASS:
                LogUtils.e("TAG","TYPE_CLASS----"+parentId);
                titleString = "选择学科";
                loadShoolData("3");
                mData=itemSchoolList;
                break;
            default:
        }
        setTitleWhite(titleString);
    }

    /**
     * Copies id and name from each CityInfoBean into a new Item and leaves code null. A null input
     * yields an empty list rather than null.
     */
    public List<Item> exchange(List<CityInfoBean> mData) {
        List<Item> data = new ArrayList<>();
        if (null != mData) {
            for (CityInfoBean city : mData) {
                Item item = new Item();
                item.setId(city.getId());
                item.setName(city.getName());
                data.add(item);
            }
        }
        return data;
    }

    /**
     * One selectable row. Every loader sets id and name, but only the province, city and area
     * responses set code.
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

    /**
     * Adapter over a list reference that it does not copy; updateList replaces that reference.
     */
    class ItemAdapter extends BaseRecycleAdapter {

        private List<Item> list;

        public ItemAdapter(List<Item> list) {
            this.list = list;
        }

        /**
         * Swaps the reference and redraws every row. The loaders pass the same object mData holds,
         * so afterwards both still point at the refreshed rows.
         */
        public void updateList(List<Item> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Each row reports a span of 1.
         */
        @Override
        public int onSpan(int position) {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(OnlineCourseSingleActivity.this)
                    .inflate(R.layout.common_adapter_single_item, parent, false));
        }

        /**
         * Only the name is displayed; id and code travel in the result Intent.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Item city = list.get(position);
            ((ItemViewHolder) holder).textView.setText(city.getName());
        }

        /**
         * A null list would throw here, so the adapter relies on mData being non-null when it is
         * constructed.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * Posts to SUBJECT_PROVINCE with a fixed provinceId of "40" rather than parentId. On success
     * it rebuilds itemProviceList from the body array.
     */
    private void loadProvinceData() {
        String url = UrlConsts.getInstance().SUBJECT_PROVINCE;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("provinceId", "40");
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST, map,true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                // optInt returns 0 when "result" is absent, so a reply without that key also
                // counts as success.
                if (response.optInt("result") == 0) {
                    JSONArray res = response.optJSONArray("body");
                    if (res != null && res.length() > 0) {
                        // Clearing happens only when the reply has rows. An empty or missing body
                        // leaves the previous rows in place and shows the empty message instead.
                        itemProviceList.clear();
                        for (int i = 0; i < res.length(); i++) {
                            //遍历json对象的方式
                            try {
                                // getString throws when id, name or code is missing, and the catch
                                // skips that element. So a row lacking code is dropped entirely;
                                // for example, a 5-element body with one such row shows 4.
                                JSONObject jsonObject1 = (JSONObject) res.get(i);
                                Item item = new Item();
                                item.setId(jsonObject1.getString("id"));
                                item.setName(jsonObject1.getString("name"));
                                item.setCode(jsonObject1.getString("code"));
                                itemProviceList.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Runs inside the loop, so the adapter redraws once per element; the
                            // last call leaves it showing the full list.
                            adapter.updateList(itemProviceList);
                        }

                    } else {
                        // showEmpty is a MyRecyclerView call; the backing list is not touched
                        // here.
                        recyclerView.showEmpty("暂无数据");
                    }
                } else {
                    // A nonzero result is handed, with the whole response, to StatusUtils along
                    // with this activity.
                    StatusUtils.handleStatus(response, OnlineCourseSingleActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or parse failures go to StatusUtils; the list stays as it was.
                StatusUtils.handleError(error, OnlineCourseSingleActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Queued on the application-wide request queue, tagged with TAG.
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }


    /**
     * Same flow as the province loader, but it sends parentId as provinceId and fills
     * itemCitylList. For example, EXTRA_ID "12" posts provinceId=12.
     */
    private void loadCityData() {
        String url = UrlConsts.getInstance().SUBJECT_CITY;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        LogUtils.e("TAG--","parentId"+parentId);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("provinceId", parentId);
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST, map,true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    JSONArray res = response.optJSONArray("body");
                    if (res != null && res.length() > 0) {
                        itemCitylList.clear();
                        for (int i = 0; i < res.length(); i++) {
                            //遍历json对象的方式
                            try {
                                JSONObject jsonObject1 = (JSONObject) res.get(i);
                                Item item = new Item();
                                item.setId(jsonObject1.getString("id"));
                                item.setName(jsonObject1.getString("name"));
                                item.setCode(jsonObject1.getString("code"));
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
                    StatusUtils.handleStatus(response, OnlineCourseSingleActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, OnlineCourseSingleActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    /**
     * Same flow again: it sends parentId under the key cityId and fills itemCountryList.
     */
    private void loadAreaData() {
        String url = UrlConsts.getInstance().SUBJECT_AREA;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("cityId", parentId);
        LogUtils.e("TAG-loadCountryData", "parentId"+parentId);
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST, map,true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    JSONArray res = response.optJSONArray("body");
                    if (res != null && res.length() > 0) {
                        itemCountryList.clear();
                        for (int i = 0; i < res.length(); i++) {
                            //遍历json对象的方式
                            try {
                                JSONObject jsonObject1 = (JSONObject) res.get(i);
                                Item item = new Item();
                                item.setId(jsonObject1.getString("id"));
                                item.setName(jsonObject1.getString("name"));
                                item.setCode(jsonObject1.getString("code"));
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
                    StatusUtils.handleStatus(response, OnlineCourseSingleActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, OnlineCourseSingleActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }


    /**
     * Shared loader for the three label types. It posts labelType to SUBJECT_LABEL_LIST and fills
     * itemSchoolList with id and name only.
     */
    private void loadShoolData(String labelType) {
        String url = UrlConsts.getInstance().SUBJECT_LABEL_LIST;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("labelType", labelType);
        LogUtils.e("TAG-loadCountryData", "labelType"+labelType);
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST, map,true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                // Unlike the region loaders, success is read from "code", not "result". optInt
                // also yields 0 when "code" is absent.
                if (response.optInt("code") == 0) {
                    JSONArray res = response.optJSONArray("body");
                    if (res != null && res.length() > 0) {
                        itemSchoolList.clear();
                        for (int i = 0; i < res.length(); i++) {
                            //遍历json对象的方式
                            try {
                                JSONObject jsonObject1 = (JSONObject) res.get(i);
                                Item item = new Item();
                                item.setId(jsonObject1.getString("id"));
                                item.setName(jsonObject1.getString("name"));
                                // No code is read here, so these rows return a null
                                // RESULT_LABLE_ID, and only a missing id or name makes the catch
                                // drop a row.
                                itemSchoolList.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Redraws once per element, as in the other loaders; mData already
                            // points at itemSchoolList, so clicks match.
                            adapter.updateList(itemSchoolList);
                        }

                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }
                } else {
                    StatusUtils.handleStatus(response, OnlineCourseSingleActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, OnlineCourseSingleActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

}
