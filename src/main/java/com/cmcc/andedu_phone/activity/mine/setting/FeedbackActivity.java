/*
 * Runs the feedback screen. The user types up to 300 characters into a scrollable EditText;
 * tapping the surrounding background focuses the field and opens the soft keyboard. Submitting
 * non-empty text posts it with fixed area "11", the request origin and the app's version name. On
 * result 0 the screen shows a success toast and closes; any other result goes to
 * StatusUtils.handleStatus, and a network failure goes to StatusUtils.handleError. The touch
 * handler lets the EditText scroll its own text inside a scrolling parent.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 意见反馈页
 */
public class FeedbackActivity extends BaseActivity implements View.OnTouchListener {

    private EditText inputEditText;
    private RelativeLayout inputBackground;
    private String content;
    private Button edu_commit_button;
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;
    private static final int MAX_LENGTH = 300;     //设置最长长度

    /**
     * 文本编辑过程中的监听事件
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = inputEditText.getSelectionStart();
            selectionEnd = inputEditText.getSelectionEnd();
            if (temp.length() > MAX_LENGTH) {
                ToastUtils.showToast(FeedbackActivity.this, "只能输入" + MAX_LENGTH + "个字");
                // 在把光标定位置之前，删除掉超过限制的文字，不然要报错
                s.delete(selectionStart - 1, selectionEnd);
                inputEditText.setText(s);
                // 将光标定位到文本末尾
                inputEditText.setSelection(s.length());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        //1. 初始化相关组件
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.setting_main_feedback);
        //要监听字数长度
        inputEditText = findViewById(R.id.input_edittext);
        // The length limit passed here is MAX_LENGTH, the same value of 300.
        inputEditText.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, inputEditText, MAX_LENGTH));
        inputEditText.setOnTouchListener(this);
        inputBackground = findViewById(R.id.input_background);
        //软键盘输出点击不在EditText间
        inputBackground.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Tapping the background makes the field focusable and focused, then asks the
                // input method to show the keyboard for it, so a tap outside the text still starts
                // typing.
                inputEditText.setFocusable(true);
                inputEditText.setCursorVisible(true);
                inputEditText.setFocusableInTouchMode(true);
                inputEditText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputEditText, 0);
            }
        });
        edu_commit_button = findViewById(R.id.edu_commit_button);
        edu_commit_button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A508", "A5080011301");
                // Only an empty string is rejected; text made only of spaces still passes and is
                // sent.
                content = inputEditText.getText().toString();
                //添加数据参数合法性判断
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(FeedbackActivity.this, "信息不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    sendMessage();
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the field has text to scroll, the parent is told not to intercept, so a drag
        // scrolls the text instead of the page. ACTION_UP hands interception back to the parent.
        // Returning false lets the EditText still handle the event itself.
        if (v.getId() == R.id.input_edittext) {
            if (canVerticalScroll(inputEditText)) {
                //获取父组件，并且让子组件不要处理手势事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //同时让子组件获取父组件的手势事件拦截权
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * 判断EditText能否滚动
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

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 发送网络请求
     */
    private void sendMessage() {
        final String url = UrlConsts.getInstance().SERVER_USERSETTINGS_FEEDBACK;
        CustomProgressDialogUtils.showProgressDialog(this, "意见反馈中...");
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("area", "11");
        params.put("os", BaseApplication.getInstance().getRequestParamOrigin());
        params.put("version", getVersionName(FeedbackActivity.this));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // On success the screen finishes after the toast; any other result is handed to
                // StatusUtils.handleStatus with the whole response.
                if (response.optInt("result") == 0) {
                    ToastUtils.showToast(FeedbackActivity.this, "意见反馈成功");
                    FeedbackActivity.this.finish();
                } else {
                    StatusUtils.handleStatus(response, FeedbackActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures go to StatusUtils.handleError, and the progress dialog
                // is then closed.
                StatusUtils.handleError(error, FeedbackActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public String getVersionName(Context context) {
        // Looks up this app's own package; if the package is not found, the method returns null.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;

            return String.valueOf(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
