/*
 * Shows a four-tab question-and-answer screen and a drop-down filter for grade and subject.
 * onCreate sets up views and adapters first, then fetches the grade/subject list from the server,
 * then builds the tab fragments and wires up listeners. The grade and subject lists are shared by
 * the network callback, both popup adapters and the popup click handlers, so a selection made in
 * one popup carries over to the next. When the popup closes, the chosen grade and subject values
 * are posted on the default EventBus.
 */
package com.cmcc.andedu_phone.activity.main;

import android.animation.ObjectAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.adapter.main.MainAnswerPopwindowGradeAdapter;
import com.cmcc.andedu_phone.adapter.main.MainAnswerPopwindowSubjectAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.GradeAndSubjectEvent;
import com.cmcc.andedu_phone.bean.main.MainAnswerGradeAndSubject;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.main.MainAnswerFragment;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AnswerActivity extends BaseActivity {

    private RelativeLayout common_title;
    private TabLayout answerTab;
    private ViewPager answerPager;
    private ImageView iv_mc;
    private MyPageAdapter mMyPageAdapter;
    private ArrayList<Fragment> fragmentList;
    private LayoutInflater mLayoutInflater;
    private PopupWindow popupWindow;
    private View popView;
    private RelativeLayout rl_gradeName, rl_subjectName, rl_close;
    private GridView gradeGridView, subjectGridView;
    private ImageView iv_close, iv_gradeDown, iv_subjectDown;
    private TextView tv_gradeChoice, tv_subjectChoice;
    private ArrayList<String> mTitles;
    /**
     * All grades from the server, each with its own subjects. isChoose marks the selected grade.
     */
    private ArrayList<MainAnswerGradeAndSubject> mainAnswerGradeAndSubjectArrayList;
    /**
     * Subjects of the currently shown grade. The subject GridView's adapter holds this same list
     * instance, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<MainAnswerGradeAndSubject.SubjectsEntity> subjectsEntityArrayList;
    private MainAnswerPopwindowGradeAdapter mainAnswerPopwindowGradeAdapter;
    private MainAnswerPopwindowSubjectAdapter mainAnswerPopwindowSubjectAdapter;
    /**
     * Filter values sent on popup dismiss. They start at 0, are set to 0 again by the close row,
     * and otherwise keep their last value if nothing is marked chosen.
     */
    private int grade = 0;
    private int subject = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before getGradeAndSubjectFromNetWork, because the response callback
        // fills lists and notifies adapters that initView creates. initData must run before
        // setListener, which attaches the pager adapter built in initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        //处理键盘弹出时布局被遮挡的问题
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.edu_answer_line);
        mLayoutInflater = LayoutInflater.from(this);
        initView();
        getGradeAndSubjectFromNetWork();
        initData();
        setListener();
    }

    /**
     * Posts the user id and fills the grade and subject lists from the reply.
     */
    private void getGradeAndSubjectFromNetWork() {
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_GETGRADESUBJECT;
        HashMap<String, String> map = new HashMap<>();
        // Appending "" turns the user id into a String for the parameter map.
        map.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A ret of 1 is treated as success. Any other value goes to
                        // StatusUtils.handleStatus.
                        if(response.optInt("ret") == 1) {
                            // The grade list is cleared on every success, even when msglist turns
                            // out to be empty or missing. In that case the popup shows no grades.
                            mainAnswerGradeAndSubjectArrayList.clear();
                            JSONArray jsonArray = response.optJSONArray("msglist");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // Entries are parsed into a temporary list and added in one call,
                                // so the shared list only sees the complete result.
                                ArrayList<MainAnswerGradeAndSubject> mainAnswerGradeAndSubjectsTmp = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject mainJson = (JSONObject) jsonArray.opt(i);
                                    MainAnswerGradeAndSubject mainAnswerGradeAndSubject = MainAnswerGradeAndSubject.parseFromJson(mainJson);
                                    mainAnswerGradeAndSubjectsTmp.add(mainAnswerGradeAndSubject);
                                }
                                mainAnswerGradeAndSubjectArrayList.addAll(mainAnswerGradeAndSubjectsTmp);
                                // The length check above guarantees index 0 exists. The first
                                // grade's subjects become the initial subject list before any
                                // grade is tapped.
                                subjectsEntityArrayList.clear();
                                subjectsEntityArrayList.addAll(mainAnswerGradeAndSubjectArrayList.get(0).getSubjects());
                                mainAnswerPopwindowGradeAdapter.notifyDataSetChanged();
                                mainAnswerPopwindowSubjectAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // 出错处理
                            StatusUtils.handleStatus(response, AnswerActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // 出错处理
                StatusUtils.handleError(error, AnswerActivity.this);
            }
        });
        // The request is tagged with TAG so it can be looked up or cancelled by that tag through
        // the application's request queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Builds the four tab titles and one MainAnswerFragment per title. Each fragment gets a "type"
     * argument equal to its index plus one; for example "我的问题" at index 2 gets type 3.
     */
    public void initData() {
        mTitles = new ArrayList<>();
        mTitles.add("同龄答疑");
        mTitles.add("全部答疑");
        mTitles.add("我的问题");
        mTitles.add("我的回答");
        fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            if (0 == i) {
                MainAnswerFragment mainAnswerFragment = new MainAnswerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                mainAnswerFragment.setArguments(bundle);
                fragmentList.add(mainAnswerFragment);
            }
            if (1 == i) {
                MainAnswerFragment mainAnswerFragment = new MainAnswerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                mainAnswerFragment.setArguments(bundle);
                fragmentList.add(mainAnswerFragment);
            }
            if (2 == i) {
                MainAnswerFragment mainAnswerFragment = new MainAnswerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                mainAnswerFragment.setArguments(bundle);
                fragmentList.add(mainAnswerFragment);
            }
            if (3 == i) {
                MainAnswerFragment mainAnswerFragment = new MainAnswerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                mainAnswerFragment.setArguments(bundle);
                fragmentList.add(mainAnswerFragment);
            }
        }
        // The fragment list and title list are passed together, so both must stay in the same
        // order and have the same length.
        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, mTitles);
    }

    /**
     * Finds the tab and pager views, styles the tabs, and creates the empty grade and subject
     * lists with their popup adapters.
     */
    public void initView() {
        common_title = (RelativeLayout) findViewById(R.id.common_title);
        answerTab = (TabLayout) findViewById(R.id.main_answer_table);
        iv_mc = (ImageView) findViewById(R.id.iv_mc);
        answerPager = (ViewPager) findViewById(R.id.main_answer_vp);

        // Fixed mode keeps all four tabs visible at once. Unselected tabs use
        // edu_search_text_color and the selected one uses edu_blue.
        answerTab.setTabMode(TabLayout.MODE_FIXED);
        int textColorNormal = getResources().getColor(R.color.edu_search_text_color);
        int textColorChoose = getResources().getColor(R.color.edu_blue);
        answerTab.setTabTextColors(textColorNormal, textColorChoose);
        mainAnswerGradeAndSubjectArrayList = new ArrayList<>();
        subjectsEntityArrayList = new ArrayList<>();
        mainAnswerPopwindowGradeAdapter = new MainAnswerPopwindowGradeAdapter(AnswerActivity.this, mainAnswerGradeAndSubjectArrayList);
        mainAnswerPopwindowSubjectAdapter = new MainAnswerPopwindowSubjectAdapter(AnswerActivity.this, subjectsEntityArrayList);
    }

    /**
     * Attaches the fragment adapter and links the tabs to the pager, so tab labels come from the
     * pager adapter. The filter button is shown only for tabs after the first.
     */
    public void setListener() {
        answerPager.setAdapter(mMyPageAdapter);
        answerTab.setupWithViewPager(answerPager);
        answerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first tab hides the title-bar filter button. Every other page re-registers
                // the click handler, then shows the button.
                if (position == 0) {
                    common_title_right.setVisibility(View.GONE);
                } else {
                    setTitleRight(R.mipmap.main_answer_screen_icon, new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            // iv_mc is made visible while the popup is open and hidden again in
                            // onDismiss.
                            iv_mc.setVisibility(View.VISIBLE);
                            // The popup view and window are rebuilt on every click. showPopuwindow
                            // relies on popupWindow and popView created here, so this call must
                            // come first.
                            initPopupwindow();
                            showPopuwindow(v);
                        }
                    });
                    common_title_right.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows the popup under the title-bar button and, on dismiss, reads the marked grade and
     * subject and broadcasts them. The parent view is only used to clear its selected state.
     */
    private void showPopuwindow(final View parent) {
        // The popup anchors to common_title_right, not to parent, and sits 10 pixels below it.
        popupWindow.showAsDropDown(common_title_right, 0, 10);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setSelected(false);
                iv_mc.setVisibility(View.GONE);
                // If more than one entry were marked, the last marked one would win. If none is
                // marked, grade keeps its previous value. The subject loop below works the same
                // way.
                for (int i = 0; i < mainAnswerGradeAndSubjectArrayList.size(); i++) {
                    if (mainAnswerGradeAndSubjectArrayList.get(i).isChoose()) {
                        grade = mainAnswerGradeAndSubjectArrayList.get(i).getGrade_value();
                    }
                }
                for (int i = 0; i < subjectsEntityArrayList.size(); i++) {
                    if (subjectsEntityArrayList.get(i).isChoice()) {
                        subject = subjectsEntityArrayList.get(i).getValue();
                    }
                }
                // Posts on the default EventBus for any subscriber, for example grade 3 and
                // subject 0 after choosing a grade and then clearing the subject.
                EventBus.getDefault().post(new GradeAndSubjectEvent(grade, subject));
            }
        });
        // Focusable and outside-touch flags are set after the popup is shown. update() applies
        // them to the window already on screen, so a touch outside closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
    }

    /**
     * Inflates a fresh popup layout, binds it to the shared adapters, and restores the grade label
     * from the grade adapter's chosen position.
     */
    private void initPopupwindow() {
        popView = mLayoutInflater.inflate(R.layout.main_answer_popwindow, null);
        gradeGridView = popView.findViewById(R.id.gradeGridView);
        subjectGridView = popView.findViewById(R.id.subjectGridView);
        tv_gradeChoice = popView.findViewById(R.id.tv_gradeChoice);
        tv_subjectChoice = popView.findViewById(R.id.tv_subjectChoice);
        iv_close = popView.findViewById(R.id.iv_close);
        iv_gradeDown = popView.findViewById(R.id.iv_gradeDown);
        iv_subjectDown = popView.findViewById(R.id.iv_subjectDown);
        rl_close = popView.findViewById(R.id.rl_close);
        rl_gradeName = popView.findViewById(R.id.rl_gradeName);
        rl_subjectName = popView.findViewById(R.id.rl_subjectName);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable before outside touches can dismiss it. An empty
        // BitmapDrawable meets that need without drawing anything.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        gradeGridView.setAdapter(mainAnswerPopwindowGradeAdapter);
        subjectGridView.setAdapter(mainAnswerPopwindowSubjectAdapter);
        // A chosen position of -1 means no grade is selected, as set by the close row. In that
        // case the label keeps its layout text.
        if (mainAnswerGradeAndSubjectArrayList != null && mainAnswerGradeAndSubjectArrayList.size() > 0 && mainAnswerPopwindowGradeAdapter.getChoosePosition() != -1) {
            tv_gradeChoice.setText(mainAnswerGradeAndSubjectArrayList.get(mainAnswerPopwindowGradeAdapter.getChoosePosition()).getGrade_name());
        }
        if(subjectsEntityArrayList != null && subjectsEntityArrayList.size() > 0) {
            for (int i = 0; i < subjectsEntityArrayList.size(); i++) {
                if(subjectsEntityArrayList.get(i).isChoice()) {
                    tv_subjectChoice.setText(subjectsEntityArrayList.get(i).getName());
                    break;
                }
            }
        }
        tv_subjectChoice.setText("");
        // The close row clears every choice flag on all grades, on their nested subjects and on
        // the current subject list. It also zeroes grade and subject, blanks both labels, and sets
        // both adapters to -1. The popup itself stays open; the zeros are posted when it is later
        // dismissed.
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mainAnswerGradeAndSubjectArrayList.size(); i++) {
                    mainAnswerGradeAndSubjectArrayList.get(i).setIsChoose(false);
                    for (int j = 0; j < mainAnswerGradeAndSubjectArrayList.get(i).getSubjects().size(); j++) {
                        mainAnswerGradeAndSubjectArrayList.get(i).getSubjects().get(j).setIsChoice(false);
                    }
                }
                for(int i = 0; i < subjectsEntityArrayList.size(); i++) {
                    subjectsEntityArrayList.get(i).setIsChoice(false);
                }
                grade = 0;
                subject = 0;
                tv_gradeChoice.setText("");
                tv_subjectChoice.setText("");
                mainAnswerPopwindowGradeAdapter.setChoosePosition(-1);
                mainAnswerPopwindowSubjectAdapter.setChoosePosition(-1);
            }
        });
        // Selecting a grade marks only that grade as chosen. For example, tapping position 2 sets
        // isChoose true on index 2 and false on every other index. It then swaps the subject list
        // to that grade's subjects.
        gradeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mainAnswerGradeAndSubjectArrayList.size(); i++) {
                    if(i == position) {
                        mainAnswerGradeAndSubjectArrayList.get(i).setIsChoose(true);
                    } else {
                        mainAnswerGradeAndSubjectArrayList.get(i).setIsChoose(false);
                    }
                }
                // The new grade's subjects are unmarked first, so a choice left from an earlier
                // visit to this grade does not carry over.
                for(int i = 0; i < mainAnswerGradeAndSubjectArrayList.get(position).getSubjects().size(); i++) {
                    mainAnswerGradeAndSubjectArrayList.get(position).getSubjects().get(i).setIsChoice(false);
                }
                tv_subjectChoice.setText("");
                tv_gradeChoice.setText(mainAnswerGradeAndSubjectArrayList.get(position).getGrade_name());
                mainAnswerPopwindowGradeAdapter.setChoosePosition(position);
                subjectsEntityArrayList.clear();
                subjectsEntityArrayList.addAll(mainAnswerGradeAndSubjectArrayList.get(position).getSubjects());
                // The adapter is notified before the first subject is marked. setChoosePosition(0)
                // then tells the adapter which cell to highlight.
                mainAnswerPopwindowSubjectAdapter.notifyDataSetChanged();
                subjectsEntityArrayList.get(0).setIsChoice(true);
                mainAnswerPopwindowSubjectAdapter.setChoosePosition(0);
            }
        });
        // Marks only the tapped subject as chosen and shows its name. This is the value onDismiss
        // will read.
        subjectGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_subjectChoice.setText(subjectsEntityArrayList.get(position).getName());
                for (int i = 0; i < subjectsEntityArrayList.size(); i++) {
                    if (i == position) {
                        subjectsEntityArrayList.get(i).setIsChoice(true);
                    } else {
                        subjectsEntityArrayList.get(i).setIsChoice(false);
                    }
                }
                mainAnswerPopwindowSubjectAdapter.setChoosePosition(position);
            }
        });

        // Toggles the grade grid between shown and hidden and swaps the arrow icon. The 1 ms
        // rotation from 180 to 360 ends at the upright angle, so the icon image itself shows the
        // direction.
        rl_gradeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gradeGridView.getVisibility() == View.GONE) {
                    gradeGridView.setVisibility(View.VISIBLE);
                    iv_gradeDown.setImageResource(R.mipmap.main_answer_popupwindow_up_blue);
                    ObjectAnimator.ofFloat(iv_gradeDown, "rotation", 180, 360).setDuration(1).start();
                } else {
                    gradeGridView.setVisibility(View.GONE);
                    iv_gradeDown.setImageResource(R.mipmap.main_answer_popupwindow_down_gray);
                    ObjectAnimator.ofFloat(iv_gradeDown, "rotation", 180, 360).setDuration(1).start();
                }
            }
        });
        // Works the same way as the grade header, but for the subject grid and its arrow.
        rl_subjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjectGridView.getVisibility() == View.GONE) {
                    subjectGridView.setVisibility(View.VISIBLE);
                    iv_subjectDown.setImageResource(R.mipmap.main_answer_popupwindow_up_blue);
                    ObjectAnimator.ofFloat(iv_subjectDown, "rotation", 180, 360).setDuration(1).start();

                } else {
                    subjectGridView.setVisibility(View.GONE);
                    iv_subjectDown.setImageResource(R.mipmap.main_answer_popupwindow_down_gray);
                    ObjectAnimator.ofFloat(iv_subjectDown, "rotation", 180, 360).setDuration(1).start();

                }
            }
        });
    }
}
