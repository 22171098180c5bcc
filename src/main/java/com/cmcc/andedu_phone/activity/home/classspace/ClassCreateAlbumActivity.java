/*
 * Screen that creates a class photo album. It reads the class id from its launching intent and,
 * when the title-bar icon is tapped, POSTs the trimmed album name and class id to the server. On
 * result 0 it shows the server's text or a default message, sets RESULT_OK and finishes; otherwise
 * it shows the server's desc. Network errors are passed to StatusUtils. A text watcher filters the
 * name through OtherUtils.stringFilter and trims it to 10 characters.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.HashMap;

import org.json.JSONObject;

public class ClassCreateAlbumActivity extends BaseActivity {
    private EditText input_album_name;
    private ImageView addAlbumImg;
    private UserInfo mAccount;
    private long classId;
    /**
     * The class id is stored under this key as a long; initData reads it back with getLongExtra.
     */
    public static final String KEY_CLASS_ID = "key_classid";  //classId
    /**
     * 创建启动本页面的Intent
     *
     * @param context
     * @param classId
     * @return
     */
    public static Intent getIntent(Context context, long classId) {
        // Starting the screen through this factory keeps the extra's type as long, which
        // getLongExtra needs to read it.
        Intent intent = new Intent(context, ClassCreateAlbumActivity.class);
        intent.putExtra(KEY_CLASS_ID, classId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_create_album);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("创建相册");
        initViews();
        initData();
        setListeners();
    }

    private void initViews() {
        input_album_name = (EditText) findViewById(R.id.album_name);
        input_album_name.addTextChangedListener(mContentTextWatcher);
        addAlbumImg = (ImageView) findViewById(R.id.common_title_right);
        addAlbumImg.setImageResource(R.mipmap.setting_alterpassword_title_right);
        addAlbumImg.setVisibility(View.VISIBLE);
    }

    private void initData() {
        if (getIntent() != null) {
            // If the extra is missing, classId stays 0 and is sent to the server as "0".
            classId = getIntent().getLongExtra(KEY_CLASS_ID, 0);
        }
        mAccount = BaseApplication.getInstance().getCurrentAccount();
    }

    private void setListeners() {
        addAlbumImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                createAlbum();
            }
        });
    }

    private void createAlbum() {
        String album_name = input_album_name.getText().toString().trim();
        // The text is trimmed first, so a name of only spaces is rejected and the field is
        // cleared.
        if (TextUtils.isEmpty(album_name)) {
            ToastUtils.showToast(this, "请输入相册名称");
            input_album_name.setText("");
        } else {
            ProgressDialogUtils.showProgressDialog("相册创建中", this, false);
            HashMap<String, String> params = new HashMap<>();
            params.put("albumName", album_name);
            // The id is sent as its decimal string; for example, 12345 becomes "12345".
            params.put("classId", String.valueOf(classId));
            WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Class_CreateAlbum, Request.Method.POST, params, true,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The progress dialog is dismissed in both the success and the error
                            // listener before anything else.
                            ProgressDialogUtils.dismissProgressBar();
                            LogUtils.d("创建班级相册=" + response);
                            String desc = response.optString("desc");
                            // Result 0 counts as success. The check against the literal "null"
                            // covers a JSON null desc, which optString turns into that text.
                            if (response.optInt("result") == 0) {
                                if (!TextUtils.isEmpty(desc) && !desc.equals("null")) {
                                    ToastUtils.showToast(ClassCreateAlbumActivity.this, desc);
                                } else {
                                    ToastUtils.showToast(ClassCreateAlbumActivity.this, "创建成功");
                                }

                                input_album_name.setText("");
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                ToastUtils.showToast(ClassCreateAlbumActivity.this, desc);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error, ClassCreateAlbumActivity.this);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
        }
    }

    private TextWatcher mContentTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the CharSequence seen before the change; afterTextChanged uses its length to
            // decide whether the 10-character limit was passed.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change is run through stringFilter. setText fires this watcher again, and the
            // rewrite stops once the filter returns the text unchanged. The cursor is then moved
            // to the end.
            String editable = input_album_name.getText().toString();
            String str = OtherUtils.stringFilter(editable.toString());
            if (!editable.equals(str)) {
                input_album_name.setText(str);
                //设置新的光标所在位置
                input_album_name.setSelection(str.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = input_album_name.getSelectionStart();
            editEnd = input_album_name.getSelectionEnd();
            // With an 11-character text and the cursor at 11, delete(10, 11) removes the character
            // just typed.
            if (temp.length() > 10) {
                ToastUtils.showToast(ClassCreateAlbumActivity.this, "名字字数最多为10，不能再输入了！");
                // With the cursor at 0 the text beyond 10 characters is removed instead.
                if (editStart > 0) {
                    s.delete(editStart - 1, editEnd);
                } else if (s.length() > 10) {
                    s.delete(10, s.length());
                }
                // The trimmed text is written back and the cursor placed at the end so further
                // typing appends.
                input_album_name.setText(s);
                input_album_name.setSelection(input_album_name.getText().length());
            }
        }
    };

    private TextWatcher mDescTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String editable = s.toString();
            // Only warns, exactly when the length reaches 200; nothing here truncates the text.
            if (editable.length() == 200) {
                ToastUtils.showToast(ClassCreateAlbumActivity.this, "描述字数最多为200，不能再输入了！");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
