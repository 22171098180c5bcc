/*
 * Lets the user narrow resources by a five-level chain of phase, subject, version, grade and term,
 * and returns the chosen ids and names to the calling activity. fetchData posts a request and
 * parses the body array into ResourceLable objects held in resourceLableBean. showFirst then opens
 * every level on its first entry. Each show method fills one LabelsView2 from the list that the
 * get*Labels chain finds by walking down from the phase list using the ids already chosen, so a
 * level can only be shown while every level above it holds a matching id. Picking or unpicking a
 * label stores or zeroes that level's id and name and calls reset to hide and empty every lower
 * level, so lower choices never outlive a changed parent. The confirm button packs the ten values
 * into the result Intent.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.resource.ResourceLable;
import com.cmcc.andedu_phone.bean.resource.ResourceLableBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.datebase.ResourceDB;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.LabelsView2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One onClick serves both the title-bar reset text and the confirm button.
 */
public class SubjectResourceFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title-bar text view reused as the reset action; onCreate relabels it and makes it visible.
     */
    @BindView(R.id.choose_all)
    TextView titleMenu;

    /**
     * Each level has a container layout, which reset hides and its show method makes visible, plus
     * the LabelsView2 holding that level's labels.
     */
    @BindView(R.id.layout_phrase)
    LinearLayout layoutPhrase;
    @BindView(R.id.label_phrase)
    LabelsView2 phraseLabelsView;

    @BindView(R.id.layout_subject)
    LinearLayout layoutSubject;
    @BindView(R.id.label_subject)
    LabelsView2 subjectLabelsView;

    @BindView(R.id.layout_version)
    LinearLayout layoutVersion;
    @BindView(R.id.label_version)
    LabelsView2 versionLabelsView;

    @BindView(R.id.layout_grade)
    LinearLayout layoutGrade;
    @BindView(R.id.label_grade)
    LabelsView2 gradeLabelsView;

    @BindView(R.id.layout_term)
    LinearLayout layoutTerm;
    @BindView(R.id.label_term)
    LabelsView2 termLabelsView;

    @BindView(R.id.button_confirm)
    Button confirm;

    /**
     * Parsed server data. It stays null until a response with a non-empty body arrives, and every
     * get*Labels call reads from it.
     */
    private ResourceLableBean resourceLableBean;

    /**
     * Selected id per level. 0 means nothing is chosen at that level, and confirm sends it as an
     * empty string.
     */
    private long phaseId;
    private long subjectId;
    private long versionId;
    private long gradeId;
    private long termId;

    /**
     * Extra keys under which onClick puts the ids into the result Intent, as decimal strings or
     * empty when unset.
     */
    public static final String Select_Phrase = "select_phrase";
    public static final String Select_Subject = "select_subject";
    public static final String Select_Version = "select_version";
    public static final String Select_Grade = "select_grade";
    public static final String Select_Term = "select_term";

    /**
     * Extra keys for the matching display names, sent exactly as stored.
     */
    public static final String Select_Phrase_name = "select_phrase_name";
    public static final String Select_Subject_name = "select_subject_name";
    public static final String Select_Version_name = "select_version_name";
    public static final String Select_Grade_name = "select_grade_name";
    public static final String Select_Term_name = "select_term_name";


    private ResourceDB resourceDB;
    /**
     * Display names kept in step with the ids above: showFirst, the listeners and reset always
     * change an id and its name together.
     */
    private String phaseIdName = "";
    private String subjectIdName = "";
    private String versionIdName = "";
    private String gradeIdName = "";
    private String termIdName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_subject_resource_filter);
        setTitleWhite("选择");
        titleMenu.setText("重置");
        titleMenu.setVisibility(View.VISIBLE);
        // Both clicks go to onClick, which tells them apart by view id.
        titleMenu.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // Loading starts right away, and the label lists are filled only when the response
        // arrives.
        fetchData();
    }

    /**
     * 学段
     */
    private void showPhase() {
        layoutPhrase.setVisibility(View.VISIBLE);

        // The labels are the ResourceLable objects themselves, and the provider only picks the
        // text shown, so the listener can cast its data back to ResourceLable.
        phraseLabelsView.setLabels(getPhaseLabels(), new LabelsView2.LabelTextProvider<ResourceLable>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ResourceLable data) {
                return data.getPhaseName();
            }
        });

        phraseLabelsView.setOnLabelSelectChangeListener(new LabelsView2.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // reset(1) clears subject through term before showSubject rebuilds the subject
                // level for the new phaseId. Calling them in the other order would let reset hide
                // the freshly built subject list.
                if (isSelect) {
                    ResourceLable resourceLable = (ResourceLable) data;
                    phaseId = resourceLable.getPhaseId();
                    phaseIdName = resourceLable.getPhaseName();

                    reset(1);
                    showSubject();
                } else {
                    // After unselecting, only the phase level stays visible and every id below it
                    // is 0.
                    phaseId = 0;
                    phaseIdName = "";
                    reset(1);
                }
            }
        });


        // Preselects the first phase. showFirst still assigns phaseId itself afterwards, so it
        // does not depend on this call notifying the listener.
        phraseLabelsView.setSelects(0);

    }

    /**
     * 科目
     */
    private void showSubject() {
        layoutSubject.setVisibility(View.VISIBLE);

        subjectLabelsView.setLabels(getSubjectLabels(), new LabelsView2.LabelTextProvider<ResourceLable.SubjectListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ResourceLable.SubjectListBean data) {
                return data.getSubjectName();
            }
        });

        // Same pattern as the phase listener one level down: reset(2) clears version, grade and
        // term before the version list is rebuilt for subjectId.
        subjectLabelsView.setOnLabelSelectChangeListener(new LabelsView2.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    ResourceLable.SubjectListBean subjectListBean = (ResourceLable.SubjectListBean) data;
                    subjectId = subjectListBean.getSubjectId();
                    subjectIdName = subjectListBean.getSubjectName();
                    reset(2);
                    showVersion();
                } else {
                    subjectId = 0;
                    subjectIdName = "";
                    reset(2);
                }
            }
        });
        subjectLabelsView.setSelects(0);
    }

    /**
     * 版本
     */
    private void showVersion() {
        layoutVersion.setVisibility(View.VISIBLE);
        versionLabelsView.setLabels(getVersionLabels(), new LabelsView2.LabelTextProvider<ResourceLable.SubjectListBean.VersionListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ResourceLable.SubjectListBean.VersionListBean data) {
                return data.getVersionName();
            }
        });
        // reset(3) clears grade and term before the grade list is rebuilt for versionId.
        versionLabelsView.setOnLabelSelectChangeListener(new LabelsView2.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    ResourceLable.SubjectListBean.VersionListBean versionListBean = (ResourceLable.SubjectListBean.VersionListBean) data;
                    versionId = versionListBean.getVersionId();
                    versionIdName = versionListBean.getVersionName();
                    reset(3);
                    showGrade();
                } else {
                    versionId = 0;
                    versionIdName = "";
                    reset(3);
                }
            }
        });
        versionLabelsView.setSelects(0);
    }

    /**
     * 年级
     */
    private void showGrade() {
        layoutGrade.setVisibility(View.VISIBLE);

        gradeLabelsView.setLabels(getGradeLabels(), new LabelsView2.LabelTextProvider<ResourceLable.SubjectListBean.VersionListBean.GradeListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ResourceLable.SubjectListBean.VersionListBean.GradeListBean data) {
                return data.getGradeName();
            }
        });

        // reset(4) clears only the term level before the term list is rebuilt for gradeId.
        gradeLabelsView.setOnLabelSelectChangeListener(new LabelsView2.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    ResourceLable.SubjectListBean.VersionListBean.GradeListBean gradeListBean = (ResourceLable.SubjectListBean.VersionListBean.GradeListBean) data;
                    gradeId = gradeListBean.getGradeId();
                    gradeIdName = gradeListBean.getGradeName();
                    reset(4);
                    showTerm();
                } else {
                    gradeId = 0;
                    gradeIdName = "";
                    reset(4);
                }
            }
        });
        gradeLabelsView.setSelects(0);
    }

    /**
     * 学期
     */
    private void showTerm() {
        layoutTerm.setVisibility(View.VISIBLE);

        termLabelsView.setLabels(getTermLabels(), new LabelsView2.LabelTextProvider<ResourceLable.SubjectListBean.VersionListBean.GradeListBean.TermListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ResourceLable.SubjectListBean.VersionListBean.GradeListBean.TermListBean data) {
                return data.getTermName();
            }
        });

        // Term is the last level, so no reset or further show call follows a change here.
        termLabelsView.setOnLabelSelectChangeListener(new LabelsView2.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    ResourceLable.SubjectListBean.VersionListBean.GradeListBean.TermListBean termListBean
                            = (ResourceLable.SubjectListBean.VersionListBean.GradeListBean.TermListBean) data;
                    termId = termListBean.getTermId();
                    termIdName = termListBean.getTermName();
                } else {
                    termId = 0;
                    termIdName = "";
                }
            }
        });
        termLabelsView.setSelects(0);
    }

    //  获取学段标签
    private List<ResourceLable> getPhaseLabels() {
        // Requires resourceLableBean to be set. Every path reaching this runs after a successful
        // fetch.
        return resourceLableBean.getResourceLableArrayList();
    }

    // 科目
    private List<ResourceLable.SubjectListBean> getSubjectLabels() {

        // Finds the phase whose id equals phaseId and returns its subjects. The first match wins,
        // and phaseId must match one entry for a list to come back.
        List<ResourceLable> phaseList = getPhaseLabels();
        ResourceLable resourceLable = null;
        for (ResourceLable label : phaseList) {
            if (label.getPhaseId() == phaseId) {
                resourceLable = label;
                break;
            }
        }
        return resourceLable.getSubjectList();
    }

    //获取版本标签
    private List<ResourceLable.SubjectListBean.VersionListBean> getVersionLabels() {
        // The walk restarts from the top on each call: phase by phaseId, then subject by
        // subjectId. Example: phaseId 2 and subjectId 7 pick subject 7 inside phase 2's list, even
        // if another phase also has a subject 7.
        List<ResourceLable.SubjectListBean> subjectList = getSubjectLabels();
        ResourceLable.SubjectListBean subjectListBean = null;
        for (ResourceLable.SubjectListBean label : subjectList) {
            if (label.getSubjectId() == subjectId) {
                subjectListBean = label;
                break;
            }
        }
        return subjectListBean.getVersionList();
    }

    //获取年级标签
    private List<ResourceLable.SubjectListBean.VersionListBean.GradeListBean> getGradeLabels() {
        // Adds the version match by versionId to the same walk.
        List<ResourceLable.SubjectListBean.VersionListBean> versionListList = getVersionLabels();
        ResourceLable.SubjectListBean.VersionListBean versionListBean = null;
        for (ResourceLable.SubjectListBean.VersionListBean label : versionListList) {
            if (label.getVersionId() == versionId) {
                versionListBean = label;
                break;
            }
        }
        return versionListBean.getGradeList();
    }

    //获取学期标签
    private List<ResourceLable.SubjectListBean.VersionListBean.GradeListBean.TermListBean> getTermLabels() {
        // The deepest walk: four lookups by phaseId, subjectId, versionId and gradeId before the
        // term list is returned.
        List<ResourceLable.SubjectListBean.VersionListBean.GradeListBean> gradeList = getGradeLabels();
        ResourceLable.SubjectListBean.VersionListBean.GradeListBean gradeListBean = null;
        for (ResourceLable.SubjectListBean.VersionListBean.GradeListBean label : gradeList) {
            if (label.getGradeId() == gradeId) {
                gradeListBean = label;
                break;
            }
        }
        return gradeListBean.getTermList();
    }

    /**
     * Clears every level whose index is at least position, with phase 0, subject 1, version 2,
     * grade 3 and term 4. Each clear zeroes the id, empties the name, hides the layout and empties
     * the labels. Example: reset(2) passes the checks for 2, 3 and 4, so version, grade and term
     * are cleared while phase and subject stay. reset(0) clears all five.
     */
    private void reset(int position) {
        if (position <= 0) {
            phaseId = 0;
            layoutPhrase.setVisibility(View.GONE);
            // An empty list leaves no stale labels behind while the level is hidden.
            phraseLabelsView.setLabels(new ArrayList());
            phaseIdName = "";
        }
        if (position <= 1) {
            subjectId = 0;
            layoutSubject.setVisibility(View.GONE);
            subjectLabelsView.setLabels(new ArrayList());
            subjectIdName = "";
        }
        if (position <= 2) {
            versionId = 0;
            layoutVersion.setVisibility(View.GONE);
            versionLabelsView.setLabels(new ArrayList());
            versionIdName = "";
        }
        if (position <= 3) {
            gradeId = 0;
            layoutGrade.setVisibility(View.GONE);
            gradeLabelsView.setLabels(new ArrayList());
            gradeIdName = "";
        }
        if (position <= 4) {
            termId = 0;
            layoutTerm.setVisibility(View.GONE);
            termLabelsView.setLabels(new ArrayList());
            termIdName = "";
        }
    }

    /**
     * Opens every level on its first entry, top to bottom. Each id is set before the next show
     * call, because that call's get*Labels walk looks up its list by the ids above it. Every list
     * on the first-entry path must be non-empty.
     */
    private void showFirst() {

        showPhase();

        // The first phase is assigned here directly rather than through the listener, so the walk
        // in showSubject finds it either way.
        phaseId = getPhaseLabels().get(0).getPhaseId();
        phaseIdName = getPhaseLabels().get(0).getPhaseName();

        showSubject();

        subjectId = getPhaseLabels().get(0).getSubjectList().get(0).getSubjectId();
        subjectIdName = getPhaseLabels().get(0).getSubjectList().get(0).getSubjectName();

        showVersion();

        versionId = getPhaseLabels().get(0).getSubjectList().get(0).getVersionList().get(0).getVersionId();
        versionIdName = getPhaseLabels().get(0).getSubjectList().get(0).getVersionList().get(0).getVersionName();

        showGrade();

        gradeId = getPhaseLabels().get(0).getSubjectList().get(0).getVersionList().get(0).getGradeList().get(0).getGradeId();
        gradeIdName = getPhaseLabels().get(0).getSubjectList().get(0).getVersionList().get(0).getGradeList().get(0).getGradeName();

        showTerm();
        // Term has no following show call, so its id is simply set last.
        termId = getPhaseLabels().get(0).getSubjectList().get(0).getVersionList().get(0).getGradeList().get(0).getTermList().get(0).getTermId();
        termIdName = getPhaseLabels().get(0).getSubjectList().get(0).getVersionList().get(0).getGradeList().get(0).getTermList().get(0).getTermName();
    }

    private void fetchData() {
        // Hides and clears subject through term. The phase level is refilled by showPhase once
        // data arrives.
        reset(1);

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("type", "1");
        // The dialog is dismissed on every path below: success, non-zero result and network error.
        CustomProgressDialogUtils.showProgressDialog(this, "加载中");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_FILTRATE_CITY
                , Request.Method.POST, param, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String message = response.optString("msg");
                int result = response.optInt("result");
                // A result of 0 marks success; any other value shows the server's msg as a toast.
                if (result == 0) {
                    JSONArray body = response.optJSONArray("body");

                    // An empty or missing body leaves resourceLableBean as it was and shows
                    // nothing, so the reset text stays inert if the bean is still null.
                    if (body != null && body.length() > 0) {
                        Gson gson = new Gson();
                        resourceLableBean = new ResourceLableBean();
                        ArrayList<ResourceLable> list = new ArrayList<>();
                        for (int i = 0; i < body.length(); i++) {
                            // Each array element is turned back into JSON text and parsed on its
                            // own by Gson, in server order, so index 0 is the phase that showFirst
                            // opens.
                            list.add(gson.fromJson(body.opt(i).toString(), ResourceLable.class));
                        }
                        resourceLableBean.setResourceLableArrayList(list);

                        showFirst();
                    }
                    CustomProgressDialogUtils.dismissProgressDialog();

                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(SubjectResourceFilterActivity.this, message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, SubjectResourceFilterActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset restores the first-entry chain, but only once data has loaded. Before that the
            // click does nothing.
            case R.id.choose_all:
                if (resourceLableBean != null) {
                    showFirst();
                }
                break;
            case R.id.button_confirm:
                Intent intent = new Intent();
                // An id of 0 becomes an empty string; any other id is written in decimal, for
                // example gradeId 12 gives "12".
                intent.putExtra(Select_Phrase, phaseId == 0 ? "" : String.valueOf(phaseId));
                intent.putExtra(Select_Subject, subjectId == 0 ? "" : String.valueOf(subjectId));
                intent.putExtra(Select_Version, versionId == 0 ? "" : String.valueOf(versionId));
                intent.putExtra(Select_Grade, gradeId == 0 ? "" : String.valueOf(gradeId));
                intent.putExtra(Select_Term, termId == 0 ? "" : String.valueOf(termId));

                // Names go out as stored, so an unset level sends an empty string.
                intent.putExtra(Select_Phrase_name, phaseIdName);
                intent.putExtra(Select_Subject_name, subjectIdName);
                intent.putExtra(Select_Version_name, versionIdName);
                intent.putExtra(Select_Grade_name, gradeIdName);
                intent.putExtra(Select_Term_name, termIdName);
                // RESULT_OK is set before finish so the caller receives this Intent.
                setResult(RESULT_OK, intent);
                LogUtils.e("TAG--", "--" + phaseId + "--" + subjectId + "--" + versionId + "--" + gradeId + "--" + termId);
                finish();
                break;
        }
    }
}
