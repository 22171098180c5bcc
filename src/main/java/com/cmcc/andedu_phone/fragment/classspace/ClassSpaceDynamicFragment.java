/*
 * Shows a class's activity feed in a pull-to-refresh list and lets the user comment on items and
 * filter the feed. onCreate reads the class id and registers for EventBus and upload events,
 * onCreateView binds the views, and onActivityCreated wires the listeners and loads the first
 * page. Pages come from the server by class id, page index, last id and filter type; every full
 * reload resets the page index to 1 and the last id to 0 first. Posting a comment, changing the
 * filter, switching class, posting a new item or finishing all uploads each reload from the first
 * page. Item taps open a detail screen chosen by the item's category code.
 */
package com.cmcc.andedu_phone.fragment.classspace;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.announcement.AnnouncementDetailActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalJournalDetailsActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceDetailsActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtmlActivity;
import com.cmcc.andedu_phone.adapter.ClassSpaceDynamicListAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.bean.home.ChangeClassEvent;
import com.cmcc.andedu_phone.bean.home.ClassSpacePositionEvent;
import com.cmcc.andedu_phone.bean.home.ConnectionChangeEvent;
import com.cmcc.andedu_phone.bean.home.SendDynamicEvent;
import com.cmcc.andedu_phone.bean.mine.PersonalDynamic;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CommentFun;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.task.XExecutor;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnAllTaskEndListener so that the end of all OkUpload tasks triggers a reload of the
 * feed from the first page.
 */
public class ClassSpaceDynamicFragment extends BasePagerFragment implements XExecutor.OnAllTaskEndListener {
    public static final String TAG = ClassSpaceDynamicFragment.class.getSimpleName();
    private XListView listView;
    private ClassSpaceDynamicListAdapter classSpaceDynamicListAdapter;
    private InputMethodManager imm;
    private EditText editText_send;
    private TextView textView_send;
    private RelativeLayout sendcomment_layout;
    /**
     * The same instance is handed to the list adapter, so it is only cleared and refilled and
     * never reassigned. List-view positions are one higher than indexes into this list.
     */
    private ArrayList<PersonalDynamic> personalDynamicArrayList;
    private Context context;
    private View headerView;
    private TextView tv_type;
    private CommonDialogwithList commonDialogwithList;
    private ListAdapter mAdapter;
    /**
     * pageIndex and lastId form the paging cursor. A full reload sets them to 1 and 0, load-more
     * raises pageIndex, and each successful response replaces lastId.
     */
    private int pageIndex = 1;// 页码
    private long lastId = 0;// 位置
    /**
     * Index into personalDynamicArrayList of the item being commented on. It is set by
     * ClassSpacePositionEvent and read by send().
     */
    private int mposition = 0;// 评论位置
    /**
     * Parallel to types: the label types[i] selects the value typeIds[i], which is sent as the
     * request's "type".
     */
    private int[] typeIds;//分组type
    private String[] types;//分组名称
    /**
     * Cleared when send() starts and set again by both its success and error callbacks, so taps
     * during a pending post are ignored.
     */
    private boolean isCanSend = true;
    /**
     * Starts at 0, the value of the first filter entry, so the first load shows all items.
     */
    private int currentTypeId = 0;// 选中的分组type
    private CharSequence temp;//监听前的文本
    private int selectionStart;
    private int selectionEnd;
    private static final int MAX_LENGTH = 140;
    private LayoutInflater layoutInflater;
    private RelativeLayout rl_all;
    private LinearLayout ll_nodynamic;
    private OkUpload okUpload;
    /**
     * Comes from the arguments and is replaced by ChangeClassEvent. It stays 0 if no arguments
     * were set.
     */
    private long classId;
    /**
     * Set in onPause and cleared in onResume. A rotation only reaches the adapter while this is
     * false.
     */
    private boolean isPause;

