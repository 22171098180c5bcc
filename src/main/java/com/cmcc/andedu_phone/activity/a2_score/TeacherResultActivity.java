/*
 * Shows a teacher one exam's students for one class, page by page, and lets the teacher open a
 * student's score detail or send a student's score. Setup takes the class list from shared
 * preferences, or fetches it when that list is empty. It picks the class matching the classId
 * extra, or else the first class. loadClassExamList then asks for that class's exams and makes the
 * first one current, and getClassList pages that exam's students into mDataList. mClassId, mExamId
 * and page are the shared state: the title popup changes the class, the bottom sheet changes the
 * exam, and pull-to-refresh or load-more change the page, each re-entering the same request chain.
 */
package com.cmcc.andedu_phone.activity.a2_score;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_score.TeacherStudentNameListdapter;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_score.ExamListBean;
import com.cmcc.andedu_phone.bean.a2_score.TeacherSelectStudentName;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherResultActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.select_exam_list)
    ImageButton selectExamList;
    @BindView(R.id.tv_exam)
    TextView tvExam;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Class picker anchored under the title; created in initView and reconfigured each time the
     * title is tapped.
     */
    private ListPopupWindow mListPop;
    private String userId;
    /**
     * Classes the teacher can pick, read from shared preferences under key_user_clazz_list and
     * replaced by the fetched list when that is null or empty.
     */
    private List<ClassListBean> classList = new ArrayList<>();
    /**
     * The class whose grade and class name are shown in the title.
     */
    private ClassListBean chooseClass;
    /**
     * Id of the class whose exams are loaded, kept as a string; an empty value makes
     * loadClassExamList return without sending anything.
     */
    private String mClassId = "";
    /**
     * Exams of the current class, replaced wholesale by each exam list answer and handed by
     * reference to the exam sheet adapter.
     */
    private List<ExamListBean.BodyBean> examBody = new ArrayList<>();
    /**
     * Exam whose students are listed; empty means the class has no exam, and then getClassList,
     * refresh and load-more send no request.
     */
    private String mExamId = "";
    private UserInfo userInfo;
    private BottomSheetDialog mBottomSheetDialog;
    private RecyclerViewAdapter adapter;
    private RecyclerView recyclerViewDialog;
    /**
     * Index of the exam last picked in the sheet; each new sheet adapter receives it as the row to
     * mark.
     */
    private int selectPostion = 0;
    /**
     * One-based page sent as pageCurrent; pageSize is both the page length asked for and the
     * threshold for the last page.
     */
    private int page = 1;
    private int pageSize = 20;
    private TeacherStudentNameListdapter mAdapter;
    /**
     * Student rows of all pages loaded so far; an answer for page 1 clears it before adding rows.
     */
    private List<TeacherSelectStudentName.BodyBean.ListBean> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_home_result_teacher);
        initView();
    }

    /**
     * Runs on creation and again from onNewIntent. EventBus registration is guarded against a
     * second register, while the adapter, popup and listeners are simply rebuilt.
     */
    private void initView() {
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Null when the extra is missing; the TextUtils.isEmpty checks below treat null the same
        // as empty.
        mClassId = getIntent().getStringExtra("classId");
        // Without a signed-in account the login screen is started, but setup continues here with
        // userId unset.
        if (userInfo != null) {
            userId = String.valueOf(userInfo.getUserId());
        } else {
            startActivity(new Intent(TeacherResultActivity.this, LoginNewActivity.class));
        }
        mAdapter =new TeacherStudentNameListdapter(this,mDataList,R.layout.a2_item_score_class_name);
        // 布局管理器(LinearLayoutManager)
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));
        // The adapter reports both row actions through one callback with a type code: 1 opens the
        // score detail, 2 sends that student's score, and any other code does nothing.
        mAdapter.setOnLongClickListener(new TeacherStudentNameListdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String studentName, String studentId,int type) {
                if(type==1) {
                    //考试成绩详情
                    Buried.buried("A303", "A30300502");
                    Intent intent = new Intent(TeacherResultActivity.this, TeacherSelectStudentDetailScoreActivity.class);
                    intent.putExtra("student_id", studentId);
                    // The exam id is read at tap time, so the detail screen gets whichever exam is
                    // currently shown in tvExam.
                    intent.putExtra("exam_id", mExamId);
                    intent.putExtra("student_name", studentName);
                    startActivity(intent);
                }else if(type==2){
                    LogUtils.e("send-score"+studentName+"--"+studentId+"--"+mExamId);
                    sendScore(studentName,studentId,mExamId);
                }
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves ahead before the request; if the request fails, getClassList's
                // error handler steps it back.
                page = page + 1;
                if (!TextUtils.isEmpty(mExamId)) {
                    getClassList();
                } else {
                    // No request is sent, so no answer stops the animation; it stops here.
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the answer clear mDataList before adding rows.
                page = 1;
                if (!TextUtils.isEmpty(mExamId)) {
                    getClassList();
                } else {
                    // No request is sent, so no answer stops the animation; it stops here.
                    smartRefresh.finishRefresh();
                }
            }
        });
        mListPop = new ListPopupWindow(this);
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        if (classList == null || classList.size() == 0) {
            // The cache is empty, so the list is fetched; the callback chooses the class the same
            // way the cached branch below does.
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> classLists) {
                    if (classLists != null && classLists.size() > 0) {
                        classList = classLists;
                        if (!TextUtils.isEmpty(mClassId)) {
                            // Only a class whose id equals the extra is chosen; if none matches,
                            // the title stays unset and no exam list is requested.
                            for (int i = 0; i < classLists.size(); i++) {
                                if (mClassId.equals(String.valueOf(classLists.get(i).getClassId()))) {
                                    chooseClass = classLists.get(i);
                                    titleText.setText(chooseClass.getGradeName() + chooseClass.getClassName());
                                    loadClassExamList();
                                }
                            }
                        } else {
                            // Without a classId extra the first class is taken, and mClassId is
                            // set from it so loadClassExamList has an id to send.
                            chooseClass = classLists.get(0);
                            titleText.setText(chooseClass.getGradeName() + chooseClass.getClassName());
                            mClassId = String.valueOf(chooseClass.getClassId());
                            loadClassExamList();
                        }
                    } else {
                        LogUtils.e("TAG", "classList is null");
                        // There is no class to show, so the screen closes.
                        finish();
                    }
                }
            });
        } else {
            // Same matching rule as in the fetch callback, applied to the cached list.
            if (!TextUtils.isEmpty(mClassId)) {
                for (int i = 0; i < classList.size(); i++) {
                    if (mClassId.equals(String.valueOf(classList.get(i).getClassId()))) {
                        chooseClass = classList.get(i);
                        titleText.setText(chooseClass.getGradeName() + chooseClass.getClassName());
                        loadClassExamList();
                    }
                }
            } else {
                // Same default as in the fetch callback: the first class, with mClassId filled
                // from it.
                chooseClass = classList.get(0);
                titleText.setText(chooseClass.getGradeName() + chooseClass.getClassName());
                mClassId = String.valueOf(chooseClass.getClassId());
                loadClassExamList();
            }
        }
    }

    /**
     * Posts the student's name, id and the exam id to SEND_SCORE. A result of 0 shows a success
     * toast and any other result shows the answer's msg text. Network failures go to
     * StatusUtils.handleError, and the list on screen is not changed.
     */
    private void sendScore(String studentName, String studentId, String examId) {
        Map<String, String> params = new HashMap<>();
        params.put("studentName", studentName);
        params.put("studentId", studentId);
        params.put("examId", examId);
        WDStringJsonObjectRequest mWDStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().SEND_SCORE, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        int rows = jsonObject.optInt("result");
                        if (rows == 0) {
                            ToastUtils.showToast(getApplicationContext(), "发送成功");
                        } else {
                            // This answer's message is read from msg, while the other two requests
                            // read desc.
                            String desc = jsonObject.optString("msg");
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, TeacherResultActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mWDStringJsonObjectRequest, TAG);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that initView reads the classId extra of the new intent, not
        // the one that started the activity.
        setIntent(intent);
        initView();
    }

    /**
     * Requests the exams of mClassId. On result 0 the first exam becomes current, page resets to 1
     * and its students are requested, so a class change always lands on that class's first exam.
     */
    private void loadClassExamList() {
        if (TextUtils.isEmpty(mClassId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        LogUtils.e("TAG", "classList---" + mClassId);
        params.put("classId", mClassId);
        WDStringJsonObjectRequest mWDStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().FROM_CLASS_EXAM_LIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        String desc = jsonObject.optString("desc");
                        int rows = jsonObject.optInt("result");
                        if (rows == 0) {
                            ExamListBean bean = GsonUtil.parseJsonWithGson(jsonObject.toString(), ExamListBean.class);
                            if (bean != null) {
                                if (examBody != null) {
                                    // Clearing empties the old list object, which the last sheet
                                    // adapter still holds, before the field is pointed at the new
                                    // body.
                                    examBody.clear();
                                }
                                examBody = bean.getBody();
                                if (examBody != null && examBody.size() > 0) {
                                    if (examBody.size() == 1) {
                                        selectExamList.setVisibility(View.GONE);
                                    }
                                    selectExamList.setVisibility(View.VISIBLE);
                                    tvExam.setText(examBody.get(0).getExamName());
                                    mExamId = examBody.get(0).getExamId();
                                    page = 1;
                                    getClassList();
                                } else {
                                    // With no exams, the exam label and mExamId are cleared, so
                                    // refresh and load-more stop sending requests until a class
                                    // with exams is chosen.
                                    tvExam.setText("");
                                    mExamId = "";
                                    selectExamList.setVisibility(View.GONE);
                                    recyclerView.showEmpty("暂无成绩数据");
                                }
                                // the picker's word (beside it in its parent) goes with it
                                ((View) selectExamList.getParent()).setVisibility(selectExamList.getVisibility());
                            }
                        } else {
                            // A non-zero result leaves the current exam and rows as they were and
                            // shows the answer's desc.
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, TeacherResultActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mWDStringJsonObjectRequest, TAG);
    }

    @OnClick({R.id.title_back, R.id.title_text, R.id.select_exam_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_text:
                // A second tap on the title while the popup is open only closes it.
                if (mListPop != null && mListPop.isShowing()) {
                    mListPop.dismiss();
                } else {
                    // The window is dimmed to 0.6 while the popup is open; the dismiss listener
                    // below sets it back to 1.0.
                    MoblieUtils.bgAlpha(TeacherResultActivity.this, 0.6f);
                    ChooseClassNameAdapter mAdapter = new ChooseClassNameAdapter(this.context, classList);
                    mListPop.setAdapter(mAdapter);
                    mListPop.setHorizontalOffset(MoblieUtils.dp2px(this.context, (float) -70));
                    if (Build.VERSION.SDK_INT >= 19) {
                        mListPop.setDropDownGravity(Gravity.CENTER);
                    }
                    mListPop.setWidth(this.context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
                    // Height is fixed only when there are more than seven classes, so short lists
                    // size to their rows and long ones scroll.
                    if (classList.size() > 7) {
                        mListPop.setHeight(this.context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
                    }
                    mListPop.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.choose_class_bg));
                    mListPop.setAnchorView(viewBg);
                    mListPop.setModal(true);
                    // Picking a class updates the title, chooseClass and mClassId and requests
                    // that class's exams; the exam answer then selects its first exam and reloads
                    // the students.
                    mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            setTitleWhite(classList.get(position).getGradeName() + classList.get(position).getClassName());
                            chooseClass = classList.get(position);
                            mClassId = String.valueOf(classList.get(position).getClassId());
                            Buried.buried("A303", "A30300504_" + mClassId);
                            LogUtils.e("TAG", "mClassId" + mClassId);
                            loadClassExamList();
                            if (mClassId.equals(mClassId)) {
                                mListPop.dismiss();
                            } else {
                                mClassId = mClassId;
                                mListPop.dismiss();
                            }
                        }
                    });
                    mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            MoblieUtils.bgAlpha(TeacherResultActivity.this, 1.0f);
                        }
                    });
                    mListPop.show();
                    // The list view is read only after show, because ListPopupWindow creates it
                    // when the popup is shown.
                    mListPop.getListView().setVerticalScrollBarEnabled(false);
                    mListPop.getListView().setHorizontalScrollBarEnabled(false);
                }
                break;
            case R.id.select_exam_list:
                // A new sheet and adapter are built on every tap, and the sheet is shown only when
                // the current class has exams.
                Buried.buried("A303", "A30300503");
                //此处别是BottomSheetDialog不是BottomSheetDialogFragment
                View mView = View.inflate(this, R.layout.a2_exam_list_dialog, null);
                //实例化BottomSheetDialog
                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(mView);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                recyclerViewDialog = mView.findViewById(R.id.recycler_view);
                LinearLayout llCancel = mView.findViewById(R.id.ll_cancel);
                llCancel.setVisibility(View.VISIBLE);
                if (examBody != null && examBody.size() > 0) {
                    //recyclerviewSetLayout
                    recyclerViewDialog.setLayoutManager(new LinearLayoutManager(this));
                    //实例化adapter
                    adapter = new RecyclerViewAdapter(this, examBody, selectPostion);
                    //设置adapter
                    recyclerViewDialog.setAdapter(adapter);

                    adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            LogUtils.e("TAG", "---" + position);
                            // The index is kept so that the next sheet opens with this exam
                            // marked.
                            selectPostion = position;
                            ExamListBean.BodyBean bodyBean = examBody.get(position);
                            tvExam.setText(bodyBean.getExamName());
                            mExamId = bodyBean.getExamId();
                            // The students of the new exam are requested from the first page.
                            page = 1;
                            getClassList();
                            // The mark moves before the sheet closes; changeSelected redraws only
                            // if the index really changed.
                            adapter.changeSelected(position);
                            mBottomSheetDialog.dismiss();
                        }
                    });
                    mBottomSheetDialog.show();
                    // The cancel row hides itself and closes the sheet if it is still showing; the
                    // next tap builds a fresh sheet anyway.
                    llCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            llCancel.setVisibility(View.GONE);
                            if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                                mBottomSheetDialog.dismiss();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests page page of mExamId's students, sending userId, examId, pageCurrent and pageSize,
     * and merges the answer into mDataList.
     */
    private void getClassList() {
        if (TextUtils.isEmpty(mExamId)) {
            return;
        }
        LogUtils.e("TAG", "userId---" + userId + "mExamId---" + mExamId);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("examId", mExamId);
        params.put("pageCurrent", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        WDStringJsonObjectRequest mWDStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_CLASS_LIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        String desc = jsonObject.optString("desc");
                        // page tells which animation is running, load-more above 1 and refresh
                        // otherwise; both are stopped before the result is checked, so a non-zero
                        // result still ends the spinner.
                        if (page > 1) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }
                        int rows = jsonObject.optInt("result");
                        if (rows == 0) {
                            JSONObject jsonBody = jsonObject.optJSONObject("body");
                            if (jsonBody != null) {
                                // Page 1 replaces the rows, and later pages append to them.
                                if (page == 1) {
                                    mDataList.clear();
                                }
                                JSONArray jsonArray = jsonBody.optJSONArray("list");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    smartRefresh.setEnableRefresh(true);
                                    recyclerView.showData();
                                    // Whether rows exist is judged from the raw JSON array, while
                                    // the rows themselves come from a Gson parse of the whole
                                    // answer.
                                    TeacherSelectStudentName bean = GsonUtil.parseJSONToJsonWithGson(jsonObject.toString(), TeacherSelectStudentName.class);
                                    if (bean != null && bean.getBody().getList() != null && bean.getBody().getList().size() > 0) {
                                        mDataList.addAll(bean.getBody().getList());
                                    }
                                    // With pageSize 20 and 35 students, page 1 returns 20 rows and
                                    // load-more stays enabled; page 2 returns 15, which is fewer
                                    // than 20, so loading ends with no more data.
                                    if (jsonArray.length() < pageSize) {
                                        smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        smartRefresh.setEnableLoadMore(true);
                                    }
                                    // The adapter is handed the whole accumulated list after every
                                    // merge.
                                    mAdapter.setUpdateData(mDataList);
                                } else if (page > 1) {
                                    // An empty later page ends paging; the rows shown stay.
                                    smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    // An empty first page shows the empty text instead of rows.
                                    recyclerView.showEmpty("暂无成绩内容");
                                }
                            }
                        } else {
                            // A non-zero result keeps the rows already shown and only reports
                            // desc.
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The animation stops here too; a failed load-more steps the page back, so the
                // next load-more asks for the same page again.
                if (page > 1) {
                    smartRefresh.finishLoadMore();
                    page--;
                } else {
                    smartRefresh.finishRefresh();
                }
                StatusUtils.handleError(volleyError, TeacherResultActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mWDStringJsonObjectRequest, TAG);
    }

    /**
     * Dims or restores the whole window by writing alpha into its layout attributes; 1.0 is fully
     * opaque.
     */
    private void bgAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter.getEventType() == 1) {
            userInfo = BaseApplication.getInstance().getCurrentAccount();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the guarded registration in initView, so the bus no longer
        // delivers events to this screen once it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
//exam列表
    static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
        private LayoutInflater inflater;
        private List<ExamListBean.BodyBean> datas;
        private OnItemClickListener listener;
        /**
         * Row index that shows the ib_select mark; it starts from the value passed to the
         * constructor.
         */
        int mSelect = 0;

        /**
         * The list is kept by reference, so it shows whatever the activity's examBody list object
         * holds.
         */
        public RecyclerViewAdapter(Context context, List<ExamListBean.BodyBean> datas,int select) {
            inflater = LayoutInflater.from(context);
            this.datas = datas;
            this.mSelect = select;
        }

        /**
         * Moves the mark and redraws every row, but only when the index actually changes.
         */
        public void changeSelected(int positions) {
            if (positions != mSelect) {
                mSelect = positions;
                notifyDataSetChanged();
            }
        }

        // 创建ViewHolder
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's layout params from XML are not
            // applied against the RecyclerView.
            View view = inflater.inflate(R.layout.a2_item_exam_list, null, false);
            //创建一个ViewHolder
            return new MyViewHolder(view);
        }

        //将数据和控件绑定
        @Override
        public void onBindViewHolder(RecyclerViewAdapter.MyViewHolder holder, final int position) {
            holder.textview.setText(datas.get(position).getExamName());
            // Every bound row sets the mark's visibility both ways, so a recycled row never keeps
            // a stale check.
            if (mSelect == position) {
                holder.imageButton.setVisibility(View.VISIBLE);
            } else {
                holder.imageButton.setVisibility(View.GONE);
            }
            // 设置点击事件
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
        }

        //返回item数量
        @Override
        public int getItemCount() {
            // Returns the list's size; an empty list gives 0.
            return datas.size() > 0 ? datas.size() : 0;
        }

        // 创建ViewHolder
        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView textview;
            private RelativeLayout relativeLayout;
            private ImageButton imageButton;

            public MyViewHolder(View view) {
                super(view);
                // The exam name is shown in the view with id tv_student_name, and the row with id
                // ll_student_name takes the click.
                textview = view.findViewById(R.id.tv_student_name);
                imageButton = view.findViewById(R.id.ib_select);
                relativeLayout = view.findViewById(R.id.ll_student_name);
            }
        }

        // 点击事件
        public interface OnItemClickListener {
            /**
             * Receives the adapter position of the tapped exam row.
             */
            void onClick(int position);
        }

        // 非静态公共方法
        public void setOnItemClickListener(OnItemClickListener listener) {
            // Until a listener is set, taps on rows are ignored by the null check in
            // onBindViewHolder.
            this.listener = listener;
        }

    }
}
