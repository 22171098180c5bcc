/*
 * Lets the user pick an area from a sorted, searchable list and returns the chosen area's
 * isOnline, areaId and areaName to the caller through setResult. The list comes from the starting
 * Intent when it carries a non-empty AREALIST extra; otherwise it comes from one of two POST
 * requests, chosen by the EXTRA_FROM extra. Each load path ends the same way: it installs a fresh
 * adapter, calls changePinYin to assign letters, sort the list and build the parallel pinyin and
 * initial-letter lists, and then attaches the search watcher. Typed text either restores the full
 * list or shows the result of query, with areaSearch holding the filtered list. Back handling
 * first clears an active search and only finishes on a second press.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.ChooseAreaAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.ChooseArea;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.quickindex.CharacterParser;
import com.cmcc.andedu_phone.widget.quickindex.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds its state in fields shared by the listeners, so every adapter swap replaces areaAdapter
 * and the RecyclerView adapter together.
 */
public class ChooseAreaActivity extends BaseActivity {

    private FrameLayout allCountryLayout; //全国定位部分
    private EditText searchEdit; // 搜索
    private TextView currentPosition; // 地理位置

    private MyRecyclerView areaGridView;

    private SideBar sideBar;//右侧索引

    private InputMethodManager imm;

    private ChooseAreaAdapter areaAdapter;
    /**
     * Replaced by a new list at the start of each network load and filled when the response
     * arrives; after changePinYin it is sorted by letter.
     */
    private ArrayList<ChooseArea> areaList; //地区列表
    /**
     * Null while the search box is empty, and otherwise the latest query result; item clicks use
     * it to decide which list a position refers to.
     */
    private List<ChooseArea> areaSearch; //筛选出来的地区列表

    /**
     * Lower-cased pinyin per area, kept at the same index as its area in areaList because both are
     * rebuilt in one loop after sorting.
     */
    private ArrayList<String> pinyinList;
    /**
     * Lower-cased index letter per area, aligned with areaList the same way as pinyinList.
     */
    private ArrayList<String> shouZMList;

    private StringBuffer sb;

    /**
     * Any value other than 1 selects the general area request; 1 selects the login request, which
     * sends the phone extra.
     */
    private int extraFrom;
    public static final String EXTRA_FROM = "extra_from";

    public static final String EXTRA_PHONE = "extra_phone";
    private String phone;

