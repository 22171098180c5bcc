/*
 * Shows a class's weekly timetable as seven day columns of course blocks, and lets accounts whose
 * role is 1 change the subject of single sections. Startup takes the user's classes from the
 * application's DB object and picks the first. It then sends two POST requests: one for the
 * class's subject choices, and one for the sections and schedule, whose reply becomes one
 * CourseModel list per day and is drawn. The two modes are told apart only by editText's label:
 * "编辑" means view mode, where equal neighbouring sections merge into one block, and any other
 * label means edit mode, with one tappable cell per section that opens a bottom picker. Confirming
 * the picker sends a delete or an edit request and redraws in edit mode, while switching class,
 * finishing a child screen or leaving edit mode reloads or redraws in view mode.
 */
package com.cmcc.andedu_phone.activity.home.course;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.CourseData;
import com.cmcc.andedu_phone.bean.home.CourseModel;
import com.cmcc.andedu_phone.bean.home.SectionListData;
import com.cmcc.andedu_phone.bean.home.SubjectData;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ColorUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseActivity extends BaseActivity {

    private LayoutInflater mLayoutInflater;
    private View common_title;
    private ImageView backImage;
    private TextView editText;
    private TextView className;
    /**
     * Content view of the class picker; it is inflated again each time the picker opens.
     */
    private View popView;
    /**
     * Content view of the subject picker; it is rebuilt on every tap of an edit cell.
     */
    private View cursePopView;
    private ImageView classPull;
    private PopupWindow popupWindow;
    private PopupWindow cursePopWindow;
    /**
     * Replaced in onCreate by the DB's list, which may be null; the isChoose flags of its entries
     * decide which row the class picker highlights.
     */
    private List<AnnouncementClass> classList = new ArrayList<AnnouncementClass>();
    /**
     * Id of the class whose subjects and timetable are requested, sent as a string with every
     * class request; it stays 0 when no class was loaded.
     */
    private long classId;
    /**
     * Screen width in pixels, used as the x offset when the class picker drops below the title
     * bar.
     */
    private int width;
    //存放周几的view
    private List<LinearLayout> mWeekViews;
    /**
     * Subject choices shown in the picker grid; null until the first successful subject reply, and
     * edit-cell taps are refused with a toast while it is null.
     */
    private List<SubjectData> subjectDataList;
    //调整课表明细的数据存储bean
    private SubjectData subjectData;
    /**
     * Title area that opens the class picker; it gets a listener only when there is more than one
     * class.
     */
    private LinearLayout courseLayout;
    /**
     * Header row of day names; it is filled once, from onCreate.
     */
    private LinearLayout weekNames;
    /**
     * Left column of section numbers; it is rebuilt on every course reply.
     */
    private LinearLayout sections;
    private WindowManager.LayoutParams lp;
    //节数最大值
    public static final String SECTION_MAX = "section_max";
    //节数列表对象
    private List<SectionListData.SectionList> sectionLists;
    //课表数据
    private List<CourseModel>[] courseModelData;
    //一节课的高度
    private int itemHeight;
    //设置返回code
    private static final int REQUEST_CODE = 66;

    /**
     * Key for the read-only layout, where runs of the same subject merge into one block.
     */
    private static final int type1 = 1;

    /**
     * Key for the edit layout, with one tappable cell per section.
     */
    private static final int type2 = 2;

    /**
     * In edit mode, Back returns to view mode and redraws the grid instead of closing the screen,
     * the same as backListener.
     */
    @Override
    public void onBackPressed() {
        if (editText.getText().toString().equals("编辑")) {
            super.onBackPressed();
        } else {
            editText.setText("编辑");
            initWeekCourseView(type1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);

        // The screen width is taken before any view exists, so the class picker can use it as an
        // offset later.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;

        setContentView(R.layout.home_coures);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initView();

        // With no DB object, classId stays 0, the title keeps its layout text, and the class
        // picker never becomes reachable.
        if (BaseApplication.getInstance().getDB() != null) {
            classList = BaseApplication.getInstance().getDB().getUserClasses();
            if (classList != null && classList.size() > 0) {
                classId = classList.get(0).getClassId();
                className.setText(classList.get(0).getType() + classList.get(0).getClassName());
            }
            if (classList != null) {
                // With zero or one class, the arrow is hidden and no listener is attached, so the
                // picker cannot open.
                if (classList.size()<=1) {
                    classPull.setVisibility(View.GONE);
                } else {
                    classPull.setVisibility(View.VISIBLE);
                    courseLayout.setOnClickListener(ClassNameListener);
                }
            }
        }
        //如果是老师
        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1) {
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.GONE);
        }
        // Pixel height of one section row; merged blocks are built from multiples of it.
        itemHeight = getResources().getDimensionPixelSize(R.dimen.sectionHeight);
        //初始化
        initWeekNameView();
        // Starts empty, so code that reads its size before the first course reply sees zero.
        sectionLists = new ArrayList<>();
        /**
         * 首先获取课程项目
         */
        getClassSubjectList();
        //获取课表内容
        getClassCourseList(type1);
    }


    /**
     * Caches the views and wires the two title buttons; onCreate calls it right after
     * setContentView, before any field below is used. Panel k of mWeekViews sits at list index
     * k-1, which is later paired with courseModelData[k-1], header column k and week number k.
     */
    public void initView() {
        lp = getWindow().getAttributes();
        mWeekViews = new ArrayList<>();
        common_title = findViewById(R.id.commen_title);
        backImage = (ImageView) findViewById(R.id.common_title_left);
        editText = (TextView) findViewById(R.id.edit_text);
        courseLayout = (LinearLayout) findViewById(R.id.coures_layout);
        className = (TextView) findViewById(R.id.common_title_middle);
        classPull = (ImageView) findViewById(R.id.common_title_pull);
        weekNames = (LinearLayout) findViewById(R.id.weekNames);
        sections = (LinearLayout) findViewById(R.id.sections);

        mWeekViews.add((LinearLayout) findViewById(R.id.weekPanel_1));
        mWeekViews.add((LinearLayout) findViewById(R.id.weekPanel_2));
        mWeekViews.add((LinearLayout) findViewById(R.id.weekPanel_3));
        mWeekViews.add((LinearLayout) findViewById(R.id.weekPanel_4));
        mWeekViews.add((LinearLayout) findViewById(R.id.weekPanel_5));
        mWeekViews.add((LinearLayout) findViewById(R.id.weekPanel_6));
        mWeekViews.add((LinearLayout) findViewById(R.id.weekPanel_7));
        backImage.setOnClickListener(backListener);
        editText.setOnClickListener(editLinstener);
    }

    //初始化布局，设置数据
    private void initWeekCourseView(int key) {
        // Does nothing until a course reply has set courseModelData. Otherwise it clears each of
        // the seven panels and refills it from the day list with the same index, in the merged
        // layout for type1 and in the edit layout for any other key, with week = index + 1.
        // courseModelData must hold at least seven entries.
        if (courseModelData == null) {
            return;
        }
        for (int i = 0; i < mWeekViews.size(); i++) {
            mWeekViews.get(i).removeAllViews();
            if (key == type1) {
                initWeekPanel(mWeekViews.get(i), courseModelData[i]);
            } else {
                initWeekPanelEdit(mWeekViews.get(i), courseModelData[i], i + 1);
            }
        }
    }

    /**
     * Appends eight header cells without clearing old ones, so it must run only once. Cell 0 is an
     * invisible month label with weight 0.8 that only reserves the width of the section-number
     * column, keeping day headers over their panels. Cells 1 to 7 have weight 1 and read "周" plus
     * intToZH(i), so the last one reads "周日".
     */
    private void initWeekNameView() {
        for (int i = 0; i < mWeekViews.size() + 1; i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            if (i != 0) {
                params.weight = 1.0f;
                textView.setText("周"+intToZH(i));
                // getWeekDay uses the same numbering as i (Monday 1 through Sunday 7), so today's
                // column is drawn red.
                if (i==getWeekDay()){
                    textView.setTextColor(Color.parseColor("#FF0000"));
                }else{
                    textView.setTextColor(Color.parseColor("#4A4A4A"));
                }
            } else {
                params.weight = 0.8f;
                textView.setText(getMonth()+"月");
                textView.setTextSize(13);
                textView.setVisibility(View.INVISIBLE);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            weekNames.addView(textView);
        }
    }

    /**
     * Removes the old labels, because this runs on every course reply, then adds one label per
     * section numbered from 1. Each label is sectionHeight tall with a 15dp top margin, the same
     * height and gap used by course cells, so each number lines up with its row.
     */
    private void initSectionView() {
        if (sections != null) {
            sections.removeAllViews();
        }
        for (int i = 1; i <= sectionLists.size(); i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.sectionHeight));
            params.gravity = Gravity.CENTER;
            if (i == 0) {
                params.setMargins(0, OtherUtils.dp2px(this, 1), 0, 0);
            } else {
                params.setMargins(0, OtherUtils.dp2px(this, 15), 0, 0);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setText(String.valueOf(i));
            textView.setLayoutParams(params);
            sections.addView(textView);
        }
    }

    /**
     * Calendar's DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Subtracting 1 gives Monday 1 to
     * Saturday 6 and Sunday 0, and Sunday is then remapped to 7. Example: Sunday gives 1 - 1 = 0,
     * which becomes 7; Wednesday gives 4 - 1 = 3.
     */
    public int getWeekDay() {
        Calendar cal = Calendar.getInstance();
        int day=cal.get(Calendar.DAY_OF_WEEK)-1;
        return day>0?day:7;
    }

    /**
     * Calendar.MONTH is zero-based, so January's 0 becomes 1.
     */
    public int getMonth() {
        Calendar cal = Calendar.getInstance();
        int month=cal.get(Calendar.MONTH)+1;
        return month;
    }


    /**
     * Empties only the panels that have children, without redrawing anything.
     */
    private void clearChildView() {
        for (int i = 0; i < mWeekViews.size(); i++) {
            if (mWeekViews.get(i) != null && mWeekViews.get(i).getChildCount() > 0) {
                mWeekViews.get(i).removeAllViews();
            }
        }
    }


    /**
     * 每一天的课程信息
     */
    public void initWeekPanel(LinearLayout linearLayout, List<CourseModel> list) {
        // Read-only layout: walks the sections and merges each run of consecutive sections with
        // equal subject ids into one block as tall as the whole run. preIndex holds the last
        // section index of the previous block, so i - preIndex is the length of the block ending
        // at i. Nothing is drawn for a null panel or an empty list. The list is indexed by
        // section, so it needs at least as many entries as sectionLists.
        if (linearLayout == null) {
            return;
        }

        if (list == null || list.size() < 1) {
            return;
        }

        //上一个课程块结束的位置
        int preIndex = -1;
        int next;
        for (int i = 0; i < sectionLists.size(); i = next) {
            CourseModel courseModel = list.get(i);
            next = i + 1;
            int num = 0; //课程块高度
            // For every section but the last, its subject is compared with the next one's.
            // Different ids, or only one of them empty, end the run here and draw it. Equal ids,
            // including two empty ones, continue the loop so the run grows. The next section's id
            // must be non-null, because strNext.equals runs whenever the first test fails.
            if ((i + 1) < sectionLists.size()) {

                String str = list.get(i).getSubjectId();
                String strNext = list.get((i + 1)).getSubjectId();
                if (!TextUtils.isEmpty(strNext) && !TextUtils.isEmpty(str) && !strNext.equals(str)) {

                } else if (strNext.equals(str)) {
                    continue;
                }
                // The height is ele rows plus the ele - 1 gaps inside the run, which keeps the
                // block flush with the separate rows it replaces. Example with itemHeight 100px
                // and 15dp = 30px: sections 0 to 2 share a subject and section 3 differs, so at i
                // = 2, ele = 2 - (-1) = 3 and num = 300 + 2*30 = 360, and preIndex becomes 2.
                int ele = (i - preIndex);
                if (ele == 1) {
                   num = itemHeight;
                } else {
                    num = itemHeight * ele + (ele - 1) * OtherUtils.dp2px(this, 15);
                }
            } else {
                // The last section always closes the run still open, which covers preIndex + 1 up
                // to the last index. Example with 8 sections and the previous block ending at 5:
                // ele = 7 - 5 = 2.
                int ele = (i - preIndex);
                if (ele == 1) {
                    num = itemHeight;
                } else {
                    num = itemHeight * ele + (ele - 1) * OtherUtils.dp2px(this, 15);
                }
                i = preIndex;
            }
            preIndex = i;

            // courseModel is the run's last section, which shares its subject with the whole run,
            // so its name and colour label the block.
            FrameLayout frameLayout = new FrameLayout(this);
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, num);
            textView.setBackgroundResource(R.drawable.home_course_text_backgroundnew);
            textView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            // Every block gets a 15dp top margin, matching the gap between section labels.
            flp.setMargins(0, OtherUtils.dp2px(this, 15), 0, 0);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            // courseFlag is used directly as the colour int of the text.
            textView.setTextColor(courseModel.getCourseFlag());
            textView.getPaint().setFakeBoldText(true);

            // Names longer than five characters are cut to five plus "..."; a seven-character name
            // shows its first five characters followed by "...".
            String str = courseModel.getCourseName();
            if (str != null && str.length() > 5) {
                textView.setText(str.substring(0, 5) + "...");
            } else {
                textView.setText(str);
            }

            // Sections without a subject are INVISIBLE rather than GONE, so they still take their
            // height and later blocks stay level with their section numbers.
            if (TextUtils.isEmpty(courseModel.getSubjectId())) {
                textView.setVisibility(View.INVISIBLE);
                frameLayout.setVisibility(View.INVISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.VISIBLE);
            }
            frameLayout.setLayoutParams(flp);
            frameLayout.addView(textView);
            frameLayout.setPadding(2, 2, 2, 2);
            linearLayout.addView(frameLayout);
        }
    }

    /**
     * 每一天的课程信息  编辑状态
     */
    public void initWeekPanelEdit(LinearLayout linearLayout, List<CourseModel> list, final int week) {
        // Edit layout: one cell of fixed height per section with no merging, and empty cells stay
        // visible, so each section can be tapped on its own. week is the 1-based day passed in by
        // initWeekCourseView.
        if (linearLayout == null) {
            return;
        }
        if (list == null || list.size() < 1) {
            return;
        }

        for (int i = 0; i < sectionLists.size(); i++) {
            final CourseModel courseModel = list.get(i);
            //flayout 布局
            LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, itemHeight);

            FrameLayout frameLayout = new FrameLayout(this);
            final TextView textView = new TextView(this);

            textView.setBackgroundResource(R.drawable.home_course_text_backgroundnew);
            textView.setPadding(0, 0, 0, 0);
            //文本布局
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            flp.setMargins(0, OtherUtils.dp2px(this, 15), 0, 0);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setTextColor(courseModel.getCourseFlag());
            textView.getPaint().setFakeBoldText(true);

            String str = courseModel.getCourseName();
            if (str != null && str.length() > 5) {
                textView.setText(str.substring(0, 5) + "...");
            } else {
                textView.setText(str);
            }
            frameLayout.setLayoutParams(flp);

            frameLayout.addView(textView);
            frameLayout.setPadding(2, 2, 2, 2);
            linearLayout.addView(frameLayout);
            // Zero-based section index captured for the listener; it selects the sectionLists
            // entry and is sent as section + 1.
            final int section = i;
            textView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // A tap acts only while the label is not "编辑", that is, in edit mode.
                    if (!editText.getText().toString().equals("编辑")) {
                        if (subjectDataList == null) {
                            ToastUtils.showToast(CourseActivity.this, "数据初始化中..");
                            return;
                        }
                        // A fresh pending choice is seeded with the cell's current subject, so the
                        // grid highlights it and the confirm button can tell an unchanged, cleared
                        // or replaced subject apart.
                        subjectData = new SubjectData();
                        subjectData.setSubjectId(courseModel.getSubjectId());
                        subjectData.setSubjectName(courseModel.getCourseName());
                        // The section id, week and 1-based section are written onto the model
                        // itself; getCourseSubjectEdit reads them back from it.
                        courseModel.setSectionId(sectionLists.get(section).getId());
                        courseModel.setWeek(week);
                        courseModel.setSection(section + 1);
                        // The picker is rebuilt for this model before it is shown, so its buttons
                        // act on the tapped cell.
                        iniCoursetPopupwindow(courseModel);
                        showCursePopuwindow(textView);
                    }
                }
            });
        }
    }

    /**
     * Converts dp to px and rounds to nearest. Example at density 1.5: 15dp gives 22.5 + 0.5 =
     * 23.0, which becomes 23 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Writes a non-negative int in Chinese numerals by walking the reversed digits. Position i
     * picks the unit from wei, with 万 at 4 and 亿 at 8. Example 105: reversed "501"; i=0 gives "五",
     * i=1 is a zero above a non-zero digit and gives "零五", i=2 gives "一百零五". A negative value
     * throws NumberFormatException, because its '-' is parsed as a digit.
     */
    public static String intToZH(int value) {
        String string = String.valueOf(value);
        String[] ling = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] wei = new String[]{"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};
        StringBuffer sb = new StringBuffer(string).reverse();
        String endString = "";
        for (int i = 0; i < sb.length(); i++) {
            int a = Integer.valueOf(sb.substring(i, i + 1));
            int b = 0;
            if (i != 0) {
                b = Integer.valueOf(sb.substring(i - 1, i));
            }
            // The units digit is written only when it is non-zero, except for the number 0 itself,
            // which yields "零".
            if (i == 0) { // 判断个位
                if (a != 0 || sb.length() == 1) {
                    endString = ling[a];
                }
            } else if ((i == 1 || i == 2 || i == 3)
                    || (i == 5 || i == 6 || i == 7)
                    || (i == 9)) { // 判断千，百，十
                if (a != 0) {
                    endString = ling[a] + wei[i] + endString;
                } else {
                    // A zero digit writes "零" only when the digit below it is non-zero, so runs of
                    // zeros collapse and trailing zeros vanish; 100 gives "一百".
                    if (b != 0)
                        endString = ling[a] + endString;
                }
            } else if (i == 4 || i == 8) { // 判断万，亿
                // 万 and 亿 are always written at their positions. The digit goes in front of the
                // unit when non-zero, and "零" goes there when the digit is zero but the one below
                // it is not.
                endString = wei[i] + endString;
                if ((b != 0 && a == 0) || a != 0) {
                    endString = ling[a] + endString;
                }
            }
        }
        // Only the value 7 produces the bare "七", so only it is replaced, giving the Sunday header
        // "周日".
        if(endString.equals("七")){
            endString="日";
        }
        return endString;
    }

    /**
     * Drops the class picker below the title bar. Focus and outside touch are set after it is
     * shown, so update() is needed to apply them. Opening turns the arrow from 0 to 180 degrees
     * and dismissal turns it from 180 to 360, each over one millisecond, so the flip looks
     * instant; dismissal also deselects the tapped view.
     */
    private void showPopuwindow(final View parent) {
        popupWindow.showAsDropDown(common_title, width, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setSelected(false);
                ObjectAnimator.ofFloat(classPull, "rotation", 180, 360).setDuration(1).start();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        ObjectAnimator.ofFloat(classPull, "rotation", 0, 180).setDuration(1).start();
    }

    /**
     * Shows the subject picker at the bottom centre of the window holding the tapped cell, and
     * applies focus through update() as the class picker does.
     */
    private void showCursePopuwindow(final View parent) {
        cursePopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        cursePopWindow.setFocusable(true);
        cursePopWindow.setOutsideTouchable(true);
        cursePopWindow.update();
    }

    /**
     * The button has two roles, chosen by its label. In view mode it relabels itself "设置" and
     * redraws the edit layout. In edit mode it opens CourseSetActivity with the class id and the
     * current section count under SECTION_MAX; a result of 88 for REQUEST_CODE reloads the grid.
     */
    OnSingleClickListener editLinstener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            editText.setEnabled(true);
            if (editText.getText().toString().equals("编辑")) {
                editText.setText("设置");
                initWeekCourseView(2);
            } else {
                Intent intent = null;
                intent = new Intent(CourseActivity.this, CourseSetActivity.class);
                intent.putExtra("class_id", classId);
                intent.putExtra(SECTION_MAX, sectionLists.size());
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    };

    /**
     * Title back arrow: closes the screen in view mode and returns from edit mode to view mode,
     * like the system Back key.
     */
    OnSingleClickListener backListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            if (editText.getText().toString().equals("编辑")) {
                finish();
            } else {
                editText.setText("编辑");
                initWeekCourseView(1);
            }
        }
    };
    /**
     * The picker is rebuilt on every tap, so its adapter reads the current classList and flags.
     */
    OnSingleClickListener ClassNameListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            initPopupwindow();
            showPopuwindow(v);
        }
    };

    /**
     * The empty BitmapDrawable gives the picker a background, which PopupWindow needs on older
     * platform versions to close on outside touches.
     */
    private void initPopupwindow() {
        popView = mLayoutInflater.inflate(R.layout.home_course_class, null);
        ListView listView = (ListView) popView.findViewById(R.id.listview);
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        listView.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return classList.size();
            }

            @Override
            public Object getItem(int position) {
                return classList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                if (convertView == null) {
                    convertView = mLayoutInflater.inflate(R.layout.main_test_gridview_item, null);
                    holder = new ViewHolder();
                    holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Each row shows type plus name, as the title does; the row flagged isChoose is
                // blue.
                holder.name.setText(classList.get(position).getType() + classList.get(position).getClassName());
                if (classList.get(position).isChoose()) {
                    holder.name.setTextColor(getResources().getColor(R.color.edu_blue));
                } else {
                    holder.name.setTextColor(getResources().getColor(R.color.set_text));
                }
                return convertView;
            }
        });

        listView.setOnItemClickListener(new OnSingleItemClickListener() {

            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The picker is dismissed only when its closing animation ends; the class switch
                // below runs at once.
                AnimationFactory.playAnimation(2, null, popView, 200, new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        popupWindow.dismiss();
                    }
                });
                className.setText(classList.get(position).getType() + classList.get(position).getClassName());
                classId = classList.get(position).getClassId();
                // Exactly one class ends up flagged, so the next opening highlights the current
                // one.
                for (int i = 0; i < classList.size(); i++) {
                    if (i == position) { //选中position为true
                        classList.get(i).setIsChoose(true);
                    } else {
                        classList.get(i).setIsChoose(false);
                    }
                }
                // Switching class leaves edit mode and reloads both the grid and the subject
                // choices for the new classId.
                editText.setText("编辑");
                getClassCourseList(type1);
                getClassSubjectList();
            }
        });
    }


    /**
     * Grid adapter of the subject picker. getCount is 0 while subjectDataList is null. getView
     * reads subjectData, which the cell tap sets before the picker is built.
     */
    class ChooseSectionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return subjectDataList == null ? 0 : subjectDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return subjectDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.main_test_gridview_item, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String str = subjectDataList.get(position).getSubjectName();
            if (str != null && str.length() > 5) {
                holder.name.setText(str.substring(0, 5) + "...");
            } else {
                holder.name.setText(str);
            }
            // The comparison starts from the list entry, so entries with a null id never match,
            // and a pending choice with a null id highlights nothing.
            if (subjectDataList.get(position).getSubjectId() != null && subjectDataList.get(position).getSubjectId().equals(subjectData.getSubjectId())) {
                holder.name.setBackgroundResource(R.mipmap.app_btn_try);
                holder.name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.name.setBackgroundResource(R.drawable.store_tab_unsel);
                holder.name.setTextColor(Color.parseColor("#000000"));
            }
            return convertView;
        }
    }

    /**
     * Keeps the row's name view in its tag, so recycled rows skip findViewById; both adapters use
     * it.
     */
    static class ViewHolder {
        public TextView name;
    }

    /**
     * Builds a fresh subject picker bound to the tapped courseModel. Its grid and buttons share
     * the field subjectData as the pending choice, and nothing is sent until confirm.
     */
    private void iniCoursetPopupwindow(final CourseModel courseModel) {
        cursePopView = mLayoutInflater.inflate(R.layout.edit_curse_layout, null);
        GridView curseGridView = (GridView) cursePopView.findViewById(R.id.curse_gridView);
        TextView curseCancel = (TextView) cursePopView.findViewById(R.id.curse_pop_cancel);
        TextView curseSure = (TextView) cursePopView.findViewById(R.id.curse_pop_sure);
        TextView curseEmpty = (TextView) cursePopView.findViewById(R.id.curse_clear);
        TextView editCurse = (TextView) cursePopView.findViewById(R.id.curse_pop_edit);
        // A transparent selector leaves the adapter's own background as the only mark of the
        // chosen subject.
        curseGridView.setSelector(new ColorDrawable(0));
        cursePopWindow = new PopupWindow(cursePopView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        cursePopWindow.setBackgroundDrawable(new BitmapDrawable());
        final ChooseSectionAdapter chooseSectionAdapter = new ChooseSectionAdapter();
        curseGridView.setAdapter(chooseSectionAdapter);
        curseGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Picking a subject only changes the pending choice and redraws the highlight.
                subjectData.setSubjectId(subjectDataList.get(position).getSubjectId());
                subjectData.setSubjectName(subjectDataList.get(position).getSubjectName());
                chooseSectionAdapter.notifyDataSetChanged();
            }
        });
        curseCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Cancel closes the picker and discards the pending choice.
                if (cursePopWindow != null) {
                    cursePopWindow.dismiss();
                    subjectData = new SubjectData();
                }
            }
        });
        curseSure.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Confirm has three outcomes. If the pending id equals the cell's, the picker just
                // closes. If the cell had a non-null subject and the pending id is null, the
                // subject is deleted by relation id. Anything else sends an edit. Example: the
                // cell holds a subject, the user taps clear then confirm, so the delete branch
                // runs.
                if (subjectData.getSubjectId() != null && subjectData.getSubjectId().equals(courseModel.getSubjectId())) {
                    cursePopWindow.dismiss();
                    return;
                }
                if (courseModel.getSubjectId() != null && subjectData.getSubjectId() == null) {//手动清除
                    deleteClassSubject(courseModel, courseModel.getRelationID());//清空
                } else {
                    getCourseSubjectEdit(courseModel);
                }
                cursePopWindow.dismiss();
            }
        });
        curseEmpty.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Clear does nothing on a cell without a subject. Otherwise it replaces the
                // pending choice with a fresh SubjectData, which confirm treats as a clear when
                // its id is null, and redraws the grid.
                if (TextUtils.isEmpty(courseModel.getSubjectId())) {
                    return;
                }
                subjectData = new SubjectData();
                chooseSectionAdapter.notifyDataSetChanged();
            }
        });
        editCurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the subject editor with request code 1002; a result of 1003 reloads the
                // subject list in onActivityResult. The picker closes, so the next tap rebuilds it
                // with the new list.
                Intent intent = null;
                intent = new Intent(CourseActivity.this, SubjectEditActivity.class);
                intent.putExtra("class_id", CourseActivity.this.classId);
                startActivityForResult(intent, 1002);
                cursePopWindow.dismiss();
            }
        });
    }

    /**
     * 获取班级课程项目
     */
    public void getClassSubjectList() {
        // Posts the class id. Result 0 replaces subjectDataList with a freshly parsed list,
        // skipping entries that fail to parse. Any other result shows the server's desc and keeps
        // the old list. Network errors go to StatusUtils, and the request is queued under TAG.
        Map<String, String> map = new HashMap<String, String>();
        map.put("classId", String.valueOf(classId));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSSUBJECTLIST,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("response=" + response);
                        int result = response.optInt("result");
                        if (result == 0) {
                            // A new list is made even when subjectList is missing, so such a reply
                            // leaves an empty picker rather than null.
                            subjectDataList = new ArrayList<>();
                            JSONArray jsonArray = response.optJSONArray("subjectList");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        SubjectData data = SubjectData.getSubjectList(jsonArray.getJSONObject(i));
                                        subjectDataList.add(data);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            String desc = response.optString("desc");
                            ToastUtils.showToast(CourseActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CourseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取班级上课的节数是否有变动
     */
    public void getClassSectionList() {
        // Posts the class id to the section-list endpoint; a non-zero result shows the server's
        // desc as a toast.
        Map<String, String> map = new HashMap<String, String>();
        map.put("classId", String.valueOf(classId));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSSECTIONLIST,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("janedoe:" + response);
                        int result = response.optInt("result");
                        if (result == 0) {
                            JSONArray sectionList = response.optJSONArray("sectionList");

                        } else {
                            String desc = response.optString("desc");
                            ToastUtils.showToast(CourseActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CourseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 删除课程返回
     */
    public void deleteClassSubject(final CourseModel courseModelDelete, String id) {
        // The progress dialog is closed on both the reply and the error path. id is the cell's
        // relation id. On success the model is changed in place: cleared, named "请选择", given an
        // empty subject id and a colour derived from the new name, and then the edit grid is
        // redrawn without fetching again.
        CustomProgressDialogUtils.showProgressDialog(CourseActivity.this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("classId", classId + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSEDELETE,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        if (result == 0) {
                            courseModelDelete.clear();
                            courseModelDelete.setCourseName("请选择");
                            courseModelDelete.setSubjectId("");
                            courseModelDelete.setCourseFlag(ColorUtils.getCourseBgColor(courseModelDelete.getCourseName() + ""));
                            initWeekCourseView(type2);
                        } else {
                            String desc = response.optString("desc");
                            ToastUtils.showToast(CourseActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, CourseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 获取班级课程信息
     */
    public void getClassCourseList(final int key) {
        // key picks the layout drawn after the reply, so the edit flow stays in edit mode with
        // type2. The dialog is closed first, so every reply path closes it.
        CustomProgressDialogUtils.showProgressDialog(CourseActivity.this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("classId", String.valueOf(classId));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSCOURSELIST,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("获取课程表" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = response.optInt("result");
                        if (result == 0) {
                            JSONArray sectionLists1 = response.optJSONArray("sectionList");
                            if (sectionLists1 != null) {
                                // sectionLists is replaced only when the reply has a sectionList
                                // array; otherwise the old one stays.
                                sectionLists = SectionListData.getSectionListData(sectionLists1);
                            }
                            // With no sections nothing is drawn, and the previous grid and
                            // courseModelData stay.
                            if (sectionLists == null || sectionLists.size() <= 0) {
                                return;
                            }
                            // Section labels are rebuilt first, because the panels take their row
                            // count from the same sectionLists.
                            initSectionView();
                            JSONObject courses = response.optJSONObject("scheduleMap");
                            //将课表推送数据，转成课表信息数据
                            courseModelData = CourseData.getCourseData2(courses, sectionLists.size());

                            initWeekCourseView(key);
                        } else {
                            String desc = response.optString("desc");
                            ToastUtils.showToast(CourseActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, CourseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取本校课程信息
     */
    public void getCourseSubject() {
        // Posts an empty subjectList parameter; every result branch only shows the server's desc,
        // and nothing is stored.
        Map<String, String> map = new HashMap<String, String>();
        map.put("subjectList", "");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSESUBJECT,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {

                            ToastUtils.showToast(CourseActivity.this, desc);

                        } else if (response.optInt("result") == 1) {

                            ToastUtils.showToast(CourseActivity.this, desc);

                        } else if (response.optInt("result") == -1) {

                            ToastUtils.showToast(CourseActivity.this, desc);

                        } else {
                            ToastUtils.showToast(CourseActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CourseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 编辑课程
     */
    public void getCourseSubjectEdit(CourseModel courseModel) {
        // The request combines the pending choice with the cell's model. A null pending id is sent
        // as the text "null". courseName falls back to the cell's current name when the pending
        // name is empty. week, sectionId and section were written onto the model by the cell tap.
        CustomProgressDialogUtils.showProgressDialog(CourseActivity.this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("classId", classId + "");
        map.put("courseId", subjectData.getSubjectId() + "");

        if (TextUtils.isEmpty(subjectData.getSubjectName())) {
            map.put("courseName", courseModel.getCourseName());
        } else {
            map.put("courseName", subjectData.getSubjectName());
        }
        map.put("week", courseModel.getWeek() + "");
        map.put("sectionId", courseModel.getSectionId());
        map.put("section", courseModel.getSection() + "");
        map.put("id", courseModel.getRelationID() + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSESUBJECTEDIT,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {
                            // On success the whole course list is fetched again and drawn in edit
                            // mode, so the user can keep editing.
                            getClassCourseList(type2);//再次更新课表
                        } else if (response.optInt("result") == -1) {

                            ToastUtils.showToast(CourseActivity.this, desc);

                        } else {
                            ToastUtils.showToast(CourseActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + error.toString());
                StatusUtils.handleError(error, CourseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取本校节数
     */
    public void getCourseSection() {
        // Same shape as getCourseSubject, sent to the section endpoint; every result only shows
        // desc.
        Map<String, String> map = new HashMap<String, String>();
        map.put("subjectList", "");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCOURSESECTION,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {

                            ToastUtils.showToast(CourseActivity.this, desc);

                        } else if (response.optInt("result") == 1) {

                            ToastUtils.showToast(CourseActivity.this, desc);

                        } else if (response.optInt("result") == -1) {

                            ToastUtils.showToast(CourseActivity.this, desc);

                        } else {
                            ToastUtils.showToast(CourseActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, CourseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * The cases are checked in order. Subject editor (1002 with 1003) reloads only the subjects.
     * Section settings (66 with 88) reloads the grid in the read-only layout. Any other RESULT_OK
     * resets the label to view mode and reloads both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1003 && requestCode == 1002) {
            getClassSubjectList();
        } else if (resultCode == 88 && requestCode == REQUEST_CODE) {
            getClassCourseList(type1);
        } else if (resultCode == Activity.RESULT_OK) {
            editText.setText("编辑");
            getClassSubjectList();
            getClassCourseList(type1);
        }
    }
}
