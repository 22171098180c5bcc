/*
 * Builds a form for creating an exam: a title field, an exam type picked from a dialog, subjects
 * and classes picked in ChooseExamActivity, a date and time picked in a popup, and a send button.
 * When the view is created, three POST requests fill the shared types, subjects and classes lists.
 * The type dialog reads types directly, while the two choosers receive the other lists as extras,
 * and onActivityResult replaces those lists with the arrays returned in the result. The time popup
 * is rebuilt on every opening from a horizontal date list and hour and minute wheels, and writes
 * the final text into tv_time. Sending checks every field, joins the flagged subjects and classes
 * into comma-separated ids and names, posts them, and resets the form on success.
 */
package com.cmcc.andedu_phone.fragment.exam;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.exam.ChooseExamActivity;
import com.cmcc.andedu_phone.activity.resource.ExamEvent;
import com.cmcc.andedu_phone.adapter.home.ExamDateAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.base.BaseBean;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.HorizontalListView;
import com.cmcc.andedu_phone.widget.loopview.LoopListener;
import com.cmcc.andedu_phone.widget.loopview.LoopView;
import com.cmcc.andedu_phone.widget.loopview.ScrollListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AddExamFragment extends BasePagerFragment implements View.OnClickListener {

    /**
     * Also used as the request-queue tag for every request this fragment sends.
     */
    public static final String TAG = "AddExamFragment";
    /**
     * Request codes that onActivityResult uses to tell a subject chooser result from a class
     * chooser result.
     */
    public static final int REQUEST_SUBJECT = 1;
    public static final int REQUEST_CLASS = 2;
    /**
     * Kept from onCreateView so initPopupwindow can inflate the popup layout later, outside any
     * view-creation callback.
     */
    private LayoutInflater mLayoutInflater;

    private LinearLayout ll_title;
    private EditText et_title;
    private LinearLayout ll_type;
    private TextView tv_type;
    private LinearLayout ll_subject;
    private TextView tv_subject;
    private LinearLayout ll_class;
    private TextView tv_class;
    private LinearLayout ll_time;
    private TextView tv_time;
    private TextView tv_send;

    /**
     * The dialog and its adapter both work on the same types list object that getExamTypeList
     * appends to.
     */
    private CommonDialogwithList typeDialog;
    private ListAdapter mAdapter;

    /**
     * Filled by the three list requests; the isChoose flag on each subject and class entry is what
     * getCreateExam reads to decide what to send.
     */
    private ArrayList<BaseBean> types;
    private ArrayList<BaseBean> subjects;
    private ArrayList<Classes> classes;
    /**
     * Id of the type last clicked in typeDialog, sent as testType; it is set in the same click
     * handler that gives tv_type its text.
     */
    private String typeId;
    private UserInfo userInfo;

    /*日历的实现*/
    private LoopView starthour, startminute;
    /**
     * Hour and minute last read from the wheels; the confirm button formats these into tv_time.
     */
    private int chooseHour;
    private int chooseMinute;

    /**
     * Stores the given string under the "CSD" argument key so it survives fragment re-creation.
     */
    public static AddExamFragment newInstance(String CSD) {
        AddExamFragment fragment = new AddExamFragment();
        Bundle args = new Bundle();
        args.putString("CSD", CSD);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            args.getString("CSD");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_addexam, container, false);
        // Read before getClassNameList runs, because that request adds the user id only when
        // userInfo is non-null.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        getExamTypeList();
        getSubjectList();
        getClassNameList();
        types = new ArrayList<>();
        subjects = new ArrayList<>();
        classes = new ArrayList<>();

        ll_title = view.findViewById(R.id.ll_title);
        et_title = view.findViewById(R.id.et_title);
        ll_type = view.findViewById(R.id.ll_type);
        tv_type = view.findViewById(R.id.tv_type);
        ll_subject = view.findViewById(R.id.ll_subject);
        tv_subject = view.findViewById(R.id.tv_subject);
        ll_class = view.findViewById(R.id.ll_class);
        tv_class = view.findViewById(R.id.tv_class);
        ll_time = view.findViewById(R.id.ll_time);
        tv_time = view.findViewById(R.id.tv_time);
        tv_send = view.findViewById(R.id.tv_send);

        ll_type.setOnClickListener(this);
        ll_subject.setOnClickListener(this);
        ll_class.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 获取当前的年、月、日、小时、分钟
        calendar = Calendar.getInstance();
        yearInt = calendar.get(Calendar.YEAR);
        monthInt = calendar.get(Calendar.MONTH) + 1;
        dayInt = calendar.get(Calendar.DAY_OF_MONTH);
        hourInt = calendar.get(Calendar.HOUR_OF_DAY);
        minuteInt = calendar.get(Calendar.MINUTE);
        DecimalFormat df = new DecimalFormat("00");
        String hourminute = df.format(hourInt) + ":" + df.format(minuteInt);
        String month = String.format(Locale.CHINA, "%02d", monthInt);
        String day = String.format(Locale.CHINA, "%02d", dayInt);
        tv_time.setText(yearInt + "-" + month + "-" + day + " " + hourminute);
        // The adapter holds the same types list, so entries appended later by the type response
        // are the ones it reads.
        mAdapter = new ListAdapter(types);
        typeDialog = new CommonDialogwithList(mActivity, types, true, false, R.layout.mine_main_role_dialog_item, mAdapter);
        typeDialog.setItemLister(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeDialog.dismiss();
                tv_type.setText(types.get(position).getName());
                typeId = types.get(position).getId();
                // Recording the position and notifying redraws the rows so only the picked type
                // shows the highlight colour and tick.
                mAdapter.setSel_P(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type:// 类型
                // Skips showing the dialog when the host activity is gone or finishing, since
                // showing a dialog on a finishing window can fail.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    typeDialog.show();
                }
                break;
            case R.id.ll_subject:// 科目
                // Does nothing until the subject response has added at least one entry.
                if (subjects.size() > 0) {
                    Intent chooseintent = new Intent(mActivity, ChooseExamActivity.class);
                    chooseintent.putExtra("title", "选择科目");
                    Bundle etbundle = new Bundle();
                    // The list goes as an Object[] extra, carried as a Serializable, so every
                    // element must be serializable for the intent to be delivered.
                    chooseintent.putExtra("SUBJECTLIST", subjects.toArray());
                    chooseintent.putExtras(etbundle);
                    startActivityForResult(chooseintent, REQUEST_SUBJECT);
                }
                break;
            case R.id.ll_class:// 班级
                // Same rule as subjects: nothing happens until the class response has added
                // entries.
                if (classes.size() > 0) {
                    Intent chooseintent = new Intent(mActivity, ChooseExamActivity.class);
                    chooseintent.putExtra("title", "选择班级");
                    Bundle etbundle = new Bundle();
                    chooseintent.putExtra("CLASSTLIST", classes.toArray());
                    chooseintent.putExtras(etbundle);
                    startActivityForResult(chooseintent, REQUEST_CLASS);
                }
                break;
            case R.id.ll_time:// 时间
                // The popup is rebuilt before every showing, so each opening starts from a fresh
                // layout and fresh wheel state.
                initPopupwindow();
                showPopuwindow(v);
                break;
            case R.id.tv_send:
                getCreateExam();
                break;
        }
    }


    /**
     * Both are replaced by initPopupwindow; the scroll and selection listeners below touch
     * sureLayout, so the popup must be built before the wheels can fire them.
     */
    private View popView;
    private LinearLayout sureLayout;

    private void initPopupwindow() {
        popView = mLayoutInflater.inflate(R.layout.home_exam_time_popupwindow, null);
        popView.measure(0, 0);
        years = (TextView) popView.findViewById(R.id.years);
        month = (TextView) popView.findViewById(R.id.month);
        day = (TextView) popView.findViewById(R.id.day);
        time = (TextView) popView.findViewById(R.id.time);
        final HorizontalListView mHorizontalListView = (HorizontalListView) popView.findViewById(R.id.horizontalListView);
        sureLayout = (LinearLayout) popView.findViewById(R.id.sure_icon);
        TextView sms_hour_minute = (TextView) popView.findViewById(R.id.sms_hour_minute);
        starthour = (LoopView) popView.findViewById(R.id.start_hour);
        startminute = (LoopView) popView.findViewById(R.id.start_minute);
        // Full screen width, height fitted to the layout's content.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the outside-touch setting applied in showPopuwindow can
        // dismiss the window on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The wheels start at hourInt and minuteInt from onActivityCreated, not at the last
        // confirmed time, and chooseHour and chooseMinute are reset to match.
        initTimeView(hourInt, minuteInt);
        chooseHour = hourInt;
        chooseMinute = minuteInt;
        years.setText("" + yearInt);
        month.setText("" + monthInt);
        day.setText("" + dayInt);
        // This header text is not zero-padded, so 7 and 5 show as "7:5" until a wheel selection
        // rewrites it as "07:05".
        time.setText(hourInt + ":" + minuteInt);
        // A local adapter for the date strip that shadows the type-dialog field of the same name;
        // position 0 is selected at each opening.
        final ExamDateAdapter mAdapter = new ExamDateAdapter(mActivity);
        mHorizontalListView.setAdapter(mAdapter);
        mAdapter.setSelectedPostion(0);
        mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The date adapter tracks the selection itself, and the confirm button later reads
                // the chosen year, month and day back from it.
                mAdapter.setSelectedPostion(position);
                // Posting defers reading the selected date to a later pass of the main thread,
                // after this click has been handled.
                mHorizontalListView.post(new Runnable() {
                    @Override
                    public void run() {
                        years.setText(mAdapter.getSelectedYear());
                        month.setText(mAdapter.getSelectedMonth());
                        day.setText(mAdapter.getSelectedDay());
                    }
                });
            }
        });

        // chooseHour and chooseMinute hold whatever mLoopListener last read from the wheels. They
        // are hourInt and minuteInt if no selection has fired yet.
        sureLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Joins the padded wheel values with the date adapter's selection into the same
                // "year-MM-dd HH:mm" shape that onActivityCreated uses.
                DecimalFormat df = new DecimalFormat("00");
                String hourminute = df.format(chooseHour) + ":" + df.format(chooseMinute);
                final String year = mAdapter.getSelectedYear();
                String month = mAdapter.getSelectedMonth();
                String day = mAdapter.getSelectedDay();
                // The adapter's month and day strings are parsed and re-padded to two digits, so
                // "3" becomes "03".
                month = String.format(Locale.CHINA, "%02d", Integer.decode(month));
                day = String.format(Locale.CHINA, "%02d", Integer.decode(day));

                LogUtils.e("hour:minute=" + hourminute);
                LogUtils.e("month=" + month);
                LogUtils.e("day=" + day);
                // This text is what getCreateExam sends as testTime, so the format here is the one
                // the server receives.
                tv_time.setText(year + "-" + month + "-" + day + " " + hourminute);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the freshly built popup, makes it focusable and dismissible by outside touches, then
     * plays an entry animation on its content view.
     */
    private void showPopuwindow(View view) {
        // On API 24 only, the window is placed at half the screen width and 52% of its height; on
        // a 1080x1920 window that is x=540, y=998. Every other level anchors it to the bottom.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, MoblieUtils.getWindowWidth(mActivity) / 2, MoblieUtils.getWindowHeight(mActivity) * 52 / 100);
        } else {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0); // 底部弹出显示
        }
        // These are changed after showing, so update() is needed to apply them to the window
        // already on screen.
        popupWindow.setFocusable(true); // 取得焦点
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(7, null, popView, 200, null);
    }

    /**
     * Shared by both wheels: the confirm button is disabled while either wheel scrolls, so it
     * cannot be pressed before a settled value is read.
     */
    ScrollListener msScrollListener = new ScrollListener() {

        @Override
        public void onScrolling() {
            sureLayout.setEnabled(false);
        }
    };

    /**
     * Shared by both wheels: on any settled selection it re-enables confirm and rereads both
     * wheels, not only the one that fired, so chooseHour and chooseMinute always form a pair.
     */
    LoopListener mLoopListener = new LoopListener() {
        @Override
        public void onItemSelect(int item) {
            sureLayout.setEnabled(true);

            chooseHour = LoopView.getSelectItem(starthour);
            chooseMinute = LoopView.getSelectItem(startminute);

            DecimalFormat df = new DecimalFormat("00");
            String hourminute = df.format(chooseHour) + ":" + df.format(chooseMinute);
            // Updates the popup header with padded values, replacing the unpadded text set in
            // initPopupwindow.
            time.setText(hourminute);

        }
    };
    /**
     * Wheel labels rebuilt on every popup opening.
     */
    private ArrayList<String> hours;
    private ArrayList<String> minutes;
    /**
     * Snapshot of the moment onActivityCreated ran; nothing here refreshes it, so later popups
     * keep starting from that time.
     */
    private Calendar calendar;
    private int yearInt;
    private int monthInt;
    private int dayInt;
    private int hourInt;
    private int minuteInt;

    /**
     * All replaced by each initPopupwindow call.
     */
    private PopupWindow popupWindow;
    private TextView years;
    private TextView month;
    private TextView day;
    private TextView time;


    /**
     * Fills the wheels with "00".."23" and "00".."59", so an item's index equals its value and
     * setCurrentItem(hour) selects that hour; for example hour 7 selects "07".
     */
    private void initTimeView(int hour, int min) {
        hours = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("00");
        for (int i = 0; i < 24; i++) {
            hours.add(df.format(i));
        }
        minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(df.format(i));
        }

        // Both wheels get the same scroll and selection listeners, so any wheel movement disables
        // confirm and any settled selection updates both chosen values.
        starthour.setScrollListener(msScrollListener);
        starthour.setTextSize(17);
        starthour.setLoopListener(mLoopListener);
        starthour.setArrayList((ArrayList) hours);
        starthour.setCurrentItem(hour);

        startminute.setScrollListener(msScrollListener);
        startminute.setTextSize(17);
        startminute.setLoopListener(mLoopListener);
        startminute.setArrayList((ArrayList) minutes);
        startminute.setCurrentItem(min);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == mActivity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SUBJECT:
                    // An empty or absent CHOOSE clears the label, so send treats the subject as
                    // not chosen.
                    if (data.getStringExtra("CHOOSE") != null && !TextUtils.isEmpty(data.getStringExtra("CHOOSE"))) {
                        tv_subject.setText(data.getStringExtra("CHOOSE"));
                    } else {
                        tv_subject.setText("");
                    }
                    // The returned array replaces the list contents, so the isChoose flags set in
                    // the chooser are the ones getCreateExam will read.
                    Bundle etbundle = data.getExtras();
                    Object[] SubjectList = (Object[]) etbundle.getSerializable("SUBJECTLIST");
                    subjects.clear();
                    for (int i = 0; i < SubjectList.length; i++) {
                        BaseBean sub = (BaseBean) SubjectList[i];
                        subjects.add(sub);
                    }
                    break;
                // Same handling as subjects, for the class label and list.
                case REQUEST_CLASS:
                    if (data.getStringExtra("CHOOSE") != null && !TextUtils.isEmpty(data.getStringExtra("CHOOSE"))) {
                        tv_class.setText(data.getStringExtra("CHOOSE"));
                    } else {
                        tv_class.setText("");
                    }
                    Bundle etbundle2 = data.getExtras();
                    Object[] ClassList = (Object[]) etbundle2.getSerializable("CLASSLIST");
                    classes.clear();
                    for (int i = 0; i < ClassList.length; i++) {
                        Classes clas = (Classes) ClassList[i];
                        classes.add(clas);
                    }
                    break;
            }
        }
    }


    /**
     * Requests the exam types with no parameters and appends each returned entry to types.
     */
    public void getExamTypeList() {
        HashMap<String, String> params = new HashMap<>();
        final WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSUBJECTTYPE,
                Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        LogUtils.d("ExamTypeList : response=" + data);
                        String desc = data.optString("desc");
                        // A result of 0 means success; any other value shows the server's desc
                        // text as a toast.
                        if (data.optInt("result") == 0) {
                            org.json.JSONObject body = data.optJSONObject("body");
                            JSONArray examTypeList = body.optJSONArray("examTypeList");
                            if (examTypeList != null) {
                                for (int i = 0; i < examTypeList.length(); i++) {
                                    org.json.JSONObject jo = examTypeList.optJSONObject(i);
                                    BaseBean bean = new BaseBean();
                                    // Each entry's exam_TYPE_ID and exam_TYPE_NAME become the
                                    // bean's id and name.
                                    bean.setId(jo.optString("exam_TYPE_ID"));
                                    bean.setName(jo.optString("exam_TYPE_NAME"));
                                    // Entries are appended without clearing, so types keeps
                                    // anything already in it.
                                    types.add(bean);
                                }
                            }
                        } else {
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            // Network errors are dropped silently; types stays empty and the dialog has nothing to
            // list.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Requests the subject list with no parameters and appends each subjectId and subjectName pair
     * to subjects.
     */
    public void getSubjectList() {
        HashMap<String, String> params = new HashMap<>();
        final WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETEXAMSUBJECTLIST,
                Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        LogUtils.d("SubjectList : response=" + data);
                        String desc = data.optString("desc");
                        if (data.optInt("result") == 0) {
                            org.json.JSONObject body = data.optJSONObject("body");
                            JSONArray SubjectList = body.optJSONArray("SubjectList");
                            if (SubjectList != null) {
                                for (int i = 0; i < SubjectList.length(); i++) {
                                    org.json.JSONObject jo = SubjectList.optJSONObject(i);
                                    BaseBean bean = new BaseBean();
                                    bean.setId(jo.optString("subjectId"));
                                    bean.setName(jo.optString("subjectName"));
                                    subjects.add(bean);
                                }
                            }
                        } else {
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            // Errors are ignored, leaving subjects empty, so the subject row does nothing when
            // clicked.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Requests the user's classes and appends each parsed entry to classes.
     */
    public void getClassNameList() {
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            // The user id is sent only when an account is known; otherwise the request goes with
            // no parameters.
            params.put("userId", userInfo.getUserId() + "");
        }
        final WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_CLASSLIST,
                Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject data) {
                        // Dismisses any progress dialog currently showing, even though this
                        // request does not open one.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("getclass response=" + data);
                        String desc = data.optString("desc");
                        if (data.optInt("result") == 0) {
                            org.json.JSONObject userinfo = data.optJSONObject("body");
                            JSONArray classList = userinfo.optJSONArray("classList");
                            if (classList != null) {
                                for (int i = 0; i < classList.length(); i++) {
                                    org.json.JSONObject jo = classList.optJSONObject(i);
                                    // The local name shadows the field, which is why the add below
                                    // qualifies it with AddExamFragment.this.
                                    Classes classes = Classes.parseFromJson(jo);
                                    AddExamFragment.this.classes.add(classes);
                                }
                            }
                        } else {
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });

        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Checks title, type, subject, class and time in that order; the first empty one shows a toast
     * and stops, so nothing is sent until all five have text.
     */
    public void getCreateExam() {
        if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
            ToastUtils.showToast(mActivity, "请输入名称");
            return;
        }
        if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
            ToastUtils.showToast(mActivity, "请选择类型");
            return;
        }
        if (TextUtils.isEmpty(tv_subject.getText().toString().trim())) {
            ToastUtils.showToast(mActivity, "请选择科目");
            return;
        }
        if (TextUtils.isEmpty(tv_class.getText().toString().trim())) {
            ToastUtils.showToast(mActivity, "请选择班级");
            return;
        }
        if (TextUtils.isEmpty(tv_time.getText().toString().trim())) {
            ToastUtils.showToast(mActivity, "请选择时间");
            return;
        }
        // Shown only after validation passes; both the success and the error callbacks dismiss it.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        StringBuilder chooseSubjectListID = new StringBuilder();
        StringBuilder chooseSubjectListNAME = new StringBuilder();
        // Only entries flagged isChoose are sent; for ids "3" and "7" this builds "3,7," before
        // the trailing comma is cut.
        for (int i = 0; i < subjects.size(); i++) {
            if (subjects.get(i).isChoose()) {
                chooseSubjectListID.append(subjects.get(i).getId() + ",");
                chooseSubjectListNAME.append(subjects.get(i).getName() + ",");
            }
        }
        // Cuts the trailing comma when there are at least two characters; a single chosen id "5"
        // gives "5," and then "5".
        if (chooseSubjectListID.length() > 1) {
            chooseSubjectListID.deleteCharAt(chooseSubjectListID.length() - 1);
        }
        if (chooseSubjectListNAME.length() > 1) {
            chooseSubjectListNAME.deleteCharAt(chooseSubjectListNAME.length() - 1);
        }
        StringBuilder chooseClassListID = new StringBuilder();
        StringBuilder chooseClassListNAME = new StringBuilder();
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isChoose()) {
                chooseClassListID.append(classes.get(i).getClassId() + ",");
                // A class name is its grade name and class name joined with no separator, followed
                // by a comma.
                chooseClassListNAME.append(classes.get(i).getGradeName() + classes.get(i).getClassName() + ",");
            }
        }
        if (chooseClassListID.length() > 1) {
            chooseClassListID.deleteCharAt(chooseClassListID.length() - 1);
        }
        if (chooseClassListNAME.length() > 1) {
            chooseClassListNAME.deleteCharAt(chooseClassListNAME.length() - 1);
        }
        HashMap<String, String> params = new HashMap<>();
        // Within this class, tv_type only gets text where typeId is set too, so passing the type
        // check means this is the picked id.
        params.put("testType", typeId + "");
        params.put("testName", et_title.getText().toString());
        params.put("objectId", chooseSubjectListID.toString());
        params.put("objectName", chooseSubjectListNAME.toString());
        params.put("classesId", chooseClassListID.toString());
        params.put("classesName", chooseClassListNAME.toString());
        // The time text is sent as displayed, in the "year-MM-dd HH:mm" shape.
        params.put("testTime", tv_time.getText().toString());
        LogUtils.d("Exam: " + params.toString());
        final WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCREATEEXAM,
                Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("CreateExam : response=" + data);
                        String desc = data.optString("desc");
                        // This response is judged by its "code" field, while the list requests
                        // look at "result".
                        if (data.optInt("code") == 0) {
                            ToastUtils.showToast(mActivity, desc);
                            // Clearing tv_time means the next exam needs a time picked again,
                            // because the time check rejects empty text.
                            et_title.setText("");
                            tv_type.setText("");
                            tv_subject.setText("");
                            tv_class.setText("");
                            tv_time.setText("");
                            // Clearing every choice flag keeps entries sent with this exam from
                            // going out again with the next one.
                            for (int i = 0; i < classes.size(); i++) {
                                classes.get(i).setIsChoose(false);
                            }
                            for (int i = 0; i < subjects.size(); i++) {
                                subjects.get(i).setIsChoose(false);
                            }
                            // Tells subscribers on the default bus that an exam was created.
                            EventBus.getDefault().post(new ExamEvent());
                        } else {
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only the progress dialog is closed; the form keeps its values so the user can
                // send again.
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Renders types as dialog rows, highlighting the row at sel_p.
     */
    public class ListAdapter extends BaseAdapter {
        private List<BaseBean> name;

        /**
         * -1 matches no row, so nothing is highlighted until a type is picked.
         */
        private int sel_p = -1;

        public ListAdapter(List<BaseBean> name) {
            this.name = name;
        }

        public void setSel_P(int sel_p) {
            this.sel_p = sel_p;
        }

        @Override
        public int getCount() {
            return name.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; callers needing the bean index the list directly, as
            // the dialog click handler does.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder hold = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.mine_main_role_dialog_item, null);
                hold = new ViewHolder();
                hold.nameTv = (TextView) convertView.findViewById(R.id.tv);
                hold.selImg = (ImageView) convertView.findViewById(R.id.sel);
                convertView.setTag(hold);
            } else {
                hold = (ViewHolder) convertView.getTag();
            }
            hold.nameTv.setText(name.get(position).getName());

            // The selected row gets the blue text and visible tick; every other row is reset,
            // which recycled rows need because they may still show an earlier highlight.
            if (sel_p == position) {
                hold.nameTv.setTextColor(getResources().getColor(R.color.edu_blue));
                hold.selImg.setVisibility(View.VISIBLE);
            } else {
                hold.nameTv.setTextColor(getResources().getColor(R.color.mine_main_dialog_item_textcolor_selecter));
                hold.selImg.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView nameTv;
            public ImageView selImg;
        }
    }
}
