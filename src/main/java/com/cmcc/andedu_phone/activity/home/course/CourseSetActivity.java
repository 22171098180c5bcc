/*
 * Lets the user choose how many lesson periods a class's timetable has, and opens the screen for
 * period times. On creation it reads the class id and the current period count from the intent,
 * asks the server for the class's existing periods, and shows the count. Tapping the count row
 * builds a fresh bottom popup with a scroll wheel of counts 5 to 24. Confirming posts a period
 * list of the chosen length, reusing known period ids by position, and finishes with RESULT_OK on
 * success. Tapping the time row starts CourseTimeActivity; if that screen returns RESULT_OK, this
 * one finishes with RESULT_CODE1.
 */
package com.cmcc.andedu_phone.activity.home.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.SectionListData;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.loopview.LoopListener;
import com.cmcc.andedu_phone.widget.loopview.LoopView;
import com.cmcc.andedu_phone.widget.loopview.ScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseSetActivity extends BaseActivity {
    /**
     * Result code set when the time screen reports a successful save, so the caller can tell that
     * exit apart from a count change, which returns RESULT_OK.
     */
    public static final int RESULT_CODE1 = 88;
    /**
     * Request code for CourseTimeActivity; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_CODE = 77;
    private PopupWindow popupWindow;
    private View popView;
    private LoopView loopView;
    /**
     * Wheel labels "5" through "24", built in setListener; wheel index i stands for i + 5 periods.
     */
    private ArrayList<String> lessons;
    private TextView tv_number;
    private long classId;
    /**
     * Period count from the caller, 5 when the extra is absent; it seeds both the label and the
     * wheel's starting index.
     */
    private int sectionMax;
    private int popClassHeight;
    private TextView classNum, classTime;
    private int popClassWidth;
    private RelativeLayout rl_class_time, rl_class_number_set;
    private ImageView iv_complete, classNumImage, classTimeImage;
    //当前选中的节数位置
    private int currentMaxLesson = 11;
    /**
     * Starts empty and is replaced only when the fetch succeeds, so a confirm made before the
     * response arrives sends empty ids for every period.
     */
    private List<SectionListData.SectionList> sectionLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_course_set);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.home_course_set);
        // -1 when the extra is missing; the value is sent unchanged in every request.
        classId = getIntent().getLongExtra("class_id", -1);
        sectionMax = getIntent().getIntExtra("section_max", 5);
        sectionLists = new ArrayList<>();
        // The fetch is asynchronous; the views are set up right after it without waiting for the
        // response.
        getClassSectionList();
        initView();
        setListener();
    }

    public void initView() {
        rl_class_number_set = findViewById(R.id.rl_class_number_set);
        rl_class_time = findViewById(R.id.rl_class_time);

        classNumImage = findViewById(R.id.class_number_set);
        classTimeImage = findViewById(R.id.class_time_set);

        classNum = findViewById(R.id.class_number);
        // Shows the count as passed in, not the length of the server's list.
        classNum.setText(String.valueOf(sectionMax));
        classTime = findViewById(R.id.class_time);
    }

    //获取节数信息
    public void getClassSectionList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("classId", String.valueOf(classId));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSSECTIONLIST,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("sampleuser:" + response);
                // A result of 0 means success; any other value shows the server's desc text as a
                // toast. A success response without "sectionList" leaves sectionLists as it was.
                if (response.optInt("result") == 0) {
                    JSONArray sectionArray = response.optJSONArray("sectionList");
                    if (sectionArray != null) {
                        sectionLists = SectionListData.getSectionListData(sectionArray);
                    }
                } else {
                    String str = response.optString("desc");
                    ToastUtils.showToast(CourseSetActivity.this, str);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CourseSetActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    public void setListener() {
        lessons = new ArrayList<String>();
        // Yields 20 labels, "5" to "24"; every +5 offset in this class depends on this start
        // value.
        for (int i = 5; i < 25; i++) {
            lessons.add(i + "");
        }
        rl_class_number_set.setOnClickListener(classNumberListener);
        rl_class_time.setOnClickListener(classTimeListener);
    }

    /**
     * 课程设置监听
     */
    OnSingleClickListener classNumberListener = new OnSingleClickListener() {

        @Override
        public void doOnClick(View v) {
            // A new popup and wheel are inflated on every tap, so the wheel restarts from
            // sectionMax rather than from an earlier unconfirmed scroll.
            initPopWindow();
            showPopupWindow(v);
        }
    };

    /**
     * 课程表时间设置监听
     */
    OnSingleClickListener classTimeListener = new OnSingleClickListener() {

        @Override
        public void doOnClick(View v) {
            Intent intent = new Intent(CourseSetActivity.this, CourseTimeActivity.class);
            intent.putExtra("class_id", classId);
            // Sent as a String taken from the label; CourseTimeActivity parses it back into an
            // integer to decide how many rows to show.
            intent.putExtra("section_max", classNum.getText().toString());
            startActivityForResult(intent, REQUEST_CODE);
        }
    };

    /**
     * 弹出窗口监听滑动状态
     */
    ScrollListener msScrollListener = new ScrollListener() {
        @Override
        public void onScrolling() {
            // Disables confirm while the wheel moves so a half-scrolled value can't be committed;
            // onItemSelect enables it again.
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
            currentMaxLesson = LoopView.getSelectItem(loopView);
            // The label shows index plus 5, e.g. item 3 shows "8".
            tv_number.setText(item + 5 + "");
        }
    };

    private void showPopupWindow(final View parent) {
        // On API level 24 the popup is placed with NO_GRAVITY at y = window height minus the
        // measured popup height, so its bottom meets the window's bottom; other levels use bottom
        // gravity. popClassHeight comes from initPopWindow, which must run first.
        if (Build.VERSION.SDK_INT == 24) {
            popupWindow.showAtLocation(parent,
                    Gravity.NO_GRAVITY, 0, MoblieUtils.getWindowHeight(this) - popClassHeight);
        } else {
            popupWindow.showAtLocation(parent,
                    Gravity.BOTTOM, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                parent.setSelected(false);
            }
        });

        // These flags are set after showing, and update() applies them to the visible popup, so
        // touches outside it close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    private void initPopWindow() {
        popView = LayoutInflater.from(this).inflate(R.layout.home_popup_maxlesson, null);
        loopView = (LoopView) popView.findViewById(R.id.loopView);
        tv_number = (TextView) popView.findViewById(R.id.tv_number);
        loopView.setScrollListener(msScrollListener);
        loopView.setTextSize(14);
        loopView.setLoopListener(mLoopListener);
        loopView.setArrayList(lessons);
        // Moves the wheel only when the count maps to a non-negative index; e.g. sectionMax 8
        // selects index 3, labelled "8". Below 5 the wheel keeps its default position.
        if (sectionMax >= 5) {
            loopView.setCurrentItem(sectionMax - 5);
        }
        // Syncs the field with the wheel's start, so confirming without scrolling resends the
        // current count.
        currentMaxLesson = LoopView.getSelectItem(loopView);
        iv_complete = (ImageView) popView.findViewById(R.id.iv_complete);
        iv_complete.setOnClickListener(completeListener);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with unspecified specs (0) gives the content's natural height, used for the
        // API 24 placement.
        popupWindow.getContentView().measure(0, 0);
        popClassHeight = popupWindow.getContentView().getMeasuredHeight();
        popClassWidth = popupWindow.getContentView().getMeasuredWidth();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private View.OnClickListener completeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            // The label changes before the request is sent, so it shows the new count even if the
            // save fails.
            classNum.setText((currentMaxLesson + 5) + "");
            updateSection(currentMaxLesson + 5);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the time screen closes this one; any other result leaves it open.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {//时间修改后一起传到课程表
                setResult(RESULT_CODE1);
                finish();
            }
        }
    }

    //修改课程表节数
    private void updateSection(int maxLesson) {
        // Builds one entry per period, numbered 1 to maxLesson, and posts them together; every
        // entry's times are reset to "00:00".
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        JSONArray jArray = new JSONArray();
        for (int i = 0; i < maxLesson; i++) {
            JSONObject object = new JSONObject();
            try {
                String id = "";
                String startTime = "00:00";
                String endTime = "00:00";
                // When the server list is shorter, entries past its end get an empty id; e.g. 3
                // known periods and maxLesson 5 give ids for sections 1 to 3 and "" for 4 and 5.
                // Otherwise the first maxLesson ids are reused and the rest are left out.
                if (sectionLists.size() < maxLesson) {
                    if (sectionLists.size() > i) {
                        id = sectionLists.get(i).getId();
                    }
                } else {
                    id = sectionLists.get(i).getId();
                }

                object.put("id", id);
                object.put("section", i + 1);
                object.put("beginTime", startTime);
                object.put("endTime", endTime);
                object.put("classId", classId);
                jArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The whole array travels as a single JSON string in one form field.
        params.put("sectionList", jArray.toString());

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSESECTION,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // The progress dialog shown at the start is closed on both the success and the
                // error path.
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                if (response.optInt("result") == 0) {
                    ToastUtils.showToast(CourseSetActivity.this, "修改课程表成功");
                    // RESULT_OK tells the caller the timetable changed.
                    setResult(RESULT_OK);
                    CourseSetActivity.this.finish();
                } else {
                    ToastUtils.showToast(CourseSetActivity.this, "修改课程表失败");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(CourseSetActivity.this, "修改课程表失败");
                CustomProgressDialogUtils.dismissProgressDialog();

                LogUtils.d("response=" + error.toString());
                StatusUtils.handleError(error, CourseSetActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
