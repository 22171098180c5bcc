/*
 * Dialog that lets the user pick a start date, an end date and any of seven weekday check boxes,
 * shows how many matching days fall in that range, and returns the selection through onListener on
 * confirm. The chosen weekdays live in result as codes "1" to "7". The check box callback, the
 * restore in initViews and both date pickers change this list or the date text views and then call
 * getTotalDays. getTotalDays counts on a worker thread and posts to MyHandler, which writes tvDays
 * only for the newest request, tracked by countSeq. Confirm recounts on the spot, builds a label
 * string and a comma list of codes, calls the listener and dismisses.
 */
package com.cmcc.andedu_phone.widget.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseDialog;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.Time2Utils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * desc: 打卡频次
 */
public class ClockInFrequencyDialog extends BaseDialog implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_star_data)
    TextView tvStarData;
    @BindView(R.id.iv_start_date)
    ImageView ivStartDate;
    @BindView(R.id.tv_end_data)
    TextView tvEndData;
    @BindView(R.id.iv_end_data)
    ImageView ivEndData;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.chk1)
    AppCompatCheckBox chk1;
    @BindView(R.id.chk2)
    AppCompatCheckBox chk2;
    @BindView(R.id.chk3)
    AppCompatCheckBox chk3;
    @BindView(R.id.chk4)
    AppCompatCheckBox chk4;
    @BindView(R.id.chk5)
    AppCompatCheckBox chk5;
    @BindView(R.id.chk6)
    AppCompatCheckBox chk6;
    @BindView(R.id.chk7)
    AppCompatCheckBox chk7;
    /**
     * Receives the confirmed selection; it must be set through setOnListener before the confirm
     * button is pressed, because confirm calls it without a null check.
     */
    private onListener onListener;
    /**
     * Set to the current time in initViews and used only as the date the end date picker opens on.
     */
    private Date date;
    /**
     * Chosen weekday codes "1" to "7" in the order they were ticked; it can briefly hold repeats,
     * so the count and confirm paths run CommonUtil.removeDuplicate on it first.
     */
    private List<String> result = new ArrayList<>();
    /**
     * Last day count, written by MyHandler for display and again by confirm before it is passed
     * on.
     */
    private long days = 0L;
    /**
     * Scratch for date text: it holds the picked start date, the picked end date inside the end
     * picker, and the start text on confirm.
     */
    private String sDate = "";
    private String eDate = "";
    /**
     * Previous selection passed to the constructor; only lastSignFrequency, lastStartDate and
     * lastEndDate restore the views, while lastDays and lastWeek are only logged.
     */
    private long lastDays;
    private String lastStartDate;
    private String lastEndDate;
    private String lastSignFrequency;
    private String lastWeek;
    /**
     * True from initViews until onResume; while it is set, check box changes put off their recount
     * by 500 ms.
     */
    private boolean isInit;
    /**
     * Start of the start day in milliseconds, seeded by the constructor and replaced when a start
     * date is picked; the end picker measures its 60-day limit from it and confirm passes it on.
     */
    private long startTimeMillis;
    private MyHandler handler;
    /**
     * Number of the latest count request; MyHandler ignores results tagged with an older number,
     * and onDestroy raises it so results still in flight are dropped.
     */
    private int countSeq;

    /**
     * confirm gets the day count, the weekday labels joined by " , " (or 每天 for all seven), the
     * codes joined by commas, both date strings and the start day's midnight in milliseconds.
     */
    public interface onListener {
        void confirm(long days, String weekStr,
                     String interfaceResult,String startDate,String endDate,long startTimeMillis);

    }


    /**
     * Stores the previous selection for initViews to restore; lastSignFrequency is one code or
     * comma-separated codes such as "1,3,5". The handler is made here, so it binds to the looper
     * of the thread running the constructor.
     */
    public ClockInFrequencyDialog(long lastDays, String lastWeek, String lastSignFrequency,
                                  String lastStartDate, String lastEndDate, long startTimeMillis) {
        this.lastDays = lastDays;
        this.lastStartDate = lastStartDate;
        this.lastEndDate = lastEndDate;
        this.lastSignFrequency = lastSignFrequency;
        this.lastWeek = lastWeek;
        this.startTimeMillis = startTimeMillis;

        LogUtils.e("--**"+lastDays+"--"+lastStartDate+"--"+lastEndDate+"--"+lastSignFrequency+"--"+lastWeek);
        handler = new MyHandler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clock_in_frequency;
    }

    @Override
    protected void initViews(View view) {
        isInit = true;

        // Listeners go on before the restore below, so each selectWeek call runs onCheckedChanged,
        // which may add the same code to result as well; the repeats are stripped before counting.
        chk1.setOnCheckedChangeListener(this);
        chk2.setOnCheckedChangeListener(this);
        chk3.setOnCheckedChangeListener(this);
        chk4.setOnCheckedChangeListener(this);
        chk5.setOnCheckedChangeListener(this);
        chk6.setOnCheckedChangeListener(this);
        chk7.setOnCheckedChangeListener(this);

        result.clear();
        // 根据签到频次
        if (!TextUtils.isEmpty(lastSignFrequency)) {

            // Example: "1,3,5" ticks chk1, chk3 and chk5 and adds "1", "3" and "5"; a value
            // without a comma is taken as a single code.
            if (lastSignFrequency.contains(",")) {
                String[] split = lastSignFrequency.split(",");

                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        selectWeek(split[i]);
                        result.add(split[i]);
                    }
                }
            } else {

                selectWeek(lastSignFrequency);
                result.add(lastSignFrequency);

            }
            LogUtil.e("-----init--"+result.toString());
            // This count reads the date text views before the restored dates are written below;
            // when the restore ticked any box, the delayed counts queued by onCheckedChanged run
            // later with higher sequence numbers, so theirs is the value shown.
            getTotalDays();
        }


        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());

        // Each date view holds either a yyyy-MM-dd date or a Chinese placeholder; canClickCHK and
        // confirm tell them apart by whether the text has multi-byte characters.
        if (!TextUtils.isEmpty(lastStartDate)) {
            tvStarData.setText(lastStartDate);
        } else {
            tvStarData.setText( "开始日期");
        }

        if (!TextUtils.isEmpty(lastEndDate)) {
            tvEndData.setText(lastEndDate);
        }  else {
            tvEndData.setText("结束日期");
        }

    }


    public void setOnListener(ClockInFrequencyDialog.onListener onListener) {
        this.onListener = onListener;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Ends the init phase, so later check box changes recount at once.
        isInit = false;
    }

    /**
     * 计算天数
     */
    private void getTotalDays() {
        // Counts on a worker thread and posts the result as message 0x43 to MyHandler, which
        // updates tvDays.
        // Duplicates must go first; checkDayOfWeek adds one term per entry, so a repeated
        // code would be counted twice. The worker counts a copy, as the ticks go on changing result.
        result = CommonUtil.removeDuplicate(result);
        final List<String> weeks = new ArrayList<>(result);
        // The date texts are read here on the main thread, before the worker starts.
        final String startText = tvStarData.getText().toString();
        final String endText = tvEndData.getText().toString();
        // Tags this request; any later call raises countSeq and so overrides a count still
        // running.
        final int seq = ++countSeq;
        // Kept in a local so the worker still has a handler after onDestroy sets the field to
        // null; the raised countSeq then makes MyHandler ignore the message.
        final MyHandler target = handler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("--result**"+weeks.toString()+"lastDays"+lastDays);
                // 天数
                long totalDays =checkDayOfWeek(startText,endText,weeks);
                LogUtils.e("--result001**"+totalDays);

                Bundle bundle = new Bundle();
                // Days go into the bundle only when positive; for zero or a negative sum the key
                // is absent and MyHandler falls back to 0.
                if (totalDays!=0) {
                    if (totalDays>=0) {
                        bundle.putLong("days", totalDays);
                    }
                }

                Message message = new Message();
                message.what = 0x43;
                message.arg1 = seq;
                message.setData(bundle);
                target.sendMessage(message);
            }
        }).start();

    }


    @OnClick({R.id.iv_close, R.id.iv_start_date, R.id.iv_end_data, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_start_date:

                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // 当前时间 - 选中时间  》0就是溢出

                            long time = (System.currentTimeMillis() - date.getTime());

                            // Whole days between now and the picked time, cut off: a pick less
                            // than 24 hours before now gives 0 and is allowed, one 30 hours before
                            // gives 1 and is refused, and future picks give 0 or less.
                            int i = (int) (time / (1000 * 60 * 60 * 24));

                            if (i>0){
                                ToastUtils.showToast(getActivity(), "开始时间不能小于今天");
                                return;
                            }

                        // Kept as the picked day's midnight so the end picker compares whole days.
                        startTimeMillis = getZeroClockMills(date);

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        LogUtils.e("--startTimeMillis"+startTimeMillis+"date"+date);
                        sDate = df.format(date);

                        tvStarData.setText(sDate);


                        getTotalDays();
                    }
                }).isDialog(true).setTitleText("请选择起始日期").setType(new boolean[]{true, true, true, false, false, false})
                        .build().show();

                break;
            case R.id.iv_end_data:
                // The end picker opens on date, the time stored in initViews, not on the start
                // date.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {


                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // 选中时间 - 开始时间   》打卡时间大于60天
                        long time = (getZeroClockMills(date) - startTimeMillis);
                        // The value is end midnight minus start midnight, so a negative value
                        // means the end comes before the start.
                        if (time>=0){
                        int yushu = (int) (time / (1000 * 60 * 60 * 24));


                            // Example: an end 59 days after the start gives 59 and is accepted; 60
                            // or more is refused, so the range covers at most 60 calendar days
                            // counting both ends.
                            if (yushu>=60){
                                ToastUtils.showToast(getActivity(), "打卡任务周期为60天");
                                return;
                            }

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        // sDate holds the end date here; confirm reads both dates again from the
                        // text views.
                        sDate = df.format(date);
                        tvEndData.setText(sDate);

                        getTotalDays();
                        }else {
                            ToastUtils.showToast(getActivity(), "开始时间不能大于结束时间");
                        }
                    }
                }).isDialog(true).setTitleText("请选择终止日期").setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(calendar)
                        .build().show();
                break;
            case R.id.btn_confirm:
                LogUtils.e("--------confirm--"+result.toString());

                sDate = tvStarData.getText().toString();
                eDate = tvEndData.getText().toString();
                // A placeholder such as 开始日期 has more UTF-8 bytes than chars and is refused; an
                // all-ASCII yyyy-MM-dd text passes.
                if (sDate.getBytes().length != sDate.length()) {
                    ToastUtils.showToast(getActivity(), "请选择起始日期");
                    return;
                }
                if (eDate.getBytes().length != eDate.length()) {
                    ToastUtils.showToast(getActivity(), "请选择结束日期");
                    return;
                }



                StringBuilder resultStr = new StringBuilder();
                StringBuilder interfaceResult =new StringBuilder(); ;

                result = CommonUtil.removeDuplicate(result);

                // All seven codes become the label 每天; otherwise labels and codes follow the order
                // in result, e.g. ["3","1"] gives "周三 , 周一" and "3,1".
                if (result.size()==7){
                    resultStr =new StringBuilder("每天");

                    interfaceResult.append("1,2,3,4,5,6,7");

                }else {
                    String interfaceInt ="";
                    for (int i = 0; i <result.size() ; i++) {
                        String str ="";
                        if (result.get(i).equals("1")) {
                            str ="周一";
                            interfaceInt = "1";
                        } else if (result.get(i).equals("2")) {
                            str ="周二";
                            interfaceInt = "2";
                        } else if (result.get(i).equals("3")) {
                            str ="周三";
                            interfaceInt = "3";
                        } else if (result.get(i).equals("4")) {
                            str ="周四";
                            interfaceInt = "4";
                        } else if (result.get(i).equals("5")) {
                            str ="周五";
                            interfaceInt = "5";
                        } else if (result.get(i).equals("6")) {
                            str ="周六";
                            interfaceInt = "6";
                        } else if (result.get(i).equals("7")) {
                            str ="周日";
                            interfaceInt = "7";
                        }else {
                            str ="请选择频次";

                        }

                        // The last item gets no trailing separator.
                        if (i==result.size()-1){
                            resultStr.append(str);
                            interfaceResult.append(interfaceInt);
                        }else {
                            resultStr.append(str);
                            resultStr.append(" , ");

                            interfaceResult.append(interfaceInt);
                            interfaceResult.append(",");
                        }
                    }

                }

                Log.i("===>>>","interfaceResult: "+interfaceResult.toString()+"--"+sDate+"--"+eDate);
                // Counted here on the main thread rather than taken from tvDays, and clamped so a
                // negative sum reports 0; an empty result gives 0 days and two empty strings.
                days = Math.max(0L, checkDayOfWeek(sDate, eDate, result));
                onListener.confirm(days, resultStr.toString(),interfaceResult.toString(),sDate,eDate,startTimeMillis);
                dismiss();

                break;
        }
    }

    // 计算时间的天数
    private long checkDayOfWeek(String stringStartDate, String stringEndDate,
                                List<String> chooseWeeks) {
        long total = 0;
        if (chooseWeeks != null) {
            for (String week : chooseWeeks) {
                total += Time2Utils.calculationDaysOfTime(stringStartDate, stringEndDate, Integer.parseInt(week));
            }
        }
        return total;
    }

    /**
     * Applies only message 0x43 whose arg1 equals the current countSeq, so counts that finish out
     * of order cannot overwrite a newer one.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x43 && msg.arg1 == countSeq) {

                Bundle data = msg.getData();

                days = data.getLong("days", 0);
                tvDays.setText(days+"天");
            }
        }
    }

    /**
     * A tick is accepted only when both dates are set; otherwise the box is unticked again, which
     * reenters this method with isChecked false, removes a code that was never added, and
     * recounts.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtils.e("----------------------onCheckedChanged-start"+result.toString());
        result = CommonUtil.removeDuplicate(result);
        LogUtils.e("----------------------onCheckedChanged-result"+result.toString());
        switch (buttonView.getId()) {
            case R.id.chk1:
                if (isChecked) {
                    if (canClickCHK()) result.add("1");
                    else chk1.setChecked(false);
                }

                else result.remove("1");

                break;
            case R.id.chk2:
                if (isChecked) {
                    if (canClickCHK()) {
                        result.add("2");
                    } else {
                        chk2.setChecked(false);
                    }
                }

                else result.remove("2");

                break;
            case R.id.chk3:
                if (isChecked) {
                    if (canClickCHK()) result.add("3");
                    else chk3.setChecked(false);
                }

                else result.remove("3");

                break;
            case R.id.chk4:
                if (isChecked) {
                    if (canClickCHK()) result.add("4");
                    else chk4.setChecked(false);
                }

                else result.remove("4");

                break;
            case R.id.chk5:
                if (isChecked) {
                    if (canClickCHK()) result.add("5");
                    else chk5.setChecked(false);
                }

                else result.remove("5");

                break;
            case R.id.chk6:
                if (isChecked) {
                    if (canClickCHK()) result.add("6");
                    else chk6.setChecked(false);
                }

                else result.remove("6");

                break;
            case R.id.chk7:
                if (isChecked) {
                    if (canClickCHK()) result.add("7");
                    else chk7.setChecked(false);
                }

                else result.remove("7");

                break;
            default:
                break;
        }

        LogUtils.e("----------------------onCheckedChanged-end"+result.toString());
        LogUtils.e("--isInit--onResume"+isInit);
        // During init the count waits 500 ms so it reads the dates initViews writes after
        // restoring the boxes; the runnable goes through handler, so onDestroy's
        // removeCallbacksAndMessages cancels it if still pending.
        if(isInit){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getTotalDays();
                }
            }, 500);

        }else {
            getTotalDays();


        }




    }

    /**
     * Also refreshes sDate and eDate from the text views, and shows a toast for the first date
     * still missing.
     */
    private boolean canClickCHK() {

        // 开始日期 结束日期
        sDate = tvStarData.getText().toString();
        eDate = tvEndData.getText().toString();
         if (sDate.getBytes().length != sDate.length()) {
            ToastUtils.showToast(getActivity(), "请选择起始日期");
            return false;
        }
        if (eDate.getBytes().length != eDate.length()) {
            ToastUtils.showToast(getActivity(), "请选择结束日期");
            return false;
        }
        return true;
    }

    /**
     * Ticks the box for one code and ignores anything but "1" to "7"; ticking a box that was
     * unticked fires onCheckedChanged.
     */
    private void selectWeek(String checked) {

        if ("1".equals(checked)) {
            chk1.setChecked(true);
        } else if ("2".equals(checked)) {
            chk2.setChecked(true);
        } else if ("3".equals(checked)) {
            chk3.setChecked(true);
        } else if ("4".equals(checked)) {
            chk4.setChecked(true);
        } else if ("5".equals(checked)) {
            chk5.setChecked(true);
        } else if ("6".equals(checked)) {
            chk6.setChecked(true);
        } else if ("7".equals(checked)) {
            chk7.setChecked(true);
        }


    }

    /**
     * 获取当天0点时间戳，毫秒
     */
    private long getZeroClockMills(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed counts and messages, then raises countSeq so a worker that
        // finishes later posts a stale number and is ignored.
        handler.removeCallbacksAndMessages(null);
        countSeq++;
        handler = null;
    }
}
