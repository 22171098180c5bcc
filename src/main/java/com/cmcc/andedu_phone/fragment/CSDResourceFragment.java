/*
 * Shows a subject tab strip over a ViewPager and a drop-down popup in which the user picks a
 * section, subject, version, grade and term, each list filled from the local label database by the
 * selections above it. If the "resourcedatabase" flag is not yet set, onHiddenChanged or reload
 * downloads two label tables and stores them on worker threads, and MyHandle waits until both are
 * ready. After that, getTeachSet runs when an account is logged in and initData runs otherwise,
 * and initData builds the tabs and enables clicks. Browsing changes the working positions and
 * names, while confirming, changing pages and initData copy them into the final* fields and the
 * "RESOURCE" preferences. EventBus events reset the selection and rebuild it.
 */
package com.cmcc.andedu_phone.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidkun.xtablayout.XTabLayout;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.resource.CSDResourceSetAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.bean.resource.ResourceLable;
import com.cmcc.andedu_phone.bean.resource.ResourceLableBean;
import com.cmcc.andedu_phone.bean.resource.ResourceLableScreen;
import com.cmcc.andedu_phone.bean.resource.ResourceSimpleValue;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.datebase.ResourceDB;
import com.cmcc.andedu_phone.datebase.ResourceScreenDB;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 资源的主页面
 *
 * @继承自： {@link BaseFragment}
 */
public class CSDResourceFragment extends BaseFragment {

    /**
     * Tag under which every request from this fragment is added to the application request queue.
     */
    public static final String TAG = CSDResourceFragment.class.getSimpleName();

    /**
     * 选择初中小学的单选按钮(小学，初中，高中)
     */
    private RadioButton rb_primary, rb_middle, rb_high;
    /**
     * Overlay shown while the popup is open and hidden again by the popup's dismiss listener.
     */
    private ImageView background;
    /**
     * Header text: the confirmed grade name, or the fixed text "高中" when sectionLableId is 157.
     */
    private TextView tv_grade;
    private ImageView iv_search;
    /**
     * Anchor view below which the popup drops down.
     */
    private RelativeLayout rl_top;
    private RadioGroup radioGroup;
    private ScrollView scrollView;
    /**
     * Grids inside the popup. initMethod gives them their adapters, and initPopWindow attaches
     * their click listeners.
     */
    private MyGridView res_setting_subject, res_setting_materia;
    private MyGridView res_setting_grade, res_setting_term;
    /**
     * Inflated once in initPopWindowViews and reused by the same PopupWindow each time it opens.
     */
    private View popView;
    /**
     * rl_ok confirms the popup choices. rl_grade opens the popup, but only after initData has
     * enabled clicks.
     */
    private RelativeLayout rl_ok, rl_grade;
    private PopupWindow popupWindow;

    /**
     * 记录资源数据是否已保存到本地数据库
     */
    private SharedPreferences sp;
    /**
     * Application-wide store of the label tables, queried by section id and by the ids of the
     * entries chosen above.
     */
    private ResourceDB resourceDB;

    /**
     * Each adapter wraps the same list object as its matching *List field, so clear_addAll refills
     * the list in place and the next notifyDataSetChanged redraws the grid.
     */
    private CSDResourceSetAdapter subjectAdapter;
    private CSDResourceSetAdapter materiaAdapter;
    private CSDResourceSetAdapter gradeAdapter;
    private CSDResourceSetAdapter termAdapter;

    /**
     * Arrow icon turned to 180 degrees when the popup opens and on to 360 when it closes.
     */
    private ImageView iv_icon;

    private XTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pager adapter whose page count and titles come live from subjectViewPageList.
     */
    private FragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<ResourceSimpleValue> sectionList = new ArrayList<>();
    /**
     * All subjects of the current section, used by the popup grid. The tab list below is a
     * filtered subset, so positions in the two lists differ.
     */
    private ArrayList<ResourceSimpleValue> subjectList = new ArrayList<>();
    /**
     * 上面tablayout的学科集合
     */
    private ArrayList<ResourceSimpleValue> subjectViewPageList = new ArrayList<>();
    /**
     * Versions for the chosen section and subject. The grade list adds the chosen version, and the
     * term list adds the chosen grade. clear_addAll refills them in that order.
     */
    private ArrayList<ResourceSimpleValue> materiaList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> gradeList = new ArrayList<>();
    private ArrayList<ResourceSimpleValue> termList = new ArrayList<>();
    /**
     * 选择的学段位置
     **/
    private int sectionPosition = 1;
    /**
     * 选择的学科位置
     **/
    private int subjectPosition = 0;
    /**
     * 选择的上面tablayout的学科位置
     **/
    private int subjectViewPagePosition = 0;
    /**
     * 选择的版本位置
     **/
    private int materiaPosition = 0;
    /**
     * 选择的年级位置
     **/
    private int gradePosition = 0;
    /**
     * 选择的学期位置
     **/
    private int termPosition = 0;

