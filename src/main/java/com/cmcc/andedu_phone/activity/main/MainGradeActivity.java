/*
 * Shows two pages, a native resource list and a web page, under a header where the user picks a
 * cascading selection of section, subject, version, grade and term from the local label tables.
 * onCreate reads the intent extras and checks that both label tables hold rows. initDatas then
 * resolves a starting selection level by level, with clear_addAll loading each list and IndexOf
 * finding the remembered name or falling back to 0. It packs the result into a
 * MainResourceLabelNoRememberEvent that is handed to the list fragment. The full filter popup
 * edits working fields and commits them to the final* fields when its confirm button is tapped;
 * the subject grid popup commits as soon as an item is tapped; each commit rebuilds the event and
 * posts it on the default EventBus. Each level's query reads the positions chosen for the levels
 * above it, so lists are reloaded in the order 1, 2, 3, 4.
 */
package com.cmcc.andedu_phone.activity.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.adapter.main.MainLabelSubjectAdapter;
import com.cmcc.andedu_phone.adapter.resource.CSDResourceSetAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.BaseWebViewFragment;
import com.cmcc.andedu_phone.bean.main.MainResourceLabelNoRememberEvent;
import com.cmcc.andedu_phone.bean.resource.ResourceSimpleValue;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.ResourceDB;
import com.cmcc.andedu_phone.datebase.ResourceScreenDB;
import com.cmcc.andedu_phone.fragment.main.MainResourceListNoRememberFragment;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.MyGridView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainGradeActivity extends BaseActivity {
    private TextView tv_title;
    private LinearLayout ll_title_subject;
    private TextView tv_title_subject;
    private ImageView iv_title_subject_icon;
    private ImageView iv_title_left_cancel;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ImageView background;
    private RelativeLayout rl_top;
    private RelativeLayout rl_grade;
    private TextView tv_grade;
    private ImageView iv_icon;

    /**
     * The intent is kept as a field only to read its extras in onCreate.
     */
    private Intent intent;
    private String title;
    private String sectionTitle;
    /**
     * subjectId and gradeId start from the intent extras, defaulting to 0. When both label tables
     * have rows, they are replaced by the ids parsed from the event, and they feed the web page
     * URL.
     */
    private long subjectId;
    private long gradeId;
    private ResourceDB resourceDB;
    private ResourceScreenDB resourceScreenDB;

    private BaseWebViewFragment baseWebViewFragment;
    private MainResourceListNoRememberFragment mainResourceListNoRememberFragment;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;
    private MyPageAdapter mMyPageAdapter;

    /**
     * These two flags are set in onCreate from the row counts of the two label tables. Both must
     * be true before pages, popups or selector listeners are set up.
     */
    private boolean isHaveResourceLables=false;
    private boolean isHaveResourceLableScreen=false;
    private MainLabelSubjectAdapter mainLabelSubjectAdapter;

    /**
     * Holds the committed selection as strings: label ids plus display names. initPopWindow reads
     * its names to reseed the working fields, and a new instance is built on every commit.
     */
    private MainResourceLabelNoRememberEvent mainResourceLabelNoRememberEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparelessons);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initViews();


        // Both databases come from the application object; every label list in this class is
        // queried from resourceDB.
        resourceDB = BaseApplication.getInstance().getResourceDB();
        resourceScreenDB = BaseApplication.getInstance().getResourceScreenDB();
        // The tabs, the selectors and every click listener below except the back button's are set
        // up only when both the label tables and the label screen table hold rows.
        if (resourceDB.getSectionList().size() > 0) {
            isHaveResourceLables = true;
        }
        if (resourceScreenDB.getResourceLableScreen().size() > 0) {
            isHaveResourceLableScreen = true;
        }


        // initPopupwindowViews must run before initMethod, because initMethod sets adapters on the
        // grids found inside the inflated popup view.
        initPopupwindowViews();
        initMethod();
        intent = getIntent();
        title = intent.getStringExtra("title");
        sectionTitle = intent.getStringExtra("sectionTitle");
        // subjectName seeds the subject lookup in initDatas; a missing extra leaves it null, and
        // IndexOf then picks position 0.
        subjectName = intent.getStringExtra("subjectName");
        subjectId = intent.getLongExtra("subjectId", 0);
        gradeId = intent.getLongExtra("gradeId", 0);

        // gradeName is preset only when the application's teach book exists, has books, and has a
        // grade name starting with sectionTitle (for sectionTitle 初中, a grade name beginning with
        // 初中). Otherwise it stays "" and initDatas falls back to the first grade.
        if (BaseApplication.getInstance().getTeachBook()!=null&&BaseApplication.getInstance().getTeachBook().getBookList().size()>0&&BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith(sectionTitle)){
            gradeName = BaseApplication.getInstance().getTeachBook().getGrade_name();
        }

        // The plain title is filled in but hidden, because page 0 starts selected and page 0 shows
        // the grade and subject selectors instead.
        tv_title.setText(title);
        tv_title.setVisibility(View.GONE);
        rl_grade.setVisibility(View.VISIBLE);
        ll_title_subject.setVisibility(View.VISIBLE);

        iv_title_left_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without both tables, the layout stays as set above: no pages and no listeners other than
        // the back button's.
        if (isHaveResourceLables&&isHaveResourceLableScreen) {
            initDatas();
            // The event stores ids as strings built from long label ids in initDatas, so they
            // parse back to long. They overwrite the intent values used in the URL below.
            gradeId=Long.parseLong(mainResourceLabelNoRememberEvent.getGradeId());
            subjectId=Long.parseLong(mainResourceLabelNoRememberEvent.getSubjectId());

            // Titles and fragments are added in matching order: page 0 is the native list
            // fragment, tab 同步习题, and page 1 is the web page, tab 名师优课.
            titles = new ArrayList<>();
            titles.add("同步习题");
            titles.add("名师优课");
            fragmentList = new ArrayList<>();

            // The list fragment receives the initial selection as a serializable argument along
            // with type "2"; later selection changes are only posted on EventBus.
            mainResourceListNoRememberFragment = new MainResourceListNoRememberFragment();
            Bundle bundle_NoRemember = new Bundle();
            bundle_NoRemember.putString("type", "2");
            bundle_NoRemember.putSerializable("MAINRESOURCELABELNOREMEMBEREVENT", mainResourceLabelNoRememberEvent);
            mainResourceListNoRememberFragment.setArguments(bundle_NoRemember);
            fragmentList.add(mainResourceListNoRememberFragment);
            // The URL is built once here, so it carries the subject and grade ids of the initial
            // selection only.
            String url_XDFYSK = Consts.OAUTHURL_XDFMSYK,
                    client_id_XDFSYK = Consts.CLIENTID_XDFMSYK,
                    webView_url_XDFSYK = Consts.INTERDACE_SERVER + "/eduselfapp/interface/study/index/8?subjectId="+subjectId+"&gradeId="+gradeId;
            baseWebViewFragment = BaseWebViewFragment.createWebViewFragment(titles.get(0), url_XDFYSK, client_id_XDFSYK, webView_url_XDFSYK,true);
            fragmentList.add(baseWebViewFragment);

            // Fixed mode makes the two tabs share the bar width instead of scrolling.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles);
            viewPager.setAdapter(mMyPageAdapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabTextColors(getResources().getColor(R.color.set_text_black),getResources().getColor(R.color.edu_blue));

            // Tapping the grade selector closes whichever popup is open, rebuilds the filter popup
            // from the committed event, and shows it. A new PopupWindow is created on each tap.
            rl_grade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isHaveResourceLables&&isHaveResourceLableScreen){
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (popupWindowSubject != null && popupWindowSubject.isShowing()) {
                            popupWindowSubject.dismiss();
                        }
                        initPopWindow();
                        showPopupWindow(view);
                    }
                }
            });

            // Tapping the subject title closes any open popup, then rebuilds and shows the subject
            // grid popup.
            ll_title_subject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isHaveResourceLables&&isHaveResourceLableScreen){
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (popupWindowSubject != null && popupWindowSubject.isShowing()) {
                            popupWindowSubject.dismiss();
                        }
                        initPopWindowSubject();
                        showPopupWindowSubject(view);
                    }
                }
            });

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page 0 shows the grade and subject selectors; any other page hides them and
                    // shows the plain title instead.
                    if (position == 0){
                        tv_title.setVisibility(View.GONE);
                        rl_grade.setVisibility(View.VISIBLE);
                        ll_title_subject.setVisibility(View.VISIBLE);
                    }else {
                        tv_title.setVisibility(View.VISIBLE);
                        rl_grade.setVisibility(View.GONE);
                        ll_title_subject.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    private View popView;
    private View popViewSubject;
    private RelativeLayout rl_ok;
    private RadioGroup radioGroup;
    private RadioButton rb_primary;
    private RadioButton rb_middle;
    private RadioButton rb_high;
    private MyGridView res_setting_subject;
    private MyGridView res_setting_materia;
    private MyGridView res_setting_grade;
    private MyGridView res_setting_term;
    private PopupWindow popupWindow;

    private GridView gridView;
    private PopupWindow popupWindowSubject;

    /**
     * 获取两个弹出窗口中的所有控件
     */
    private void initPopupwindowViews() {
        // Both popup contents are inflated once with no parent. Each opening wraps these same
        // views in a fresh PopupWindow, so the controls keep their state between openings.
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

    //设置资源 popupwindow

    private ArrayList<ResourceSimpleValue> sectionList = new ArrayList<>();
    /**
     * All lists are refilled in place with clear and addAll, and then their adapter is notified.
     */
    private ArrayList<ResourceSimpleValue> subjectList = new ArrayList<>();
    /**
     * Subjects available for the committed section, version and grade; it feeds the subject grid
     * popup, not the filter popup.
     */
    private ArrayList<ResourceSimpleValue> subjectViewPageList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> materiaList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> gradeList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> termList = new ArrayList<>();

    private CSDResourceSetAdapter subjectAdapter;
    private CSDResourceSetAdapter materiaAdapter;// 版本
    private CSDResourceSetAdapter gradeAdapter;
    private CSDResourceSetAdapter termAdapter;


    /**
     * Working positions: filter popup edits change these and the working names, and nothing
     * reaches the event until they are copied into the final* fields.
     */
    private int sectionPosition = 0;
    private int subjectPosition = 0;
    private int subjectViewPagePosition = 0;
    private int materiaPosition = 0;
    private int gradePosition = 0;
    private int termPosition = 0;

    /**
     * Working names: after a list is reloaded, IndexOf looks each name up so the previous pick is
     * kept when it still exists in the new list.
     */
    private String sectionName = "";
    private String finalSectionName = "";
    private String subjectName = "";
    private String materiaName = "";
    private String gradeName = "";
    private String termName = "";


    /**
     * Committed selection. initDatas overwrites all of these, including the starting value of 1
     * here.
     */
    private int finalSectionPosition = 1;
    private int finalSubjectPosition = 0;
    private int finalSubjectViewPagePosition = 0;
    private int finalMateriaPosition = 0;
    private int finalGradePosition = 0;

    private int finalTermPosition = 0;

    private String finalSubjectName;
    private String finalMateriaName;
    private String finalGradeName;
    private String finalTermName;


    /**
     * sectionLableId is the section key passed to every ResourceDB label query. The code pairs 155
     * with 小学, 156 with 初中 and 157 with 高中, and parentId is set alongside it.
     */
    private long sectionLableId;
    private long subjectLableId;
    private long materiaLableId;
    private long gradeLableId;
    private long termLableId;
    private long parentId;

    /**
     * Binds each selection grid in the filter popup to its adapter and list; the version adapter
     * is built with an extra true flag.
     */
    private void initMethod() {
        subjectAdapter = new CSDResourceSetAdapter(this, subjectList);
        materiaAdapter = new CSDResourceSetAdapter(this, materiaList,true);
        gradeAdapter = new CSDResourceSetAdapter(this, gradeList);
        termAdapter = new CSDResourceSetAdapter(this, termList);
        res_setting_subject.setAdapter(subjectAdapter);
        res_setting_materia.setAdapter(materiaAdapter);
        res_setting_grade.setAdapter(gradeAdapter);
        res_setting_term.setAdapter(termAdapter);
    }

    private void showPopupWindowSubject(final View parent) {
        // The dismiss listener and the focus and outside-touch flags are set after showing.
        // update() then applies the changed flags to the window already on screen.
        popupWindowSubject.showAsDropDown(rl_top,MoblieUtils.getWindowWidth(this),0);
        popupWindowSubject.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setSelected(false);
                // A 1 ms rotation from 180 to 360 degrees turns the arrow back to its resting
                // orientation almost instantly; opening turns it from 0 to 180.
                ObjectAnimator.ofFloat(iv_title_subject_icon, "rotation", new float[]{180.0F, 360.0F}).setDuration(1).start();
            }
        });
        popupWindowSubject.setFocusable(true);
        popupWindowSubject.setOutsideTouchable(true);
        popupWindowSubject.update();
        AnimationFactory.playAnimation(6, null, popViewSubject, 200, null);
        ObjectAnimator.ofFloat(iv_title_subject_icon, "rotation", new float[]{0.0F, 180.0F}).setDuration(1).start();
    }

    private void initPopWindowSubject() {
        // A new adapter over subjectViewPageList is created on each opening and marks the current
        // subjectViewPagePosition.
        mainLabelSubjectAdapter = new MainLabelSubjectAdapter(this,subjectViewPageList);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        popupWindowSubject = new PopupWindow(popViewSubject, -1,-2);
        popupWindowSubject.setBackgroundDrawable(new BitmapDrawable());

        gridView.setAdapter(mainLabelSubjectAdapter);
        mainLabelSubjectAdapter.changeSelected(subjectViewPagePosition);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The popup is dismissed only when the exit animation ends; the rest of this
                // handler runs at once without waiting for it.
                AnimationFactory.playAnimation(2, null, popViewSubject, 200, new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {

                    }

                    public void onAnimationEnd(Animation animation) {
                        popupWindowSubject.dismiss();
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                subjectViewPagePosition = position;
                // The section comes from the committed event, so picking a subject keeps the
                // committed section. Resetting the working section fields here also discards any
                // unconfirmed section change made in the filter popup.
                sectionLableId = Long.parseLong(mainResourceLabelNoRememberEvent.getPhaseId());
                sectionName = finalSectionName;
                sectionPosition = finalSectionPosition;
                // subjectList is reloaded for that section so its position and name match the
                // tapped subject; IndexOf gives 0 if the name is absent from subjectList.
                clear_addAll(1);
                subjectPosition = IndexOf(subjectList,subjectViewPageList.get(subjectViewPagePosition).getLableName());
                subjectName = subjectViewPageList.get(subjectViewPagePosition).getLableName();
                subjectAdapter.changeSelected(subjectPosition);
                materiaList.clear();
                // The version query is keyed by the tapped grid item's id instead of by
                // subjectList. Version, grade and term keep their committed names when present and
                // fall back to the first entry otherwise.
                materiaList.addAll(resourceDB.getVersionResourceSimpleValues("table2",sectionLableId,subjectViewPageList.get(subjectViewPagePosition).getId()));
                materiaPosition = IndexOf(materiaList,finalMateriaName);
                materiaName = materiaList.get(materiaPosition).getLableName();
                materiaAdapter.notifyDataSetChanged();
                materiaAdapter.changeSelected(materiaPosition);
                gradeList.clear();
                gradeList.addAll(resourceDB.getGradeResourceSimpleValues("table3",sectionLableId,subjectViewPageList.get(subjectViewPagePosition).getId(),materiaList.get(materiaPosition).getId()));

                gradePosition = IndexOf(gradeList, finalGradeName);
                gradeName = gradeList.get(gradePosition).getLableName();
                gradeAdapter.notifyDataSetChanged();
                gradeAdapter.changeSelected(gradePosition);
                termList.clear();
                termList.addAll(resourceDB.getTermResourceSimpleValues("table4",sectionLableId,subjectViewPageList.get(subjectViewPagePosition).getId(),materiaList.get(materiaPosition).getId(),gradeList.get(gradePosition).getId()));

                termPosition = IndexOf(termList, finalTermName);
                termName = termList.get(termPosition).getLableName();
                termAdapter.notifyDataSetChanged();
                termAdapter.changeSelected(termPosition);

                // The tapped choice is committed straight away, with no confirm step as in the
                // filter popup.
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

                // For section 157 (高中) the header shows the section name rather than a grade; this
                // matches rb_high hiding the grade grid.
                if (sectionLableId != 157) {
                    tv_grade.setText(finalGradeName);
                } else {
                    tv_grade.setText("高中");
                }

              tv_title_subject.setText(finalSubjectName);

                // 通过 EventBus 通知订阅者刷新数据
                mainResourceLabelNoRememberEvent = new MainResourceLabelNoRememberEvent();
                // Event ids use getLableId, while the DB queries in clear_addAll key on getId; the
                // two fields are distinct.
                mainResourceLabelNoRememberEvent.setPhaseId(sectionLableId+"");
                // Subject id and name come from subjectViewPageList, the list the user tapped, not
                // from subjectList.
                mainResourceLabelNoRememberEvent.setSubjectId(subjectViewPageList.get(finalSubjectViewPagePosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setVersionId(materiaList.get(finalMateriaPosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setGradeId(gradeList.get(finalGradePosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setTermId(termList.get(finalTermPosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setSectionName(finalSectionName);
                mainResourceLabelNoRememberEvent.setSubjectName(subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
                mainResourceLabelNoRememberEvent.setMateriaName(materiaList.get(finalMateriaPosition).getLableName());
                mainResourceLabelNoRememberEvent.setGradeName(gradeList.get(finalGradePosition).getLableName());
                mainResourceLabelNoRememberEvent.setTermName(termList.get(finalTermPosition).getLableName());
                EventBus.getDefault().post(mainResourceLabelNoRememberEvent);
            }
        });
    }






    /**
     * Looks up the header and pager views in the activity layout; it must run before any other
     * method touches these fields.
     */
    private void initViews() {
        tv_title=findViewById(R.id.tv_title);
        ll_title_subject=findViewById(R.id.ll_title_subject);
        tv_title_subject=findViewById(R.id.tv_title_subject);
        iv_title_subject_icon=findViewById(R.id.iv_title_subject_icon);
        iv_title_left_cancel=findViewById(R.id.iv_title_left_cancel);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        background = findViewById(R.id.background);
        rl_top = findViewById(R.id.rl_top);
        rl_grade = findViewById(R.id.rl_grade);
        tv_grade = findViewById(R.id.tv_grade);
        iv_icon = findViewById(R.id.iv_icon);

    }

    /**
     * Builds the starting selection from the intent's section title and names, then builds the
     * initial event without posting it.
     */
    private void initDatas() {
        mainLabelSubjectAdapter = new MainLabelSubjectAdapter(this,subjectViewPageList);

        sectionList.clear();
        sectionList.addAll(resourceDB.getSectionList());


            // Maps the section title to its label id and position. A title matching none of the
            // three leaves sectionLableId at 0 and sectionName at "".
            if ("小学".equals(sectionTitle)) {
                sectionName = "小学";
                sectionLableId = 155;
                parentId=1;
                sectionPosition=0;

            } else if ("初中".equals(sectionTitle)) {
                sectionName = "初中";
                sectionLableId = 156;
                parentId=2;
                sectionPosition=1;
            } else if ("高中".equals(sectionTitle)) {
                sectionName = "高中";
                sectionLableId = 157;
                parentId=2109;
                sectionPosition=2;
            }



        // Each level is loaded and then located by name before the next level is queried. For
        // example, with subjectName 数学 and a loaded list of 语文, 数学, the position is 1; a name that
        // is absent gives position 0, and the first subject's name replaces it.
        clear_addAll(1);
        subjectPosition = IndexOf(subjectList,subjectName);
        subjectName = subjectList.get(subjectPosition).getLableName();

        clear_addAll(2);
        // materiaName is still "" at this point, so IndexOf returns 0 and the first version is
        // chosen. termName behaves the same way; gradeName may have been preset from the teach
        // book.
        materiaPosition = IndexOf(materiaList,materiaName);
        materiaName = materiaList.get(materiaPosition).getLableName();


        clear_addAll(3);
        gradePosition = IndexOf(gradeList, gradeName);
        gradeName = gradeList.get(gradePosition).getLableName();


        clear_addAll(4);
        termPosition = IndexOf(termList, termName);
        termName = termList.get(termPosition).getLableName();


        // The resolved starting selection becomes the committed one.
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



        if (sectionLableId != 157) {
            tv_grade.setText(finalGradeName);
        } else {
            tv_grade.setText("高中");
        }

        tv_title_subject.setText(finalSubjectName);

        subjectViewPageList.clear();
        // The subject grid list is filtered by section plus the chosen grade and version label
        // ids.
        subjectViewPageList.addAll(resourceDB.getSubjectValueList(sectionLableId,gradeList.get(gradePosition).getLableId(),materiaList.get(materiaPosition).getLableId()));


        // The committed subject is found by name in the grid list; 0 is used when that subject is
        // not offered there.
        finalSubjectViewPagePosition = subjectViewPagePosition = IndexOf(subjectViewPageList,subjectName);
        mainLabelSubjectAdapter.notifyDataSetChanged();
        mainLabelSubjectAdapter.changeSelected(subjectViewPagePosition);

        // Built but not posted: onCreate passes this event to the list fragment through its
        // arguments.
        mainResourceLabelNoRememberEvent = new MainResourceLabelNoRememberEvent();
        mainResourceLabelNoRememberEvent.setPhaseId(sectionLableId+"");
        mainResourceLabelNoRememberEvent.setSubjectId(subjectViewPageList.get(finalSubjectViewPagePosition).getLableId()+"");
        mainResourceLabelNoRememberEvent.setVersionId(materiaList.get(finalMateriaPosition).getLableId()+"");
        mainResourceLabelNoRememberEvent.setGradeId(gradeList.get(finalGradePosition).getLableId()+"");
        mainResourceLabelNoRememberEvent.setTermId(termList.get(finalTermPosition).getLableId()+"");
        mainResourceLabelNoRememberEvent.setSectionName(finalSectionName);
        mainResourceLabelNoRememberEvent.setSubjectName(subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
        mainResourceLabelNoRememberEvent.setMateriaName(materiaList.get(finalMateriaPosition).getLableName());
        mainResourceLabelNoRememberEvent.setGradeName(gradeList.get(finalGradePosition).getLableName());
        mainResourceLabelNoRememberEvent.setTermName(termList.get(finalTermPosition).getLableName());
    }

    /**
     * Reseeds the working names from the committed event on each opening, so picks that were not
     * confirmed last time are dropped.
     */
    private void initPopWindow() {
        sectionName = mainResourceLabelNoRememberEvent.getSectionName();
        subjectName = mainResourceLabelNoRememberEvent.getSubjectName();
        materiaName = mainResourceLabelNoRememberEvent.getMateriaName();
        gradeName = mainResourceLabelNoRememberEvent.getGradeName();
        termName = mainResourceLabelNoRememberEvent.getTermName();

        // clear_addAll(1) runs inside each branch, so a section name matching none leaves
        // subjectList as it was.
        if ("小学".equals(sectionName)) {
            sectionLableId = 155;
            parentId=1;
            clear_addAll(1);
            sectionPosition=0;

        } else if ("初中".equals(sectionName)) {
            sectionLableId = 156;
            parentId=2;
            clear_addAll(1);
            sectionPosition=1;
        } else if ("高中".equals(sectionName)) {
            sectionLableId = 157;
            parentId=2109;
            clear_addAll(1);
            sectionPosition=2;
        }

        // myNotify resolves each level's position before the next clear_addAll reads it; swapping
        // this order would query with a stale position.
        myNotify(1);

        clear_addAll(2);
        myNotify(2);

        clear_addAll(3);
        myNotify(3);

        clear_addAll(4);
        myNotify(4);

        // The header already reflects the resolved working names when the popup opens, before
        // anything is confirmed.
        if (sectionLableId != 157) {
            tv_grade.setText(gradeName);
        } else {
            tv_grade.setText("高中");
        }

        tv_title_subject.setText(subjectName);

        // Confirm copies the working selection into the final* fields, rebuilds the subject grid
        // list for it, updates the header, and posts a fresh event.
        rl_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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




                subjectViewPageList.clear();
                subjectViewPageList.addAll(resourceDB.getSubjectValueList(sectionLableId,gradeList.get(gradePosition).getLableId(),materiaList.get(materiaPosition).getLableId()));


                // The confirmed subject is looked up by name in the rebuilt grid list, falling
                // back to 0 if the subject is not offered.
                subjectViewPagePosition = IndexOf(subjectViewPageList,subjectName);
                mainLabelSubjectAdapter.notifyDataSetChanged();



                finalSubjectViewPagePosition = subjectViewPagePosition;
                mainLabelSubjectAdapter.changeSelected(finalSubjectViewPagePosition);

                if (sectionLableId != 157) {
                    tv_grade.setText(finalGradeName);
                } else {
                    tv_grade.setText("高中");
                }

                tv_title_subject.setText(finalSubjectName);

                // 通过 EventBus 通知订阅者刷新数据
                mainResourceLabelNoRememberEvent = new MainResourceLabelNoRememberEvent();
                mainResourceLabelNoRememberEvent.setPhaseId(sectionLableId+"");
                mainResourceLabelNoRememberEvent.setSubjectId(subjectViewPageList.get(finalSubjectViewPagePosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setVersionId(materiaList.get(finalMateriaPosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setGradeId(gradeList.get(finalGradePosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setTermId(termList.get(finalTermPosition).getLableId()+"");
                mainResourceLabelNoRememberEvent.setSectionName(finalSectionName);
                mainResourceLabelNoRememberEvent.setSubjectName(subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
                mainResourceLabelNoRememberEvent.setMateriaName(materiaList.get(finalMateriaPosition).getLableName());
                mainResourceLabelNoRememberEvent.setGradeName(gradeList.get(finalGradePosition).getLableName());
                mainResourceLabelNoRememberEvent.setTermName(termList.get(finalTermPosition).getLableName());
                EventBus.getDefault().post(mainResourceLabelNoRememberEvent);



            }
        });

        // 切换学段后级联刷新:原选项仍存在则保留,否则还原为第一个元素
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case sets the section and reloads the subject list; the shared steps after
                // the switch then cascade through levels 2 to 4.
                switch (i) {
                    case R.id.rb_primary:
                        res_setting_grade.setVisibility(View.VISIBLE);

                        sectionName = "小学";
                        sectionLableId = 155;
                        parentId=1;
                        clear_addAll(1);
                        sectionPosition=0;

                        break;
                    case R.id.rb_middle:
                        res_setting_grade.setVisibility(View.VISIBLE);

                        sectionName = "初中";
                        sectionLableId = 156;
                        parentId=2;
                        clear_addAll(1);
                        sectionPosition=1;

                        break;
                    case R.id.rb_high:
                        res_setting_grade.setVisibility(View.GONE);

                        sectionName = "高中";
                        sectionLableId = 157;
                        parentId=2109;
                        clear_addAll(1);
                        sectionPosition=2;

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

        // The listener is registered first, so checking a different button here re-runs the
        // cascade. Re-checking the button already checked from a previous opening fires no
        // callback, because the RadioGroup view is reused.
        if (sectionPosition==0){
            rb_primary.setChecked(true);
        }else if (sectionPosition==1){
            rb_middle.setChecked(true);
        }else if (sectionPosition==2){
            rb_high.setChecked(true);
        }

        res_setting_subject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid picks change only the working fields; nothing is committed until the
                // confirm button is tapped.
                subjectPosition = i;
                subjectName = subjectList.get(subjectPosition).getLableName();
                subjectAdapter.changeSelected(subjectPosition);
                // 与此联动每个都要动
                clear_addAll(2);
                myNotify(2);
                clear_addAll(3);
                myNotify(3);
                clear_addAll(4);
                myNotify(4);
            }
        });

        res_setting_materia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A new version changes the grade and term queries, so both are reloaded; the
                // subject list stays as it is.
                materiaPosition = i;
                materiaName = materiaList.get(materiaPosition).getLableName();
                materiaAdapter.changeSelected(materiaPosition);
                clear_addAll(3);
                myNotify(3);
                clear_addAll(4);
                myNotify(4);
            }
        });

        res_setting_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A grade pick reloads only the term list, the one level below it.
                gradePosition = i;
                gradeName = gradeList.get(gradePosition).getLableName();
                gradeAdapter.changeSelected(gradePosition);
                clear_addAll(4);
                myNotify(4);
            }
        });
        res_setting_term.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Term is the last level, so no list depends on it and nothing is reloaded.
                termPosition = i;
                termName = termList.get(termPosition).getLableName();
                termAdapter.changeSelected(termPosition);
            }
        });

        // The popup is created after its listeners are attached: full width and three quarters of
        // MoblieUtils.getWindowHeight. With integer math, 1920 gives 1440 and 1001 gives 750.
        popupWindow = new PopupWindow(popView, -1, MoblieUtils.getWindowHeight(this) * 3 / 4);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

    }

    /**
     * 展示窗口
     *
     * @param parent
     */
    private void showPopupWindow(final View parent) {
        //显示窗口
        background.setVisibility(View.VISIBLE);
        // The arrow turns 180 degrees on open; the dismiss listener turns it back and hides the
        // dimming background.
        ObjectAnimator.ofFloat(iv_icon, "rotation", new float[]{0, 180}).setDuration(1).start();
        // Anchored directly below the top bar with no offset.
        popupWindow.showAsDropDown(rl_top, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(iv_icon, "rotation", new float[]{180, 360}).setDuration(1).start();
                parent.setSelected(false);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);

    }


    // 返回名称在列表中的位置,未找到时返回 0
    private int IndexOf(List<ResourceSimpleValue> simpleValues,String name){
        // Callers call get on the returned position right away, so each list they search must be
        // non-empty.
        int index=0;
        // A null or empty name skips the scan and yields 0.
        if (!"".equals(name) && name!=null){
            for (int i = 0;i<simpleValues.size();i++){
                if (simpleValues.get(i).getLableName()!=null){
                    if (simpleValues.get(i).getLableName().equals(name))
                        return i;
                }else {
                    // The scan stops at the first entry whose name is null and returns 0, even if
                    // a later entry matches. For names A, null, B, searching B returns 0.
                    return index;
                }
            }
        }
        return index;
    }


    // 按级别从数据库重新加载对应列表
    private void clear_addAll(int level) {
        // Level 1 depends only on sectionLableId. Levels 2 to 4 read the row ids at
        // subjectPosition, materiaPosition and gradePosition, so those positions must already be
        // valid in the current lists.
        switch (level) {
            case 1:
                subjectList.clear();
                subjectList.addAll(resourceDB.getSubjectResourceSimpleValues("table1",sectionLableId));

                break;
            case 2:
                materiaList.clear();
                materiaList.addAll(resourceDB.getVersionResourceSimpleValues("table2",sectionLableId,subjectList.get(subjectPosition).getId()));

                break;
            case 3:
                gradeList.clear();
                gradeList.addAll(resourceDB.getGradeResourceSimpleValues("table3",sectionLableId,subjectList.get(subjectPosition).getId(),materiaList.get(materiaPosition).getId()));

                break;
            case 4:
                termList.clear();
                termList.addAll(resourceDB.getTermResourceSimpleValues("table4",sectionLableId,subjectList.get(subjectPosition).getId(),materiaList.get(materiaPosition).getId(),gradeList.get(gradePosition).getId()));

                break;
        }
    }

    // 按级别重新定位选中项并刷新对应适配器
    private void myNotify(int level) {
        // Re-resolves the level's position from its stored name, then writes back the name
        // actually chosen so that name follows the fallback. For example, a version name missing
        // from the new list gives position 0, and the first version's name replaces it before the
        // adapter is refreshed and marked.
        switch (level) {
            case 1:
                subjectPosition = IndexOf(subjectList, subjectName);
                subjectName = subjectList.get(subjectPosition).getLableName();
                subjectAdapter.notifyDataSetChanged();
                subjectAdapter.changeSelected(subjectPosition);
                break;
            case 2:
                materiaPosition = IndexOf(materiaList,materiaName);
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
                termPosition = IndexOf(termList,termName);
                termName = termList.get(termPosition).getLableName();
                termAdapter.notifyDataSetChanged();
                termAdapter.changeSelected(termPosition);
                break;
        }
    }
}
