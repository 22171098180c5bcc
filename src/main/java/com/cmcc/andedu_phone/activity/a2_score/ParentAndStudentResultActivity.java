/*
 * Shows a parent one child's exam scores. It works out which child to show, loads that child's
 * exam list, then loads the score detail of the chosen exam into a three-column grid. The child
 * list comes from per-user shared preferences, or from the server when that cache is empty, and
 * showTitleChildInfo turns it into the title text, mStudentId and mClassId. loadStudentExamList
 * selects the first exam, which sets mExamId before scoreDetail posts both ids. The title's child
 * dialog and the bottom-sheet exam picker change mStudentId or mExamId and rerun the same chain of
 * requests.
 */
package com.cmcc.andedu_phone.activity.a2_score;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.cmcc.andedu_phone.activity.a2_main.ChooseChildDialog;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_score.ScoreDetailAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_score.ExamListBean;
import com.cmcc.andedu_phone.bean.a2_score.ScoreDetailBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ParentAndStudentResultActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.tv_exam)
    TextView tvExam;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.select_exam_list)
    ImageButton selectExamList;
    private UserInfo userInfo;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private List<Child> childList;
    private Child defaultChild;
    private ChooseChildDialog childDialog;
    private String mClassId = "";
    /**
     * The child whose exams are requested, taken from the studentId extra or from the child list;
     * while it is empty, loadStudentExamList sends nothing.
     */
    private String mStudentId = "";
    private List<ExamListBean.BodyBean> examBody;
    private ListPopupWindow mListPop;
    private List<ScoreDetailBean.BodyBean> scoreDetailDatas;
    private ScoreDetailAdapter scoreDetailAdapter;
    private RecyclerView listView;
    private RecyclerViewAdapter adapter;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Index in examBody of the exam last picked in the bottom sheet; each new picker adapter gets
     * it, so a reopened sheet marks the last pick.
     */
    private int selectPostion = 0;
    /**
     * The exam that scoreDetail sends together with mStudentId. It is set to the first exam
     * whenever the list loads, and to the picked exam in the sheet.
     */
    private String mExamId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_home_result_parent);
        // initView also runs from onNewIntent, so everything it builds is rebuilt for each new
        // intent.
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        // The guard matters because initView can run more than once; EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // 请求接口所需类型
        mStudentId = getIntent().getStringExtra("studentId");
        // A fresh list and adapter are made on each initView. scoreDetail later replaces
        // scoreDetailDatas with the parsed body and hands that to the adapter.
        scoreDetailDatas = new ArrayList<>();
        scoreDetailAdapter = new ScoreDetailAdapter(ParentAndStudentResultActivity.this, scoreDetailDatas, R.layout.a2_item_student_score_detail);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ParentAndStudentResultActivity.this, 3, RecyclerView.HORIZONTAL, false);
        // The manager is built horizontal and then set to vertical, so the grid scrolls vertically
        // with three columns per row.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(scoreDetailAdapter);

        mListPop = new ListPopupWindow(ParentAndStudentResultActivity.this);
        if (userInfo != null) {
            // The preferences name depends on the user, for example user id 42 gives "42_SP_", so
            // each account keeps its own cached child list.
            sharedPreferencesUtils = new SharedPreferencesUtils(context, userInfo.getUserId() + "_SP_");
            childList = sharedPreferencesUtils.getListData("key_user_child_list", Child.class);
            // On an empty cache the network fetch calls showTitleChildInfo and loadStudentExamList
            // itself when its response arrives.
            if (childList == null || childList.size() <= 0)
                fetchChildListData();
            else
                showTitleChildInfo();
        } else {
            // With no account, the login screen opens and initView stops, so no child dialog is
            // built and nothing is loaded.
            Intent intent = new Intent(ParentAndStudentResultActivity.this, LoginNewActivity.class);
            startActivity(intent);
            return;
        }
        LogUtils.e("TAG--", "student--initView" + mStudentId);
        // On a cache hit this runs after showTitleChildInfo, so with no studentId extra the default
        // child's id is used. The fetch path is asynchronous, so mStudentId may still be empty
        // here.
        loadStudentExamList();

        // The dialog is built with childList. A pick saves that child as the account default,
        // renames the title, switches mStudentId and reloads the exams, which in turn selects the
        // first exam and reloads its scores.
        childDialog = new ChooseChildDialog(ParentAndStudentResultActivity.this, childList, (parent, view, position, id) -> {
            // 点击切换子女，存储当前子女信息
            setCurrentAccountDefaultChild(childList.get(position));
            titleText.setText(childList.get(position).getChildName() + "的成绩");
            mStudentId = childList.get(position).getChildId();
            LogUtils.e("TAG--", "mStudentId--childDialog" + mStudentId);
            loadStudentExamList();
            childDialog.dismiss();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that initView reads the studentId extra of the new intent
        // rather than the extra of the one that started the activity.
        setIntent(intent);
        initView();
    }

    @OnClick({R.id.title_text, R.id.title_back, R.id.select_exam_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_text:
                // childDialog exists only after initView ran with an account, and the title is
                // clickable only when there are several children.
                if (childDialog != null && !childDialog.isShowing())
                    childDialog.showPopupWindow(titleText);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.select_exam_list:

                // A new sheet and adapter are built on each tap, and selectPostion is passed in so
                // the previous pick stays marked.
                View item = View.inflate(this, R.layout.a2_exam_list_dialog, null);
                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(item);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);

                listView = item.findViewById(R.id.recycler_view);
                listView.setLayoutManager(new LinearLayoutManager(this));

                LinearLayout llCancel = item.findViewById(R.id.ll_cancel);
                llCancel.setVisibility(View.VISIBLE);

                adapter = new RecyclerViewAdapter(this, examBody, selectPostion);
                // With no exams loaded, the tap ends here and the sheet is never shown.
                if (examBody == null || examBody.size() <= 0) {
                    return;
                }
                listView.setAdapter(adapter);
                // Picking a row records its index, shows its exam name, loads that exam's scores,
                // moves the tick and closes the sheet.
                adapter.setOnItemClickListener(selectStudent -> {
                    LogUtils.e("TAG", "---" + selectStudent);
                    selectPostion = selectStudent;
                    ExamListBean.BodyBean bodyBean = examBody.get(selectStudent);
                    tvExam.setText(bodyBean.getExamName());
                    mExamId = bodyBean.getExamId();
                    scoreDetail();
                    adapter.changeSelected(selectStudent);
                    mBottomSheetDialog.dismiss();
                });
                mBottomSheetDialog.show();

                llCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel row hides itself and closes the sheet; the next tap inflates
                        // a new sheet, where the row is set visible again.
                        llCancel.setVisibility(View.GONE);
                        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                            mBottomSheetDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 获取子女列表
     */
    private void fetchChildListData() {
        // The body carries user id, province and role, then a sig computed over those three
        // entries. With no account the map stays empty and the request goes out unsigned.
        HashMap<String, String> params = new HashMap<>();
        if (null != userInfo) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("province", String.valueOf(userInfo.getLoginProvinceId()));
            params.put("role", String.valueOf(userInfo.getRole()));
            params.put("sig", ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), params));
        }

        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().myChildList, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only result 0 is acted on. Other results and network errors are ignored, so the
                // title and scores stay as they were.
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    List<Child> list2 = Child.parseFromJsonListInChildPage(body.optJSONArray("childList"));
                    if (null != list2 && list2.size() > 0) {
                        // The fresh list is cached under the key that initView reads, so the next
                        // open skips this request.
                        sharedPreferencesUtils.putListData("key_user_child_list", list2);
                        // The field keeps its own list, the one the child dialog shows, separate
                        // from the one handed to the cache.
                        childList.clear();
                        childList.addAll(list2);
                        if (null != childList)
                            showTitleChildInfo();
                        // This runs after showTitleChildInfo, so mStudentId already holds the
                        // default child when the intent gave no studentId.
                        loadStudentExamList();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    // 展示标题中的子女信息，并确定默认子女
    private void showTitleChildInfo() {
        // An empty list changes nothing: the title, the ids and the sibling view stay as they are.
        if (childList == null || childList.size() <= 0) {

        } else {
            // With a studentId extra, the title names the matching child and mStudentId is kept.
            // Without one, the stored default child (the first child when none is stored) becomes
            // the student.
            if (!TextUtils.isEmpty(mStudentId)) {
                // Every child is checked. A child whose id matches names the title; if none
                // matches, the title is left unchanged.
                for (int i = 0; i < childList.size(); i++) {
                    if (childList.get(i).getChildId().equals(mStudentId)) {
                        titleText.setText(childList.get(i).getChildName() + "的成绩");
                    }
                }
                // The stored default is still looked up here, and saved when absent, but on this
                // path it sets neither mStudentId nor the title.
                defaultChild = getCurrentAccountDefaultChild();
                // 无默认孩子 以第一个孩子为默认孩子
                if (null == defaultChild) {
                    defaultChild = childList.get(0);
                    setCurrentAccountDefaultChild(defaultChild);
                }

                // 无孩子 隐藏标题栏
                if (childList.size() == 0) {
                    titleText.setVisibility(View.INVISIBLE);
                } else if (childList.size() == 1) { // 仅1个孩子 标题不可点击
                    titleText.setVisibility(View.VISIBLE);
                    mClassId = childList.get(0).getClassId();
                    titleText.setCompoundDrawables(null, null, null, null);
                    titleText.setClickable(false);
                } else { // 多个孩子 标题可点击 切换孩子
                    titleText.setVisibility(View.VISIBLE);
                    // The arrow gets bounds equal to its intrinsic size, because
                    // setCompoundDrawables draws a drawable only within bounds already set on it.
                    Drawable drawable = context.getResources().getDrawable(R.drawable.expanded_icon);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    titleText.setCompoundDrawables(null, null, drawable, null);
                    titleText.setClickable(true);
                    mClassId = childList.get(0).getClassId();
                }

            } else {
                // With no studentId extra, the stored default child drives the title. When none is
                // stored, the first child is used and saved as the default.
                defaultChild = getCurrentAccountDefaultChild();
                // 无默认孩子 以第一个孩子为默认孩子
                if (null == defaultChild) {
                    defaultChild = childList.get(0);
                    setCurrentAccountDefaultChild(defaultChild);
                }
                // 无孩子 隐藏标题栏
                if (childList.size() == 0) {
                    titleText.setVisibility(View.INVISIBLE);
                } else if (childList.size() == 1) { // 仅1个孩子 标题不可点击
                    titleText.setVisibility(View.VISIBLE);
                    // With one child, both class and student come from that child.
                    mClassId = childList.get(0).getClassId();
                    // With several children, the stored default child (the one last picked in
                    // the dialog, else the first) is shown until the user switches.
                    mStudentId = childList.get(0).getChildId();
                    titleText.setCompoundDrawables(null, null, null, null);
                    titleText.setClickable(false);
                } else { // 多个孩子 标题可点击 切换孩子
                    titleText.setVisibility(View.VISIBLE);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.expanded_icon);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    titleText.setCompoundDrawables(null, null, drawable, null);
                    titleText.setClickable(true);
                    // With several children, the stored default supplies both class and student.
                    // For example, if the dialog last saved the second child, that child's exams
                    // load.
                    mClassId = defaultChild.getClassId();
                    mStudentId = defaultChild.getChildId();
                }
                titleText.setText(defaultChild.getChildName() + "的成绩");
            }
            // the switch's word (beside the title in its parent) shows while the title switches
            ((ViewGroup) titleText.getParent()).getChildAt(1).setVisibility(titleText.isClickable() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Posts studentId. On result 0 the whole response is parsed into ExamListBean, and the first
     * exam becomes current and its scores load at once.
     */
    private void loadStudentExamList() {
        // Nothing is sent until a student is known, for example when initView runs before the
        // child fetch has returned.
        if (TextUtils.isEmpty(mStudentId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG", "studentId--" + mStudentId);
        params.put("studentId", mStudentId);

        WDStringJsonObjectRequest objRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().FROM_STUDENT_EXAM_LIST,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                if (response.optInt("result") == 0) {
                    String jsonString = response.toString();
                    // 解析考试列表
                    ExamListBean examListBean = GsonUtil.parseJsonWithGson(jsonString, ExamListBean.class);
                    if (null != examListBean) {
                        examBody = examListBean.getBody();
                        // With no exams, the picker and its parent are hidden, the exam name is
                        // cleared and the empty message shows. The method stops there, so
                        // scoreDetail is not called and mExamId keeps its previous value.
                        if (examBody == null || examBody.size() <= 0) {
                            selectExamList.setVisibility(View.GONE);
                            // the picker's word (beside it in its parent) goes with it
                            ((View) selectExamList.getParent()).setVisibility(View.GONE);
                            tvExam.setText("");
                            recyclerView.showEmpty("暂无成绩内容");
                            return;
                        } else if (examBody.size() == 1) {
                            // With one exam there is nothing to choose, so the picker is hidden.
                            selectExamList.setVisibility(View.GONE);
                        } else {
                            selectExamList.setVisibility(View.VISIBLE);
                        }
                        ((View) selectExamList.getParent()).setVisibility(selectExamList.getVisibility());
                        tvExam.setText(examBody.get(0).getExamName());
                        mExamId = examBody.get(0).getExamId();
                        scoreDetail();
                    }
                } else
                    ToastUtils.showToast(getApplicationContext(), desc);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, ParentAndStudentResultActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(objRequest, TAG);
    }

    /**
     * Posts mStudentId and mExamId. On result 0 the parsed body replaces the grid's data, or the
     * empty message shows.
     */
    private void scoreDetail() {
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG", "studentId--" + mStudentId + "mExamId--" + mExamId);
        params.put("studentId", mStudentId);
        params.put("examId", mExamId);

        WDStringJsonObjectRequest objRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().FROM_STUDENT_SCORE_DETAIL,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                if (response.optInt("result") == 0) {
                    if (scoreDetailDatas != null) {
                        // The current list is emptied before parsing; the field is then replaced
                        // by the parsed body, not refilled.
                        scoreDetailDatas.clear();
                    }
                    String jsonString = response.toString();
                    // 解析成绩详情
                    ScoreDetailBean scoreDetailBean = GsonUtil.parseJsonWithGson(jsonString, ScoreDetailBean.class);
                    if (null != scoreDetailBean) {
                        scoreDetailDatas = scoreDetailBean.getBody();
                        if (scoreDetailDatas == null || scoreDetailDatas.size() <= 0) {
                            recyclerView.showEmpty("暂无成绩内容");
                            return;
                        }
                        recyclerView.showData();
                        scoreDetailAdapter.setUpdateData(scoreDetailDatas);
                    }

                } else {
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, ParentAndStudentResultActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(objRequest, TAG);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // Event type 1 refreshes only userInfo; the child list, title and scores are not reloaded.
        if (eventCenter.getEventType() == 1) {// 更新用户信息
            userInfo = BaseApplication.getInstance().getCurrentAccount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);// 反注册
        }
    }

    /**
     * Lists exam names in the bottom sheet and shows the tick view only on the row at mSelect. Row
     * taps report their position to the listener, which the activity uses to switch exams.
     */
    static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

        private LayoutInflater inflater;
        private List<ExamListBean.BodyBean> datas;
        private RecyclerViewAdapter.OnItemClickListener listener;
        int mSelect = 0;  //选中项

        public RecyclerViewAdapter(Context context, List<ExamListBean.BodyBean> datas, int mSelect) {
            inflater = LayoutInflater.from(context);
            this.datas = datas;
            this.mSelect = mSelect;
        }

        //刷新
        public void changeSelected(int positon) {
            //选中项变化才刷新
            if (positon != mSelect) {
                mSelect = positon;
                // The whole list is rebound so that the old row loses its tick and the new row
                // gains it.
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.a2_item_exam_list, null, false);
            return new RecyclerViewAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewAdapter.MyViewHolder holder, int position) {
            holder.textview.setText(datas.get(position).getExamName());
            //刷新标记
            if (mSelect == position) {
                holder.imageButton.setVisibility(View.VISIBLE);
            } else {
                holder.imageButton.setVisibility(View.GONE);
            }
            // The listener is read at click time, so setting it after setAdapter still takes
            // effect. The position passed is the one bound here.
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // This needs a non-null list; onViewClicked sets this adapter only when examBody has
            // entries.
            return datas.size() > 0 ? datas.size() : 0;
        }

        public void setOnItemClickListener(RecyclerViewAdapter.OnItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnItemClickListener {
            void onClick(int position);
        }

        /**
         * Holds a row's views: the exam name text, the tick button and the clickable row
         * container.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView textview;
            private ImageButton imageButton;
            private RelativeLayout relativeLayout;

            public MyViewHolder(View view) {
                super(view);
                textview = view.findViewById(R.id.tv_student_name);
                imageButton = view.findViewById(R.id.ib_select);
                relativeLayout = view.findViewById(R.id.ll_student_name);
            }
        }
    }
}
