/*
 * Shows the address book for one class: teachers first, then parents sorted and grouped by the
 * first letter of their name's pinyin, with a letter sidebar and a popup for switching class.
 * onCreate takes the class list from shared preferences or, when none is cached, waits for
 * GetClassListHelper; initView runs only after chooseClass is set, because it reads it. fetchData
 * posts the class id, refills the two shared lists, sorts the parents, rebuilds the sidebar
 * letters and hands the lists to the adapter. Scrolling highlights the sidebar letter of the
 * topmost parent, and tapping a letter scrolls to the row the adapter reports for it.
 */
package com.cmcc.andedu_phone.activity.a2_contact;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_contact.ContactBookAdapter;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_contact.ContactParentListBean;
import com.cmcc.andedu_phone.bean.a2_contact.ContactTeacherListBean;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.quickindex.CharacterParser;
import com.cmcc.andedu_phone.widget.quickindex.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通讯录
 */
public class ContactBookActivity extends BaseActivity {
    private MyRecyclerView contactListRv;
    private ContactBookAdapter contactBookAdpter;
    /**
     * These same list instances are handed to the adapter in initView and refilled in place by
     * fetchData.
     */
    private List<ContactTeacherListBean> dateTeacherList = new ArrayList<>();
    private List<ContactParentListBean> dateParentList = new ArrayList<>();
    private SideBar sideBar;
    private TextView currentClass;//当前班级
    private TextView switchClass;//切换班级
    private ListPopupWindow mListPop; // 班级切换弹层
    /**
     * The popup adapter and the item-click handler both index into this list by position.
     */
    private List<ClassListBean> classList; //班级列表
    private ClassListBean chooseClass;//当前选中的班级
    /**
     * Once true, the background class-list answer in onCreate no longer resets the selection to
     * the first class and reloads.
     */
    private boolean classSwitched;//用户已手动切换班级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_contact_book);
        setTitleWhite("通讯录");
        // A null or empty cache sends control to the helper branch, where nothing is shown until
        // the helper answers.
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        if (classList == null || classList.size() == 0) {
            // In this branch the classList field is filled from the helper's answer before initView,
            // so the switch-class button can be shown.
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> list) {
                    // On a null or empty answer initView has not run on this path, so
                    // contactListRv may still be null, hence the check.
                    if (list != null && list.size() > 0) {
                        classList = list;
                        chooseClass = list.get(0);
                        initView();
                        fetchData(chooseClass.getClassId());
                    } else {
                        if (contactListRv != null)
                            contactListRv.showEmpty("暂无数据");
                    }

                }
            });
        } else {
            // The first cached class is the default selection, and initView reads it for the
            // header text.
            chooseClass = classList.get(0);
            initView();
            //数据请求
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), classList, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> list) {
                    // Skipped after a manual switch, so a late answer cannot override the class
                    // the user chose.
                    if (list != null && list.size() > 0 && !classSwitched) {
                        chooseClass = list.get(0);
                        fetchData(chooseClass.getClassId());
                    }
                }
            });
            // Loads the default class right away from the cache instead of waiting for the helper.
            if (classList != null && classList.size() > 0) {
                chooseClass = classList.get(0);
                fetchData(chooseClass.getClassId());
            }
        }
    }

    /**
     * Requires a non-null chooseClass; builds the popup, list, sidebar and their listeners.
     */
    public void initView() {
        mListPop = new ListPopupWindow(this);
        switchClass = (TextView) findViewById(R.id.choose_all);
        currentClass = (TextView) findViewById(R.id.current_class_name);
        switchClass.setText("切换班级");
        // Switching is offered only with two or more classes; with one, the button keeps the
        // visibility the layout gives it.
        if (classList != null && classList.size() > 1) {
            switchClass.setVisibility(View.VISIBLE);
        }

        currentClass.setText(chooseClass.getGradeName() + chooseClass.getClassName());
        sideBar = (SideBar) findViewById(R.id.slideBar);
        contactListRv = (MyRecyclerView) findViewById(R.id.contact_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contactListRv.setLayoutManager(linearLayoutManager);
        // The adapter receives the field lists, so later updates reuse the same objects.
        contactBookAdpter = new ContactBookAdapter(this, dateTeacherList, dateParentList);
        // 设置滑动阴影效果消失
        contactListRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contactListRv.setAdapter(contactBookAdpter);

        //滚动监听
        contactListRv.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            // The sidebar follows the list only when the scroll state changes, such as when a
            // fling settles, not on every onScrolled call.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    // The adapter shows all teachers in one row at index 0, then one row per
                    // parent; firstPosition is 1-based. Example: first visible index 5 gives
                    // firstPosition 6, position 4, and the letter of the parent at index 4. The
                    // teacher row gives the first parent's letter.
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() + 1;
                    int position = firstPosition - 2;

                    // With no parents there is no letter to select, so the sidebar is left as it
                    // is.
                    if (dateParentList != null && dateParentList.size() > 0) {
                        if (position > -1)
                            sideBar.setSelect(dateParentList.get(position).getLetter());
                        else
                            sideBar.setSelect(dateParentList.get(0).getLetter());
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        sideBar.setItemSelectedListener(new SideBar.SideBarItemSelectedListener() {
            @Override
            public void itemSelected(String letter) {
                // getIndex maps a letter to an adapter position; -1 means no row for that letter,
                // and the tap is ignored.
                int selectPosition = contactBookAdpter.getIndex(letter);
                if (selectPosition != -1)
                    scrollToPosition(contactListRv.getRecyclerView(), selectPosition);
            }
        });

        // The popup is set up again on every tap with a fresh adapter over the current classList,
        // so the list shown always matches the field.
        switchClass.setOnClickListener(v -> {

            // Dims the window to 0.6 while the popup is open; the dismiss listener restores 1.0.
            MoblieUtils.bgAlpha(ContactBookActivity.this, 0.6f);
            ChooseClassNameAdapter adapter = new ChooseClassNameAdapter(context, classList);

            mListPop.setAdapter(adapter);

            // 设置偏移位置
            mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0));
            mListPop.setVerticalOffset(OtherUtils.dp2px(context, 15));

            // setDropDownGravity exists only from API 19, so older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mListPop.setDropDownGravity(Gravity.RIGHT);
            }
            int width = context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139);
            mListPop.setWidth(width);
            // 班级超过 7 个时限定弹层高度
            if (classList != null && classList.size() > 7)
                mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
            else
                mListPop.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));
            mListPop.setAnchorView(switchClass);
            // listpopwindow的点击事件
            mListPop.setModal(true);
            mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent,
                                        View view, int position, long id) {
                    Buried.buried("A301", "A30100401");  // 埋点 A30100401: 通讯录切换班级     A301: 通讯录切换班级页
                    // The position matches classList because the popup adapter is built over the
                    // same list; the header, title and contacts all switch to the chosen class.
                    chooseClass = classList.get(position);
                    classSwitched = true;
                    currentClass.setText(chooseClass.getGradeName() + chooseClass.getClassName());
                    setTitleWhite(chooseClass.getGradeName() + chooseClass.getClassName());
                    fetchData(chooseClass.getClassId());
                    // Dismissing fires the dismiss listener, which restores the window alpha.
                    mListPop.dismiss();
                }
            });
            mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    MoblieUtils.bgAlpha(ContactBookActivity.this, 1.0f);
                }
            });
            // Scroll bars are turned off only after show, because getListView returns the list
            // only while the popup is showing.
            mListPop.show();
            mListPop.getListView().setVerticalScrollBarEnabled(false);
            mListPop.getListView().setHorizontalScrollBarEnabled(false);
        });
    }

    /**
     * 滑动到指定位置
     */
    private void scrollToPosition(RecyclerView mRecyclerView, int position) {
        // A position of -1 means the letter has no row and nothing is scrolled.
        if (position != -1) {
            mRecyclerView.scrollToPosition(position);
            // The cast holds because initView installs a LinearLayoutManager; offset 0 puts the
            // target row at the top edge instead of just bringing it into view.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    // 背景变暗
    private void bgAlpha(float f) {
        // Sets the window alpha to f, where 0.6 dims and 1.0 restores, with the dim-behind flag
        // turned on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows a progress dialog that both the success and the error listener dismiss; a successful
     * answer replaces the previous class's data.
     */
    private void fetchData(long classId) {
        CustomProgressDialogUtils.showProgressDialog(context, "加载中...");
        String url = UrlConsts.getInstance().SERVER_CONTACT_BOOK;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("classId", String.valueOf(classId));
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST, params,
                true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // A result of 0 marks success; any other value, or a missing body, leaves
                        // the current lists and sidebar unchanged.
                        if (response.optLong("result") == 0) {
                            if (response.optJSONObject("body") != null) {

                                // Teachers and parents both sit under body.list.
                                JSONObject mview = response.optJSONObject("body").optJSONObject("list");

                                mview.optString("groupName");
                                JSONArray teacherList = mview.optJSONArray("teacherList");
                                // The list is cleared before refilling so a new class replaces the
                                // old entries instead of adding to them; a missing teacherList
                                // leaves it empty.
                                dateTeacherList.clear();
                                if (teacherList != null && teacherList.length() > 0) {
                                    for (int i = 0; i < teacherList.length(); i++) {
                                        ContactTeacherListBean info = ContactTeacherListBean.parseFromJson(
                                                (JSONObject) teacherList.opt(i));
                                        dateTeacherList.add(info);
                                    }
                                }
                                JSONArray parentList = mview.optJSONArray("parentList");

                                dateParentList.clear();
                                if (parentList != null && parentList.length() > 0) {
                                    for (int i = 0; i < parentList.length(); i++) {
                                        ContactParentListBean info = ContactParentListBean.parseFromJson
                                                ((JSONObject) parentList.opt(i));
                                        dateParentList.add(info);
                                    }

                                    // Sorting is done only for a non-empty parent list.
                                    sortParentByPinyin(dateParentList);
                                }
                                // Sidebar letters are rebuilt from the sorted parents before the
                                // adapter refresh, so both show the same class.
                                sideBar.setData(sideBarData(dateParentList));
                                contactBookAdpter.update(dateTeacherList, dateParentList);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // The request is queued under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }


    /**
     * 按拼音首字母对家长列表排序
     */
    private void sortParentByPinyin(List<ContactParentListBean> dataList) {

        for (ContactParentListBean item : dataList) {
            // getSelling turns the name into pinyin, and its first character becomes the group
            // letter.
            String pinyin = CharacterParser.getInstance().getSelling(item.getTrueName());
            String letter = "";
            // Empty pinyin gets no letter. For example, "wang" gives "W" and "li" gives "L".
            if (pinyin != null && pinyin.length() > 0) {
                letter = pinyin.substring(0, 1);
            }
            // Digits, symbols and empty pinyin all fall under #, and lowercase letters are
            // uppercased.
            if (letter.matches("[a-zA-Z]")) {
                item.setLetter(letter.toUpperCase());
            } else {
                item.setLetter("#");
            }
        }
        // Collections.sort is stable, so parents that share a letter keep the order the server
        // sent.
        Collections.sort(dataList, new PinyinComparable());
    }

    /**
     * Orders letters alphabetically, with # after every letter and @ before every letter; for
     * example, compare of A and # gives -1, and compare of # and B gives 1.
     */
    class PinyinComparable implements Comparator<ContactParentListBean> {
        @Override
        public int compare(ContactParentListBean o1, ContactParentListBean o2) {
            if (o1.getLetter().equals(o2.getLetter())) {
                return 0;
            } else if (o1.getLetter().equals("@")
                    || o2.getLetter().equals("#")) {
                return -1;
            } else if (o1.getLetter().equals("#")
                    || o2.getLetter().equals("@")) {
                return 1;
            } else {
                return o1.getLetter().compareTo(o2.getLetter());
            }
        }
    }

    /**
     * Collects distinct letters in first-seen order; because the parents are already sorted, A, A,
     * C, # gives [A, C, #], and an empty list gives an empty sidebar.
     */
    private List<String> sideBarData(List<ContactParentListBean> dataList) {
        List<String> sidebarData = new ArrayList<>();
        for (ContactParentListBean bean : dataList) {
            if (!sidebarData.contains(bean.getLetter())) {
                sidebarData.add(bean.getLetter());
            }

        }
        return sidebarData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
