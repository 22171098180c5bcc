/*
 * Shows a list of people for a group, sorted and indexed by first letter, and the integer "type"
 * extra picks what the screen does with it: invite chosen friends (1), remove members (2), browse
 * only (3, 5), or open a chat with one friend and pass it fileUrl (4). Rows come from the
 * "friendsList" extra or from the friend-list service. ListAdapter's setListfriends swaps the
 * shown rows and rebuilds the shared alphaIndexer and sections that the side letter bar reads. A
 * successful invite or removal also sends an IM message and sets a flag, so that leaving the
 * screen returns RESULT_CODE.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnolio.imsdk.IMClientApi;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.FriendDetailBean;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Cn2Spell;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CustomAutoComplTextView;
import com.cmcc.andedu_phone.widget.MyLetterListView;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * One activity serves every mode; type is read once in onCreate and then checked again in getView,
 * the search button and item clicks.
 */
public class AddGroupPeopleActivity extends BaseActivity {
    private LinearLayout ll_right_image;
    private ImageView common_title_left, common_title_right;
    private Button search_friend_bt;
    private CustomAutoComplTextView search_friend_number;
    /**
     * Holds the Friends ticked through row checkboxes. It outlives any replacement of the
     * adapter's list, so getView can tick these people again after a search, and the invite
     * request reads its user ids.
     */
    private List<Friends> checkedList = new ArrayList<>();// 用于存放选中的条目
    private LinearLayout empty_view;
    private TextView empty_tv;
    private ListAdapter adapter;
    private ListView personList;
    private LayoutInflater layoutInflater;
    private HashMap<String, Integer> alphaIndexer;//存放存在的汉语拼音首字母和与之对应的列表位置
    private String[] sections;//存放存在的汉语拼音首字母
    private TextView overlay;//对话框首字母textview
    /**
     * Posted on handler with a delay to hide overlay; the same instance is also removed in
     * onDestroy.
     */
    private OverlayThread overlayThread; //显示首字母对话框
    private MyLetterListView letterListView; //A-Z listview
    private Handler handler;

