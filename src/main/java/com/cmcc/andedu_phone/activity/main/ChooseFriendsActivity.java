package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.databinding.ActivityChoosefriendsBinding;
import com.cmcc.andedu_phone.databinding.ChooseFriendItemBinding;

/**
 * 选择好友。"FRIENDLIST" 传入好友数组，返回时带回同一数组，选中的好友 isChoose 为 true。
 */
public class ChooseFriendsActivity extends BaseActivity {

    private Object[] friends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosefriends);
        ActivityChoosefriendsBinding binding = ActivityChoosefriendsBinding.bind(findViewById(R.id.all_window));
        setTitle("选择好友");
        if (common_title_left != null) {
            common_title_left.setOnClickListener(v -> onBackPressed());
        }
        friends = (Object[]) getIntent().getSerializableExtra("FRIENDLIST");
        if (friends == null) {
            friends = new Object[0];
        }
        binding.llEmpty.setVisibility(friends.length == 0 ? View.VISIBLE : View.GONE);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return friends.length;
            }

            @Override
            public Object getItem(int position) {
                return friends[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ChooseFriendItemBinding item = convertView == null
                        ? ChooseFriendItemBinding.inflate(getLayoutInflater(), parent, false)
                        : ChooseFriendItemBinding.bind(convertView);
                Friends friend = (Friends) friends[position];
                item.tvUserName.setText(friend.getNickName());
                item.userCheckBox.setChecked(friend.isChoose());
                Glide.with(ChooseFriendsActivity.this).load(friend.getHeadUrl()).into(item.userCircularImage);
                item.rlUser.setOnClickListener(v -> {
                    friend.setIsChoose(!friend.isChoose());
                    notifyDataSetChanged();
                });
                return item.getRoot();
            }
        };
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("FRIENDLIST", friends));
        finish();
    }
}
