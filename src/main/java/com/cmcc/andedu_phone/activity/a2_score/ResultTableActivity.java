/*
 * Shows one student's scores for a chosen subject as a line chart that is rotated 90 degrees on a
 * portrait screen. onCreate rotates and resizes the chart, then initView reads the intent extras
 * and picks the student according to the account role. getDiffFromNet builds the subject list from
 * the passed score records and chooses a subject. getDiffScoreFromNet then posts the user id and
 * subject id and fills the parallel date, date2 and score arrays, from which initLineChart builds
 * the chart. The popups change curitem_child or curitem_subject and, when the id really changes,
 * hide the chart and load again.
 */
package com.cmcc.andedu_phone.activity.a2_score;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.cmcc.andedu_phone.bean.home.ExamStudentScore;
import com.cmcc.andedu_phone.bean.home.Subject;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 成绩折线图
 */
public class ResultTableActivity extends BaseActivity {

    /**
     * Intent extra keys for the serialized score records and for the subject id and name to
     * preselect.
     */
    public static final String SUBJECTLIST = "subjectlist";
    public static final String SUBJECTID = "subjectid";
    public static final String SUBJECTNAME = "subjectname";
    private LayoutInflater mLayoutInflater;
    private TextView className;
    private ImageView classPull;

    private PopupWindow chooseClassPopupWindow;
    private View chooseClassPopView;
    private List<Friends> childList = new ArrayList<>();
    private BaseAdapter childAdapter;

    private BaseAdapter examAdapter;
    private PopupWindow chooseExamPopupWindow;
    private View chooseExamPopView;
    private List<Subject> subjects = new ArrayList<>();
    private TextView exam_sp;
    private LinearLayout exam_sp_ly;
    private ImageView exam_pull;
    /**
     * Pixel width from getPopupClassWidth for the child popup; setPopupLocation also uses it to
     * center the popup under the title.
     */
    private int popupChildWidth;

    private LineChartView lineChart;
    /**
     * Chart models rebuilt from the arrays on every load; the list index doubles as the x
     * coordinate.
     */
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    /**
     * Axis labels built from date2, the exam times.
     */
    private List<AxisValue> mAxisXValues2 = new ArrayList<AxisValue>();
    /**
     * Top of the chart's y range: 100, or the highest score if one is larger, set on each
     * successful response.
     */
    private float y_top = 100;

