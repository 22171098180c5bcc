/*
 * Lets a teacher choose a lesson-preparation filter (school section, subject, textbook version,
 * grade and term) and shows two tabs of resource lists under it. The five choices form a cascade:
 * clear_addAll reloads each list from ResourceDB using the ids chosen above it, then myNotify
 * looks up the previously chosen name in the new list, falling back to the first entry. Working
 * positions and names change while the grade popup is open, and the final* fields hold the
 * committed selection. A commit happens on OK in the grade popup or on a pick in the subject
 * popup; it is saved to SharedPreferences and announced with a MainResourceLabelEvent. initData
 * seeds everything from the teach book or from the saved preferences.
 */
package com.cmcc.andedu_phone.activity.main;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.adapter.main.MainLabelSubjectAdapter;
import com.cmcc.andedu_phone.adapter.resource.CSDResourceSetAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.MainResourceLabelEvent;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.bean.resource.ResourceSimpleValue;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datasource.settingDB;
import com.cmcc.andedu_phone.datebase.ResourceDB;
import com.cmcc.andedu_phone.datebase.ResourceScreenDB;
import com.cmcc.andedu_phone.fragment.main.MainResourceListFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 备课
 */
public class PrepareLessonsActivity extends BaseActivity {

    /**
     * Used as the tag of the Volley request queued in getTeachSet.
     */
    public static final String TAG = PrepareLessonsActivity.class.getSimpleName();

    private ImageView iv_title_left_cancel;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Made visible while the grade popup is open and hidden again by its dismiss listener.
     */
    private ImageView background;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;
    private RadioButton rb_primary,//小学
            rb_middle,//初中
            rb_high;//高中
    private RelativeLayout rl_grade;//年级
    private TextView tv_grade;//年级名称
    private ImageView iv_icon;//下拉箭头icon
    /**
     * Anchor that both popups drop down from.
     */
    private RelativeLayout rl_top;
    /**
     * OK button inside the grade popup; its click listener commits the working selection.
     */
    private RelativeLayout rl_ok;

    private TextView tv_title_subject;//科目名称
    private ImageView iv_title_subject_icon;//科目下拉箭头icon
    private LinearLayout ll_title_subject;//科目下拉总体
    /**
     * Adapter for the subject strip in the subject popup, backed by subjectViewPageList; both
     * initData and each initPopWindowSubject call create a new instance.
     */
    private MainLabelSubjectAdapter mainLabelSubjectAdapter;
    private GridView gridView;//科目选择
    /**
     * A new PopupWindow is built on every opening, while popViewSubject is inflated once and
     * reused.
     */
    private PopupWindow popupWindowSubject;
    private View popViewSubject;

    /**
     * Grid adapters for the four cascade levels, created once in initMethod over the list fields,
     * which are cleared and refilled in place rather than replaced.
     */
    private CSDResourceSetAdapter subjectAdapter;
    private CSDResourceSetAdapter materiaAdapter;
    private CSDResourceSetAdapter gradeAdapter;
    private CSDResourceSetAdapter termAdapter;

    private RadioGroup radioGroup;
    private MyGridView res_setting_subject;//科目
    private MyGridView res_setting_materia;//版本
    private MyGridView res_setting_grade;//年级
    private MyGridView res_setting_term;//学期

