/*
 * Shows every subject with its textbook volumes for the area and grade held in the application's
 * temporary teach-book record, lets the user tick volumes, and uploads the choice. onCreate
 * registers with EventBus, sends users with no current account to the login screen, sets up the
 * list and calls getTeachBook. The reply becomes one TeachBook per subject whose book list holds
 * one BookItem per volume across all versions, and initMethod ticks volumes already saved in the
 * temp record. Tapping complete rebuilds the temp record's book list from the ticked volumes and,
 * when it is non-empty, uploadData posts them; on success the temp record becomes the saved teach
 * book, two events are posted and the screen finishes with RESULT_OK. TeachBookNumberEvent updates
 * the summary line, and onDestroy unregisters.
 */
package com.cmcc.andedu_phone.activity.mine.setteachbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.TeachBookAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.BookItem;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.bean.mine.TeachBookNumberEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选教板，获取各科教材
 */
public class GetTeachBookActivity extends BaseActivity {

	private TextView tv_complete, tv_desc;
	private ListView listView;
	private LinearLayout ll_empty;
	/**
	 * One entry per subject; the adapter is given this list, which is only cleared and refilled in
	 * place.
	 */
	private List<TeachBook> teachBookList;
	private ArrayList<TeachBook> arrayList;
	private TeachBookAdapter mTeachBookAdapter;
	private RelativeLayout rl_complete;
	/**
	 * Current account; its user id is sent by uploadData, which is why the screen cannot run
	 * without it.
	 */
	private UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering before the login check means onDestroy's unregister still applies when
		// onCreate returns early.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		setContentView(R.layout.activity_getteachbook);
		setTitle(R.string.teachbook_please_select);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		userInfo = BaseApplication.getInstance().getCurrentAccount();

		// With no account the activity finishes at once and returns before any view is looked up
		// or any request is made.
		if (userInfo == null) {
			startActivity(new Intent(GetTeachBookActivity.this,
					LoginNewActivity.class));
			finish();
			return;
		}
		teachBookList = new ArrayList<TeachBook>();
		mTeachBookAdapter = new TeachBookAdapter(GetTeachBookActivity.this,
				teachBookList);
		listView = (ListView) findViewById(R.id.listView);
		ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
		rl_complete = (RelativeLayout) findViewById(R.id.rl_complete);
		tv_complete = (TextView) findViewById(R.id.tv_complete);
		tv_desc = (TextView) findViewById(R.id.tv_desc);

		getLayoutInflater();
		View topView = LayoutInflater.from(this).inflate(R.layout.all_top, null);
		// The header must be added before setAdapter for it to appear on the list.
		listView.addHeaderView(topView);
		listView.setAdapter(mTeachBookAdapter);
		tv_complete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The temp record's book list is rebuilt from scratch on every tap, so only
				// volumes ticked right now are kept.
				BaseApplication.getInstance().getTempTeachBook().getBookList()
						.clear();
				for (int i = 0; i < teachBookList.size(); i++) {
					for (int j = 0; j < teachBookList.get(i).getBookList()
							.size(); j++) {
						if (teachBookList.get(i).getBookList().get(j) != null) {
							if (teachBookList.get(i).getBookList().get(j)
									.isSelect()) {
								teachBookList.get(i).getBookList().get(j)
										.setSelect(true);
								// Each ticked volume becomes a new BookItem combining the subject
								// id and name from its parent TeachBook with the version and
								// volume fields of the item.
								BookItem bookItem = new BookItem();
								bookItem.setSubjectid(teachBookList.get(i)
										.getSubjectid());
								bookItem.setSubjectname(teachBookList.get(i)
										.getSubjectname());
								bookItem.setVer_id(teachBookList.get(i)
										.getBookList().get(j).getVer_id());
								bookItem.setVer_name(teachBookList.get(i)
										.getBookList().get(j).getVer_name());
								bookItem.setSemester_id(teachBookList.get(i)
										.getBookList().get(j)
										.getSemester_id());
								bookItem.setSemester_name(teachBookList.get(i)
										.getBookList().get(j)
										.getSemester_name());
								bookItem.setSemester_url(teachBookList.get(i)
										.getBookList().get(j)
										.getSemester_url());
								BaseApplication.getInstance().getTempTeachBook().getBookList().add(bookItem);
							}
						}
					}
				}

