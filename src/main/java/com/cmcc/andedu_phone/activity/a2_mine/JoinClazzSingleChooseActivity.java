/*
 * Drives a multi-screen picker for joining a class, where each launch of the activity shows one
 * level (province, city, district, school, grade, class) or a fixed list of kinship roles, chosen
 * by the EXTRA_TYPE value. onCreate reads the level and parent ids. showTitle then fills mData,
 * either locally or by starting a Volley request whose callback refills a shared list and hands it
 * to ItemAdapter. Tapping a row opens this activity again one level deeper with growing
 * comma-joined id and name chains, or at the class level jumps back to JoinClazzActivity with the
 * full chain. The kinship level and the 全部 row instead return a result to the caller, and back
 * navigation returns to JoinClazzActivity with the chain gathered so far.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.CityInfoBean;
import com.cmcc.andedu_phone.bean.mine.MineCityBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CityListLoader;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 加入班级
 */
public class JoinClazzSingleChooseActivity extends BaseActivity {
    /**
     * Request codes, one per selection level, numbered the same as the matching TYPE_ values.
     */
    public static final int REQUEST_PROVINCE = 1;
    public static final int REQUEST_CITY = 2;
    public static final int REQUEST_AREA = 3;
    public static final int REQUEST_SCHOOL = 4;
    public static final int REQUEST_GRADE = 5;
    public static final int REQUEST_CLASS = 6;

    /**
     * Level values are ordered: a tap advances to type + 1, and only values below TYPE_CLASS open
     * another picker, so TYPE_KINDRED (7) sits past the end of that chain and is handled apart.
     */
    public static final int TYPE_PROVINCE = 1; //省
    public static final int TYPE_CITY = 2; //市
    public static final int TYPE_AREA = 3;  //区
    public static final int TYPE_SCHOOL = 4; //学校
    public static final int TYPE_GRADE = 5; //年级
    public static final int TYPE_CLASS = 6;  //班级
    public static final int TYPE_KINDRED = 7;//亲属关系

    /**
     * Keys of the result Intent set by the kinship rows and the 全部 row; the key strings are used
     * exactly as written, so callers must read the same strings.
     */
    public static final String RESULT_ID = "result_id";
    public static final String RESULT_LABLE_ID = "lable_id";
    public static final String RESULT_NAME = "result_name";

    /**
     * Extras read in onCreate and in the click handler; EXTRA_PARENT_IDS and EXTRA_PARENT_NAMES
     * carry comma-joined chains that grow by one entry per level.
     */
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_SCHOOL_ID = "extra_school_id";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_PARENT_IDS = "extra_parent_ids";
    public static final String EXTRA_PARENT_NAMES = "extra_parent_names";
    /**
     * Rows behind the list and the source for tap lookups. For the network levels it is assigned
     * the same list object that the loader later clears and refills, so a position from the
     * adapter still indexes the right Item here.
     */
    private List<Item> mData;
    /**
     * Read once from the intent in onCreate and never changed afterwards; every branch in
     * showTitle and in the click handler keys off it.
     */
    private int type = 0; //1省份，2城市，3区县，4学校，5年级，6班级，7亲属关系
    /**
     * Value of EXTRA_ID, whose meaning depends on the level: a city id on the district screen, a
     * district id on the school screen, a school id on the grade screen, and "schoolId,gradeId" on
     * the class screen.
     */
    private String parentId;//父级ID
    /**
     * Comma-joined ids from the city downward, for example "c1,a5,s9" on the grade screen;
     * parentNames follows the same order with the shown names.
     */
    private String parentIds;//父级IDS
    private String parentNames;//父级names
    private MyRecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Shared by the school, grade and class loaders; a screen shows one level, so only one of
     * those loaders fills it per screen.
     */
    private List<Item> itemSchoolList = new ArrayList<>();
    private List<Item> itemCitylList = new ArrayList<>();
    private List<Item> itemCountryList = new ArrayList<>();
    private UserInfo userInfo;
    private RelativeLayout mRlAll;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageButton imageButtonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        // 0 means EXTRA_TYPE was absent, which the check below treats as nothing to show.
        type = getIntent().getIntExtra(EXTRA_TYPE,0);
        parentId = getIntent().getStringExtra(EXTRA_ID);
        parentIds = getIntent().getStringExtra(EXTRA_PARENT_IDS);
        parentNames = getIntent().getStringExtra(EXTRA_PARENT_NAMES);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        LogUtils.e("TAG","parentId---------" + parentId);
        // Finishing before setContentView leaves the view fields unset, so the return is needed to
        // skip the view lookups that follow.
        if(type == 0){
            finish();
            return;
        }else{
            setContentView(R.layout.a2_activity_common_recyclerview);
            AndroidWindow.assistActivity(findViewById(R.id.all_window));
            // showTitle must run before the adapter is built further down, because it assigns
            // mData; its network replies are delivered later on the main thread, after onCreate
            // has created the adapter.
            showTitle();
        }

