/*
 * Shows the signed-in user's chat groups in a pull-to-refresh list. On open and on each refresh it
 * posts the user id to the group service, replaces the shared list with the reply, hands that list
 * to the adapter and caches each group in the local database. Tapping a row opens ChatActivity for
 * that group. The adapter's detail callback opens GroupDetailActivity for a result. That result
 * either reloads every group or fetches one group's info and redraws only that row's avatar.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.message.MyGroupListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.bean.message.GroupDetailBean;
import com.cmcc.andedu_phone.bean.message.UserGroupBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives enterGroupDetailListerer from MyGroupListAdapter when a row's detail entry is chosen.
 */
public class MyGroupActivity extends BaseActivity implements
		MyGroupListAdapter.EnterGroupDetailListener {

	private UserInfo userInfo;
	/**
	 * The account id as a string, because every request map here takes string values.
	 */
	private String userId;
	private XListView myGroupList;
	private LinearLayout empty_view;
	private MyGroupListAdapter adapter;
	/**
	 * Backing list for the adapter; getGroupDetail replaces it with the server list and passes the
	 * new list to the adapter, so both must be kept in step.
	 */
	private List<GroupDetail> groupListBean;


	/**
	 * Row index whose detail screen was opened last; the 1006 result later updates this row, so it
	 * is saved and restored across recreation.
	 */
	private int position;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_message_mygroup);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.my_group);
		myGroupList = (XListView) findViewById(R.id.mygroup_list);
		empty_view = (LinearLayout) findViewById(R.id.empty_view);
		// Pull-up paging is off because one request returns every group; only pull-down refresh is
		// used.
		myGroupList.setPullLoadEnable(false);
		userInfo = BaseApplication.getInstance().getCurrentAccount();
		if (userInfo != null) {
			userId = String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId());
		} else {
			finish();
		}
		// Needs userId set above, since addlist issues the first group request with it.
		addlist();
		myGroupList.setOnItemClickListener(new OnSingleItemClickListener() {

			@Override
			public void doOnItemClick(AdapterView<?> parent, View view,
									  int position, long id) {
				// Skips the tap while the user database, the list or the account is not ready.
				if (BaseApplication.getInstance().getUserInfoDB() == null || groupListBean == null || userInfo == null) {
					return;
				}
				Intent intent = new Intent(MyGroupActivity.this,
						ChatActivity.class);
				//群聊联系人对象应该为   groupId
				intent.putExtra("chat_key", ((GroupDetail)parent.getAdapter().getItem(position)).getGroupId() + "," + 1);
				// No member ids are passed here; only the group id identifies the chat.
				intent.putExtra("receivers", new String[]{});
				intent.putExtra("groupId", String.valueOf(((GroupDetail)parent.getAdapter().getItem(position)).getGroupId()));
				intent.putExtra("groupType",1);
				intent.putExtra("receiverName", ((GroupDetail)parent.getAdapter().getItem(position)).getGroupName());
				startActivity(intent);
			}

		});
		myGroupList.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				// A pull-down refresh re-runs the full group query, which also ends the refresh
				// animation when it returns.
				getGroupDetail(userId);
			}

			@Override
			public void onLoadMore() {
			}
		});
	}

	/**
	 * Creates an empty list and adapter so the view has an adapter before the first reply arrives,
	 * then starts that first request.
	 */
	private void addlist() {
		groupListBean = new ArrayList<>();
		adapter = new MyGroupListAdapter(MyGroupActivity.this, groupListBean);
		myGroupList.setAdapter(adapter);
		getGroupDetail(userId);
	}

	private void getGroupFromDB() {
		if (BaseApplication.getInstance().getDB() == null) {
			return;
		}
		List<GroupDetail> groupList = BaseApplication.getInstance().getDB().getChatGroup();
		if (groupList != null && groupList.size() > 0) {
			groupListBean.addAll(groupList);
			adapter.notifyDataSetChanged();
		} else {
			getGroupDetail(userId);
		}
	}

	private List<Friends> removeMyself(List<Friends> alllist) {
		List<Friends> tmpList = new ArrayList<>();
		if (userInfo != null) {
			for (int i = 0; i < alllist.size(); i++) {
				if (alllist.get(i).getUserId() != userInfo.getUserId()) {
					tmpList.add(alllist.get(i));
				}
			}
		}
		return tmpList;
	}

	private void getGroupMember(final String groupId, final String groupName) {
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> hashMap = new HashMap<>();
		if (userInfo != null) {
			hashMap.put("userId", String.valueOf(userInfo.getUserId()));
			hashMap.put("groupId", groupId);
			hashMap.put("pageCurrent", "1");
			hashMap.put("pageSize", "10000");
			hashMap.put("isFromapp", "1");
			WDMicroServiceRequest request = new WDMicroServiceRequest(
					url,
					Request.Method.POST,
					hashMap,
					"user_url",
					"/group/getGroupMembers",
					new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject response) {
							LogUtils.d("群组成员=" + response);
							if (response.optInt("result") == 0) {
								JSONObject json = response
										.optJSONObject("body");
								FriendsInfo info = FriendsInfo
										.parseFromJson2(json);
								if (info.getFriendList()!= null) {
									List<Friends> userlist = info.getFriendList();
									if (userlist.size() > 0) {
										String receivers[] = new String[userlist.size()];
										for (int i = 0; i < userlist.size(); i++) {
											BaseApplication.getInstance().getDB().insertChatGroupMember(userlist.get(i), userInfo.getAccount());
											receivers[i] = String.valueOf(userlist.get(i).getUserId());
										}
										Intent intent = new Intent(MyGroupActivity.this, ChatActivity.class);
										intent.putExtra("chat_key", groupId + "," + 1);
										intent.putExtra("receivers", receivers);
										intent.putExtra("groupId", groupId);
										intent.putExtra("groupType", 1);
										intent.putExtra("receiverName", groupName);
										startActivity(intent);
									} else {
										ToastUtils.showToast(MyGroupActivity.this, "群组内无成员！");
									}
									for (int i = 0; i < userlist.size(); i++) {
									}
								}
							} else {
								ToastUtils.showToast(MyGroupActivity.this, "群组成员查询失败!");
							}
						}

					}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					ToastUtils.showToast(MyGroupActivity.this, "群组成员查询失败!");
				}
			});
			BaseApplication.getInstance().addToRequestQueue(request, TAG);
		}

	}

	/**
	 * Posts userId to "/group/getGroup" and parses the whole reply with Gson into UserGroupBean. A
	 * progress dialog is shown first and is closed on every reply or error path.
	 */
	public void getGroupDetail(String userId) {
		CustomProgressDialogUtils.showProgressDialog(MyGroupActivity.this);
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userId);
		WDMicroServiceRequest request = new WDMicroServiceRequest(
				url, Request.Method.POST, map, "user_url",
				"/group/getGroup", new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				LogUtils.d("response=" + response);
				CustomProgressDialogUtils.dismissProgressDialog();
				// A result of 0 means success; any other value shows the empty view.
				if (response.optInt("result") == 0) {
					myGroupList.stopRefresh();
					String jsonStr = response.toString();
					Gson gson = new Gson();
					UserGroupBean info = gson.fromJson(jsonStr,
                            UserGroupBean.class);

					// An empty or missing data list counts as no groups, so only the empty view
					// changes.
					if (info.getBody().getDatalist() != null && info.getBody().getDatalist().size() > 0) {
						// Replaces rather than merges, so a refresh drops groups that are no
						// longer returned.
						groupListBean = info.getBody().getDatalist();
						empty_view.setVisibility(View.GONE);
						adapter.setGrouplistBeanList(groupListBean);
						adapter.notifyDataSetChanged();
						// Each returned group is written to the local database when one is open,
						// so the group records in the database follow the latest server list.
						if (BaseApplication.getInstance().getDB() != null) {
							for (GroupDetail group : groupListBean) {
								BaseApplication.getInstance().getDB().insertChatGroup(group);
							}
						}
					} else {
						empty_view.setVisibility(View.VISIBLE);
					}
				} else {
					empty_view.setVisibility(View.VISIBLE);
					myGroupList.stopRefresh();
					CustomProgressDialogUtils.dismissProgressDialog();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				myGroupList.stopRefresh();
				CustomProgressDialogUtils.dismissProgressDialog();
				ToastUtils.showToast(MyGroupActivity.this, "群组信息查询失败!");
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the opened row across recreation so a later 1006 result still targets the right
		// row.
		outState.putInt("position", position);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			position = savedInstanceState.getInt("position");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1004 is the request code used when opening GroupDetailActivity.
		if (requestCode == 1004) {
			// 1005 reloads the whole list; 1006 with data refreshes only the group named in the
			// result.
			if (resultCode == 1005) {
				//重新加载群组信息
				getGroupDetail(userId);
			} else if (resultCode == 1006) {
				if (data != null) {
					//更新该群组的头像
					getGroupDetaiByGroupIdl(data.getStringExtra("groupId"), userId);
				}
			}
		}

	}

	/**
	 * Fetches "/group/getGroupInfo" for one group and copies its head image into the row at
	 * position, not into a row looked up by groupId. This relies on position still pointing at the
	 * group whose detail screen returned.
	 */
	public void getGroupDetaiByGroupIdl(String groupId, String uId) {
		CustomProgressDialogUtils.showProgressDialog(MyGroupActivity.this);
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", uId);
		map.put("groupId", groupId);
		WDMicroServiceRequest request = new WDMicroServiceRequest(
				url, Request.Method.POST, map, "user_url",
				"/group/getGroupInfo", new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				LogUtils.d("  " + response);
				CustomProgressDialogUtils.dismissProgressDialog();
				if (response.optInt("result") == 0) {

					GroupDetailBean getGroupBean = new Gson().fromJson(response.toString(), GroupDetailBean.class);
					if (getGroupBean != null) {
						if (getGroupBean.getBody() != null) {
							String groupHeadPic = getGroupBean.getBody().getGroupHead();
							// The model is updated in place, so later scrolling also shows the new
							// head image.
							GroupDetail bean = groupListBean.get(position);
							bean.setGroupHead(groupHeadPic);

							/**
							 * 直接更新指定位置view
							 */
							int visiblePosition = myGroupList.getFirstVisiblePosition();
							// getChildAt counts visible children, so the data index is shifted by
							// one and by the first visible index; e.g. position 5 with first
							// visible 3 gives child 3. A null child means the row is off screen
							// and is drawn from the model when it scrolls in.
							View view = myGroupList.getChildAt(position + 1 - visiblePosition);
							if (view != null) {
								// Re-binds the existing row view in place.
								adapter.getView(position, view, myGroupList);
							}
						}
					}

				} else {
					ToastUtils.showToast(MyGroupActivity.this, "群组信息查询失败!");
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				CustomProgressDialogUtils.dismissProgressDialog();
				ToastUtils.showToast(MyGroupActivity.this, "群组信息查询失败!");
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	@Override
	public void enterGroupDetailListerer(int position) {
		// Stored before launching so the result handler knows which row to update.
		this.position = position;
		Intent intent = new Intent(this, GroupDetailActivity.class);
		intent.putExtra("groupId", groupListBean.get(position).getGroupId() + "");
		intent.putExtra(GroupDetailActivity.TYPE, 1);
		startActivityForResult(intent, 1004);
	}
}
