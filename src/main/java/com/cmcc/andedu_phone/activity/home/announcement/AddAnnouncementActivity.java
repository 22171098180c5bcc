/*
 * Collects a new class announcement and posts it to the server. The title field gets a
 * TextChangeEmoijAndNumberListener capped at 30, while the content field gets a 2000-character
 * LengthFilter plus a TextWatcher that rolls back emoji input and keeps the remaining-count label
 * current. Tapping the title-bar "发布" action checks that the trimmed title and content are
 * non-empty, then sends them with the sender's id, display name and classId. A zero result posts a
 * SendDynamicEvent on the default EventBus and closes the screen.
 */
package com.cmcc.andedu_phone.activity.home.announcement;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.SendDynamicEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 描述: 添加公告
 */
public class AddAnnouncementActivity extends BaseActivity {

    private EditText announcementContent;
    /**
     * Maximum content length, used both by the LengthFilter in setListener and by the counter
     * text, so changing it updates both.
     */
    int num = 2000;
    private EditText announcementTitle;
    private TextView maxNumber;
    private UserInfo userInfo;
    /**
     * Taken from the "classId" intent extra and 0 when the extra is absent; it is only read when
     * the request is built, so setting it after setTitleRight in onCreate is enough.
     */
    private long classId;

    /**
     * Title is checked before content, so with both empty only the title toast appears; values are
     * trimmed, so whitespace-only input counts as empty.
     */
    OnSingleClickListener releaseOnClick = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            String title = announcementTitle.getText().toString().trim();
            String content = announcementContent.getText().toString().trim();
            if (TextUtils.isEmpty(title)){
                ToastUtils.showToast(AddAnnouncementActivity.this, "公告标题不能为空");
                return;
            }
            if (TextUtils.isEmpty(content)){
                ToastUtils.showToast(AddAnnouncementActivity.this, "公告内容不能为空");
                return;
            }
            addAnnouncement();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_annoucement);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.home_add_announcement);

        // Read once here and reused for the request parameters in addAnnouncement.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        setTitleRight("发布", releaseOnClick);
        initView();
        setListener();
        classId = getIntent().getLongExtra("classId",0);
    }

    public void initView() {
        announcementContent = (EditText) findViewById(R.id.announcement_edit);
        announcementTitle = (EditText) findViewById(R.id.announcement_title);
        maxNumber = (TextView) findViewById(R.id.max_number);
    }

    public void setListener() {
        announcementContent.addTextChangedListener(editListener);
        // The LengthFilter truncates typed or pasted text beyond num characters, so the counter
        // computed in afterTextChanged stays at or above 0.
        announcementContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(num) });
        announcementTitle.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, announcementTitle, 30));
    }

    /**
     * Emoji rollback works in two phases: beforeTextChanged snapshots the text and cursor,
     * onTextChanged inspects the newly inserted characters and restores the snapshot if they
     * contain an emoji. The resetText flag marks that programmatic setText so its own callbacks
     * skip the check once.
     */
    TextWatcher editListener = new TextWatcher() {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;
        private boolean resetText = false;//是否重设文本
        private int cursorPos;
        private String inputAfterText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            if (!resetText) {
                // The cursor end before the edit is where the inserted characters will begin, so
                // it becomes the start of the substring checked in onTextChanged.
                cursorPos = announcementContent.getSelectionEnd();
                // 这里用s.toString()而不直接用s是因为如果用s，
                // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
                // inputAfterText也就改变了，那么表情过滤就失败了
                inputAfterText = s.toString();
            }
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (!resetText) {
                if (count >= 2) {//表情符号的字符长度最小为2
                    // Example: cursor at 5 and a two-char emoji inserted gives count 2, so s[5,7)
                    // is checked when s.length() is at least 7; the check only runs when cursorPos
                    // is above 0.
                    if(cursorPos + count <= s.length() && cursorPos > 0){
                        CharSequence input = s.subSequence(cursorPos, cursorPos + count);
                        if (OtherUtils.containsEmoji(input.toString())) {
                            resetText = true;
                            ToastUtils.showToast(AddAnnouncementActivity.this,
                                    "不支持输入Emoji表情符号");
                            // This setText fires the watcher again; resetText is already true, so
                            // that pass skips the snapshot and the check, and the else branch
                            // below clears the flag.
                            announcementContent.setText(inputAfterText);
                            CharSequence text = announcementContent.getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                // Places the cursor at the end of the restored text.
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                }
            } else {
                // Consumes the flag set during rollback, so the next user edit is filtered
                // normally.
                resetText = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows remaining over maximum, e.g. 150 characters typed gives "1850/2000"; it runs
            // after every change, the rollback included.
            maxNumber.setText(num - announcementContent.getText().toString().length() + "/" + num);
        }
    };

    /**
     * The display name prefers nickName, falls back to trueName, and treats the literal string
     * "null" like an empty value; if neither qualifies an empty name is sent. If userInfo is null
     * the map stays empty but the request is still queued.
     */
    private void addAnnouncement(){
        CustomProgressDialogUtils.showProgressDialog(this, "正在发布...");
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            String name = "";
            if (!TextUtils.isEmpty(userInfo.getNickName()) && !"null".equals(userInfo.getNickName())){
               name = userInfo.getNickName();
            } else if (!TextUtils.isEmpty(userInfo.getTrueName()) && !"null".equals(userInfo.getTrueName())){
                name = userInfo.getTrueName();
            }
            map.put("createId", userInfo.getUserId() + "");
            map.put("createName", name);
            map.put("classId", classId+"");
            map.put("title",announcementTitle.getText().toString().trim());
            map.put("content",announcementContent.getText().toString().trim());
        }
        WDStringJsonObjectRequest addAnnoucementRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_ADD_ANNOUNCEMENT,
                Request.Method.POST, map,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress dialog opened at the top of addAnnouncement is dismissed in
                        // both callbacks, so every outcome clears it.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        if (response.optInt("result") == 0) {
                            ToastUtils.showToast(AddAnnouncementActivity.this, desc);
                            EventBus.getDefault().post(new SendDynamicEvent());
                            finish();
                        } else{
                            ToastUtils.showToast(AddAnnouncementActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, AddAnnouncementActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(addAnnoucementRequest, TAG);
    }
}
