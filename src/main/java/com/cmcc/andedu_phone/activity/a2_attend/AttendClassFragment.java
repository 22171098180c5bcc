/*
 * Shows a class attendance screen: a paging month calendar whose days are marked from a monthly
 * attendance query, above a list of per-person attendance records for the selected day. Once the
 * views are bound, initView sets the current date and builds the calendar adapter. It then sends
 * two asynchronous POST requests: the month response becomes marks through initMarkData, and the
 * day response becomes rows in the inner adapter. Paging to another month refetches the marks,
 * tapping a day refetches the day list, and picking a class in the header popup refetches both.
 * Role 1 accounts query with their own user id, other accounts with the first stored child, and
 * every request reads the shared currentDate, mSchoolId and mClassId.
 */
package com.cmcc.andedu_phone.activity.a2_attend;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_attend.AttendBean;
import com.cmcc.andedu_phone.bean.a2_attend.AttendRecord;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.calendar.CalendarUtils;
import com.cmcc.andedu_phone.widget.calendar.CustomDayView;
import com.google.gson.Gson;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Network callbacks, the page listener and the header row's click handlers all read and replace
 * these fields after initView has run, so most state lives here rather than in locals.
 */
public class AttendClassFragment extends BaseFragment implements View.OnClickListener {
    //日历控件
    private MonthPager monthPager;
    /**
     * Holds the mark map that the custom day view reads, and performs the animated scroll when the
     * calendar is expanded or collapsed; a new one is created each time the root view is inflated.
     */
    CalendarUtils calendarUtils;
    //显示年月
    private TextView currentMonthText;
    //月份左右箭头
    private ImageView goLeft, goRight;
    //监听器
    private OnSelectDateListener onSelectDateListener;
    //日历的适配器
    private CalendarViewAdapter calendarAdapter;
    //上次选中的日期
    private CalendarDate lastSelectDate;
    //当前显示的日期
    private CalendarDate currentDate;

    RecyclerView rvToDoList;
    /**
     * Set as the bottom compound drawable of the header's expand label: up while the calendar
     * shows a whole month, down while it is collapsed to one week.
     */
    Drawable drawableUp, drawableDown;
    /**
     * Points to the expand label of the header row bound most recently; written in
     * onBindViewHolder and read by the expand toggle.
     */
    TextView expand_text;
    /**
     * Receives every change of currentDate through setData; it must be non-null before initView,
     * since initCurrentDate and the page listener call it without a check.
     */
    private AttendActivity newAttendActivity;
    /**
     * First entry of the stored child list, set only for accounts whose role is not 1; while it is
     * null the non-role-1 paths send no request at all.
     */
    private Child defaultChild;
    private View rootView;
    /**
     * Class picker anchored to the header's change-class button; created at the end of initView
     * and reconfigured each time it is opened.
     */
    private ListPopupWindow mListPop;
    /**
     * Classes read from stored preferences; the first one supplies the starting school and class
     * ids, and the popup lists all of them.
     */
    private List<ClassListBean> classList;
    private List<Child> childList;
    /**
     * School and class ids sent as strings with both requests; both are empty strings when no
     * class is stored, and only a pick in the popup changes them.
     */
    private String mSchoolId;
    private String mClassId;
    /**
     * Child id used by page changes, class picks and day taps for non-role-1 accounts; those paths
     * copy it from defaultChild the first time they find it empty.
     */
    private String mCurrChildId;
    private AttendDateRecordAdapter attendDateRecordAdapter;
    /**
     * Rows of the day list; each successful day response replaces this reference, so the adapter
     * is always given the new list through upDateData.
     */
    private List<AttendBean.DataListBean> mDateData;
    /**
     * Container passed to CalendarUtils.scrollTo together with the record list when the calendar
     * is expanded or collapsed.
     */
    CoordinatorLayout content;

    /**
     * Stores the host screen directly, so its setData calls work from the first initCurrentDate
     * call.
     */
    public AttendClassFragment(AttendActivity newAttendActivity) {
        this.newAttendActivity = newAttendActivity;
    }

