/*
 * Lets the user start a search from stored history or typed text, with a category picked from a
 * bottom sheet. onCreate builds the sheet before initView wires the back button, the history
 * labels, the clear-history row and the category button. Choosing a category sets searchType and
 * the button label. A label click or the keyboard's search action passes searchType and the
 * keyword to HomeSearchResultActivity and closes this screen. History is read from and written
 * back to stored list data under one key.
 */
package com.cmcc.andedu_phone.activity.a2_search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.LabelsView2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索
 */
public class HomeSearchActivity extends BaseActivity implements
        TextView.OnEditorActionListener {
    /**
     * The codes equal the positions of their labels in item_content, from 0 for 全部 through 7 for
     * 资讯, with 活动 at 6. Position 8, which is 取消, has no code.
     */
    private static final int TYPE_ALL = 0;              // 全部
    private static final int TYPE_APP = 1;              // 应用
    private static final int TYPE_LIVE = 2;             // 直播
    private static final int TYPE_COURSE = 3;           // 课程
    private static final int TYPE_RESOURCE = 4;         // 资源
    private static final int TYPE_VIDEO = 5;            // 视频
    private static final int TYPE_ACTIVE = 6;           // 活动
    private static final int TYPE_INFO = 7;             // 资讯

    private ImageButton ivBack;
    private LinearLayout llClearHistory;
    private LabelsView2 historyLayout;
    private EditText homeMainSearchTv;
    private TextView homeMainChooseType;
    private View chooseClassPopView;
    private List<String> historyList;
    private BottomSheetDialog mBottomSheetDialog;
    private List<String> typeList = new ArrayList<>();
    /**
     * These are the labels shown in the sheet, and the last entry cancels. The click handler
     * matches on this text, not on the position.
     */
    private String[] item_content = new String[]{"全部", "应用", "直播", "课程", "资源", "视频", "活动", "资讯", "取消"};

    /**
     * Defaults to 0, TYPE_ALL, until a category is chosen.
     */
    private int searchType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_home_search);
        initBottomMenuDialog();
        initView();
    }

    private void initView() {
        ivBack = findViewById(R.id.home_main_back);
        historyLayout = findViewById(R.id.history_list);
        llClearHistory = findViewById(R.id.ll_clear_history);
        homeMainSearchTv = findViewById(R.id.home_main_search_tv);
        homeMainSearchTv.setOnEditorActionListener(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Loaded once here. Label positions are used as indexes into this same list, so the labels
        // and the list must stay in step.
        historyList = getSpUtils().getListData("key_user_search_history",String.class);
        historyLayout.setLabels(historyList);
        historyLayout.setOnLabelClickListener(new LabelsView2.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String keyword = historyList.get(position);
                gotoSearchResult(keyword);
            }
        });
        llClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is emptied in place and saved, then handed back to the labels view so
                // the shown history clears too.
                clearHistory();
                historyLayout.setLabels(historyList);
            }
        });

        homeMainChooseType = findViewById(R.id.home_main_choose_type);
        homeMainChooseType.setOnClickListener(view -> {
            // Shows the sheet only if it exists and is not already open, so repeated taps don't
            // call show again.
            if (mBottomSheetDialog != null && !mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }
        });
    }

    private void initBottomMenuDialog() {
        // typeList is a copy of item_content and feeds the adapter; getCount falls back to 0 if it
        // is null.
        typeList = new ArrayList<>();
        for (String s : item_content) {
            typeList.add(s);
        }
        chooseClassPopView = LayoutInflater.from(this).inflate(R.layout.search_choose_type_popup, null);
        ListView listView = chooseClassPopView.findViewById(R.id.listView);

        listView.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return (typeList == null ? 0 : typeList.size());
            }

            @Override
            public Object getItem(int position) {
                return typeList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows reuse the TextView kept in the holder tag, so findViewById runs
                // only when a row view is first inflated.
                ViewHolder holder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(HomeSearchActivity.this).inflate(R.layout.search_result_popup_item, null);
                    holder = new ViewHolder();
                    holder.name = (TextView) convertView.findViewById(R.id.tv_className);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.name.setText(typeList.get(position));
                return convertView;
            }

            class ViewHolder {
                public TextView name;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {

                // Example: tapping position 4 sets the label to 资源 and searchType to 4. Tapping 取消
                // only dismisses the sheet and keeps the earlier type. Each type is chosen by
                // comparing strings.
                if (!"取消".equals(item_content[position])) {
                    homeMainChooseType.setText(item_content[position]);
                    if ("全部".equals(item_content[position])) {
                        searchType = TYPE_ALL;
                    } else if ("应用".equals(item_content[position])) {
                        searchType = TYPE_APP;
                    } else if ("直播".equals(item_content[position])) {
                        searchType = TYPE_LIVE;
                    } else if ("课程".equals(item_content[position])) {
                        searchType = TYPE_COURSE;
                    } else if ("资源".equals(item_content[position])) {
                        searchType = TYPE_RESOURCE;
                    } else if ("视频".equals(item_content[position])) {
                        searchType = TYPE_VIDEO;
                    } else if ("资讯".equals(item_content[position])) {
                        searchType = TYPE_INFO;
                    } else if ("活动".equals(item_content[position])) {
                        searchType = TYPE_ACTIVE;
                    }
                }
                // Every tap closes the sheet. Touching outside also closes it and leaves
                // searchType unchanged.
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(chooseClassPopView);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    private void gotoSearchResult(String keyword) {
        Intent intent = new Intent(this, HomeSearchResultActivity.class);
        // The result screen reads these two extras. finish() removes this screen, so going back
        // from the results does not return here.
        intent.putExtra("extra_search_type", searchType);
        intent.putExtra("extra_search_content", keyword);
        startActivity(intent);
        finish();
    }

    private void clearHistory() {
        historyList.clear();
        getSpUtils().putListData("key_user_search_history",historyList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, and only for non-empty text. True is returned for
        // every action, so each one is treated as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = homeMainSearchTv.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                // Text longer than 20 characters is cut to its first 19. A 25-character entry
                // sends 19 characters, while one of exactly 20 is sent whole.
                if (keyword.length() > 20) {
                    keyword = keyword.substring(0, 19);
                }
                gotoSearchResult(keyword);
            }
        }
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