				// An empty selection shows a toast and keeps the screen open; this check also
				// guarantees listToJsonArray receives at least one item.
				if (BaseApplication.getInstance().getTempTeachBook().getBookList()
						.size() == 0) {
					ToastUtils.showToast(GetTeachBookActivity.this, "请选择各科教材");
					return;
				} else {
					uploadData();
				}
 
			}
		});
		getTeachBook();
	}

	/**
	 * Ticks every listed volume whose volume id equals that of any book already in the temp
	 * record; it never unticks. Example: a saved volume id "12" ticks each listed volume with id
	 * "12". Listed ids come from optString, so they are non-null.
	 */
	private void initMethod() {
		TeachBook mTeachBook = BaseApplication.getInstance()
				.getTempTeachBook();
		if (mTeachBook != null && mTeachBook.getBookList().size() > 0) {
			for (int i = 0; i < teachBookList.size(); i++) {
				for (int j = 0; j < teachBookList.get(i).getBookList().size(); j++) {
					for (int j2 = 0; j2 < mTeachBook.getBookList().size(); j2++) {
						if (teachBookList
								.get(i)
								.getBookList()
								.get(j)
								.getSemester_id()
								.equals(mTeachBook.getBookList().get(j2)
										.getSemester_id())) {
							teachBookList.get(i).getBookList().get(j)
									.setSelect(true);
						}
					}
				}
			}
		}

	}

	/**
	 * Builds the upload JSON by concatenation: each book adds
	 * {"subjectId":"…","versionId":"…","volumnId":"…"} followed by a comma, all values quoted as
	 * strings. For two books the text "[{…},{…}," has its last character cut and "]" added, giving
	 * "[{…},{…}]". At least one book is required, since with none the cut would remove the opening
	 * bracket instead.
	 */
	private String listToJsonArray() {
		String json = "";
		json = json + "[";
		for (int i = 0; i < BaseApplication.getInstance().getTempTeachBook()
				.getBookList().size(); i++) {
			json = json
					+ "{\"subjectId\":\""
					+ BaseApplication.getInstance().getTempTeachBook()
							.getBookList().get(i).getSubjectid()
					+ "\",\"versionId\":\""
					+ BaseApplication.getInstance().getTempTeachBook()
							.getBookList().get(i).getVer_id()
					+ "\",\"volumnId\":\""
					+ BaseApplication.getInstance().getTempTeachBook()
							.getBookList().get(i).getSemester_id() + "\"},";
		}
		json = json.substring(0, json.length() - 1);
		json = json + "]";
		return json;
	}

	/**
	 * Posts user id, area id, grade id and the JSON array under the key body.
	 */
	private void uploadData() {
		CustomProgressDialogUtils.showProgressDialog(GetTeachBookActivity.this,"上传中...");
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_SETSUBJECTLIST;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", "" + userInfo.getUserId());
		map.put("areaId", ""
				+ BaseApplication.getInstance().getTempTeachBook().getArea_id());
		map.put("gradeId", ""
				+ BaseApplication.getInstance().getTempTeachBook().getGrade_id());
		map.put("body", listToJsonArray());
		WDStringJsonObjectRequest WDStringJsonObjectRequest = new WDStringJsonObjectRequest(
				url, Request.Method.POST, map, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						if (response.optInt("result") == 0) {
							CustomProgressDialogUtils.dismissProgressDialog();
							// On success the temp record is stored as the application's teach book
							// before the events are posted.
							BaseApplication.getInstance().setTeachBook(BaseApplication.getInstance().getTempTeachBook());
							TeachBookEmptyEvent mTeachBookEmptyEvent=new TeachBookEmptyEvent();
							EventBus.getDefault().post(mTeachBookEmptyEvent);
							RefreshMainFragmentEvent mRefreshTabEvent=new RefreshMainFragmentEvent(2);
							EventBus.getDefault().post(mRefreshTabEvent);
							setResult(RESULT_OK);
							finish();
						}else{
							// On failure the screen stays open with the ticks intact, so the user
							// can tap complete again.
							CustomProgressDialogUtils.dismissProgressDialog();
							StatusUtils.handleStatus(response,GetTeachBookActivity.this);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error,GetTeachBookActivity.this);
					}
		});
		
		BaseApplication.getInstance().addToRequestQueue(WDStringJsonObjectRequest,TAG);		

	}

	/**
	 * Uses the area and grade ids that GetGradeActivity wrote into the temp record.
	 */
	private void getTeachBook() {
		CustomProgressDialogUtils.showProgressDialog(GetTeachBookActivity.this);
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_GETSUBJECTLIST;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("areaId", ""
				+ BaseApplication.getInstance().getTempTeachBook().getArea_id());
		map.put("gradeId", ""
				+ BaseApplication.getInstance().getTempTeachBook().getGrade_id());
		WDStringJsonObjectRequest WDStringJsonObjectRequest = new WDStringJsonObjectRequest(
				url, Request.Method.POST, map, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						if (response.optInt("result") == 0) {
							teachBookList.clear();
							if (response.optJSONObject("body") != null) {
								JSONArray resultArray = response
										.optJSONObject("body").optJSONArray(
												"subjectList");
								if (resultArray != null
										&& resultArray.length() > 0) {
									for (int i = 0; i < resultArray.length(); i++) {
										TeachBook teachBook = new TeachBook();
										teachBook.setSubjectid(resultArray
												.optJSONObject(i).optString(
														"subjectId"));
										teachBook.setSubjectname(resultArray
												.optJSONObject(i).optString(
														"subjectName"));
										// Versions are flattened: each volume of each version
										// becomes one BookItem carrying its version's id and name.
										// Example: version A with two volumes and version B with
										// one give three items. A subject without versions is
										// still added, with an empty book list.
										JSONArray bookArray = resultArray
												.optJSONObject(i).optJSONArray(
														"versionList");
										ArrayList<BookItem> bookItems = new ArrayList<BookItem>();
										if (bookArray != null
												&& bookArray.length() > 0) {
											for (int j = 0; j < bookArray
													.length(); j++) {
												// Version entries that are not JSON objects are
												// skipped.
												if (bookArray
														.optJSONObject(j) != null) {
													JSONArray SemesterArray = bookArray
															.optJSONObject(j)
															.optJSONArray(
																	"volumeList");
													if (SemesterArray != null
															&& SemesterArray
																	.length() > 0) {
														for (int k = 0; k < SemesterArray
																.length(); k++) {
															BookItem bookItem = new BookItem();
															bookItem.setVer_id(bookArray
																	.optJSONObject(
																			j)
																	.optString(
																			"versionId"));
															bookItem.setVer_name(bookArray
																	.optJSONObject(
																			j)
																	.optString(
																			"versionName"));
															bookItem.setSemester_name(SemesterArray
																	.optJSONObject(
																			k)
																	.optString(
																			"volumeName"));
															bookItem.setSemester_id(SemesterArray
																	.optJSONObject(
																			k)
																	.optString(
																			"volumeId"));
															bookItem.setSemester_url(SemesterArray
																	.optJSONObject(
																			k)
																	.optString(
																			"volumeUrl"));
															bookItems
																	.add(bookItem);
														}
													}
												}
											}
										}
										teachBook.setBookList(bookItems);
										teachBookList.add(teachBook);
									}
									// initMethod runs after the whole list is built and before
									// notifyDataSetChanged, so saved ticks show on the first draw.
									initMethod();
									mTeachBookAdapter.notifyDataSetChanged();
									// The complete bar appears only once at least one subject was
									// parsed; every failure path shows the empty view instead.
									rl_complete.setVisibility(View.VISIBLE);
								} else {
									listView.setVisibility(View.GONE);
									ll_empty.setVisibility(View.VISIBLE);
								}
							} else {
								listView.setVisibility(View.GONE);
								ll_empty.setVisibility(View.VISIBLE);
							}
						} else {
							StatusUtils.handleStatus(response,GetTeachBookActivity.this);
							listView.setVisibility(View.GONE);
							ll_empty.setVisibility(View.VISIBLE);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error,GetTeachBookActivity.this);
						listView.setVisibility(View.GONE);
						ll_empty.setVisibility(View.VISIBLE);
					}
				});
		
		BaseApplication.getInstance().addToRequestQueue(WDStringJsonObjectRequest, TAG);
	}

	/**
	 * 展示选择了多少学科
	 * 
	 * @param event
	 */
	@Subscribe
	public void onEventMainThread(TeachBookNumberEvent event) {
		// Remaining count is all minus chosen, e.g. 5 subjects with 3 set reads 3 set and 2 not
		// set.
		tv_desc.setText("已经设置" + event.getChoiceNumber() + "个学科教材,还有"
				+ (event.getAllNumber() - event.getChoiceNumber()) + "个学科没有设置");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops events from reaching the destroyed activity.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

}