    /**
     * Leaves newAttendActivity null; onCreateView then fills it from the attached activity when
     * that activity is an AttendActivity.
     */
    public AttendClassFragment() {
    }

    /**
     * Month attendance records from the last month response; cleared at the start of every month
     * request and turned into calendar marks by initMarkData.
     */
    private List<AttendRecord> mData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any other host leaves the field null, and initCurrentDate would then fail on its setData
        // call.
        if (newAttendActivity == null && getActivity() instanceof AttendActivity) {
            newAttendActivity = (AttendActivity) getActivity();
        }
        // The inflated view is kept and returned again on later calls, and initView runs only
        // when it is first inflated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_attend_class, container, false);
            //调用CalendarUtils计算出的尺寸
            calendarUtils = new CalendarUtils();
            // Both arrows are loaded once here so the expand toggle can swap them without
            // reloading resources.
            drawableUp = getResources().getDrawable(R.drawable.expanded_up_icon);
            drawableDown = getResources().getDrawable(R.drawable.expanded_icon);
            initView(rootView);
        }
        return rootView;
    }

    private void initView(View rootView) {
        monthPager = rootView.findViewById(R.id.calendar_view);

        // A missing or empty class list leaves both ids empty below and gives the popup no
        // entries.
        classList = getSpUtils().<ClassListBean>getListData("key_user_clazz_list", ClassListBean.class);
        childList = getSpUtils().getListData("key_user_child_list", Child.class);
        // Role 1 accounts are queried by their own user id, so only other roles need a child.
        if (getCurrentAccount().getRole() != 1) {
            if (childList != null && childList.size() > 0) {
                defaultChild = childList.get(0);
            }
        }
        if (classList != null && classList.size() > 0) {
            mSchoolId = String.valueOf(classList.get(0).getSchoolId());
            mClassId = String.valueOf(classList.get(0).getClassId());
        } else {
            mSchoolId = "";
            mClassId = "";
        }
        content = rootView.findViewById(R.id.content);

        monthPager = (MonthPager) rootView.findViewById(R.id.calendar_view);
        // The height of 210 dp, converted to pixels, is what the expand toggle scrolls back to
        // when it shows the whole month.
        monthPager.setViewHeight(CalendarUtils.dpi2px(getActivity(), 210));
        mData = new ArrayList<>();
        mDateData = new ArrayList<>();
        rvToDoList = rootView.findViewById(R.id.list);
        rvToDoList.setHasFixedSize(true);
        goLeft = (ImageView) rootView.findViewById(R.id.left);
        goRight = (ImageView) rootView.findViewById(R.id.right);
        currentMonthText = (TextView) rootView.findViewById(R.id.user_attend_date);

        goLeft.setOnClickListener(this);
        goRight.setOnClickListener(this);

        rvToDoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the empty mDateData, so the list first shows the header plus the
        // empty row until the day response arrives.
        attendDateRecordAdapter = new AttendDateRecordAdapter(getActivity(), mDateData);
        rvToDoList.setAdapter(attendDateRecordAdapter);

        monthPager.setViewHeight(CalendarUtils.dpi2px(getActivity(), 210));

        // Order matters: initCurrentDate sets currentDate, which fetchData and getDateFormat read,
        // and initCalendarView creates calendarAdapter, which the month response handler uses
        // through initMarkData.
        initCurrentDate();
        initListener();
        initCalendarView();
        //刷新月份信息
        if (getCurrentAccount().getRole() == 1) {
            // For role 1 the month and the day are both requested with the account's user id in
            // the childId parameter; the two requests may finish in either order because they
            // touch separate lists.
            fetchData(String.valueOf(getCurrentAccount().getUserId()), mSchoolId, mClassId);
            final String format = getDateFormat();
            fetchListDataByDate(String.valueOf(getCurrentAccount().getUserId()), format);
        } else {
            // Without a stored child no request is sent, so the calendar stays unmarked and the
            // list shows only its empty row.
            if (defaultChild != null) {
                fetchData(defaultChild.getChildId(), mSchoolId, mClassId);
                final String format = getDateFormat();
                fetchListDataByDate(defaultChild.getChildId(), format);
            }
        }
        mListPop = new ListPopupWindow(getActivity());
    }

    //查询月份考勤记录
    private void fetchData(String childId, String schoolId, String classId) {
        // The old month's records are dropped before the request; if it fails at the network level
        // the error handler runs instead of initMarkData, so the marks already drawn stay as they
        // were.
        mData.clear();
        String formatStr;
        // Month is padded to two digits, so month 3 of year Y becomes "Y-03" while month 11 stays
        // "Y-11".
        if (currentDate.month < 10) {
            formatStr = currentDate.year + "-0" + currentDate.month;
        } else {
            formatStr = currentDate.year + "-" + currentDate.month;
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("childId", childId);
        paramMap.put("date", formatStr);
        // isClass is sent as the constant "1" on every month request from this screen.
        paramMap.put("isClass", "1");
        paramMap.put("schoolId", schoolId);
        paramMap.put("classId", classId);
        // POST with the map as parameters; the handler receives the parsed JSON object, where a
        // ret of 0 means success and msg carries the server's message.
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().ATTEND_EVERYDAY_LIST, Request.Method.POST, paramMap, true, response -> {
            String msg = response.optString("msg");
            if (response.optInt("ret") == 0) {
                JSONArray dataList = response.optJSONArray("dataList");
                List<AttendRecord> data = AttendRecord.parseFromJson(dataList);
                // Only a non-empty parsed list is added, so an absent or empty dataList leaves
                // mData empty.
                if (data != null && data.size() > 0) {
                    mData.addAll(data);
                }
            } else {
                ToastUtils.showToast(getActivity(), msg);
            }
            // Runs after both success and a non-zero ret; after a failed status mData is empty, so
            // every mark of the shown month is removed.
            initMarkData(false);
        }, error -> StatusUtils.handleError(error, getActivity()));
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Requests the record list of one day for the selected school and class; the date argument is
     * expected in the padded form built by getDateFormat.
     */
    private void fetchListDataByDate(String childId, String format) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("childId", childId);
        paramMap.put("date", format);
        paramMap.put("schoolId", mSchoolId);
        paramMap.put("classId", mClassId);
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().ATTEND_ClASS_LIST, Request.Method.POST, paramMap, true, response -> {
            if (response.optInt("ret") == 0) {
                // The whole response is parsed by Gson into AttendBean; a missing dataList becomes
                // an empty list so the adapter shows its empty row.
                mDateData.clear();
                AttendBean attendBean = new Gson().fromJson(response.toString(), AttendBean.class);
                mDateData = attendBean.getDataList();
                if (mDateData == null) {
                    mDateData = new ArrayList<>();
                }
                attendDateRecordAdapter.upDateData(mDateData);
            } else {
                // A failure status empties the list instead of keeping the previous day's rows; a
                // network error leaves the list as it was.
                mDateData.clear();
                attendDateRecordAdapter.upDateData(mDateData);
            }
        }, error -> StatusUtils.handleError(error, getActivity()));
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    //格式化当前选中日期
    private String getDateFormat() {
        // Pads month and day to two digits each: month 3, day 7 of year Y gives "Y-03-07", and
        // month 11, day 12 gives "Y-11-12".
        if (currentDate.month < 10) {
            if (currentDate.day < 10) {
                return currentDate.year + "-0" + currentDate.month + "-0" + currentDate.day;
            } else {
                return currentDate.year + "-0" + currentDate.month + "-" + currentDate.day;
            }
        } else {
            if (currentDate.day < 10) {
                return currentDate.year + "-" + currentDate.month + "-0" + currentDate.day;
            } else {
                return currentDate.year + "-" + currentDate.month + "-" + currentDate.day;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the month view with the shown month, padded as in fetchData, and the same
            // child id rule as the requests; a non-role-1 account without a child sees a toast,
            // and the month screen is still started, with no child_id extra.
            case R.id.common_title_right_btn:
                Buried.buried("A303", "A30300601");
                Intent monthIntent = new Intent(getActivity(), AttendMonthActivity.class);
                String formatStr;
                if (currentDate.month < 10) {
                    formatStr = currentDate.year + "-0" + currentDate.month;
                } else {
                    formatStr = currentDate.year + "-" + currentDate.month;
                }
                monthIntent.putExtra("date", formatStr);
                if (getCurrentAccount().getRole() != 1) {
                    if (defaultChild != null) {
                        monthIntent.putExtra("child_id", defaultChild.getChildId());
                    } else {
                        ToastUtils.showToast(getActivity(), "没有孩子");
                    }
                } else {
                    monthIntent.putExtra("child_id", String.valueOf(getCurrentAccount().getUserId()));
                }
                startActivity(monthIntent);
                break;
            // Moving the pager by one page fires onPageSelected, which updates the title and
            // refetches the month marks.
            case R.id.left:
                //监听左箭头，选择上一个月份
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
            case R.id.right:
                //监听右箭头，选择下一个月份
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a map from an unpadded date key to a mark drawable: a record dated "Y-03-05" gives
     * the key "Y-3-5". State 0 picks the unactive background and any other state the active one,
     * and records with the same date overwrite each other, the last one winning.
     */
    private void initMarkData(boolean gotoAdapter) {
        //初始化打卡的标记数据
        HashMap<String, Integer> markData = new HashMap<>();
        if (mData != null && mData.size() > 0) {
            for (AttendRecord record : mData) {
                String recordDate = record.getRecordDate();
                // Expects recordDate to have at least three dash-separated parts; the string is
                // split once for each part.
                String year = recordDate.split("-")[0];
                String month = recordDate.split("-")[1];
                String date = recordDate.split("-")[2];
                // Only one leading zero is removed, which is all a two-digit field can carry.
                if (month.startsWith("0")) {
                    month = month.substring(1);
                }
                if (date.startsWith("0")) {
                    date = date.substring(1);
                }
                if (record.getState() == 0) {
                    markData.put(year + "-" + month + "-" + date, R.drawable.calendar_view_syllabus_unactive_mark_background);
                } else {
                    markData.put(year + "-" + month + "-" + date, R.drawable.calendar_view_syllabus_active_mark_background);
                }
            }
        }
        // The first call, from initCalendarView, hands the map to the new adapter as well; later
        // calls after a month response update CalendarUtils, which the day views read, and then
        // redraw the visible calendar.
        if (gotoAdapter) {
            calendarAdapter.setMarkData(markData);
            calendarUtils.setMarkData(markData);
        } else {
            calendarUtils.setMarkData(markData);
            calendarAdapter.invalidateCurrentCalendar();
        }
    }

    //设置ViewPage的适配器
    private void initMonthPager() {
        // Needs calendarAdapter to exist, which is why initCalendarView builds it first.
        monthPager.setAdapter(calendarAdapter);
        // Starts on the library's page for today's month.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Fades pages as they move off center: alpha is the square root of 1 minus the
                // distance, so 0 gives 1, 0.75 gives 0.5 and a page fully off screen gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.d("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {

                // The adapter reuses a fixed set of calendar pages, so the pager position is
                // reduced modulo their count to find the page now shown; its seed date becomes
                // currentDate, is passed to the host and drives the title.
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    newAttendActivity.setData(currentDate);
                    currentMonthText.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
                }
                // Only the month numbers are compared, against the date last tapped or paged to; a
                // change refetches the month marks for the new currentDate, while the day list is
                // left as it was.
                if (lastSelectDate.month != currentDate.month && currentCalendars.get(position % currentCalendars.size()) != null) {
                    lastSelectDate = currentDate;
                    if (getCurrentAccount().getRole() == 1) {
                        fetchData(String.valueOf(getCurrentAccount().getUserId()), mSchoolId, mClassId);
                    } else {
                        if (defaultChild != null) {
                            if (TextUtils.isEmpty(mCurrChildId)) {
                                mCurrChildId = defaultChild.getChildId();
                            }
                            fetchData(mCurrChildId, mSchoolId, mClassId);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.d("onPageScrollStateChanged");
            }
        });
    }

    /**
     * Calendar pages taken from the adapter, refreshed on every page selection.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();

    //初始化当前日期数据
    private void initCurrentDate() {
        //实例化成当前日期
        lastSelectDate = new CalendarDate();
        // Both dates start as separate CalendarDate instances, later compared by month in
        // onPageSelected; this step needs currentMonthText and newAttendActivity to be set
        // already.
        currentDate = new CalendarDate();
        newAttendActivity.setData(currentDate);
        currentMonthText.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    //初始化日历
    private void initCalendarView() {
        initListener();
        // The day view receives calendarUtils so it can read the mark map that initMarkData stores
        // there.
        CustomDayView customDayView = new CustomDayView(getActivity(), R.layout.a2_custom_calendar_day, calendarUtils);
        //初始化日历数据适配器
        calendarAdapter = new CalendarViewAdapter(getActivity(), onSelectDateListener, CalendarAttr.WeekArrayType.Monday, customDayView);
        // Weeks start on Monday and day taps go to onSelectDateListener, which initListener has
        // already created.
        initMarkData(true);
        initMonthPager();
    }

    private void initListener() {
        // A tap on a day refetches the day list; a tap on a day of a neighbouring month moves the
        // pager by the given offset instead.
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    //刷新界面
    private void refreshClickDate(CalendarDate date) {
        // Setting lastSelectDate as well means a later page change is compared against the tapped
        // day's month.
        lastSelectDate = date;
        currentDate = date;
        String format = getDateFormat();
        if (getCurrentAccount().getRole() == 1) {
            fetchListDataByDate(String.valueOf(getCurrentAccount().getUserId()), format);
        } else {
            if (defaultChild != null) {
                if (TextUtils.isEmpty(mCurrChildId)) {
                    mCurrChildId = defaultChild.getChildId();
                }
                fetchListDataByDate(mCurrChildId, format);
            }
        }
    }

    /**
     * Shows a header at position 0 and below it either one row per record or a single empty row,
     * so a data row's record index is always its position minus 1.
     */
    class AttendDateRecordAdapter extends RecyclerView.Adapter {

        private List<AttendBean.DataListBean> attendDateRecords;
        private final Context context;
        private final LayoutInflater layoutInflater;
        private static final int TYPE_HEAD = 0;
        private static final int TYPE_DATA = 1;
        private static final int TYPE_EMPTY = 2;

        public AttendDateRecordAdapter(Context context, List<AttendBean.DataListBean> attendDateRecords) {
            this.context = context;
            this.attendDateRecords = attendDateRecords;

            layoutInflater = LayoutInflater.from(context);
        }

        /**
         * Swaps in the given list by reference and redraws every row.
         */
        public void upDateData(List<AttendBean.DataListBean> attendDateRecords) {
            this.attendDateRecords = attendDateRecords;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_HEAD) {
                view = layoutInflater.inflate(R.layout.a2_adapter_attend_class_header, parent, false);
                return new HeaderViewHolder(view);
            } else if (viewType == TYPE_DATA) {
                view = layoutInflater.inflate(R.layout.a2_adapter_attend_class_data, parent, false);
                return new DataViewHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2_empty_view, parent, false);
                return new EmptyViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The header's listeners are set again on each bind, replacing earlier ones, and they
            // capture this holder.
            if (getItemViewType(position) == TYPE_HEAD) {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                // The fragment field now refers to this header's label, which the expand toggle
                // reads and rewrites.
                expand_text = viewHolder.expand_text;
                viewHolder.changeClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap on the button while the popup is open only closes it.
                        if (mListPop != null && mListPop.isShowing()) {
                            mListPop.dismiss();
                            return;
                        }
                        // Dims the window behind the popup while it is open.
                        MoblieUtils.bgAlpha(getActivity(), 0.6f);
                        List<Map<String, Object>> beanArrayList = new ArrayList<>();
                        //创建adapter适配器对象
                        ChooseClassNameAdapter lisAdapter = new ChooseClassNameAdapter(context, classList);
                        //设置弹窗适配器
                        mListPop.setAdapter(lisAdapter);
                        mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0));
                        //设置弹窗位置偏移量
                        mListPop.setVerticalOffset(OtherUtils.dp2px(context, 0));
                        // Drop-down gravity needs API 19, so older devices keep the default
                        // alignment.
                        if (Build.VERSION.SDK_INT >= 19) {
                            mListPop.setDropDownGravity(Gravity.RIGHT);
                        }
                        //设置弹窗宽
                        mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
                        // More than seven classes get a fixed height so the list scrolls; seven or
                        // fewer wrap their content.
                        if (classList != null && classList.size() > 7) {
                            mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
                        } else {
                            mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));
                        //设置弹窗的锚点
                        mListPop.setAnchorView(viewHolder.changeClass);
                        // A modal popup takes the touches outside it and dismisses itself on an
                        // outside tap.
                        mListPop.setModal(true);
                        //设置条目点击监听
                        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The tapped index selects from classList, the same list the popup
                                // adapter shows. The new ids are read by fetchData and
                                // fetchListDataByDate, so both the month marks and the day list
                                // are refetched.
                                ClassListBean classListBean = classList.get(i);
                                mClassId = String.valueOf(classListBean.getClassId());
                                mSchoolId = String.valueOf(classListBean.getSchoolId());
                                if (getCurrentAccount().getRole() == 1) {
                                    fetchData(String.valueOf(getCurrentAccount().getUserId()), mSchoolId, mClassId);
                                } else {
                                    if (defaultChild != null) {
                                        if (TextUtils.isEmpty(mCurrChildId)) {
                                            mCurrChildId = defaultChild.getChildId();
                                        }
                                        fetchData(mCurrChildId, mSchoolId, mClassId);
                                    }
                                }
                                // Refetches the day list for the same date in the new class; this
                                // also sets lastSelectDate to currentDate.
                                refreshClickDate(currentDate);
                                mListPop.dismiss();
                            }
                        });
                        // Restores full opacity on every dismissal, whether from an item pick, an
                        // outside tap or a second tap on the button.
                        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                MoblieUtils.bgAlpha(getActivity(), 1f);
                            }
                        });
                        //显示弹窗
                        mListPop.show();
                        //设置ListView是否有滚动条
                        mListPop.getListView().setVerticalScrollBarEnabled(false);
                        //设置ListView的滚动条
                        mListPop.getListView().setHorizontalScrollBarEnabled(false);
                    }
                });
                viewHolder.cardRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                //展开收起日历
                viewHolder.expand_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label text holds the state: "展开" means the calendar is collapsed to
                        // a week and this tap expands it, "收起" means it shows a month and this tap
                        // collapses it; any other text does nothing.
                        String expand = expand_text.getText().toString().trim();
                        if (expand.equals("展开")) {
                            //收起列表展开日历
                            calendarUtils.scrollTo(content, rvToDoList, monthPager.getViewHeight(), 200);
                            // Expanding scrolls to the full month height with a duration argument
                            // of 200 before switching the adapter to month mode.
                            calendarAdapter.switchToMonth();
                            expand_text.setText("收起");
                            expand_text.setCompoundDrawablesWithIntrinsicBounds(expand_text.getCompoundDrawables()[0], expand_text.getCompoundDrawables()[1], expand_text.getCompoundDrawables()[2], drawableUp);
                        } else if (expand.equals("收起")) {
                            //展开列表收起日历
                            expand_text.setText("展开");
                            expand_text.setCompoundDrawablesWithIntrinsicBounds(expand_text.getCompoundDrawables()[0], expand_text.getCompoundDrawables()[1], expand_text.getCompoundDrawables()[2], drawableDown);
                            calendarUtils.scrollTo(content, rvToDoList, monthPager.getCellHeight(), 200);
                            // Collapsing scrolls to a single cell height and shows the week at the
                            // row index the pager reports.
                            calendarAdapter.switchToWeek(monthPager.getRowIndex());
                        }
                    }
                });
                //搜索
                viewHolder.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                        // Reacts to the keyboard's search action or to an Enter key-down, and
                        // returns true to consume it; other actions fall through to false.
                        if (i == EditorInfo.IME_ACTION_SEARCH
                                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                            if (TextUtils.isEmpty(viewHolder.searchEt.getText().toString().trim())) {
                                ToastUtils.showToast(getActivity(), "请输入内容");
                            } else {
                                // With non-empty input the field is cleared and the day list is
                                // requested again for the current date.
                                viewHolder.searchEt.setText("");
                                // Instrumentation's synchronous key injection cannot be called
                                // from the main thread, so the simulated back press runs on a new
                                // thread.
                                new Thread() {
                                    public void run() {
                                        //模拟点击返回键
                                        Instrumentation inst = new Instrumentation();
                                        inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                                    }
                                }.start();
                                final String format = getDateFormat();
                                // Non-role-1 accounts use mCurrChildId as it stands here, without
                                // the defaultChild fallback of the other paths.
                                fetchListDataByDate(getCurrentAccount().getRole() == 1 ? String.valueOf(getCurrentAccount().getUserId()) : mCurrChildId, format);
                            }
                            return true;
                        }
                        return false;
                    }
                });

            } else if (getItemViewType(position) == TYPE_DATA) {
                DataViewHolder dataViewHolder = (DataViewHolder) holder;
                // Position 1 shows record 0.
                dataViewHolder.bindView(attendDateRecords.get(position - 1));
            } else {
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.emptyTxt.setText("暂无记录");
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always the header, whatever the list holds.
            if (position == 0) {
                return TYPE_HEAD;
            } else if (attendDateRecords != null && attendDateRecords.size() > 0) {
                return TYPE_DATA;
            } else {
                return TYPE_EMPTY;
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list still yields two rows, the header and the empty row.
            if (attendDateRecords != null && attendDateRecords.size() > 0) {
                return attendDateRecords.size() + 1;
            } else {
                return 2;
            }
        }

        /**
         * Views of the header row: class picker button, record button, expand toggle and search
         * field.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView changeClass, cardRecord, expand_text;
            RelativeLayout expand_layout;
            EditText searchEt;

            HeaderViewHolder(View itemView) {
                super(itemView);
                expand_layout = itemView.findViewById(R.id.expand_layout);
                expand_text = itemView.findViewById(R.id.expand_text);
                changeClass = itemView.findViewById(R.id.change_class);
                cardRecord = itemView.findViewById(R.id.card_record);
                searchEt = itemView.findViewById(R.id.attend_class_search_et);
            }
        }

        /**
         * Shows one person's name followed by one row per attendance type with its time.
         */
        class DataViewHolder extends RecyclerView.ViewHolder {
            TextView classAttendName;
            LinearLayout classAttendRv;

            public DataViewHolder(View itemView) {
                super(itemView);
                classAttendName = itemView.findViewById(R.id.attend_class_item_name);
                classAttendRv = itemView.findViewById(R.id.attend_gird_item_parent);
            }

            public void bindView(AttendBean.DataListBean dataListBean) {
                classAttendName.setText(dataListBean.getName());
                List<AttendBean.DataListBean.TypeListBean> typeList = dataListBean.getTypeList();
                // Clearing first keeps a recycled holder from showing rows left over from an
                // earlier record.
                classAttendRv.removeAllViews();
                if (typeList != null && typeList.size() > 0) {
                    for (AttendBean.DataListBean.TypeListBean typeListBean : typeList) {
                        // Each type row is inflated without a parent and then appended to the
                        // container.
                        View inflate = LayoutInflater.from(context).inflate(R.layout.a2_adapter_attend_class_data_record_item, null);
                        TextView attendClassItemType = inflate.findViewById(R.id.attend_gird_item_type);
                        TextView attendClassItemTime = inflate.findViewById(R.id.attend_gird_item_time);
                        attendClassItemType.setText(typeListBean.getTypeName());
                        attendClassItemTime.setText(typeListBean.getTime());
                        classAttendRv.addView(inflate);
                    }
                }
            }
        }

        /**
         * Placeholder row whose text is set to the no-records message on bind.
         */
        class EmptyViewHolder extends RecyclerView.ViewHolder {
            View emptyImg;
            TextView emptyTxt;

            public EmptyViewHolder(View itemView) {
                super(itemView);
                emptyImg = itemView.findViewById(R.id.module_base_id_empty_img);
                emptyTxt = itemView.findViewById(R.id.module_base_empty_text);
            }
        }
    }
}
