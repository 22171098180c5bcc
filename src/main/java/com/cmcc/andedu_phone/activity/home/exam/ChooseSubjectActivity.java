/*
 * Shows a fixed grid of eight subject names and returns the single one the user chooses. onCreate
 * reads the current subject from the "SUBJECT" extra, fills the list through initDatas, marks the
 * matching entry and binds the list to ChooseExamAdapter. Clicking an item makes it the only
 * chosen one, and the title-bar button puts that name back under "SUBJECT" and finishes with
 * RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.home.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ChooseExamAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Subject;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;

/**
 * 考試管理-選擇科目
 */
@Deprecated
public class ChooseSubjectActivity extends BaseActivity {
    private GridView gridView;
    private ArrayList<Subject> subjects;
    private ChooseExamAdapter chooseExamAdapter;
    private Intent intent;
    private String subjectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosesubject);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        intent = getIntent();
        // Required, because the matching loop calls equals on this value.
        subjectName = intent.getStringExtra("SUBJECT");

        setTitle("选择科目");
        gridView = (GridView) findViewById(R.id.gridView);
        // Must come before the loop and the adapter, which both read the list it creates.
        initDatas();
        // Marks the entry named by the incoming extra; an unknown name leaves every entry
        // unchosen.
        for (int i = 0; i < subjects.size(); i++) {
            if(subjectName.equals(subjects.get(i).getSubjectName())){
                subjects.get(i).setIsChoose(true);
            }
        }
        chooseExamAdapter = new ChooseExamAdapter(this, subjects);
        gridView.setAdapter(chooseExamAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps one selection: tapping position 0 chooses 语文 and clears the other seven
                // flags before the redraw.
                for (int i = 0; i < subjects.size(); i++) {
                    if (i == position) {
                        subjects.get(i).setIsChoose(true);
                    } else {
                        subjects.get(i).setIsChoose(false);
                    }
                }
                chooseExamAdapter.notifyDataSetChanged();
            }

        });


        setTitleRight(R.mipmap.setting_alterpassword_title_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no entry is chosen the loop finds nothing, no result is set and the activity
                // stays open.
                for (int i = 0; i < subjects.size(); i++) {
                    if (subjects.get(i).isChoose()) {
                        intent.putExtra("SUBJECT", subjects.get(i).getSubjectName());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Creates a new list of eight subjects in grid order.
     */
    private void initDatas() {
        subjects = new ArrayList<>();
        subjects.add(new Subject("语文"));
        subjects.add(new Subject("数学"));
        subjects.add(new Subject("英语"));
        subjects.add(new Subject("生物"));

        subjects.add(new Subject("物理"));
        subjects.add(new Subject("化学"));
        subjects.add(new Subject("政治"));
        subjects.add(new Subject("地理"));
    }
}
