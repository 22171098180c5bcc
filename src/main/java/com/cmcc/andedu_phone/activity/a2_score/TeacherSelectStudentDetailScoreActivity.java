/*
 * Shows one student's score details for one exam to a teacher. onCreate sets the layout and binds
 * the recycler view. It then reads the student id, exam id and name from the intent extras to
 * title the screen and set up a three-column grid. The details are fetched by one POST request
 * carrying both ids. A success reply replaces the list handed to the adapter and an empty body
 * shows an empty-state message, while a failure code or a network error is reported to the user.
 */
package com.cmcc.andedu_phone.activity.a2_score;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_score.TeacherScoreDetailAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_score.ScoreDetailBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 教师端查看考试结果，选择学生成绩，显示学生的成绩详情
 */

public class TeacherSelectStudentDetailScoreActivity extends BaseActivity {

    /**
     * Starts as the empty list given to the adapter and is later pointed at the parsed reply body.
     */
    private List<ScoreDetailBean.BodyBean> scoreDetailDatas;
    private String mStudentId = "";
    private String mExamId = "";
    private String mStudentName = "";
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    private TeacherScoreDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_teacher_select_stydent_detail_score);
        // Binding must come before initView, which uses recyclerView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        scoreDetailDatas = new ArrayList<>();
        // The launching intent must carry extras with these keys; a missing key yields null, which
        // the isEmpty check below treats as empty.
        mStudentId = getIntent().getExtras().getString("student_id");
        mExamId = getIntent().getExtras().getString("exam_id");
        mStudentName = getIntent().getExtras().getString("student_name");
        setTitleWhite(mStudentName + "的成绩");
        mAdapter = new TeacherScoreDetailAdapter(this, scoreDetailDatas, R.layout.a2_item_teacher_student_score_detail);
        // The manager is built horizontal and then switched to vertical, so rows of three cells
        // fill downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // With either id missing, no request is sent and the grid stays empty.
        if (!TextUtils.isEmpty(mStudentId) && !TextUtils.isEmpty(mExamId)) {
            scoreDetail();
        }
    }

    /**
     * 成绩详情
     */
    private void scoreDetail() {
        Map<String, String> params = new HashMap<String, String>();
        LogUtils.e("TAG", "studentId--" + mStudentId + "mExamId--" + mExamId);
        params.put("studentId", mStudentId);
        params.put("examId", mExamId);
        WDStringJsonObjectRequest envRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().FROM_STUDENT_SCORE_DETAIL,
                Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        // A result of 0 means success. Any other value shows the server's desc
                        // text as a toast and leaves the grid as it was.
                        if (result == 0) {
                            scoreDetailDatas.clear();
                            ScoreDetailBean scoreDetailBean = GsonUtil.parseJsonWithGson(response.toString(), ScoreDetailBean.class);
                            if (scoreDetailBean != null) {
                                // The field now refers to the parsed body list, not the list the
                                // adapter was built with, and setUpdateData hands this new list to
                                // the adapter. If parsing yields null, nothing on screen changes.
                                scoreDetailDatas = scoreDetailBean.getBody();
                                if (scoreDetailDatas != null && scoreDetailDatas.size() > 0) {
                                    recyclerView.showData();
                                    mAdapter.setUpdateData(scoreDetailDatas);
                                } else {
                                    recyclerView.showEmpty("暂无成绩内容");
                                }
                            }
                        } else {
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, TeacherSelectStudentDetailScoreActivity.this);
                    }
                }
        );
        // The request is queued with TAG as its tag, which lets requests be found by that tag in
        // the Volley queue.
        BaseApplication.getInstance().addToRequestQueue(envRequest, TAG);
    }
}