    // 超过字数限制时删除多输入的字符
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = editText_send.getSelectionStart();
            selectionEnd = editText_send.getSelectionEnd();
            if (temp.length() > MAX_LENGTH) {
                ToastUtils.showToast(context, "只能输入140个字");
                s.delete(selectionStart - 1, selectionEnd);
                editText_send.setText(s);
                editText_send.setSelection(s.length());
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * create instance
     *
     * @param classId
     * @return
     */
    public static ClassSpaceDynamicFragment newInstance(long classId) {
        // Storing the id in the arguments lets the framework restore it when it recreates the
        // fragment. onCreate reads it back under the same "classId" key.
        Bundle mBundle = new Bundle();
        mBundle.putLong("classId", classId);
        ClassSpaceDynamicFragment mFragment = new ClassSpaceDynamicFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OkUpload is a shared singleton, so the pool size applies to all uploads. The listener
        // added here must be removed in onDestroy, or the singleton keeps calling a dead fragment.
        okUpload = OkUpload.getInstance();
        okUpload.getThreadPool().setCorePoolSize(5);
        okUpload.addOnAllTaskEndListener(this);
        // greenrobot EventBus throws if an object is registered twice, so a repeated onCreate must
        // check first.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getLong("classId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View mView = inflater.inflate(R.layout.fragment_classspacedynamic, container, false);
        rl_all = (RelativeLayout) mView.findViewById(R.id.rl_all);
        tv_type = (TextView) mView.findViewById(R.id.tv_type);
        listView = (XListView) mView.findViewById(R.id.listView);
        ll_nodynamic = (LinearLayout) mView.findViewById(R.id.ll_nodynamic);
        // Hidden until the first response decides whether the feed is empty.
        ll_nodynamic.setVisibility(View.GONE);
        sendcomment_layout = (RelativeLayout) mView.findViewById(R.id.sendcomment_layout);
        editText_send = (EditText) mView.findViewById(R.id.editText_send);
        textView_send = (TextView) mView.findViewById(R.id.textView_send);
        editText_send.setMovementMethod(ScrollingMovementMethod.getInstance());//可以多行输入
        personalDynamicArrayList = new ArrayList<>();
        // Used to hide the keyboard on scroll, on send and when the page is hidden, and to show it
        // for a new comment.
        imm = (InputMethodManager) editText_send.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The context is only set here, after onCreateView. The dialog, toasts, adapter and
        // requests all rely on it, so initDialog must come after this line.
        context = getActivity();
        initDialog();
        textView_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCanSend) {
                    // Input that is empty or only whitespace is rejected. Otherwise send() posts
                    // the untrimmed text.
                    if (!"".equals(editText_send.getText().toString().trim())) {
                        send();
                    } else {
                        ToastUtils.showToast(context, "请输入评论内容");
                    }
                }
            }
        });
        classSpaceDynamicListAdapter = new ClassSpaceDynamicListAdapter(context, personalDynamicArrayList, new ClassSpaceDynamicListAdapter.OnEditCommentListener() {
            @Override
            public void onShowCommentEdit(int position, View listViewParentView) {
                // The inline comment box posts against the action id of the item at this adapter
                // position. A committed comment reloads the feed from page one so the comment
                // appears.
                CommentFun.inputComment(mActivity, listView, listViewParentView, new CommentFun.InputCommentListener() {
                    @Override
                    public void onCommitComment() {
                        stopAudioAndVideo();
                        lastId = 0;// 位置
                        pageIndex = 1;// 页数
                        getClassDynamicsListFromNetwork(false, currentTypeId);
                    }
                }, personalDynamicArrayList.get(position).getAction().getActionAction().getId(), classId);
            }
        });
        editText_send.addTextChangedListener(new TextChangeEmoijAndNumberListener(context, editText_send, MAX_LENGTH));
        listView.setAdapter(classSpaceDynamicListAdapter);
        // Load-more stays off until a response returns a full page.
        listView.setPullLoadEnable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the list's header row, so it is skipped and i - 1 indexes the data
                // list.
                if (i >= 1) {
                    // The category checks are separate ifs but compare one value against distinct
                    // codes, so at most one branch runs per tap.
                    if (personalDynamicArrayList.get(i - 1).getAction().getActionAction().getActionOptCategory() == 3005) {//公告
                        Intent intent_notification = new Intent(context, AnnouncementDetailActivity.class);
                        intent_notification.putExtra("id", personalDynamicArrayList.get(i - 1).getAction().getOrigin().getId());
                        intent_notification.putExtra("status", personalDynamicArrayList.get(i - 1).getAction().getOrigin().getStatus());
                        startActivity(intent_notification);
                    }
                    if (personalDynamicArrayList.get(i - 1).getAction().getActionAction().getActionOptCategory() == 100002) {//日记
                        Intent intent = new Intent(context, PersonalJournalDetailsActivity.class);
                        intent.putExtra("diaryId", personalDynamicArrayList.get(i - 1).getAction().getOrigin().getID());
                        intent.putExtra("createUserId", personalDynamicArrayList.get(i - 1).getAction().getActionAction().getCreateUserId());
                        startActivity(intent);
                    }
                    if (personalDynamicArrayList.get(i - 1).getAction().getActionAction().getActionOptCategory() == 3010) {//资源
                        // A resource of type 1 opens the native detail screen. Any other type
                        // opens the HTML screen, which also gets the title.
                        if (1 == personalDynamicArrayList.get(i - 1).getAction().getOrigin().getResourceTypeId()) {
                            Intent intent = new Intent(context, ResourceDetailsActivity.class);
                            intent.putExtra("resourceId", personalDynamicArrayList.get(i - 1).getAction().getOrigin().getResourceId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ResourceHtmlActivity.class);
                            intent.putExtra("title", personalDynamicArrayList.get(i - 1).getAction().getOrigin().getTitle());
                            intent.putExtra("resourceId", personalDynamicArrayList.get(i - 1).getAction().getOrigin().getResourceId());
                            startActivity(intent);
                        }
                    }
                    if (personalDynamicArrayList.get(i - 1).getAction().getActionAction().getActionOptCategory() == 3013) {//课程
                        // A course has no local target, so its detail URLs are fetched from the
                        // server before anything opens.
                        getUrl(personalDynamicArrayList.get(i - 1));
                    }
                }
            }
        });
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                stopAudioAndVideo();
                // Pull-to-refresh passes isRefresh true, so the pull indicator shows progress and
                // no dialog appears.
                lastId = 0;
                pageIndex = 1;
                getClassDynamicsListFromNetwork(true, currentTypeId);
            }

            @Override
            public void onLoadMore() {
                // Keeps the lastId from the previous response, so the server continues after the
                // last item it sent.
                pageIndex++;
                getClassDynamicsListFromNetwork(true, currentTypeId);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL://表示屏幕正在被触碰，并且屏幕正在滚动
                        // Hides the keyboard and the comment bar as soon as the user drags the
                        // list, dropping any half-typed comment from view.
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        sendcomment_layout.setVisibility(View.GONE);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING://表示屏幕没有被触碰，并且在滚动
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE://表示屏幕停止了滚动
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The play position is an adapter index and is at least 0 only while something
                // plays. Adding 1 converts it to a list-view position past the header. For
                // example, if item 4 plays, its row is at 5; with firstVisibleItem 7, 5 < 7, so
                // the rows are rebound. The tag check limits this to videos started by this list's
                // adapter.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition() + 1;
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(ClassSpaceDynamicListAdapter.TAG) && (position < firstVisibleItem || position > listView.getLastVisiblePosition())) {
                        classSpaceDynamicListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        tv_type.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Opens the filter dialog. OnSingleClickListener is used so rapid taps do not fire
                // twice.
                commonDialogwithList.show();
            }
        });
        // First load, shown with the progress dialog, using the default filter 0.
        getClassDynamicsListFromNetwork(false, currentTypeId);
    }

    private void initHeaderView() {
        headerView = layoutInflater.inflate(R.layout.fragment_classspace_header, null);
        tv_type = (TextView) headerView.findViewById(R.id.tv_type);
        listView.addHeaderView(headerView);
    }

    private void initDialog() {
        types = new String[]{"全部动态", "只看老师"};
        typeIds = new int[]{0, 1};
        mAdapter = new ListAdapter(types);
        // Row 0 is marked selected to match the initial currentTypeId of 0 and the label set on
        // the next line.
        mAdapter.setSel_P(0);
        tv_type.setText("全部动态");//设置默认选中
        commonDialogwithList = new CommonDialogwithList(context, types, true, false, R.layout.mine_main_role_dialog_item, mAdapter);
        commonDialogwithList.setItemLister(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                commonDialogwithList.dismiss();
                // Picking the filter that is already active only closes the dialog and sends no
                // request.
                if (currentTypeId != typeIds[i]) {
                    tv_type.setText(types[i]);
                    mAdapter.setSel_P(i);
                    mAdapter.notifyDataSetChanged();
                    stopAudioAndVideo();
                    lastId = 0;
                    pageIndex = 1;
                    // Stored before the request so later refreshes and load-mores keep using the
                    // new filter.
                    currentTypeId = typeIds[i];
                    getClassDynamicsListFromNetwork(false, currentTypeId);
                }
            }
        });
    }

    /**
     * isRefresh only decides whether the progress dialog is shown; the pull and load-more
     * callbacks pass true. The request itself always uses the current classId, pageIndex and
     * lastId fields.
     */
    private void getClassDynamicsListFromNetwork(boolean isRefresh, int type) {
        if (!isRefresh) {
            CustomProgressDialogUtils.showProgressDialog(context, "加载中...");
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PAGE;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("classId", "" + classId);
        map.put("pageSize", "" + Consts.PAGE_SIZE);
        map.put("pageIndex", "" + pageIndex);
        map.put("lastId", "" + lastId);
        map.put("type", "" + type);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // 解析Json数据
                if (response.optInt("result") == 0) {

                    // 如果查询的是第一页 或 最后一个ID为0，就清空原有数据
                    if (lastId == 0 || pageIndex == 1) {
                        personalDynamicArrayList.clear();
                    }

                    // The response's msgId becomes the cursor for the next load-more. It is stored
                    // even when the page holds no items.
                    lastId = response.optLong("msgId");
                    // 将JSONArray转为ArrayList
                    JSONArray json_list = response.optJSONArray("actionList");
                    // A missing or empty actionList adds nothing and leaves load-more as it was.
                    // The list may still have been cleared above, which then shows the empty
                    // state.
                    if (json_list != null && json_list.length() > 0) {
                        ArrayList<PersonalDynamic> arrayList = new ArrayList<PersonalDynamic>();

                        for (int i = 0; i < json_list.length(); i++) {
                            arrayList.add(PersonalDynamic.parseFromJson((JSONObject) json_list.opt(i)));
                        }
                        // A full page suggests more remain. With a page size of 10, a page of 10
                        // items enables load-more and a page of 7 disables it.
                        if (arrayList.size() >= Consts.PAGE_SIZE) {
                            listView.setPullLoadEnable(true);
                        } else {
                            listView.setPullLoadEnable(false);
                        }
                        personalDynamicArrayList.addAll(arrayList);
                    }
                    // 通知View更新数据，显示到界面上
                    classSpaceDynamicListAdapter.notifyDataSetChanged();
                } else if (pageIndex == 1) {
                    // A failed first page leaves the old items under a cursor already reset, so
                    // no later page is offered until a reload succeeds.
                    listView.setPullLoadEnable(false);
                }
                // The empty-state view is shown exactly when the list holds no items after the
                // response.
                if (personalDynamicArrayList.size() > 0) {
                    ll_nodynamic.setVisibility(View.GONE);
                } else {
                    ll_nodynamic.setVisibility(View.VISIBLE);
                }
                // The refresh and load-more indicators and the progress dialog are all closed on
                // success and on error. This covers both the isRefresh and the dialog modes.
                listView.stopRefresh();
                listView.stopLoadMore();
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failed requests must also stop both indicators and close the dialog, or the list
                // would stay stuck in its loading state.
                listView.stopRefresh();
                listView.stopLoadMore();
                // As for a failed result: a failed first page offers no later page.
                if (pageIndex == 1) {
                    listView.setPullLoadEnable(false);
                }

                CustomProgressDialogUtils.dismissProgressDialog();
                // On error the empty state reflects whatever items remain from before.
                if (personalDynamicArrayList.size() > 0) {
                    ll_nodynamic.setVisibility(View.GONE);
                } else {
                    ll_nodynamic.setVisibility(View.VISIBLE);
                }
            }
        });
        WDStringJsonObjectRequest request1 = request;
        BaseApplication.getInstance().addToRequestQueue(request1, TAG);
    }

    private void send() {
        // The dialog and the flag are both undone in each callback.
        isCanSend = false;
        CustomProgressDialogUtils.showProgressDialog(context, "发表中...");
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_ADDACTIONCOMMENT;
        HashMap<String, String> params = new HashMap<String, String>();
        // Posts against the item chosen by the last ClassSpacePositionEvent, so that event must
        // have set a valid index before the send button is tapped.
        params.put("actionId", personalDynamicArrayList.get(mposition).getAction().getActionAction().getId() + "");
        params.put("content", editText_send.getText().toString());
        params.put("classId", "" + classId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Success here is "code" == 1, while the feed checks "result" == 0 and the course
                // lookup checks "code" == 0.
                if (response.optInt("code") == 1) {
                    // After success the keyboard and bar are closed and the feed reloads from page
                    // one with a dialog, so the new comment is shown.
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    sendcomment_layout.setVisibility(View.GONE);
                    ToastUtils.showToast(context, "发表评论成功");
                    stopAudioAndVideo();
                    lastId = 0;
                    pageIndex = 1;
                    getClassDynamicsListFromNetwork(false, currentTypeId);
                } else {
                    ToastUtils.showToast(context, "发表评论失败");
                }
                isCanSend = true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                isCanSend = true;
                ToastUtils.showToast(context, "发表评论失败");
            }
        });

        WDStringJsonObjectRequest request1 = request;
        BaseApplication.getInstance().addToRequestQueue(request1, TAG);
    }

    /**
     * Looks up a course's detail URLs. The dynamic is final so the listener can read the course
     * name when the reply arrives.
     */
    private void getUrl(final PersonalDynamic personalDynamic) {
        String url = Consts.INTERDACE_SERVER + Consts.STORE_CURSE_DETAIL;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("courseId", "" + personalDynamic.getAction().getOrigin().getCourseId());
        CustomProgressDialogUtils.showProgressDialog(getActivity());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // On code 0 the reply's clientId, courseListUrl and toDetailUrl are passed to the
                // OAuth web screen under its keys, with the course name as title. Any other code
                // shows the network-error toast.
                if (response.optInt("code") == 0) {
                    Intent intent = new Intent(getActivity(), OauthWebViewActivity.class);
                    intent.putExtra("TITLE_KEY", personalDynamic.getAction().getOrigin().getCourseName());
                    intent.putExtra("CLIENT_ID_KEY", response.optString("clientId"));
                    intent.putExtra("OAUTH_URI_KEY", response.optString("courseListUrl"));
                    intent.putExtra("JUMPTO_URL_KEY", response.optString("toDetailUrl"));
                    intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(getActivity(), getString(R.string.net_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // A failed request only closes the dialog; no message is shown.
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    // 判断Fragment是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            // This can be called before onCreateView has run, when the views are still null, so
            // the keyboard is only touched once the views exist.
            if (sendcomment_layout != null && editText_send != null) {
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                sendcomment_layout.setVisibility(View.GONE);
            }
        }
    }

    //点击了评论中的评论按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassSpacePositionEvent event) {
        // Stores which item the comment will go to, then shows an empty bar and forces the
        // keyboard open on it.
        mposition = event.getPosition();
        editText_send.setText("");
        sendcomment_layout.setVisibility(View.VISIBLE);
        editText_send.requestFocus();
        imm.showSoftInput(editText_send, InputMethodManager.SHOW_FORCED);
    }

    //发表了动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendDynamicEvent event) {
        // A newly posted item reloads the feed from page one with the current filter.
        stopAudioAndVideo();
        lastId = 0;
        pageIndex = 1;
        getClassDynamicsListFromNetwork(false, currentTypeId);
    }

    //班级切换了
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeClassEvent event) {
        // The class id is replaced before the reload so the request asks for the new class. The
        // filter choice is kept.
        classId = event.getClassId();
        stopAudioAndVideo();
        lastId = 0;
        pageIndex = 1;
        getClassDynamicsListFromNetwork(false, currentTypeId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the shared video player with the fragment and records the state for
        // onConfigurationChanged.
        GSYVideoManager.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate, so no events reach the fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != classSpaceDynamicListAdapter) {
            // Lets the adapter release what it holds before the fragment goes away.
            classSpaceDynamicListAdapter.onDestroy();

            classSpaceDynamicListAdapter.unRegister();
        }
        okUpload.removeOnAllTaskEndListener(this);
    }

    /**
     * Draws the rows of the filter dialog and marks the row at sel_p with the highlight colour and
     * the check icon.
     */
    public class ListAdapter extends BaseAdapter {

        private String[] name;
        /**
         * With -1 no row is highlighted until setSel_P is called.
         */
        private int sel_p = -1; // 初始化的时候将sel_p设为-1

        public class ViewHolder {
            public TextView nameTv;
            public ImageView selImg;
        }

        public ListAdapter(String[] name) {
            this.name = name;
        }

        public void setSel_P(int position) {
            this.sel_p = position;
        }

        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int position) {
            return name[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;

            // A recycled row reuses the holder stored in its tag, so findViewById runs only once
            // per inflated row.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.mine_main_role_dialog_item, null);

                holder = new ViewHolder();
                holder.nameTv = (TextView) view.findViewById(R.id.tv);
                holder.selImg = (ImageView) view.findViewById(R.id.sel);//选中时图标
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.nameTv.setText(name[position]);

            // Each branch sets both the colour and the icon, because a recycled row may still show
            // the previous row's state.
            if (sel_p == position) {
                holder.nameTv.setTextColor(getResources().getColor(R.color.edu_blue));
                holder.selImg.setVisibility(View.VISIBLE);
            } else {
                holder.nameTv.setTextColor(getResources().getColor(R.color.mine_main_dialog_item_textcolor_selecter));
                holder.selImg.setVisibility(View.GONE);
            }

            return view;
        }
    }

    private void stopAudioAndVideo() {
        GSYVideoManager.instance().getPlayPosition();
    }

    @Override
    public void onAllTaskEnd() {
        LogUtils.i("CSD:所有上传任务结束");
        stopAudioAndVideo();
        lastId = 0;
        pageIndex = 1;
        getClassDynamicsListFromNetwork(false, currentTypeId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (classSpaceDynamicListAdapter != null && classSpaceDynamicListAdapter.getListNeedAutoLand() && !isPause) {
            classSpaceDynamicListAdapter.onConfigurationChanged(mActivity, newConfig);
        }
    }

    private void onBackPressAdapter() {
        //列表支持自动横屏时由适配器处理返回
        if (classSpaceDynamicListAdapter != null && classSpaceDynamicListAdapter.getListNeedAutoLand()) {
            classSpaceDynamicListAdapter.onBackPressed();
        }
    }

    //网络变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectionChangeEvent event) {
        // Forwards the network type to the adapter, which holds the playing rows. The null check
        // covers events that arrive before onActivityCreated builds the adapter.
        if (null != classSpaceDynamicListAdapter) {
            classSpaceDynamicListAdapter.onNetChange(event.getType());
        }
    }
}
