/*
 * Shows one user's journal entries as a paged list fetched from the server, with pull-to-refresh
 * and load-more, and opens an entry's details when it is tapped. onCreate reads the user id and
 * name from the intent and sends a logged-out user to the login screen. It then sets up the list
 * and its listeners and requests page 1. The shared pageIndex field decides what a response does:
 * page 1 replaces the list and later pages are appended to it. When the viewed user is the
 * logged-in account, an add button and long-press delete are enabled, and adding or deleting sets
 * RESULT_OK for the caller.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.PersonalJournalListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.JournalListItem;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalJournalActivity extends BaseActivity {
	
	/**
	 * Request code for AddJournalActivity, matched again in onActivityResult.
	 */
	public static final int ADD_JOURNAL = 1;

	private XListView listView;
	private ArrayList<JournalListItem> journalListItems;
	private PersonalJournalListAdapter personalJournalListAdapter;
	private LinearLayout ll_nojournal;
	/**
	 * 1-based page number sent to the server, and read again when the response arrives to choose
	 * between clearing and appending.
	 */
	private int pageIndex=1;
	private long userId = 0;
	private String userName = "";
	
	/**
	 * 1 when the viewed user is the logged-in account, 2 otherwise; only 1 enables the add button
	 * and long-press deletion.
	 */
	private int isOwn ; //是否是个人
	private UserInfo userInfo;
	
	private CSDDialogwithBtn csdDialogwithBtn;
	
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personaljournal);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		
		intent = getIntent();
		// Falls back to 0 when the extra is absent.
		userId = intent.getLongExtra("userId", 0);
		userName = intent.getStringExtra("userName");
		//是否是个人自己
		userInfo = BaseApplication.getInstance().getCurrentAccount();
		// Without a current account, the return skips all further setup after handing off to the
		// login screen.
		if(userInfo==null){
			startActivity(new Intent(PersonalJournalActivity.this,LoginNewActivity.class));
			finish();
			return;
		}
		if(userId == userInfo.getUserId()){
			isOwn = 1;
		}else {
			isOwn = 2;
		}
		// Example: a 10-character name is shown as its first 8 characters, then "...", then the
		// suffix.
		if(userName.length()>8) {
			setTitle(userName.substring(0, 8)+"..."+ "的日志");
		}else {
			setTitle(userName + "的日志");
		}
		
		
		listView = (XListView) findViewById(R.id.listView);
		ll_nojournal = (LinearLayout) findViewById(R.id.ll_nojournal);
		initHeadView();
		
		journalListItems = new ArrayList<JournalListItem>();
		personalJournalListAdapter = new PersonalJournalListAdapter(this, journalListItems);
		listView.setAdapter(personalJournalListAdapter);
		// Load-more stays off until a response brings back a full page.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// Resetting to page 1 makes the response clear the list instead of appending to
				// it.
				pageIndex=1;
				// Passing true skips the progress dialog, since the list shows its own refresh
				// indicator.
				getJournalListFromNetWork(true);
			}
			
			@Override
			public void onLoadMore() {
				// The page number is advanced before the request, and it is stepped back if the
				// request fails.
				pageIndex++;
				getJournalListFromNetWork(true);
			}
		});
		
		if(isOwn==1) {
			setTitleRight(R.mipmap.person_album_add, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(PersonalJournalActivity.this, AddJournalActivity.class);
					startActivityForResult(intent, ADD_JOURNAL);
					
				}
			});
		}
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				// The list places two rows ahead of the data, so position 2 maps to item 0; taps
				// outside the item range are ignored.
				if(position - 2 < 0 || position - 2 >= journalListItems.size()){
					return;
				}
				Intent intent = new Intent(PersonalJournalActivity.this,PersonalJournalDetailsActivity.class);
				intent.putExtra("diaryId", journalListItems.get(position -2).getId());
				startActivity(intent);
			}
		});
		if(isOwn==1){
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position,
						long id) {
					// Uses the same offset of two. Returning false lets the long press pass
					// through, while returning true below consumes it so no tap follows.
					if(position - 2 < 0 || position - 2 >= journalListItems.size()){
						return false;
					}
					//显示对话框确定是否删除
					csdDialogwithBtn = new CSDDialogwithBtn(PersonalJournalActivity.this, null, "确认要删除吗?", "取消", "确定", true, true, true, false);
					csdDialogwithBtn.setOkListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View view) {
							csdDialogwithBtn.dismiss();
							//删除日志
							deleteJournal(position - 2);
						}
					});
					csdDialogwithBtn.setCancelListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View view) {
							csdDialogwithBtn.dismiss();
							
						}
					});
					csdDialogwithBtn.show();
					return true;
				}
			});
		}
		getJournalListFromNetWork(false);
	}
	
	/**
	 * position is already an index into journalListItems; the local list changes only after the
	 * server reports success.
	 */
	private void deleteJournal(final int position) {
		String URL = Consts.INTERDACE_SERVER+Consts.SERVER_PDIARY_DELDIARY;
		//参数
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("diaryId", "" + journalListItems.get(position).getId());
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(URL, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
		
			@Override
			public void onResponse(JSONObject response) {
				// Any non-zero result leaves the list as it was and shows nothing.
				if(response.optInt("result")==0){
					//成功
					journalListItems.remove(position);
					personalJournalListAdapter.notifyDataSetChanged();
					if(journalListItems.size()>0){
						ll_nojournal.setVisibility(View.GONE);
					}else {
						ll_nojournal.setVisibility(View.VISIBLE);
					}
					
					// Tells the caller that the list changed.
					setResult(RESULT_OK);
				}
				
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				//异常
				StatusUtils.handleError(error, PersonalJournalActivity.this);
				
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
		
	}


	/**
	 * With isRefresh false, a progress dialog is shown, as on first load and after adding; true
	 * relies on the list's own indicator.
	 */
	private void getJournalListFromNetWork(boolean isRefresh) {
		if(!isRefresh){
			CustomProgressDialogUtils.showProgressDialog(this);
		}
		
		String URL = Consts.INTERDACE_SERVER+Consts.SERVER_PDIARY_GETMYDIARYLIST;
		
		//参数
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", ""+userId);
		params.put("pageSize", ""+Consts.PAGE_SIZE);
		params.put("pageIndex", ""+pageIndex);
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(URL, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject jsonObject) {
				// Both the success and error paths stop the refresh indicator and close the
				// dialog, so neither stays on screen.
				listView.stopRefresh();
				CustomProgressDialogUtils.dismissProgressDialog();
				if(jsonObject.optInt("result") == 0) {
					if(pageIndex==1){
						journalListItems.clear();//清空
					}
					// Entries are read from body.pageData in the response.
					JSONArray data = jsonObject.optJSONObject("body").optJSONArray("pageData");
					if(data!=null){
						if(data.length()>0){
							ArrayList<JournalListItem> journalListItems_ = new ArrayList<JournalListItem>();
							for(int i=0;i<data.length();i++) {
								JournalListItem j = JournalListItem.parseFromJson((JSONObject) data.opt(i));
								journalListItems_.add(j);
							}
							// Example: a page holding exactly PAGE_SIZE entries may have more
							// after it, so load-more is enabled; a shorter page ends paging. An
							// empty or missing pageData leaves the setting unchanged.
							if(journalListItems_.size() >= Consts.PAGE_SIZE){
								listView.setPullLoadEnable(true);
							}else {
								listView.setPullLoadEnable(false);	
							}
							journalListItems.addAll(journalListItems_);
						}
					}
					personalJournalListAdapter.notifyDataSetChanged();
					if(journalListItems.size()>0){
						ll_nojournal.setVisibility(View.GONE);
					}else {
						ll_nojournal.setVisibility(View.VISIBLE);
					}
					
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				listView.stopRefresh();
				CustomProgressDialogUtils.dismissProgressDialog();
				StatusUtils.handleError(volleyError, PersonalJournalActivity.this);
				// Undoes the increment made in onLoadMore, so the next attempt asks for the same
				// page; page 1 is never stepped below 1.
				if(pageIndex>1){
					pageIndex--;
				}
				// The empty-state view appears only when nothing at all is loaded, so entries
				// already shown stay visible after a failed page.
				if(journalListItems.size()>0){
					ll_nojournal.setVisibility(View.GONE);
				}else {
					ll_nojournal.setVisibility(View.VISIBLE);
				}
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
		
	}

	
	private void initHeadView() {
		// Inflated without a parent, then added as a header; this is one of the rows that shift
		// item positions.
		View headview = LayoutInflater.from(this).inflate(R.layout.all_list_headview, null);
		listView.addHeaderView(headview);
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return reloads. The reload starts from page 1 with the progress dialog
		// so the new entry appears, and RESULT_OK is passed on to this activity's caller.
		if(resultCode==RESULT_OK) {
			switch (requestCode) {
			case ADD_JOURNAL:
				pageIndex = 1;
				getJournalListFromNetWork(false);
				setResult(RESULT_OK);
				break;

			default:
				break;
			}
		}
	}

}
