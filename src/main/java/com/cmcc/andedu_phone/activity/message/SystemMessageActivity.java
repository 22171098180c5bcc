/*
 * Shows the signed-in user's system messages in a pull-to-refresh list and marks each shown
 * message as read on the server. The list comes either ready-made from the launching intent or
 * page by page from a POST request whose reply sets the page counters and the pull-to-load switch.
 * One ArrayList is shared by the activity and its inner adapter: network callbacks clear or append
 * to it in place and then call notifyDataSetChanged. Rows expand or collapse long text, and a tap
 * opens question details or a marking web page depending on the message source.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.main.QuestionDetailsActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.SystemMessage;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SystemMessageActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * Intent extra key under which a caller may pass a ready-made ArrayList of SystemMessage; when
     * it is present, initData shows that list and makes no first page request.
     */
    public static final String MESSAGELIST = "messagelist";
    public static final String H5TOAPP = "h5toapp";


    /**
     * The adapter holds this same reference, so it is only cleared or appended to after initData
     * assigns it; replacing the object would leave the adapter drawing a stale list.
     */
    private ArrayList<SystemMessage> sysMessageList;

    private SystemMessageAdapter mAdapter;
    private LinearLayout emptyLayout;
    private XListView listView;

    /**
     * Stays 0 when no account is signed in at creation time.
     */
    private long userId;
    /**
     * Filled lazily on the first tap of a source "8" row; once non-null it is not read from the
     * application again.
     */
    private UserInfo userInfo;

    // 分页
    private int curPageIndex = 1;
    /**
     * Last page number reported by the server; when the current page equals it, pull-to-load is
     * turned off.
     */
    private int totalPage = 1;

    private ImageView common_title_left;//返回键

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Lines with a numeric label refer to line numbers.
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.message_sys);

        // getCurrentAccount is null when nobody is signed in, so the guard keeps userId at its
        // default instead of dereferencing null.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
        }

        // initView must run first because initData attaches the adapter and toggles the empty
        // view, using the views found there.
        initView();

        initData();
    }

    private void initView() {
        emptyLayout = (LinearLayout) findViewById(R.id.ly_message_empty);
        listView = (XListView) findViewById(android.R.id.list);
        listView.setXListViewListener(this);
        // Load-more starts disabled; fetchOrderList turns it on only when the reply shows pages
        // beyond the current one.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setDivider(null);
    }

    private void initData() {
        // The extra is null when the caller passed no list, which selects the branch that fetches
        // from the server.
        sysMessageList = (ArrayList<SystemMessage>) getIntent().getSerializableExtra(MESSAGELIST);
        if (sysMessageList == null) {
            sysMessageList = new ArrayList<SystemMessage>();//新建list
            mAdapter = new SystemMessageAdapter(this, sysMessageList);
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    LogUtils.d("position" + position);
                    Intent intent;
                    // Adapter indices are click positions minus one, so a tap reported at position
                    // 1 reads element 0; source "6" rows open question details with their
                    // questionId.
                    if (sysMessageList.get(position - 1).getSource().equals("6")) {//点击跳转问题详情
                        intent = new Intent(SystemMessageActivity.this, QuestionDetailsActivity.class);
                        if (!TextUtils.isEmpty("" + sysMessageList.get(position - 1).getQuestionId())) {

                            intent.putExtra("questionId",
                                    sysMessageList.get(position - 1).getQuestionId());
                        }
                        startActivity(intent);

                    }
                    // A separate if rather than else-if, but a message has one source, so at most
                    // one of the two branches opens a screen.
                    if (sysMessageList.get(position - 1).getSource().equals("8")) {
                        if (userInfo == null) {
                            userInfo = BaseApplication.getInstance().getCurrentAccount();
                        }

                        // A source "8" row needs an account; with one, its hyjUrl opens in
                        // SchoolHtmlActivity, otherwise the user is sent to the login screen.
                        if (userInfo != null) {
                            String mess = sysMessageList.get(position - 1).getHyjUrl();//和阅卷
                            if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.10:9000")) {
                                SchoolHtmlActivity.startActivity(SystemMessageActivity.this, mess, "和阅卷");

                            } else if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.20:9005")) {
                                SchoolHtmlActivity.startActivity(SystemMessageActivity.this, mess, "和阅卷" );

                            } else {
                                SchoolHtmlActivity.startActivity(SystemMessageActivity.this, mess, "和阅卷");
                            }
                        } else {
                            Intent intent2 = new Intent(SystemMessageActivity.this, LoginNewActivity.class);
                            startActivity(intent2);
                        }
                    }
                }
            });
            // Requests page 1; the reply fills the list and decides whether the empty layout is
            // shown.
            fetchOrderList(1);

        } else {
            mAdapter = new SystemMessageAdapter(this, sysMessageList);
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Intent intent;

                    // Same click handling as the server-fetched branch: index is position minus
                    // one, source "6" opens question details, source "8" opens the web page or
                    // login.
                    if (sysMessageList.get(position - 1).getSource().equals("6")) {
                        intent = new Intent(SystemMessageActivity.this, QuestionDetailsActivity.class);
                        if (!TextUtils.isEmpty("" + sysMessageList.get(position - 1).getQuestionId())) {

                            intent.putExtra("questionId",
                                    sysMessageList.get(position - 1).getQuestionId());
                        }
                        startActivity(intent);

                    }
                    if (sysMessageList.get(position - 1).getSource().equals("8")) {
                        if (userInfo == null) {
                            userInfo = BaseApplication.getInstance().getCurrentAccount();
                        }

                        if (userInfo != null) {
                            String mess = sysMessageList.get(position - 1).getHyjUrl();
                            if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.10:9000")) {
                                SchoolHtmlActivity.startActivity(SystemMessageActivity.this, mess, "和阅卷" );

                            } else if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.20:9005")) {
                                SchoolHtmlActivity.startActivity(SystemMessageActivity.this, mess, "和阅卷" );

                            } else {
                                SchoolHtmlActivity.startActivity(SystemMessageActivity.this, mess, "和阅卷" );
                            }
                        } else {
                            Intent intent2 = new Intent(SystemMessageActivity.this, LoginNewActivity.class);
                            startActivity(intent2);
                        }
                    }
                }
            });
            // With a supplied list nothing is fetched, so every message is marked read here with
            // one request per message; an empty list shows the empty layout straight away.
            if (sysMessageList.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                for (SystemMessage systemMessage : sysMessageList) {
                    updateRead(systemMessage.getId());
                }
                emptyLayout.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public void onLoadMore() {
        // The next page is requested; curPageIndex only changes when a successful response
        // reports the page it returned.
        fetchOrderList(curPageIndex + 1);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request removes stale rows at once, so a list first supplied by the
        // intent is replaced by server page 1 after a pull-to-refresh.
        sysMessageList.clear();
        mAdapter.notifyDataSetChanged();
        curPageIndex = 1;// 页码重置
        fetchOrderList(1);
    }

    /**
     * Stops both pull indicators and stamps the header with the current local time; since it runs
     * at the start of every fetch and every updateRead, the shown time is that of the latest
     * request.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = df.format(curDate);
        listView.setRefreshTime(str);
    }

    /**
     * Posts source "1", the requested page number and the page size. On result 0 the reply's page
     * counters replace the local ones, and page 1 replaces the whole list. On result 1 only
     * load-more is switched off. Any other result shows the server's desc text, falling back to a
     * fixed message.
     */
    private void fetchOrderList(int pageIndex) {
        onLoad();
        Map<String, String> params = new HashMap<String, String>();

        params.put("source", "1");
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_SYSTEM_MESSAGE,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ret) {
                LogUtils.d("wxret=" + ret);
                ProgressDialogUtils.dismissProgressBar();
                listView.stopLoadMore();
                listView.stopRefresh();

                if (ret.optInt("result") == 0) {// 返回成功
                    // The page index is taken from the server's pageCurrent (default 1), so it
                    // only advances to what the server reports.
                    curPageIndex = ret.optInt("pageCurrent", 1);
                    totalPage = ret.optInt("pageTotal", 1);

                    // A reply for page 1, whether from refresh or first load, replaces the list
                    // instead of appending to it.
                    if (curPageIndex == 1) {
                        sysMessageList.clear();
                    }
                    // Example: pageCurrent 2 with pageTotal 3 keeps load-more on; pageCurrent 3
                    // with pageTotal 3 switches it off, so no request past the last page is
                    // offered.
                    if (curPageIndex == totalPage) {
                        listView.setPullRefreshEnable(true);
                        listView.setPullLoadEnable(false);
                    } else {
                        listView.setPullRefreshEnable(true);
                        listView.setPullLoadEnable(true);
                    }

                    // Each msgList element carries a "msg" object and an optional "json" object;
                    // both go to parseFromJSON, and elements without "msg" are skipped.
                    JSONArray array = ret.optJSONObject("body").optJSONArray("msgList");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject msgObj = array.optJSONObject(i).optJSONObject("msg");
                            JSONObject hyjUrlObj = array.optJSONObject(i).optJSONObject("json");
                            if (msgObj != null) {
                                sysMessageList.add(SystemMessage.parseFromJSON(msgObj,hyjUrlObj));
                            }


                        }
                    }
                    // Sorting the whole list, not just the new page, reorders earlier pages too,
                    // using SystemMessage's natural ordering.
                    Collections.sort(sysMessageList);
                    mAdapter.notifyDataSetChanged();
                    // Marking starts at index (page − 1) × 20; for page 3 that is index 40, so
                    // only items from there to the end of the list get a read request.
                    for (int i = (curPageIndex - 1) * 20; i < sysMessageList.size(); i++) {
                        updateRead(sysMessageList.get(i).getId());
                    }

                } else if (ret.optInt("result") == 1) {
                    listView.setPullRefreshEnable(true);
                    listView.setPullLoadEnable(false);
                } else {
                    ToastUtils.showToast(SystemMessageActivity.this,
                            ret.optString("desc", "网络异常"));
                }

                // Runs for every result code, so a failed or empty reply on an empty list still
                // shows the empty layout.
                if (sysMessageList.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);

                } else {
                    emptyLayout.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On network failure the indicators are stopped and the progress bar dismissed
                // before the shared error handler reacts; the list and page counters are left
                // unchanged.
                listView.stopLoadMore();
                listView.stopRefresh();
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, SystemMessageActivity.this);
            }
        });
        // Requests are tagged with the activity's TAG in the application-wide Volley queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Posts one message id to the read-state endpoint; the reply is only logged and neither the
     * list nor the adapter changes. It also calls onLoad, which stops the pull indicators and
     * refreshes the time label.
     */
    private void updateRead(long msgId) {
        onLoad();
        Map<String, String> params = new HashMap<String, String>();

        params.put("msgId", String.valueOf(msgId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.UPDATE_MESSAGE_STATE,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ret) {
                LogUtils.d("更新未读=" + ret);
                if (ret.optInt("result") == 0) {// 返回成功
                    LogUtils.d("更新未读成功");

                } else {
                    LogUtils.d("更新未读异常");
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                StatusUtils.handleError(error, SystemMessageActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Draws rows straight from the activity's shared list, so any change there shows up after
     * notifyDataSetChanged.
     */
    class SystemMessageAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<SystemMessage> sysMessageList;

        public SystemMessageAdapter(Context context, List<SystemMessage> sysMessageList) {
            mInflater = LayoutInflater.from(context);
            this.sysMessageList = sysMessageList;
        }

        @Override
        public int getCount() {
            return sysMessageList.size();
        }

        @Override
        public SystemMessage getItem(int position) {
            return sysMessageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids are not stable across a refresh or a
            // re-sort.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            final SystemMessage message = getItem(position);
            // A recycled view is reused only if it carries a ViewHolder tag; otherwise a new row
            // is inflated and its views are looked up once.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.activity_systemmessage_item, null);
                holder = new ViewHolder();
                holder.timeTv = (TextView) convertView
                        .findViewById(R.id.tv_sysmessage_time);
                holder.dateTv = (TextView) convertView
                        .findViewById(R.id.tv_sysmessage_date);
                holder.titleTv = (TextView) convertView
                        .findViewById(R.id.tv_sysmessage_title);
                holder.summaryTv = (TextView) convertView
                        .findViewById(R.id.tv_sysmessage_summary);
                holder.allTv = (TextView) convertView
                        .findViewById(R.id.tv_sysmessage_all);

                holder.picIv = (ImageView) convertView
                        .findViewById(R.id.iv_sysmessage_pic);
                holder.allLayout = (LinearLayout) convertView
                        .findViewById(R.id.ly_sysmessage_all);

                holder.detailTv = (TextView) convertView
                        .findViewById(R.id.tv_sysmessage_detail);
                holder.simpleTv = (TextView) convertView
                        .findViewById(R.id.tv_sysmessage_simple);
                holder.allBtn = (Button) convertView
                        .findViewById(R.id.btn_sysmessage_all);
                holder.failedLayout = (RelativeLayout) convertView
                        .findViewById(R.id.rl_sysmessage_failed);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The time is shown relative to now via TimeUtils, and the title is always the same
            // fixed text.
            holder.timeTv.setText(TimeUtils.getRelativeDate(
                    SystemMessageActivity.this, message.getShowtime()));
            holder.titleTv.setText("提示");
            // The toggle label and arrow are reset on every bind, so a recycled row does not keep
            // the expanded state of the message it showed before.
            holder.allTv
                    .setText(getResources().getString(R.string.message_sys_all));
            holder.allBtn.setBackgroundResource(R.mipmap.message_arrow_down);
            // The first row gets a larger top margin (56 versus 30); both values are raw pixel
            // counts set through LayoutParams.
            if(position == 0){
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = 56;
                holder.timeTv.setGravity(Gravity.CENTER);
                holder.timeTv.setLayoutParams(lp);
            }else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = 30;
                holder.timeTv.setGravity(Gravity.CENTER);
                holder.timeTv.setLayoutParams(lp);
            }

            // Source "2" shows content on one ellipsized line in summaryTv and hides the other two
            // text views.
            if (message.getSource().equals("2")) {
                holder.summaryTv.setText(message.getContent());
                holder.summaryTv.setEllipsize(TextUtils.TruncateAt.END);
                holder.summaryTv.setMaxLines(1);
                holder.summaryTv.setVisibility(View.VISIBLE);
                holder.simpleTv.setVisibility(View.GONE);
                holder.detailTv.setVisibility(View.GONE);

                // The check is posted so it runs after layout, when getLayout is no longer null.
                // An ellipsis count above zero on the last line means the text was cut off, and
                // only then is the expand toggle shown.
                holder.summaryTv.post(new Runnable() {

                    @Override
                    public void run() {

                        Layout layout = holder.summaryTv.getLayout();
                        if (layout != null) {
                            int lines = layout.getLineCount();
                            if (lines > 0) {
                                if (layout.getEllipsisCount(lines - 1) > 0) {
                                    holder.allLayout.setVisibility(View.VISIBLE);
                                    holder.allTv
                                            .setText(getResources().getString(R.string.message_sys_all));
                                    holder.allBtn.setBackgroundResource(R.mipmap.message_arrow_down);
                                } else {
                                    holder.allLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
                // The toggle's current label text serves as its state: the "all" label expands to
                // unlimited lines, the "close" label collapses back to one line, and each switch
                // swaps both the label and the arrow.
                holder.allLayout.setOnClickListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View view) {
                        if (getResources().getString(R.string.message_sys_all).equals(
                                holder.allTv.getText().toString())) {
                            holder.summaryTv.setEllipsize(null);
                            holder.summaryTv.setMaxLines(Integer.MAX_VALUE);
                            holder.allTv
                                    .setText(getResources().getString(R.string.message_sys_all_close));
                            holder.allBtn.setBackgroundResource(R.mipmap.message_arrow_up);
                        } else if (getResources().getString(R.string.message_sys_all_close)
                                .equals(holder.allTv.getText().toString())) {
                            holder.summaryTv.setEllipsize(TextUtils.TruncateAt.END);
                            holder.summaryTv.setMaxLines(1);
                            holder.allTv
                                    .setText(getResources().getString(R.string.message_sys_all));
                            holder.allBtn.setBackgroundResource(R.mipmap.message_arrow_down);
                        }
                    }

                });
            } else {
                // Non-"2" rows hide the picture, the failure layout and the summary view before
                // picking a text view.
                holder.picIv.setVisibility(View.GONE);
                holder.failedLayout.setVisibility(View.GONE);
                holder.summaryTv.setVisibility(View.GONE);
                // Sources "1" and "6" use simpleTv with up to 4 lines, with the same posted
                // overflow check and label-driven toggle as the summary case.
                if (message.getSource().equals("1") || message.getSource().equals("6")) {
                    holder.simpleTv.setText(message.getContent());
                    holder.simpleTv.setEllipsize(TextUtils.TruncateAt.END);
                    holder.simpleTv.setMaxLines(4);
                    holder.simpleTv.setVisibility(View.VISIBLE);
                    holder.detailTv.setVisibility(View.GONE);
                    holder.simpleTv.post(new Runnable() {

                        @Override
                        public void run() {

                            Layout layout = holder.simpleTv.getLayout();
                            if (layout != null) {
                                int lines = layout.getLineCount();
                                if (lines > 0) {
                                    if (layout.getEllipsisCount(lines - 1) > 0) {
                                        holder.allLayout
                                                .setVisibility(View.VISIBLE);
                                        holder.allTv
                                                .setText(getResources()
                                                        .getString(
                                                                R.string.message_sys_all));
                                        holder.allBtn
                                                .setBackgroundResource(R.mipmap.message_arrow_down);
                                    } else {
                                        holder.allLayout
                                                .setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                    // Collapsing restores 4 lines here, matching the limit set at bind time, so
                    // the toggle returns the row to its first-drawn state.
                    holder.allLayout.setOnClickListener(new OnSingleClickListener() {

                        @Override
                        public void doOnClick(View view) {
                            if (getResources().getString(R.string.message_sys_all)
                                    .equals(holder.allTv.getText().toString())) {
                                holder.simpleTv.setEllipsize(null);
                                holder.simpleTv.setMaxLines(Integer.MAX_VALUE);
                                holder.allTv
                                        .setText(getResources().getString(R.string.message_sys_all_close));
                                holder.allBtn.setBackgroundResource(R.mipmap.message_arrow_up);
                            } else if (getResources().getString(R.string.message_sys_all_close)
                                    .equals(holder.allTv.getText().toString())) {
                                holder.simpleTv.setEllipsize(TextUtils.TruncateAt.END);
                                holder.simpleTv.setMaxLines(4);
                                holder.allTv.setText(getResources().getString(R.string.message_sys_all));
                                holder.allBtn.setBackgroundResource(R.mipmap.message_arrow_down);
                            }

                        }

                    });
                } else {
                    // Any other source shows the full text in detailTv with no toggle.
                    holder.simpleTv.setVisibility(View.GONE);
                    holder.detailTv.setText(message.getContent());
                    holder.detailTv.setVisibility(View.VISIBLE);
                    holder.allLayout.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        /**
         * Holds the row's child views after the first lookup, so rebinding a recycled row avoids
         * repeated findViewById calls.
         */
        class ViewHolder {
            TextView timeTv;
            TextView dateTv;
            TextView titleTv;
            TextView summaryTv;
            TextView allTv;
            ImageView picIv;
            LinearLayout allLayout;
            TextView detailTv;
            TextView simpleTv;
            Button allBtn;
            RelativeLayout failedLayout;
        }

    }

}
