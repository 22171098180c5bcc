/*
 * Shows one paged list of questions and answers. The integer "type" argument chooses between a
 * same-age list (type 1) and a general question list whose parameters depend on type 2, 3 or 4.
 * Both loaders share currentId as a cursor, mainAnswers as the adapter's data, and the same
 * response handling. A load clears the list when the cursor is 0 and appends otherwise. Every
 * reload path (refresh, a RESULT_OK return from the details screen, the grade/subject event and
 * the send-question event) resets currentId to 0 first. Load-more keeps the cursor so the next
 * page follows the last row. The scroll listener slides the add button away or back.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.QuestionActivity;
import com.cmcc.andedu_phone.activity.main.QuestionDetailsActivity;
import com.cmcc.andedu_phone.adapter.main.MainAnswerAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.main.GradeAndSubjectEvent;
import com.cmcc.andedu_phone.bean.main.MainAnswer;
import com.cmcc.andedu_phone.bean.main.SendQuestionEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页下的答疑tab
 *
 */
public class MainAnswerFragment extends BasePagerFragment implements View.OnClickListener {
    private static final String TAG = "MainAnswerFragment";
    private XListView answerList;
    private MainAnswerAdapter answerAdapter;
    /**
     * Backing list for answerAdapter, which initView builds on this same instance, so clearing or
     * appending here followed by notifyDataSetChanged is what updates the rows.
     */
    private ArrayList<MainAnswer> mainAnswers;
    private ImageView iv_add_icon;
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置
    private boolean isShow = true;// 记录添加按钮是否显示
    /**
     * 0 means start from the first page, because each loader clears the list on success only while
     * this is 0; every reload path sets it to 0 before calling a loader.
     */
    private long currentId = 0;// 已加载的最后一条消息id
    private LinearLayout ll_empty;
    private int type;//1：同龄人；2:所有的问题；3：自己的问题；4：自己回答的问题
    /**
     * Filters set only by GradeAndSubjectEvent; 0 is sent as an empty string, and only
     * getListFromNetWork sends them at all, so the same-age list ignores them.
     */
    private int grade = 0;
    private int subject = 0;
    /**
     * Request code for the details screen; onActivityResult reloads from the first page only when
     * it comes back with RESULT_OK.
     */
    public static final int REQUEST_QUESTION = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer, container, false);
        // Must run here so that answerList, the adapter and mainAnswers exist before
        // onActivityCreated calls initMethod and starts a load.
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("type");//1：同龄人；2:所有的问题；3：自己的问题；4：自己回答的问题
        // Attaches the header and adapter before the first load, so the response has an adapter to
        // notify.
        initMethod();
        // The view is made again when the pager brings back a page it dropped, with a new empty
        // list, so its load starts from the first page rather than after the last loaded item.
        currentId = 0;
        if (type == 1) {
            getSameAgeListFromNetWork(false);
        } else {
            getListFromNetWork(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a fragment from registering twice; onDestroy undoes it the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 从网络获取列表
     * 用于所有问题、我的问题以及我回答的问题列表
     *
     * @param isMore 为true时不显示进度框
     */
    private void getListFromNetWork(final boolean isMore) {
        // Pull-to-refresh and load-more pass true, so only full reloads block the screen with the
        // progress dialog.
        if (!isMore) {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_QUESTIONLIST;
        HashMap<String, String> map = new HashMap<>();
        // A type other than 2, 3 or 4 sends neither list_type nor isAll.
        if (type == 2) {//所有的问题
            map.put("list_type", "ask");
            map.put("isAll", "1");
        } else if (type == 3) {//自己的问题
            map.put("list_type", "ask");
            map.put("isAll", "0");
        } else if (type == 4) {//自己回答的问题
            map.put("list_type", "answer");
            map.put("isAll", "0");
        }
        map.put("userid", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        map.put("page_size", Consts.PAGE_SIZE + "");
        // Paging cursor: 0 on a fresh load, otherwise the msgid of the last row already in the
        // list.
        map.put("msgid", currentId + "");
        if (grade == 0) {
            map.put("grade", "");
        } else {
            map.put("grade", grade + "");
        }
        if (subject == 0) {
            map.put("subject", "");
        } else {
            map.put("subject", subject + "");
        }
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Called on success, failure and error alike, so the pull-to-refresh state always
                // ends.
                answerList.stopRefresh();
                if (response.optInt("ret") == 1) {
                    // Clearing inside the success branch means a failed reload keeps the old rows
                    // on screen.
                    if (currentId == 0)
                        mainAnswers.clear();
                    JSONArray jsonArray = response.optJSONArray("msglist");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ArrayList<MainAnswer> tmp_list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            tmp_list.add(MainAnswer.parseFromJson((JSONObject) jsonArray.opt(i)));
                            // Overwritten on each row, so it ends as the last row's msgid; for
                            // rows with msgids 90, 85 and 80 the next load-more sends 80.
                            currentId = tmp_list.get(tmp_list.size() - 1).getMsgid();
                        }
                        // A full page suggests more may follow. PAGE_SIZE or more rows enable
                        // load-more and fewer disable it. An empty or missing msglist skips this
                        // block, so the previous setting stays.
                        if (tmp_list.size() >= Consts.PAGE_SIZE) {
                            answerList.setPullLoadEnable(true);
                        } else {
                            answerList.setPullLoadEnable(false);
                        }
                        mainAnswers.addAll(tmp_list);
                    }
                    answerAdapter.notifyDataSetChanged();
                    // The empty view tracks the whole list, not just this page, so an empty
                    // load-more page keeps the rows visible.
                    if (mainAnswers.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A ret other than 1 leaves the rows and the cursor as they were.
                    StatusUtils.handleStatus(response, mActivity);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                answerList.stopRefresh();
                // The cursor is not changed here, so the next load-more asks for the same page
                // again.
                StatusUtils.handleError(volleyError, mActivity);
                if (mainAnswers.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 从网络获取同龄人列表
     *
     * @param isMore 为true时不显示进度框
     */
    private void getSameAgeListFromNetWork(final boolean isMore) {
        // Same paging and response handling as getListFromNetWork; only the endpoint and
        // parameters differ.
        if (!isMore) {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_SAMEAGELIST;
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        map.put("page_size", Consts.PAGE_SIZE + "");
        // The cursor key here is msg_id, unlike msgid in getListFromNetWork, and no grade or
        // subject is sent.
        map.put("msg_id", currentId + "");
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                answerList.stopRefresh();
                if (response.optInt("ret") == 1) {
                    // Clears only on a first-page load, as in getListFromNetWork.
                    if (currentId == 0)
                        mainAnswers.clear();
                    JSONArray jsonArray = response.optJSONArray("msglist");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ArrayList<MainAnswer> tmp_list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            tmp_list.add(MainAnswer.parseFromJson((JSONObject) jsonArray.opt(i)));
                            currentId = tmp_list.get(tmp_list.size() - 1).getMsgid();
                        }
                        if (tmp_list.size() >= Consts.PAGE_SIZE) {
                            answerList.setPullLoadEnable(true);
                        } else {
                            answerList.setPullLoadEnable(false);
                        }

                        mainAnswers.addAll(tmp_list);
                    }
                    answerAdapter.notifyDataSetChanged();
                    if (mainAnswers.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    StatusUtils.handleStatus(response, mActivity);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                answerList.stopRefresh();
                StatusUtils.handleError(volleyError, mActivity);
                if (mainAnswers.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    public void initView(View view) {
        answerList = (XListView) view.findViewById(R.id.main_answer_list);
        iv_add_icon = (ImageView) view.findViewById(R.id.iv_add_icon);
        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
        // A new list for each view, so a recreated view starts empty and its first load begins at
        // cursor 0.
        mainAnswers = new ArrayList<>();
        answerAdapter = new MainAnswerAdapter(mActivity, mainAnswers);
    }

    public void initMethod() {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.all_top, null);
        // Added before setAdapter, which older ListView versions require for header views.
        answerList.addHeaderView(header);
        answerList.setAdapter(answerAdapter);
        // Load-more stays off until a response returns a full page.
        answerList.setPullLoadEnable(false);
        answerList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A higher first visible row than last time means the content moved up, so the add
                // button slides off-screen by one window height, with its word (their container);
                // scrolling back brings it to 0.
                if (firstVisibleItem > lastVisibleItemPosition) { // 上滑

                    // isShow makes the slide run once per change of direction rather than on every
                    // scroll callback.
                    if (isShow) {
                        ObjectAnimator animatorPop = ObjectAnimator.ofFloat((View) iv_add_icon.getParent(), "translationY", 0, MoblieUtils.getWindowHeight(getActivity()));
                        animatorPop.setDuration(300);
                        animatorPop.start();
                        isShow = false;
                    }
                } else if (firstVisibleItem < lastVisibleItemPosition) {
                    if (!isShow) {
                        ObjectAnimator animatorPop = ObjectAnimator.ofFloat((View) iv_add_icon.getParent(), "translationY", MoblieUtils.getWindowHeight(getActivity()), 0);
                        animatorPop.setDuration(300);
                        animatorPop.start();
                        isShow = true;
                    }
                }
                // Stored on every callback, so each comparison is against the previous callback's
                // first row.
                lastVisibleItemPosition = firstVisibleItem;
            }
        });
        answerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 前两项为列表头部
                if (position < 2) {
                    return;
                }
                // Data rows are offset by the two leading rows, so position 5 opens
                // mainAnswers.get(3).
                if (mainAnswers.size() > 0) {
                    Intent intent = new Intent(mActivity, QuestionDetailsActivity.class);
                    intent.putExtra("questionId", mainAnswers.get(position - 2).getMsgid());
                    // Started for a result, so a RESULT_OK return reloads the list.
                    startActivityForResult(intent, REQUEST_QUESTION);
                }
            }
        });
        answerList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page. Load-more below keeps currentId, so it
                // continues after the last row.
                currentId = 0;
                if (type == 1) {
                    getSameAgeListFromNetWork(true);
                } else {
                    getListFromNetWork(true);
                }
            }

            @Override
            public void onLoadMore() {
                if (type == 1) {
                    getSameAgeListFromNetWork(true);
                } else {
                    getListFromNetWork(true);
                }
            }
        });
        iv_add_icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_icon:
                // Started without a request code, so its return never reaches onActivityResult.
                startActivity(new Intent(mActivity, QuestionActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_QUESTION:
                // Any other result code leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    currentId = 0;
                    if (type == 1) {
                        getSameAgeListFromNetWork(false);
                    } else {
                        getListFromNetWork(false);
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because the reload shows a dialog and touches views. The new
     * filters also apply to later load-more pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GradeAndSubjectEvent event) {
        grade = event.getGrade();
        subject = event.getSubject();
        currentId = 0;
        if (type == 1) {
            getSameAgeListFromNetWork(false);
        } else {
            getListFromNetWork(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendQuestionEvent event){
        // Reloads from the first page with the progress dialog.
        currentId = 0;
        if (type == 1) {
            getSameAgeListFromNetWork(false);
        } else {
            getListFromNetWork(false);
        }
    }
}
