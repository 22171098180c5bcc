/*
 * Lists the current user's classes and opens a chat when one is tapped. onCreate finishes at once
 * if there is no signed-in account; otherwise it reads classes from the local database and
 * requests them from the server only when none are stored, and pull-to-refresh repeats that
 * request. A successful response replaces classDataList and the adapter's data.
 * enterGroupDetailListerer records a row position and opens the class detail screen for a result;
 * when that result comes back, the class is fetched again and only that row's head is updated and
 * redrawn in place. position is saved and restored with instance state so this callback still
 * finds its row.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.message.MyClassListAdapter;
import com.cmcc.andedu_phone.adapter.message.MyGroupListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyClassActivity extends  BaseActivity implements MyGroupListAdapter.EnterGroupDetailListener{
    private XListView myClassList;
    private MyClassListAdapter adapter;
    private List<AnnouncementClass> classDataList;
    private UserInfo userInfo;
	/**
	 * Index into classDataList of the class whose detail screen was last opened; the getClassInfo
	 * response updates this entry.
	 */
	private int position;
	private LinearLayout empty_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_myclass);
        
        // 对Activity根页面做键盘顶起处理
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(R.string.my_class);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Returning here skips all view setup, so nothing below runs without an account.
        if (userInfo == null) {
            finish();
            return;
        }

        myClassList = (XListView) findViewById(R.id.myclass_list);
        empty_view = (LinearLayout) findViewById(R.id.empty_view);

        // Local data is used first; the network is asked only when this is null or empty.
        classDataList = BaseApplication.getInstance().getDB().getUserClasses();
        if (classDataList == null || classDataList.size() <= 0){
            getClassesList();
        }
        // Load-more is turned off, which is why onLoadMore does nothing.
        myClassList.setPullLoadEnable(false);
        myClassList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getClassesList();
            }

            @Override
            public void onLoadMore() {
            }
        });

        addlist();
        myClassList.setOnItemClickListener(new OnSingleItemClickListener() {
			
			@Override
			public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows whose item is null are ignored.
				if (parent.getAdapter().getItem(position)!=null) {
		          
            		Intent intent = new Intent(MyClassActivity.this, ChatActivity.class);
   				
					// Example: class id 15 gives chat_key "15,2", sent with an empty receiver list
					// and groupType 2.
					intent.putExtra("chat_key", ((AnnouncementClass) parent.getAdapter().getItem(position)).getClassId() + "," + 2);
					intent.putExtra("receivers", new String[] {});
					intent.putExtra("groupId", String.valueOf(((AnnouncementClass) parent.getAdapter().getItem(position)).getClassId()));
					intent.putExtra("groupType", 2);
					intent.putExtra("receiverName", ((AnnouncementClass) parent.getAdapter().getItem(position)).getClassName());
					startActivity(intent);
				}
			
		
			}
		});
    }

    private void addlist() {
        adapter = new MyClassListAdapter(this);
        adapter.setClassDataList(classDataList);
        myClassList.setAdapter(adapter);
    }
    
    /***
	 * 获取班级列表
	 */
	public void getClassesList() {

		// Both requests post to the same base URL and pass their service path as a separate
		// argument.
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", userInfo.getUserId() + "");
		WDMicroServiceRequest jsonObjectRequest = new WDMicroServiceRequest(url, 1,
				params, "user_url", "/org/getClassUserInfo", new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("response=" + response);
						// Refresh is stopped on both success and error, so the pull header never
						// stays stuck.
						myClassList.stopRefresh();
						int result = response.optInt("result");
						// result 0 means success; any other value shows the empty view and keeps
						// the current list.
						if (result == 0) {
							// Starts a new list; entries that parse to null are skipped, and a
							// missing body or classList leaves it empty.
							classDataList = new ArrayList<AnnouncementClass>();
							JSONObject body = response.optJSONObject("body");
							JSONArray dataArray = body != null ? body.optJSONArray("classList") : null;
							if (dataArray != null) {
								for (int i = 0; i < dataArray.length(); i++) {
									JSONObject data = dataArray.optJSONObject(i);
									AnnouncementClass d = AnnouncementClass.parseFromJson(data);
									if (d != null) {
										classDataList.add(d);
									}
								}
							}
							// classDataList and the adapter now share the new list, so positions
							// in enterGroupDetailListerer match the rows shown.
							adapter.setClassDataList(classDataList);
							adapter.notifyDataSetChanged();
						} else {
							empty_view.setVisibility(View.VISIBLE);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						empty_view.setVisibility(View.VISIBLE);
						myClassList.stopRefresh();
						ToastUtils.showToast(MyClassActivity.this,"获取班级列表失败" );
					}
				});
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code used by enterGroupDetailListerer; classId falls back to 0 when
        // the extra is missing.
        if( resultCode == 1008 && requestCode == 1004){
       	 if(data!=null){
       		getClassDetaiByClasssId(data.getLongExtra("classId", 0), userInfo.getUserId() );
       	 }
        
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	outState.putInt("position", position);
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
    	if (savedInstanceState!=null) {
			position=savedInstanceState.getInt("position");
		}
    }

	@Override
	public void enterGroupDetailListerer(int position) {
		this.position=position;
		Intent intent = new Intent(MyClassActivity.this, ClassDetailActivity.class);
		// position indexes classDataList directly, and the same position is used when the detail
		// result returns.
		intent.putExtra("classId", classDataList.get(position).getClassId());
		startActivityForResult(intent, 1004);
	}
	
	public void getClassDetaiByClasssId(long classId,long uid) {
		CustomProgressDialogUtils.showProgressDialog(this);
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", String.valueOf(uid));
		params.put("classId", String.valueOf(classId));
		WDMicroServiceRequest jsonObjectRequest = new WDMicroServiceRequest(url, 1,
				params, "user_url", "/org/getClassInfo", new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("  " + response);
						// The progress dialog opened above is closed in both the success and error
						// callbacks.
						CustomProgressDialogUtils.dismissProgressDialog();
						int result = response.optInt("result");
						if (result == 0) {
							JSONObject body = response.optJSONObject("body");
							if (body != null) {
								// Changes only the in-memory entry at the saved position.
								classDataList.get(position).setClassHead(body.optString("classHead"));
								int firstVisibleItem = myClassList.getFirstVisiblePosition(); 
								// The child index is offset by one row: position 3 with first
								// visible item 2 gives child 2; if the row is off-screen the child
								// is null and only the data changes.
								View view = myClassList.getChildAt(position + 1  - firstVisibleItem);  
								if (view != null) {
									// Passes the existing row as convertView so the adapter
									// rebinds it in place without a full notifyDataSetChanged.
									adapter.getView(MyClassActivity.this.position, view,
											myClassList);
								}
							}
							
							
						} else {

							ToastUtils.showToast(MyClassActivity.this,"班级信息查询失败!");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						CustomProgressDialogUtils.dismissProgressDialog();	
						ToastUtils.showToast(MyClassActivity.this, "班级信息查询失败!");
					}
				});
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
	}
}
