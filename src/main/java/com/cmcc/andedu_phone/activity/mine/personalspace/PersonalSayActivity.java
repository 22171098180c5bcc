/*
 * Shows one user's short posts ("says") as a paged, pull-to-refresh list fetched by POST from the
 * server, and lets the viewer comment on a post through a bottom input bar. onCreate reads the
 * target user from the intent, sends the viewer to login if no account is present, sets isOwn by
 * comparing ids, and then loads the first page. The fields lastId and pageIndex hold the paging
 * position: refresh, a sent comment and a result from the writer screen all reset them to 0 and 1,
 * which makes the next successful response replace the list. The adapter calls back with list
 * positions, and those positions later index into says.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.PersonalSayListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Say;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人空间——说说
 */
public class PersonalSayActivity extends BaseActivity implements
		PersonalSayListAdapter.OnEditCommentListener,
		PersonalSayListAdapter.OnDeleteListener, View.OnClickListener {
	private PersonalSayListAdapter personalSayListAdapter;// 个人说说列表适配器
	public static final int TO_SAY = 1;
	private EditText editText_send;
	private RelativeLayout sendcomment_layout;
	/**
	 * Position of the say that the comment bar targets. onShowCommentEdit sets it, and send()
	 * reads it to pick the wbId.
	 */
	private int mposition;
	private TextView textView_send;
	private InputMethodManager imm;
	private Intent intent;
	private XListView listView;
	private ArrayList<Say> says;
	/**
	 * Id that the server returns as "lastId"; it is sent back as "wbId" with the next page
	 * request. A value of 0 marks a fresh load, which clears the list on success.
	 */
	private long lastId = 0;
	private long userId = 0;
	private String userName = "";
	private CSDDialogwithBtn dialog;
	private UserInfo userInfo;
	/**
	 * 1 when the viewed user is the logged-in account, otherwise 2. It is handed to the adapter
	 * and decides whether the write button appears.
	 */
	private int isOwn;
	/**
	 * Page number, starting at 1. onLoadMore increments it before fetching.
	 */
	private int pageIndex = 1;
	private View.OnClickListener onClickListener;
	/**
	 * Cleared by send() and restored by both of its response callbacks, so taps on send are
	 * ignored while a comment request is pending.
	 */
	private boolean isCanSendComment = true;// 是否允许发表评论
	private LinearLayout ll_nosay;
	private static final int MAX_LENGTH = 140;
	/**
	 * Holds the CharSequence passed to beforeTextChanged; afterTextChanged compares its length
	 * against MAX_LENGTH.
	 */
	private CharSequence temp;// 监听前的文本
	private int selectionStart;
	private int selectionEnd;

	TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			selectionStart = editText_send.getSelectionStart();
			selectionEnd = editText_send.getSelectionEnd();
			if (temp.length() > MAX_LENGTH) {
				ToastUtils.showToast(PersonalSayActivity.this, "只能输入140个字");
				// Removes the character just before the cursor range. For example, with the cursor
				// at 141 and no selection, this deletes the range 140 to 141, which is the last
				// typed character.
				s.delete(selectionStart - 1, selectionEnd);
				editText_send.setText(s);
				// setText resets the cursor, so it is moved back to the end of the text.
				editText_send.setSelection(s.length());
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personalsay);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		intent = getIntent();
		// Defaults to 0 when the extra is absent.
		userId = intent.getLongExtra("userId", 0);
		userName = intent.getStringExtra("userName");

		if (BaseApplication.getInstance() != null) {
			userInfo = BaseApplication.getInstance().getCurrentAccount();// 获取当前账户
		}
		if (userInfo == null) {
			startActivity(new Intent(PersonalSayActivity.this,
					LoginNewActivity.class));
			// Returning here keeps the rest of the setup from running with a null userInfo.
			finish();
			return;
		}
		if (userId == userInfo.getUserId()) {
			isOwn = 1;
		} else {
			isOwn = 2;
		}
		// Names longer than 8 characters are cut. A 10-character name shows its first 8
		// characters, then "...", then the suffix.
		if (userName.length() > 8) {
			setTitle(userName.substring(0, 8) + "..." + "的说说");
		} else {
			setTitle(userName + "的说说");
		}
		says = new ArrayList<Say>();
		// Hides the keyboard and opens the writer screen for a result under TO_SAY;
		// onActivityResult handles its reply.
		onClickListener = new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				imm.hideSoftInputFromWindow(getWindow().getDecorView()
						.getWindowToken(), 0); // 强制隐藏键盘
				Intent intent = new Intent(PersonalSayActivity.this,
						WriteSayActivity.class);
				intent.putExtra("title", "写说说");
				startActivityForResult(intent, TO_SAY);
			}

		};
		if (isOwn == 1) {
			setTitleRight("写说说", onClickListener);
		}
		listView = (XListView) findViewById(R.id.listView);
		ll_nosay = (LinearLayout) findViewById(R.id.ll_nosay);
		sendcomment_layout = (RelativeLayout) findViewById(R.id.sendcomment_layout);
		editText_send = (EditText) findViewById(R.id.editText_send);
		textView_send = (TextView) findViewById(R.id.textView_send);
		// Caps the comment box at 140 characters through the shared listener.
		editText_send.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, editText_send, 140));
		//使editText可以滑动
		editText_send.setMovementMethod(ScrollingMovementMethod.getInstance());
		imm = (InputMethodManager) editText_send.getContext()
				.getSystemService(INPUT_METHOD_SERVICE);

		textView_send.setOnClickListener(this);
		common_title_left.setOnClickListener(this);
		// The adapter receives the same says list object, so changes made here appear after
		// notifyDataSetChanged.
		personalSayListAdapter = new PersonalSayListAdapter(
				PersonalSayActivity.this, says, this, this, isOwn);
		listView.setAdapter(personalSayListAdapter);
		// Load-more stays off until a response brings back a full page.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {//下拉刷新时的反应
				lastId = 0;
				pageIndex = 1;
				getPersonalSayListFromNetwork(true);

			}

			@Override
			public void onLoadMore() {//上拉加载更多时的反应
				// lastId is kept, so the request continues from the last loaded post instead of
				// restarting.
				pageIndex++;
				getPersonalSayListFromNetwork(true);
			}

		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				// Only touch-driven scrolling hides the keyboard and the comment bar; fling and
				// idle states leave them alone.
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					imm.hideSoftInputFromWindow(getWindow().getDecorView()
							.getWindowToken(), 0); // 隐藏输入框及键盘
					sendcomment_layout.setVisibility(View.GONE);
					break;

				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}

		});
		// The first load passes false, so it shows the blocking progress dialog.
		getPersonalSayListFromNetwork(false);

	}

	/** 获得个人说说列表 **/
	private void getPersonalSayListFromNetwork(boolean isRefresh) {

		// Pull gestures pass true and rely on the list's own indicator. Both callbacks dismiss the
		// dialog either way.
		if (!isRefresh) {
			CustomProgressDialogUtils.showProgressDialog(this);
		}
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_WEIBOLIST
				+ userId;

		HashMap<String, String> params = new HashMap<>();
		params.put("userId", userId + "");
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", Consts.PAGE_SIZE + "");
		params.put("wbId", lastId + "");

		WDStringJsonObjectRequest wdStringRequest = new WDStringJsonObjectRequest(
				url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {

						// Stops the pull indicator before the result is checked, so it ends on
						// both success and server-side errors.
						listView.stopRefresh();
						CustomProgressDialogUtils.dismissProgressDialog();
						int status = response.optInt("result");
						if (status == 0) {
							// Reset loads replace the list, while later pages append to it.
							if (lastId == 0 || pageIndex == 1) {
								// 如果是上次最后一个的id为0或者当前页是第一页则将其清空，否则不清空
								says.clear();
							}
							// If the key is missing, optLong gives 0, and the next load-more will
							// then clear the list instead of appending.
							lastId = response.optLong("lastId");
							JSONArray pwList = response.optJSONArray("pwList");
							// A missing or empty array leaves the load-more state as it was. The
							// list may already have been cleared above, in which case the empty
							// view appears.
							if (pwList != null && pwList.length() > 0) {
								ArrayList<Say> s = new ArrayList<>();
								for (int i = 0; i < pwList.length(); i++) {

									JSONObject opt = (JSONObject) pwList
											.opt(i);
									s.add(Say.parseFromJson(opt));

								}

								says.addAll(s);

								// 如果每次请求返回的数据小于每页的大小则说明已加载完毕了
								if (s.size() >= Consts.PAGE_SIZE) {
									listView.setPullLoadEnable(true);
								} else {
									listView.setPullLoadEnable(false);
								}
							}
							personalSayListAdapter.notifyDataSetChanged();
							if (says.size() > 0) {
								ll_nosay.setVisibility(View.GONE);
							} else {
								ll_nosay.setVisibility(View.VISIBLE);
							}

						} else {// 获取个人说说列表状态异常的时候
							// Any non-zero result code is handed to StatusUtils instead of
							// touching the list.
							StatusUtils.handleStatus(response,
									PersonalSayActivity.this);
						}

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {

						listView.stopRefresh();
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonalSayActivity.this);
						// On a network failure the current items stay, and the empty view shows
						// only if nothing was loaded before.
						if (says.size() > 0) {
							ll_nosay.setVisibility(View.GONE);
						} else {
							ll_nosay.setVisibility(View.VISIBLE);
						}

					}

				});
		BaseApplication.getInstance().addToRequestQueue(wdStringRequest, TAG);
	}

	@Override
	public void onShowCommentEdit(int position) {// 从adapter中回调过来的，显示评论文本框
		// Clears any text left from an earlier post before the bar is shown for this one.
		editText_send.setText("");
		sendcomment_layout.setVisibility(View.VISIBLE);
		mposition = position;
		editText_send.requestFocus();
		InputMethodManager imm = (InputMethodManager) editText_send
				.getContext().getSystemService(INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the keyboard right away for the focused box.
		imm.showSoftInput(editText_send,
				InputMethodManager.SHOW_FORCED);
	}

	/** 监听back键 **/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first closes an open comment bar and consumes the key; only a second back
			// reaches the default handling.
			if (sendcomment_layout.getVisibility() == View.VISIBLE) {
				sendcomment_layout.setVisibility(View.GONE);// 隐藏评论框
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDelete(final int position) {
		// Deletion runs only after the user confirms in this dialog.
		dialog = new CSDDialogwithBtn(this, null, "确认要删除吗？", "取消", "确认",
				true, true, true, false);
		dialog.setCancelListener(new View.OnClickListener() {// 取消对话框按钮

					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});
		dialog.setOkListener(new View.OnClickListener() {// 删除对话框 确认按钮

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						String url = Consts.INTERDACE_SERVER
								+ Consts.SERVER_WEIBO_DELPWEIBO;
						HashMap<String, String> params = new HashMap<String, String>();
						// The position is captured when the dialog is created and is used both for
						// the request id and for the later removal.
						params.put("wbId", says.get(position).getId() + "");
						WDStringJsonObjectRequest wdStringRequest = new WDStringJsonObjectRequest(
								url, Request.Method.POST, params, false,
								new Response.Listener<JSONObject>() {

									@Override
									public void onResponse(JSONObject response) {

										int status = response.optInt("result");
										if (status == 0) {

											// On success the item is removed locally instead of
											// reloading the list.
											says.remove(position);
											personalSayListAdapter
													.notifyDataSetChanged();
											if (says.size() > 0) {
												ll_nosay.setVisibility(View.GONE);
											} else {
												ll_nosay.setVisibility(View.VISIBLE);
											}
											ToastUtils.showToast(PersonalSayActivity.this,
									                  "删除成功");
										} else {// 删除状态异常的时候
											StatusUtils
													.handleStatus(
															response,
															PersonalSayActivity.this);
										}

									}

								}, new Response.ErrorListener() {

									@Override
									public void onErrorResponse(VolleyError error) {

										StatusUtils.handleError(error,
												PersonalSayActivity.this);

									}

								});
						BaseApplication.getInstance().addToRequestQueue(
								wdStringRequest, TAG);

					}
				});
		dialog.show();
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.common_title_left:
			// Drops focus and hides the keyboard before finishing.
			editText_send.setFocusable(false);
			imm.hideSoftInputFromWindow(getWindow().getDecorView()
					.getWindowToken(), 0); // 隐藏输入框及键盘
			finish();
			break;

		case R.id.textView_send:
			if (isCanSendComment) {
				// Input that is blank after trimming shows a prompt instead of sending.
				if (TextUtils.isEmpty(editText_send.getText().toString().trim())) {
					ToastUtils.showToast(PersonalSayActivity.this,
			                  "请输入评论内容");
				} else {
					send();
				}
			}

			break;

		default:
			break;
		}

	}

	private void send() {
		isCanSendComment = false;
		CustomProgressDialogUtils.showProgressDialog(PersonalSayActivity.this,
				"发表中...");
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_COMMENT;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("wbId", says.get(mposition).getId() + "");
		// The content is sent untrimmed; trimming is used only for the emptiness check.
		params.put("commentContent", editText_send.getText().toString());
		// 0表示无回复
		params.put("replyCommentId", "0");
		params.put("wbUserId", "0");

		WDStringJsonObjectRequest wdStringRequest = new WDStringJsonObjectRequest(
				url, Request.Method.POST, params, false,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {

						CustomProgressDialogUtils.dismissProgressDialog();
						int status = response.optInt("result");
						if (status == 0) {
							imm.hideSoftInputFromWindow(getWindow()
									.getDecorView().getWindowToken(), 0); // 隐藏输入框及键盘
							sendcomment_layout.setVisibility(View.GONE);
							ToastUtils.showToast(PersonalSayActivity.this,
					                  "发表评论成功");

							// A successful comment reloads the first page with the dialog, so the
							// new comment appears.
							lastId = 0;
							pageIndex = 1;
							getPersonalSayListFromNetwork(false);

						} else {// 发表评论状态异常的时候
							StatusUtils.handleStatus(response,
									PersonalSayActivity.this);
						}
						// Runs after both success and error status, so sending is possible again.
						isCanSendComment = true;

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Re-enables sending on a network error as well.
						isCanSendComment = true;
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonalSayActivity.this);

					}

				});
		BaseApplication.getInstance().addToRequestQueue(wdStringRequest, TAG);

	}

	/** 页面返回message强制更新 **/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK from the writer reloads the list. setResult then passes RESULT_OK on to
		// whichever activity started this one.
		if (resultCode == RESULT_OK)
			switch (requestCode) {
			case TO_SAY:
				lastId = 0;
				pageIndex = 1;
				getPersonalSayListFromNetwork(false);
				setResult(RESULT_OK);
				break;
			default:
				break;
			}
	}
}
