/*
 * Shows one journal entry, its paged comment list, and lets the user post a comment on the entry
 * or reply to a single comment. At start-up the activity reads the entry id and author id from the
 * intent, then fires two independent POST requests: one fills the title, author, time and content
 * views, and one fills the comment list. Comments are kept in one list that is handed to the list
 * adapter once and then changed in place, with the adapter notified after each change. The adapter
 * reports which comment the user wants to answer through onShowCommentEdit, and sendReply later
 * reads that stored position. The bottom comment bar and the reply box are always switched
 * together, so only one of them is visible at a time.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.PersonalJournalDetailsCommentListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.JournalComment;
import com.cmcc.andedu_phone.bean.mine.JournalDetails;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyXListView;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's edit callback so a tap on a comment row can open the reply box for that
 * row.
 */
public class PersonalJournalDetailsActivity extends BaseActivity implements PersonalJournalDetailsCommentListAdapter.OnEditCommentListener {
    private MyXListView listView;
    private LinearLayout ll_empty;
    private JournalDetails journalDetails;
    private ArrayList<JournalComment> journalComments;
    /**
     * Entry id taken from the intent extra, 0 when the extra is absent; every request sends it,
     * and the details request also appends it to the URL.
     */
    private long diaryId;
    /**
     * One-based page number for the comment list: reset to 1 on refresh and after a new comment,
     * raised on load-more, and lowered again if that load fails.
     */
    private int pageIndex = 1;
    private EditText input_comment;
    private TextView tv_send_comment;
    private LinearLayout sendcomment_layout;
    private RelativeLayout rl_comment, rl_comment_bottom;
    private ScrollView scrollView;
    private TextView tv_title, tv_name, tv_time, tv_content;
    private PersonalJournalDetailsCommentListAdapter personalJournalDetailsCommentListAdapter;
    private InputMethodManager imm;
    private EditText editText_send;
    private TextView textView_send;
    /**
     * Index into journalComments of the comment being answered, set when the reply box opens and
     * read when the reply is sent.
     */
    private int mposition;
    /**
     * 0 means the intent carried no author id, in which case the details request falls back to the
     * signed-in account's id.
     */
    private long createUserId;
    /**
     * Cleared just before the request is queued and set back in both the success and the error
     * callback, so a second tap during a request does nothing.
     */
    private boolean isCanSendComment = true;//是否可以发布评论
    private boolean isCansendReply = true;//是否可以回复评论

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaljournaldetails);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initViews();
        setTitle("日志详情");
        Intent intent = getIntent();
        // A missing extra leaves diaryId at 0, and the requests still go out with that value.
        diaryId = intent.getLongExtra("diaryId", 0);
        createUserId = intent.getLongExtra("createUserId", 0);
        common_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is dropped and the keyboard hidden before finishing so the keyboard does
                // not stay on screen over the previous page.
                editText_send.setFocusable(false);
                imm.hideSoftInputFromWindow(editText_send.getWindowToken(), 0);
                finish();
            }
        });
        // 发布评论
        tv_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a comment request is still running, the tap is ignored with no message.
                if (isCanSendComment) {
                    // The check uses trimmed text, so input made only of spaces is rejected, but
                    // sendComment posts the untrimmed text.
                    if ("".equals(input_comment.getText().toString().trim())) {
                        ToastUtils.showToast(PersonalJournalDetailsActivity.this, "请输入评论内容");
                    } else {
                        // Closes any open reply box and restores the bottom bar before the request
                        // starts.
                        imm.hideSoftInputFromWindow(input_comment.getWindowToken(), 0);
                        sendcomment_layout.setVisibility(View.GONE);
                        rl_comment_bottom.setVisibility(View.VISIBLE);
                        sendComment();
                    }
                }
            }
        });
        // 发送回复
        textView_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCansendReply) {
                    // Same trimmed-empty rule as the comment bar; the reply request sends the text
                    // as typed.
                    if ("".equals(editText_send.getText().toString().trim())) {
                        ToastUtils.showToast(PersonalJournalDetailsActivity.this, "请输入回复内容");
                    } else {
                        sendReply();
                    }
                }
            }
        });
        // 触摸滚动区域时收起输入法和回复框
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching anywhere in the scroll area dismisses the keyboard and the reply box.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                sendcomment_layout.setVisibility(View.GONE);
                rl_comment_bottom.setVisibility(View.VISIBLE);
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });
        // journalComments is created in initViews, which therefore has to run first; otherwise the
        // adapter would get null.
        personalJournalDetailsCommentListAdapter = new PersonalJournalDetailsCommentListAdapter(this, journalComments, this);
        listView.setAdapter(personalJournalDetailsCommentListAdapter);
        // Load-more starts off and is switched on only after a response returns a full page.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1, and the response handler then clears the
                // list before adding.
                pageIndex = 1;
                getJournalCommentListFromNetWork();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                getJournalCommentListFromNetWork();
            }
        });
        // The two requests do not depend on each other, and their responses may arrive in either
        // order.
        getJournalDetailsFromNetWork();
        getJournalCommentListFromNetWork();
    }

    // 获取评论列表
    private void getJournalCommentListFromNetWork() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PDIARY_COMMENTLIST;
        HashMap<String, String> params = new HashMap<>();
        params.put("diaryId", "" + diaryId);
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + Consts.PAGE_SIZE);
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject dataResult) {
                        // Result 0 means success; on page 1 the old comments are dropped so a
                        // refresh replaces the list rather than appending to it.
                        if (dataResult.optInt("result") == 0) {
                            if (pageIndex == 1) {
                                journalComments.clear();
                            }
                            JSONObject body = dataResult.optJSONObject("body");
                            JSONArray commentList = body.optJSONArray("commentList");
                            if (commentList != null && commentList.length() > 0) {
                                ArrayList<JournalComment> journalCommentList = new ArrayList<>();
                                for (int i = 0; i < commentList.length(); i++) {
                                    journalCommentList.add(JournalComment.parseFromJson((JSONObject) commentList.opt(i)));
                                    // The check runs for every parsed item, so only the last one
                                    // counts: with a PAGE_SIZE of 10, a page of 10 comments ends
                                    // with load-more on and a page of 7 ends with it off. An empty
                                    // page leaves the setting unchanged.
                                    if (journalCommentList.size() >= Consts.PAGE_SIZE) {
                                        listView.setPullLoadEnable(true);
                                    } else {
                                        listView.setPullLoadEnable(false);
                                    }
                                }
                                journalComments.addAll(journalCommentList);
                            }
                            personalJournalDetailsCommentListAdapter.notifyDataSetChanged();
                            // The empty view follows the whole list, not just the latest page.
                            if (journalComments.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                        } else if (dataResult.optInt("result") == 1) {
                            journalComments.clear();
                            personalJournalDetailsCommentListAdapter.notifyDataSetChanged();
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                        // The refresh indicator is stopped for every result code, not only on
                        // success.
                        listView.stopRefresh();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listView.stopRefresh();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                StatusUtils.handleError(error, PersonalJournalDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }


    // 发表评论
    private void sendComment() {
        isCanSendComment = false;
        CustomProgressDialogUtils.showProgressDialog(this, "发表中...");
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PDIARY_ADDCOMMENT;
        HashMap<String, String> params = new HashMap<>();
        params.put("diaryId", "" + diaryId);
        // The raw text is sent, including any leading or trailing spaces.
        params.put("content", input_comment.getText().toString());
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject dataResult) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (dataResult.optInt("result") == 0) {
                            ToastUtils.showToast(PersonalJournalDetailsActivity.this, "发表日志评论成功");
                            // The list is reloaded from page 1 rather than patched locally, so the
                            // new comment appears as the server returns it. The input is cleared
                            // only after a success, so failed text stays in the box for another
                            // try.
                            pageIndex = 1;
                            getJournalCommentListFromNetWork();
                            input_comment.setText("");
                        } else {
                            StatusUtils.handleStatus(dataResult, PersonalJournalDetailsActivity.this);
                        }
                        isCanSendComment = true;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isCanSendComment = true;
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalJournalDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }


    // 获取日志详情
    private void getJournalDetailsFromNetWork() {
        // The entry id is part of the URL path here, while userId goes in the POST parameters.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PDIARY_GETPDIARYBYID + diaryId;
        HashMap<String, String> params = new HashMap<>();
        if (createUserId == 0) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        } else {
            params.put("userId", "" + createUserId);
        }
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject dataResult) {
                        if (dataResult.optInt("result") == 0) {
                            JSONObject body = dataResult.optJSONObject("body");
                            // The views are filled only when the body holds a "pd" object;
                            // otherwise they keep their layout defaults.
                            if (body.optJSONObject("pd") != null) {
                                journalDetails = JournalDetails.parseFromJson(body.optJSONObject("pd"));
                                setViews();
                            }
                        } else {
                            StatusUtils.handleStatus(dataResult, PersonalJournalDetailsActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, PersonalJournalDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    // 设置UI
    private void setViews() {
        // Only called after journalDetails has been assigned from a successful response, so it is
        // not null here.
        tv_title.setText(journalDetails.getDiarytitle());
        tv_name.setText(journalDetails.getCreateUserNickName());
        tv_time.setText(journalDetails.getTime());
        // The content is decoded twice. The first pass turns escaped entities into markup text,
        // and the second renders that markup. For example, "&lt;b&gt;hi&lt;/b&gt;" becomes
        // "<b>hi</b>" and then a bold "hi".
        tv_content.setText(Html.fromHtml(String.valueOf(Html.fromHtml(journalDetails.getDiarycontent()))));
    }

    // 初始化视图
    private void initViews() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        rl_comment = (RelativeLayout) findViewById(R.id.rl_comment);
        rl_comment_bottom = (RelativeLayout) findViewById(R.id.rl_comment_bottom);
        listView = (MyXListView) findViewById(R.id.listView);
        tv_send_comment = (TextView) findViewById(R.id.tv_send_comment);
        input_comment = (EditText) findViewById(R.id.input_comment);
        // The comment box gets the same listener with the same 140 argument as the reply box
        // below, so both inputs follow one rule.
        input_comment.addTextChangedListener(new TextChangeEmoijAndNumberListener(PersonalJournalDetailsActivity.this, input_comment, 140));
        sendcomment_layout = (LinearLayout) findViewById(R.id.sendcomment_layout);
        editText_send = (EditText) findViewById(R.id.editText_send);
        textView_send = (TextView) findViewById(R.id.textView_send);
        editText_send.addTextChangedListener(new TextChangeEmoijAndNumberListener(PersonalJournalDetailsActivity.this, editText_send, 140));    //监听发送的评论，并限制输入内容长度
        // Created here and not at the field so that onCreate can pass it to the adapter right
        // after this method returns.
        journalComments = new ArrayList<>();
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Clears text left from an earlier reply, swaps the bottom bar for the reply box, remembers
     * which comment is targeted, then focuses the field and forces the keyboard open.
     */
    @Override
    public void onShowCommentEdit(int position) {
        editText_send.setText("");
        sendcomment_layout.setVisibility(View.VISIBLE);
        rl_comment_bottom.setVisibility(View.GONE);
        mposition = position;
        editText_send.requestFocus();
        imm.showSoftInput(editText_send, InputMethodManager.SHOW_FORCED);// 显示输入法
    }


    // 发送回复
    private void sendReply() {
        isCansendReply = false;
        CustomProgressDialogUtils.showProgressDialog(this, "回复中...");
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PDIARY_COMMENTREPLY;
        HashMap<String, String> params = new HashMap<>();
        params.put("diaryId", "" + diaryId);
        params.put("content", editText_send.getText().toString());
        // Comment id, author name and author id all come from the entry at mposition, so the list
        // must still hold the same comment at that index as when the reply box opened.
        params.put("commentId", "" + journalComments.get(mposition).getId());
        params.put("tusername", journalComments.get(mposition).getCreateUserName());
        params.put("tUser", "" + journalComments.get(mposition).getCreateuserid());
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject dataResult) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (dataResult.optInt("result") == 0) {
                            ToastUtils.showToast(PersonalJournalDetailsActivity.this, "发表回复成功");
                            // 在本地构造一条回复并加入该评论的回复列表
                            JournalComment.PDiaryCommentRepListEntity pDiaryCommentRepListEntity = new JournalComment.PDiaryCommentRepListEntity();
                            // The reply is added locally with the current account's nickname and
                            // the current time, without reloading the list, so it shows
                            // immediately but holds only the fields set here.
                            pDiaryCommentRepListEntity.setFusername(BaseApplication.getInstance().getCurrentAccount().getNickName());
                            pDiaryCommentRepListEntity.setTimes(TimeUtils.stampToDate(System.currentTimeMillis()));
                            // The text is read from the reply box here, before it is cleared
                            // further down; clearing first would store an empty reply.
                            pDiaryCommentRepListEntity.setContent(editText_send.getText().toString());
                            journalComments.get(mposition).getPDiaryCommentRepList().add(pDiaryCommentRepListEntity);
                            personalJournalDetailsCommentListAdapter.notifyDataSetChanged();

                            // The reply box is reset and closed only on success, so failed text
                            // stays for another attempt.
                            editText_send.setText("");
                            imm.hideSoftInputFromWindow(editText_send.getWindowToken(), 0);
                            sendcomment_layout.setVisibility(View.GONE);
                            rl_comment_bottom.setVisibility(View.VISIBLE);
                        } else {
                            StatusUtils.handleStatus(dataResult, PersonalJournalDetailsActivity.this);
                        }
                        // Restored after both success and a non-zero result, matching the error
                        // callback, so replies are never left blocked.
                        isCansendReply = true;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isCansendReply = true;
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalJournalDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open reply box and consumes the key; only a press with the box
            // closed reaches the default handling, which leaves the screen.
            if (sendcomment_layout.getVisibility() == View.VISIBLE) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                sendcomment_layout.setVisibility(View.GONE);
                rl_comment_bottom.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
