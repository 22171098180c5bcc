/*
 * Lets the user pick one subject from a server-supplied grid and returns its id and name. Any
 * previous choice arrives in the subjectId and subjectName extras, is shown as the current
 * selection and is passed to the adapter. The subject request is queued before setListener creates
 * the adapter, so the response handler relies on subjectAdapter existing by the time it runs. That
 * handler appends into the same subjectList the adapter was built over, then refreshes the grid.
 * Confirming with no choice shows a prompt instead of finishing.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ChooseSubjectAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Subject;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择科目页面
 */
public class ChooseSubjectActivity extends BaseActivity {
	private TextView projectText;
	private CustomGridView projectGrid;
	/**
	 * Shared with subjectAdapter; only the response handler adds entries to it.
	 */
	private List<Subject> subjectList;
	/**
	 * Current choice, seeded from the intent extras and overwritten on each grid tap.
	 */
	private String subjectId, subjectName;
	private ChooseSubjectAdapter subjectAdapter;
	private UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_sms_choose_sub);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.home_sms_work_choose);
        setTitleRight(R.mipmap.setting_alterpassword_title_right,
                sureListener);

        userInfo = BaseApplication.getInstance().getCurrentAccount();
		initView();
		getSubjectList();
		setListener();
	}

	/**
	 * view初始化
	 */
	public void initView() {
		Intent intent = getIntent();
		subjectName = intent.getStringExtra("subjectName");
		subjectId = intent.getStringExtra("subjectId");
		projectGrid = (CustomGridView) findViewById(R.id.choose_subjects_gridview);
		projectText = (TextView) findViewById(R.id.project_text);

		// With no prior subject the label stays blank until the first tap.
		if (TextUtils.isEmpty(subjectName)) {
			projectText.setText("");
		} else {
			projectText.setText("您当前的选择为：" + subjectName);
		}
		subjectList = new ArrayList<Subject>();
	}

	public void setListener() {
		subjectAdapter = new ChooseSubjectAdapter(ChooseSubjectActivity.this,
				subjectList);
		// The adapter receives the current id here, and again on every tap, each time followed by
		// notifyDataSetChanged so the grid is redrawn.
		subjectAdapter.setCur_subjectId(subjectId);
		projectGrid.setAdapter(subjectAdapter);
		projectGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped position indexes subjectList directly.
				subjectName = subjectList.get(position).getSubjectName();
				subjectId = subjectList.get(position).getSubjectId();
				subjectAdapter.setCur_subjectId(subjectId);
				subjectAdapter.notifyDataSetChanged();
				projectText.setText("您当前的选择为：" + subjectName);
				subjectList.get(position).setIsChoose(true);
			}
		});

	}

	/**
	 * 获取科目列表
	 */
	public void getSubjectList() {
		Map<String, String> params = new HashMap<String, String>();
        // Without a logged-in account the request is sent with no userId parameter.
        if (userInfo != null){
            params.put("userId", userInfo.getUserId() + "");
        }
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSUBJECTLIST,
				Request.Method.POST, params, false,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("response=" + response);
						int result = response.optInt("result");
						if (result == 0) {
							JSONObject body = response.optJSONObject("body");
							JSONArray items = body.optJSONArray("subjectList");
							if (items != null) {
								for (int i = 0; i < items.length(); i++) {
									// A malformed entry is logged and skipped; the rest of the
									// array is still added.
									try {
										JSONObject item = items.getJSONObject(i);
										LogUtils.d("JZG:" + item);
										Subject subject = Subject
												.parseFromJson(item);
										subjectList.add(subject);
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
								// The adapter holds this same list, so notifying it is enough to
								// show the new entries.
								subjectAdapter.notifyDataSetChanged();
							}
						} else {
							String desc = response.optString("desc");
							ToastUtils.showToast(ChooseSubjectActivity.this,
									desc);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// 处理异常
						StatusUtils.handleError(error,
								ChooseSubjectActivity.this);
					}
				}

		);
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

    /**
     * 监听事件 点击确定
     */
    OnSingleClickListener sureListener = new OnSingleClickListener() {

        @Override
        public void doOnClick(View v) {
            // Only subjectName is checked. Once a name is set, either from the extras or from a
            // tap, the current id and name are returned.
            if (subjectName == null) {
                ToastUtils.showToast(ChooseSubjectActivity.this, "请选择科目");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("subjectName", subjectName);
            setResult(RESULT_OK, intent);
            finish();
        }
    };
}
