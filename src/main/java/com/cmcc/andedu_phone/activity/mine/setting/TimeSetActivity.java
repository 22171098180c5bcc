/*
 * Lets the user pick a start time and an end time on four wheels of two-digit hours (00–23) and
 * minutes (00–59), and returns both to the caller. A caller builds the launch intent with
 * getIntent, passing four ints that onCreate reads back and uses as each wheel's starting
 * position. While any wheel scrolls the complete button is disabled. When a wheel settles, the
 * button is enabled again and all four fields are re-read from the wheels. Clicking complete puts
 * "HH:mm" strings and the raw ints into a RESULT_OK intent and finishes.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.loopview.LoopListener;
import com.cmcc.andedu_phone.widget.loopview.LoopView;
import com.cmcc.andedu_phone.widget.loopview.ScrollListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TimeSetActivity extends BaseActivity {

    /**
     * These keys are used both for the launch extras and for the result extras, so the four int
     * keys travel in both directions.
     */
    public static String STARTHOUR = "starthour";
    public static String ENDHOUR = "endhour";
    public static String STARTMINUTE = "startminute";
    public static String ENDMINUTE = "endminute";
    public static String START_TIME = "starttime";
    public static String END_TIME = "endtime";

    private TextView tv_timeset_complete;
    private LoopView  starthour,endhour,startminute,endminute;
    private ArrayList<String> hours;// 时
    private ArrayList<String> minutes;// 分

    /**
     * Each field holds a wheel index, which equals the hour or minute value because both lists
     * start at 00.
     */
    private int mStartHour = 0;
    private int mEndtHour = 0;
    private int mStartMinute = 0;
    private int mEndMinute = 0;

    /**
     * The chosen times come back through setResult, so the caller only receives them if it starts
     * this activity for a result.
     */
    public static Intent getIntent(Context context, int starthour, int startminute, int endhour, int endminute){
        Intent intent = new Intent(context,TimeSetActivity.class);
        intent.putExtra(STARTHOUR,starthour);
        intent.putExtra(STARTMINUTE,startminute);
        intent.putExtra(ENDHOUR,endhour);
        intent.putExtra(ENDMINUTE,endminute);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeset);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        tv_timeset_complete = (TextView) findViewById(R.id.tv_timeset_complete);
        setTitleWhite(R.string.setting_main_time_setting);

        hours = new ArrayList<>();
        // The pattern "00" pads to two digits, so 7 becomes "07" and list position i always holds
        // value i.
        DecimalFormat decimalFormat=new DecimalFormat("00");
        for(int i =0;i <24; i++){
            String s = decimalFormat.format(i);
            hours.add(s);
        }
        minutes = new ArrayList<>();
        for(int i = 0; i<60; i++){
            String m = decimalFormat.format(i);
            minutes.add(m);
        }

        // A missing extra yields -1, and that value is passed unchanged to setCurrentItem below.
        mStartHour = getIntent().getIntExtra(STARTHOUR,-1);
        mEndtHour = getIntent().getIntExtra(ENDHOUR,-1);
        mStartMinute = getIntent().getIntExtra(STARTMINUTE,-1);
        mEndMinute = getIntent().getIntExtra(ENDMINUTE,-1);

        starthour = (LoopView) findViewById(R.id.l_start_hour);
        endhour = (LoopView) findViewById(R.id.l_end_hour);
        startminute = (LoopView) findViewById(R.id.l_start_minute);
        endminute = (LoopView) findViewById(R.id.l_end_minute);

        // All four wheels share the same two listeners, so any one of them toggles the complete
        // button.
        starthour.setScrollListener(msScrollListener);
        starthour.setTextSize(17);
        starthour.setLoopListener(mLoopListener);
        starthour.setArrayList(hours);
        starthour.setCurrentItem(mStartHour);

        endhour.setScrollListener(msScrollListener);
        endhour.setTextSize(17);
        endhour.setLoopListener(mLoopListener);
        endhour.setArrayList(hours);
        endhour.setCurrentItem(mEndtHour);

        startminute.setScrollListener(msScrollListener);
        startminute.setTextSize(17);
        startminute.setLoopListener(mLoopListener);
        startminute.setArrayList(minutes);
        startminute.setCurrentItem(mStartMinute);

        endminute.setScrollListener(msScrollListener);
        endminute.setTextSize(17);
        endminute.setLoopListener(mLoopListener);
        endminute.setArrayList(minutes);
        endminute.setCurrentItem(mEndMinute);

        tv_timeset_complete.setOnClickListener(completeListener);
    }

    /**
     * Complete stays disabled from the start of any scroll until mLoopListener enables it again,
     * so a click can't use fields that haven't been refreshed from the wheels.
     */
    ScrollListener msScrollListener = new ScrollListener() {
        @Override
        public void onScrolling() {
            tv_timeset_complete.setEnabled(false);
        }
    };

    LoopListener mLoopListener = new LoopListener() {
        @Override
        public void onItemSelect(int item) {
            tv_timeset_complete.setEnabled(true);
            // All four wheels are read here, not only the one that moved, because the item
            // argument doesn't say which wheel fired.
            mStartHour = LoopView.getSelectItem(starthour);
            mEndtHour = LoopView.getSelectItem(endhour);
            mStartMinute = LoopView.getSelectItem(startminute);
            mEndMinute = LoopView.getSelectItem(endminute);
        }
    };

    private View.OnClickListener completeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // For example, hour 9 and minute 5 give "09:05".
            DecimalFormat decimalFormat=new DecimalFormat("00");//不足2位时以0补足

            Intent intent = new Intent();
            String starttime = decimalFormat.format(mStartHour)+":"+decimalFormat.format(mStartMinute) ;
            String endtime = decimalFormat.format(mEndtHour)+":"+decimalFormat.format(mEndMinute);
            intent.putExtra(START_TIME,starttime);
            intent.putExtra(END_TIME,endtime);
            intent.putExtra(STARTHOUR,mStartHour);
            intent.putExtra(ENDHOUR,mEndtHour);
            intent.putExtra(STARTMINUTE,mStartMinute);
            intent.putExtra(ENDMINUTE,mEndMinute);
            setResult(RESULT_OK,intent);
            finish();
        }
    };


}