    /**
     * Passed to setResult on exit only when ifInviteMember or ifdeleteMember is true, so the
     * caller can tell it has data to reload.
     */
    public static final int RESULT_CODE = 1022;
    /**
     * Defaults to 1 when the extra is missing. Any value outside 1 to 5 skips every mode branch,
     * leaving row controls as the layout inflates them.
     */
    private int type;//1 表明是添加群成员，2，表明群成员的删除列表
    private InputMethodManager imm;//隐藏软键盘
    private String groupId; //群组id
    private String groupName;
    private UserInfo userInfo;
    /**
     * Forwarded as the "filePath" extra when a row is tapped in type 4.
     */
    private String fileUrl;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_people);
        layoutInflater = getLayoutInflater();
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Null when the extra is absent; initData later replaces null with an empty list before
        // the adapter is built.
        friends = (List<Friends>) getIntent().getSerializableExtra("friendsList");
        fileUrl = getIntent().getStringExtra("fileUrl");
        // Sorting uses Friends' own compareTo. A failure is only printed, so the screen still
        // opens with the list in whatever order it then has.
        if (friends != null && friends.size() > 0) {
            try {
                Collections.sort(friends);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        type = getIntent().getIntExtra("type", 1);//1 添加群成员，2 删除群成员
        // Looked up before initView because setTitleRight, called in the type 1 branch, needs it.
        common_title_right = (ImageView) findViewById(R.id.common_title_right);
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        // Must run before the mode branches, which already touch search_friend_number,
        // letterListView and empty_tv.
        initView();
        if (type == 1) {
            setTitleRight(R.mipmap.setting_alterpassword_title_right, sureListener);
            setTitle(R.string.add_group_people);
            // The response replaces the adapter's rows with the friends stored in the local
            // database, and setListfriends rebuilds the letter index for them.
            getFriendsList();
            search_friend_number.setHint("请输入11位手机号码");
        } else if (type == 2) {
            setTitle(R.string.delete_group_people);
            // Row letter headers are also hidden for type 2 in getView, so this mode shows no
            // alphabetical grouping.
            letterListView.setVisibility(View.GONE);
        } else if (type == 3) {
            setTitle("班级成员");
            empty_tv.setText("暂无班级成员!");
        } else if (type == 4) {
            setTitle("分享二维码");
            // Unlike getFriendsList, this shows the response list directly and writes each entry
            // to the local database afterwards.
            getFriendsList2();
        } else if (type == 5) {
            setTitle("群成员");
            empty_tv.setText("暂无群成员!");
        }

        //初始化数据
        initData();
        //初始化字母对话框
        initOverlay();
        //设置监听事件
        setClickListener();
    }

    /**
     * The full list behind every filter. Search results replace only the adapter's list, and
     * clearing the search text restores this one. deleteGroup and sendOutGroupMsg also read it.
     */
    private List<Friends> friends = new ArrayList<>();

    /**
     * In type 1 the autocomplete gets an empty list, because that mode searches by phone number
     * rather than by nickname.
     */
    private void initData() {
        List<String> list = new ArrayList<>();
        if (type == 1 || friends == null) {
            search_friend_number.setDatas(list);
        } else {
            // Nicknames are added as they are, so two friends with the same nickname give two
            // identical suggestions.
            for (Friends f : friends) {
                list.add(f.getNickName());
                LogUtils.d(list.size() + "...." + f.getNickName());
            }
            search_friend_number.setDatas(list);
        }
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // Shown by the ListView whenever the adapter's count is 0, for example after a search with
        // no match.
        personList.setEmptyView(empty_view);
        handler = new Handler();
        overlayThread = new OverlayThread();
        if (friends == null) {
            friends = new ArrayList<>();
        }
        // friends is non-null here, which buildIndex needs because it calls size() on the list.
        setAdapter(friends);
    }

    private void setClickListener() {
        // Choosing a suggestion filters rows to exact nickname matches of the trimmed text.
        // Example: friends Li, Wang, Li with text "Li" leaves both Li rows.
        search_friend_number.setOnPopupItemClickListener(new CustomAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence itemString) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//隐藏软键盘
                String message = search_friend_number.getText().toString().trim();
                if (!TextUtils.isEmpty(message)) {
                    // With no match, temp stays empty, so the toast is followed by an empty list
                    // and the empty view.
                    if (friends != null && friends.size() > 0) {
                        List<Friends> temp = new ArrayList<>();
                        boolean isHasFriend = false;
                        for (Friends f : friends) {
                            if (message.equals(f.getNickName())) {
                                isHasFriend = true;
                                temp.add(f);
                            }
                        }
                        if (!isHasFriend) {
                            ToastUtils.showToast(AddGroupPeopleActivity.this, "没查到您要搜索的内容哦!!");
                        }
                        adapter.setListfriends(temp);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(AddGroupPeopleActivity.this, "没查到您要搜索的内容哦!!");
                    }
                }
            }
        });
        // Type 1 looks up one user by phone number. The other modes filter the loaded friends by
        // the strings the autocomplete collected.
        search_friend_bt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//隐藏软键盘
                String enterText = search_friend_number.getText().toString().trim();
                if (type == 1) {
                    // The number must pass OtherUtils.isMobileNo; otherwise no request is made.
                    if (!TextUtils.isEmpty(enterText) && OtherUtils.isMobileNo(enterText)) {
                        searchFriendByPhone(enterText);
                    } else {
                        ToastUtils.showToast(AddGroupPeopleActivity.this, "请输入正确的手机号码");
                    }
                } else {
                    if (!TextUtils.isEmpty(enterText)) {
                        // Duplicates are dropped and the first-seen order is kept. Example: ["Li",
                        // "Wang", "Li"] becomes ["Li", "Wang"].
                        List<String> list = search_friend_number.getSearchStrings();
                        List<String> list2 = new ArrayList<>();
                        for (String s : list) {
                            if (!list2.contains(s)) {
                                list2.add(s);
                            }
                        }
                        if (friends != null && friends.size() > 0 && list2.size() > 0) {
                            List<Friends> temp = new ArrayList<>();
                            // The outer loop follows the search-string order, so results group by
                            // string, not alphabetically. Because list2 has no duplicates and each
                            // friend has one nickname, no friend is added twice.
                            for (int i = 0; i < list2.size(); i++) {
                                for (int j = 0; j < friends.size(); j++) {
                                    if (friends.get(j).getNickName().equals(list2.get(i))) {
                                        temp.add(friends.get(j));
                                    }
                                }
                            }
                            adapter.setListfriends(temp);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(AddGroupPeopleActivity.this, "没查到您要搜索的内容哦!!");
                        }
                    } else {
                        // Empty text restores the full list held in friends.
                        adapter.setListfriends(friends);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Only type 4 reacts to row taps. The tap opens a chat with that friend, hands over
        // fileUrl, and closes this screen.
        if (type == 4) {//发送二维码给好友
            personList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taken from the adapter, so position indexes the list currently shown, which
                    // may be a search result.
                    Friends mFriends = (Friends) parent.getAdapter().getItem(position);
                    Intent intent = ChatActivity.get(AddGroupPeopleActivity.this, 0, "" + mFriends.getUserId(), mFriends.getNickName(), "", "");
                    intent.putExtra("filePath", fileUrl);
                    startActivity(intent);
                    finish();
                }
            });
        }
        // Does the same as onBackPressed, so both exits report a change to the caller in the same
        // way.
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    if (ifdeleteMember || ifInviteMember) {
                        setResult(RESULT_CODE);//通知群成员界面刷新数据
                    }
                    finish();
                }
            });
        }
    }

    //邀请选中的好友入群
    View.OnClickListener sureListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Inviting needs at least one ticked person; with none, no dialog is shown.
            if (checkedList.size() == 0) {
                ToastUtils.showToast(AddGroupPeopleActivity.this, "请选择邀请的人员");
                return;
            }
            // Joins the nicknames for the confirmation text with a trailing comma. Example: Li and
            // Wang give "Li,Wang,".
            String temp = "";
            Iterator<Friends> iterator = checkedList.iterator();
            while (iterator.hasNext()) {
                Friends f = iterator.next();
                temp += f.getNickName() + ",";
            }

            final CSDDialogwithBtn csdDialog = new CSDDialogwithBtn(AddGroupPeopleActivity.this,
                    "邀请入群", "确定邀请" + temp + "加入群?", "取消",
                    "确定", true, true, false, true);
            csdDialog.setOkListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    // The request is queued before the dialog closes; its outcome arrives later
                    // through inviteMemberJoinGroup's listeners.
                    inviteMemberJoinGroup();
                    csdDialog.dismiss();
                }
            });
            csdDialog.setCancelListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    csdDialog.dismiss();
                }
            });
            csdDialog.show();
        }
    };

    /**
     * A new adapter is created on each call, which rebuilds the letter index for the given list.
     */
    private void setAdapter(List<Friends> list) {
        adapter = new ListAdapter(this, list);
        personList.setAdapter(adapter);
    }

    /**
     * Attaches the click listener to the whole ll_right_image container rather than only the icon.
     * Only type 1 calls this, so the other modes show no right-hand action.
     */
    public void setTitleRight(int res, View.OnClickListener listener) {
        common_title_right.setImageResource(res);
        ll_right_image = (LinearLayout) findViewById(R.id.ll_right_image);
        ll_right_image.setOnClickListener(listener);
        common_title_right.setVisibility(View.VISIBLE);
    }

    private void initView() {
        search_friend_bt = (Button) findViewById(R.id.search_friend_bt);
        search_friend_number = (CustomAutoComplTextView) findViewById(R.id.search_friend_number);
        empty_view = (LinearLayout) findViewById(R.id.empty_view);
        empty_tv = (TextView) findViewById(R.id.emptr_view_tv);
        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        personList = (ListView) findViewById(R.id.add_people_view);
        letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView02);
        // Used by both search handlers to hide the keyboard before filtering.
        imm = (InputMethodManager) search_friend_number.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * Requests page 1 with page size 10000 for the current account. On result 0 it stores every
     * returned friend with isFriends set to 1 in the local database, then reloads friends from
     * that database, sorts it and hands it to the adapter.
     */
    public void getFriendsList() {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> map = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            map.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            map.put("pageCurrent", "1");
            map.put("pageSize", "10000");
            map.put("isFromapp", "1");
            WDMicroServiceRequest request = new WDMicroServiceRequest(url, 1, map, "user_url", "/friend/getAllFriendsListByUserId", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    LogUtils.d("好友=" + response);
                    String desc = response.optString("desc");
                    // result 0 is the only value handled as success; anything else only logs.
                    if (response.optInt("result") == 0) {
                        FriendsInfo info = FriendsInfo.parseFromJson(response.optJSONObject("body"));
                        if (info != null && info.getFriendList() != null) {
                            List<Friends> mList = info.getFriendList();
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setIsFriends(1);
                                BaseApplication.getInstance().getUserInfoDB().updateFriendsInfo(mList.get(i), BaseApplication.getInstance().getCurrentAccount().getAccount());
                            }
                        }
                        // friends becomes whatever getMyFriends returns for the account, not the
                        // response list itself. This reload runs even when the body could not be
                        // parsed.
                        friends = BaseApplication.getInstance().getUserInfoDB().getMyFriends(BaseApplication.getInstance().getCurrentAccount().getAccount());
                        if (friends != null && friends.size() > 0) {
                            Collections.sort(friends);
                        }
                        // setListfriends rebuilds the letter index before the list view is told to
                        // redraw.
                        adapter.setListfriends(friends);
                        adapter.notifyDataSetChanged();
                    } else {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("好友信息查询失败!");
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    LogUtils.d("好友信息查询失败!");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * Shows one row per Friends entry. The row's controls depend on the activity's type, and ticks
     * are kept both on each Friends object and in checkedList.
     */
    private class ListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public List<Friends> getListfriends() {
            return Listfriends;
        }

        /**
         * Callers must follow this with notifyDataSetChanged; the index is rebuilt here, but the
         * view is not refreshed.
         */
        public void setListfriends(List<Friends> listfriends) {
            Listfriends = listfriends;
            buildIndex();
        }

        private List<Friends> Listfriends;


        public ListAdapter(Context context, List<Friends> list) {

            inflater = LayoutInflater.from(context);
            Listfriends = list;
            buildIndex();
        }

        private void buildIndex() {
            alphaIndexer = new HashMap<String, Integer>();
            // Letter index for the fast-scroll bar, built from the current list here and on every
            // setListfriends, so its positions match the rows shown. alphaIndexer maps each letter
            // to the first position of its run, and sections holds that letter only at such
            // positions, null elsewhere. Example: rows starting A, A, B, C, C give alphaIndexer
            // {A:0, B:2, C:3} and sections [A, null, B, C, null]. The list must be sorted so that
            // each letter forms one run; a letter appearing again later would overwrite its
            // earlier position.
            sections = new String[Listfriends.size()];
            // getAlpha returns "#" for a nickname whose pinyin is empty or does not start with a
            // Latin letter, so all such rows share one "#" section.
            for (int i = 0; i < Listfriends.size(); i++) {
                //当前汉语拼音首字母
                String currentStr = getAlpha(Cn2Spell.getPinYin(Listfriends.get(i).getNickName()));
                //上一个汉语拼音首字母，如果不存在为“ ”
                String previewStr = (i - 1) >= 0 ? getAlpha(Cn2Spell.getPinYin(Listfriends.get((i - 1)).getNickName())) : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(Cn2Spell.getPinYin(Listfriends.get(i).getNickName()));
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }
        }


        public int getCount() {
            // Null is reported as an empty list, but the constructor and setListfriends call
            // buildIndex, which needs a non-null list.
            return Listfriends == null ? 0 : Listfriends.size();
        }


        public Object getItem(int position) {
            return Listfriends.get(position);
        }


        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when the list is replaced.
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            ViewHolder holder = null;
            final Friends friend = Listfriends.get(position);
            // This only ever sets the flag to true. It restores ticks for objects still in
            // checkedList; unticking happens only in the checkbox listener below.
            if (checkedList.contains(friend)) {
                friend.setIsChoose(true);
            }
            // A new row is inflated only when no recycled view is offered. Otherwise the
            // ViewHolder in its tag is reused and every field below is reset.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.message_friends_item, null);
                holder = new ViewHolder();
                holder.alpha = (TextView) convertView.findViewById(R.id.alpha);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.choose_people);
                holder.delete_members = (ImageView) convertView.findViewById(R.id.delete_members);
                holder.image_view = (ImageView) convertView.findViewById(R.id.image_view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Type 1 shows a checkbox. Type 2 shows a remove button on every row except those with
            // isAdmin 1. Types 3 to 5 show neither.
            if (type == 1) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.delete_members.setVisibility(View.GONE);
            } else if (type == 2) {
                holder.checkBox.setVisibility(View.GONE);
                if (friend.getIsAdmin() == 1) {
                    holder.delete_members.setVisibility(View.GONE);
                } else {
                    holder.delete_members.setVisibility(View.VISIBLE);
                }
            } else if (type == 3 || type == 4 || type == 5) {
                holder.checkBox.setVisibility(View.GONE);
                holder.delete_members.setVisibility(View.GONE);
            }
            // A group nickname is appended in parentheses. Example: nickname "Li" with group
            // nickname "Class 2" shows "Li(Class 2)".
            if (!TextUtils.isEmpty(friend.getGroupNickName())) {
                holder.name.setText(friend.getNickName() + "(" + friend.getGroupNickName() + ")");
            } else {
                holder.name.setText(friend.getNickName());
            }


            //当前汉语拼音首字母
            String currentStr = getAlpha(Cn2Spell.getPinYin(friend.getNickName()));
            //上一个汉语拼音首字母，如果不存在为“ ”
            String previewStr = (position - 1) >= 0 ? getAlpha(Cn2Spell.getPinYin(Listfriends.get(position - 1).getNickName())) : " ";
            // The header letter appears only on the first row of each run, using the same test as
            // buildIndex. Example: rows A, A, B show headers at positions 0 and 2. Type 2 hides it
            // in every case.
            if (!previewStr.equals(currentStr)) {
                if (type == 2) {
                    holder.alpha.setVisibility(View.GONE);
                } else {
                    holder.alpha.setVisibility(View.VISIBLE);

                }
                holder.alpha.setText(currentStr);
            } else {
                holder.alpha.setVisibility(View.GONE);
            }
            // setChecked does not fire the OnClickListener, so restoring the state here cannot
            // toggle the selection. A new listener is bound on each call so that a recycled row
            // acts on its current friend.
            holder.checkBox.setChecked(friend.isChoose());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The selection flag flips first, then checkedList is brought into line with
                    // it. The contains checks stop a person from being added twice or removed when
                    // absent.
                    friend.setIsChoose(!friend.isChoose());
                    if (friend.isChoose()) {
                        if (!checkedList.contains(friend)) {
                            checkedList.add(friend);
                        }
                    } else {
                        if (checkedList.contains(friend)) {
                            checkedList.remove(friend);
                        }
                    }

                }
            });
            // The row is looked up by position when the button is pressed, so it uses the list
            // shown at that moment.
            holder.delete_members.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(AddGroupPeopleActivity.this,
                            "删除群成员", "确定要将 " + Listfriends.get(position).getNickName() + " 移除群组吗?", "取消",
                            "确定", true, true, false, true);
                    csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View view) {
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View view) {
                            // The member is removed from the list only after the server confirms,
                            // inside deleteGroup's response handler.
                            deleteGroup(Listfriends.get(position));
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    csdDialogwithBtn.show();
                }
            });
            // The avatar loads through the shared ImageUtil loader with its avatar display
            // options.
            ImageUtil.sImageLoader.displayImage(friend.getHeadUrl(), holder.image_view, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
            // A tap on the avatar opens that person's detail screen, passing the user id as a
            // string.
            holder.image_view.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    Intent intent = new Intent(AddGroupPeopleActivity.this, FriendsDetailActivity.class);
                    intent.putExtra("userId", "" + friend.getUserId());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView alpha, name;
            ImageView image_view, delete_members;
            CheckBox checkBox;
        }
    }

    /**
     * Joins the ticked user ids with commas and no trailing comma. Example: ids 101 and 205 give
     * "101,205". checkedList is not cleared afterwards, so the same people stay ticked.
     */
    public void inviteMemberJoinGroup() {
        String ids = "";
        for (int i = 0; i < checkedList.size(); i++) {
            if (i == checkedList.size() - 1) {
                ids += checkedList.get(i).getUserId();
            } else {
                ids += checkedList.get(i).getUserId() + ",";
            }
        }
        CustomProgressDialogUtils.showProgressDialog(AddGroupPeopleActivity.this);
        final HashMap<String, String> map = new HashMap<>();
        map.put("tuserId", "" + ids);
        map.put("groupName", groupName);
        map.put("groupId", groupId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_FRIEND_GROUP_MESSAGE, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("inviteMemberJoinGroup=" + response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    // Setting this flag makes both back exits return RESULT_CODE. The IM notice
                    // goes to every person in checkedList.
                    ifInviteMember = true;
                    String desc = response.optString("desc");
                    ToastUtils.showToast(AddGroupPeopleActivity.this, desc);
                    //通过IM发送拉人入群的消息
                    sendRequestGroupMsg(groupId, groupName, checkedList);
                } else {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(AddGroupPeopleActivity.this, desc);
                }

            }
        }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Network or HTTP failures go to StatusUtils.handleError, and ifInviteMember stays
                // as it was.
                StatusUtils.handleError(error, AddGroupPeopleActivity.this);
            }

        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void sendRequestGroupMsg(String id, String name, List<Friends> list) {
//        根据拉人成功后返回的入群邀请发送消息给被邀请的人，显示不同
        ArrayList<String> members = new ArrayList<>();
        // Collects every listed user id as a string. An empty list sends nothing.
        for (Friends friend : list) {
            members.add(String.valueOf(friend.getUserId()));
        }
        if (members.size() > 0) {
            LogUtils.e("发给多人：" + members.size());
            // A single text message with a fixed JSON body goes to all the collected ids at once;
            // sendMsgCallback receives the outcome.
            IMClientApi.getInstance().sendTextMessage(getMsgId(), "{\"type\":603}", "", 0, members, 1, 2, "", "", sendMsgCallback);
        }
    }

    /**
     * 根据手机号查询用户信息
     *
     * @param phoneText
     */
    public void searchFriendByPhone(final String phoneText) {
        // Looks up one user by phone number and, on success, shows that user alone as a single
        // unticked row. The no-result, failure and network-error paths all show the same toast and
        // an empty list.
        CustomProgressDialogUtils.showProgressDialog(AddGroupPeopleActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> map = new HashMap<>();
        try {
            // The number is URL-encoded as UTF-8 and then passed through Des3.encode. If either
            // step throws, "phone" is left out of the map and the request is still sent.
            map.put("phone", Des3.encode(URLEncoder.encode(phoneText, "UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url", "/user/getUserByPhone", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    Gson gson = new Gson();
                    // The whole response, not only "body", is mapped onto FriendDetailBean; the
                    // row is built from its getBody() fields.
                    FriendDetailBean friendDetailBean = gson.fromJson(response.toString(), FriendDetailBean.class);
                    if (friendDetailBean != null&&friendDetailBean.getBody()!=null) {
                        // This local list hides the friends field, so the field keeps its earlier
                        // contents while the adapter shows only the found user.
                        List<Friends> friends=new ArrayList<>();
                        Friends friend=new Friends();
                        friend.setNickName(friendDetailBean.getBody().getNickName());
                        friend.setUserId(friendDetailBean.getBody().getUserId());
                        friend.setTrueName(friendDetailBean.getBody().getTrueName());
                        friend.setHeadUrl(friendDetailBean.getBody().getHeadUrl());
                        friend.setIsChoose(false);
                        friends.add(friend);
                        adapter.setListfriends(friends);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(AddGroupPeopleActivity.this, "没查到您要搜索的内容哦!!");
                        adapter.setListfriends(new ArrayList<Friends>());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(AddGroupPeopleActivity.this, "没查到您要搜索的内容哦!!");
                    adapter.setListfriends(new ArrayList<Friends>());
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(AddGroupPeopleActivity.this, "没查到您要搜索的内容哦!!");
                adapter.setListfriends(new ArrayList<Friends>());
                adapter.notifyDataSetChanged();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Serves type 4. It uses userInfo captured in onCreate and page size 10000, and shows the
     * sorted response list before writing each entry to the local database. Only the progress
     * dialog reacts to an error.
     */
    public void getFriendsList2() {
        CustomProgressDialogUtils.showProgressDialog(AddGroupPeopleActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> map = new HashMap<String, String>();
        if (userInfo != null) {
            map.put("userId", "" + userInfo.getUserId());
            map.put("pageCurrent", "1");
            map.put("pageSize", "10000");
            map.put("isFromapp", "1");
            WDMicroServiceRequest request = new WDMicroServiceRequest(url, 1, map, "user_url", "/friend/getAllFriendsListByUserId", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("response=" + response);
                    CustomProgressDialogUtils.dismissProgressDialog();
                    if (response.optInt("result") == 0) {
                        FriendsInfo info = FriendsInfo.parseFromJson(response.optJSONObject("body"));
                        if (info != null && info.getFriendList() != null) {
                            friends = info.getFriendList();
                            if (friends != null) {
                                Collections.sort(friends);
                                // The adapter check guards the case where the response arrives
                                // before initData has created it.
                                if (adapter != null) {
                                    adapter.setListfriends(friends);
                                    adapter.notifyDataSetChanged();
                                }
                                for (int i = 0; i < friends.size(); i++) {
                                    friends.get(i).setIsFriends(1);
                                    BaseApplication.getInstance().getUserInfoDB().updateFriendsInfo(friends.get(i), BaseApplication.getInstance().getCurrentAccount().getAccount());
                                }
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * Asks the service to remove one member, with outType "0". Only after result 0 does it start
     * the extra quitGroup request, update the local group-member table, send the IM notice and
     * drop the row from friends.
     */
    public void deleteGroup(final Friends deleteFriend) {
        CustomProgressDialogUtils.showProgressDialog(AddGroupPeopleActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        map.put("groupId", groupId);
        map.put("membersId", "" + deleteFriend.getUserId());
        map.put("outType", "0");
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, 1, map, "user_url", "/group/delGroupUser", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                if (response.optInt("result") == 0) {
                    // Sent with type "2" as a separate request; its result is only logged and does
                    // not affect the steps below.
                    quitGroup("2", "" + deleteFriend.getUserId());
                    ifdeleteMember = true;
                    ToastUtils.showToast(AddGroupPeopleActivity.this, "成功移除成员!");
                    //数据库删除
                    BaseApplication.getInstance().getDB().deleteOneGroupMember(groupId, String.valueOf(deleteFriend.getUserId()), BaseApplication.getInstance().getCurrentAccount().getAccount());
                    //通过IM发送移除群成员的消息
                    sendOutGroupMsg(groupId, groupName, deleteFriend.getNickName(), deleteFriend.getUserId());
                    // Removal comes after sendOutGroupMsg, so the removed member is still in
                    // friends and is among the recipients. contains and remove rely on Friends
                    // equality.
                    if (friends.contains(deleteFriend)) {
                        friends.remove(deleteFriend);
                        adapter.setListfriends(friends);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(AddGroupPeopleActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, AddGroupPeopleActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    //通过IM发送移除群成员的消息
    private void sendOutGroupMsg(String groupId, String groupName, String nickName, long userId) {
        // Recipients are every user id in friends, the full list rather than any filtered view.
        ArrayList<String> members = new ArrayList<>();
        for (Friends friend : friends) {
            members.add(String.valueOf(friend.getUserId()));
        }
        if (members.size() > 0) {
            // The nickname is escaped with JSONObject.quote, so quotes in it stay valid JSON.
            // Example: nickname Li, user 42, group g1 give
            // {"type":609,"nickName":"Li","userId":42,"groupId":"g1"}.
            IMClientApi.getInstance().sendTextMessage(getMsgId(), "{\"type\":609,\"nickName\":" + JSONObject.quote(nickName) + ",\"userId\":" + userId + ",\"groupId\":\"" + groupId + "\"}", groupId, 1, members, 1, 2, "", "", sendMsgCallback);
        }
    }

    /**
     * The type parameter hides the activity field of the same name, so the map gets the value
     * passed in, not the screen mode.
     */
    private void quitGroup(String type, String userId) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("groupAdminId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        map.put("type", type);
        map.put("groupName", groupName);
        map.put("groupId", groupId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_QUIT_GROUP, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("quitGroup=" + response.toString());
                // A non-zero result is read but nothing is done with it; only network errors reach
                // the user, through StatusUtils.handleError.
                if (response.optInt("result") != 0) {
                    response.optString("desc");
                }
            }
        }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AddGroupPeopleActivity.this);
            }

        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * The letter bubble is added as a separate window over the activity. It is not focusable and
     * not touchable, so touches still reach the list below. It starts invisible and must be
     * removed in onDestroy.
     */
    private void initOverlay() {
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending hide so OverlayThread cannot run after the screen is gone.
        if (handler != null) {
            handler.removeCallbacks(overlayThread);
        }
        // The overlay was added straight to the WindowManager, so it must be removed here before
        // the activity is destroyed.
        if (overlay != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(overlay);
        }
        super.onDestroy();
    }

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Letters with no rows are ignored. For a present letter the list jumps to the first
            // row of its run, and sections at that position holds the same letter, which the
            // bubble shows.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                personList.setSelection(position);
                overlay.setText(sections[position]);
                overlay.setVisibility(View.VISIBLE);
                // Cancelling first restarts the countdown, so the bubble hides 1.5 seconds after
                // the last letter touched rather than the first.
                handler.removeCallbacks(overlayThread);
                //延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    //设置overlay不可见
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            // GONE here and INVISIBLE at start both hide the bubble; it floats in its own window,
            // so no layout depends on the difference.
            overlay.setVisibility(View.GONE);
        }

    }

    /**
     * 获取汉语拼音首字母
     *
     * @param str
     * @return
     */
    private String getAlpha(String str) {
        // Returns the first non-blank character upper-cased when it is an ASCII letter, and "#"
        // otherwise. Examples: "zhang" gives "Z", " li" gives "L", "123" gives "#", and null or
        // blank gives "#".
        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        char c = str.trim().substring(0, 1).charAt(0);
        //正则表达式匹配
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // Only the single leading character is tested, so the pattern's "+" never has more than
        // one character to match.
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else {
            return "#";
        }
    }

    /**
     * Set only after a successful invite. Together with ifdeleteMember it decides whether leaving
     * the screen reports RESULT_CODE.
     */
    private boolean ifInviteMember = false;//是否邀请成功群成员
    private boolean ifdeleteMember = false;//是否删除过群成员

    /**
     * setResult must come before super.onBackPressed finishes the activity, or the caller would
     * not receive it.
     */
    public void onBackPressed() {
        if (ifdeleteMember || ifInviteMember) {
            setResult(RESULT_CODE);//通知群成员界面刷新数据
        }
        super.onBackPressed();
    }
}
