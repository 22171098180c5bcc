/*
 * Shows subjects as scrollable tabs over a pager, plus a drop-down popup where the user picks a
 * section, subject, materia, grade and term. Each level's list comes from settingDB, keyed by the
 * id of the entry chosen one level up, so any change re-reads every lower level. A lower level
 * keeps an entry whose name matches the old one, or else takes the first entry. Working fields
 * hold the choice while it is edited. The final* fields hold the committed choice, which is also
 * written to the "RESOURCE" shared preferences. initData seeds everything from the server teaching
 * book or from those preferences, and EventBus events rerun it.
 */
package com.cmcc.andedu_phone.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.ResourceSetAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.login.LoginOutEvent;
import com.cmcc.andedu_phone.bean.mine.BookItem;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.bean.tab.SimpleValue;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datasource.settingDB;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Fragment behind the resource tab. Every pager page is a new ResourceViewPageFragment built with
 * no arguments, so the pages differ only by their tab titles, which come from subjectViewPageList.
 */
@Deprecated
public class ResourceFragment extends BasePagerFragment {
    /**
     * Also used as the Volley request tag in getTeachSet.
     */
    public static final String TAG = ResourceFragment.class.getSimpleName();
    private ImageView background;
    private Context context;
    private RelativeLayout rl_top;
    private RelativeLayout rl_grade;
    private TextView tv_grade;
    private RelativeLayout rl_ok;
    private ImageView iv_search;
    private ImageView iv_icon;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PopupWindow popupWindow;
    private View popView;
    private RadioGroup radioGroup;
    private RadioButton rb_primary;
    private RadioButton rb_middle;
    private RadioButton rb_high;
    private MyGridView res_setting_subject;
    private MyGridView res_setting_materia;
    private MyGridView res_setting_grade;
    private MyGridView res_setting_term;
    private SharedPreferences resourceSharedPreferences;
    private settingDB mSettingDB = new settingDB();
    private ArrayList<SimpleValue> sectionList = new ArrayList<>();
    /**
     * Level-one list for the current section, keyed by parentId. The tabs use subjectViewPageList
     * instead, which comes from another query, so the same subject can sit at different indices in
     * the two lists.
     */
    private ArrayList<SimpleValue> subjectList = new ArrayList<>();
    private ArrayList<SimpleValue> subjectViewPageList = new ArrayList<>();
    /**
     * Lists for the three lower levels. Each is re-read whenever the level above it changes, and
     * is replaced rather than edited in place.
     */
    private ArrayList<SimpleValue> materiaList = new ArrayList<>();
    private ArrayList<SimpleValue> gradeList = new ArrayList<>();
    private ArrayList<SimpleValue> termList = new ArrayList<>();
    private ResourceSetAdapter subjectAdapter;
    private ResourceSetAdapter materiaAdapter;
    private ResourceSetAdapter gradeAdapter;
    private ResourceSetAdapter termAdapter;
    /**
     * Working indices into the lists above. sectionPosition is 0, 1 or 2 and matches rb_primary,
     * rb_middle and rb_high.
     */
    private int sectionPosition = 1;
    private int subjectPosition = 0;
    private int subjectViewPagePosition = 0;
    private int materiaPosition = 0;
    private int gradePosition = 0;
    private int termPosition = 0;
    private String sectionName;
    private String subjectName;
    private String materiaName;
    private String gradeName;
    private String termName;
    /**
     * Label ids of the current choice, written to preferences as strings. parentId picks the
     * section's subject list and is also passed to getSubjectValueList.
     */
    private long sectionLableId;
    private long subjectLableId;
    private long materiaLableId;
    private long gradeLableId;
    private long termLableId;
    private long parentId;
    /**
     * Committed copy of the working fields. It is set after initData, after a page swipe and on
     * the popup's confirm button. onPageSelected looks lower levels up by the final* names, so the
     * committed materia, grade and term carry over when the tab changes.
     */
    private int finalSectionPosition = 1;
    private int finalSubjectPosition = 0;
    private int finalSubjectViewPagePosition = 0;
    private int finalMateriaPosition = 0;
    private int finalGradePosition = 0;
    private int finalTermPosition = 0;
    private String finalSectionName;
    private String finalSubjectName;
    private String finalMateriaName;
    private String finalGradeName;
    private String finalTermName;
    /**
     * Its page count and titles read subjectViewPageList when asked. Replacing that field and
     * calling notifyDataSetChanged is therefore enough to rebuild the tabs.
     */
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * False until initData finishes, and set back to false before the event handlers rerun it. Tab
     * clicks, onPageSelected and the grade button all do nothing while it is false. Because
     * initData sets it true only after its own setCurrentItem, the page change caused by that call
     * is not handled as a user swipe.
     */
    private boolean isCanOnclick = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        // context must be set before initPopWindowViews, which inflates with it and casts it to
        // Activity to measure the window.
        context = getActivity();
        sectionList = mSettingDB.initSectionList(context);
        initViews(view);
        initPopWindowViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the signed-in user's teaching book and then always runs initData, on success and on
     * error. Callers must ensure getCurrentAccount is not null, as onActivityCreated does. A
     * nonzero result or a network error stores an empty TeachBook. A body that is missing, or has
     * areaId 0, stores a fixed default TeachBook. Which source initData then uses depends only on
     * whether the stored book has a non-empty book list.
     */
    private void getTeachSet() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_GETBOOKINFO;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optInt("result") == 0) {
                            // optInt returns 0 when areaId is absent, so a missing key is treated
                            // like an areaId of 0 and falls to the fixed default book.
                            if (response.optJSONObject("body") != null && response.optJSONObject("body").optInt("areaId") != 0) {
                                TeachBook mTeachBook = TeachBook.parseToObject(response.optJSONObject("body"));
                                if (mTeachBook.getArea_id() != null) {
                                    BaseApplication.getInstance().setTeachBook(mTeachBook);
                                    // With EventBus's default posting thread mode and this
                                    // fragment registered, onMessage(TeachBookEmptyEvent) runs
                                    // inside this post and calls initData. initData then runs a
                                    // second time on the line below.
                                    EventBus.getDefault().post(new TeachBookEmptyEvent());
                                } else {
                                    BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                                }
                            } else {
                                BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                            }
                        } else {
                            BaseApplication.getInstance().setTeachBook(new TeachBook());
                        }
                        initData();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        BaseApplication.getInstance().setTeachBook(new TeachBook());
                        initData();
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Builds the popup once. Its adapters and listeners are attached later by initPopWindow, each
     * time the popup opens.
     */
    private void initPopWindowViews() {
        popView = LayoutInflater.from(context).inflate(R.layout.resource_popupwindow, null);
        rl_ok = (RelativeLayout) popView.findViewById(R.id.rl_ok);
        radioGroup = (RadioGroup) popView.findViewById(R.id.radioGroup);
        rb_primary = (RadioButton) popView.findViewById(R.id.rb_primary);
        rb_middle = (RadioButton) popView.findViewById(R.id.rb_middle);
        rb_high = (RadioButton) popView.findViewById(R.id.rb_high);
        res_setting_subject = (MyGridView) popView.findViewById(R.id.res_setting_subject);
        res_setting_materia = (MyGridView) popView.findViewById(R.id.res_setting_materia);
        res_setting_grade = (MyGridView) popView.findViewById(R.id.res_setting_grade);
        res_setting_term = (MyGridView) popView.findViewById(R.id.res_setting_term);
        // Height is three quarters of the window height, in integer arithmetic with the multiply
        // first. For example, a height of 1921 gives 5763 / 4 = 1440.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, MoblieUtils.getWindowHeight((Activity) context) * 3 / 4);
        // A non-null background lets the outside-touch setting applied in showPopupWindow dismiss
        // the window on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created while subjectViewPageList is still empty, so the pager starts
        // with no pages. initData fills the list and notifies the adapter.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new ResourceViewPageFragment();
            }

            @Override
            public int getCount() {
                return subjectViewPageList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return subjectViewPageList.get(position).getName();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);

        // With no signed-in account, the server is skipped and initData starts from the saved
        // preferences or the defaults.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            getTeachSet();
        } else {
            initData();
        }

        // Arguments are the normal tab text colour, then the selected tab text colour.
        tabLayout.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager only when interaction is enabled and the tab is not already the
                // current page. This avoids setting the same item again.
                if (isCanOnclick && viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab change or swipe makes the tab's subject the new subject. Materia, grade
                // and term are then looked up again under that subject by their committed names.
                // Each level falls back to index 0 when its name is missing. The result is
                // committed and saved at once, without opening the popup.
                if (isCanOnclick) {
                    subjectViewPagePosition = position;
                    // The tab's name is looked up in subjectList so the popup can highlight the
                    // same subject. If the name is not there, the index is 0.
                    subjectPosition = IndexOf(subjectList, subjectViewPageList.get(subjectViewPagePosition).getName());
                    subjectName = subjectViewPageList.get(subjectViewPagePosition).getName();
                    subjectAdapter = new ResourceSetAdapter(context, subjectList);
                    res_setting_subject.setAdapter(subjectAdapter);
                    subjectAdapter.changeSelected(subjectPosition);

                    // The materia list is keyed by the id of the pager entry, not the id of the
                    // subjectList entry found above.
                    materiaList = mSettingDB.getValueList("table2", subjectViewPageList.get(subjectViewPagePosition).getId());
                    materiaPosition = IndexOf(materiaList, finalMateriaName);
                    materiaName = materiaList.get(materiaPosition).getName();
                    materiaAdapter = new ResourceSetAdapter(context, materiaList, true);
                    res_setting_materia.setAdapter(materiaAdapter);
                    materiaAdapter.changeSelected(materiaPosition);

                    gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
                    gradePosition = IndexOf(gradeList, finalGradeName);
                    gradeName = gradeList.get(gradePosition).getName();
                    gradeAdapter = new ResourceSetAdapter(context, gradeList);
                    res_setting_grade.setAdapter(gradeAdapter);
                    gradeAdapter.changeSelected(gradePosition);

                    termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
                    termPosition = IndexOf(termList, finalTermName);
                    termName = termList.get(termPosition).getName();
                    termAdapter = new ResourceSetAdapter(context, termList);
                    res_setting_term.setAdapter(termAdapter);
                    termAdapter.changeSelected(termPosition);

                    // The pager list depends on the grade, so it is rebuilt after the grade is
                    // chosen. The subject is then found again by name. If the subject is absent
                    // from the new list, the current page becomes 0.
                    subjectViewPageList = mSettingDB.getSubjectValueList(parentId + "", gradeList.get(gradePosition).getLableId() + "", gradeList.get(gradePosition).getParentLableId() + "");
                    subjectViewPagePosition = IndexOf(subjectViewPageList, subjectName);
                    fragmentPagerAdapter.notifyDataSetChanged();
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
                    // Selects the subject's page in the new pager list.
                    viewPager.setCurrentItem(finalSubjectViewPagePosition);

                    // The bar label shows the committed grade name.
                    tv_grade.setText(gradeList.get(finalGradePosition).getName());
                    SharedPreferences.Editor editor = resourceSharedPreferences.edit();
                    editor.putString("sectionName", finalSectionName);
                    // In this handler, the saved subject name and subject label id both come from
                    // the pager entry. initData and the confirm button take the label id from
                    // subjectList instead.
                    editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getName());
                    editor.putString("materiaName", materiaList.get(finalMateriaPosition).getName());
                    editor.putString("gradeName", gradeList.get(finalGradePosition).getName());
                    editor.putString("termName", termList.get(finalTermPosition).getName());
                    editor.putString("sectionLableId", sectionLableId + "");
                    editor.putString("subjectLableId", subjectViewPageList.get(finalSubjectViewPagePosition).getLableId() + "");
                    editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
                    editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
                    editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");
                    // commit writes synchronously, so initPopWindow reads these values when the
                    // popup is next opened.
                    editor.commit();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        rl_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initPopWindow reloads the working fields from preferences each time. Choices
                // made in an earlier opening that was dismissed without confirming are therefore
                // dropped.
                if (isCanOnclick) {
                    initPopWindow();
                    showPopupWindow(v);
                }
            }
        });
    }

    /**
     * Binds the main layout's views and opens HomeSearchActivity from the search icon.
     */
    private void initViews(View view) {
        background = (ImageView) view.findViewById(R.id.background);
        iv_search = (ImageView) view.findViewById(R.id.iv_search);
        rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        rl_grade = (RelativeLayout) view.findViewById(R.id.rl_grade);
        tv_grade = (TextView) view.findViewById(R.id.tv_grade);
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);

        // Given a solid colour, the bar can serve as the popup's drop-down anchor.
        rl_top.setBackgroundResource(R.color.edu_blue);
        iv_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startActivity(new Intent(context, HomeSearchActivity.class));
            }
        });
    }

    /**
     * Sets the starting choice and enables interaction. The teaching book is preferred when there
     * is an account and a non-empty book list; otherwise the saved preferences are used. It then
     * walks down the levels, rebuilds the tabs, commits and saves. It runs after getTeachSet,
     * after onActivityCreated without an account, and from both event handlers.
     */
    private void initData() {
        // Preferences are opened here because initData is the first reader. The event handlers
        // call initData before any popup has opened.
        resourceSharedPreferences = context.getSharedPreferences("RESOURCE", context.MODE_PRIVATE);
        if (BaseApplication.getInstance().getCurrentAccount() != null && BaseApplication.getInstance().getTeachBook() != null && BaseApplication.getInstance().getTeachBook().getBookList() != null && BaseApplication.getInstance().getTeachBook().getBookList().size() > 0) {
            // The section is chosen from the prefix of the grade name. If no prefix matches,
            // sectionName keeps its value from an earlier run. On the first run that value is
            // null, which leads to the default branch below.
            if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("小学")) {
                sectionName = "小学";
            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("初中")) {
                sectionName = "初中";
            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("高中")) {
                sectionName = "高中";
            }
            // Subject, materia and term names all come from the first entry of the book list.
            subjectName = BaseApplication.getInstance().getTeachBook().getBookList().get(0).getSubjectname();
            materiaName = BaseApplication.getInstance().getTeachBook().getBookList().get(0).getVer_name();
            gradeName = BaseApplication.getInstance().getTeachBook().getGrade_name();
            termName = BaseApplication.getInstance().getTeachBook().getBookList().get(0).getSemester_name();
        } else {
            // Missing keys give an empty string, so a first launch or cleared preferences take the
            // default branch below.
            sectionName = resourceSharedPreferences.getString("sectionName", "");
            subjectName = resourceSharedPreferences.getString("subjectName", "");
            materiaName = resourceSharedPreferences.getString("materiaName", "");
            gradeName = resourceSharedPreferences.getString("gradeName", "");
            termName = resourceSharedPreferences.getString("termName", "");
        }
        // With no section, the middle option and the first entry at each level are used. The
        // position fields are reset to 0 first.
        if (TextUtils.isEmpty(sectionName)) {
            subjectPosition = 0;
            materiaPosition = 0;
            gradePosition = 0;
            termPosition = 0;
            sectionName = "初中";
            sectionLableId = 156L;
            parentId = 2L;
            sectionPosition = 1;
            subjectList = mSettingDB.getValueList("table1", parentId);
            subjectName = subjectList.get(subjectPosition).getName();
            materiaList = mSettingDB.getValueList("table2", subjectList.get(subjectPosition).getId());
            materiaName = materiaList.get(materiaPosition).getName();
            gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
            gradeName = gradeList.get(gradePosition).getName();
            termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
            termName = termList.get(termPosition).getName();

        } else {
            // Each section name sets its label id, its parentId and the index of its radio button
            // together. initPopWindow and the radio listener set the same three values and must
            // stay in step with this mapping.
            if ("小学".equals(sectionName)) {
                sectionLableId = 155L;
                parentId = 1L;
                subjectList = mSettingDB.getValueList("table1", parentId);
                sectionPosition = 0;
            } else if ("初中".equals(sectionName)) {
                sectionLableId = 156L;
                parentId = 2L;
                subjectList = mSettingDB.getValueList("table1", parentId);
                sectionPosition = 1;
            } else if ("高中".equals(sectionName)) {
                sectionLableId = 157L;
                parentId = 2109L;
                subjectList = mSettingDB.getValueList("table1", parentId);
                sectionPosition = 2;
            }
            // At each level, the saved name is looked up and then replaced by the name actually at
            // that index. For example, a saved materia name absent from the new list gives index
            // 0, and materiaName becomes the first entry's name. Lower lookups then work with
            // names that really exist.
            subjectPosition = IndexOf(subjectList, subjectName);
            subjectName = subjectList.get(subjectPosition).getName();
            materiaList = mSettingDB.getValueList("table2", subjectList.get(subjectPosition).getId());
            materiaPosition = IndexOf(materiaList, materiaName);
            materiaName = materiaList.get(materiaPosition).getName();
            gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
            gradePosition = IndexOf(gradeList, gradeName);
            gradeName = gradeList.get(gradePosition).getName();
            termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
            termPosition = IndexOf(termList, termName);
            termName = termList.get(termPosition).getName();
        }
        subjectViewPageList = mSettingDB.getSubjectValueList(parentId + "", gradeList.get(gradePosition).getLableId() + "", gradeList.get(gradePosition).getParentLableId() + "");
        subjectViewPagePosition = IndexOf(subjectViewPageList, subjectName);
        // The adapter is notified before setCurrentItem so the pager knows the new page count
        // before it is moved.
        fragmentPagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(subjectViewPagePosition);

        finalSubjectViewPagePosition = subjectViewPagePosition;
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
        tv_grade.setText(gradeList.get(finalGradePosition).getName());
        SharedPreferences.Editor editor = resourceSharedPreferences.edit();
        editor.putString("sectionName", finalSectionName);
        editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getName());
        editor.putString("materiaName", materiaList.get(finalMateriaPosition).getName());
        editor.putString("gradeName", gradeList.get(finalGradePosition).getName());
        editor.putString("termName", termList.get(finalTermPosition).getName());
        editor.putString("sectionLableId", sectionLableId + "");
        editor.putString("subjectLableId", subjectList.get(finalSubjectPosition).getLableId() + "");
        editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
        editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
        editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");
        editor.commit();

        // Set last, so the setCurrentItem above is ignored by onPageSelected while the flag is
        // still false.
        isCanOnclick = true;
    }

    /**
     * Resets the popup to the last saved choice and rebinds its grids, its radio buttons and every
     * listener. Every selection change below builds a new adapter for each affected grid and marks
     * the chosen cell with changeSelected. Nothing is committed until the user presses rl_ok.
     */
    private void initPopWindow() {
        resourceSharedPreferences = context.getSharedPreferences("RESOURCE", context.MODE_PRIVATE);
        sectionName = resourceSharedPreferences.getString("sectionName", "");
        subjectName = resourceSharedPreferences.getString("subjectName", "");
        materiaName = resourceSharedPreferences.getString("materiaName", "");
        gradeName = resourceSharedPreferences.getString("gradeName", "");
        termName = resourceSharedPreferences.getString("termName", "");
        // As in initData, the positions are reset to 0 here before the defaults are built.
        if (TextUtils.isEmpty(sectionName)) {
            sectionPosition = 1;
            subjectPosition = 0;
            subjectViewPagePosition = 0;
            materiaPosition = 0;
            gradePosition = 0;
            termPosition = 0;
            sectionName = "初中";
            sectionLableId = 156L;
            parentId = 2L;
            subjectList = mSettingDB.getValueList("table1", parentId);
            subjectName = subjectList.get(subjectPosition).getName();
            materiaList = mSettingDB.getValueList("table2", subjectList.get(subjectPosition).getId());
            materiaName = materiaList.get(materiaPosition).getName();
            gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
            gradeName = gradeList.get(gradePosition).getName();
            termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
            termName = termList.get(termPosition).getName();
        } else {
            if ("小学".equals(sectionName)) {
                sectionLableId = 155L;
                parentId = 1L;
                subjectList = mSettingDB.getValueList("table1", parentId);
                sectionPosition = 0;
            } else if ("初中".equals(sectionName)) {
                sectionLableId = 156L;
                parentId = 2L;
                subjectList = mSettingDB.getValueList("table1", parentId);
                sectionPosition = 1;
            } else if ("高中".equals(sectionName)) {
                sectionLableId = 157L;
                parentId = 2109L;
                subjectList = mSettingDB.getValueList("table1", parentId);
                sectionPosition = 2;
            }
        }
        // From here on, both branches follow the same top-down walk. Each level is matched by name
        // and falls back to the first entry.
        subjectPosition = IndexOf(subjectList, subjectName);
        subjectName = subjectList.get(subjectPosition).getName();
        subjectAdapter = new ResourceSetAdapter(context, subjectList);
        res_setting_subject.setAdapter(subjectAdapter);
        subjectAdapter.changeSelected(subjectPosition);
        materiaList = mSettingDB.getValueList("table2", subjectList.get(subjectPosition).getId());
        materiaPosition = IndexOf(materiaList, materiaName);
        materiaName = materiaList.get(materiaPosition).getName();
        materiaAdapter = new ResourceSetAdapter(context, materiaList, true);
        res_setting_materia.setAdapter(materiaAdapter);
        materiaAdapter.changeSelected(materiaPosition);
        gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
        gradePosition = IndexOf(gradeList, gradeName);
        gradeName = gradeList.get(gradePosition).getName();
        gradeAdapter = new ResourceSetAdapter(context, gradeList);
        res_setting_grade.setAdapter(gradeAdapter);
        gradeAdapter.changeSelected(gradePosition);
        // The bar label tracks the grade loaded on opening. Grade clicks inside the popup do not
        // change it until confirm.
        tv_grade.setText(gradeName);
        termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
        termPosition = IndexOf(termList, termName);
        termName = termList.get(termPosition).getName();
        termAdapter = new ResourceSetAdapter(context, termList);
        res_setting_term.setAdapter(termAdapter);
        termAdapter.changeSelected(termPosition);
        // On the first opening, no change listener is attached to the group yet. On later
        // openings, the listener from the previous opening is still set. Checking a different
        // button here therefore reruns that listener's walk with the names just loaded.
        if (sectionPosition == 0) {
            rb_primary.setChecked(true);
        } else if (sectionPosition == 1) {
            rb_middle.setChecked(true);
        } else if (sectionPosition == 2) {
            rb_high.setChecked(true);
        }
        // Confirm copies the working fields into the final* fields, rebuilds the tabs for the
        // chosen grade, moves to the chosen subject's tab and saves. The dismiss listener set in
        // showPopupWindow runs when the popup closes.
        rl_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Uses parentId and the grade chosen in the popup, so changing the section or
                // grade can change the set of tabs as well as their order.
                subjectViewPageList = mSettingDB.getSubjectValueList(parentId + "", gradeList.get(gradePosition).getLableId() + "", gradeList.get(gradePosition).getParentLableId() + "");
                subjectViewPagePosition = IndexOf(subjectViewPageList, subjectName);
                fragmentPagerAdapter.notifyDataSetChanged();
                finalSubjectViewPagePosition = subjectViewPagePosition;
                viewPager.setCurrentItem(finalSubjectViewPagePosition);
                tv_grade.setText(gradeList.get(finalGradePosition).getName());
                SharedPreferences.Editor editor = resourceSharedPreferences.edit();
                editor.putString("sectionName", finalSectionName);
                editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getName());
                editor.putString("materiaName", materiaList.get(finalMateriaPosition).getName());
                editor.putString("gradeName", gradeList.get(finalGradePosition).getName());
                editor.putString("termName", termList.get(finalTermPosition).getName());
                editor.putString("sectionLableId", sectionLableId + "");
                editor.putString("subjectLableId", subjectList.get(finalSubjectPosition).getLableId() + "");
                editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
                editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
                editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");
                editor.commit();
            }
        });

        // Switching section replaces subjectList and then walks every level down, keeping each
        // current name where the new list has it. For example, if the current subject is at index
        // 3 of the new section's list, it stays selected there. If it is absent, index 0 is used
        // and its name is adopted.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_primary:
                        sectionName = "小学";
                        sectionLableId = 155L;
                        parentId = 1L;
                        subjectList = mSettingDB.getValueList("table1", parentId);
                        sectionPosition = 0;
                        break;
                    case R.id.rb_middle:
                        sectionName = "初中";
                        sectionLableId = 156L;
                        parentId = 2L;
                        subjectList = mSettingDB.getValueList("table1", parentId);
                        sectionPosition = 1;
                        break;
                    case R.id.rb_high:
                        sectionName = "高中";
                        sectionLableId = 157L;
                        parentId = 2109L;
                        subjectList = mSettingDB.getValueList("table1", parentId);
                        sectionPosition = 2;
                        break;
                    // An unknown id leaves the section unchanged, but the walk below still runs.
                    default:
                        break;
                }

                subjectPosition = IndexOf(subjectList, subjectName);
                subjectName = subjectList.get(subjectPosition).getName();
                subjectAdapter = new ResourceSetAdapter(context, subjectList);
                res_setting_subject.setAdapter(subjectAdapter);
                subjectAdapter.changeSelected(subjectPosition);
                materiaList = mSettingDB.getValueList("table2", subjectList.get(subjectPosition).getId());
                materiaPosition = IndexOf(materiaList, materiaName);
                materiaName = materiaList.get(materiaPosition).getName();
                materiaAdapter = new ResourceSetAdapter(context, materiaList, true);
                res_setting_materia.setAdapter(materiaAdapter);
                materiaAdapter.changeSelected(materiaPosition);
                gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
                gradePosition = IndexOf(gradeList, gradeName);
                gradeName = gradeList.get(gradePosition).getName();
                gradeAdapter = new ResourceSetAdapter(context, gradeList);
                res_setting_grade.setAdapter(gradeAdapter);
                gradeAdapter.changeSelected(gradePosition);
                termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
                termPosition = IndexOf(termList, termName);
                termName = termList.get(termPosition).getName();
                termAdapter = new ResourceSetAdapter(context, termList);
                res_setting_term.setAdapter(termAdapter);
                termAdapter.changeSelected(termPosition);
            }
        });

        // Choosing a subject re-reads materia, grade and term under it, keeping each name where it
        // still exists.
        res_setting_subject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                subjectPosition = position;
                subjectName = subjectList.get(subjectPosition).getName();
                subjectAdapter = new ResourceSetAdapter(context, subjectList);
                res_setting_subject.setAdapter(subjectAdapter);
                subjectAdapter.changeSelected(subjectPosition);
                materiaList = mSettingDB.getValueList("table2", subjectList.get(subjectPosition).getId());
                materiaPosition = IndexOf(materiaList, materiaName);
                materiaName = materiaList.get(materiaPosition).getName();
                materiaAdapter = new ResourceSetAdapter(context, materiaList, true);
                res_setting_materia.setAdapter(materiaAdapter);
                materiaAdapter.changeSelected(materiaPosition);
                gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
                gradePosition = IndexOf(gradeList, gradeName);
                gradeName = gradeList.get(gradePosition).getName();
                gradeAdapter = new ResourceSetAdapter(context, gradeList);
                res_setting_grade.setAdapter(gradeAdapter);
                gradeAdapter.changeSelected(gradePosition);
                termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
                termPosition = IndexOf(termList, termName);
                termName = termList.get(termPosition).getName();
                termAdapter = new ResourceSetAdapter(context, termList);
                res_setting_term.setAdapter(termAdapter);
                termAdapter.changeSelected(termPosition);
            }
        });

        // Changing materia affects only grade and term. The subject and its list stay as they are.
        res_setting_materia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                materiaPosition = position;
                materiaName = materiaList.get(materiaPosition).getName();
                materiaAdapter = new ResourceSetAdapter(context, materiaList, true);
                res_setting_materia.setAdapter(materiaAdapter);
                materiaAdapter.changeSelected(materiaPosition);
                gradeList = mSettingDB.getValueList("table3", materiaList.get(materiaPosition).getId());
                gradePosition = IndexOf(gradeList, gradeName);
                gradeName = gradeList.get(gradePosition).getName();
                gradeAdapter = new ResourceSetAdapter(context, gradeList);
                res_setting_grade.setAdapter(gradeAdapter);
                gradeAdapter.changeSelected(gradePosition);
                termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
                termPosition = IndexOf(termList, termName);
                termName = termList.get(termPosition).getName();
                termAdapter = new ResourceSetAdapter(context, termList);
                res_setting_term.setAdapter(termAdapter);
                termAdapter.changeSelected(termPosition);
            }
        });

        // Changing grade re-reads only the term list.
        res_setting_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gradePosition = position;
                gradeName = gradeList.get(gradePosition).getName();
                gradeAdapter = new ResourceSetAdapter(context, gradeList);
                res_setting_grade.setAdapter(gradeAdapter);
                gradeAdapter.changeSelected(gradePosition);
                termList = mSettingDB.getValueList("table4", gradeList.get(gradePosition).getId());
                termPosition = IndexOf(termList, termName);
                termName = termList.get(termPosition).getName();
                termAdapter = new ResourceSetAdapter(context, termList);
                res_setting_term.setAdapter(termAdapter);
                termAdapter.changeSelected(termPosition);
            }
        });

        // A term is the lowest level, so only its own highlight changes.
        res_setting_term.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                termPosition = position;
                termName = termList.get(termPosition).getName();
                termAdapter = new ResourceSetAdapter(context, termList);
                res_setting_term.setAdapter(termAdapter);
                termAdapter.changeSelected(termPosition);
            }
        });
    }

    /**
     * Dims the content behind the popup, flips the arrow icon and drops the popup below the top
     * bar. The 1 ms rotations make the flip effectively instant. The dismiss listener undoes the
     * dimming and the flip and clears the anchor's selected state.
     */
    private void showPopupWindow(final View parent) {
        background.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(iv_icon, "rotation", 0.0f, 180.0f).setDuration(1).start();
        popupWindow.showAsDropDown(rl_top, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(iv_icon, "rotation", 180.0f, 360.0f).setDuration(1).start();
                parent.setSelected(false);
            }
        });
        // These flags are set after showing, and update() applies them to the window already on
        // screen. Focus lets the back key close it, and outside touches close it too.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
    }

    // Index of the entry whose name equals Item, or 0 when none matches
    private int IndexOf(List<SimpleValue> list, String Item) {
        // A match at index 0 and no match both return 0. An empty list or a null Item also gives
        // 0. With duplicate names, the first match wins because of the break.
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(Item)) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posted by getTeachSet after it stores a parsed book. Interaction is disabled so the rerun's
     * own setCurrentItem is ignored, and initData turns it back on at its end.
     */
    @Subscribe
    public void onMessage(TeachBookEmptyEvent event) {
        isCanOnclick = false;
        initData();
    }

    /**
     * Clears the saved choice before rerunning initData. Unless the account and stored teaching
     * book still supply a book list, initData then takes the empty-name default branch. commit
     * finishes the clear before initData reads the preferences.
     */
    @Subscribe
    public void onMessage(LoginOutEvent event) {
        isCanOnclick = false;
        SharedPreferences resourceSharedPreferences = context.getSharedPreferences("RESOURCE", context.MODE_PRIVATE);
        resourceSharedPreferences.edit().clear().commit();
        initData();
    }

}