    /**
     * 轴上的点
     */
    String date2[], date[];
    /**
     * Parallel to date and date2: element i is plotted at x = i, so all three must have the same
     * length when initLineChart runs.
     */
    float score[];
    /**
     * Ids sent as the userId and subjectId request parameters; they are compared as strings so
     * picking the current entry again does not reload.
     */
    private String curitem_subject, curitem_child;
    private LinearLayout title_ly,ry;
    private ImageView iv_mc;
    /**
     * Set to "-1" after its first use, so later calls to getDiffFromNet select the first subject
     * instead.
     */
    private String init_subject_id;
    private String init_subject_name;
    /**
     * Score records passed in through the intent; they are the only source of the subject list.
     */
    private List<ExamStudentScore>array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a2_activity_result_table);
        View root=findViewById(R.id.all_window);
        AndroidWindow. assistActivity(root);
        mLayoutInflater = LayoutInflater.from(this);
        ry = (LinearLayout) findViewById(R.id.result_ry);

        lineChart = (LineChartView) findViewById(R.id.line_chart);
        // Kept hidden until initLineChart has data to show.
        lineChart.setVisibility(View.GONE);
        //----旋转
        root=findViewById(R.id.all_window);
        AndroidWindow. assistActivity(root);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth() ;
        int screenHeight = windowManager.getDefaultDisplay().getHeight() ;

        // A zero-duration animation turns the chart 90 degrees at once, so the x axis runs down
        // the screen.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(
                lineChart,
                "rotation", 0.0f, 90.0F);

        rotation.setDuration(0).start();
        // margin and lp are the same LayoutParams object. Width takes the screen height minus 300
        // px and height takes the screen width, because after rotation the view's width runs
        // vertically.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) lineChart.getLayoutParams();
        margin.width=screenHeight-300;
        margin.height = screenWidth;
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) lineChart.getLayoutParams();
        // Rotation pivots on the view's center, so the wide view is pulled left by half the
        // width/height difference. Example on 1080x1920: width 1620, height 1080, so the left
        // margin is -(540)/2 = -270.
        lp.setMargins(-(lp.width-lp.height)/2,0,0,0);
        lineChart.setLayoutParams(lp);

        initView();
    }


    private void initView() {
        className = (TextView) findViewById(R.id.common_title_middle);
        classPull = (ImageView) findViewById(R.id.common_title_pull);
        exam_sp = (TextView) findViewById(R.id.result_spinner_exam);
        exam_sp_ly = (LinearLayout) findViewById(R.id.result_spinner_exam_ly);
        exam_pull = (ImageView) findViewById(R.id.result_exam_pull);
        iv_mc = (ImageView) findViewById(R.id.iv_mc);
        title_ly=(LinearLayout)findViewById( R.id.coures_layout);

        // Lists the subjects and shows the check image only on the row whose isChoose flag is set;
        // getDiffFromNet and the exam popup's click handler maintain that flag.
        examAdapter = new BaseAdapter() {

            class ViewHolder {
                public ImageView sel;
                public TextView name;
            }

            @Override
            public int getCount() {
                return subjects.size();
            }

            @Override
            public Object getItem(int position) {
                return subjects.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                // Recycled rows reuse the ViewHolder stored in the tag, so each row's views are
                // looked up only once.
                if (convertView == null) {
                    convertView = mLayoutInflater.inflate(R.layout.result_popup_item_exam, null);
                    holder = new ViewHolder();
                    holder.name = (TextView) convertView.findViewById(R.id.tv);
                    holder.sel = (ImageView) convertView.findViewById(R.id.sel);
                    convertView.setTag(holder);

                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.name.setText(subjects.get(position).getSubjectName());

                if (subjects.get(position).isChoose()) {
                    holder.sel.setVisibility(View.VISIBLE);
                } else {
                    holder.sel.setVisibility(View.GONE);
                }

                return convertView;
            }

        };
        init_subject_id=getIntent().getStringExtra(SUBJECTID);
        init_subject_name=getIntent().getStringExtra(SUBJECTNAME);
       // getSerializable may return null; getDiffFromNet checks array for null and then shows an
       // empty subject label.
       array=(ArrayList<ExamStudentScore>)getIntent().getExtras().getSerializable(SUBJECTLIST);
        exam_sp.setText(init_subject_name);
        // Nothing loads when there is no current account. Role 3 reads a child list and uses the
        // first child marked as chosen. Role 2 uses the account itself. Any other role uses the
        // childname and childid extras.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
                childList = (ArrayList<Friends>) getIntent().getExtras().getSerializable("childs");
                classPull.setVisibility(View.GONE);
                // The loop stops at the first chosen child. If no child is marked, no request is
                // made.
                for (int i = 0, size = childList.size(); i < size; i++) {
                    if (childList.get(i).isChoose()) {
                        className.setText(childList.get(i).getTrueName() + "的成绩");
                        curitem_child = "" + childList.get(i).getUserId();
                        getDiffFromNet();
                        break;
                    }
                }
            } else if (BaseApplication.getInstance().getCurrentAccount().getRole() == 2) {
                className.setText(BaseApplication.getInstance().getCurrentAccount().getTrueName() + "的成绩");
                classPull.setVisibility(View.GONE);
                curitem_child = "" + BaseApplication.getInstance().getCurrentAccount().getUserId();
                getDiffFromNet();
            } else {
                className.setText(getIntent().getStringExtra("childname") + "的成绩");
                classPull.setVisibility(View.GONE);
                curitem_child = getIntent().getStringExtra("childid");
                getDiffFromNet();
            }

        }
    }

    /**
     * 初始化班级切换窗口
     */
    private void initChooseClassPopupwindow() {
        // Builds the popup that lists the children. The chosen child is drawn white on blue and
        // the others in the normal colors.
        chooseClassPopView = LayoutInflater.from(this).inflate(R.layout.result_popupwindow, null);
        ListView listView = (ListView) chooseClassPopView.findViewById(R.id.listView);
        childAdapter = new BaseAdapter() {

            class ViewHolder {
                public TextView name;
            }

            @Override
            public int getCount() {
                // Returns 0 when childList is null, so the adapter never indexes a missing list.
                return (childList == null) ? 0 : childList.size();
            }

            @Override
            public Object getItem(int position) {
                return childList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(ResultTableActivity.this).inflate(R.layout.result_popup_classitem, null);
                    holder = new ViewHolder();
                    holder.name = (TextView) convertView.findViewById(R.id.tv_className);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.name.setText(childList.get(position).getTrueName());
                if (childList.get(position).isChoose()) {
                    holder.name.setTextColor(getResources().getColor(R.color.edu_white));
                    holder.name.setBackgroundColor(getResources().getColor(R.color.edu_blue));
                } else {
                    holder.name.setTextColor(getResources().getColor(R.color.set_text_black));
                    holder.name.setBackgroundColor(getResources().getColor(R.color.set_background));
                }

                return convertView;
            }

        };
        listView.setAdapter(childAdapter);
        // 孩子item点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                // Single choice: only the tapped row keeps isChoose true, then the adapter
                // redraws.
                for (int i = 0; i < childList.size(); i++) {
                    if (i == position)
                        childList.get(i).setIsChoose(true);
                    else
                        childList.get(i).setIsChoose(false);
                }
                childAdapter.notifyDataSetChanged();

                chooseClassPopupWindow.dismiss();
                className.setText(childList.get(position).getTrueName() + "的成绩");

                // A reload happens only when the tapped child's user id differs from
                // curitem_child. The chart stays hidden until the new response arrives.
                if (!curitem_child.equals(childList.get(position).getUserId() + "")) {
                    curitem_child = childList.get(position).getUserId() + "";
                    lineChart.setVisibility(View.GONE);
                    getDiffFromNet();
                }
            }
        });

        chooseClassPopupWindow = new PopupWindow(chooseClassPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup gets a background drawable so that the outside-touch and focus settings
        // applied at show time can dismiss it.
        chooseClassPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 取得最长名字并计算适配宽度
        String long_name = "";
        for (int i = 0; i < childList.size(); i++) {
            if (long_name.length() < childList.get(i).getTrueName().length())
                long_name = childList.get(i).getTrueName();
        }
        popupChildWidth = getPopupClassWidth(long_name);// 给下拉列表设定宽度为listview的最大宽度
        chooseClassPopupWindow.setWidth(popupChildWidth);

    }

    /**
     * 展示班级切换下拉框
     *
     * @param view 锚view
     */
    private void showChooseClassPopuwindow(View view) {
        // The overlay image stays visible while the popup is open; the dismiss listener hides it
        // again.
        iv_mc.setVisibility(View.VISIBLE);
        final View parent = view;
        // The arrow turns 0 to 180 degrees on open and 180 to 360 on dismiss, so it ends where it
        // started.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(
                classPull,
                "rotation", 0.0f, 180.0f);
        rotation.setDuration(1).start();

        setPopupLocation(className, chooseClassPopupWindow,
                popupChildWidth);
        chooseClassPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ObjectAnimator rotation = ObjectAnimator.ofFloat(
                        classPull,
                        "rotation", 180f, 360.0f);
                rotation.setDuration(1).start();
                parent.setSelected(false);
                iv_mc.setVisibility(View.GONE);
            }
        });
        // These flags are set after showing, and update() applies them to the window already on
        // screen.
        chooseClassPopupWindow.setFocusable(true);
        chooseClassPopupWindow.setOutsideTouchable(true);
        chooseClassPopupWindow.update();
        // 播放动画
        AnimationFactory.playAnimation(6, null, chooseClassPopView,
                200, null);
    }

    /**
     * 初始化考试切换窗口
     */
    private void initChooseExamPopupwindow() {
        // Builds the subject popup on top of the examAdapter, which getDiffFromNet has already
        // filled.
        chooseExamPopView = LayoutInflater.from(this).inflate(R.layout.classspace_chooseclass_popupwindow, null);
        ListView listView = (ListView) chooseExamPopView.findViewById(R.id.listView);

        listView.setAdapter(examAdapter);
        // 科目item点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                // The popup is dismissed and the label updated first. The selection flags are then
                // moved to the tapped subject so the check image follows it.
                chooseExamPopupWindow.dismiss();
                exam_sp.setText(subjects.get(position).getSubjectName());
                for (int i = 0; i < subjects.size(); i++) {
                    if (position == i) {
                        subjects.get(i).setIsChoose(true);
                    } else {
                        subjects.get(i).setIsChoose(false);
                    }
                }
                examAdapter.notifyDataSetChanged();

                // A request is made only when the subject id changes; the chart is hidden until
                // the new data is drawn.
                if (!curitem_subject.equals(subjects.get(position).getSubjectId() + "")) {
                    curitem_subject = subjects.get(position).getSubjectId() + "";
                    lineChart.setVisibility(View.GONE);
                    getDiffScoreFromNet();
                }
            }
        });

        // 创建popWindow
        chooseExamPopupWindow = new PopupWindow(chooseExamPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseExamPopupWindow.setBackgroundDrawable(new BitmapDrawable());

    }

    /**
     * 展示考试切换下拉框
     *
     */
    private void showChooseExamPopuwindow(View view) {
        final View parent = view;

        ObjectAnimator rotation = ObjectAnimator.ofFloat(
                exam_pull,
                "rotation", 0.0f, 180.0f);
        rotation.setDuration(1).start();
        iv_mc.setVisibility(View.VISIBLE);
        // The popup is shown before the dismiss listener is attached; the flags set afterwards
        // take effect through update().
        chooseExamPopupWindow.showAsDropDown(exam_sp, 0, 0);
        chooseExamPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ObjectAnimator rotation = ObjectAnimator.ofFloat(
                        exam_pull,
                        "rotation", 180f, 360.0f);
                rotation.setDuration(1).start();
                parent.setSelected(false);
                iv_mc.setVisibility(View.GONE);
            }
        });
        chooseExamPopupWindow.setFocusable(true);
        chooseExamPopupWindow.setOutsideTouchable(true);
        chooseExamPopupWindow.update();
        // 播放动画
        AnimationFactory.playAnimation(6, null, chooseExamPopView, 200, null);


    }

    /**
     * Width is the text width measured at 14dp plus 12dp of padding, with a floor of 50dp. Example
     * at density 2: text 100 px + 24 px = 124 px, above the 100 px floor.
     */
    public int getPopupClassWidth(String longText) {
        Paint p = new Paint();
        int tsize = OtherUtils.dp2px(ResultTableActivity.this, 14);
        p.setTextSize(tsize);
        int with = (int) p.measureText(longText) + OtherUtils.dp2px(ResultTableActivity.this, 12);// 1、测量文字宽度	2、padding的和
        if (with < OtherUtils.dp2px(ResultTableActivity.this, 50)) // 强制设定最小宽度为50
            with = OtherUtils.dp2px(ResultTableActivity.this, 50);
        return with;
    }

    public void setPopupLocation(View anchorView, PopupWindow window, int popupWidth) {
        int offsetX;
        // Shifts the popup left by half its width and right by half the anchor's width so both
        // centers line up. Example: popup 200, anchor 100 gives -100 + 50 = -50.
        offsetX = -popupWidth / 2 + anchorView.getWidth() / 2;
        window.showAsDropDown(anchorView, offsetX, 4);
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest instead of truncating. Example: density 1.5
     * and 10dp gives 15.5, which becomes 15.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 初始化lineChart
     */
    private void initLineChart() {
        // Needs date, date2 and score to be filled by getDiffScoreFromNet first. The x labels come
        // from date and the points from score.
        lineChart.setVisibility(View.VISIBLE);
        getAxisXLables();// 获取x轴的标注
        getAxisPoints();// 获取坐标点
        getAxisXLables2();//获取未添加的二层值
        List<Line> lines = new ArrayList<Line>();
        // One straight grey line with blue circular points, each labeled with its value on a
        // transparent label background.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#A3A3A3"));  //折线的颜色
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状 这里是圆形
        line.setCubic(false);//曲线是否平滑，即是曲线还是折线
        line.setStrokeWidth(1);//线条的粗细
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(false);//点击数据坐标提示数据（设置了这个line.setHasLabels(true);就无效）
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示（每个数据点都是个大的圆点）
        line.setPointColor(Color.parseColor("#439FF6"));// 折线点颜色
        line.setPointRadius(8);// 折线点半径

        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        Axis axisX = new Axis();  //X轴
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.parseColor("#717171"));  //设置字体颜色
        axisX.setName("     ");
        axisX.setTextSize(12);//设置字体大小
        axisX.setValues(mAxisXValues);

        data.setAxisXBottom(axisX);  //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        Axis axisY = new Axis();  //Y轴
        axisY.setName("  ");
        axisY.setTextSize(11);
        axisY.setMaxLabelChars(1);
        axisY.setTextColor(Color.parseColor("#00000000"));
        axisY.setAutoGenerated(false);
        data.setAxisYLeft(axisY);  //Y轴设置在左边
        // A base value of 0 anchors the chart at the bottom of the y range.
        data.setBaseValue(0);
        //透明背景
        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelBackgroundColor(Color.parseColor("#00000000"));
        data.setValueLabelsTextColor(Color.parseColor("#3A3A3A"));

        //setting data
        lineChart.setInteractive(true);
        // Zooming is only horizontal, up to 5x, so many exams can be spread out while the 0 to
        // y_top range stays fixed.
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom((float) 5);//最大放大比例
        lineChart.setZoomEnabled(true);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        // The viewport runs from 0 to y_top vertically and from -0.5 to n - 0.5 horizontally,
        // leaving half a unit beside the first and last points. Example: 4 exams give -0.5 to 3.5.
        // Setting it as both maximum and current starts the chart fully zoomed out.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.bottom = 0;
        v.top = y_top;  //最高点
        v.left = -0.5f;
        v.right = (float) (date.length - 0.5);
        lineChart.setMaximumViewport(v);
        lineChart.setCurrentViewport(v);
    }

    /**
     * 获取X轴的标注
     */
    private void getAxisXLables() {
        // The list is cleared first so a reload never keeps labels from the previous subject or
        // child.
        mAxisXValues.clear();
        for (int i = 0; i < date.length; i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(date[i]));
        }
    }

    private void getAxisXLables2() {
        mAxisXValues2.clear();
        for (int i = 0; i < date2.length; i++) {
            mAxisXValues2.add(new AxisValue(i).setLabel(date2[i]));
        }
    }


    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints() {
        // Points use the same index as the labels, so score[i] sits over date[i].
        mPointValues.clear();
        for (int i = 0; i < score.length; i++) {
            mPointValues.add(new PointValue(i, score[i]));
        }
    }


    /**
     * 初始化科目列表并获取曲线
     */
    private void getDiffFromNet() {
        // Rebuilds the subjects from the passed records and marks the one whose id equals
        // init_subject_id. Ids are compared as strings.
        subjects.clear();
        if (array!=null){
            for (int i=0;i<array.size();i++){
                Subject subject=new Subject();
                subject.setSubjectId(array.get(i).getSubjectId());
                subject.setSubjectName(array.get(i).getSubjectName());
                if (subject.getSubjectId().equals(init_subject_id)){
                   subject.setIsChoose(true);

                }else {
                    subject.setIsChoose(false);
                }
                subjects.add(subject);
            }
        }



        // The first call requests the preselected subject and then sets the id to "-1". Later
        // calls, such as after a child switch, mark and request the first subject instead.
        if (subjects.size() > 0) {
            initChooseExamPopupwindow();
            if (!init_subject_id.equals("-1")) {
                exam_sp.setText(init_subject_name);
                curitem_subject = init_subject_id;
                getDiffScoreFromNet();
                init_subject_id="-1";
            } else {
                subjects.get(0).setIsChoose(true);
                exam_sp.setText(subjects.get(0).getSubjectName());
                curitem_subject = subjects.get(0).getSubjectId() + "";
                getDiffScoreFromNet();
            }

        } else {
            // With no subjects the label is cleared and no score request is made.
            exam_sp.setText("");
        }
        examAdapter.notifyDataSetChanged();

        // The dropdown arrow and click toggle are enabled only with two or more subjects. With one
        // or none, the row's click listener is removed.
        if (subjects.size() > 1) {
            exam_pull.setVisibility(View.VISIBLE);
            initChooseExamPopupwindow();
            exam_sp_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseExamPopupWindow != null && chooseExamPopupWindow.isShowing())
                        chooseExamPopupWindow.dismiss();
                    else
                        showChooseExamPopuwindow(v);
                }
            });
        } else {
            exam_pull.setVisibility(View.GONE);
            exam_sp_ly.setOnClickListener(null);
        }

    }


    /**
     * 从网络获取曲线
     */
    private void getDiffScoreFromNet() {
        // Resets to empty arrays before the request, so a failed or non-zero response leaves no
        // data from the previous selection.
        date = new String[]{};
        date2 = new String[]{};
        score = new float[]{};

        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", curitem_child);
        // The server filters by these two ids, taken from the current child and subject selection.
        param.put("subjectId", curitem_subject);// 传到服务器当查询条件之一
        // 发起网络请求
        WDStringJsonObjectRequest myReq = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SCORE_PARENT_SCORE_DIFF, Request.Method.POST, param, true,
                // 访问成功的监听器
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("wx getDiff response=" + response);
                        // Code 0 means success; a missing code defaults to -1 and leads to the
                        // no-scores toast.
                        int status = response.optInt("code", -1);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (status == 0) {
                            JSONArray jsonArray = response.optJSONArray("object");
                            if (jsonArray != null) {
                                // The arrays are sized from the response. y_top goes back to 100
                                // and is raised by any larger score. Example: scores 88, 120, 95
                                // give y_top 120. A missing name or time becomes "" and a missing
                                // score becomes 0.
                                date = new String[jsonArray.length()];
                                date2 = new String[jsonArray.length()];
                                score = new float[jsonArray.length()];
                                y_top = 100;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    date[i] = jsonArray.optJSONObject(i).optString("classifyName", "");
                                    date2[i] = jsonArray.optJSONObject(i).optString("examTime", "");// 横坐标
                                    score[i] = (float) jsonArray.optJSONObject(i).optDouble("score", 0);// 纵坐标
                                    if (score[i] > y_top) {
                                        y_top = score[i];
                                    }

                                }
                                // The chart is built only when "object" is an array. An empty
                                // array gives an empty chart whose x range is -0.5 to -0.5.
                                initLineChart();// 初始化
                            }

                        } else {
                            ToastUtils.showToast(ResultTableActivity.this, "暂无成绩管理!");
                        }
                    }

                }, // 访问失败的监听器
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any network or server error closes the progress dialog and shows a retry
                        // toast; the chart stays as it was.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("wx getDiff error=" + error);
                        ToastUtils.showToast(ResultTableActivity.this, "成绩获取失败，请检查网络后重试");
                    }
                });
        // The request goes to the application's shared queue tagged with the activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(myReq, TAG);
    }
}
