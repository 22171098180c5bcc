/*
 * Screen for sending a comment to chosen receivers: the sender picks receivers, types or picks a
 * preset comment, and posts it to the server. The add icon opens a contacts picker with request
 * code 333. onActivityResult rebuilds three shared builders from the picker's result: comma-joined
 * organization ids, comma-joined member ids, and display names. The send button checks these
 * builders, and sendPerformance posts them. A three-column grid of nine preset items from
 * SendPerformanceAdapter fills the comment box with the tapped item's text. Two inner helpers keep
 * a character counter against the limit and keep touch events from the parent while the comment
 * box can scroll.
 */
package com.cmcc.andedu_phone.activity.a2_liaoning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_sign.PerformanceReceiverContactsActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_liaoning.PerformanceBean;
import com.cmcc.andedu_phone.bean.a2_sign.PerformanceContactsBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SendPerformanceActivity extends BaseActivity {
    /**
     * Maximum comment length, given to the text watcher and shown as the counter's denominator,
     * e.g. "12/260".
     */
    private static final int CONTENT_LENGTH_LINITED = 260;
    ImageButton titleBack;
    TextView titleStr;
    TextView checkHistoryStr;
    TextView performanceReceiver;
    ImageView performanceAdd;
    EditText performanceComment;
    Button sendBtn;
    RecyclerView recyclerView_performance;
    SendPerformanceAdapter sendPerformanceAdapter;
    List<PerformanceBean> performanceBeanList;
    /**
     * Comma-joined organization ids from the latest picker result, sent as orgId. The builder
     * stays empty until a receiver is chosen, and the send check relies on that.
     */
    StringBuilder orgIdBuilder = new StringBuilder();
    /**
     * Comma-joined member ids from the latest picker result, sent as receiveId.
     */
    StringBuilder memberIdBuilder = new StringBuilder();
    /**
     * Organization names followed by member names, comma-joined, shown in the receiver field.
     */
    StringBuilder nameBuilder = new StringBuilder();
    TextView commentNumWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_performance);
        // Both init methods look up views in the inflated layout, so they must run after
        // setContentView.
        initTitle();
        initView();
    }

    private void initTitle() {
        titleBack = (ImageButton) findViewById(R.id.title_back);
        titleStr = (TextView) findViewById(R.id.title_text);
        // The title bar's choose_all view is reused here as a link to the history screen.
        checkHistoryStr = (TextView) findViewById(R.id.choose_all);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendPerformanceActivity.this.finish();
            }
        });
        titleStr.setText("发表现");
        checkHistoryStr.setText("查看历史");
        checkHistoryStr.setVisibility(View.VISIBLE);
        checkHistoryStr.setTextSize(14);
        checkHistoryStr.setTextColor(0xFF141414);
        checkHistoryStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendPerformanceActivity.this, CheckHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns true only when the laid-out text is taller than the visible area and scrolling is
     * still possible. Visible height is the view height minus compound padding. A difference of
     * exactly 0 means the text fits, so the method returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // For 500 px of text in a 300 px area the difference is 200, so this is true when scrollY
        // is above 0 or below 199.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void initView() {
        performanceReceiver = (TextView) findViewById(R.id.performance_receiver);
        performanceAdd = (ImageView) findViewById(R.id.performance_add);
        performanceComment = (EditText) findViewById(R.id.performance_comment);
        // The watcher gets the same limit. Its afterTextChanged override writes the counter into
        // commentNumWord, which is assigned a few lines below, before any text change can happen.
        PerformanceTextWatcher performanceTextWatcher = new PerformanceTextWatcher(this, performanceComment,CONTENT_LENGTH_LINITED);
        performanceComment.addTextChangedListener(performanceTextWatcher);
        // Lets a drag inside the comment box scroll its text instead of being taken by an
        // enclosing view.
        performanceComment.setOnTouchListener(new EditTextContentScrollOnTouchListener(R.id.performance_comment, performanceComment));
        commentNumWord = (TextView) findViewById(R.id.comment_word_num);
        commentNumWord.setText("0/"+CONTENT_LENGTH_LINITED);
        recyclerView_performance = (RecyclerView) findViewById(R.id.recycler_view_performance);
        sendBtn = (Button) findViewById(R.id.performance_send_btn);


        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes when at least one builder has content, so sending only to organizations
                // or only to members is allowed.
                if (orgIdBuilder.toString().length() <= 0 && memberIdBuilder.toString().length() <= 0) {
                    ToastUtils.showToast(SendPerformanceActivity.this, "请选择接收人");
                    return;
                }
                // Only the length is tested, so text made of spaces passes.
                if (performanceComment.getText().toString().length() <= 0) {
                    ToastUtils.showToast(SendPerformanceActivity.this, "请输入评价内容");
                    return;
                }
                sendPerformance();

            }
        });
        performanceAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendPerformanceActivity.this, PerformanceReceiverContactsActivity.class);
                // onActivityResult matches this 333, and results with any other code are ignored.
                startActivityForResult(intent, 333);
            }
        });
        // Three columns with nine items form a 3 by 3 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_performance.setLayoutManager(gridLayoutManager);
        performanceBeanList = new ArrayList<>();
        // imageIds and performanceDes are parallel arrays: index i pairs an icon with its text.
        // The loop below reads nine entries from each.
        int[] imageIds = {
                R.mipmap.pinxuejiantou,
                R.mipmap.jindushensu,
                R.mipmap.congminglingli,
                R.mipmap.xuexibiaobing,
                R.mipmap.tuanjieyouai,
                R.mipmap.yundongjianjiang,
                R.mipmap.reailaodong,
                R.mipmap.zaijiezaili,
                R.mipmap.youxiubanganbu
        };
        String[] performanceDes = {
                "该生是品学兼优、学习棒的好学生。",
                "该生进步明显，继续努力哦！",
                "该生活泼可爱，乖巧聪明。",
                "该生成绩优异，名列前茅！",
                "该生是关心同学，热爱集体的好学生！",
                "该生充满活力，是班级的运动健将",
                "该生表现积极，是劳动小能手！",
                "继续努力，进步空间很大！",
                "该生是班级的小管理，老师的好助手！",
        };
        for (int i = 0; i < 9; i++) {
            PerformanceBean performanceBean = new PerformanceBean();
            performanceBean.setIconId(imageIds[i]);
            performanceBean.setPerformanceDes(performanceDes[i]);
            // Every item starts unselected. The adapter marks one item when it is tapped.
            performanceBean.setSelect(false);
            performanceBeanList.add(performanceBean);
        }
        sendPerformanceAdapter = new SendPerformanceAdapter(this, performanceBeanList);
        recyclerView_performance.setAdapter(sendPerformanceAdapter);
        sendPerformanceAdapter.setOnPerformanceItemClickListener(new SendPerformanceAdapter.OnPerformanceItemClickListener() {
            @Override
            public void onItemClick(String des) {
                performanceComment.setText(des);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves the previously chosen receivers as they were.
        if (requestCode == 333 && resultCode == RESULT_OK && null != data) {
            // All three builders are cleared first so a new pick replaces the old receivers
            // instead of adding to them.
            orgIdBuilder.delete(0, orgIdBuilder.length());
            memberIdBuilder.delete(0, memberIdBuilder.length());
            nameBuilder.delete(0, nameBuilder.length());
            // The extras are read as serialized lists under fixed keys. If a key is absent the
            // list is null and its loop is skipped.
            ArrayList<PerformanceContactsBean.organization> organizationList = (ArrayList<PerformanceContactsBean.organization>) data.getSerializableExtra("choose_organization");
            ArrayList<PerformanceContactsBean.member> memberList = (ArrayList<PerformanceContactsBean.member>) data.getSerializableExtra("choose_member");
            if (null != organizationList && organizationList.size() > 0) {
                for (int i = 0; i < organizationList.size(); i++) {
                    // The last entry gets no trailing comma, so the ids read "a,b,c". Its name is
                    // followed by a comma only when member names come after it.
                    if (i == organizationList.size() - 1) {
                        orgIdBuilder.append(organizationList.get(i).getOrgId());
                        nameBuilder.append(organizationList.get(i).getOrgName());
                        if (memberList != null && memberList.size() > 0) {
                            nameBuilder.append(",");
                        }
                    } else {
                        orgIdBuilder.append(organizationList.get(i).getOrgId()).append(",");
                        nameBuilder.append(organizationList.get(i).getOrgName()).append(",");
                    }
                }
            }
            // Example: organizations A (id 1) and B (id 2) plus member X (id 7) give orgId "1,2",
            // receiveId "7" and names "A,B,X".
            if (null != memberList && memberList.size() > 0) {
                for (int i = 0; i < memberList.size(); i++) {
                    if (i == memberList.size() - 1) {
                        memberIdBuilder.append(memberList.get(i).getId());
                        nameBuilder.append(memberList.get(i).getName());
                    } else {
                        memberIdBuilder.append(memberList.get(i).getId()).append(",");
                        nameBuilder.append(memberList.get(i).getName()).append(",");
                    }
                }
            }
            // Shows the builder's current text. With no organizations and no members chosen, the
            // field is cleared.
            performanceReceiver.setText(nameBuilder);
        }
    }

    /**
     * Shows a progress dialog, then posts the comment, member ids and organization ids. The dialog
     * is dismissed in both the success and error callbacks.
     */
    private void sendPerformance() {
        CustomProgressDialogUtils.showProgressDialog(SendPerformanceActivity.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("content", performanceComment.getText().toString());
        params.put("receiveId", memberIdBuilder.toString());
        params.put("orgId", orgIdBuilder.toString());
        WDStringJsonObjectRequest sendPerformance = new WDStringJsonObjectRequest(UrlConsts.getInstance().PERFORMANCE_SEND,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 closes the screen. The server's desc is toasted for every
                // response, success included.
                if (result == 0) {
                    finish();
                }
                ToastUtils.showToast(SendPerformanceActivity.this, desc);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendPerformanceActivity.this);
            }
        });
        // Queued through the application's shared request queue. The Volley tag lets requests be
        // cancelled as a group.
        BaseApplication.getInstance().addToRequestQueue(sendPerformance, TAG);
    }

    /**
     * Keeps the parent from intercepting touches while the comment text can scroll, so vertical
     * drags move the text.
     */
    class EditTextContentScrollOnTouchListener implements View.OnTouchListener {
        private EditText mEditText;
        private int mEditTextId;

        public EditTextContentScrollOnTouchListener(int editTextId, EditText editText) {
            mEditTextId = editTextId;
            mEditText = editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The parent is blocked only when this is the expected view and its text overflows.
            // The block is released again on ACTION_UP.
            if (v.getId() == mEditTextId && canVerticalScroll(mEditText)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and scrolling.
            return false;
        }
    }

    /**
     * Keeps the superclass's handling for the given limit and adds a live character counter.
     */
    class PerformanceTextWatcher extends TextChangeEmoijAndNumberListener{

        public PerformanceTextWatcher(Context context, EditText detailE, int maxTextLength) {
            super(context, detailE, maxTextLength);
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Counts UTF-16 characters, so 15 characters show "15/260". Both branches produce the
            // same format, and an empty comment shows "0/260".
            int wordNum = s.toString().length();
            if (wordNum==0){
                commentNumWord.setText("0/"+CONTENT_LENGTH_LINITED);
            }else {
                commentNumWord.setText(wordNum+"/"+CONTENT_LENGTH_LINITED);
            }
        }
    }
}
