/*
 * Shows one child's attendance figures for a chosen month, with counts of late arrivals, early
 * leaves and absences for that month and for the term, each beside a pie chart of their shares.
 * onCreate reads the child id, a year-month date and a region tag from the intent extras. It
 * builds a horizontal strip of twelve months and requests data for the starting month. Tapping a
 * month rewrites the shared date field and requests again. The tag picks one of two endpoints
 * whose replies are parsed the same way, and each reply handler first checks that date has not
 * changed since its request was sent.
 */
package com.cmcc.andedu_phone.activity.a2_attend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_campus.CheckMonthAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_contact.PieChartBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.PieChart;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 月考勤统计
 */

public class AttendMonthActivity extends BaseActivity {
    /**
     * The views below are bound by ButterKnife.bind in onCreate and are null until that call has
     * run.
     */
    @BindView(R.id.recycler_view_month)
    RecyclerView recyclerViewMonth;
    @BindView(R.id.pie_chat_month)
    PieChart pieChatMonth;
    @BindView(R.id.tv_month_late)
    TextView tvMonthLate;
    @BindView(R.id.tv_month_leave_early)
    TextView tvMonthLeaveEarly;
    @BindView(R.id.tv_month_absence)
    TextView tvMonthAbsence;
    @BindView(R.id.pie_chat_term)
    PieChart pieChatTerm;
    @BindView(R.id.tv_term_late)
    TextView tvTermLate;
    @BindView(R.id.tv_term_leave_early)
    TextView tvTermLeaveEarly;
    @BindView(R.id.tv_term_absence)
    TextView tvTermAbsence;
    /**
     * Sent as the childId parameter in both requests; it defaults to an empty string when the
     * extra is absent.
     */
    private String childId = "";
    /**
     * The currently selected year-month, sent as the date parameter. onCreate and the month click
     * listener write it, and reply handlers compare against it to drop replies for a month no
     * longer selected.
     */
    private String date = "";
    /**
     * Labels 1月 to 12月, where index i stands for month i + 1; the click listener relies on that
     * mapping to rebuild date.
     */
    private ArrayList<String> mMonthList;
    private CheckMonthAdapter mCheckMonthAdapter;
    /**
     * Slices for the monthly chart. They are cleared and rebuilt by every accepted reply,
     * successful or not, then handed to the chart through setDate.
     */
    private ArrayList<PieChartBean> pieChartsMonth = new ArrayList<>();
    private ArrayList<PieChartBean> pieChartsTerm = new ArrayList<>();
    /**
     * Raw count strings from the last accepted reply, shown with 次 appended and parsed again with
     * parseCount for the percentages.
     */
    private String monthLate = "";
    private String monthLeaveEarly = "";
    private String monthAbsence = "";
    private String termLate = "";
    private String termLeaveEarly = "";
    private String termAbsence = "";
    /**
     * Split from the intent date. years is reused to build each new date on click, while month
     * only sets the initial selection.
     */
    private String years = "";
    private String month = "";
    /**
     * Region type from the TYPE extra; only bei_jing or liao_ning leads to a request, any other
     * value loads nothing.
     */
    private String tag = "";
    /**
     * Sum of the three monthly counts as floats, used as the divisor for each slice's percentage;
     * zero means no coloured slices are added.
     */
    private float totalMonthCount;//月度总次数
    private float totalTermCount;//学期总次数
    /**
     * Keys for the intent extras this activity reads.
     */
    public static final String CHILD_ID = "child_id";
    public static final String DATE = "date";
    public static final String TYPE = "type";
    /**
     * The two accepted values of the TYPE extra, each mapped to its own endpoint.
     */
    public static final String bei_jing = "1";
    public static final String liao_ning = "2";

