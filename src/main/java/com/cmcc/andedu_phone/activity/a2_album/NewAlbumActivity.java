/*
 * Lets the user enter an album name of at most MAX_NUM characters and, depending on the intent,
 * either creates an album for a class or returns an edited name. An empty or missing ALBUMNAME
 * extra selects create mode: the name and classId are posted to the server, a toast reports the
 * result, RefreshAlbumListEvent is posted on result 0, and the screen closes after any response. A
 * non-empty ALBUMNAME selects edit mode: the field is pre-filled, and saving returns the new name
 * and classId through setResult without a network call. A TextWatcher filters each change and
 * trims the text to the limit, using two flags so that its own setText calls do not re-enter it.
 */
package com.cmcc.andedu_phone.activity.a2_album;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NewAlbumActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton titleBack;
    private EditText editAlbumName;
    private TextView titleText;
    private ImageButton saveNewedAlbum;//保存新或编辑过的相册
    private long classId;
    private String albumName;//要编辑的相册名称

    public static final String ALBUMNAME = "albumName";
    /**
     * Re-entry guards: setText inside the watcher callbacks fires the watcher again, and these
     * flags make those nested calls return at once.
     */
    private boolean flagOnTextChange = false;
    private boolean flagAfterTextChange = false;

    private static final int MAX_NUM = 10;//相册名称最多字数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_album);
        initData();
        initView();
    }

    private void initData() {
        // getLongExtra falls back to 0 when the caller sent no classId.
        classId = getIntent().getLongExtra("classId", 0);
        albumName = getIntent().getStringExtra(ALBUMNAME);
    }

    private void initView() {
        titleBack = (ImageButton) findViewById(R.id.title_back);
        editAlbumName = (EditText) findViewById(R.id.edit_album_name);
        //添加监听
        editAlbumName.addTextChangedListener(mContentTextWatcher);
        saveNewedAlbum = (ImageButton) findViewById(R.id.common_title_right_btn);
        saveNewedAlbum.setVisibility(View.VISIBLE);
        saveNewedAlbum.setImageResource(R.drawable.save_album);
        saveNewedAlbum.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        // Whether albumName is empty decides the mode here and again in onClick, so the title and
        // the save behaviour always match.
        if (TextUtils.isEmpty(albumName)) {
            setTitle("创建相册");
        } else {
            setTitle("编辑相册");
            editAlbumName.setText(albumName);
        }


    }

    /**
     * 提交新相册接口
     */
    private void submitNewAlbum(String albumName, Long classId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put(ALBUMNAME, albumName);
        paramsMap.put("classId", classId.toString());
        WDStringJsonObjectRequest submitNewAlbumRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_NEW_ALBUM, Request.Method.POST, paramsMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Result 0 means success. finish is called on both branches and in the error
                // listener, so the screen closes whatever the outcome.
                if (response.optLong("result") == 0) {
                    ToastUtils.showToast(NewAlbumActivity.this, "创建相册成功");
                    //创建成功后通知上个界面刷新
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                } else {
                    ToastUtils.showToast(NewAlbumActivity.this, response.optString("desc"));
                }
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, NewAlbumActivity.this);
                finish();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(submitNewAlbumRequest, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setTitle(String title) {
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                Buried.buried("A303", "A3030040101");
                // Only an empty field is rejected; a name made only of spaces passes this check.
                if (TextUtils.isEmpty(editAlbumName.getText().toString())) {
                    ToastUtils.showToast(NewAlbumActivity.this, "请输入相册名称");
                } else {
                    if (TextUtils.isEmpty(albumName)) {
                        //调用创建相册接口
                        submitNewAlbum(editAlbumName.getText().toString(), classId);
                    } else {
                        //返回编辑后的相册名称
                        Intent intent = new Intent();
                        // In edit mode the caller gets the new name and the same classId and must
                        // do any server update itself.
                        intent.putExtra(ALBUMNAME, editAlbumName.getText().toString());
                        intent.putExtra("classId", classId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private TextWatcher mContentTextWatcher = new TextWatcher() {

        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (flagOnTextChange) {
                return;
            }
            flagOnTextChange = true;
            // The whole current text is passed through OtherUtils.stringFilter. The field is
            // rewritten and the cursor moved to the end only when filtering changed the text,
            // which avoids an extra setText on every keystroke.
            String source = editAlbumName.getText().toString();
            String newStr = OtherUtils.stringFilter(source.toString());
            if (!source.equals(newStr)) {
                editAlbumName.setText(newStr);
                editAlbumName.setSelection(newStr.length());
            }
            flagOnTextChange = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if ((flagAfterTextChange)) {
                return;
            }
            flagAfterTextChange = true;

            editStart = editAlbumName.getSelectionStart();
            editEnd = editAlbumName.getSelectionEnd();
            // Text longer than the limit is cut back to its first MAX_NUM characters. For example,
            // 12 typed characters trigger the toast, characters 10 to 11 are deleted, and the
            // cursor is placed after the remaining 10.
            if (s.length() > MAX_NUM) {
                ToastUtils.showToast(NewAlbumActivity.this, "名字字数最多为" + MAX_NUM + "，不能再输入了！");
                s.delete(MAX_NUM, s.length());
                editAlbumName.setText(s);
                editAlbumName.setSelection(editAlbumName.getText().length());


            }
            flagAfterTextChange = false;
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
