/*
 * Shows a month or week attendance calendar with a list of one day's attendance records beneath
 * it, both loaded from the server with Volley POST requests. Role 1 accounts query with their own
 * user id. Other accounts query with a child id: the account's default child, or the child picked
 * from the title dialog. fetchData loads a month's records into mData, and initMarkData turns them
 * into calendar marks. fetchListDataByDate loads one day into mDateData for
 * AttendDateRecordAdapter. Paging the calendar, tapping a day and picking a child all go through
 * currentDate, which supplies the date sent by both requests.
 */
package com.cmcc.andedu_phone.activity.a2_attend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.ChooseChildDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_attend.AttendDateRecord;
import com.cmcc.andedu_phone.bean.a2_attend.AttendRecord;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.calendar.CalendarUtils;
import com.cmcc.andedu_phone.widget.calendar.CustomDayView;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class AttendIndexActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in initCalendarView with onSelectDateListener, so initListener must run before it is
     * created.
     */
    private CalendarViewAdapter calendarAdapter;
    private Context context;
    private OnSelectDateListener onSelectDateListener;
    CoordinatorLayout content;
    RecyclerView rvToDoList;
    private ImageButton menu;
    private TextView currentMonthText;
    private ImageButton goLeft;
    private ImageButton goRight;
    MonthPager monthPager;
    /**
     * Refreshed from calendarAdapter.getPagers() on every page change; the pager position is
     * mapped onto this list with a modulo.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    CalendarUtils calendarUtils;
    /**
     * Loaded in onCreate before initTitle, because initTitle already uses drawableDown for the
     * child-picker arrow.
     */
    Drawable drawableUp, drawableDown;
    /**
     * Points at the header row's label once the adapter binds the header, so it stays null until
     * the list first lays out; onResume checks for null.
     */
    TextView expand_text;
    /**
     * Set after the first window focus so refreshMonthPager runs only once.
     */
    private boolean initiated = false;
    /**
     * Month records for the calendar marks, cleared at the start of each fetchData.
     */
    private List<AttendRecord> mData;
    /**
     * Date behind both requests: today at start, then the tapped day or the seed date of the
     * selected month page.
     */
    private CalendarDate currentDate;
    /**
     * Remembers the last month that was fetched or tapped, so a page change reloads marks only
     * when the month actually changes.
     */
    private CalendarDate lastSelectDate;
    /**
     * Shared by reference with attendDateRecordAdapter, so clearing or filling it and then
     * notifying the adapter updates the list.
     */
    private List<AttendDateRecord> mDateData;
    private AttendDateRecordAdapter attendDateRecordAdapter;
    private boolean isClick = true;

    private List<Child> childList;
    private Child defaultChild;
    private ChooseChildDialog mListPop;
    /**
     * Child picked in the dialog; empty until then, and refreshClickDate and onPageSelected fill
     * it from defaultChild when it is empty.
     */
    private String mCurrChildId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: the list and its adapter exist before any request, and
        // initCurrentDate sets currentDate before getDateFormat or fetchData read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_attendance_list);


        calendarUtils = new CalendarUtils();
        drawableUp = getResources().getDrawable(R.drawable.expanded_up_icon);
        drawableDown = getResources().getDrawable(R.drawable.expanded_icon);

        initTitle();

        menu = (ImageButton) findViewById(R.id.common_title_right_btn);
        menu.setImageResource(R.mipmap.icon_pie);
        menu.setVisibility(View.VISIBLE);
        menu.setOnClickListener(this);

        context = this;
        content = (CoordinatorLayout) findViewById(R.id.content);

        monthPager = (MonthPager) findViewById(R.id.calendar_view);
        // The value passed is the full pager height in pixels for 210dp; expanding scrolls to this
        // height and collapsing scrolls to one cell height.
        monthPager.setViewHeight(CalendarUtils.dpi2px(context, 210));

        mData = new ArrayList<AttendRecord>();
        mDateData = new ArrayList<AttendDateRecord>();
        attendDateRecordAdapter = new AttendDateRecordAdapter(this, mDateData);
        rvToDoList = (RecyclerView) findViewById(R.id.list);
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(this));
        rvToDoList.setAdapter(attendDateRecordAdapter);

        goLeft = (ImageButton) findViewById(R.id.left);
        goRight = (ImageButton) findViewById(R.id.right);
        currentMonthText = (TextView) findViewById(R.id.month);

        goLeft.setOnClickListener(this);
        goRight.setOnClickListener(this);

        initCurrentDate();
        initCalendarView();
        initToolbarClickListener();

        // A role 1 account sends its own user id as the childId parameter. Other accounts fetch
        // only if initTitle found a default child; otherwise nothing loads until one is picked.
        if (this.getCurrentAccount().getRole() == 1) {
            fetchData(String.valueOf(getCurrentAccount().getUserId()));
            fetchListDataByDate(String.valueOf(getCurrentAccount().getUserId()), getDateFormat());
        } else if (defaultChild != null) {
            fetchData(defaultChild.getChildId());
            fetchListDataByDate(defaultChild.getChildId(), getDateFormat());
        }

     }

    /**
     * Sets up the title bar. Role 1 gets a plain white title. Other roles get a back button, the
     * child's name as the title, and a tappable title that opens the child picker. This also sets
     * childList and defaultChild, which onCreate reads right after.
     */
    private void initTitle() {
        if(getCurrentAccount() != null){
            if(getCurrentAccount().getRole() == 1){
                setTitleWhite("考勤打卡");
            }else{
                ImageButton titleBack = (ImageButton)findViewById(R.id.title_back);
                if(titleBack != null){
                    titleBack.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            finish();
                        }
                    });
                }
                final TextView title = (TextView)findViewById(R.id.title_text);
                // Reads the stored child list and the account's default child; both may be null,
                // and every later use checks for that.
                childList = getSpUtils().getListData("key_user_child_list", Child.class);
                defaultChild = getCurrentAccountDefaultChild();

                // Picking a child stores its id, shows its name, closes the dialog and reloads
                // both the month marks and the day list for the current date.
                mListPop = new ChooseChildDialog(AttendIndexActivity.this, childList, (parent, view, position, id) -> {
                    Child child = childList.get(position);
                    mCurrChildId = child.getChildId();
                    title.setText(child.getChildName());

                    mListPop.dismiss();
                    fetchData(child.getChildId());
                    fetchListDataByDate(child.getChildId(), getDateFormat());
                });

                if(defaultChild != null && !TextUtils.isEmpty(defaultChild.getChildName())){
                    title.setText(defaultChild.getChildName());
                }
                // The drop-down arrow is shown only when there is more than one child to choose
                // from; the title stays clickable either way.
                if(childList != null && childList.size() > 1){
                    title.setCompoundDrawablesWithIntrinsicBounds(title.getCompoundDrawables()[0], title.getCompoundDrawables()[1], drawableDown, title.getCompoundDrawables()[3]);
                }
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       if(mListPop!=null && !mListPop.isShowing()){
                           mListPop.showPopupWindow(title);
                       }
                    }
                });
            }
        }
    }

    private void initCurrentDate() {
        // Both start as default CalendarDate objects, so the first page change compares against
        // this month.
        lastSelectDate = new CalendarDate();
        currentDate = new CalendarDate();
        currentMonthText.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    private void initCalendarView() {
        initListener();
        CustomDayView customDayView = new CustomDayView(context, R.layout.a2_custom_calendar_day, calendarUtils);
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
        // Builds the first marks from mData, which is still empty here, before the adapter is
        // attached in initMonthPager.
        initMarkData(true);
        initMonthPager();
    }

    /**
     * Builds a map from an unpadded "year-month-day" key to a mark drawable. On the first call the
     * map goes straight to calendarAdapter. On later calls it goes to calendarUtils, which
     * CustomDayView was built with, and the visible calendar is redrawn.
     */
    private void initMarkData(boolean isInit) {
        HashMap markData = new HashMap<>();

        if(mData != null && mData.size()>0){
            String year = null;
            String month = null;
            String day = null;

            for (AttendRecord attendRecordMode: mData) {
                String date = attendRecordMode.getRecordDate();
                // Assumes each record date has at least three "-" separated parts; fewer parts
                // would make the index lookups throw.
                year = date.split("-")[0];
                month = date.split("-")[1];
                day = date.split("-")[2];

                // Strips one leading zero so the key matches the unpadded form, e.g. month "03"
                // and day "05" give a key ending in "-3-5".
                if(month.startsWith("0")){
                    month = month.substring(1);
                }
                if(day.startsWith("0")){
                    day = day.substring(1);
                }
                // State 0 gets the inactive mark; any other state gets the active mark. Duplicate
                // dates keep the last record's mark.
                if (attendRecordMode.getState() == 0){
                    markData.put(year + "-" + month + "-" + day, R.drawable.calendar_view_syllabus_unactive_mark_background);
                }else{
                    markData.put(year + "-" + month + "-" + day, R.drawable.calendar_view_syllabus_active_mark_background);
                }
            }
        }
        //注入数据
        if (isInit) {
            calendarAdapter.setMarkData(markData);
        } else {
            calendarUtils.setMarkData(markData);
            calendarAdapter.invalidateCurrentCalendar();
        }
    }

    private void initListener() {
        // Created before the CalendarViewAdapter because the adapter receives this listener in its
        // constructor.
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate calendarDate) {
                refreshClickDate(calendarDate);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                // A tap on a day from a neighbouring month moves the pager by that offset, which
                // then fires onPageSelected.
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    /**
     * A tapped day becomes both currentDate and lastSelectDate, and only that day's list is
     * fetched; the month marks are not reloaded here.
     */
    private void refreshClickDate(CalendarDate date) {
        lastSelectDate = date;
        currentDate = date;
        String format = getDateFormat();

        if (this.getCurrentAccount().getRole() == 1) {
            fetchListDataByDate(String.valueOf(getCurrentAccount().getUserId()), format);
        } else if (defaultChild != null) {
            if (TextUtils.isEmpty(mCurrChildId)) {
                mCurrChildId = defaultChild.getChildId();
            }
            fetchListDataByDate(mCurrChildId, format);
        }
    }

    /**
     * Formats currentDate as year-MM-dd with two-digit month and day, e.g. month 3 and day 15 give
     * "-03-15" after the year.
     */
    private String getDateFormat() {
        if (currentDate.month < 10) {
            if (currentDate.day < 10) {
                return currentDate.year + "-" + "0" + currentDate.month + "-" + "0" + currentDate.day;
            } else {
                return currentDate.year + "-" + "0" + currentDate.month + "-" + currentDate.day;
            }
        } else {
            if (currentDate.day < 10) {
                return currentDate.year + "-" + currentDate.month + "-" + "0" + currentDate.day;
            } else {
                return currentDate.year + "-" + currentDate.month + "-" + currentDate.day;
            }
        }
    }

    /**
     * 初始化monthPager，MonthPager继承于ViewPager
     */
    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades neighbouring pages: alpha is 1 at position 0, about 0.5 at ±0.75 and 0 at
                // ±1.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The seed date of the newly shown page becomes currentDate, so later day taps,
                // the pie button and fetchData all use this month.
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate seedDate = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = seedDate;
                    currentMonthText.setText(
                            currentDate.getYear() + "年" + currentDate.getMonth() + "月");

                    // Only the month field is compared. When it changes, the month marks are
                    // reloaded, but the day list below keeps its old contents.
                    if(lastSelectDate.month != currentDate.month){
                        lastSelectDate = currentDate;
                        if (getCurrentAccount().getRole() == 1) {
                            fetchData(String.valueOf(getCurrentAccount().getUserId()));
                        } else if (defaultChild != null) {
                            if (TextUtils.isEmpty(mCurrChildId)) {
                                mCurrChildId = defaultChild.getChildId();
                            }
                            fetchData(mCurrChildId);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onClickBackToDayBtn() {
        refreshMonthPager();
    }

    /**
     * Passes a freshly constructed CalendarDate to the adapter so the calendar redraws around it.
     */
    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
    }

    // 首次获得焦点时刷新日历
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on the first gain of focus, after layout, and not on later focus changes.
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    /**
     * Loads the month of currentDate (year-MM, e.g. month 7 gives "-07") for the given id into
     * mData, then rebuilds the marks. mData is cleared before the request is sent. On a server
     * error (ret not 0) the marks are rebuilt from the empty list, which removes them all. On a
     * network error initMarkData is not called.
     */
    private void fetchData(String userId) {
        mData.clear();
        String date;
        if (currentDate.month < 10) {
            date = currentDate.year + "-" + "0" + currentDate.month;
        } else {
            date = currentDate.year + "-" + currentDate.month;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("childId", userId);
        params.put("date", date);

        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().ATENDANCE_EVERYDAY_LIST,
                Request.Method.POST,
                params,
                true,
                response -> {
                    String msg = response.optString("msg");
                    int ret = response.optInt("ret");
                    // A ret of 0 means success; any other value shows the server's msg text.
                    if (ret == 0) {
                        JSONArray jDataArray = response.optJSONArray("dataList");
                        List<AttendRecord> attendRecordList = AttendRecord.parseFromJson(jDataArray);
                        if(attendRecordList != null && attendRecordList.size()>0){
                            mData.addAll(attendRecordList);
                        }
                    } else {
                        ToastUtils.showToast(AttendIndexActivity.this, msg);
                    }

                    initMarkData(false);
                },
                (VolleyError error) -> {
                    StatusUtils.handleError(error, AttendIndexActivity.this);
                }
        );
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Replaces the day list with the records for one child and one yyyy-MM-dd date. On a server
     * failure the list is emptied, so only the header and the empty row remain. On a network error
     * the old list stays.
     */
    private void fetchListDataByDate(String childId, String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("childId", childId);
        params.put("date", date);
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().ATENDANCE_HOME_LIST,
                Request.Method.POST,
                params,
                true,
                response -> {

                    int ret = response.optInt("ret");
                    if (ret == 0) {
                        mDateData.clear();
                        JSONArray jDataArray = response.optJSONArray("dataList");
                        List<AttendDateRecord> attendDateRecordList = AttendDateRecord.parseFromJson(jDataArray);
                        if (attendDateRecordList != null && attendDateRecordList.size() > 0) {
                            mDateData.addAll(attendDateRecordList);
                        }

                        attendDateRecordAdapter.notifyDataSetChanged();
                    } else {
                        mDateData.clear();
                        attendDateRecordAdapter.notifyDataSetChanged();
                    }
                },
                error -> {
                    StatusUtils.handleError(error, AttendIndexActivity.this);
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume collapses the calendar to the week row holding the current row index and
        // resets the header label, so the view always comes back folded.
        calendarUtils.scrollTo(content, rvToDoList, monthPager.getCellHeight(), 200);
        calendarAdapter.switchToWeek(monthPager.getRowIndex());
        if (expand_text != null && expand_text.getText().toString().trim().equals("收起")) {
            expand_text.setText("展开");
            expand_text.setCompoundDrawablesWithIntrinsicBounds(
                    expand_text.getCompoundDrawables()[0],
                    expand_text.getCompoundDrawables()[1],
                    expand_text.getCompoundDrawables()[2],
                    drawableDown
            );
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Moving the pager one page left or right fires onPageSelected, which updates the
                // month title and reloads the marks.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;

            case R.id.right:
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;

            case R.id.common_title_right_btn:

                // Records the tap with two event codes before opening the month view.
                Buried.buried("A303", "A30300601");

                Intent intentM = new Intent(this, AttendMonthActivity.class);

                // The month view receives the month as year-MM, the type "1" and a child id chosen
                // in this order: the picked child, then the default child, then the account's own
                // id for role 1.
                String date;
                if (currentDate.month < 10) {
                    date = currentDate.year + "-" + "0" + currentDate.month;
                } else {
                    date = currentDate.year + "-" + currentDate.month;
                }
                intentM.putExtra("type", "1");
                intentM.putExtra("date", date);

                if (this.getCurrentAccount().getRole() != 1) {
                    if (!TextUtils.isEmpty(mCurrChildId)) {
                        intentM.putExtra("child_id", mCurrChildId);
                    } else if (defaultChild != null) {
                        intentM.putExtra("child_id", defaultChild.getChildId());
                    } else {
                        ToastUtils.showToast(AttendIndexActivity.this, "没有孩子");
                        // Without any child id a toast is shown and the month view is not opened.
                        break;
                    }
                } else {
                    intentM.putExtra("child_id", String.valueOf(getCurrentAccount().getUserId()));
                }
                startActivity(intentM);
                break;

            default:
                break;
        }
    }

    /**
     * Shows a header row at position 0 with the expand/collapse control. Below it come one row per
     * record, or a single empty-state row when there are no records. Data rows map to list index
     * position - 1.
     */
    class AttendDateRecordAdapter extends RecyclerView.Adapter {
        private final static int TYPE_HEAD = 0;
        private final static int TYPE_DATA = 1;
        private final static int TYPE_EMPTY = 2;  // 无数据时，显示空布局
        private final LayoutInflater layoutInflater;
        private final Context context;
        private List<AttendDateRecord> attendDateRecords;

        public AttendDateRecordAdapter(Context con, List<AttendDateRecord> attendDateRecords) {
            this.context = con;
            this.attendDateRecords = attendDateRecords;

            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEAD) {
                View view = layoutInflater.inflate(R.layout.a2_adapter_attend_user_header, parent, false);
                return new HeaderViewHolder(view);
            } else if (viewType == TYPE_DATA) {
                View view = layoutInflater.inflate(R.layout.a2_adapter_attend_user_data, parent, false);
                return new DataViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2_empty_view, parent, false);
                return new EmptyViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding the header also hands its label to the activity field, so onResume can reset
            // the label to the collapsed state.
            if (getItemViewType(position) == TYPE_HEAD) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                expand_text = headerViewHolder.expand_text;
                headerViewHolder.expand_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = expand_text.getText().toString().trim();
                        // The label text holds the state. "展开" expands to the full month height
                        // and month view; "收起" scrolls back to one cell height and the week of the
                        // current row.
                        if (text.equals("展开")) {
                            calendarUtils.scrollTo(content, rvToDoList, monthPager.getViewHeight(), 200);
                            calendarAdapter.switchToMonth();
                            expand_text.setText("收起");
                            expand_text.setCompoundDrawablesWithIntrinsicBounds(
                                    expand_text.getCompoundDrawables()[0],
                                    expand_text.getCompoundDrawables()[1],
                                    expand_text.getCompoundDrawables()[2],
                                    drawableUp
                            );

                        } else if (text.equals("收起")) {
                            expand_text.setText("展开");
                            expand_text.setCompoundDrawablesWithIntrinsicBounds(
                                    expand_text.getCompoundDrawables()[0],
                                    expand_text.getCompoundDrawables()[1],
                                    expand_text.getCompoundDrawables()[2],
                                    drawableDown
                            );

                            calendarUtils.scrollTo(content, rvToDoList, monthPager.getCellHeight(), 200);
                            calendarAdapter.switchToWeek(monthPager.getRowIndex());
                        }
                    }
                });

            } else if(getItemViewType(position) == TYPE_DATA){
                DataViewHolder dataViewHolder = (DataViewHolder)holder;

                AttendDateRecord mode = attendDateRecords.get(position - 1);
                // The first data row hides its upper connector line; every later row shows it.
                if(position == 1){
                    dataViewHolder.shuxianUp.setVisibility(View.INVISIBLE);
                }else {
                    dataViewHolder.shuxianUp.setVisibility(View.VISIBLE);
                }
                // If the time text contains a space, only the part after the first space is shown,
                // e.g. a value "D T" shows "T". Otherwise the whole value is shown.
                if (mode.getAttendanceTime().contains(" ")) {
                    dataViewHolder.time1.setText(mode.getAttendanceTime().split(" ")[1]);
                }else{
                    dataViewHolder.time1.setText(mode.getAttendanceTime());
                }
                if (mode.getClockIn().contains(" ")){
                    dataViewHolder.time2.setText(mode.getClockIn().split(" ")[1]);
                }else{
                    dataViewHolder.time2.setText(mode.getClockIn());
                }
                dataViewHolder.type.setText(mode.getTitle());

                // getColor must return a string that Color.parseColor accepts, such as "#RRGGBB";
                // otherwise parseColor throws.
                dataViewHolder.record.setTextColor(Color.parseColor(mode.getColor()));
                dataViewHolder.record.setText(mode.getAttendanceName());

            } else {
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.emptyTxt.setText("暂无记录");
            }
        }

        @Override
        public int getItemViewType(int position) {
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
            // One extra item for the header, e.g. 3 records give 4 items. With no records the
            // count is 2: the header plus the empty row.
            if (attendDateRecords != null && attendDateRecords.size() > 0) {
                return attendDateRecords.size() + 1;
            } else {
                return 2;
            }
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout expand_layout;
            TextView expand_text;

            HeaderViewHolder(View itemView) {
                super(itemView);
                expand_layout = (RelativeLayout) itemView.findViewById(R.id.expand_layout);
                expand_text = (TextView) itemView.findViewById(R.id.expand_text);

            }
        }

        class DataViewHolder extends RecyclerView.ViewHolder {
            View shuxianUp,shuxianDown;
            TextView time1, time2, type, record;

            DataViewHolder(View itemView) {
                super(itemView);
                shuxianUp = itemView.findViewById(R.id.shuxian_up);
                shuxianDown = itemView.findViewById(R.id.shuxian_down);
                time1 = (TextView) itemView.findViewById(R.id.tv_time1);
                time2 = (TextView) itemView.findViewById(R.id.tv_time2);
                type = (TextView) itemView.findViewById(R.id.tv_type);
                record = (TextView) itemView.findViewById(R.id.tv_record);
            }
        }

        class EmptyViewHolder extends RecyclerView.ViewHolder {
            View emptyImg;
            TextView emptyTxt;

            public EmptyViewHolder(View itemView) {
                super(itemView);
                emptyImg = itemView.findViewById(R.id.module_base_id_empty_img);
                emptyTxt = (TextView) itemView.findViewById(R.id.module_base_empty_text);
            }
        }

    }

    private void initToolbarClickListener() {
    }
}
