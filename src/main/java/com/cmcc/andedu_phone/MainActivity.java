/*
 * Hosts the app's five tab screens and runs the start-up network work. onCreate builds the views
 * and adds all five fragments to one container, with all but the first hidden. It then queues
 * requests for the area list, for the user's teaching-book settings (only when an account is
 * logged in) and for the version check. Those results go to the local database, to the
 * application-wide TeachBook, or to an update dialog. Tab changes from the RadioGroup call
 * switchFragment, which relies on listFmName holding fragment tags in tab order. One Handler,
 * shared by showSubjectHint and exit, clears the subject hint banner and the double-back exit flag
 * after a delay.
 */
package com.cmcc.andedu_phone;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.activity.mine.setteachbook.SetTeachBookActivity;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.bean.login.ChooseArea;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.fragment.CSDResourceFragment;
import com.cmcc.andedu_phone.fragment.HomeFragment;
import com.cmcc.andedu_phone.fragment.a2_main.MainFragment;
import com.cmcc.andedu_phone.fragment.MineFragment;
import com.cmcc.andedu_phone.fragment.news.NewsFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.manager.NotificationProxy;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the RadioGroup listener itself; initview registers this activity on rg_tab, so
 * onCheckedChanged receives every tab change.
 */
public class MainActivity extends FragmentActivity implements
		RadioGroup.OnCheckedChangeListener {
	public static final String TAG = MainActivity.class.getSimpleName();
	private RadioGroup rg_tab;

	/**
	 * Fragment tags in tab order, filled once by initFragment; index i is the fragment that
	 * switchFragment shows for tab position i.
	 */
	private List<String> listFmName;
	private MyHandler myHandler;
	private RelativeLayout res_main_hint, main_ll_tilte;
	/**
	 * True for the two seconds after the first back press; a second press while it is set leaves
	 * the app.
	 */
	private boolean isExit = false;

	/**
	 * Most recent update dialog, kept so that a later version response can dismiss it before
	 * showing another.
	 */
	private CSDDialogwithBtn checkDialog;
	/**
	 * Download link from the last version response, kept in a field because the dialog's OK
	 * listener reads it after the callback has returned.
	 */
	private String upDatauUrl;
	private String name;

	private XXTDB db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
		BaseApplication.verifyCameraPermissions(MainActivity.this);
		BaseApplication.verifyStoragePermissions(MainActivity.this);
		BaseApplication.verifyLocatioPermissions(MainActivity.this);
		
		AppManager.getAppManager().addActivity(this);
		// db must be set before getAreaList, whose response callback writes area rows through it.
		db = BaseApplication.getInstance().getDB();
		myHandler = new MyHandler();
		listFmName = listFmName == null ? new ArrayList<String>() : listFmName;
		// Order matters: initview sets res_main_hint, which showSubjectHint uses, and initFragment
		// fills listFmName, which switchFragment walks, so both run before the launch bundle is
		// handled below.
		initview();
		initFragment();
		getAreaList();
		// getTeachSet reads the current account's user ID, so it is only requested once someone is
		// logged in.
		if (BaseApplication.getInstance().getCurrentAccount() != null) {
			getTeachSet();
		}
		// An optional launchBundle in the start Intent names a target screen; its jsonString is
		// passed along, but launchActivity does not read it.
		Bundle bundle = getIntent().getBundleExtra("launchBundle");
		if (bundle != null) {
			String intentName = bundle.getString("intentName");
			String jsonString = bundle.getString("jsonString");
			launchActivity(intentName, jsonString);

		}
		
		updateVersionByServer();

	}

	/**
	 * Only the action name resource_list_action is handled: it opens the resource tab and, for a
	 * logged-in user with no TeachBook or with an empty book list, shows the subject hint. Any
	 * other name does nothing.
	 */
	private void launchActivity(String intentName, String jsonString) {
		if ("resource_list_action".equals(intentName)) {
			switchFragment(1);
			if (BaseApplication.getInstance().getCurrentAccount() != null) {
				if (BaseApplication.getInstance().getTeachBook() == null) {
					showSubjectHint();
				} else if (BaseApplication.getInstance().getTeachBook()
						.getBookList() == null
						|| BaseApplication.getInstance().getTeachBook()
								.getBookList().size() == 0) {
					showSubjectHint();
				}
			}
		}
	}

	/**
	 * Adds all five fragments to the same container in one transaction and records each tag in
	 * listFmName in the same order, so list index equals tab position. Only mainFragment stays
	 * visible; the others are added hidden, so switching tabs later is a show and hide rather than
	 * a replace.
	 */
	private void initFragment() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		MainFragment mainFragment = new MainFragment();
		listFmName.add("mainFragment");

		CSDResourceFragment resourceFragment = new CSDResourceFragment();
		listFmName.add("resourceFragment");

		HomeFragment homeFragment = new HomeFragment();
		listFmName.add("homeFragment");

		NewsFragment newsFragment = new NewsFragment();
		listFmName.add("newsFragment");

		MineFragment mineFragment = new MineFragment();
		listFmName.add("mineFragment");

		transaction.add(R.id.fl_tabfragment, mainFragment, "mainFragment");
		transaction.add(R.id.fl_tabfragment, resourceFragment,
				"resourceFragment").hide(resourceFragment);
		transaction.add(R.id.fl_tabfragment, homeFragment, "homeFragment")
				.hide(homeFragment);
		transaction.add(R.id.fl_tabfragment, newsFragment, "newsFragment")
				.hide(newsFragment);
		transaction.add(R.id.fl_tabfragment, mineFragment, "mineFragment")
				.hide(mineFragment);
		transaction.commit();
	}

	private void initview() {
		rg_tab = (RadioGroup) findViewById(R.id.rg_tab);
		rg_tab.setOnCheckedChangeListener(this);
		res_main_hint = (RelativeLayout) findViewById(R.id.res_main_hint);
		// Tapping the hint opens the teaching-book settings screen and hides the banner at once
		// instead of waiting for the delayed hide.
		res_main_hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this,
						SetTeachBookActivity.class));
				res_main_hint.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each radio button maps to a fixed position in listFmName: main 0, resource 1, home 2,
		// news 3, mine 4. Every tab except resource hides the subject hint.
		switch (checkedId) {
		case R.id.rb_main:
			switchFragment(0);
			res_main_hint.setVisibility(View.GONE);
			break;
		case R.id.rb_resource:
			switchFragment(1);
			// Same check as launchActivity: a logged-in user with no TeachBook, a null book list
			// or an empty one gets the hint.
			if (BaseApplication.getInstance().getCurrentAccount() != null) {
				if (BaseApplication.getInstance().getTeachBook() == null) {
					showSubjectHint();
				} else if (BaseApplication.getInstance().getTeachBook()
						.getBookList() == null
						|| BaseApplication.getInstance().getTeachBook()
								.getBookList().size() == 0) {
					showSubjectHint();
				}
			}
			break;

		case R.id.rb_home:
			switchFragment(2);
			res_main_hint.setVisibility(View.GONE);
			break;
		case R.id.rb_news:
			switchFragment(3);
			res_main_hint.setVisibility(View.GONE);
			break;
		case R.id.rb_mine:
			switchFragment(4);
			res_main_hint.setVisibility(View.GONE);
			break;
		default:
			break;
		}

	}

	/**
	 * Walks every stored tag, hiding each fragment except the one at position, which is shown,
	 * then commits once. A position outside 0 to 4 would leave all five hidden.
	 */
	private void switchFragment(int position) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		for (int i = 0; i < listFmName.size(); i++) {
			if (i != position) {
				transaction
						.hide(manager.findFragmentByTag(listFmName.get(i)));
			} else if (i == position) {
				transaction.show(manager
						.findFragmentByTag(listFmName.get(position)));

			}
		}
		transaction.commit();
	}

	/**
	 * Shows the blue banner that leads to the teaching-book settings and queues message 1, which
	 * MyHandler handles by hiding the banner 5000 ms later.
	 */
	public void showSubjectHint() {
		res_main_hint.setBackgroundColor(getResources().getColor(
				R.color.edu_blue));
		res_main_hint.setVisibility(View.VISIBLE);
		Message message = new Message();
		message.what = 1;
		myHandler.sendMessageDelayed(message, 5000);
	}

	/**
	 * Created in onCreate, so it runs on that thread. Message 1 hides the subject hint and message
	 * 5 clears isExit; any other what is ignored.
	 */
	class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				res_main_hint.setVisibility(View.GONE);
				break;
			case 5:
				isExit = false;
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * POSTs the current user's ID to the book-info endpoint, and each outcome stores some
	 * TeachBook in BaseApplication. A book parsed from the body is stored when result is 0, areaId
	 * is non-zero and the parsed area ID is set. A fixed default book is stored when result is 0
	 * but those checks fail. An empty TeachBook is stored when result is non-zero or the request
	 * fails.
	 */
	private void getTeachSet() {
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_GETBOOKINFO;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
		WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url,
				Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						if (response.optInt("result") == 0) {
							JSONObject body = response.optJSONObject("body");
							if (body != null && body.optInt("areaId") != 0) {
								TeachBook mTeachBook = TeachBook
										.parseToObject(response
												.optJSONObject("body"));
								if (mTeachBook.getArea_id() != null) {
									BaseApplication.getInstance().setTeachBook(
											mTeachBook);
									// Subscribers are told that a real book was loaded only on
									// this branch; the default and empty books post no event.
									EventBus.getDefault().post(
											new TeachBookEmptyEvent());
								} else {
									BaseApplication
											.getInstance()
											.setTeachBook(
													new TeachBook(
															1,
															"北京",
															Integer.valueOf(7712),
															"初中一年级"));
								}
							} else {
								BaseApplication.getInstance().setTeachBook(
										new TeachBook(1, "北京",
												Integer.valueOf(7712), "初中一年级"));
							}
						} else {
							BaseApplication.getInstance().setTeachBook(
									new TeachBook());
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						BaseApplication.getInstance().setTeachBook(
								new TeachBook());
					}
				});
		BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);

	}

	/**
	 * 记录页面起始
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Pushes this activity onto ActivityMgr on every resume; onDestroy removes it.
		ActivityMgr.getInstance().push(this);
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
		MobclickAgent.onResume(this);
		JPushInterface.onResume(this);
	}

	/**
	 * 记录页面结束
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMgr.getInstance().removeActivity(this);
		AppManager.getAppManager().finishActivity(this);
		// The tag is this class's simple name, the same string as TAG, which getTeachSet,
		// updateVersionByServer and getDownloadLog use when queueing.
		BaseApplication.getInstance().cancelPendingRequests(
				this.getClass().getSimpleName());
	}

	/**
	 * Two-step exit. The first call sets isExit, shows a toast and queues message 5, so MyHandler
	 * resets the flag after 2000 ms. A call while the flag is still set cancels all of this app's
	 * notifications, finishes the activity and ends the process.
	 */
	private void exit() {
		if (!isExit) {
			isExit = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			Message message = new Message();
			message.what = 5;
			myHandler.sendMessageDelayed(message, 2000);
		} else {
			((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
			finish();
			System.exit(0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses go to exit() and never reach super.onKeyDown, so the first press only shows
		// the toast.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Fetches the area list and replaces the local area table. Rows are deleted only once a result
	 * 0 response carries an areaList array, so a failed request or a response without that array
	 * keeps the old rows.
	 */
	public void getAreaList() {
		HashMap<String, String> params = new HashMap<String, String>();
		String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_CHOOSEAREALIST;
		WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url,
				Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("response=" + response);
						if (response.optInt("result") == 0) {
							JSONObject object = response.optJSONObject("body");
							JSONArray jsonArray = object == null ? null : object.optJSONArray("areaList");
								if (jsonArray != null) {
									db.deleteArea();
									// Each entry is parsed and inserted on its own as a one-item
									// list, so a JSONException skips just that entry and the rest
									// are still stored.
									for (int i = 0; i < jsonArray.length(); i++) {
										ChooseArea data = null;
										try {
											data = ChooseArea.parseFromJson(jsonArray.getJSONObject(i));
											ArrayList<ChooseArea> one = new ArrayList<ChooseArea>();
											one.add(data);
											db.insertArea(one);
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
							}
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						StatusUtils.handleError(error,MainActivity.this);
					}
				});
		// Queued with an empty tag rather than TAG.
		BaseApplication.getInstance().addToRequestQueue(mRequest, "");
	}
	/**
	 * Sends the platform flag and the install channel to the version-check endpoint, then compares
	 * the returned version with the local one prefixed with V. This endpoint signals success with
	 * ret equal to 1, unlike the result equal to 0 check used by the other requests here.
	 */
	private void updateVersionByServer() {
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_CLIENTPUB_CHECKVERSION;
		HashMap<String, String> params = new HashMap<String, String>();
		final String verNo = "V"+BaseApplication.getInstance().getVersionName();
		params.put("org", "a");
		params.put("channel", ChannelUtil.getChannel(getApplicationContext()));

		WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url,
				Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						if(response.optInt("ret")==1){
							String version=null,created_at=null,description=null;
							// Cleared first; optString then sets it, giving an empty string when
							// the url key is missing.
							upDatauUrl=null;
							int forceUpdate=0,update=0;
							String update_info=null;
							try {
								 upDatauUrl=response.optString("url");
								  version=response.optString("version");
								 created_at=response.optString("created_at");
								 description=response.optString("description");
								 forceUpdate=response.optInt("forceUpdate");
								 update=response.optInt("update");
								update_info=response.optString("update_info");
								} catch (Exception e) {
									e.printStackTrace();
								}
							
							// When update_info is empty or the literal text null, the dialog body
							// falls back to created_at.
							if("".equals(update_info)||"null".equals(update_info)){
								update_info=created_at;
							}
							// The dot-separated parts are compared numerically, with the local
							// value prefixed by "V". Local "V2.0.5" against server "V2.1.0" is
							// negative, so a dialog appears. A missing server version arrives as
							// "", which gives a positive result, so nothing is shown.
							if(compareVersion(verNo, version)<0){
								// Shortened only for the dialog title; the comparison above used
								// the full string.
								version=getshortCode(version);
								// Any dialog from an earlier response is dismissed so that only
								// one is on screen.
								if(checkDialog!=null){
									checkDialog.dismiss();
								}
								// forceUpdate 1 takes precedence over update: that dialog's cancel
								// button exits the whole app through AppManager, and OK opens the
								// download link. When forceUpdate is not 1, a dialog appears only
								// if update is 1, and its cancel just closes it; otherwise a newer
								// version shows nothing.
								if(forceUpdate==1){
									checkDialog=new CSDDialogwithBtn(MainActivity.this, "版本强制更新("+version+")", update_info, "退出应用", "确定更新", true, true, false, true, false, false);
									checkDialog.setOkListener(new OnSingleClickListener() {
										
										@Override
										public void doOnClick(View v) {
											update(upDatauUrl);
										}
									});
									checkDialog.setCancelListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											checkDialog.dismiss();
											AppManager.getAppManager().AppExit(MainActivity.this);
										}
									});
									checkDialog.show();
								}else{
									if(update==1){
										checkDialog=new CSDDialogwithBtn(MainActivity.this, "版本更新("+version+")", update_info, "取消", "确定更新", true, true, false, true, false, false);
										checkDialog.setOkListener(new OnSingleClickListener() {
											
											@Override
											public void doOnClick(View v) {
												update(upDatauUrl);
											}
										});
										checkDialog.setCancelListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View v) {
												checkDialog.dismiss();
											}
										});
										checkDialog.show();
									}
								}
							}

							
						}
						
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
	}
	/**
	 * Opens the link with an ACTION_VIEW intent and returns 0. A parse or start failure, such as
	 * no app able to handle the URI, returns -1 instead of throwing.
	 */
	private int update(String updateURL) {
		try {
			Uri uri = Uri.parse(updateURL);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} catch (Exception e) {
			return -1;
		}
		return 0;
	}
	/**
	 * Splits both strings on dots and compares them part by part. Each part keeps only its digits
	 * and loses its leading zeros; a shorter digit string is the smaller number, and equal lengths
	 * compare as text, which for digits matches numeric order. Missing parts count as empty, so
	 * 1.0 equals 1, because the 0 is stripped to empty. Likewise, V2.10 against 2.9 gives 2 = 2,
	 * then 10 against 9 returns 1.
	 */
	private int compareVersion(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
			String q = i < y.length ? y[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
			if (p.length() != q.length()) {
				return p.length() - q.length();
			}
			int c = p.compareTo(q);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
	public String getshortCode(String string) {
		String[] name = string.split("\\.");
		if (name.length > 3) {
			return name[0] + "." + name[1] + "." + name[2];
		}
		return string;
	}
	/**
	 * 更新下载状态
	 */
	private void getDownloadLog(){
		// POSTs a fixed download status to the download-log endpoint; both listeners are empty, so
		// neither a reply nor an error changes anything here.
		String url = Consts.INTERDACE_SERVER + "/eduapi/clientpub/downloadLog";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("mps", "a");
		params.put("status", "2");
		WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url,
				Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
	}
}