    /**
     * 确定时的 学段位置
     **/
    private int finalSectionPosition = 1;
    /**
     * 确定时的 学科位置
     **/
    private int finalSubjectPosition = 0;
    /**
     * 确定时的上面tablayout的学科位置
     **/
    private int finalSubjectViewPagePosition = 0;
    /**
     * 确定时的 版本位置
     **/
    private int finalMateriaPosition = 0;
    /**
     * 确定时的 年级位置
     **/
    private int finalGradePosition = 0;
    /**
     * 确定时的 学期位置
     **/
    private int finalTermPosition = 0;

    /**
     * sectionLableId is the section key that clear_addAll and getSubjectValueList read. It is
     * always set together with sectionName from the pairs 155, 156 and 157.
     */
    private long gradeLableId, materiaLableId, sectionLableId, subjectLableId, termLableId;
    /**
     * Working names. After a list is refilled, IndexOf uses them to find the same entry again, and
     * they are then rewritten to the entry actually chosen.
     */
    private String sectionName, subjectName, materiaName, gradeName, termName;
    /**
     * Confirmed names. onPageSelected looks up finalMateriaName, finalGradeName and finalTermName
     * so that the version, grade and term are kept when the subject tab changes.
     */
    private String finalSectionName, finalSubjectName, finalMateriaName, finalGradeName, finalTermName;
    /**
     * The "RESOURCE" preferences. onPageSelected uses this field without assigning it, which works
     * because initData assigns it before setting isCanOnclick to true.
     */
    private SharedPreferences resourceSharedPreferences;
    /**
     * 从网络获取的资源查询条件
     **/
    private ResourceLableBean resourceLableBean;

    /**
     * Stays false until initData finishes, and the event handlers set it back to false before
     * rebuilding. The tab, page and popup handlers do nothing while it is false.
     */
    private boolean isCanOnclick = false;
    private MyHandle myHandle = new MyHandle();
    /**
     * Counts 100 messages received by MyHandle and is reset to 0 once both tables are ready.
     */
    private int number = 0;
    /**
     * 资源查询条件和资源索引筛选条件是否已存在于本地数据库
     */
    private boolean isHaveResourceLables = false;
    private boolean isHaveResourceLableScreen = false;
    /**
     * reload starts a download only while this is false.
     */
    private boolean isSuccess = false;
    /**
     * Store of the screen-condition table. The insert thread locks it while the table is replaced.
     */
    private ResourceScreenDB resourceScreenDB;

    /**
     * Inflates the main layout, then finds its views, then builds the popup and its grids, then
     * attaches the adapters. initMethod must come last because it sets adapters on grids found in
     * popView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View datas = inflater.inflate(R.layout.fragment_resource, container, false);
        initViews(datas);
        initPopWindowViews();
        initMethod();
        return datas;
    }

    /**
     * Creates one adapter per popup grid over the list fields themselves. The version adapter is
     * the only one built with the extra true argument.
     */
    private void initMethod() {
        subjectAdapter = new CSDResourceSetAdapter(mActivity,subjectList);
        materiaAdapter = new CSDResourceSetAdapter(mActivity,materiaList,true);
        gradeAdapter = new CSDResourceSetAdapter(mActivity,gradeList);
        termAdapter = new CSDResourceSetAdapter(mActivity,termList);

        res_setting_subject.setAdapter(subjectAdapter);
        res_setting_materia.setAdapter(materiaAdapter);
        res_setting_grade.setAdapter(gradeAdapter);
        res_setting_term.setAdapter(termAdapter);
    }

