/*
 * Pages through a list of image paths in a ViewPager, starting at a given index and showing the
 * current position as the title. getIntent builds the launching intent with the imgPaths and
 * position extras, which onCreate reads back; the adapter gets the path list, the pager jumps to
 * the start index, and the title is refreshed on each page change.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.CSDBigImageViewPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;

/**
 * ViewPager 翻页的大图
 */

public class CSDBigImageViewPageActivity extends BaseActivity {

    private ViewPager viewPager;
    private ArrayList<String> arrayList;
    private int pos;
    private CSDBigImageViewPageAdapter csdBigImageViewPageAdapter;

    /**
     * The extra keys set here must match the ones onCreate reads.
     */
    public static Intent getIntent(Context context,ArrayList<String> images,int position){
        Intent intent = new Intent(context,CSDBigImageViewPageActivity.class);
        intent.putStringArrayListExtra("imgPaths",images);
        intent.putExtra("position",position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdbigimageviewpage);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        Intent intent = getIntent();
        arrayList = intent.getStringArrayListExtra("imgPaths");
        // Defaults to 0, the first page, when no position extra is given.
        pos = intent.getIntExtra("position",0);
        viewPager = findViewById(R.id.viewPager);
        csdBigImageViewPageAdapter = new CSDBigImageViewPageAdapter(CSDBigImageViewPageActivity.this,arrayList);
        viewPager.setAdapter(csdBigImageViewPageAdapter);
        viewPager.setCurrentItem(pos);
        // The title is one-based: index 2 in a list of 5 shows 3/5.
        setTitle((pos+1)+"/"+arrayList.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                setTitle((position+1)+"/"+arrayList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
