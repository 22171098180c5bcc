/*
 * Lets the user pick one journal category from the list passed in under LIST and sends the choice
 * back. Clicking a row marks only that bean as chosen. The title-bar button returns the chosen
 * name as CHOOSE and the whole marked list as LIST with RESULT_OK. The incoming intent is reused
 * as the result intent, so it still carries the extras it arrived with, such as title.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ChooseExamListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.base.BaseBean;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;

/**
 * 日志分类选择
 */

public class ChooseJournalCategoryActivity extends BaseActivity {


    private String title;
    private Intent intent;
    private ArrayList<BaseBean> arrayList;
    private ListView listView;
    private ChooseExamListAdapter chooseExamListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosejournalcategory);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        intent = getIntent();
        // LIST arrives as an Object array, the form AddJournalActivity puts it in, and each
        // element is cast back to BaseBean.
        Object[] objects = (Object[]) intent.getExtras().getSerializable("LIST");
        arrayList = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            arrayList.add((BaseBean) objects[i]);
        }
        title = intent.getStringExtra("title");
        setTitle(title);
        listView = (ListView) findViewById(R.id.listView);
        chooseExamListAdapter = new ChooseExamListAdapter(ChooseJournalCategoryActivity.this, arrayList);
        listView.setAdapter(chooseExamListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Single choice: every other bean is unmarked, so after any click exactly one bean
                // is chosen; before the first click the incoming marks stand.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (i == position) {
                        arrayList.get(i).setIsChoose(true);
                    } else {
                        arrayList.get(i).setIsChoose(false);
                    }
                }
                chooseExamListAdapter.notifyDataSetChanged();
            }
        });
        setTitleRight(R.mipmap.setting_alterpassword_title_right, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts empty, so with no bean marked CHOOSE is an empty string and the caller
                // shows its placeholder.
                String choose = "";
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isChoose()) {
                        choose = arrayList.get(i).getName();
                    }
                }
                intent.putExtra("CHOOSE", choose);
                Bundle bundle = new Bundle();
                // The list goes back with its marks so the caller can read the chosen bean's id.
                intent.putExtra("LIST", arrayList.toArray());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
