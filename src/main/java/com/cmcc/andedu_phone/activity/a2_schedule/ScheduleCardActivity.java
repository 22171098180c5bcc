/*
 * Shows a class's weekly timetable as a seven-column grid, with a separate column of period
 * numbers beside it. On create, the code builds both lists and picks a default class: for role 1
 * it is the first stored class, otherwise the first stored child's class. It then posts that class
 * id to the schedule endpoint. The response is flattened into mList (seven weekday header cells,
 * then seven cells per period from Monday to Sunday), and dataList gets one label per period.
 * Tapping the title opens a class list for role 1 or a child picker otherwise, and each choice
 * reloads the timetable for the chosen class id.
 */
package com.cmcc.andedu_phone.activity.a2_schedule;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.ChooseChildDialog;
import com.cmcc.andedu_phone.adapter.a2_schedule.ScheduleCardAdapter;
import com.cmcc.andedu_phone.adapter.a2_schedule.ScheduleCardDataAdapter;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_class.ScheduleBean;
import com.cmcc.andedu_phone.bean.a2_class.ScheduleClassBean;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 课程表Activity
 */

public class ScheduleCardActivity extends BaseActivity {

    /**
     * Colour tags read by ScheduleCardAdapter: blue marks the weekday header row, and setClassType
     * alternates light blue and yellow across period rows.
     */
    public static final String CLASS_TYPE_DATA_BLUE = "blue";
    public static final String CLASS_TYPE_YELLOW = "yellow";
    public static final String CLASS_TYPE_LIGHT_BLUE = "light_blue";


