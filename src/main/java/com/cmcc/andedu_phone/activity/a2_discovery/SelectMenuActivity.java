/*
 * Collects the province, city, area, grade and class for joining a class, with each choice made on
 * CommonSingleChooseActivity. The province, city, area, grade and class rows start that screen for
 * a result, using a type extra and a request code of the same number. The city and area rows also
 * pass the id chosen one level up. onActivityResult stores the returned id in the matching field
 * and shows the returned name. Because of this, city can only be chosen after a province, and area
 * only after a city.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.CommonSingleChooseActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

public class SelectMenuActivity extends BaseActivity {

    /**
     * Text views that show the name returned for each level.
     */
    private TextView tv_province;
    private TextView tv_city;
    private TextView tv_area;
    private TextView tv_school;
    private TextView tv_grade;
    private TextView tv_clazz;

    /**
     * Tappable rows that open the chooser for their level.
     */
    private RelativeLayout select_province ;
    private RelativeLayout select_city;
    private RelativeLayout select_area ;
    private RelativeLayout select_school ;
    private RelativeLayout select_grade;
    private RelativeLayout select_clazz;

    // 省份 ID
    private int provinceId;
    // 城市 ID
    private int cityId ;
    // 地区 ID
    private int areaId ;
    // 学校 ID
    private int  schoolId ;
    // 年级 ID
    private int gradeId ;
    // 班级 ID
    private int  classId ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_join_clazz);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("加入班级");

        initViews();
    }

    private void initViews() {
        select_province = findViewById(R.id.layout_select_province);
        select_city = findViewById(R.id.layout_select_city);
        select_area = findViewById(R.id.layout_select_area);
        select_school = findViewById(R.id.layout_select_school);
        select_grade = findViewById(R.id.layout_select_grade);
        select_clazz = findViewById(R.id.layout_select_clazz);



        tv_province = findViewById(R.id.select_province);
        tv_city = findViewById(R.id.select_city);
        tv_area = findViewById(R.id.select_area);
        tv_school = findViewById(R.id.select_school);
        tv_grade = findViewById(R.id.select_grade);
        tv_clazz = findViewById(R.id.select_clazz);


        select_province.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SelectMenuActivity.this, CommonSingleChooseActivity.class);
                // The type extra and the request code match, so onActivityResult can tell from the
                // request code which level came back.
                intent.putExtra("extra_type", 1);
                startActivityForResult(intent, 1);
            }
        });

        select_city.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // provinceId stays 0 until a province result arrives. So 0 means nothing has been
                // chosen yet, and the city chooser is blocked with a toast.
                if(provinceId == 0){
                    ToastUtils.showToast(SelectMenuActivity.this,"请先选择省份");
                }else {
                    Intent intent = new Intent(SelectMenuActivity.this, CommonSingleChooseActivity.class);
                    intent.putExtra("extra_type", 2);
                    // The parent id is sent under "extra_id" as an int.
                    intent.putExtra("extra_id", provinceId);
                    startActivityForResult(intent, 2);
                }
            }
        });

        select_area.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The same guard one level down: the area chooser needs a chosen city.
                if(cityId == 0){
                    ToastUtils.showToast(SelectMenuActivity.this,"请先选择城市");
                }else {
                    Intent intent = new Intent(SelectMenuActivity.this, CommonSingleChooseActivity.class);
                    intent.putExtra("extra_type", 3);
                    intent.putExtra("extra_id", cityId);
                    startActivityForResult(intent, 3);
                }
            }
        });

        select_school.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
            }
        });

        select_grade.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Grade and class open without checking any earlier choice.
                Intent intent = new Intent(SelectMenuActivity.this, CommonSingleChooseActivity.class);
                intent.putExtra("extra_type", 5);
                startActivityForResult(intent, 5);
            }
        });

        select_clazz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SelectMenuActivity.this, CommonSingleChooseActivity.class);
                intent.putExtra("extra_type", 6);
                startActivityForResult(intent, 6);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser leaves the stored id and the shown name unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 1:{
                    // getIntExtra falls back to 0 when result_id is missing or is not an int. The
                    // guards in the click handlers read that 0 as no choice.
                    provinceId = data.getIntExtra("result_id", 0);
                    String name = data.getStringExtra("result_name");
                    tv_province.setText(name);
                    break;
                }
                case 2:{
                    cityId = data.getIntExtra("result_id", 0);
                    String name = data.getStringExtra("result_name");
                    tv_city.setText(name);
                    break;
                }
                case 3:{
                    areaId = data.getIntExtra("result_id", 0);
                    String name = data.getStringExtra("result_name");
                    tv_area.setText(name);
                    break;
                }
                case 4:{
                    schoolId = data.getIntExtra("result_id", 0);
                    String name = data.getStringExtra("result_name");
                    tv_school.setText(name);
                    break;
                }
                case 5:{
                    gradeId = data.getIntExtra("result_id", 0);
                    String name = data.getStringExtra("result_name");
                    tv_grade.setText(name);
                    break;
                }
                case 6:{
                    classId = data.getIntExtra("result_id", 0);
                    String name = data.getStringExtra("result_name");
                    tv_clazz.setText(name);
                    break;
                }

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


}
