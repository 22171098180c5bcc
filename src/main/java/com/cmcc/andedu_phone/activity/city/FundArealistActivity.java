/*
 * Lets the user pick an area from a letter-indexed list and sends the choice back to the caller as
 * an activity result. onCreate binds the views, hooks the QuickLocationBar so a touched letter
 * scrolls the ListView to the adapter's position for it, asks for fine location permission and
 * then builds, sorts and shows a fixed list of area models. Tapping the location text looks for a
 * matching area by substring and passes it to setItemClick. setItemClick sets result 101 with code
 * and name extras, or 102, and finishes. The permission result either calls initMapLocation or
 * writes a notice into the location text.
 */
package com.cmcc.andedu_phone.activity.city;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.city.CityAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FundArealistActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Request code for starting this screen for a result; the result comes back as one of the
     * codes below.
     */
    public static final int INTENT_REQUEST_CODE = 100;          //类型
    /**
     * Extra keys under which setItemClick puts the chosen area's code and name.
     */
    public static final String INTENT_RESULT_CODE_VAULE = "intent_result_code_value";       //携带的值
    public static final String INTENT_RESULT_NAME_VAULE = "intent_result_name_value";       //携带的值
    /**
     * 101 comes with an intent carrying both extras; 102 comes with no intent.
     */
    public static final int INTENT_RESULT_SUCC_CODE = 101;      //操作的结果码
    public static final int INTENT_RESULT_ERR_CODE = 102;

    /**
     * Matched again in onRequestPermissionsResult to recognise the location request.
     */
    private static final int BAIDU_ACCESS_FINE_LOCATION = 100;       //百度地图

    private ListView mCityLit;
    private QuickLocationBar mQuicLocationBar;
    private TextView overlay; // 对话框首字母textview
    /**
     * Filled only by getCityList; onClick searches it when the location text is tapped.
     */
    private List<FundArealistResponse.AreaModel> mCityNames;
    private List<FundArealistResponse.AreaModel> mCityNamesSearch;
    private CityAdapter adapter,adapterSearch;
    private ListView city_list_search;

    private LinearLayout ll_location;
    private TextView tv_location_name;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_area_list);
        iv_back = findViewById(R.id.iv_back);

        mQuicLocationBar = (QuickLocationBar) findViewById(R.id.city_loactionbar);
        mQuicLocationBar.setOnTouchLitterChangedListener(new LetterListViewListener());
        overlay = (TextView) findViewById(R.id.city_dialog);
        mCityLit = (ListView)findViewById(R.id.city_list);
        ll_location = findViewById(R.id.ll_location);
        tv_location_name = findViewById(R.id.tv_location_name);
        // Lets the bar show the touched letter in the overlay TextView while a finger is on it.
        mQuicLocationBar.setTextDialog(overlay);

        iv_back.setOnClickListener(this);
        tv_location_name.setOnClickListener(this);

        // requestPermissions is asynchronous, so getCityList below runs and the list is shown
        // before the user answers the dialog.
        requestPermission();

        //直接获取城市列表
        getCityList();
    }

    /**
     * 最后执行设置事件
     * @param vulueModel
     */
    public void setItemClick(FundArealistResponse.AreaModel vulueModel){
        // no matching city: report failure instead of crashing
        if (vulueModel == null) {
            setResult(FundArealistActivity.INTENT_RESULT_ERR_CODE);
            this.finish();
            return;
        }

        // Models built in getCityList only have a name set through setCityName.
        String code = vulueModel.getAreaCode();
        String name = vulueModel.getCityName();
        // A null or empty code ends the screen with the failure code and no result intent.
        if(TextUtils.isEmpty(code)){
            setResult(FundArealistActivity.INTENT_RESULT_ERR_CODE);
        }else{
            Intent intent = new Intent();
            intent.putExtra(FundArealistActivity.INTENT_RESULT_CODE_VAULE,code);
            intent.putExtra(FundArealistActivity.INTENT_RESULT_NAME_VAULE,name);
            setResult(FundArealistActivity.INTENT_RESULT_SUCC_CODE,intent);
        }
        // Finishing in both branches hands the result back to the caller's onActivityResult.
        this.finish();
    }


    /**
     * get city list
     */
    private void getCityList(){
        // A new list on each call, so calling it again does not duplicate entries.
        mCityNames = new ArrayList<>();

        // AreaModel is an inner class, so each instance needs an enclosing FundArealistResponse; a
        // new one is made for every model here.
        FundArealistResponse.AreaModel areaModel = new FundArealistResponse().new AreaModel();
        areaModel.setCityName("河北省");
        mCityNames.add(areaModel);

        FundArealistResponse.AreaModel areaModel01 = new FundArealistResponse().new AreaModel();
        areaModel01.setCityName("山西省");
        mCityNames.add(areaModel01);

        FundArealistResponse.AreaModel areaModel02 = new FundArealistResponse().new AreaModel();
        areaModel02.setCityName("辽宁省");
        mCityNames.add(areaModel02);

        FundArealistResponse.AreaModel areaModel03 = new FundArealistResponse().new AreaModel();
        areaModel03.setCityName("澳门");
        mCityNames.add(areaModel03);

        FundArealistResponse.AreaModel areaModel04 = new FundArealistResponse().new AreaModel();
        areaModel04.setCityName("广西");
        mCityNames.add(areaModel04);

        FundArealistResponse.AreaModel areaModel05 = new FundArealistResponse().new AreaModel();
        areaModel05.setCityName("广东");
        mCityNames.add(areaModel05);

        FundArealistResponse.AreaModel areaModel06 = new FundArealistResponse().new AreaModel();
        areaModel06.setCityName("浙江");
        mCityNames.add(areaModel06);

        FundArealistResponse.AreaModel areaModel07 = new FundArealistResponse().new AreaModel();
        areaModel07.setCityName("上海");
        mCityNames.add(areaModel07);

        FundArealistResponse.AreaModel areaModel08 = new FundArealistResponse().new AreaModel();
        areaModel08.setCityName("贵州");
        mCityNames.add(areaModel08);

        FundArealistResponse.AreaModel areaModel09 = new FundArealistResponse().new AreaModel();
        areaModel09.setCityName("云南省");
        mCityNames.add(areaModel09);

        FundArealistResponse.AreaModel areaModel10 = new FundArealistResponse().new AreaModel();
        areaModel10.setCityName("张家界");
        mCityNames.add(areaModel10);

        FundArealistResponse.AreaModel areaModel11 = new FundArealistResponse().new AreaModel();
        areaModel11.setCityName("甘肃省");
        mCityNames.add(areaModel11);

        FundArealistResponse.AreaModel areaModel12 = new FundArealistResponse().new AreaModel();
        areaModel12.setCityName("青海省");
        mCityNames.add(areaModel12);

        FundArealistResponse.AreaModel areaModel13 = new FundArealistResponse().new AreaModel();
        areaModel13.setCityName("台湾省");
        mCityNames.add(areaModel13);

        FundArealistResponse.AreaModel areaModel14 = new FundArealistResponse().new AreaModel();
        areaModel14.setCityName("海南省");
        mCityNames.add(areaModel14);

        FundArealistResponse.AreaModel areaModel15 = new FundArealistResponse().new AreaModel();
        areaModel15.setCityName("湖北省");
        mCityNames.add(areaModel15);

        // Collections.sort uses AreaModel's own compareTo, so AreaModel must be Comparable. The
        // adapter gets the list in sorted order, and the positions used by the letter bar refer to
        // that order.
        Collections.sort(mCityNames);
        adapter = new CityAdapter(this,  mCityNames);
        mCityLit.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_location_name://点击定位城市
                // After a permission denial this text is the notice set in
                // onRequestPermissionsResult, not a place name.
                String cityLocation = tv_location_name.getText().toString();
                FundArealistResponse.AreaModel model = null;
               // Takes the first area where either name contains the other. For example, the text
               // "广东省" matches the entry "广东" because "广东省".contains("广东") is true. Empty text
               // matches the first entry, since every string contains "". If nothing matches,
               // model stays null and setItemClick reports failure.
               for (int i=0;i < mCityNames.size();i++){
                   if (mCityNames.get(i).getCityName().contains(cityLocation)){
                       model = mCityNames.get(i);
                       break;
                   }else if (cityLocation.contains(mCityNames.get(i).getCityName())){
                       model = mCityNames.get(i);
                       break;
                   }
               }
                setItemClick(model);
                break;
        }
    }


    // Android 6.0动态权限检查
    private void requestPermission() {
        // 版本判断, API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 取出所有需要申请的权限
            List<String> perimissionList = new ArrayList<String>();
            // Only fine location is checked. If it is already granted, the list stays empty and
            // the method returns without asking. Below API 23 nothing is requested, because
            // permissions are granted at install time.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                perimissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (perimissionList.size() == 0) {
                return;
            }

            // 获取权限
            String[] perimissions = perimissionList.toArray(new String[perimissionList.size()]);
            // The user's answer arrives in onRequestPermissionsResult with this request code.
            requestPermissions(perimissions, BAIDU_ACCESS_FINE_LOCATION);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_ACCESS_FINE_LOCATION:
                // grantResults is empty when the request is interrupted, so its length is checked
                // first; only index 0 matters because a single permission was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMapLocation();
                } else {
                    tv_location_name.setText("定位权限未开启");
                }
                break;
            default:
                break;
        }
    }

    private void initMapLocation() {
    }

    private void listenerSearchEdit() {
    }

    /**
     * 右侧按字母快速定位左侧listview控件
     */
    private class LetterListViewListener implements QuickLocationBar.OnTouchLetterChangedListener {

        @Override
        public void touchLetterChanged(final String s) {

            // Maps a letter to a list position; the map is built by the adapter from the current
            // list.
            Map<String, Integer> alphaIndexer = adapter.getCityMap();

            // Letters with no entry give null, and unboxing that into an int would throw, so in
            // that case the list does not move.
            if ((alphaIndexer.get(s)) != null) {
                int position = alphaIndexer.get(s);
                mCityLit.setSelection(position);
            }
        }
    }

}