    /**
     * tag==1  北京
     * tag==2  辽宁
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_check_sector);
        ButterKnife.bind(this);
        // Read before any request is made, because both onCreate and the click listener branch on
        // it.
        tag = getIntent().getExtras().getString(TYPE);
        childId = getIntent().getExtras().getString(CHILD_ID, "");
        getIntent().getStringExtra(TYPE);
        date = getIntent().getExtras().getString(DATE);
        // date is expected as year and month joined by '-'. A value ending in -03 gives month
        // "03", which initView parses to 3.
        years = date.split("-")[0];
        month = date.split("-")[1];
        // The title shows only the year followed by 年; the month is shown by the selected item in
        // the strip.
        setTitleWhite(years + "年");
        // initView must run before initListener, since the listener is attached to the adapter
        // that initView creates.
        initView();
        initListener();
        // No request is made for an empty date, so the labels keep their layout defaults.
        if (!TextUtils.isEmpty(date)) {
            if (tag.equals(bei_jing)) {
                loadData();
            } else if (tag.equals(liao_ning)) {
                newLoadData();
            }
        }
    }

    /**
     * Fills the twelve month labels and shows them in a horizontal list with the intent's month
     * selected.
     */
    private void initView() {
        mMonthList = new ArrayList<>();
        mMonthList.add("1月");
        mMonthList.add("2月");
        mMonthList.add("3月");
        mMonthList.add("4月");
        mMonthList.add("5月");
        mMonthList.add("6月");
        mMonthList.add("7月");
        mMonthList.add("8月");
        mMonthList.add("9月");
        mMonthList.add("10月");
        mMonthList.add("11月");
        mMonthList.add("12月");
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(AttendMonthActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewMonth.setLayoutManager(gridLayoutManager);
        // Turns the month number into a zero-based index: "03" parses to 3, so position 2 is
        // scrolled to and passed to the adapter as the selected item.
        recyclerViewMonth.scrollToPosition(Integer.parseInt(month) - 1);
        mCheckMonthAdapter = new CheckMonthAdapter(AttendMonthActivity.this, mMonthList, Integer.parseInt(month) - 1);
        recyclerViewMonth.setAdapter(mCheckMonthAdapter);
    }

    private void initListener() {
        mCheckMonthAdapter.setOnClickListener(new CheckMonthAdapter.OnClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Pads single-digit months so the result matches the intent's format: position 2
                // gives years + "-03", while position 10 gives years + "-11".
                if (position >= 0 && position < 9) {
                    date = years + "-0" + (position + 1);
                } else {
                    date = years + "-" + (position + 1);
                }

                // Same endpoint choice as onCreate. An earlier request may still be in flight, and
                // its handler returns early because date no longer equals its captured value.
                if (tag.equals(bei_jing)) {
                    loadData();
                } else if (tag.equals(liao_ning)) {
                    newLoadData();
                }
            }
        });
    }

    /**
     * 月考勤统计信息  辽宁
     */

    private void newLoadData() {
        // POSTs the same two parameters as loadData; only the URL differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("childId", childId);
        map.put("date", date);
        String url = UrlConsts.getInstance().ATTEND_STATISTICS_DETAIL;
        // Captures the month this request is for, so onResponse can compare it with the live field
        // after the user may have tapped another month.
        final String requestDate = date;
        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {

                    // Volley delivers this on the main thread. A response for a month other than
                    // the one now selected is ignored.
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!requestDate.equals(date)) {
                            return;
                        }
                        // 切换月份时丢弃上一次的饼图数据
                        pieChartsMonth.clear();
                        pieChartsTerm.clear();
                        // msg is only used for the toast shown when ret is non-zero.
                        String msg = response.optString("msg");
                        response.optJSONObject("body");
                        // optInt yields 0 when ret is missing, so a reply without ret takes the
                        // success branch.
                        int ret = response.optInt("ret");
                        if (ret == 0) {
                            // optString returns an empty string for a missing key, so absent
                            // counts arrive as "" rather than null, and parseCount turns them into
                            // zero.
                            monthLate = response.optString("belate");
                            monthLeaveEarly = response.optString("leaveEarly");
                            monthAbsence = response.optString("absence");
                            termLate = response.optString("belateS");
                            termLeaveEarly = response.optString("leaveEarlyS");
                            termAbsence = response.optString("absenceS");

                            //计算总次数
                            totalMonthCount = parseCount(monthLate) + parseCount(monthLeaveEarly) + parseCount(monthAbsence);
                            // A count that is empty or not numeric counts as zero.
                            totalTermCount = parseCount(termLate) + parseCount(termLeaveEarly) + parseCount(termAbsence);

                            // A slice is added only when the text is non-empty and the total is
                            // non-zero, so the division never runs with a zero divisor. Example:
                            // late "2", leave early "1" and absence "1" give a total of 4 and
                            // slices of 50, 25 and 25 percent, in that order.
                            if (!TextUtils.isEmpty(monthLate) && totalMonthCount != 0) {
                                tvMonthLate.setText(monthLate + "次");
                                pieChartsMonth.add(new PieChartBean("", parseCount(monthLate) / totalMonthCount * 100, R.color.late_pie_bg));
                            } else {
                                tvMonthLate.setText("0次");
                            }
                            if (!TextUtils.isEmpty(monthLeaveEarly) && totalMonthCount != 0) {
                                tvMonthLeaveEarly.setText(monthLeaveEarly + "次");
                                pieChartsMonth.add(new PieChartBean("", parseCount(monthLeaveEarly) / totalMonthCount * 100, R.color.leave_early_pie_bg));
                            } else {
                                tvMonthLeaveEarly.setText("0次");
                            }
                            if (!TextUtils.isEmpty(monthAbsence) && totalMonthCount != 0) {
                                tvMonthAbsence.setText(monthAbsence + "次");
                                pieChartsMonth.add(new PieChartBean("", parseCount(monthAbsence) / totalMonthCount * 100, R.color.absence_pie_bg));
                            } else {
                                tvMonthAbsence.setText("0次");
                            }
                            // When all three are exactly "0", the total is zero and no coloured
                            // slice was added above, so a single grey 100 percent slice draws a
                            // full neutral circle. Values such as "" also total zero but do not
                            // match this check.
                            if (monthLate.equals("0") && monthLeaveEarly.equals("0") && monthAbsence.equals("0")) {
                                pieChartsMonth.add(new PieChartBean("", 100f, R.color.text_color_888888));
                                pieChatMonth.setVisibility(View.VISIBLE);
                                pieChatMonth.setDate(pieChartsMonth);
                            }
                            // The term check runs before the term slices. With all three at "0"
                            // the term total is zero, so no coloured slice follows and the grey
                            // slice stays alone.
                            if (termLate.equals("0") && termLeaveEarly.equals("0") && termAbsence.equals("0")) {
                                pieChartsTerm.add(new PieChartBean("", 100f, R.color.text_color_888888));
                                pieChatTerm.setVisibility(View.VISIBLE);
                                pieChatTerm.setDate(pieChartsTerm);
                            }
                            if (!TextUtils.isEmpty(termLate) && totalTermCount != 0) {
                                tvTermLate.setText(termLate + "次");
                                pieChartsTerm.add(new PieChartBean("", parseCount(termLate) / totalTermCount * 100, R.color.late_pie_bg));
                            } else {
                                tvTermLate.setText("0次");
                            }
                            if (!TextUtils.isEmpty(termLeaveEarly) && totalTermCount != 0) {
                                tvTermLeaveEarly.setText(termLeaveEarly + "次");
                                pieChartsTerm.add(new PieChartBean("", parseCount(termLeaveEarly) / totalTermCount * 100, R.color.leave_early_pie_bg));
                            } else {
                                tvTermLeaveEarly.setText("0次");
                            }
                            if (!TextUtils.isEmpty(termAbsence) && totalTermCount != 0) {
                                tvTermAbsence.setText(termAbsence + "次");
                                pieChartsTerm.add(new PieChartBean("", parseCount(termAbsence) / totalTermCount * 100, R.color.absence_pie_bg));
                            } else {
                                tvTermAbsence.setText("0次");
                            }

                            //月度
                            if (totalMonthCount != 0) {
                                // Runs only with a non-zero monthly total. With a zero total the
                                // chart keeps what the all-zero check above set, or its state from
                                // before this reply.
                                if (pieChartsMonth != null && pieChartsMonth.size() > 0) {
                                    pieChatMonth.setVisibility(View.VISIBLE);
                                    pieChatMonth.setDate(pieChartsMonth);
                                } else {
                                    pieChatMonth.setVisibility(View.INVISIBLE);
                                }
                            }
                            //学期
                            if (totalTermCount != 0) {
                                // Same rule for the term chart, driven by totalTermCount.
                                if (pieChartsTerm != null && pieChartsTerm.size() > 0) {
                                    pieChatTerm.setVisibility(View.VISIBLE);
                                    pieChatTerm.setDate(pieChartsTerm);
                                } else {
                                    pieChatTerm.setVisibility(View.INVISIBLE);
                                }
                            }

                        } else {
                            // On a non-zero ret every label reads 0次 and both charts show only a
                            // grey full circle. The lists were cleared at the top of the handler,
                            // so the grey slice is their only entry, and the server's msg is then
                            // toasted.
                            tvMonthLate.setText("0次");
                            tvMonthLeaveEarly.setText("0次");
                            tvMonthAbsence.setText("0次");
                            tvTermLate.setText("0次");
                            tvTermLeaveEarly.setText("0次");
                            tvTermAbsence.setText("0次");

                            pieChartsTerm.add(new PieChartBean("", 100f, R.color.text_color_888888));
                            pieChatTerm.setVisibility(View.VISIBLE);
                            pieChatTerm.setDate(pieChartsTerm);

                            pieChartsMonth.add(new PieChartBean("", 100f, R.color.text_color_888888));
                            pieChatMonth.setVisibility(View.VISIBLE);
                            pieChatMonth.setDate(pieChartsMonth);
                            ToastUtils.showToast(getApplicationContext(), msg);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures only go to StatusUtils.handleError; no label or chart is reset,
                        // so the previous figures stay on screen.
                        StatusUtils.handleError(volleyError, AttendMonthActivity.this);
                    }
                });
        // Queued through the application-wide queue under the activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }

    /**
     * 月考勤统计信息  北京
     */
    private void loadData() {
        // Same flow as newLoadData but against ATENDANCE_STATISTICS_DETAIL. Both handlers read
        // identical keys and build the charts the same way, so a parsing change must be made in
        // both to keep the regions consistent.
        HashMap<String, String> map = new HashMap<>();
        map.put("childId", childId);
        map.put("date", date);
        String url = UrlConsts.getInstance().ATENDANCE_STATISTICS_DETAIL;
        final String requestDate = date;
        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Drops the reply if another month was tapped after this request was sent;
                        // otherwise an older, slower reply could overwrite the newer month's
                        // figures.
                        if (!requestDate.equals(date)) {
                            return;
                        }
                        // 切换月份时丢弃上一次的饼图数据
                        pieChartsMonth.clear();
                        pieChartsTerm.clear();
                        String msg = response.optString("msg");
                        int ret = response.optInt("ret");
                        if (ret == 0) {
                            monthLate = response.optString("belate");
                            monthLeaveEarly = response.optString("leaveEarly");
                            monthAbsence = response.optString("absence");
                            termLate = response.optString("belateS");
                            termLeaveEarly = response.optString("leaveEarlyS");
                            termAbsence = response.optString("absenceS");

                            //计算总次数
                            totalMonthCount = parseCount(monthLate) + parseCount(monthLeaveEarly) + parseCount(monthAbsence);
                            // Term figures come from the keys with the S suffix and follow the
                            // same parsing rules as the monthly ones.
                            totalTermCount = parseCount(termLate) + parseCount(termLeaveEarly) + parseCount(termAbsence);

                            // A "0" count still adds a zero-sized slice when the total is
                            // non-zero, because only an empty string is skipped. Example: late
                            // "1", leave early "0" and absence "3" give 25, 0 and 75 percent.
                            if (!TextUtils.isEmpty(monthLate) && totalMonthCount != 0) {
                                tvMonthLate.setText(monthLate + "次");
                                pieChartsMonth.add(new PieChartBean("", parseCount(monthLate) / totalMonthCount * 100, R.color.late_pie_bg));
                            } else {
                                tvMonthLate.setText("0次");
                            }
                            if (!TextUtils.isEmpty(monthLeaveEarly) && totalMonthCount != 0) {
                                tvMonthLeaveEarly.setText(monthLeaveEarly + "次");
                                pieChartsMonth.add(new PieChartBean("", parseCount(monthLeaveEarly) / totalMonthCount * 100, R.color.leave_early_pie_bg));
                            } else {
                                tvMonthLeaveEarly.setText("0次");
                            }
                            if (!TextUtils.isEmpty(monthAbsence) && totalMonthCount != 0) {
                                tvMonthAbsence.setText(monthAbsence + "次");
                                pieChartsMonth.add(new PieChartBean("", parseCount(monthAbsence) / totalMonthCount * 100, R.color.absence_pie_bg));
                            } else {
                                tvMonthAbsence.setText("0次");
                            }
                            if (monthLate.equals("0") && monthLeaveEarly.equals("0") && monthAbsence.equals("0")) {
                                pieChartsMonth.add(new PieChartBean("", 100f, R.color.text_color_888888));
                                pieChatMonth.setVisibility(View.VISIBLE);
                                pieChatMonth.setDate(pieChartsMonth);
                            }

                            // Unlike the monthly check, this one sits before the term slices are
                            // built, which changes nothing because an all-"0" term adds no
                            // coloured slices.
                            if (termLate.equals("0") && termLeaveEarly.equals("0") && termAbsence.equals("0")) {
                                pieChartsTerm.add(new PieChartBean("", 100f, R.color.text_color_888888));
                                pieChatTerm.setVisibility(View.VISIBLE);
                                pieChatTerm.setDate(pieChartsTerm);
                            }

                            if (!TextUtils.isEmpty(termLate) && totalTermCount != 0) {
                                tvTermLate.setText(termLate + "次");
                                pieChartsTerm.add(new PieChartBean("", parseCount(termLate) / totalTermCount * 100, R.color.late_pie_bg));
                            } else {
                                tvTermLate.setText("0次");
                            }
                            if (!TextUtils.isEmpty(termLeaveEarly) && totalTermCount != 0) {
                                tvTermLeaveEarly.setText(termLeaveEarly + "次");
                                pieChartsTerm.add(new PieChartBean("", parseCount(termLeaveEarly) / totalTermCount * 100, R.color.leave_early_pie_bg));
                            } else {
                                tvTermLeaveEarly.setText("0次");
                            }
                            if (!TextUtils.isEmpty(termAbsence) && totalTermCount != 0) {
                                tvTermAbsence.setText(termAbsence + "次");
                                pieChartsTerm.add(new PieChartBean("", parseCount(termAbsence) / totalTermCount * 100, R.color.absence_pie_bg));
                            } else {
                                tvTermAbsence.setText("0次");
                            }

                            //月度
                            if (totalMonthCount != 0) {
                                if (pieChartsMonth != null && pieChartsMonth.size() > 0) {
                                    pieChatMonth.setVisibility(View.VISIBLE);
                                    pieChatMonth.setDate(pieChartsMonth);
                                } else {
                                    pieChatMonth.setVisibility(View.INVISIBLE);
                                }
                            }
                            //学期
                            if (totalTermCount != 0) {
                                if (pieChartsTerm != null && pieChartsTerm.size() > 0) {
                                    pieChatTerm.setVisibility(View.VISIBLE);
                                    pieChatTerm.setDate(pieChartsTerm);
                                } else {
                                    pieChatTerm.setVisibility(View.INVISIBLE);
                                }
                            }

                        } else {
                            // Failure branch: every label reads 0次 and each chart gets a lone grey
                            // slice, as in newLoadData.
                            tvMonthLate.setText("0次");
                            tvMonthLeaveEarly.setText("0次");
                            tvMonthAbsence.setText("0次");
                            tvTermLate.setText("0次");
                            tvTermLeaveEarly.setText("0次");
                            tvTermAbsence.setText("0次");

                            pieChartsTerm.add(new PieChartBean("", 100f, R.color.text_color_888888));
                            pieChatTerm.setVisibility(View.VISIBLE);
                            pieChatTerm.setDate(pieChartsTerm);

                            pieChartsMonth.add(new PieChartBean("", 100f, R.color.text_color_888888));
                            pieChatMonth.setVisibility(View.VISIBLE);
                            pieChatMonth.setDate(pieChartsMonth);
                            ToastUtils.showToast(getApplicationContext(), msg);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        StatusUtils.handleError(volleyError, AttendMonthActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }

    /**
     * Reads a count from the response; an empty or non-numeric value counts as zero.
     */
    private static float parseCount(String count) {
        // Decimal text is accepted, so "1.5" yields 1.5 and the totals can be fractional. The
        // catch covers "" as well as text such as "abc".
        try {
            return Float.parseFloat(count);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

}