        smartRefreshLayout = ((SmartRefreshLayout)findViewById(R.id.smart_refresh));
        imageButtonBack = ((ImageButton)findViewById(R.id.title_back));
        //全部
        mRlAll = findViewById(R.id.rl_all);
        // The 全部 row returns -2 for both id and label, put as int extras, to mark that no single
        // entry was picked.
        mRlAll.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra(RESULT_ID, -2);
            intent.putExtra(RESULT_NAME, "全部");
            intent.putExtra(RESULT_LABLE_ID, -2);
            setResult(RESULT_OK, intent);
            finish();
        });
        // The title back button returns to JoinClazzActivity with the chains chosen before this
        // level; FLAG_ACTIVITY_CLEAR_TOP closes the pickers stacked above a JoinClazzActivity
        // already in the task instead of adding another copy.
        imageButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JoinClazzSingleChooseActivity.this,JoinClazzActivity.class);
                // The child id and name are copied from screen to screen so they reach
                // JoinClazzActivity unchanged.
                intent.putExtra("extra_child_id",getIntent().getStringExtra("extra_child_id"));
                intent.putExtra("extra_child_name",getIntent().getStringExtra("extra_child_name"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("extra_ids", parentIds);
                intent.putExtra("extra_names", parentNames);
                startActivity(intent);
            }
        });
        // Each screen loads its list once, so pull-to-refresh is switched off.
        smartRefreshLayout.setEnableRefresh(false);
        recyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(JoinClazzSingleChooseActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemAdapter(mData);
        recyclerView.setAdapter(adapter);
        ItemClickSupport.addTo(recyclerView.getRecyclerView()).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, View view, int position) {
                // mData and the adapter's list are the same object, so the position maps straight
                // to the tapped Item.
                Item item = mData.get(position);
                // Levels 1 to 5 open another picker one level deeper. Worked chain: city c1 gives
                // the district screen EXTRA_ID c1 and ids "c1"; district a5 gives the school
                // screen "c1,a5"; school s9 gives the grade screen "c1,a5,s9" plus EXTRA_SCHOOL_ID
                // s9; grade g3 gives the class screen EXTRA_ID "s9,g3" and ids "c1,a5,s9,g3".
                if(type < TYPE_CLASS){
                    Intent intent = new Intent(JoinClazzSingleChooseActivity.this,JoinClazzSingleChooseActivity.class);
                    intent.putExtra(EXTRA_TYPE,type + 1);
                    intent.putExtra("extra_child_id",getIntent().getStringExtra("extra_child_id"));
                    intent.putExtra("extra_child_name",getIntent().getStringExtra("extra_child_name"));
                    // TYPE_PROVINCE has no case, so the city screen gets no EXTRA_ID or chains;
                    // loadCityData takes the province from the signed-in account instead.
                    switch (type){
                        // The chain starts at the city here, so the province is not part of the
                        // ids or names passed on.
                        case TYPE_CITY:
                            intent.putExtra(EXTRA_ID,item.id);
                            intent.putExtra(EXTRA_PARENT_IDS,item.id);
                            intent.putExtra(EXTRA_PARENT_NAMES,item.name);
                            break;
                        case TYPE_AREA:
                            intent.putExtra(EXTRA_ID,item.id);
                            intent.putExtra(EXTRA_PARENT_IDS,parentIds + "," + item.id);
                            intent.putExtra(EXTRA_PARENT_NAMES,parentNames + "," + item.name);
                            break;
                        case TYPE_SCHOOL:
                            intent.putExtra(EXTRA_ID,item.id);
                            intent.putExtra(EXTRA_PARENT_IDS,parentIds + "," + item.id);
                            intent.putExtra(EXTRA_PARENT_NAMES,parentNames + "," + item.name);
                            intent.putExtra(EXTRA_SCHOOL_ID,item.id);
                            break;
                        // The class screen needs both school and grade, so EXTRA_ID packs them as
                        // "schoolId,gradeId", which showTitle splits again; EXTRA_SCHOOL_ID was
                        // placed on this screen's intent by the school screen.
                        case TYPE_GRADE:
                            intent.putExtra(EXTRA_ID,getIntent().getStringExtra(EXTRA_SCHOOL_ID) + "," + item.id);
                            intent.putExtra(EXTRA_PARENT_IDS,parentIds + "," + item.id);
                            intent.putExtra(EXTRA_PARENT_NAMES,parentNames + "," + item.name);
                            break;
                    }
                    // Same key as RESULT_NAME.
                    intent.putExtra("result_name",item.name);
                    startActivity(intent);
                }else if(type == TYPE_CLASS){
                    Intent intent = new Intent(JoinClazzSingleChooseActivity.this,JoinClazzActivity.class);
                    intent.putExtra("extra_child_id",getIntent().getStringExtra("extra_child_id"));
                    intent.putExtra("extra_child_name",getIntent().getStringExtra("extra_child_name"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("extra_ids", parentIds + "," + item.id);
                    intent.putExtra("extra_names", parentNames + "," + item.name);
                    startActivity(intent);
                }else if(type == TYPE_KINDRED){// 亲属关系
                    Intent intent = new Intent();
                    LogUtils.e("RESULT_ID",item.id + "---" + item.name + "---" + item.lableId);
                    intent.putExtra(RESULT_ID, item.id);
                    intent.putExtra(RESULT_NAME, item.name);
                    intent.putExtra(RESULT_LABLE_ID, item.lableId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Picks the title for the level and fills mData: province rows come from CityListLoader and
     * kinship rows are built here, while the other levels point mData at a list that stays empty
     * until the request started here answers.
     */
    private void showTitle() {
        String title = "选择";
        switch (type) {
            case TYPE_PROVINCE:
                title = "选择省份";
                mData = exchange(CityListLoader.getInstance().loadProData(this));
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
                title = "选择学校";
                loadJoinClassSchool(parentId);
                mData = itemSchoolList;
                break;
            case TYPE_GRADE:
                // The grade level keeps the default title 选择 and asks for the school's org list
                // with an empty gradeId.
                loadJoinClassOrgList(parentId, "");
                mData = itemSchoolList;
                break;
            case TYPE_CLASS:
                title = "选择班级";
                // parentId must hold "schoolId,gradeId" as built by the grade screen, since both
                // halves of the split are read; when it is null no request is made and mData is
                // not assigned here.
                if (parentId != null) {
                    loadJoinClassOrgList(parentId.split(",")[0], parentId.split(",")[1]);
                    mData = itemSchoolList;
                }
                break;
            case TYPE_KINDRED:
                // Fixed kinship rows; only id and name are set, so RESULT_LABLE_ID carries null
                // for them.
                mData = new ArrayList<>();
                title = "选择身份";
                Item item1 = new Item();
                item1.setId("1");
                item1.setName("爸爸");
                mData.add(item1);

                Item item2 = new Item();
                item2.setId("2");
                item2.setName("妈妈");
                mData.add(item2);

                Item item3 = new Item();
                item3.setId("3");
                item3.setName("爷爷");
                mData.add(item3);

                Item item4 = new Item();
                item4.setId("4");
                item4.setName("奶奶");
                mData.add(item4);

                Item item5 = new Item();
                item5.setId("5");
                item5.setName("其他");
                mData.add(item5);
                break;
        }
        setTitleWhite(title);
    }


    /**
     * One row of any level; the outer class reads and writes the fields directly, and lableId is
     * filled only by the network loaders.
     */
    class Item implements Serializable {
        private String id;
        private String name;
        private String lableId;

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

        public String getLableId() {
            return lableId;
        }

        public void setLableId(String lableId) {
            this.lableId = lableId;
        }
    }

    /**
     * Adapter over the list it is given; it keeps that reference, so the rows the loaders add to
     * the same list appear on the next redraw.
     */
    class ItemAdapter extends BaseRecycleAdapter {
        private List<Item> list;
        public ItemAdapter(List<Item> list) {
            this.list = list;
        }

        /**
         * Swaps in the list and redraws every row; the loaders pass the same list object that
         * mData holds.
         */
        public void updateList(List<Item> list){
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(JoinClazzSingleChooseActivity.this).inflate(R.layout.common_adapter_single_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_text);
        }
    }


    /**
     * Maps CityInfoBean entries to Items with id and name only; a null input yields an empty list
     * rather than null.
     */
    public List<Item> exchange(List<CityInfoBean> list){
        List<Item> result = new ArrayList<>();
        if(list != null){
            for(CityInfoBean cityInfoBean : list){
                Item item = new Item();
                item.id = cityInfoBean.getId();
                item.name = cityInfoBean.getName();
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 获取城市
     * */
    private void loadCityData() {
        // The province comes from the signed-in account rather than the intent, so this level
        // needs no EXTRA_ID.
        String url = UrlConsts.getInstance().HB_CITY;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("provinceId", "" + userInfo.getLoginProvinceId());
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            // Gson serializes the org.json object by its internal fields, so the
                            // copy wraps each object in nameValuePairs and each array in values;
                            // MineCityBean's nested classes follow that shape.
                            String jsonStr = new Gson().toJson(response);
                            MineCityBean data = new Gson().fromJson(jsonStr, MineCityBean.class);
                            data.getNameValuePairs().getBody();
                            List<MineCityBean.NameValuePairsBeanXX.BodyBean.NameValuePairsBeanX.AreaListBean.ValuesBean> list = data.getNameValuePairs().getBody().getNameValuePairs().getAreaList().getValues();
                            // Cleared before refill so a repeated response does not append
                            // duplicates; mData points at this same list.
                            itemCitylList.clear();
                            if (list != null && list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    MineCityBean.NameValuePairsBeanXX.BodyBean.NameValuePairsBeanX.AreaListBean.ValuesBean valuesBean = list.get(j);
                                    Item item = new Item();
                                    // Concatenating with "" turns a missing value into the text
                                    // "null" rather than a null reference.
                                    item.id = valuesBean.getNameValuePairs().getAreaId() + "";
                                    item.name = valuesBean.getNameValuePairs().getAreaName() + "";
                                    item.lableId = valuesBean.getNameValuePairs().getAreaCode() + "";
                                    itemCitylList.add(item );
                                }
                                adapter.updateList(itemCitylList);
                            } else {
                                // An empty areaList shows the empty view instead of rows.
                                recyclerView.showEmpty("暂无数据");
                            }
                        } else {
                            // A non-zero result code is handed to StatusUtils together with the
                            // full response.
                            StatusUtils.handleStatus(response, JoinClazzSingleChooseActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network failure StatusUtils gets the error and the progress dialog
                        // is closed; the list keeps whatever it held.
                        StatusUtils.handleError(error, JoinClazzSingleChooseActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

    }

    /**
     * 获取区县
     * */
    private void loadCountryData() {
        // parentId here is the city id from the tapped city row; String.valueOf sends the text
        // "null" when it is missing.
        String url = UrlConsts.getInstance().HB_COUNTRY;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cityId",String.valueOf(parentId));
        LogUtils.e("TAG-loadCountryData","parentId" + parentId);
        LogUtils.e(TAG, "城市id" + parentId);
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            String jsonStr = new Gson().toJson(response);
                            MineCityBean data = new Gson().fromJson(jsonStr, MineCityBean.class);
                            List<MineCityBean.NameValuePairsBeanXX.BodyBean.NameValuePairsBeanX.AreaListBean.ValuesBean> list = data.getNameValuePairs().getBody().getNameValuePairs().getAreaList().getValues();
                            itemCountryList.clear();
                            if (list != null && list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    MineCityBean.NameValuePairsBeanXX.BodyBean.NameValuePairsBeanX.AreaListBean.ValuesBean valuesBean = list.get(j);
                                    Item item = new Item();
                                    item.id = valuesBean.getNameValuePairs().getAreaId() + "";
                                    item.name = valuesBean.getNameValuePairs().getAreaName() + "";
                                    item.lableId = valuesBean.getNameValuePairs().getAreaCode() + "";
                                    itemCountryList.add(item );
                                }
                                adapter.updateList(itemCountryList);
                            } else {
                                recyclerView.showEmpty("暂无数据");
                            }
                        } else {
                            StatusUtils.handleStatus(response, JoinClazzSingleChooseActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, JoinClazzSingleChooseActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

    }

    /**
     * Fetches the child rows of id at the given level from DISCOVER_SELECT_SCHOOL. An empty id
     * sends nothing, and the -2 marker used by the 全部 row becomes an empty parentId. The level
     * also picks the empty message: "1" schools, "2" subjects, anything else grades.
     */
    private void loadData(String id,String level) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        String url = UrlConsts.getInstance().DISCOVER_SELECT_SCHOOL;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<String, String>();
        if(id.equals("-2")){
            params.put("parentId", "");
        }else{
            params.put("parentId", id);
        }
        params.put("level", level);
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            JSONArray jsonArray = response.optJSONArray("body");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // The list is cleared only when rows arrived, so an empty body
                                // leaves the earlier rows in itemSchoolList.
                                itemSchoolList.clear();
                                JSONObject jsonObject = null;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        jsonObject = (JSONObject) jsonArray.get(i);
                                        Item item = new Item();
                                        item.id = jsonObject.optString("id");
                                        item.name = jsonObject.optString("labelName");
                                        item.lableId = jsonObject.optString("lableId");
                                        itemSchoolList.add(item );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // updateList runs once per row inside the loop, redrawing the
                                    // whole list each time.
                                    adapter.updateList(itemSchoolList);
                                }
                            } else {
                                if(level.equals("1")){
                                    recyclerView.showEmpty("暂无学校");
                                }else if(level.equals("2")){
                                    recyclerView.showEmpty("暂无学科");
                                }else{
                                    recyclerView.showEmpty("暂无年级");
                                }
                            }
                        } else {
                            StatusUtils.handleStatus(response, JoinClazzSingleChooseActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, JoinClazzSingleChooseActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

    }


	/*获取区县下的学校列表*/
    private void loadJoinClassSchool(String countryId) {

        // Asks for up to 1000 schools of the district as a single page; userId is sent only when
        // an account is signed in.
        String url = UrlConsts.getInstance().getSchoolList;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<String, String>();
        userInfo = getCurrentAccount();
        if(null!=userInfo)params.put("userId",String.valueOf(userInfo.getUserId()));
        params.put("countyId", countryId);
        params.put("schoolId", "");
        params.put("schoolName", "");
        params.put("pageCurrent", "1");
        params.put("pageSize", "1000");

        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            JSONObject jsonObject_body = response.optJSONObject("body");
                            JSONArray jsonArray = jsonObject_body.optJSONArray("data");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                itemSchoolList.clear();
                                JSONObject jsonObject = null;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        jsonObject = (JSONObject) jsonArray.get(i);
                                        Item item = new Item();
                                        // lableId repeats schoolId, so both fields carry the same
                                        // value for school rows.
                                        item.id = jsonObject.optString("schoolId");
                                        item.name = jsonObject.optString("schoolName");
                                        item.lableId = jsonObject.optString("schoolId");
                                        itemSchoolList.add(item );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    adapter.updateList(itemSchoolList);
                                }
                            } else {
                                // With no data array or an empty one, the empty view shows 暂无学校.
                                recyclerView.showEmpty("暂无学校");
                            }
                        } else {
                            StatusUtils.handleStatus(response, JoinClazzSingleChooseActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, JoinClazzSingleChooseActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

    }

    /*获取学校下的年级或班级列表*/
	private void loadJoinClassOrgList(String schoolId, String gradeId) {

        // The grade screen calls this with an empty gradeId and the class screen with the picked
        // grade; rows are read from body.orgList using orgId and orgName, and lableId repeats
        // orgId.
        String url = UrlConsts.getInstance().getOrgList;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<String, String>();
        userInfo = getCurrentAccount();
        if(null!=userInfo)params.put("userId",String.valueOf(userInfo.getUserId()));
        params.put("schoolId", schoolId);
        params.put("gradeId", gradeId);

        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            JSONObject jsonObject_body = response.optJSONObject("body");
                            JSONArray jsonArray = jsonObject_body.optJSONArray("orgList");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // Clearing happens only when rows arrived, so an empty reply
                                // leaves earlier rows in the shared list.
                                itemSchoolList.clear();
                                JSONObject jsonObject = null;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        jsonObject = (JSONObject) jsonArray.get(i);
                                        Item item = new Item();
                                        item.id = jsonObject.optString("orgId");
                                        item.name = jsonObject.optString("orgName");
                                        item.lableId = jsonObject.optString("orgId");
                                        itemSchoolList.add(item );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    adapter.updateList(itemSchoolList);
                                }
                            } else {
                                recyclerView.showEmpty("暂无数据");
                            }
                        } else {
                            StatusUtils.handleStatus(response, JoinClazzSingleChooseActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, JoinClazzSingleChooseActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes to JoinClazzActivity with the chains up to the previous
        // level, like the title back button; super.onKeyDown still runs afterwards with the same
        // key event.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(JoinClazzSingleChooseActivity.this,JoinClazzActivity.class);
            intent.putExtra("extra_child_id",getIntent().getStringExtra("extra_child_id"));
            intent.putExtra("extra_child_name",getIntent().getStringExtra("extra_child_name"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("extra_ids", parentIds);
            intent.putExtra("extra_names", parentNames);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
