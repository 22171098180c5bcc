/*
 * Shows a user's space: a header of entry points (say, album, journal, cloud drive) above a feed
 * of dynamics paged from the server. onCreate works out whose space it is, from the userId extra
 * or from the current account when the extra is 0, and sets isOwn. isOwn then drives the adapter,
 * the request type and which header entries show. Pages are fetched by lastId into
 * personalDynamicArrayList, the same list the adapter renders. The adapter calls back into
 * onShowCommentEdit and onDelete, which post a comment or delete a dynamic and then update that
 * list; tapping a row opens a journal, resource or course by its category.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.FriendSpaceAlbumActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceDetailsActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtmlActivity;
import com.cmcc.andedu_phone.adapter.PersonalDynamicListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.bean.mine.PersonalDynamic;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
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
 * Implements the adapter's comment and delete callbacks so each row can open the shared comment
 * bar at the bottom of the screen or start a confirmed delete.
 */
public class PersonalSpaceActivity extends BaseActivity implements View.OnClickListener, PersonalDynamicListAdapter.OnEditCommentListener, PersonalDynamicListAdapter.OnDeleteListener {

    /**
     * Request codes for the three sub-screens started for a result; onActivityResult refreshes the
     * feed when any of them returns RESULT_OK.
     */
    private static final int TO_SAY = 2002;
    private static final int TO_ALBUM = 2003;
    private static final int TO_JOURNAL = 2004;
    /**
     * Comment length limit, passed to the text listener on the comment box.
     */
    private static final int MAX_LENGTH = 140;
    private XListView listView;
    private TextView tv_dynamic;
    private View view;
    private LayoutInflater layoutInflater;
    private Intent intent;
    private ImageView common_title_left;
    private TextView common_title_middle;
    private LinearLayout ll_nodynamic;
    private TextView tv_say, tv_album, tv_skydrive, tv_journal;
    /**
     * Paging cursor sent as lastId. 0 requests the first page and makes the response handler clear
     * the list; after each successful response it holds the server's returned lastId for the next
     * load-more.
     */
    private long lastId = 0;
    /**
     * Holds only the page just parsed, so its size can be compared with PAGE_SIZE before it is
     * appended to the main list.
     */
    private ArrayList<PersonalDynamic> tempPersonalDynamicArrayList;
    /**
     * The adapter is built on this same instance, so every add, clear or remove here must be
     * followed by notifyDataSetChanged to reach the screen.
     */
    private ArrayList<PersonalDynamic> personalDynamicArrayList;
    private PersonalDynamicListAdapter personalDynamicListAdapter;
    private ProgressBar progressBar;
    private LinearLayout ll_empty;
    private RelativeLayout rl_title, fl_all;
    /**
     * Recomputed on every scroll as the first child's height minus 270; it is the scroll distance
     * over which the title bar fades in.
     */
    private int headerHeight = 0;
    private long userId = 0;
    private String userName = "";
    private boolean isFirst = true;
    /**
     * Set in onCreate before initMethod; read by the adapter, the header setup, the list request's
     * type and the album click.
     */
    private int isOwn; //1:个人空间 2:好友空间
    private RelativeLayout sendcomment_layout;
    private EditText editText_send;
    private TextView textView_send;
    private InputMethodManager imm;
    /**
     * Data index of the row whose comment bar is open, set by onShowCommentEdit and read by send
     * to pick the actionId.
     */
    private int mposition;
    /**
     * Cleared while a comment request is in flight so repeated taps on send post only once; both
     * response paths set it back.
     */
    private boolean isCanSendComment = true;
    private CSDDialogwithBtn dialog;//提示窗口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalspace);
        // Passes the root layout (fl_all) to AndroidWindow.assistActivity.
        AndroidWindow.assistActivity(findViewById(R.id.fl_all));
        layoutInflater = LayoutInflater.from(this);
        // Views are bound before the extras are read because initViews does not depend on isOwn,
        // while initMethod below does.
        initViews();
        intent = getIntent();
        userId = intent.getLongExtra("userId", 0);
        userName = intent.getStringExtra("userName");
        // A missing or zero userId extra means the viewer's own space, taken from the current
        // account; with no account the screen closes and returns before the adapter or any request
        // is set up.
        if (userId == 0l) {
            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
                userName = BaseApplication.getInstance().getCurrentAccount().getNickName();
                isOwn = 1;
            } else {
                finish();
                return;
            }
        } else {
            isOwn = 2;
        }
        // getStringExtra returns null when the extra is absent, so it is normalised before
        // length() is called.
        if (userName == null) {
            userName = "";
        }
        // Names longer than 8 characters are cut: a 10-character name shows its first 8
        // characters, then "...", then 的空间.
        if (userName.length() > 8) {
            setTitle(userName.substring(0, 8) + "..." + "的空间");
        } else {
            setTitle(userName + "的空间");
        }
        // Must run after isOwn is decided, since the adapter and the cloud-drive entry visibility
        // read it.
        initMethod();
        // Initial load passes true so a blocking progress dialog is shown; refresh and load-more
        // pass false and rely on the list's own indicator.
        getPersonalDynamicsListFromNetwork(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        listView = (XListView) findViewById(R.id.listView);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        fl_all = (RelativeLayout) findViewById(R.id.fl_all);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        ll_nodynamic = (LinearLayout) findViewById(R.id.ll_nodynamic);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        sendcomment_layout = (RelativeLayout) findViewById(R.id.sendcomment_layout);
        editText_send = (EditText) findViewById(R.id.editText_send);
        // The listener is given MAX_LENGTH so it limits the comment box to 140 characters.
        editText_send.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, editText_send, MAX_LENGTH));
        textView_send = (TextView) findViewById(R.id.textView_send);
        // Lets long comments scroll inside the box instead of growing it.
        editText_send.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView_send.setOnClickListener(this);
        common_title_left.setOnClickListener(this);
        personalDynamicArrayList = new ArrayList<PersonalDynamic>();
        tempPersonalDynamicArrayList = new ArrayList<PersonalDynamic>();
        // Kept for showing and hiding the keyboard around the comment bar in several handlers.
        imm = (InputMethodManager) editText_send.getContext().getSystemService(INPUT_METHOD_SERVICE);
    }

    private void initMethod() {
        // The adapter receives this activity twice, once as the comment callback and once as the
        // delete callback, plus isOwn.
        personalDynamicListAdapter = new PersonalDynamicListAdapter(this, personalDynamicArrayList, this, this,isOwn);
        view = layoutInflater.inflate(R.layout.personalspace_headview, null);
        tv_dynamic = (TextView) view.findViewById(R.id.tv_dynamic);
        tv_say = (TextView) view.findViewById(R.id.tv_say);
        tv_album = (TextView) view.findViewById(R.id.tv_album);
        tv_journal = (TextView) view.findViewById(R.id.tv_journal);
        tv_skydrive = (TextView) view.findViewById(R.id.tv_skydrive);
        //好友自己空间隐藏个人云盘
        if(isOwn == 2){
            tv_skydrive.setVisibility(View.GONE);
        }
        tv_say.setOnClickListener(this);
        tv_album.setOnClickListener(this);
        tv_journal.setOnClickListener(this);
        tv_skydrive.setOnClickListener(this);
        // The header must be added before setAdapter so it sits above the data rows.
        listView.addHeaderView(view);
        listView.setAdapter(personalDynamicListAdapter);
        // Load-more stays off until a response returns a full page.
        listView.setPullLoadEnable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The code treats the first two list positions as rows ahead of the data, one
                // being the header added above, so data index is position - 2 and smaller
                // positions do nothing.
                if (position >= 2) {
                    //日志
                    if (personalDynamicArrayList.get(position - 2).getAction().getActionAction().getActionOptCategory() == 100002) {
                        Intent intent = new Intent(PersonalSpaceActivity.this, PersonalJournalDetailsActivity.class);
                        // A non-numeric action object leaves this at 0, and then no journal screen
                        // is opened.
                        long aciontObject = 0;
                        try {
                            aciontObject = Long.parseLong(personalDynamicArrayList.get(position - 2).getAction().getActionAction().getActionObject());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (aciontObject != 0) {
                            intent.putExtra("diaryId", aciontObject);
                            intent.putExtra("createUserId", personalDynamicArrayList.get(position - 2).getAction().getActionAction().getCreateUserId());
                            startActivity(intent);
                        }
                    }
                    //资源
                    if (personalDynamicArrayList.get(position - 2).getAction().getActionAction().getActionOptCategory() == 100045) {
                        // Resource type 1 opens the native detail screen; any other type opens the
                        // HTML screen, which also gets the title.
                        if(1==personalDynamicArrayList.get(position - 2).getAction().getOrigin().getResourceTypeId()){
                            Intent intent = new Intent(PersonalSpaceActivity.this, ResourceDetailsActivity.class);
                            intent.putExtra("resourceId",personalDynamicArrayList.get(position - 2).getAction().getOrigin().getResourceId());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(PersonalSpaceActivity.this, ResourceHtmlActivity.class);
                            intent.putExtra("title",personalDynamicArrayList.get(position - 2).getAction().getOrigin().getTitle());
                            intent.putExtra("resourceId",personalDynamicArrayList.get(position - 2).getAction().getOrigin().getResourceId());
                            startActivity(intent);
                        }
                    }

                    //公开课
                    if(personalDynamicArrayList.get(position - 2).getAction().getActionAction().getActionOptCategory() == 3013){
                        // A course needs a server lookup first; getUrl opens the web view when the
                        // lookup succeeds.
                        getUrl(personalDynamicArrayList.get(position - 2));
                    }
                }
            }
        });
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor makes the response handler clear the list and reload from
                // the first page.
                lastId = 0;
                getPersonalDynamicsListFromNetwork(false);
            }

            @Override
            public void onLoadMore() {
                // Keeps lastId so the server returns the page after the last one received.
                getPersonalDynamicsListFromNetwork(false);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a touch drag closes the comment bar and keyboard; a fling alone leaves them
                // as they are.
                if (scrollState == 1) { //1表示拖动，2表示惯性滑动
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    sendcomment_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // getChildAt(0) is the first visible row, so its negated top is how far that row
                // has scrolled off the screen.
                View c = listView.getChildAt(0);
                if (c != null) {
                    int top = -c.getTop();
                    // Example: a first child 770 px tall gives a fade distance of 500 px.
                    headerHeight = c.getHeight() - 270;

                    //第一个item并且没有完全滑出屏幕时才有滑动过程
                    if (top > 0 && top <= headerHeight && firstVisibleItem == 1) {
                        // With a 500 px fade distance, top = 250 gives alpha 127.5, cast to 127,
                        // so the title bar is about half opaque.
                        float alpha = ((float) top / (float) headerHeight) * 255;
                        // mutate() gives this view its own drawable state, so the alpha change
                        // does not spread to other users of the same background drawable.
                        rl_title.getBackground().mutate().setAlpha((int) alpha);
                    } else if (top == 0) {
                        // Fully transparent at the very top; once the first visible item index
                        // passes 1 the bar is fully opaque. Other cases leave the alpha as it was.
                        rl_title.getBackground().mutate().setAlpha(0);
                    } else if (firstVisibleItem > 1) {
                        rl_title.getBackground().mutate().setAlpha(255);
                    }
                }
            }
        });
    }

    /**
     * 获取动态数据
     * 个人动态分页获取列表
     */
    private void getPersonalDynamicsListFromNetwork(boolean isFromPasue) {
        // The flag only controls the progress dialog; the request itself is the same in every
        // case.
        if (isFromPasue) {
            CustomProgressDialogUtils.showProgressDialog(this);
        }
        // The request carries the user, page size and cursor; type 4 is sent for a friend's space
        // and 1 for one's own.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PERSON_PACTIONLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + userId);
        params.put("pageSize", "" + Consts.PAGE_SIZE);
        params.put("lastId", "" + lastId);
        if (isOwn == 2) {
            params.put("type", "4");
        } else {
            params.put("type", "1");
        }
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        // stopRefresh and the dialog dismissal run before the result check, so the
                        // indicators clear even when result is non-zero.
                        listView.stopRefresh();
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (json.optInt("result") == 0) {
                            tempPersonalDynamicArrayList.clear();
                            // lastId still holds the value this request was sent with here, so a
                            // first-page response replaces the list; it is overwritten only on the
                            // next line.
                            if (lastId == 0) {
                                personalDynamicArrayList.clear();
                            }
                            lastId = json.optLong("lastId");
                            JSONArray actionsArray = json.optJSONArray("actions");
                            // An empty or missing actions array appends nothing and leaves
                            // load-more as it was.
                            if (actionsArray != null && actionsArray.length() > 0) {
                                for (int i = 0; i < actionsArray.length(); i++) {
                                    PersonalDynamic personalDynamic = PersonalDynamic.parseFromJson((JSONObject) actionsArray.opt(i));
                                    tempPersonalDynamicArrayList.add(personalDynamic);
                                }
                                // A full page (PAGE_SIZE items or more) suggests more may follow,
                                // so load-more is enabled; a short page turns it off.
                                if (tempPersonalDynamicArrayList.size() >= Consts.PAGE_SIZE) {
                                    listView.setPullLoadEnable(true);
                                } else {
                                    listView.setPullLoadEnable(false);
                                }
                                personalDynamicArrayList.addAll(tempPersonalDynamicArrayList);
                            }
                            personalDynamicListAdapter.notifyDataSetChanged();
                            // The empty view follows the list size after every successful
                            // response, whether the page was first or later.
                            if (personalDynamicArrayList.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalSpaceActivity.this);
                // On failure the existing rows stay; the empty view appears only if there were
                // none.
                if (personalDynamicArrayList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
        // Queued under this activity's TAG, as are the other requests below.
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left:  //点击返回按钮
                // Hides the keyboard and the comment bar before finishing.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                sendcomment_layout.setVisibility(View.GONE);
                finish();
                break;
            case R.id.textView_send:
                if (isCanSendComment) {
                    // The blank check uses the trimmed text, but send posts the untrimmed text.
                    if ("".equals(editText_send.getText().toString().trim())) {
                        ToastUtils.showToast(this, "请输入评论内容");
                    } else {
                        send();
                    }
                }
                break;
            case R.id.tv_album:
                // Own space opens the personal album; a friend's space builds its intent from
                // userId and userName.
                if (isOwn == 1) {
                    startActivityForResult(new Intent(this, PersonSpaceAlbumActivity.class), TO_ALBUM);
                } else {
                    startActivityForResult(FriendSpaceAlbumActivity.getIntent(this, userId, userName), TO_ALBUM);
                }
                // Each sub-screen entry turns load-more off before leaving; onActivityResult turns
                // it off again before refreshing.
                listView.setPullLoadEnable(false);
                break;
            case R.id.tv_journal:
                Intent intentJ = new Intent(PersonalSpaceActivity.this, PersonalJournalActivity.class);
                intentJ.putExtra("userId", userId);
                intentJ.putExtra("userName", userName);
                listView.setPullLoadEnable(false);
                startActivityForResult(intentJ, TO_JOURNAL);
                break;
            case R.id.tv_say:
                Intent intentS = new Intent(PersonalSpaceActivity.this, PersonalSayActivity.class);
                intentS.putExtra("userId", userId);
                intentS.putExtra("userName", userName);
                listView.setPullLoadEnable(false);
                startActivityForResult(intentS, TO_SAY);
                break;
            case R.id.tv_skydrive:
                // Started without a request code, so returning from the cloud drive does not
                // refresh the feed.
                Intent intent = new Intent(PersonalSpaceActivity.this, PersonalCloudActivity.class);
                startActivity(intent);
                break;

        }
    }


    private void send() {
        // Cleared before the request is queued; the success handler resets it after handling the
        // code, and the error handler resets it first.
        isCanSendComment = false;
        CustomProgressDialogUtils.showProgressDialog(this, "发表中...");
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PERSON_ADDPACTIONCOMM;
        HashMap<String, String> params = new HashMap<String, String>();
        // mposition indexes the data list directly, so it must be a data index rather than a
        // list-view position.
        params.put("actionId", "" + personalDynamicArrayList.get(mposition).getAction().getActionAction().getId());
        params.put("content", editText_send.getText().toString());
        // Top-level comment: the fields for replying to another comment or user are sent as 0.
        params.put("actionCommId", "0");
        params.put("tuser", "0");
        params.put("tuserNickName", "0");
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // This endpoint reports success as code 1, unlike the delete and course
                        // calls, which use code 0.
                        if (json.optInt("code") == 1) {
                            //关闭软键盘
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            sendcomment_layout.setVisibility(View.GONE);
                            ToastUtils.showToast(PersonalSpaceActivity.this, "发表评论成功");
                            // After a successful comment the whole feed reloads from the first
                            // page, without the blocking dialog.
                            lastId = 0;
                            getPersonalDynamicsListFromNetwork(false);
                        }else{
                            // Non-success codes go to StatusUtils.handleStatus; the bar and its
                            // text stay as they were.
                            StatusUtils.handleStatus(json,PersonalSpaceActivity.this);
                        }
                        isCanSendComment = true;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isCanSendComment = true;
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalSpaceActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    @Override
    public void onShowCommentEdit(int position) {
        // Clears any earlier draft each time the bar opens for a row.
        editText_send.setText("");
        sendcomment_layout.setVisibility(View.VISIBLE);
        // Stored for send; only one row's comment bar can be open at a time.
        mposition = position;
        editText_send.requestFocus();
        // SHOW_FORCED brings up the keyboard together with the focused comment box.
        imm.showSoftInput(editText_send, InputMethodManager.SHOW_FORCED);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;// 监听前的文本
        private int editStart;// 光标开始位置
        private int editEnd;// 光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = editText_send.getSelectionStart();
            editEnd = editText_send.getSelectionEnd();
            if (temp.length() > MAX_LENGTH) {
                ToastUtils.showToast(PersonalSpaceActivity.this, "只能输入" + MAX_LENGTH + "个字");
                s.delete(editStart - 1, editEnd);
                editText_send.setText(s);
                editText_send.setSelection(s.length());
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open comment bar and consumes the key; only with the bar hidden
        // does it reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sendcomment_layout.getVisibility() == View.VISIBLE) {
                sendcomment_layout.setVisibility(View.GONE);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDelete(final int position) {
        // The item is captured now so the confirm handler and the response use it even if
        // positions change while the dialog is open.
        final PersonalDynamic deleteItem = personalDynamicArrayList.get(position);
        dialog = new CSDDialogwithBtn(this, null, "确认要删除吗？", "取消", "确认", true, true, true, false);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String url = Consts.INTERDACE_SERVER + Consts.SERVER_PERSON_DELETEPACTION;
                HashMap<String, String> params = new HashMap<String, String>();
                // The actionId is read from the item captured when the dialog was created.
                params.put("actionId", "" + deleteItem.getAction().getActionAction().getId());
                WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(
                        url, Request.Method.POST, params, false,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject json) {
                                // The row is removed locally only after the server reports code 0,
                                // using the item captured when the dialog was opened.
                                if (json.optInt("code") == 0) {
                                    // remove(Object) drops the captured item, not whatever row now
                                    // sits at the original index.
                                    personalDynamicArrayList.remove(deleteItem);
                                    personalDynamicListAdapter.notifyDataSetChanged();
                                    if (personalDynamicArrayList.size() > 0) {
                                        ll_empty.setVisibility(View.GONE);
                                    } else {
                                        ll_empty.setVisibility(View.VISIBLE);
                                    }
                                    ToastUtils.showToast(PersonalSpaceActivity.this, "删除成功");
                                } else {
                                    StatusUtils.handleStatus(json,PersonalSpaceActivity.this);
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Unlike the comment and course requests, delete shows no progress dialog,
                        // so there is none to dismiss here.
                        StatusUtils.handleError(error, PersonalSpaceActivity.this);
                    }
                });
                BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
            }
        });
        dialog.show();
    }

    /**
     * 获取公开课url
     */
    private void getUrl(final PersonalDynamic personalDynamic) {
        // Looks up course details by the dynamic's courseId; the progress dialog stays up until
        // either handler dismisses it.
        String url = Consts.INTERDACE_SERVER + Consts.STORE_CURSE_DETAIL;
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", "" + personalDynamic.getAction().getOrigin().getCourseId());
        CustomProgressDialogUtils.showProgressDialog(this);
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // On code 0 the course name is the title, clientId and courseListUrl feed
                        // the OAuth step, and toDetailUrl is the page to jump to afterwards.
                        if (json.optInt("code") == 0) {
                            Intent intent = new Intent(PersonalSpaceActivity.this, OauthWebViewActivity.class);
                            intent.putExtra("TITLE_KEY",personalDynamic.getAction().getOrigin().getCourseName());
                            intent.putExtra("CLIENT_ID_KEY", json.optString("clientId"));
                            intent.putExtra("OAUTH_URI_KEY", json.optString("courseListUrl"));
                            intent.putExtra("JUMPTO_URL_KEY", json.optString("toDetailUrl"));
                            intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                            startActivity(intent);
                        } else {
                            // Any non-zero code shows the generic network error text rather than
                            // the server's message.
                            ToastUtils.showToast(PersonalSpaceActivity.this, getString(R.string.net_error));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalSpaceActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    /**
     * 根据子项数目计算listview高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the layout params are left unchanged.
        if (listAdapter == null) {
            return;
        }

        // Each item is built and measured on its own; measure(0, 0) passes 0 as both width and
        // height specs, so each item reports its size with no parent limit.
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of items: three 100 px items with a 2 px divider give
        // 300 + 2 × 2 = 304 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a refresh; a cancelled sub-screen leaves the feed as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // All three sub-screens are handled the same way: load-more is turned off and the
                // list is asked to run its refresh.
                case TO_ALBUM:
                    listView.setPullLoadEnable(false);
                    listView.autoRefresh();
                    break;
                case TO_JOURNAL:
                    listView.setPullLoadEnable(false);
                    listView.autoRefresh();
                    break;
                case TO_SAY:
                    listView.setPullLoadEnable(false);
                    listView.autoRefresh();
                    break;
            }
        }
    }
}