    /**
     * Both tables are read in onCreate only to check that they hold data; resourceDB also supplies
     * every list in the cascade.
     */
    private ResourceDB resourceDB;
    private ResourceScreenDB resourceScreenDB;
    /**
     * Holds the committed selection under the keys sectionName, subjectName, materiaName,
     * gradeName, termName and the matching *LableId keys, all stored as strings.
     */
    private SharedPreferences resourceSharedPreferences;
    public final String prepareLessonsResource = "PREPARELESSONSRESOURCE";
    private MainResourceListFragment mainResourceListFragment;
    private MyPageAdapter mMyPageAdapter;
    private settingDB mSettingDB = new settingDB();
    private ArrayList<ResourceSimpleValue> sectionList = new ArrayList<>();
    /**
     * Subjects for the current sectionLableId, shown in the grade popup's subject grid.
     */
    private ArrayList<ResourceSimpleValue> subjectList = new ArrayList<>();
    /**
     * Subjects for the committed section, grade and version, shown in the subject popup; its order
     * can differ from subjectList, so positions are matched across the two by name.
     */
    private ArrayList<ResourceSimpleValue> subjectViewPageList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> materiaList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> gradeList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> termList = new ArrayList<>();
    /**
     * Working positions; sectionPosition 0, 1 and 2 match the rb_primary, rb_middle and rb_high
     * buttons, and it starts at 1.
     */
    private int sectionPosition = 1;
    private int subjectPosition = 0;
    private int subjectViewPagePosition = 0;
    private int materiaPosition = 0;
    private int gradePosition = 0;
    private int termPosition = 0;
    /**
     * Committed copies of the working positions, refreshed on each commit and read by the subject
     * popup.
     */
    private int finalSectionPosition = 1;
    private int finalSubjectPosition = 0;
    private int finalSubjectViewPagePosition = 0;
    private int finalMateriaPosition = 0;
    private int finalGradePosition = 0;
    private int finalTermPosition = 0;
    /**
     * sectionLableId is kept paired with sectionPosition throughout: 155 for 0, 156 for 1, 157 for
     * 2.
     */
    private long sectionLableId, subjectLableId, materiaLableId, gradeLableId, termLableId;
    /**
     * Working names; the cascade uses them to keep a choice when a list is reloaded.
     */
    private String sectionName, subjectName, materiaName, gradeName, termName;
    private String finalSectionName, finalSubjectName, finalMateriaName, finalGradeName, finalTermName;
    /**
     * Set together with sectionLableId in every section branch.
     */
    private long parentId;
    /**
     * Both flags must be true before initData runs or either popup can open.
     */
    private boolean isHaveResourceLables = false;
    private boolean isHaveResourceLableScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparelessons);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        // Views must be bound before initData writes tv_grade and tv_title_subject.
        initViews();
        resourceDB = BaseApplication.getInstance().getResourceDB();
        resourceScreenDB = BaseApplication.getInstance().getResourceScreenDB();
        // If either label table is empty, no lists are loaded, and the click handlers below keep
        // both popups closed.
        if (resourceDB.getSectionList().size() > 0) {
            isHaveResourceLables = true;
        }
        if (resourceScreenDB.getResourceLableScreen().size() > 0) {
            isHaveResourceLableScreen = true;
        }
        // Popup content views and grid adapters must exist before initData sets gridView's adapter
        // and fills the lists.
        initPopWindowViews();
        initMethod();
        if (isHaveResourceLables && isHaveResourceLableScreen) {
            initData();
        }

        // Two instances of the same fragment class differ only by the "type" argument ("3" and
        // "5"); the field is reassigned, so it ends up pointing at the second one.
        fragmentList = new ArrayList<>();
        mainResourceListFragment = new MainResourceListFragment();
        Bundle jiaoanBundle = new Bundle();
        jiaoanBundle.putString("type", "3");
        mainResourceListFragment.setArguments(jiaoanBundle);
        fragmentList.add(mainResourceListFragment);

        mainResourceListFragment = new MainResourceListFragment();
        Bundle kejianBundle = new Bundle();
        kejianBundle.putString("type", "5");
        mainResourceListFragment.setArguments(kejianBundle);
        fragmentList.add(mainResourceListFragment);

        titles = new ArrayList<>();
        titles.add("教案");
        titles.add("课件");
        // Tab titles are paired with fragmentList by index, so both lists must stay in the same
        // order.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mMyPageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.set_text_black), getResources().getColor(R.color.edu_blue));

        // Closes whichever popup is showing, then rebuilds the grade popup from the saved
        // preferences so it opens on the committed selection.
        rl_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHaveResourceLables && isHaveResourceLableScreen) {
                    if ((popupWindow != null) && (popupWindow.isShowing())) {
                        popupWindow.dismiss();
                    }
                    if ((popupWindowSubject != null) && popupWindowSubject.isShowing()) {
                        popupWindowSubject.dismiss();
                    }
                    initPopWindow();
                    showPopupWindow(v);
                }
            }
        });
        // The subject popup is rebuilt each time so its adapter reflects the current
        // subjectViewPageList.
        ll_title_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHaveResourceLables && isHaveResourceLableScreen) {
                    if ((popupWindow != null) && (popupWindow.isShowing())) {
                        popupWindow.dismiss();
                    }
                    if ((popupWindowSubject != null) && popupWindowSubject.isShowing()) {
                        popupWindowSubject.dismiss();
                    }
                    initPopWindowSubject();
                    showPopupWindowSubject(v);
                }
            }
        });

        iv_title_left_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Posts the current userId to the book-info endpoint and stores a TeachBook in
     * BaseApplication, then calls initData on every outcome, both success and error, so the
     * selection is seeded either way.
     */
    public void getTeachSet() {

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_GETBOOKINFO;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");

        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    // A missing body or an areaId of 0 is replaced by a fixed default TeachBook
                    // instead of a parsed one.
                    if (body == null || body.optInt("areaId") == 0) {
                        BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                    } else {
                        TeachBook mTeachBook = TeachBook.parseToObject(response.optJSONObject("body"));
                        // Only a parsed book with a non-null area id is stored and announced with
                        // TeachBookEmptyEvent; otherwise the same fixed default is used.
                        if (mTeachBook.getArea_id() != null) {
                            BaseApplication.getInstance().setTeachBook(mTeachBook);
                            EventBus.getDefault().post(new TeachBookEmptyEvent());
                        } else {
                            BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                        }
                    }
                } else {
                    // A non-zero result stores an empty TeachBook; initData then uses the teach
                    // book only if its book list is non-null and non-empty, and otherwise reads
                    // the preferences.
                    BaseApplication.getInstance().setTeachBook(new TeachBook());
                }
                initData();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // A network or server error is handled like a non-zero result.
                BaseApplication.getInstance().setTeachBook(new TeachBook());
                initData();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    private PopupWindow popupWindow;
    private View popView;

    private void showPopupWindowSubject(final View parent) {
        // Anchored under rl_top; focusable and outside-touch flags are set after showing, which is
        // why update() is called afterwards.
        popupWindowSubject.showAsDropDown(rl_top, MoblieUtils.getWindowWidth(this), 0);
        popupWindowSubject.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // On dismiss, unselects the clicked header and turns the arrow from 180 back to
                // 360 degrees.
                parent.setSelected(false);
                ObjectAnimator.ofFloat(iv_title_subject_icon, "rotation", 180f, 360f).setDuration(1).start();

            }
        });
        popupWindowSubject.setFocusable(true);
        popupWindowSubject.setOutsideTouchable(true);
        popupWindowSubject.update();
        AnimationFactory.playAnimation(6, null, popViewSubject, 200, null);
        // The one-unit duration makes the arrow flip at once rather than animate visibly.
        ObjectAnimator.ofFloat(iv_title_subject_icon, "rotation", 0f, 180f).setDuration(1).start();
    }

    private void initPopWindowSubject() {
        mainLabelSubjectAdapter = new MainLabelSubjectAdapter(this, subjectViewPageList);
        popupWindowSubject = new PopupWindow(popViewSubject, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowSubject.setBackgroundDrawable(new BitmapDrawable());
        gridView.setAdapter(mainLabelSubjectAdapter);
        // Highlights the committed position in the subject strip.
        mainLabelSubjectAdapter.changeSelected(subjectViewPagePosition);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                // The popup closes only when this animation ends; the selection below is applied
                // at once, while the animation runs.
                AnimationFactory.playAnimation(2, null, popViewSubject, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindowSubject.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The section is taken from the committed selection, since the grade popup may
                // have been closed without OK.
                sectionPosition = finalSectionPosition;
                sectionName = finalSectionName;
                // Derives the section id from the committed position, for example 0 gives 155, 2
                // gives 157 and 1 (or any other value) gives 156.
                sectionLableId = finalSectionPosition == 0 ? 155 : (finalSectionPosition == 2 ? 157 : 156);
                // Reloads subjectList for that section so the picked subject can be found by name
                // in it; a name not present yields position 0.
                clear_addAll(1);
                subjectViewPagePosition = p;
                subjectPosition = IndexOf(subjectList, subjectViewPageList.get(subjectViewPagePosition).getLableName());
                subjectName = subjectViewPageList.get(subjectViewPagePosition).getLableName();
                subjectAdapter.changeSelected(subjectPosition);

                materiaList.clear();
                // The version list is keyed by the subject's id from subjectViewPageList, not from
                // subjectList, and then keeps the committed version name if the new list has it.
                materiaList.addAll(resourceDB.getVersionResourceSimpleValues("table2", sectionLableId, subjectViewPageList.get(subjectViewPagePosition).getId()));
                materiaPosition = IndexOf(materiaList, finalMateriaName);
                // Each lookup needs a non-empty list, since reading position 0 of an empty list
                // throws IndexOutOfBoundsException.
                materiaName = materiaList.get(materiaPosition).getLableName();
                materiaAdapter.notifyDataSetChanged();
                materiaAdapter.changeSelected(materiaPosition);

                gradeList.clear();
                // Grade and term follow the same pattern, each keyed by the ids chosen above it
                // and keeping the committed name where possible.
                gradeList.addAll(resourceDB.getGradeResourceSimpleValues("table3", sectionLableId,
                        subjectViewPageList.get(subjectViewPagePosition).getId(),
                        materiaList.get(materiaPosition).getId()
                ));
                gradePosition = IndexOf(gradeList, finalGradeName);
                gradeName = gradeList.get(gradePosition).getLableName();
                gradeAdapter.notifyDataSetChanged();
                gradeAdapter.changeSelected(gradePosition);

                termList.clear();
                termList.addAll(resourceDB.getTermResourceSimpleValues("table4", sectionLableId,
                        subjectViewPageList.get(subjectViewPagePosition).getId(),
                        materiaList.get(materiaPosition).getId(),
                        gradeList.get(gradePosition).getId()
                ));
                termPosition = IndexOf(termList, finalTermName);
                termName = termList.get(termPosition).getLableName();
                termAdapter.notifyDataSetChanged();
                termAdapter.changeSelected(termPosition);

                // Commits the whole cascade, so a later subject pick starts from these values.
                finalSectionPosition = sectionPosition;
                finalSubjectPosition = subjectPosition;
                finalMateriaPosition = materiaPosition;
                finalGradePosition = gradePosition;
                finalTermPosition = termPosition;
                finalSubjectViewPagePosition = subjectViewPagePosition;

                finalSectionName = sectionName;
                finalSubjectName = subjectName;
                finalMateriaName = materiaName;
                finalGradeName = gradeName;
                finalTermName = termName;

                mainLabelSubjectAdapter.changeSelected(finalSubjectViewPagePosition);
                // For the high section the header shows the section name instead of the grade
                // name.
                if (!(sectionLableId == 157)) {
                    tv_grade.setText(finalGradeName);
                } else {
                    tv_grade.setText("高中");
                }
                tv_title_subject.setText(finalSubjectName);

                // Persists the committed selection with a synchronous commit, then posts the event
                // so listeners read the new values.
                SharedPreferences.Editor editor = resourceSharedPreferences.edit();
                editor.putString("sectionName", finalSectionName);
                editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
                editor.putString("materiaName", materiaList.get(finalMateriaPosition).getLableName());
                editor.putString("gradeName", gradeList.get(finalGradePosition).getLableName());
                editor.putString("termName", termList.get(finalTermPosition).getLableName());

                editor.putString("sectionLableId", sectionLableId + "");
                // Here the subject label id comes from subjectViewPageList; the OK path in
                // initPopWindow takes it from subjectList.
                editor.putString("subjectLableId", subjectViewPageList.get(finalSubjectViewPagePosition).getLableId() + "");
                editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
                editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
                editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");

                editor.commit();
                EventBus.getDefault().post(new MainResourceLabelEvent());
            }
        });
    }

    /**
     * Binds the header and tab views from the activity layout.
     */
    private void initViews() {

        ll_title_subject = (LinearLayout) findViewById(R.id.ll_title_subject);
        tv_title_subject = (TextView) findViewById(R.id.tv_title_subject);
        iv_title_subject_icon = (ImageView) findViewById(R.id.iv_title_subject_icon);
        iv_title_left_cancel = (ImageView) findViewById(R.id.iv_title_left_cancel);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        background = (ImageView) findViewById(R.id.background);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        rl_grade = (RelativeLayout) findViewById(R.id.rl_grade);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);

    }

    /**
     * Inflates both popup contents once; they are reused on every opening, so listeners set in
     * initPopWindow replace the ones set by an earlier opening on the same views.
     */
    private void initPopWindowViews() {
        popViewSubject = LayoutInflater.from(this).inflate(R.layout.main_test_gridview, null);
        gridView = (GridView) popViewSubject.findViewById(R.id.gridView);

        popView = LayoutInflater.from(this).inflate(R.layout.resource_popupwindow, null);
        rl_ok = (RelativeLayout) popView.findViewById(R.id.rl_ok);
        radioGroup = (RadioGroup) popView.findViewById(R.id.radioGroup);
        rb_primary = (RadioButton) popView.findViewById(R.id.rb_primary);
        rb_middle = (RadioButton) popView.findViewById(R.id.rb_middle);
        rb_high = (RadioButton) popView.findViewById(R.id.rb_high);

        res_setting_subject = (MyGridView) popView.findViewById(R.id.res_setting_subject);
        res_setting_materia = (MyGridView) popView.findViewById(R.id.res_setting_materia);
        res_setting_grade = (MyGridView) popView.findViewById(R.id.res_setting_grade);
        res_setting_term = (MyGridView) popView.findViewById(R.id.res_setting_term);

    }

    /**
     * Seeds the working and committed selection, fills the cascade lists and the subject strip,
     * and saves the result to preferences.
     */
    private void initData() {
        mainLabelSubjectAdapter = new MainLabelSubjectAdapter(this, subjectViewPageList);
        gridView.setAdapter(mainLabelSubjectAdapter);

        sectionList.clear();
        sectionList.addAll(resourceDB.getSectionList());

        resourceSharedPreferences = getSharedPreferences(prepareLessonsResource, MODE_PRIVATE);

        // A teach book with at least one book wins: the section comes from the grade name's
        // prefix, and subject, version and term come from the first book.
        if ((BaseApplication.getInstance().getTeachBook().getBookList() != null) && (BaseApplication.getInstance().getTeachBook().getBookList().size() > 0)) {
            if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("小学")) {
                sectionName = "小学";
            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("初中")) {
                sectionName = "初中";
            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("高中")) {
                sectionName = "高中";
            }
            subjectName = BaseApplication.getInstance().getTeachBook().getBookList().get(0).getSubjectname();
            materiaName = BaseApplication.getInstance().getTeachBook().getBookList().get(0).getVer_name();
            gradeName = BaseApplication.getInstance().getTeachBook().getGrade_name();
            termName = BaseApplication.getInstance().getTeachBook().getBookList().get(0).getSemester_name();
        } else {
            // Without a teach book, the last saved selection is used; a missing key reads as an
            // empty string.
            sectionName = resourceSharedPreferences.getString("sectionName", "");
            subjectName = resourceSharedPreferences.getString("subjectName", "");
            materiaName = resourceSharedPreferences.getString("materiaName", "");
            gradeName = resourceSharedPreferences.getString("gradeName", "");
            termName = resourceSharedPreferences.getString("termName", "");
        }

        // With no section, falls back to the middle section and takes whichever entry the current
        // positions (0 on first run) point to at each level.
        if (TextUtils.isEmpty(sectionName)) {
            sectionName = "初中";
            sectionLableId = 156;
            parentId = 2;
            clear_addAll(1);
            subjectName = subjectList.get(subjectPosition).getLableName();
            clear_addAll(2);
            materiaName = materiaList.get(materiaPosition).getLableName();
            clear_addAll(3);
            gradeName = gradeList.get(gradePosition).getLableName();
            clear_addAll(4);
            termName = termList.get(termPosition).getLableName();
        } else {
            // A section name outside the three values leaves sectionLableId and subjectList
            // unchanged.
            if ("小学".equals(sectionName)) {
                sectionLableId = 155;
                parentId = 1;
                clear_addAll(1);
                sectionPosition = 0;
            } else if ("初中".equals(sectionName)) {
                sectionLableId = 156;
                parentId = 2;
                clear_addAll(1);
                sectionPosition = 1;
            } else if ("高中".equals(sectionName)) {
                sectionLableId = 157;
                parentId = 2109;
                clear_addAll(1);
                sectionPosition = 2;
            }
            // Each level is resolved by name before the next one loads, because clear_addAll for a
            // level reads the positions of the levels above it.
            subjectPosition = IndexOf(subjectList, subjectName);
            subjectName = subjectList.get(subjectPosition).getLableName();
            clear_addAll(2);
            materiaPosition = IndexOf(materiaList, materiaName);
            materiaName = materiaList.get(materiaPosition).getLableName();
            clear_addAll(3);
            gradePosition = IndexOf(gradeList, gradeName);
            gradeName = gradeList.get(gradePosition).getLableName();
            clear_addAll(4);
            termPosition = IndexOf(termList, termName);
            termName = termList.get(termPosition).getLableName();
        }

        // The seeded values become the committed selection.
        finalSectionPosition = sectionPosition;
        finalSubjectPosition = subjectPosition;
        finalMateriaPosition = materiaPosition;
        finalGradePosition = gradePosition;
        finalTermPosition = termPosition;

        finalSectionName = sectionName;
        finalSubjectName = subjectName;
        finalMateriaName = materiaName;
        finalGradeName = gradeName;
        finalTermName = termName;

        if (!(sectionLableId == 157)) {
            tv_grade.setText(finalGradeName);
        } else {
            tv_grade.setText("高中");
        }
        tv_title_subject.setText(finalSubjectName);

        // The subject strip is queried with the grade and version label ids, whereas the cascade
        // queries use the plain ids.
        subjectViewPageList.clear();
        subjectViewPageList.addAll(resourceDB.getSubjectValueList(sectionLableId,
                gradeList.get(gradePosition).getLableId(),
                materiaList.get(materiaPosition).getLableId()));
        // The name is matched again because subjectViewPageList is ordered independently of
        // subjectList.
        subjectViewPagePosition = IndexOf(subjectViewPageList, subjectName);
        mainLabelSubjectAdapter.notifyDataSetChanged();
        mainLabelSubjectAdapter.changeSelected(subjectViewPagePosition);

        finalSubjectViewPagePosition = subjectViewPagePosition;
        // Saves what was seeded, so initPopWindow reads the same selection back when the grade
        // popup first opens.
        SharedPreferences.Editor editor = resourceSharedPreferences.edit();
        editor.putString("sectionName", finalSectionName);
        editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
        editor.putString("materiaName", materiaList.get(finalMateriaPosition).getLableName());
        editor.putString("gradeName", gradeList.get(finalGradePosition).getLableName());
        editor.putString("termName", termList.get(finalTermPosition).getLableName());

        editor.putString("sectionLableId", sectionLableId + "");
        editor.putString("subjectLableId", subjectList.get(finalSubjectPosition).getLableId() + "");
        editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
        editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
        editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");

        editor.commit();
    }

    /**
     * Rebuilds the grade popup from the saved preferences on each opening, which discards changes
     * from an earlier opening that was closed without OK; it then wires the popup's listeners.
     */
    private void initPopWindow() {
        resourceSharedPreferences = getSharedPreferences(prepareLessonsResource, MODE_PRIVATE);

        sectionName = resourceSharedPreferences.getString("sectionName", "");
        subjectName = resourceSharedPreferences.getString("subjectName", "");
        materiaName = resourceSharedPreferences.getString("materiaName", "");
        gradeName = resourceSharedPreferences.getString("gradeName", "");
        termName = resourceSharedPreferences.getString("termName", "");

        // With nothing saved, every working position is reset so the defaults come from the first
        // entries of the middle section.
        if (TextUtils.isEmpty(sectionName)) {
            sectionPosition = 1;
            subjectPosition = 0;
            subjectViewPagePosition = 0;
            materiaPosition = 0;
            gradePosition = 0;
            termPosition = 0;
            sectionName = "初中";
            sectionLableId = 156;
            parentId = 2;
            clear_addAll(1);
            subjectName = subjectList.get(subjectPosition).getLableName();
            clear_addAll(2);
            materiaName = materiaList.get(materiaPosition).getLableName();
            clear_addAll(3);
            gradeName = gradeList.get(gradePosition).getLableName();
            clear_addAll(4);
            termName = termList.get(termPosition).getLableName();
        } else {
            // With a saved section, positions are left as they were; the myNotify calls below
            // recompute them by name.
            if ("小学".equals(sectionName)) {
                sectionLableId = 155;
                parentId = 1;
                clear_addAll(1);
                sectionPosition = 0;
            } else if ("初中".equals(sectionName)) {
                sectionLableId = 156;
                parentId = 2;
                clear_addAll(1);
                sectionPosition = 1;
            } else if ("高中".equals(sectionName)) {
                sectionLableId = 157;
                parentId = 2109;
                clear_addAll(1);
                sectionPosition = 2;
            }
        }

        // Order matters: myNotify(1) fixes subjectPosition for the new subject list before
        // clear_addAll(2) reads it, and the same holds at each later level.
        myNotify(1);
        clear_addAll(2);
        myNotify(2);
        clear_addAll(3);
        myNotify(3);
        clear_addAll(4);
        myNotify(4);

        if (!(sectionLableId == 157)) {
            tv_grade.setText(gradeName);
        } else {
            tv_grade.setText("高中");
        }
        tv_title_subject.setText(subjectName);
        // Checks the radio button that matches the section position.
        if (sectionPosition == 0) {
            rb_primary.setChecked(true);
        } else if (sectionPosition == 1) {
            rb_middle.setChecked(true);
        } else if (sectionPosition == 2) {
            rb_high.setChecked(true);
        }
        rl_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first is harmless, because the working fields stay set after the
                // popup closes.
                popupWindow.dismiss();

                finalSectionPosition = sectionPosition;
                finalSubjectPosition = subjectPosition;
                finalMateriaPosition = materiaPosition;
                finalGradePosition = gradePosition;
                finalTermPosition = termPosition;

                finalSectionName = sectionName;
                finalSubjectName = subjectName;
                finalMateriaName = materiaName;
                finalGradeName = gradeName;
                finalTermName = termName;

                // The subject strip is rebuilt, since the section, grade or version may have
                // changed while the popup was open.
                subjectViewPageList.clear();
                subjectViewPageList.addAll(resourceDB.getSubjectValueList(sectionLableId, gradeList.get(gradePosition).getLableId(), materiaList.get(materiaPosition).getLableId()));
                subjectViewPagePosition = IndexOf(subjectViewPageList, subjectName);
                mainLabelSubjectAdapter.notifyDataSetChanged();
                finalSubjectViewPagePosition = subjectViewPagePosition;
                mainLabelSubjectAdapter.changeSelected(finalSubjectViewPagePosition);
                if (!(sectionLableId == 157)) {
                    tv_grade.setText(finalGradeName);
                } else {
                    tv_grade.setText("高中");
                }
                tv_title_subject.setText(finalSubjectName);

                SharedPreferences.Editor editor = resourceSharedPreferences.edit();
                editor.putString("sectionName", finalSectionName);
                editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
                editor.putString("materiaName", materiaList.get(finalMateriaPosition).getLableName());
                editor.putString("gradeName", gradeList.get(finalGradePosition).getLableName());
                editor.putString("termName", termList.get(finalTermPosition).getLableName());

                editor.putString("sectionLableId", sectionLableId + "");
                editor.putString("subjectLableId", subjectList.get(finalSubjectPosition).getLableId() + "");
                editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
                editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
                editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");
                editor.commit();
                EventBus.getDefault().post(new MainResourceLabelEvent());
            }
        });

        // Changing section reloads the whole cascade and keeps each name if the new list has it;
        // for example, if a subject exists in both the middle and high sections, it stays
        // selected.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_primary:
                        sectionName = "小学";
                        sectionLableId = 155;
                        parentId = 1;
                        clear_addAll(1);
                        sectionPosition = 0;
                        break;
                    case R.id.rb_middle:
                        sectionName = "初中";
                        sectionLableId = 156;
                        parentId = 2;
                        clear_addAll(1);
                        sectionPosition = 1;
                        break;
                    case R.id.rb_high:
                        sectionName = "高中";
                        sectionLableId = 157;
                        parentId = 2109;
                        clear_addAll(1);
                        sectionPosition = 2;
                        break;
                }
                myNotify(1);
                clear_addAll(2);
                myNotify(2);
                clear_addAll(3);
                myNotify(3);
                clear_addAll(4);
                myNotify(4);

            }
        });

        // A subject pick reloads version, grade and term; lower levels are recomputed by name.
        res_setting_subject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                subjectPosition = position;
                subjectName = subjectList.get(subjectPosition).getLableName();
                subjectAdapter.changeSelected(subjectPosition);
                clear_addAll(2);
                myNotify(2);
                clear_addAll(3);
                myNotify(3);
                clear_addAll(4);
                myNotify(4);
            }
        });

        // A version pick reloads grade and term.
        res_setting_materia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                materiaPosition = position;
                materiaName = materiaList.get(materiaPosition).getLableName();
                materiaAdapter.notifyDataSetChanged();
                materiaAdapter.changeSelected(materiaPosition);
                clear_addAll(3);
                myNotify(3);
                clear_addAll(4);
                myNotify(4);
            }
        });

        // A grade pick reloads only the term list.
        res_setting_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gradePosition = position;
                gradeName = gradeList.get(gradePosition).getLableName();
                gradeAdapter.notifyDataSetChanged();
                gradeAdapter.changeSelected(gradePosition);
                clear_addAll(4);
                myNotify(4);
            }
        });

        // The term is the last level, so nothing below it is reloaded.
        res_setting_term.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                termPosition = position;
                termName = termList.get(termPosition).getLableName();
                termAdapter.notifyDataSetChanged();
                termAdapter.changeSelected(termPosition);
            }
        });

        // The grade popup is three quarters of the window height; with 1999 pixels, the
        // multiplication is done first, so 1999 * 3 / 4 gives 1499.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, MoblieUtils.getWindowHeight(this) * 3 / 4);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void showPopupWindow(final View parent) {
        // The background view is shown with the popup and hidden in its dismiss listener.
        background.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(iv_icon, "rotation", 0f, 180f).setDuration(1).start();
        popupWindow.showAsDropDown(rl_top, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(iv_icon, "rotation", 180f, 360f).setDuration(1).start();
                parent.setSelected(false);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
    }

    /**
     * Returns the index of the first element whose label name equals item; a null or empty item,
     * no match, or a null label name reached before a match all give 0. For example, with names A,
     * B, C, "C" gives 2 and "D" gives 0.
     */
    private int IndexOf(List<ResourceSimpleValue> list, String item) {
        int position = 0;
        if ("".equals(item) || item == null) {
            return 0;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLableName() == null) {
                return 0;
            } else if (list.get(i).getLableName().equals(item)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void initMethod() {
        subjectAdapter = new CSDResourceSetAdapter(this, subjectList);
        // The version adapter alone is built with the extra true argument.
        materiaAdapter = new CSDResourceSetAdapter(this, materiaList, true);
        gradeAdapter = new CSDResourceSetAdapter(this, gradeList);
        termAdapter = new CSDResourceSetAdapter(this, termList);

        res_setting_subject.setAdapter(subjectAdapter);
        res_setting_materia.setAdapter(materiaAdapter);
        res_setting_grade.setAdapter(gradeAdapter);
        res_setting_term.setAdapter(termAdapter);
    }

    /**
     * Reloads one cascade level from resourceDB: 1 subjects, 2 versions, 3 grades, 4 terms; other
     * values do nothing. Levels 2 to 4 read the positions of the levels above, so those positions
     * must be valid for the lists as they stand.
     */
    private void clear_addAll(int type) {
        switch (type) {
            case 1:
                subjectList.clear();
                subjectList.addAll(resourceDB.getSubjectResourceSimpleValues("table1", sectionLableId));
                break;
            case 2:
                materiaList.clear();
                materiaList.addAll(resourceDB.
                        getVersionResourceSimpleValues("table2", sectionLableId,
                                subjectList.get(subjectPosition).getId()));
                break;
            case 3:
                gradeList.clear();
                gradeList.addAll(resourceDB.getGradeResourceSimpleValues("table3", sectionLableId,
                        subjectList.get(subjectPosition).getId(),
                        materiaList.get(materiaPosition).getId()
                ));
                break;
            case 4:
                termList.clear();
                termList.addAll(resourceDB.getTermResourceSimpleValues("table4", sectionLableId,
                        subjectList.get(subjectPosition).getId(),
                        materiaList.get(materiaPosition).getId(),
                        gradeList.get(gradePosition).getId()
                ));
                break;
        }
    }

    /**
     * After a reload, finds the remembered name of one level (falling back to 0), replaces the
     * name with the entry found, and refreshes that level's adapter and highlight.
     */
    private void myNotify(int type) {
        switch (type) {
            case 1:
                subjectPosition = IndexOf(subjectList, subjectName);
                subjectName = subjectList.get(subjectPosition).getLableName();
                subjectAdapter.notifyDataSetChanged();
                subjectAdapter.changeSelected(subjectPosition);
                break;
            case 2:
                materiaPosition = IndexOf(materiaList, materiaName);
                materiaName = materiaList.get(materiaPosition).getLableName();
                materiaAdapter.notifyDataSetChanged();
                materiaAdapter.changeSelected(materiaPosition);
                break;
            case 3:
                gradePosition = IndexOf(gradeList, gradeName);
                gradeName = gradeList.get(gradePosition).getLableName();
                gradeAdapter.notifyDataSetChanged();
                gradeAdapter.changeSelected(gradePosition);
                break;
            case 4:
                termPosition = IndexOf(termList, termName);
                termName = termList.get(termPosition).getLableName();
                termAdapter.notifyDataSetChanged();
                termAdapter.changeSelected(termPosition);
                break;
        }
    }

}