    /**
     * Intent key for a serialized ArrayList of ChooseArea; when it holds at least one entry, no
     * request is sent.
     */
    public static final String AREALIST="arealist";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_area);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitleWhite("选择地区");

        //初始化页面控件
        initView();

        // Falls back to the EXTRA_FROM choice both when the Intent has no extras and when the
        // passed list is missing or empty.
        if (getIntent().getExtras()!=null){
            areaList= (ArrayList<ChooseArea>) getIntent().getSerializableExtra(AREALIST);
            if (areaList!=null&&areaList.size()>0){
                areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this, areaList);
                areaGridView.setAdapter(areaAdapter);
                changePinYin();//重新获取地区列表拼音
                //开始搜索
                startSearch(areaList);
            }else {
                extraFrom = getIntent().getIntExtra(EXTRA_FROM, 0);
                if (extraFrom == 1) {
                    phone = getIntent().getStringExtra(EXTRA_PHONE);
                    getLoginAreaList();
                } else {
                    getAreaList();
                }
            }
        }else {
            extraFrom = getIntent().getIntExtra(EXTRA_FROM, 0);
            if (extraFrom == 1) {
                phone = getIntent().getStringExtra(EXTRA_PHONE);
                getLoginAreaList();
            } else {
                getAreaList();
            }
        }
        // Runs right after the load starts, so for network loads the listeners are attached while
        // areaList is still empty and the request is pending.
        setItemOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化页面控件
     */
    public void initView(){
        allCountryLayout  = (FrameLayout) findViewById(R.id.layout_all_country);
        areaGridView = (MyRecyclerView) findViewById(R.id.recycler_view);
        sideBar = (SideBar) findViewById(R.id.slideBar);
        searchEdit = (EditText) findViewById(R.id.search_area);
        currentPosition = (TextView) findViewById(R.id.current_position);

        //获取输入键盘
        imm = (InputMethodManager) searchEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);

        // Starts with an empty list so the adapter and the list-based listeners have a non-null
        // list before any data arrives.
        areaList = new ArrayList<>();

        pinyinList = new ArrayList<String>();
        shouZMList = new ArrayList<String>();

        areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this, areaList);
        areaGridView.setLayoutManager(new LinearLayoutManager(this));
        areaGridView.setAdapter(areaAdapter); //地区选择界面

        if (common_title_left!=null){
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Setting empty text also fires the search watcher once it is attached, which
                    // sets areaSearch to null; the explicit adapter reset covers the case where no
                    // watcher is attached yet.
                    if (!TextUtils.isEmpty(searchEdit.getText().toString())){
                        searchEdit.setText("");
                        areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this,areaList);
                        areaGridView.setAdapter(areaAdapter);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }else {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 添加搜索监听
     */
    public void startSearch(final ArrayList<ChooseArea> list) {
        // Each call adds another watcher rather than replacing one, so a single call per load
        // keeps one filter running per keystroke.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty box shows the full areaList again; otherwise the adapter is rebuilt
                // around a new query result on every change.
                if (TextUtils.isEmpty(s)){
                    areaSearch = null;
                    areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this,areaList);
                    areaGridView.setAdapter(areaAdapter);
                }else {
                    areaSearch = query(s.toString());
                    areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this,areaSearch);
                    areaGridView.setAdapter(areaAdapter);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setItemOnClick() {
        //全国
        allCountryLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("isOnline","1");
                intent.putExtra("areaId","0");
                intent.putExtra("areaName","全国");
                // The "全国" entry returns areaId "0" and isOnline "1".
                setResult(RESULT_OK,intent);

                finish();
            }
        });

        // Positions come from whichever adapter is showing, so the handler must map them to the
        // full list or to the search result.
        ItemClickSupport.addTo(areaGridView.getRecyclerView())
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, View itemView, int position) {

                        Intent intent=new Intent();
                        String isOnline = null;
                        String areaId = null;
                        String areaName = null;

                        // Fills the extras from the full list first; when a search is active, the
                        // next block overwrites the same keys with the filtered entry, so the
                        // visible row is what gets returned.
                        if (areaList!=null&&areaList.size()>0&&position>=0&&position<areaList.size()){
                            isOnline = areaList.get(position).getIsOnline();
                            areaId = areaList.get(position).getAreaId();
                            areaName = areaList.get(position).getAreaName();

                            intent.putExtra("isOnline",isOnline);
                            intent.putExtra("areaId",areaId);
                            intent.putExtra("areaName",areaName);
                            setResult(RESULT_OK,intent);
                        }

                        if (areaSearch!=null&&areaSearch.size()>0&&position>=0&&position<areaSearch.size()){
                            isOnline =areaSearch.get(position).getIsOnline();
                            areaId = areaSearch.get(position).getAreaId();
                            areaName = areaSearch.get(position).getAreaName();

                            intent.putExtra("isOnline",isOnline);
                            intent.putExtra("areaId",areaId);
                            intent.putExtra("areaName",areaName);
                            setResult(RESULT_OK,intent);
                        }
                        // Finishes even when neither list covers the position; in that case
                        // setResult is never called and the caller gets the default canceled
                        // result.
                        finish();
                    }
                });

        // Returning here also skips the scroll listener and the side bar listener registered
        // below, so with that text neither one is attached.
        if (currentPosition.getText().toString().contains("定位失败")){
            currentPosition.setEnabled(false);
            return;
        }else {
            currentPosition.setEnabled(true);
            currentPosition.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                }
            });
        }

        //滑动状态变化时同步右侧索引的选中字母
        areaGridView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstPosition > -1) {
                        sideBar.setSelect(areaList.get(firstPosition).getLetter());
                    } else {
                        sideBar.setSelect(areaList.get(0).getLetter());
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        sideBar.setItemSelectedListener(new SideBar.SideBarItemSelectedListener() {
            @Override
            public void itemSelected(String str) {
                // The adapter maps a side bar letter to a row index, and -1 means the letter has
                // no row, so nothing scrolls.
                LogUtils.e("===str==>"+str);
                int index = areaAdapter.getIndex(str);
                LogUtils.e("===index==>"+index);
                if (index != -1) {
                    scrollToPosition(areaGridView.getRecyclerView(), index);
                }
            }
        });
    }


    /**
     * scrollToPosition only brings the row into view, possibly at the bottom; the following
     * scrollToPositionWithOffset with offset 0 pins that row to the top, so the selected letter's
     * first area heads the list.
     */
    private void scrollToPosition(RecyclerView recyclerView,int position){
        if (position!=-1){
            recyclerView.scrollToPosition(position);

            LinearLayoutManager LayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            LayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Posts the phone from EXTRA_PHONE and expects body.areaList to be a flat array of area
     * objects.
     */
    public void getLoginAreaList() {

        String url = Consts.INTERDACE_SERVER
                + Consts.SERVER_getLoginAreaList;

        // Replaces the list before the response arrives; the adapter set in initView keeps
        // pointing at the earlier empty list until the response installs a new adapter.
        areaList = new ArrayList<>(); //把地区列表存进去

        CustomProgressDialogUtils.showProgressDialog(this);

        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);

        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();

                LogUtils.d("response=" + response);

                // A non-zero result code means failure: the server's desc text is shown and the
                // list stays empty.
                if (response.optInt("result") != 0) {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(ChooseAreaActivity.this, desc);
                } else {
                    JSONObject body = response.optJSONObject("body");

                    JSONArray jsonArray = body == null ? null : body.optJSONArray("areaList");

                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The try sits inside the loop, so a malformed entry is skipped and
                            // the remaining entries are still parsed.
                            try {
                                ChooseArea chooseArea = ChooseArea.parseFromJson(jsonArray.getJSONObject(i));

                                areaList.add(chooseArea);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // An empty response leaves the empty adapter in place and attaches no
                        // search watcher, so typing does not filter anything.
                        if (areaList.size() > 0) {

                            areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this, areaList);
                            areaGridView.setAdapter(areaAdapter);
                            changePinYin();//重新获取地区列表拼音
                            //开始搜索
                            startSearch(areaList);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();

                StatusUtils.handleError(error, ChooseAreaActivity.this);
            }

        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }


    /**
     * 获取地区信息
     */
    public void getAreaList() {

        String url = Consts.INTERDACE_SERVER
                + Consts.SERVER_CHOOSEAREALIST;

        areaList = new ArrayList<>(); //把地区列表存进去

        CustomProgressDialogUtils.showProgressDialog(this);

        HashMap<String, String> map = new HashMap<>();
        if (getCurrentAccount() != null) {
            map.put("phone", getCurrentAccount().getPhone());
        }


        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();

                LogUtils.d("response=" + response);


                if (response.optInt("result") != 0) {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(ChooseAreaActivity.this, desc);
                } else {
                    JSONObject body = response.optJSONObject("body");

                    JSONArray jsonArray = body == null ? null : body.optJSONArray("list");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                // The try wraps a whole group, so a JSONException on one inner
                                // entry drops the rest of that group, but later groups are still
                                // read.
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String countyName = jsonObject.optString("title");

                                JSONArray jsonArray1 = jsonObject.optJSONArray("list");

                                for (int j = 0; j < jsonArray1.length(); j++) {

                                    // Each area receives its index inside the group and the
                                    // group's title along with its JSON object.
                                    ChooseArea chooseArea = ChooseArea.parseFromJsonNew(j, countyName, jsonArray1.getJSONObject(j));

                                    areaList.add(chooseArea);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        if (areaList.size() > 0) {
                            areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this, areaList);
                            areaGridView.setAdapter(areaAdapter);
                            changePinYin();//重新获取地区列表拼音

                            //开始搜索
                            startSearch(areaList);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();

                StatusUtils.handleError(error, ChooseAreaActivity.this);
            }

        });

        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }


    /**
     * dip转换px
     */
    private int dp2px(float dipValue) {
        // Converts by the display density and truncates toward zero; for example, 10 dp at density
        // 2.0 gives 20 px, and 1.5 dp at density 1.5 gives 2.25, which becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    /**
     * 模糊查询
     */
    public ArrayList<ChooseArea> query(String str) {
        ArrayList<ChooseArea> areaMmatch = new ArrayList<>();
        ArrayList<ChooseArea> responses = new ArrayList<>();
        //判断字符串是否是汉字
        if (str.matches("^[\u4e00-\u9fa5]+$")) {
            for (int i = 0; i < areaList.size(); i++) {
                if ((areaList.get(i).getAreaName()).contains(str)) {
                    responses.add(areaList.get(i));
                }
            }
            areaMmatch = responses;
        }
        //判断是不是英文字母
        else if (str.matches("^[A-Za-z]+$")) {
            // A single letter is compared with each area's index letter; since those entries hold
            // one letter or "#", contains works as equality, so "b" keeps exactly the areas whose
            // letter is B.
            if (str.length() <= 1) { //取第一个首字母筛选
                for (int i = 0; i < shouZMList.size(); i++) {
                    if (shouZMList.get(i).contains(str.toLowerCase())) {
                        if (i < areaList.size()) {
                            responses.add(areaList.get(i));
                        }
                    }
                }
                areaMmatch = responses;
            } else {
                // Two or more letters match anywhere inside an area's lower-cased pinyin, and the
                // index i picks the area at the same position in areaList.
                for (int i = 0; i < pinyinList.size(); i++) {//拼音搜索
                    if (pinyinList.get(i).contains(str.toLowerCase())) {

                        if (i < areaList.size()) {
                            responses.add(areaList.get(i));

                        } else {
                            if (responses.size() != 0) {
                                for (int j = 0; j < responses.size(); j++) {
                                    if ((responses.get(j).getAreaName()).equals(areaList.get(i - areaList.size()).getAreaName())) {
                                        break;
                                    }
                                    responses.add(areaList.get((i - areaList.size())));
                                }
                            } else {
                                responses.add(areaList.get((i - areaList.size())));
                            }
                        }
                        areaMmatch = responses;
                    }
                }
            }
        }
        // Removes repeats while keeping the first-seen order, using ChooseArea's equals through
        // contains.
        ArrayList<ChooseArea> finalResponses = new ArrayList<>();
        for (int k = 0; k < areaMmatch.size(); k++) {
            if (!finalResponses.contains(areaMmatch.get(k))){
                finalResponses.add(areaMmatch.get(k));
            }
        }
        return finalResponses;
    }

    private void setLocation() {
    }

    /**
     * 重新获得地区列表拼音
     */
    public void changePinYin() {
        // Sorts areaList in place and then builds the side bar letters from the sorted order. All
        // steps must run again whenever areaList changes.
        sortParentByPinyin(areaList);
        sideBar.setData(sideBarData(areaList));
        pinyinList.clear();
        shouZMList.clear();
        for (ChooseArea area : areaList) {
            String selling = CharacterParser.getInstance().getSelling(area.getAreaName());
            // A null pinyin is stored as an empty string so the contains checks in query never
            // meet a null entry.
            pinyinList.add(selling == null ? "" : selling.toLowerCase());
            shouZMList.add(area.getLetter().toLowerCase());
        }
    }

    /**
     * 根据拼音排序
     */
    private void sortParentByPinyin(List<ChooseArea> cList) {
        for (ChooseArea cinema : cList) {
            String fistLetters = null;

            fistLetters = CharacterParser.getInstance().getSelling(cinema.getAreaName());

            String substring = "";
            if (fistLetters != null && fistLetters.length() > 2) {
                substring = fistLetters.substring(0, 1);
            }
            if (substring.matches("[a-zA-Z]")) {
                cinema.setLetter(substring.toUpperCase());
            } else {
                cinema.setLetter("#");
            }
        }
        // Collections.sort is stable, so areas that share a letter keep the order in which they
        // arrived.
        Collections.sort(cList, new PinyinComparable());
    }

    /**
     * Collects each distinct letter once, in first-seen order; on a sorted list this yields the
     * letters in sort order with "#" last.
     */
    private List<String> sideBarData(List<ChooseArea> cList) {
        List<String> letterList = new ArrayList<>();
        for (ChooseArea cinema : cList) {
            if (!letterList.contains(cinema.getLetter())) {
                letterList.add(cinema.getLetter());
            }
        }
        return letterList;
    }

    class PinyinComparable implements Comparator<ChooseArea> {
        @Override
        public int compare(ChooseArea o1, ChooseArea o2) {
            if (o1.getLetter().equals(o2.getLetter())) {
                return 0;
            }
            if (o1.getLetter().equals("@") || o2.getLetter().equals("#")) {
                return -1;
            } else if (o1.getLetter().equals("#") || o2.getLetter().equals("@")) {
                return 1;
            } else {
                return o1.getLetter().compareTo(o2.getLetter());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title back button except that the keyboard is not hidden here; a non-empty
        // search is cleared first, and only an empty box finishes the screen.
        if (!TextUtils.isEmpty(searchEdit.getText().toString())){
           searchEdit.setText("");
            areaAdapter = new ChooseAreaAdapter(ChooseAreaActivity.this,areaList);
            areaGridView.setAdapter(areaAdapter);
        }else {
            finish();
        }
    }

    /**
     * Overrides the base hook with an empty body, so no location lookup starts from this screen.
     */
    @Override
    protected void startLocate() {
    }
}
