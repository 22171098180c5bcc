/*
 * Shows a grid of 100 generated Fruit names in which each cell is as wide as its own text, and
 * tracks one selected item through the adapter. initFruits must run before initView, because the
 * span lookup and the adapter both read fruitList. The grid's span count is the screen width in
 * pixels, so an item's span is the pixel width of its name measured with a 40-pixel paint, capped
 * at one full row.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.SubjectFilterMenuAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.Fruit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FilterMenuActivity extends BaseActivity implements View.OnClickListener {


    public static final int RESULT_CODE = 1000;

    private SubjectFilterMenuAdapter menuAdapter;
    private List<Fruit> fruitList = new ArrayList<>();
    private Paint mTextPaint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);//当前activity不支持侧滑返回
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_subject_filter_menu);

        setTitleWhite("选择");

        initFruits();
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        mTextPaint = new Paint();
        mTextPaint.setTextSize(40);
        final int width = this.getWindowManager().getDefaultDisplay().getWidth();
        // One span equals one pixel of display width, which lets getSpanSize return measured text
        // widths directly.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, width);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A name measuring 300 px on a 1080 px screen takes 300 of the 1080 spans; a name
                // wider than the screen is capped at 1080 and fills its row alone.
                int measureText = (int) mTextPaint.measureText(fruitList.get(position).getName());
                return measureText > width ? width : measureText;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        menuAdapter = new SubjectFilterMenuAdapter(fruitList);
        recyclerView.setAdapter(menuAdapter);

        menuAdapter.setGetListener(new SubjectFilterMenuAdapter.GetListener() {
            @Override
            public void onClick(int which) {
                // The adapter keeps the selected position, and redrawing every row moves the
                // highlight.
                menuAdapter.setmPosition(which);
                menuAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initFruits() {
        for (int i = 0; i < 100; i++) {
            // A fresh random int suffix gives names of different lengths, and a negative value
            // adds a minus sign, so cell widths vary.
            Fruit apple = new Fruit("apple" + "000000" + new Random().nextInt());
            fruitList.add(apple);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
