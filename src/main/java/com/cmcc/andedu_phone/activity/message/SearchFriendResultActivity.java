/*
 * Lists one search result passed in as the "friendDetail" extra, using SearchFriendsAdapter.
 * Tapping the row opens FriendsDetailActivity with that friend's user id.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.message.SearchFriendsAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.message.FriendDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendResultActivity extends BaseActivity{
	public static final String TAG = SearchFriendResultActivity.class.getSimpleName();

	private ListView searchList;
	private SearchFriendsAdapter searchFriendDetailAdapter;

	private FriendDetailBean frienddetailBean;
	private List<FriendDetailBean> searchFriendList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_friend_result);
		// The result arrives as a serialized FriendDetailBean; the adapter takes a list, so it is
		// wrapped as a one-item list.
		frienddetailBean = (FriendDetailBean) getIntent().getSerializableExtra("friendDetail");
		searchFriendList = new ArrayList<>();
		searchFriendList.add(frienddetailBean);
		// initView must run first, because initData sets the adapter on searchList.
		initView();
		initData();
	}

	private void initData() {
		searchFriendDetailAdapter = new SearchFriendsAdapter(SearchFriendResultActivity.this);
		searchFriendDetailAdapter.setFriendDetailBean(searchFriendList);
		searchList.setAdapter(searchFriendDetailAdapter);

		searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SearchFriendResultActivity.this, FriendsDetailActivity.class);
				// The list holds a single entry, so the tap ignores position and always uses the
				// passed-in result's id, sent as a string.
				intent.putExtra("userId", "" + frienddetailBean.getBody().getUserId());
				startActivity(intent);
			}
		});
	}

	private void initView() {
		searchList = (ListView) findViewById(R.id.search_friend_detail);
		setTitle("添加好友");
	}

}
