/*
 * Lets the user set a start and end time for each lesson period of a class, then saves them. The
 * period count arrives as a string extra and becomes that many rows, each starting at 00:00-00:00,
 * shown through the inner adapter. Tapping a row opens one shared bottom popup with four wheels
 * for start hour, end hour, start minute and end minute; the wheel listener copies their indices
 * into four fields. The popup's confirm button formats those fields as HH:mm on the tapped row.
 * The title-bar action posts every row and finishes with RESULT_OK on success, which
 * CourseSetActivity watches for.
 */
package com.cmcc.andedu_phone.activity.home.course;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.TimePickerBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.loopview.LoopListener;
import com.cmcc.andedu_phone.widget.loopview.LoopView;
import com.cmcc.andedu_phone.widget.loopview.ScrollListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseTimeActivity extends BaseActivity {

    /**
     * Row data shared by reference with the adapter; edits here appear after notifyDataSetChanged.
     */
    public List<TimePickerBean> classNnm;
    private CustomListView classTimeList;
    private PopupWindow popupWindow;
    private View popView;
    private LoopView starthour, endhour, startminute, endminute;
    /**
     * Labels "00" to "23"; since they start at 0, a wheel index equals the hour value.
     */
    private ArrayList<String> hours;
    /**
     * Labels "00" to "59", so a wheel index equals the minute value.
     */
    private ArrayList<String> minutes;
    private int popClassHeight;
    private ImageView iv_complete, iv_background;
    private String sectionMax;
    private int popClassWidth;
    private long classId;
    /**
     * Last indices read from the wheels, zeroed whenever the popup closes; the confirm button
     * formats these, not the wheels directly.
     */
    private int mStartHour = 0;
    private int mEndtHour = 0;
    private int mStartMinute = 0;
    private int mEndMinute = 0;
    private CourseTimeAdapter timeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_course_time);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.home_course_time);
        classId = getIntent().getLongExtra("class_id", -1);
        // Text of the count, which may be null or non-numeric.
        sectionMax = getIntent().getStringExtra("section_max");
        classNnm = new ArrayList<>();
        int sectionMaxInt = 0;
        try {
            // A missing or non-numeric extra leaves the count at 0 and the list empty; e.g. "6"
            // gives rows 1 to 6.
            sectionMaxInt = Integer.parseInt(sectionMax);
        } catch (NumberFormatException e) {
        }
        for (int i = 1; i <= sectionMaxInt; i++) {
            TimePickerBean timePickerBean = new TimePickerBean();
            timePickerBean.setSectionName("第" + i + "节");
            timePickerBean.setStartTime("00:00");
            timePickerBean.setEntTime("00:00");
            classNnm.add(timePickerBean);
        }
        hours = new ArrayList<String>();
        // The "00" pattern pads single digits, e.g. 7 becomes "07".
        DecimalFormat decimalFormat = new DecimalFormat("00");
        for (int i = 0; i < 24; i++) {
            hours.add(decimalFormat.format(i));
        }
        minutes = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            minutes.add(decimalFormat.format(i));
        }

        // The title-bar button posts all rows as they stand; nothing checks that an end time
        // follows its start time.
        setTitleRight(R.mipmap.setting_alterpassword_title_right,
                completeListener);
        initView();
        setListener();
    }

    public void initView() {
        classTimeList = (CustomListView) findViewById(R.id.home_course_time_list);
        iv_background = (ImageView) findViewById(R.id.iv_background);
    }

    public void setListener() {
        classTimeList.setOnItemClickListener(classTimeListener);
        timeAdapter = new CourseTimeAdapter(this, classNnm);
        classTimeList.setAdapter(timeAdapter);
    }

    OnSingleClickListener completeListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            updateSection();
        }
    };

    OnSingleItemClickListener classTimeListener = new OnSingleItemClickListener() {

        @Override
        public void doOnItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
            // The popup and wheels are built on the first tap only; later taps reuse them and read
            // back the wheels, which keep their last positions, not the tapped row's stored time.
            if (popupWindow == null) {
                initPopWindow();
            } else {
                mStartHour = LoopView.getSelectItem(starthour);
                mEndtHour = LoopView.getSelectItem(endhour);
                mStartMinute = LoopView.getSelectItem(startminute);
                mEndMinute = LoopView.getSelectItem(endminute);
            }
            // The position is handed on so that confirm writes to the tapped row.
            showPopupWindow(view, position);
        }
    };

    /**
     * 提交修改后的上课时间
     */
    private void updateSection() {
        // Sends one entry per row, with sections numbered from 1 and each row's current start and
        // end strings.
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        JSONArray jArray = new JSONArray();
        for (int i = 0; i < classNnm.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                // The id is always empty here, unlike the count screen, which reuses ids from the
                // server.
                object.put("id", "");
                object.put("section", i + 1);
                object.put("beginTime", classNnm.get(i).getStartTime());
                object.put("endTime", classNnm.get(i).getEntTime());
                object.put("classId", classId);
                jArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("sectionList", jArray.toString());

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSESECTION,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                if (response.optInt("result") == 0) {
                    ToastUtils.showToast(CourseTimeActivity.this, "修改课程表成功");
                    setResult(RESULT_OK);
                    CourseTimeActivity.this.finish();
                } else {
                    ToastUtils.showToast(CourseTimeActivity.this, "添加失败");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(CourseTimeActivity.this, "添加失败");
                CustomProgressDialogUtils.dismissProgressDialog();

                LogUtils.d("response=" + error.toString());
                StatusUtils.handleError(error, CourseTimeActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 弹出窗口监听滑动状态
     */
    ScrollListener msScrollListener = new ScrollListener() {
        @Override
        public void onScrolling() {
            // Blocks confirm while any wheel scrolls; the select callback enables it again.
            iv_complete.setEnabled(false);
        }
    };
    /**
     * 弹出窗口监听滑动回调的item数据
     */
    LoopListener mLoopListener = new LoopListener() {
        @Override
        public void onItemSelect(int item) {
            iv_complete.setEnabled(true);
            // All four wheels are read on any single wheel's select, so the fields always match
            // the whole popup.
            mStartHour = LoopView.getSelectItem(starthour);
            mEndtHour = LoopView.getSelectItem(endhour);
            mStartMinute = LoopView.getSelectItem(startminute);
            mEndMinute = LoopView.getSelectItem(endminute);

        }
    };

    private void showPopupWindow(final View parent, final int position) {
        // Shows a background view while the popup is up; the dismiss listener hides it again.
        iv_background.setVisibility(View.VISIBLE);
        // Same placement as the count screen: on API 24 the bottom edge is set from the measured
        // height, elsewhere bottom gravity is used.
        if (Build.VERSION.SDK_INT == 24) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, (MoblieUtils.getWindowHeight(this) - popClassHeight));
        } else {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }

        iv_complete = (ImageView) popupWindow.getContentView().findViewById(R.id.iv_complete);
        // The confirm listener is replaced on every show so it captures this tap's position; e.g.
        // start 8:05 and end 8:50 write "08:05" and "08:50" to that row.
        iv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecimalFormat decimalFormat = new DecimalFormat("00");
                String mStartTime = decimalFormat.format(mStartHour) + ":" + decimalFormat.format(mStartMinute);
                String mEndTime = decimalFormat.format(mEndtHour) + ":" + decimalFormat.format(mEndMinute);
                classNnm.get(position).setStartTime(mStartTime);
                classNnm.get(position).setEntTime(mEndTime);
                // Redraws the list so the edited row shows its new times before the popup closes.
                timeAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                parent.setSelected(false);
                // These fields are zeroed on every dismiss. They are read back from the wheels
                // when the popup is opened again.
                mStartHour = 0;
                mStartMinute = 0;
                mEndtHour = 0;
                mEndMinute = 0;
                iv_background.setVisibility(View.GONE);
            }
        });

        // Applied after showing; update() pushes the flags to the visible popup so outside taps
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    private void initPopWindow() {
        popView = LayoutInflater.from(this).inflate(R.layout.home_popup_classtime, null);

        starthour = (LoopView) popView.findViewById(R.id.l_start_hour);
        endhour = (LoopView) popView.findViewById(R.id.l_end_hour);
        startminute = (LoopView) popView.findViewById(R.id.l_start_minute);
        endminute = (LoopView) popView.findViewById(R.id.l_end_minute);

        starthour.setScrollListener(msScrollListener);
        starthour.setTextSize(12);
        starthour.setLoopListener(mLoopListener);
        starthour.setArrayList(hours);
        // On the first build all fields are still 0, so every wheel starts at "00".
        starthour.setCurrentItem(mStartHour);

        endhour.setScrollListener(msScrollListener);
        endhour.setTextSize(12);
        endhour.setLoopListener(mLoopListener);
        endhour.setArrayList(hours);
        endhour.setCurrentItem(mEndtHour);

        startminute.setScrollListener(msScrollListener);
        startminute.setTextSize(12);
        startminute.setLoopListener(mLoopListener);
        startminute.setArrayList(minutes);
        startminute.setCurrentItem(mStartMinute);

        endminute.setScrollListener(msScrollListener);
        endminute.setTextSize(12);
        endminute.setLoopListener(mLoopListener);
        endminute.setArrayList(minutes);
        endminute.setCurrentItem(mEndMinute);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measures with unspecified specs to get the natural height used for the API 24 placement.
        popupWindow.getContentView().measure(0, 0);
        popClassHeight = popupWindow.getContentView().getMeasuredHeight();
        popClassWidth = popupWindow.getContentView().getMeasuredWidth();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Supplies one row per TimePickerBean, showing its section name and a "start-end" time string.
     */
    public class CourseTimeAdapter extends BaseAdapter {
        private Context context;
        private List<TimePickerBean> className;

        public CourseTimeAdapter(Context context, List<TimePickerBean> className) {
            this.context = context;
            this.className = className;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows.
            return className == null ? 0 : className.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as an Integer, not the bean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates only when no recycled view is given and keeps the two text views in the
            // tag, so recycled rows skip the lookups.
            if (convertView == null) {
                convertView = View.inflate(context,
                        R.layout.home_course_time_item, null);
                holder = new ViewHolder();

                holder.classText = (TextView) convertView
                        .findViewById(R.id.class_number_item);
                holder.start_endTime = (TextView) convertView
                        .findViewById(R.id.class_start_end);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.classText.setText(className.get(position).getSectionName());
            // The start time is read from className and the end time from the outer classNnm;
            // setListener passes that same list to the constructor.
            holder.start_endTime.setText(className.get(position).getStartTime() + "-" + classNnm.get(position).getEntTime());
            return convertView;
        }

        public class ViewHolder {
            public TextView classText;
            public TextView start_endTime;
        }

    }

    /**
     * Only delegates to the base class; this screen does no work of its own on start or stop.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
