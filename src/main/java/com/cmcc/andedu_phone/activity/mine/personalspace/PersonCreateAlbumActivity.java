/*
 * Creates a personal album from a name typed into a text field. A tap on the title bar's right
 * image posts the trimmed name, with albumScope "0", to the create-album endpoint. A server result
 * of 0 shows a toast, sets RESULT_OK and closes the screen; any other result or a network error
 * goes to StatusUtils and the screen stays open. mContentTextWatcher filters each edit through
 * OtherUtils.stringFilter and cuts names longer than ten characters. onCreate must run initViews
 * before setListeners, because the click listener is attached to the view that initViews looks up.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PersonCreateAlbumActivity extends BaseActivity {
	public static final String KEY_CLASS_ID = "key_classid";
	private EditText input_album_name;

	private ImageView addAlbumImg;// 添加相册

	private UserInfo mAccount;

	/**
	 * Builds the launch intent and stores classId as a long extra under KEY_CLASS_ID.
	 */
	public static Intent getIntent(Context context, long classId) {
		Intent intent = new Intent(context, PersonCreateAlbumActivity.class);
		intent.putExtra(KEY_CLASS_ID, classId);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_create_album);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle("创建相册");
		// The order matters: setListeners calls a method on addAlbumImg, which is null until
		// initViews has assigned it.
		initViews();
		initData();
		setListeners();
	}

	// 初始化控件
	private void initViews() {
		input_album_name = (EditText) findViewById(R.id.album_name);
		// The watcher is attached right after the lookup, so every later edit passes through the
		// filter and the length check.
		input_album_name.addTextChangedListener(mContentTextWatcher);
		addAlbumImg = (ImageView) findViewById(R.id.common_title_right);
		addAlbumImg.setImageResource(R.mipmap.setting_alterpassword_title_right);
		addAlbumImg.setVisibility(View.VISIBLE);
		// the picture's word, beside it in the title bar's right container (the shared bar has none)
		TextView word = new TextView(this);
		word.setText("创建");
		((LinearLayout) addAlbumImg.getParent()).setGravity(Gravity.CENTER_VERTICAL);
		((LinearLayout) addAlbumImg.getParent()).addView(word);
	}

	// 初始化数据
	private void initData() {
		mAccount = BaseApplication.getInstance().getCurrentAccount();
	}

	// 监听
	private void setListeners() {

		addAlbumImg.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				createAlbum();
			}
		});

	}

	/**
	 * 创建相册
	 */
	private void createAlbum() {
		// Trimming makes a name of only spaces count as empty. For example, "   " becomes "", so
		// the user gets the toast and the field is cleared.
		String albumName = input_album_name.getText().toString().trim();
		if (TextUtils.isEmpty(albumName)) {
			ToastUtils.showToast(PersonCreateAlbumActivity.this, "请输入相册名称");
			input_album_name.setText("");
		} else {
			// The progress dialog opens before the request is queued, and both the success and
			// error callbacks dismiss it.
			CustomProgressDialogUtils.showProgressDialog(PersonCreateAlbumActivity.this, "创建中");
			Map<String, String> hashMap = new HashMap<>();
			hashMap.put("albumName", albumName);
			hashMap.put("albumScope", "0");
			WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(
					Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Personal_CreateAlbum, Request.Method.POST, hashMap,
					true, new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject response) {
							CustomProgressDialogUtils.dismissProgressDialog();
							LogUtils.d("个人空间-创建相册" + response);
							// Only result 0 counts as success. The server's desc is shown unless
							// it is empty or the literal text "null", in which case the default
							// message is used.
							if (response.optInt("result") == 0) {
								String desc;
								if (!TextUtils.isEmpty(response.optString("desc"))
										&& !response.optString("desc").equals("null")) {
									desc = response.optString("desc");
								} else {
									desc = "创建成功";
								}
								ToastUtils.showToast(PersonCreateAlbumActivity.this, desc);
								input_album_name.setText("");
								// RESULT_OK makes PersonSpaceAlbumActivity.onActivityResult, under
								// CREATE_ALBUM, reload its first page.
								setResult(Activity.RESULT_OK);
								finish();
							} else {
								// On failure the typed name is kept, so the user can try again
								// without retyping.
								StatusUtils.handleStatus(response, PersonCreateAlbumActivity.this);
							}
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							CustomProgressDialogUtils.dismissProgressDialog();
							StatusUtils.handleError(error, PersonCreateAlbumActivity.this);
						}
					});
			// The request is queued under this activity's TAG.
			BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest, TAG);
		}

	}

	private TextWatcher mContentTextWatcher = new TextWatcher() {

		private CharSequence temp;
		private int editStart;
		private int editEnd;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Keeps the pre-change text so afterTextChanged can test its length.
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The text is written back only when filtering changed it. Calling setText runs this
			// watcher again, and on that second pass the filtered text equals itself, so the
			// recursion stops.
			String strString = input_album_name.getText().toString();
			String strLong = strString.toString();
			strLong = OtherUtils.stringFilter(strLong.toString());
			if (!strString.equals(strLong)) {
				input_album_name.setText(strLong);
				// Moves the cursor to the end, because replacing the text resets the selection.
				input_album_name.setSelection(strLong.length());
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			editStart = input_album_name.getSelectionStart();
			editEnd = input_album_name.getSelectionEnd();
			// Names are limited to 10 characters. With 11 characters and the cursor at 11,
			// delete(10, 11) removes the last character and leaves 10. With the cursor at 0 the
			// text beyond 10 characters is removed instead.
			if (temp.length() > 10) {
				ToastUtils.showToast(PersonCreateAlbumActivity.this, "名字字数最多为10，不能再输入了！");
				if (editStart > 0) {
					s.delete(editStart - 1, editEnd);
				} else if (s.length() > 10) {
					s.delete(10, s.length());
				}
				// Writing the trimmed text back runs the watcher callbacks again, and the cursor
				// is then placed at the end.
				input_album_name.setText(s);
				input_album_name.setSelection(input_album_name.getText().length());
			}

		}
	};

	private TextWatcher mDescTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (s.toString().length() == 200) {
				ToastUtils.showToast(PersonCreateAlbumActivity.this, "描述字数最多为200，不能再输入了！");
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

}