    /**
     * 初始化popwindow中的控件
     **/
    private void initPopWindowViews() {
        // Inflated with no parent because the PopupWindow, not a layout, holds this view.
        popView = LayoutInflater.from(mActivity).inflate(R.layout.resource_popupwindow, null);
        rl_ok = (RelativeLayout) popView.findViewById(R.id.rl_ok);
        scrollView = (ScrollView) popView.findViewById(R.id.scrollview);
        radioGroup = (RadioGroup) popView.findViewById(R.id.radioGroup);
        rb_primary = (RadioButton) popView.findViewById(R.id.rb_primary);
        rb_middle = (RadioButton) popView.findViewById(R.id.rb_middle);
        rb_high = (RadioButton) popView.findViewById(R.id.rb_high);
        res_setting_subject = (MyGridView) popView.findViewById(R.id.res_setting_subject);
        res_setting_materia = (MyGridView) popView.findViewById(R.id.res_setting_materia);
        res_setting_grade = (MyGridView) popView.findViewById(R.id.res_setting_grade);
        res_setting_term = (MyGridView) popView.findViewById(R.id.res_setting_term);

        // Full width, and three quarters of the window height; for example, a 1920-pixel window
        // gives a 1440-pixel popup.
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, MoblieUtils.getWindowHeight(mActivity) * 3 / 4);
        // With a background drawable set, the outside-touch setting made in showPopupWindow lets
        // touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        rl_ok.setBackgroundColor(getResources().getColor(R.color.edu_white));
        scrollView.setBackgroundColor(getResources().getColor(R.color.edu_white));

    }


    /**
     * Builds the pager adapter and the tab and page listeners. If the label tables were already
     * stored by an earlier run, it also starts the first build at once. Otherwise it waits for
     * onHiddenChanged or reload to download them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // File holding the "resourcedatabase" flag, which MyHandle sets to true once both tables
        // are stored.
        sp = mActivity.getSharedPreferences("RESOURCEDATABASE", Context.MODE_PRIVATE);

        resourceDB = BaseApplication.getInstance().getResourceDB();
        resourceScreenDB = BaseApplication.getInstance().getResourceScreenDB();

        // The count and titles read subjectViewPageList at call time, so refilling that list and
        // calling notifyDataSetChanged changes the tabs.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return subjectViewPageList.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                // Every page gets a fresh ResourceViewPageFragment with no arguments.
                // FragmentPagerAdapter calls this only for positions it has no fragment for yet.
                return new ResourceViewPageFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return subjectViewPageList.get(position).getLableName();
            }

        };
        viewPager.setAdapter(fragmentPagerAdapter);

        // With the flag set, both tables are taken as present without querying them, so the click
        // gates open once initData runs.
        if (sp.getBoolean("resourcedatabase", false)) {
            isHaveResourceLables = true;
            isHaveResourceLableScreen = true;
            // A logged-in account first loads its book settings, and that request ends in initData
            // either directly or through TeachBookEmptyEvent.
            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                getTeachSet();
            } else {
                initData();
            }

        }

        // First color is for unselected tabs, second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Builds one tab per pager page, titled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tab tap moves the pager only after initData has run and both tables exist, and
                // only when the tapped tab is not already the current page.
                if (isCanOnclick) {
                    if (isHaveResourceLables && isHaveResourceLableScreen) {
                        if (viewPager.getCurrentItem() == tab.getPosition()) {

                        } else {
                            viewPager.setCurrentItem(tab.getPosition());
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A page change, whether from a swipe or a tab tap, becomes a confirmed subject
                // choice. The version, grade and term keep their confirmed names when the new
                // subject has them and otherwise fall to each list's first entry. The whole
                // selection is then saved.
                if (isCanOnclick) {
                    subjectViewPagePosition = i;
                    // The tab list is a filtered subset, so the position in the full subject list
                    // is found by name. For example, with tabs [A, B] and subjects [X, A, B], tab
                    // 1 ("B") maps to subjectPosition 2.
                    subjectPosition = IndexOf(subjectList, subjectViewPageList.get(subjectViewPagePosition).getLableName());
                    subjectName = subjectViewPageList.get(subjectViewPagePosition).getLableName();
                    subjectAdapter.changeSelected(subjectPosition);

                    materiaList.clear();
                    // Uses the tab entry's getId as the subject key, the same key clear_addAll
                    // takes from subjectList.
                    materiaList.addAll(resourceDB.getVersionResourceSimpleValues("table2", sectionLableId, subjectViewPageList.get(subjectViewPagePosition).getId()));
                    // Uses the confirmed version name. If it is absent from the new list, IndexOf
                    // returns 0.
                    materiaPosition = IndexOf(materiaList, finalMateriaName);
                    // When the subject has no versions, the method stops here. The subject
                    // position and name are already updated, but the final* fields and the
                    // preferences are not.
                    if (materiaList.size() == 0) {
                        return;
                    }

                    materiaName = materiaList.get(materiaPosition).getLableName();
                    materiaAdapter.notifyDataSetChanged();
                    materiaAdapter.changeSelected(materiaPosition);

                    gradeList.clear();
                    // Grades depend on the version just chosen, so they are refilled after it.
                    // Terms follow in the same way from the grade.
                    gradeList.addAll(resourceDB.getGradeResourceSimpleValues("table3", sectionLableId, subjectViewPageList.get(subjectViewPagePosition).getId(), materiaList.get(materiaPosition).getId()));
                    gradePosition = IndexOf(gradeList, finalGradeName);
                    gradeName = gradeList.get(gradePosition).getLableName();
                    gradeAdapter.notifyDataSetChanged();
                    gradeAdapter.changeSelected(gradePosition);

                    termList.clear();
                    termList.addAll(resourceDB.getTermResourceSimpleValues("table4", sectionLableId, subjectViewPageList.get(subjectViewPagePosition).getId(), materiaList.get(materiaPosition).getId(), gradeList.get(gradePosition).getId()));
                    termPosition = IndexOf(termList, finalTermName);
                    termName = termList.get(termPosition).getLableName();
                    termAdapter.notifyDataSetChanged();
                    termAdapter.changeSelected(termPosition);


                    // Copies the working selection into the confirmed one, as the popup's confirm
                    // button does.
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

                    viewPager.setCurrentItem(finalSubjectViewPagePosition);

                    // 157 is the id the code pairs with the "高中" section, and the grade grid is
                    // hidden for it. For that section the header shows the section text instead of
                    // a grade name.
                    if (sectionLableId != 157) {
                        tv_grade.setText(gradeList.get(finalGradePosition).getLableName());
                    } else {
                        tv_grade.setText("高中");
                    }

                    // Saves names and label ids as strings. commit writes synchronously, so
                    // initPopWindow reads these values the next time it runs.
                    SharedPreferences.Editor editor = resourceSharedPreferences.edit();
                    editor.putString("sectionName", finalSectionName);
                    editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
                    editor.putString("materiaName", materiaList.get(finalMateriaPosition).getLableName());
                    editor.putString("gradeName", gradeList.get(finalGradePosition).getLableName());
                    editor.putString("termName", termList.get(finalTermPosition).getLableName());

                    editor.putString("sectionLableId", sectionLableId + "");
                    // The subject id here comes from the tab entry, while initData and the confirm
                    // button read it from subjectList. These name the same subject when IndexOf
                    // found a match.
                    editor.putString("subjectLableId", subjectViewPageList.get(finalSubjectViewPagePosition).getLableId() + "");
                    editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
                    editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
                    editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");
                    editor.commit();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        rl_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initPopWindow reloads the working state from the saved preferences each time, so
                // picks left unconfirmed at the last dismissal are dropped before the popup shows.
                if (isCanOnclick) {
                    initPopWindow();
                    showPopupWindow(v);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first. It is paired with the unregistration in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after destruction no longer reach this fragment.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 从网络获取索引的筛选条件
     **/
    private void getResourceLableScreen() {
        // Posts to "/basic/getLableResRelList" with no parameters. On result 0 it parses each body
        // element into a ResourceLableScreen and replaces the local table on a worker thread. It
        // sends message 100 only when the table ends up non-empty. The progress dialog is
        // dismissed in both listeners.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();

        WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                Request.Method.POST, params, "resource_url", "/basic/getLableResRelList", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();

                // A result other than 0 goes to StatusUtils and sends no message, so this table is
                // not marked ready in this round.
                int result = response.optInt("result");

                if (result == 0) {
                    JSONArray jsonArray = response.optJSONArray("body");
                    // An empty or missing body sends no message, so this table is not marked
                    // ready in this round.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        Gson gson = new Gson();
                        final ArrayList<ResourceLableScreen> arrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each element is turned back into JSON text and parsed by Gson into
                            // the bean class.
                            ResourceLableScreen resourceLableScreen = gson.fromJson(
                                    jsonArray.opt(i).toString(), ResourceLableScreen.class);
                            arrayList.add(resourceLableScreen);
                        }

                        // The delete and insert run off the main thread. arrayList is final so
                        // that the worker can read it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Locking on resourceScreenDB keeps two overlapping refreshes,
                                // such as reload and onHiddenChanged, from interleaving their
                                // delete and insert steps.
                                synchronized (resourceScreenDB) {
                                    resourceScreenDB.deleteResourceScreenTable();
                                    int x = resourceScreenDB.insertResourceScreenTable(arrayList);
                                    // Ready means the insert returned 1 and the table reads back
                                    // at least one row.
                                    if (x == 1 && BaseApplication.getInstance().getResourceScreenDB().getResourceLableScreen().size() > 0) {
                                        isHaveResourceLableScreen = true;
                                        Message message = new Message();
                                        message.what = 100;
                                        myHandle.sendMessage(message);

                                    }
                                }
                            }
                        }).start();

                    }

                } else {
                    StatusUtils.handleStatus(response, mActivity);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
                CustomProgressDialogUtils.dismissProgressDialog();
                // On a network error, rows already stored locally still count as ready, so the
                // screen can be built from the earlier data.
                if (BaseApplication.getInstance().getResourceScreenDB().getResourceLableScreen().size() > 0) {
                    isHaveResourceLableScreen = true;
                    Message message = new Message();
                    message.what = 100;
                    myHandle.sendMessage(message);
                }
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 从网络获取资源查询条件
     **/
    private void getResourceLables() {
        // Posts to "/basic/getLables" with type "1". It follows the same pattern as
        // getResourceLableScreen, but the parsed labels are wrapped in a ResourceLableBean before
        // the table is replaced.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");


        WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                Request.Method.POST, params, "resource_url", "/basic/getLables", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();

                int result = response.optInt("result");

                if (result == 0) {
                    JSONArray jsonArray = response.optJSONArray("body");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        Gson gson = new Gson();

                        // The bean is also kept in the field, and the final local copy captured by
                        // the thread fixes which bean this worker inserts.
                        resourceLableBean = new ResourceLableBean();

                        final ArrayList<ResourceLable> stringArrayList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            ResourceLable resourceLable = gson.fromJson(
                                    jsonArray.opt(i).toString(), ResourceLable.class);
                            stringArrayList.add(resourceLable);
                        }
                        resourceLableBean.setResourceLableArrayList(stringArrayList);
                        final ResourceLableBean lableBean = resourceLableBean;

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Locked on resourceDB so that overlapping refreshes do not
                                // interleave their delete and insert steps.
                                synchronized (resourceDB) {
                                    resourceDB.deleteResourceTable();
                                    int x = resourceDB.insertResourceLable(lableBean);
                                    // Ready means the insert returned 1 and at least one section
                                    // row can be read back.
                                    if (x == 1 && BaseApplication.getInstance().getResourceDB().getSectionList().size() > 0) {
                                        isHaveResourceLables = true;

                                        Message message = new Message();
                                        message.what = 100;
                                        myHandle.sendMessage(message);
                                    }
                                }
                            }
                        }).start();
                    }

                } else {
                    StatusUtils.handleStatus(response, mActivity);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
                CustomProgressDialogUtils.dismissProgressDialog();
                // Offline fallback: existing local section rows let the build continue after a
                // failed request.
                if (BaseApplication.getInstance().getResourceDB().getSectionList().size() > 0) {
                    isHaveResourceLables = true;
                    Message message = new Message();
                    message.what = 100;
                    myHandle.sendMessage(message);
                }
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Finds the main views. The search icon opens HomeSearchActivity.
     */
    private void initViews(final View view) {
        background = (ImageView) view.findViewById(R.id.background);
        iv_search = (ImageView) view.findViewById(R.id.iv_search);
        rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        rl_grade = (RelativeLayout) view.findViewById(R.id.rl_grade);
        tv_grade = (TextView) view.findViewById(R.id.tv_grade);
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        tabLayout = (XTabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        rl_top.setBackgroundResource(R.color.edu_blue);
        iv_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startActivity(new Intent(mActivity, HomeSearchActivity.class));
            }
        });
        tabLayout.setBackgroundColor(getResources().getColor(R.color.edu_white));

    }


    /**
     * Builds the whole selection. It takes starting names from the account's book or the saved
     * preferences, maps the section name to its id and position, and refills the four lists
     * top-down, finding each name with IndexOf. It then rebuilds the tabs, confirms and saves the
     * result, and enables clicks last.
     */
    private void initData() {
        sectionList.clear();
        sectionList.addAll(resourceDB.getSectionList());

        // Assigned here, before isCanOnclick opens the handlers that also write to it.
        resourceSharedPreferences = mActivity.getSharedPreferences("RESOURCE", Context.MODE_PRIVATE);

        if(BaseApplication.getInstance().getCurrentAccount() != null
                && BaseApplication.getInstance().getTeachBook() != null
                && BaseApplication.getInstance().getTeachBook().getBookList() != null
                && BaseApplication.getInstance().getTeachBook().getBookList().size() > 0) {

            // The section comes from the prefix of the book's grade name; for example, "初中一年级"
            // gives "初中". If no prefix matches, sectionName keeps its previous value.
            if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("小学")) {
                sectionName="小学";
            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("初中")) {
                sectionName="初中";
            } else if (BaseApplication.getInstance().getTeachBook().getGrade_name().startsWith("高中")){
                sectionName="高中";
            }
            // Only the first book in the list sets the subject, version and term.
            subjectName=BaseApplication.getInstance().getTeachBook().getBookList().get(0).getSubjectname();
            materiaName=BaseApplication.getInstance().getTeachBook().getBookList().get(0).getVer_name();
            // The full grade name from the book, later matched against the grade list names.
            gradeName=BaseApplication.getInstance().getTeachBook().getGrade_name();
            termName=BaseApplication.getInstance().getTeachBook().getBookList().get(0).getSemester_name();
        }else {
            // With no account or no books, the last saved names are used. Missing keys give empty
            // strings, which lead to the defaults below.
            sectionName = resourceSharedPreferences.getString("sectionName", "");
            subjectName = resourceSharedPreferences.getString("subjectName", "");
            materiaName = resourceSharedPreferences.getString("materiaName", "");
            gradeName = resourceSharedPreferences.getString("gradeName", "");
            termName = resourceSharedPreferences.getString("termName", "");
        }

        // With nothing to restore, the section 156/"初中" is used and each list takes the entry at
        // its current position. Positions start at 0, and the event handlers reset them to 0
        // before calling initData.
        if (TextUtils.isEmpty(sectionName)) {
            sectionLableId = 156;
            sectionName = "初中";
            sectionPosition = 1;

            // The order matters: each clear_addAll reads the chosen position of the list above it.
            clear_addAll(1);
            subjectName = subjectList.get(subjectPosition).getLableName();

            clear_addAll(2);
            materiaName = materiaList.get(materiaPosition).getLableName();

            clear_addAll(3);
            gradeName = gradeList.get(gradePosition).getLableName();

            clear_addAll(4);
            termName = termList.get(termPosition).getLableName();

        } else {
            // A section name matching none of the three pairs leaves sectionLableId and
            // subjectList as they were.
            if ("小学".equals(sectionName)) {
                sectionLableId = 155;
                clear_addAll(1);
                sectionPosition = 0;
            } else if ("初中".equals(sectionName)) {
                sectionLableId = 156;
                clear_addAll(1);
                sectionPosition = 1;
            } else if ("高中".equals(sectionName)) {
                sectionLableId = 157;
                clear_addAll(1);
                sectionPosition = 2;
            }

            // Finds the saved name and then overwrites it with the chosen entry's name, so an
            // unmatched name becomes the first entry's name.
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
        subjectViewPageList.clear();
        // The tab subjects are filtered by section, grade label id and version label id, while
        // subjectList depends only on the section.
        subjectViewPageList.addAll(resourceDB.getSubjectValueList(sectionLableId, gradeList.get(gradePosition).getLableId(), materiaList.get(materiaPosition).getLableId()));
        // Position 0 is used if the chosen subject is not among the tabs.
        subjectViewPagePosition = IndexOf(subjectViewPageList, subjectName);

        // The adapter is notified before setCurrentItem so that the pager knows the new page
        // count.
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

        if (sectionLableId != 157) {
            tv_grade.setText(gradeList.get(finalGradePosition).getLableName());
        } else {
            tv_grade.setText("高中");
        }

        // These values are what initPopWindow and the next initData restore from.
        SharedPreferences.Editor editor = resourceSharedPreferences.edit();
        editor.putString("sectionName", finalSectionName);
        editor.putString("subjectName", subjectViewPageList.get(finalSubjectViewPagePosition).getLableName());
        editor.putString("materiaName", materiaList.get(finalMateriaPosition).getLableName());
        editor.putString("gradeName", gradeList.get(finalGradePosition).getLableName());
        editor.putString("termName", termList.get(finalTermPosition).getLableName());

        editor.putString("sectionLableId", sectionLableId + "");
        // Here the subject id is read from subjectList at the confirmed position.
        editor.putString("subjectLableId", subjectList.get(finalSubjectPosition).getLableId() + "");
        editor.putString("materiaLableId", materiaList.get(finalMateriaPosition).getLableId() + "");
        editor.putString("gradeLableId", gradeList.get(finalGradePosition).getLableId() + "");
        editor.putString("termLableId", termList.get(finalTermPosition).getLableId() + "");
        editor.commit();

        // Set last, so the handlers never run against lists that are still being filled.
        isCanOnclick = true;
    }

    /**
     * Runs after clear_addAll(x) for the same x (1 subject, 2 version, 3 grade, 4 term). It
     * re-finds the working name in the refilled list, rewrites the name to the chosen entry, and
     * refreshes the grid and its highlight. For example, if the old version name is missing from a
     * new subject's versions, it gives position 0 and that entry's name.
     */
    private void myNotify(int x) {
        switch (x) {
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

    /**
     * Refills list x from table1 to table4 using sectionLableId and the getId of the entries
     * chosen above. Each call needs those upper lists to be non-empty and their positions to be in
     * range.
     */
    private void clear_addAll(int x) {
        switch (x) {
            case 1:
                subjectList.clear();
                subjectList.addAll(resourceDB.getSubjectResourceSimpleValues("table1", sectionLableId));
                break;
            case 2:
                materiaList.clear();
                materiaList.addAll(resourceDB.getVersionResourceSimpleValues("table2", sectionLableId, subjectList.get(subjectPosition).getId()));
                break;
            case 3:
                gradeList.clear();
                gradeList.addAll(resourceDB.getGradeResourceSimpleValues("table3", sectionLableId, subjectList.get(subjectPosition).getId(), materiaList.get(materiaPosition).getId()));
                break;
            case 4:
                termList.clear();
                termList.addAll(resourceDB.getTermResourceSimpleValues("table4", sectionLableId, subjectList.get(subjectPosition).getId(), materiaList.get(materiaPosition).getId(), gradeList.get(gradePosition).getId()));
                break;
        }
    }

    /**
     * 初始化pop的各种事件设置
     **/
    private void initPopWindow() {
        // Every opening starts from the last saved selection, not from unconfirmed picks made
        // during the previous opening.
        resourceSharedPreferences = mActivity.getSharedPreferences("RESOURCE", Context.MODE_PRIVATE);

        sectionName = resourceSharedPreferences.getString("sectionName", "");
        subjectName = resourceSharedPreferences.getString("subjectName", "");
        materiaName = resourceSharedPreferences.getString("materiaName", "");
        gradeName = resourceSharedPreferences.getString("gradeName", "");
        termName = resourceSharedPreferences.getString("termName", "");


        // With nothing saved, the defaults are used and every working position is reset to 0.
        if (TextUtils.isEmpty(sectionName)) {
            sectionPosition = 1;
            subjectPosition = 0;
            subjectViewPagePosition = 0;
            materiaPosition = 0;
            gradePosition = 0;
            termPosition = 0;

            sectionLableId = 156;
            sectionName = "初中";

            clear_addAll(1);
            subjectName = subjectList.get(subjectPosition).getLableName();

            clear_addAll(2);
            materiaName = materiaList.get(materiaPosition).getLableName();

            clear_addAll(3);
            gradeName = gradeList.get(gradePosition).getLableName();

            clear_addAll(4);
            termName = termList.get(termPosition).getLableName();


        } else {
            if ("小学".equals(sectionName)) {
                sectionLableId = 155;
                clear_addAll(1);
                sectionPosition = 0;
            } else if ("初中".equals(sectionName)) {
                sectionLableId = 156;
                clear_addAll(1);
                sectionPosition = 1;
            } else if ("高中".equals(sectionName)) {
                sectionLableId = 157;
                clear_addAll(1);
                sectionPosition = 2;
            }
        }

        // The cascade runs subject, then version, then grade, then term. Each list is refilled and
        // then re-selected by its working name.
        myNotify(1);
        clear_addAll(2);
        myNotify(2);
        clear_addAll(3);
        myNotify(3);
        clear_addAll(4);
        myNotify(4);

        if (sectionLableId != 157) {
            tv_grade.setText(gradeName);
        } else {
            tv_grade.setText("高中");
        }

        // Setting the listener again replaces the one from the previous opening, so one tap runs
        // only one handler. Confirming copies the working state to the final fields, rebuilds the
        // tabs, and saves the selection.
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

                                         subjectViewPageList.clear();
                                         // The tab list is rebuilt for the chosen section, grade
                                         // and version, and the subject is then found in it by
                                         // name.
                                         subjectViewPageList.addAll(resourceDB.getSubjectValueList(sectionLableId, gradeList.get(gradePosition).getLableId(), materiaList.get(materiaPosition).getLableId()));
                                         subjectViewPagePosition = IndexOf(subjectViewPageList, subjectName);

                                         fragmentPagerAdapter.notifyDataSetChanged();

                                         finalSubjectViewPagePosition = subjectViewPagePosition;
                                         viewPager.setCurrentItem(finalSubjectViewPagePosition);

                                         if (sectionLableId != 157) {
                                             tv_grade.setText(gradeList.get(finalGradePosition).getLableName());
                                         } else {
                                             tv_grade.setText("高中");
                                         }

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
                                 }

        );

        // Changing the section sets its name, id and position, then rebuilds every list from the
        // subject down.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_primary:
                        res_setting_grade.setVisibility(View.VISIBLE);
                        sectionName = "小学";
                        sectionLableId = 155;
                        clear_addAll(1);
                        sectionPosition = 0;
                        break;
                    case R.id.rb_middle:
                        res_setting_grade.setVisibility(View.VISIBLE);
                        sectionName = "初中";
                        sectionLableId = 156;
                        clear_addAll(1);
                        sectionPosition = 1;
                        break;
                    case R.id.rb_high:
                        // The grade grid is hidden for the section paired with 157.
                        res_setting_grade.setVisibility(View.GONE);
                        sectionName = "高中";
                        sectionLableId = 157;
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

        // The listener is attached first. If this button was not already checked, checking it
        // fires the listener, which repeats the cascade and sets the grade grid's visibility for
        // that section.
        if (sectionPosition == 0) {
            rb_primary.setChecked(true);
        } else if (sectionPosition == 1) {
            rb_middle.setChecked(true);
        } else if (sectionPosition == 2) {
            rb_high.setChecked(true);
        }


        // Tapping a subject refills versions, grades and terms, keeping each working name where
        // the new list has it.
        res_setting_subject.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                                       @Override
                                                       public void onItemClick(AdapterView<?> parent, View view,
                                                                               int position, long id) {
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

                                                   }
        );

        // Tapping a version refills only the grade and term lists below it.
        res_setting_materia.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                                       @Override
                                                       public void onItemClick(AdapterView<?> parent, View view,
                                                                               int position, long id) {
                                                           materiaPosition = position;
                                                           materiaName = materiaList.get(materiaPosition).getLableName();
                                                           materiaAdapter.changeSelected(materiaPosition);
                                                           clear_addAll(3);
                                                           myNotify(3);
                                                           clear_addAll(4);
                                                           myNotify(4);
                                                       }

                                                   }
        );

        // Tapping a grade refills only the term list.
        res_setting_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                                     @Override
                                                     public void onItemClick(AdapterView<?> parent, View view,
                                                                             int position, long id) {
                                                         gradePosition = position;
                                                         gradeName = gradeList.get(gradePosition).getLableName();
                                                         gradeAdapter.changeSelected(gradePosition);
                                                         clear_addAll(4);
                                                         myNotify(4);
                                                     }

                                                 }

        );

        // Terms have nothing below them, so a tap only records and highlights the choice.
        res_setting_term.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view,
                                                                            int position, long id) {
                                                        termPosition = position;
                                                        termName = termList.get(termPosition).getLableName();
                                                        termAdapter.changeSelected(termPosition);
                                                    }

                                                }

        );

    }


    /**
     * 展开popwindow
     */
    private void showPopupWindow(final View parent) {
        // Both rotations last 1 ms, so the arrow flips immediately.
        background.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(iv_icon, "rotation", 0f, 180f).setDuration(1).start();
        popupWindow.showAsDropDown(rl_top, 0, 0);
        // On dismissal the overlay is hidden, the arrow turns back, and the view that opened the
        // popup is deselected.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(iv_icon, "rotation", 180f, 360f).setDuration(1).start();
                parent.setSelected(false);
            }
        });
        // These settings are made after showing, and update applies them to the window already on
        // screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200,null);
    }

    /**
     * 在资源查询条件集合中查找对应的索引
     * @param resourceSimpleValueArrayList:资源查询条件
     * @param x:对应的查询条件
     * @return 在资源查询条件集合中查找对应的索引
     */
    private int IndexOf(List<ResourceSimpleValue> resourceSimpleValueArrayList, String x) {
        // Returns the index of the first entry whose label name equals x. It returns 0 for an
        // empty or null x, for no match, or when an entry with a null name comes before a match;
        // for example, names [A, B, C] give 2 for "C" and 0 for "D". Callers then call get on the
        // result, which needs a non-empty list.
        int positionIndex = 0;
        // "".equals(x) is tested first, and it returns false for null, so a null x reaches the
        // null test without throwing.
        if ("".equals(x) || x == null) {
            positionIndex = 0;
        } else {
            for (int i = 0; i < resourceSimpleValueArrayList.size(); i++) {

                if (resourceSimpleValueArrayList.get(i).getLableName() == null) {
                    break;
                }

                if (resourceSimpleValueArrayList.get(i).getLableName().equals(x)) {
                    positionIndex = i;
                    break;
                }
            }
        }
        return positionIndex;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible while the flag is unset, both tables are
        // requested again.
        if (!hidden) {
            if (!sp.getBoolean("resourcedatabase", false)) {
                getResourceLables();
                getResourceLableScreen();
            }
        }
    }

    /**
     * 本地没有资源数据时重新从网络获取
     */
    public void reload() {
        // Public entry that starts the same two downloads, unless isSuccess is already true or the
        // tables are already stored.
        if (!isSuccess) {
            if (!sp.getBoolean("resourcedatabase", false)) {
                getResourceLables();
                getResourceLableScreen();
            }
        }
    }

    /**
     * Collects the completion messages from the two label loaders. Message 100 is sent only when a
     * table ends up with rows: by the insert thread after a successful load, or by the error
     * listener when rows already exist locally. The handler moves on once both tables are
     * ready, so the view is built only after that. Because it is created with
     * the no-argument Handler constructor, it delivers on the Looper of the thread that built this
     * fragment. That is how the background insert threads hand their results back.
     */
    class MyHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Either loader may report first. Messages that arrive while a table is still
                    // missing only raise the counter.
                    number++;
                    // The view is built as soon as both getResourceLables and
                    // getResourceLableScreen have left their tables ready, whichever reports last.
                    // The counter goes back to 0 afterwards.
                    if (isHaveResourceLables && isHaveResourceLableScreen) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (isHaveResourceLables && isHaveResourceLableScreen) {

                            // Saving the flag lets later creations of this fragment skip the
                            // download and build straight from the local tables.
                            sp.edit().putBoolean("resourcedatabase", true).commit();

                            // Leads into the same branch as onActivityCreated: book settings for a
                            // logged-in account, or a direct build.
                            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                getTeachSet();
                            }else {
                                initData();
                            }
                        }
                        number = 0;
                    }
                    break;
            }
        }

    }

    /**
     * Posts the userId to the book-info endpoint. A body with a non-zero areaId that parses to a
     * book with an area id is stored, and TeachBookEmptyEvent rebuilds through onMessageEvent. A
     * body that fails those tests stores a default book and calls initData. A non-zero result or a
     * network error stores an empty TeachBook and calls initData, which then decides from that
     * book's list.
     */
    private void getTeachSet() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_GETBOOKINFO;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");

        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        int result = response.optInt("result");
                        if (result == 0) {
                            JSONObject jsonObject = response.optJSONObject("body");
                            // A missing body or an areaId of 0 falls to the default book below.
                            if(jsonObject != null && jsonObject.optInt("areaId") != 0) {
                                TeachBook teachBook = TeachBook.parseToObject(response.optJSONObject("body"));
                                if (teachBook.getArea_id() != null) {
                                    BaseApplication.getInstance().setTeachBook(teachBook);
                                    // The rebuild goes through the event rather than calling
                                    // initData directly, so the positions are reset to their
                                    // defaults first.
                                    EventBus.getDefault().post(new TeachBookEmptyEvent());
                                } else {
                                    //默认资源
                                    BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                                    initData();
                                }
                            }else {
                                //默认资源
                                BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                                initData();
                            }
                        } else {
                            BaseApplication.getInstance().setTeachBook(new TeachBook());
                            initData();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                BaseApplication.getInstance().setTeachBook(new TeachBook());
                initData();
            }
        }
        );
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    /**
     * Runs on the main thread. It disables clicks and, only when both tables are ready, resets
     * every working and confirmed position and calls initData. Otherwise clicks stay disabled
     * until the build started by MyHandle runs initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeachBookEmptyEvent event){
        isCanOnclick = false;
        if (isHaveResourceLables && isHaveResourceLableScreen) {
            sectionPosition = 1;
            subjectPosition = 0;
            subjectViewPagePosition = 0;
            materiaPosition = 0;
            gradePosition = 0;
            termPosition = 0;
            finalSectionPosition = sectionPosition;
            finalSubjectPosition = subjectPosition;
            finalSubjectViewPagePosition = subjectViewPagePosition;
            finalMateriaPosition = materiaPosition;
            finalGradePosition = gradePosition;
            finalTermPosition = termPosition;
            initData();
        }



    }

    /**
     * Runs on the posting thread. On LogOut it clears the saved "RESOURCE" selection, so a later
     * build no longer restores from it, then resets positions and rebuilds if both tables are
     * ready.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter){
        if(eventCenter.getEventType() == EventCenter.LogOut){
            isCanOnclick = false;
            mActivity.getSharedPreferences("RESOURCE", Context.MODE_PRIVATE).edit().clear().commit();
            if (isHaveResourceLables && isHaveResourceLableScreen) {
                sectionPosition = 1;
                subjectPosition = 0;
                subjectViewPagePosition = 0;
                materiaPosition = 0;
                gradePosition = 0;
                termPosition = 0;
                finalSectionPosition = sectionPosition;
                finalSubjectPosition = subjectPosition;
                finalSubjectViewPagePosition = subjectViewPagePosition;
                finalMateriaPosition = materiaPosition;
                finalGradePosition = gradePosition;
                finalTermPosition = termPosition;
                initData();
            }
        }
    }
}