    /**
     * Grid of header and period cells; showData and showEmpty switch it between the cells and an
     * empty-state message.
     */
    private MyRecyclerView scheduleRv;
    /**
     * Vertical list of period numbers, one entry per grid row below the header.
     */
    private RecyclerView scheduleDataRv;
    private TextView titleText;
    /**
     * Flat cell list that the 7-column grid reads row by row: indexes 0 to 6 hold the header, then
     * seven cells follow per period, so two periods give 7 + 2 * 7 = 21 cells.
     */
    private ArrayList<ScheduleClassBean> mList;
    private ScheduleCardAdapter scheduleCardAdapter;
    /**
     * Period labels "1", "2", ..., so after a successful load its size equals the number of
     * periods in the response.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private ScheduleCardDataAdapter dataAdapter;

    private List<Child> childList;
    private List<ClassListBean> classList;
    private ListPopupWindow mListPop;
    /**
     * Set by initTitle and used only for the first request; later selections pass their class id
     * straight to getScheduleCardData.
     */
    private String classId;
    private ClassListBean classBean;
    private Child defaultChild;
    private ChooseChildDialog mChildPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_schedule_card);

        // initView has to run before initTitle, because initTitle writes into titleText, which is
        // looked up here.
        initView();

        if (mList == null){
            mList = new ArrayList<>();
        }
        mList.clear();
        dataList.clear();

        initTitle();

        // classId was just set by initTitle; if there is no current account it is still null when
        // the request is built.
        getScheduleCardData(classId);
    }

    /**
     * 切换title（老师-切换班级； 家长-切换孩子）
     */
    Drawable drawableDown ;

    /**
     * Reads the role-specific list stored under a fixed key and treats its first entry as the
     * default. Teachers see grade plus class name as the title, while parents see the child's
     * name.
     */
    private void initTitle() {
        drawableDown = getResources().getDrawable(R.drawable.expanded_icon);
        if (getCurrentAccount() != null) {
            if (getCurrentAccount().getRole() == 1) {

                // 老师角色
                classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
                // Grade name and class name are joined with no separator to form the title, the
                // same way the class popup does on selection.
                classBean = classList.get(0);
                classId = classBean.getClassId() + "";
                setTitle(classBean.getGradeName() + classBean.getClassName());
            } else {
                //家长角色
                childList = getSpUtils().getListData("key_user_child_list", Child.class);
                classId = childList.get(0).getClassId();
                defaultChild = getCurrentAccountDefaultChild();
                // Each pick shows the chosen child's name, closes the dialog, records the event
                // and reloads the timetable for that child's class id.
                mChildPop = new ChooseChildDialog(ScheduleCardActivity.this, childList, (parent, view, position, id) -> {
                    Child bean = childList.get(position);
                    titleText.setText(bean.getChildName());
                    mChildPop.dismiss();

                    // 埋点
                    Buried.buried("A303", "A30300202_" + bean.getClassId());
                    getScheduleCardData(bean.getClassId() + "");
                });
                if (childList != null && childList.size() > 0) {
                    titleText.setText(childList.get(0).getChildName());
                }
                if (childList != null && childList.size() > 1) {
                    // getCompoundDrawables returns left, top, right and bottom; only the right
                    // slot is replaced, so any other drawables already on the title are kept.
                    titleText.setCompoundDrawablesWithIntrinsicBounds(titleText.getCompoundDrawables()[0],
                            titleText.getCompoundDrawables()[1], drawableDown,
                            titleText.getCompoundDrawables()[3]);
                }
            }
        }
    }

    private void initView() {

        scheduleRv = (MyRecyclerView) findViewById(R.id.schedule_rv);
        // A span count of 7 matches the seven cells appended per row in getScheduleCardData, so
        // each period lines up as one row from Monday to Sunday.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        scheduleRv.setLayoutManager(layoutManager);
        // The popup is created once and reused; showTeacherDialog reconfigures adapter, size and
        // listeners on every open.
        mListPop = new ListPopupWindow(this);
        scheduleCardAdapter = new ScheduleCardAdapter(R.layout.schedule_rv_item, mList, this);
        scheduleRv.setAdapter(scheduleCardAdapter);

        scheduleDataRv = (RecyclerView) findViewById(R.id.schedule_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        scheduleDataRv.setLayoutManager(linearLayoutManager);
        dataAdapter = new ScheduleCardDataAdapter(R.layout.schedule_data_item, dataList);
        scheduleDataRv.setAdapter(dataAdapter);

        ImageButton titleLeft = (ImageButton) findViewById(R.id.title_back);
        if (titleLeft != null) {
            titleLeft.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    finish();
                }
            });
        }
        titleText = (TextView) findViewById(R.id.title_text);

        //点击标题切换班级或孩子
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is checked at click time: role 1 opens the class list, and any other
                // role opens the child picker.
                if (getCurrentAccount().getRole() == 1) {
                    showTeacherDialog();
                } else {
                    showChildDialog();
                }
            }
        });


    }

    /**
     * 弹出孩子选择的对话框
     */
    private void showChildDialog(){
        // mChildPop is only built for non-teacher accounts in initTitle, so for others this does
        // nothing.
        if (mChildPop != null) {
            if (!mChildPop.isShowing()) {
                mChildPop.showPopupWindow(titleText);
            }
        }
    }

    /**
     * 弹出2.0样式的班级列表popwindow
     */
    private void showTeacherDialog() {

        // 如果已经打开下拉框则关闭
        if (mListPop != null && mListPop.isShowing()){
            mListPop.dismiss();
            return;
        }

        // Dims the window while the list is open. The dismiss listener set below restores full
        // opacity however the popup closes, including the early-return dismiss above once a
        // listener has been attached.
        MoblieUtils.bgAlpha(ScheduleCardActivity.this, 0.6f);

        List<String> classNames = new ArrayList<>();
        ChooseClassNameAdapter adapter = new ChooseClassNameAdapter(context, classList);
        mListPop.setAdapter(adapter);
        mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0));
        mListPop.setVerticalOffset(OtherUtils.dp2px(context, 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mListPop.setDropDownGravity(Gravity.RIGHT);
        }
        mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
        // With more than seven classes the height is capped at the 259dp dimension so the list
        // scrolls; with seven or fewer it wraps its content.
        if (classList != null && classList.size() > 7) {
            mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
        } else {
            mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mListPop.setAnchorView(titleText);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes classList directly, the same list given to
                // ChooseClassNameAdapter, so the tapped row and the chosen class stay aligned.
                classBean = classList.get(position);

                // 埋点
                Buried.buried("A303", "A30300202_" + classBean.getClassId());
                getScheduleCardData(classBean.getClassId() + "");
                mListPop.dismiss();

                //切换班级
                setTitle(classBean.getGradeName() + classBean.getClassName());
            }
        });
        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MoblieUtils.bgAlpha(ScheduleCardActivity.this, 1.0f);
            }
        });
        // ListPopupWindow only exposes its ListView while showing, so the scrollbar settings are
        // applied after show.
        mListPop.show();
        mListPop.getListView().setVerticalScrollBarEnabled(false);
        mListPop.getListView().setHorizontalScrollBarEnabled(false);
    }

    /**
     * Posts classId as the only parameter to the classSchedule URL and queues the request under
     * TAG. On success it rebuilds both lists from the response; on error it empties them.
     */
    private void getScheduleCardData(String classId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("classId", classId);
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().classSchedule, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            // Reused holder for the cell being built. Each cell is still a new object, so the
            // field only ever refers to the last cell added.
            private ScheduleClassBean bean;

            @Override
            public void onResponse(JSONObject response) {
                ScheduleBean scheduleBean = GsonUtil.parseJsonWithGson(response.toString(), ScheduleBean.class);
                LogUtils.e(TAG, response.toString());

                // Both lists are cleared before rebuilding, so a reload replaces the earlier
                // class's cells instead of appending to them.
                dataList.clear();
                mList.clear();
                List<ScheduleBean.BodyBean.ListBean> list = scheduleBean.getBody().getList();

                // A null or empty list takes the else branch: the number column is hidden and the
                // grid shows "暂无课程表", with both lists left empty.
                if (null != list && list.size() > 0) {
                    ScheduleClassBean defaultBean = null;
                    // i runs from 1 to 7, producing exactly seven blue header cells from 周一 to 周日,
                    // which fill the grid's first row.
                    for (int i = 1; i < 8; i++) {
                        defaultBean = new ScheduleClassBean();
                        defaultBean.setClassType(CLASS_TYPE_DATA_BLUE);
                        if (i == 1) {
                            defaultBean.setClassName("周一");
                        }
                        if (i == 2) {
                            defaultBean.setClassName("周二");
                        }
                        if (i == 3) {
                            defaultBean.setClassName("周三");
                        }
                        if (i == 4) {
                            defaultBean.setClassName("周四");
                        }
                        if (i == 5) {
                            defaultBean.setClassName("周五");
                        }
                        if (i == 6) {
                            defaultBean.setClassName("周六");
                        }
                        if (i == 7) {
                            defaultBean.setClassName("周日");
                        }
                        mList.add(defaultBean);
                    }


                    // Each period i adds the label i + 1 and then exactly seven cells in weekday
                    // order, keeping the row-by-row layout of mList.
                    for (int i = 0; i < list.size(); i++) {
                        dataList.add(i + 1 + "");

                        //应为数据放在mList中的顺序有规则，所以下面的null不能简单处理，必须以下处理手段
                        ScheduleBean.BodyBean.ListBean classBean = list.get(i);
                        // A null day becomes an empty-named cell rather than being skipped;
                        // skipping it would shift the later days of that period into the wrong
                        // columns.
                        if (classBean.getMonday() == null) {
                            bean = new ScheduleClassBean();
                            bean.setClassName("");
                            // The colour depends only on the period index, so all seven cells of
                            // one row share a colour.
                            setClassType(i, bean);
                            mList.add(bean);
                        } else {
                            bean = new ScheduleClassBean();
                            bean.setClassName(classBean.getMonday());
                            setClassType(i, bean);
                            mList.add(bean);
                        }

                        if (classBean.getTuesday() == null) {
                            bean = new ScheduleClassBean();
                            bean.setClassName("");
                            setClassType(i, bean);
                            mList.add(bean);
                        } else {
                            bean = new ScheduleClassBean();
                            bean.setClassName(classBean.getTuesday());
                            setClassType(i, bean);
                            mList.add(bean);
                        }

                        if (classBean.getWednesday() == null) {
                            bean = new ScheduleClassBean();
                            bean.setClassName("");
                            setClassType(i, bean);
                            mList.add(bean);
                        } else {
                            bean = new ScheduleClassBean();
                            bean.setClassName(classBean.getWednesday());
                            setClassType(i, bean);
                            mList.add(bean);
                        }

                        if (classBean.getThursday() == null) {
                            bean = new ScheduleClassBean();
                            bean.setClassName("");
                            setClassType(i, bean);
                            mList.add(bean);
                        } else {
                            bean = new ScheduleClassBean();
                            bean.setClassName(classBean.getThursday());
                            setClassType(i, bean);
                            mList.add(bean);
                        }

                        if (classBean.getFriday() == null) {
                            bean = new ScheduleClassBean();
                            bean.setClassName("");
                            setClassType(i, bean);
                            mList.add(bean);
                        } else {
                            bean = new ScheduleClassBean();
                            bean.setClassName(classBean.getFriday());
                            setClassType(i, bean);
                            mList.add(bean);
                        }

                        if (classBean.getSaturday() == null) {
                            bean = new ScheduleClassBean();
                            bean.setClassName("");
                            setClassType(i, bean);
                            mList.add(bean);
                        } else {
                            bean = new ScheduleClassBean();
                            bean.setClassName(classBean.getSaturday());
                            setClassType(i, bean);
                            mList.add(bean);
                        }

                        if (classBean.getSunday() == null) {
                            bean = new ScheduleClassBean();
                            bean.setClassName("");
                            setClassType(i, bean);
                            mList.add(bean);
                        } else {
                            bean = new ScheduleClassBean();
                            bean.setClassName(classBean.getSunday());
                            setClassType(i, bean);
                            mList.add(bean);
                        }
                    }
                    // The grid switches from the empty view to its cells before the adapter
                    // receives the rebuilt list.
                    scheduleRv.showData();
                    scheduleCardAdapter.setNewData(mList);
                    // dataAdapter was given the dataList reference in initView, so a notify is
                    // enough here; the grid adapter is handed mList through setNewData on each
                    // load.
                    dataAdapter.notifyDataSetChanged();
                    scheduleDataRv.setVisibility(View.VISIBLE);
                } else {
                    scheduleDataRv.setVisibility(View.GONE);
                    scheduleRv.showEmpty("暂无课程表");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error, the row numbers and the grid cells are both cleared, so no earlier
                // timetable stays in place.
                dataList.clear();
                dataAdapter.notifyDataSetChanged();
                mList.clear();
                scheduleCardAdapter.setNewData(mList);

                // Error handling is passed on only after both views have been emptied.
                StatusUtils.handleError(error, ScheduleCardActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }


    /**
     * Even period indexes 0 to 10 get light blue and odd indexes 1 to 9 get yellow, so period 1 (i
     * = 0) is light blue and period 2 (i = 1) is yellow. For an index above 10 neither branch
     * matches and no type is set on the cell.
     */
    private void setClassType(int i, ScheduleClassBean bean) {
        if (i == 1 || i == 3 || i == 5 || i == 7 || i == 9) {
            bean.setClassType(CLASS_TYPE_YELLOW);
        }
        if (i == 0 || i == 2 || i == 4 || i == 6 || i == 8 || i == 10) {
            bean.setClassType(CLASS_TYPE_LIGHT_BLUE);
        }
    }

    /**
     * 设置标题栏
     *
     * @param title
     */
    @Override
    public void setTitle(String title) {
        // Looks the title view up again on each call rather than relying on the field, then writes
        // the text into it.
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    private void bgAlpha(float v) {
        // Adds FLAG_DIM_BEHIND and sets the whole window's alpha to v, where 1.0 is fully opaque.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = v;
        getWindow().setAttributes(attributes);
    }

}
