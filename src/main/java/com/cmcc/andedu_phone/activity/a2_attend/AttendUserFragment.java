/*
 * Shows a user's attendance for a month as marks on a swipeable calendar, and shows one picked
 * day's records in a list below it. When the view is first created it sets the current date and
 * builds the calendar adapter and pager. It then requests the month's records
 * (ATTEND_EVERYDAY_LIST) and the day's records (ATTEND_HOME_LIST). These use the account's own
 * user id for role 1 and otherwise the default child's id. Month replies fill mData, which
 * initMarkData turns into date-to-drawable marks; day replies fill mDateData, the list the inner
 * adapter reads. currentDate drives every request: paging replaces it and refetches the month, and
 * tapping a day replaces it and refetches that day's list.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_attend.AttendDateRecord;
import com.cmcc.andedu_phone.bean.a2_attend.AttendRecord;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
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
import java.util.Map;

public class AttendUserFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;

    /**
     * Month records from the last month request. Cleared at the start of each fetchData and
     * reduced to calendar marks by initMarkData.
     */
    private List<AttendRecord> mData = new ArrayList<>();

    /**
     * Replaced by the adapter's pager list on every page selection, then indexed modulo its size.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    CalendarUtils calendarUtils;
    private OnSelectDateListener onSelectDateListener;

    private CalendarViewAdapter calendarAdapter;

    private MonthPager monthPager;
    TextView expand_text;

    CoordinatorLayout content;

    private ImageView goLeft;
    private ImageView goRight;
    Drawable drawableUp;
    Drawable drawableDown;
    RecyclerView rvToDoList;
    private AttendDateRecordAdapter attendDateRecordAdapter;

    private TextView currentMonthText;
    /**
     * The date all requests key off. fetchData and the month-view intent read its year and month,
     * getDateFormat its full date, and both page selection and day taps replace it.
     */
    private CalendarDate currentDate;
    /**
     * The same list instance is handed to the adapter in initView, so replies change it in place
     * with clear and addAll and then notify the adapter. The list is never reassigned.
     */
    private List<AttendDateRecord> mDateData;
    private Child defaultChild;

    /**
     * Formatted day sent by fetchListDataByDate. It must be refreshed through getDateFormat before
     * each such call, since the request reads this field and not currentDate.
     */
    private String date;
    /**
     * Compared by month in onPageSelected to decide whether a page change needs a new month
     * request. A day tap also sets it, so paging to a page in the same month does not refetch.
     */
    private CalendarDate lastSelectDate;
    /**
     * Child id used for requests after a page change or a day tap. It falls back to defaultChild's
     * id when empty.
     */
    private String mCurrChildId;
    private AttendActivity newAttendActivity;

    public AttendUserFragment(AttendActivity newAttendActivity) {
        this.newAttendActivity = newAttendActivity;
    }

    public AttendUserFragment() {
    }

    /**
     * The child must be non-null. It only affects the first requests if called before the view is
     * first created, because initView reads defaultChild once.
     */
    public void setDefaultChild(Child child) {
        this.defaultChild = child;
        this.mCurrChildId = child.getChildId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is created through the no-argument constructor, the host activity is
        // used as the AttendActivity that receives date updates.
        if (newAttendActivity == null && getActivity() instanceof AttendActivity) {
            newAttendActivity = (AttendActivity) getActivity();
        }
        // The inflated root is reused, and initView runs only when the root is first inflated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_attend_user, container, false);
            calendarUtils = new CalendarUtils();
            drawableUp = getResources().getDrawable(R.drawable.expanded_up_icon);
            drawableDown = getResources().getDrawable(R.drawable.expanded_icon);
            initView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        monthPager = view.findViewById(R.id.calendar_view);
        content = view.findViewById(R.id.content);
        monthPager = view.findViewById(R.id.calendar_view);
        monthPager.setViewHeight(CalendarUtils.dpi2px(getActivity(), 210));
        mData = new ArrayList<>();
        mDateData = new ArrayList<>();
        // The adapter shares mDateData, so later replies reach the list without handing it new
        // data.
        attendDateRecordAdapter = new AttendDateRecordAdapter(getActivity(), mDateData);
        rvToDoList = view.findViewById(R.id.list);
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvToDoList.setAdapter(attendDateRecordAdapter);
        goLeft =  view.findViewById(R.id.left);
        goRight =  view.findViewById(R.id.right);
        currentMonthText =  view.findViewById(R.id.user_attend_date);
        goLeft.setOnClickListener(this);
        goRight.setOnClickListener(this);
        monthPager.setViewHeight(CalendarUtils.dpi2px(getActivity(), 210));
        // 初始化时间为当前日期

        initCurrentDate();

        //初始化Listener
        initListener();
        //初始化calendarAdapter
        initCalendarView();
        // Role 1 requests with the account's own user id. Any other role uses the default child,
        // and nothing is requested when no child was set.
        if (getCurrentAccount().getRole() == 1) {
            fetchData(String.valueOf(getCurrentAccount().getUserId()));
            // date is set from currentDate between the two requests because fetchListDataByDate
            // reads the field.
            date = getDateFormat();
            fetchListDataByDate(String.valueOf(getCurrentAccount().getUserId()));
        } else {
            if (defaultChild != null) {
                fetchData(defaultChild.getChildId());
                date = getDateFormat();
                fetchListDataByDate(defaultChild.getChildId());
            }

        }
    }

    public void fetchData(String childID) {
        // Clearing first means an error reply (ret other than 0) still runs initMarkData with an
        // empty list, which removes the previous month's marks.
        mData.clear();
        String date1 = "";
        // Pads the month to two digits: month 3 gives the year followed by -03, and month 11 gives
        // the year followed by -11.
        if (currentDate.month < 10) {
            date1 = currentDate.year + "-" + "0" + currentDate.month;
        } else {
            date1 = currentDate.year + "-" + currentDate.month;
        }

        Map<String, String> params = new HashMap<>();
        params.put("childId", childID);
        params.put("date", date1);
        params.put("isClass", "0");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ATTEND_EVERYDAY_LIST, Request.Method.POST, params, true, object -> {
            String msg = object.optString("msg");
            if (object.optInt("ret") == 0) {
                List<AttendRecord> attendRecords = AttendRecord.parseFromJson(object.optJSONArray("dataList"));
                if (attendRecords != null && attendRecords.size() > 0) {
                    mData.addAll(attendRecords);
                }
            } else {
                ToastUtils.showToast(getActivity(), msg);
            }
            // Runs for both success and error replies and redraws the current calendar page from
            // mData. Network errors go to StatusUtils instead and leave the marks as they were.
            initMarkData(false);

        }, error -> StatusUtils.handleError(error, getActivity()));

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    public void fetchListDataByDate(String childId) {

        Map<String, String> params = new HashMap<>();
        params.put("childId", childId);
        params.put("date", date);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ATTEND_HOME_LIST, Request.Method.POST, params, true, object -> {
            // Any reply other than ret 0 empties the list, so the adapter falls back to its empty
            // row. A network error leaves the old rows showing.
            if (object.optInt("ret") == 0) {
                mDateData.clear();
                List<AttendDateRecord> homeworkRecords = AttendDateRecord.parseFromJson(object.optJSONArray("dataList"));
                if (homeworkRecords != null && homeworkRecords.size() > 0) {
                    mDateData.addAll(homeworkRecords);
                }
                attendDateRecordAdapter.notifyDataSetChanged();
            } else {
                mDateData.clear();
                attendDateRecordAdapter.notifyDataSetChanged();

            }
        }, error -> StatusUtils.handleError(error, getActivity()));
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Zero-pads month and day separately to build year-MM-DD. Month 3, day 5 gives the year
     * followed by -03-05; month 12, day 25 gives -12-25.
     */
    private String getDateFormat() {
        String date = "";
        if (currentDate.month < 10) {
            if (currentDate.day < 10) {
                date = currentDate.year + "-" + "0" + currentDate.month + "-" + "0" + currentDate.day;
            } else {
                date = currentDate.year + "-" + "0" + currentDate.month + "-" + currentDate.day;
            }
        } else {
            if (currentDate.day < 10) {
                date = currentDate.year + "-" + currentDate.month + "-" + "0" + currentDate.day;
            } else {
                date = currentDate.year + "-" + currentDate.month + "-" + currentDate.day;
            }
        }
        return date;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Moves the pager by one page. The page listener then updates currentDate, the
                // title and, on a month change, the marks.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
            case R.id.right:
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;
            // Builds the year-month string the same way as fetchData and sends it with a child id
            // to AttendMonthActivity.
            case R.id.common_title_right_btn:
                Buried.buried("A303","A30300601");
                Intent intent = new Intent(getActivity(), AttendMonthActivity.class);
                String date = "";
                if (currentDate.month < 10) {
                    date = currentDate.year + "-" + "0" + currentDate.month;
                } else {
                    date = currentDate.year + "-" + currentDate.month;
                }

                intent.putExtra("date", date);
                // For an account with a role other than 1 and no default child, a toast is shown
                // and the activity still starts without a child_id extra.
                if (getCurrentAccount().getRole() != 1) {
                    if (defaultChild != null) {
                        intent.putExtra("child_id", defaultChild.getChildId());
                    } else {
                        ToastUtils.showToast(getActivity(), "没有孩子");
                    }
                } else {
                    intent.putExtra("child_id", String.valueOf(getCurrentAccount().getUserId()));
                }
                startActivity(intent);

                break;
        }
    }

    /**
     * Builds a map from an unpadded year-month-day key to a mark drawable. With add true the map
     * also goes to the calendar adapter, which is the first build before the pager is set up. With
     * add false only calendarUtils is updated and the current page is redrawn.
     */
    private void initMarkData(boolean add) {
        Map<String, Integer> attendData = new HashMap<>();
        if (mData != null && mData.size() > 0) {
            for (AttendRecord attendRecord : mData) {
                String recordDate = attendRecord.getRecordDate();
                // recordDate must hold at least three dash-separated parts. With fewer, the index
                // lookups throw, and a null date fails at split.
                String replace = recordDate.split("-")[0];
                String replace2 = recordDate.split("-")[1];
                String replace3 = recordDate.split("-")[2];
                String tag = replace + "-";
                // Strips one leading zero, so 03 becomes 3 and 10 stays 10. A record dated
                // year-03-07 gets the key year-3-7.
                if (replace2.startsWith("0")) {
                    tag += replace2.substring(1) + "-";
                } else {
                    tag += replace2 + "-";
                }
                if (replace3.startsWith("0")) {
                    tag += replace3.substring(1);
                } else {
                    tag += replace3;
                }
                // State 0 maps to the unactive mark and any other state to the active one. A later
                // record for the same day overwrites an earlier one in the map.
                if (attendRecord.getState() == 0) {
                    attendData.put(tag, R.drawable.calendar_view_syllabus_unactive_mark_background);
                } else {
                    attendData.put(tag, R.drawable.calendar_view_syllabus_active_mark_background);
                }
            }
        }
        if (add) {
            //设置标记数据
            calendarAdapter.setMarkData(attendData);
            calendarUtils.setMarkData(attendData);
        } else {
            calendarUtils.setMarkData(attendData);
            calendarAdapter.invalidateCurrentCalendar();

        }
    }

    //初始化monthPager，MonthPager继承自ViewPager
    private void initMonthPager() {
        // The adapter is attached before the current item is set, so the pager has pages to move
        // to.
        monthPager.setAdapter(calendarAdapter);
        //设置当前显示标记
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                //设置alpha动画效果
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        //设置页面切换监听器
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            //很重要的视图更新方法
            //重写此方法，用于在页面切换的时候，更新显示日历
            @Override
            public void onPageSelected(int position) {

                // Pager positions run beyond the list size, so the position is taken modulo the
                // size to find the Calendar view showing this page. Its seed date becomes
                // currentDate.
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    newAttendActivity.setData(currentDate);
                    currentMonthText.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
                    // Only a change in the month field triggers a month request. The day list
                    // below is not refetched on paging.
                    if (lastSelectDate.month != currentDate.month) {
                        lastSelectDate = currentDate;
                        if (getCurrentAccount().getRole() == 1) {
                            fetchData(String.valueOf(getCurrentAccount().getUserId()));
                        } else {
                            if (defaultChild != null) {
                                // setDefaultChild keeps mCurrChildId on the picked child.
                                if (TextUtils.isEmpty(mCurrChildId)) {
                                    mCurrChildId = defaultChild.getChildId();
                                }
                                fetchData(mCurrChildId);
                            }

                        }

                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initCurrentDate() {
        // lastSelectDate gets its own object, so onPageSelected can compare months before any day
        // is tapped.
        lastSelectDate = new CalendarDate();
        currentDate = new CalendarDate();
        // newAttendActivity must be non-null here, either from the constructor or from the host
        // check in onCreateView.
        newAttendActivity.setData(currentDate);
        currentMonthText.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    private void initCalendarView() {
        // The listener must exist before the adapter is built because it is passed to the
        // adapter's constructor. Mark data then reaches the adapter before initMonthPager attaches
        // it to the pager.
        initListener();
        //使用适配器
        CustomDayView customDayView = new CustomDayView(getActivity(), R.layout.a2_custom_calendar_day, calendarUtils);
        calendarAdapter = new CalendarViewAdapter(
                getActivity(),
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
        initMarkData(true);
        initMonthPager();
    }

    //点击某一项后的监听器，在这里实现业务逻辑。
    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一月数据
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    private void refreshClickDate(CalendarDate selectDate) {
        // Setting lastSelectDate here means a later page change within the same month skips the
        // month request. Only the day list is refetched.
        lastSelectDate = selectDate;
        currentDate = selectDate;
        date = getDateFormat();
        if (getCurrentAccount().getRole() == 1) {
            fetchListDataByDate(String.valueOf(getCurrentAccount().getUserId()));
        } else {
            if (defaultChild != null) {
                if (TextUtils.isEmpty(mCurrChildId)) {
                    mCurrChildId = defaultChild.getChildId();
                }
                fetchListDataByDate(mCurrChildId);
            }

        }
    }

    /**
     * Lists one day's records under a header row. Position 0 is always the header, followed by one
     * row per record, or a single empty row when there are none.
     */
    class AttendDateRecordAdapter extends RecyclerView.Adapter {

        private static final int TYPE_HEAD = 0;
        private static final int TYPE_DATA = 1;
        private static final int TYPE_EMPTY = 2;

        private final Context context;
        private final LayoutInflater layoutInflater;
        private List<AttendDateRecord> attendDateRecords;

        public AttendDateRecordAdapter(Context context, List<AttendDateRecord> attendDateRecords) {
            this.context = context;
            this.attendDateRecords = attendDateRecords;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEAD) {
                View view = layoutInflater.inflate(R.layout.a2_adapter_attend_user_header, parent, false);
                return new HeaderViewHolder(view);
            }
            if (viewType == TYPE_DATA) {
                View view = layoutInflater.inflate(R.layout.a2_adapter_attend_user_data, parent, false);
                return new DataViewHolder(view);
            }
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2_empty_view, parent, false);
            return new EmptyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_HEAD) {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                // The header's label is stored in a fragment field, so the click handler reads its
                // current text each time it is clicked.
                expand_text = viewHolder.expand_text;
                viewHolder.expand_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String text = expand_text.getText().toString().trim();
                        if (text.equals("展开")) {
                            // Expanding scrolls the content by the pager's full height and shows
                            // the whole month. Collapsing scrolls to one cell height and shows the
                            // week at the pager's current row index.
                            calendarUtils.scrollTo(content, rvToDoList, monthPager.getViewHeight(), 200);
                            calendarAdapter.switchToMonth();
                            expand_text.setText("收起");
                            // Index 3 of the compound drawables is the bottom slot, which is
                            // swapped for the up or down icon; the other three are kept.
                            expand_text.setCompoundDrawablesWithIntrinsicBounds(expand_text.getCompoundDrawables()[0],
                                    expand_text.getCompoundDrawables()[1],
                                    expand_text.getCompoundDrawables()[2], drawableUp);
                        } else if (text.equals("收起")) {
                            expand_text.setText("展开");
                            expand_text.setCompoundDrawablesWithIntrinsicBounds(expand_text.getCompoundDrawables()[0],
                                    expand_text.getCompoundDrawables()[1],
                                    expand_text.getCompoundDrawables()[2], drawableDown);
                            calendarUtils.scrollTo(content, rvToDoList, monthPager.getCellHeight(), 200);
                            calendarAdapter.switchToWeek(monthPager.getRowIndex());
                        }
                    }
                });

            } else if (getItemViewType(position) == TYPE_DATA) {
                DataViewHolder viewHolder = (DataViewHolder) holder;
                // Row positions are one ahead of list indexes because of the header.
                AttendDateRecord attendDateRecord = attendDateRecords.get(position - 1);
                if (position == 1) {
                    // The first record row hides its upper connector view; every later row shows
                    // it.
                    viewHolder.shuxianUp.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.shuxianUp.setVisibility(View.VISIBLE);
                }
                // A value containing a space keeps only the part after the first space, so "day
                // 08:05" shows "08:05". A value without a space is shown whole.
                if (attendDateRecord.getAttendanceTime().contains(" ")) {
                    viewHolder.time1.setText(attendDateRecord.getAttendanceTime().split(" ")[1]);
                } else {
                    viewHolder.time1.setText(attendDateRecord.getAttendanceTime());
                }
                if (attendDateRecord.getClockIn().contains(" ")) {
                    viewHolder.time2.setText(attendDateRecord.getClockIn().split(" ")[1]);
                } else {
                    viewHolder.time2.setText(attendDateRecord.getClockIn());
                }
                viewHolder.type.setText(attendDateRecord.getTitle());
                // The color is applied only when non-empty, and it must be in a form
                // Color.parseColor accepts, such as #RRGGBB, or that call throws.
                if (attendDateRecord.getColor() != null && !TextUtils.isEmpty(attendDateRecord.getColor())) {
                    viewHolder.record.setTextColor(Color.parseColor(attendDateRecord.getColor()));
                }

                viewHolder.record.setText(attendDateRecord.getAttendanceName());
            } else {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                viewHolder.emptyTxt.setText("暂无记录");
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEAD;
            }
            // Past the header, every position is a data row when the list has items and the empty
            // row otherwise.
            if (attendDateRecords != null && attendDateRecords.size() > 0) {
                return TYPE_DATA;
            }
            return TYPE_EMPTY;
        }

        @Override
        public int getItemCount() {
            // Three records give four items. An empty or null list gives two: the header and the
            // empty row.
            if (attendDateRecords != null && attendDateRecords.size() > 0) {
                return attendDateRecords.size() + 1;
            }
            return 2;
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout expand_layout;
            TextView expand_text;
            TextView changeTv;

            HeaderViewHolder(View itemView) {
                super(itemView);
                expand_layout = itemView.findViewById(R.id.expand_layout);
                expand_text = itemView.findViewById(R.id.expand_text);
                changeTv = itemView.findViewById(R.id.change_class);
                // The change-class view in the header is always hidden in this fragment.
                changeTv.setVisibility(View.GONE);

            }
        }

        class DataViewHolder extends RecyclerView.ViewHolder {

            View shuxianUp;
            View shuxianDown;
            TextView time1;
            TextView time2;
            TextView type;
            TextView record;

            DataViewHolder(View itemView) {
                super(itemView);
                shuxianUp = itemView.findViewById(R.id.shuxian_up);
                shuxianDown = itemView.findViewById(R.id.shuxian_down);
                time1 = itemView.findViewById(R.id.tv_time1);
                time2 = itemView.findViewById(R.id.tv_time2);
                type = itemView.findViewById(R.id.tv_type);
                record = itemView.findViewById(R.id.tv_record);

            }
        }

        class EmptyViewHolder extends RecyclerView.ViewHolder {
            View emptyImg;
            TextView emptyTxt;

            //初始化视图
            public EmptyViewHolder(View v) {
                super(v);
                emptyImg = v.findViewById(R.id.module_base_id_empty_img);
                emptyTxt = v.findViewById(R.id.module_base_empty_text);
            }
        }
    }

}
