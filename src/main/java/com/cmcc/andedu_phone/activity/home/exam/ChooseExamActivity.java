/*
 * Lets the user tick any number of subjects or classes, chosen by the "title" extra, and returns
 * the ticked names joined with commas. onCreate compares the title with two fixed strings, unpacks
 * the matching Object[] extra into a typed list and binds its adapter; each item click toggles one
 * entry's chosen flag. The title-bar button builds the comma string, stores it under "CHOOSE"
 * together with the list array on the incoming intent, and finishes with RESULT_OK. A title
 * matching neither string leaves the list unbound, and the button then does nothing.
 */
package com.cmcc.andedu_phone.activity.home.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ChooseExamClassAdapter;
import com.cmcc.andedu_phone.adapter.home.ChooseExamListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.base.BaseBean;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考試管理-選擇科目和班級
 */
public class ChooseExamActivity extends BaseActivity {
    private ListView listView;
    private ChooseExamListAdapter chooseExamListAdapter;
    private ChooseExamClassAdapter chooseExamClassAdapter;
    private Intent intent;
    private String title;
    /**
     * Backs subject mode; it is set only when the title is "选择科目".
     */
    private ArrayList<BaseBean> arrayList;
    /**
     * Backs class mode; it is set only when the title is "选择班级".
     */
    private ArrayList<Classes> className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        title = intent.getStringExtra("title");
        setContentView(R.layout.activity_chooseexam);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(title);
        listView = (ListView) findViewById(R.id.listView);

        if("选择科目".equals(title)) {
            // The list arrives as a serializable array, so it is read as Object[] and each element
            // is cast; an element of another type throws ClassCastException.
            Object[] list = (Object[]) intent.getExtras().getSerializable("SUBJECTLIST");
            arrayList = new ArrayList<>();
            for (int i = 0; i < list.length; i++) {
                arrayList.add((BaseBean) list[i]);
            }
            chooseExamListAdapter = new ChooseExamListAdapter(this, arrayList);
            listView.setAdapter(chooseExamListAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Multi-select: a click flips only the tapped entry, so a second tap restores
                    // its earlier state.
                    arrayList.get(position).setIsChoose(!arrayList.get(position).isChoose());
                    chooseExamListAdapter.notifyDataSetChanged();
                }
            });
        }
        if("选择班级".equals(title)){
            Object[] list = (Object[]) intent.getExtras().getSerializable("CLASSTLIST");
            className = new ArrayList<>();
            for (int i = 0; i < list.length; i++) {
                className.add((Classes) list[i]);
            }
            chooseExamClassAdapter = new ChooseExamClassAdapter(this, className);
            listView.setAdapter(chooseExamClassAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    className.get(position).setIsChoose(!className.get(position).isChoose());
                    chooseExamClassAdapter.notifyDataSetChanged();
                }
            });
        }
        setTitleRight(R.mipmap.setting_alterpassword_title_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("选择科目".equals(title)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each chosen name gets a trailing comma, so choosing 语文 and 数学 gives
                    // "语文,数学,", which is trimmed to "语文,数学".
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).isChoose()) {
                            stringBuilder.append(arrayList.get(i).getName() + ",");
                        }
                    }
                    // With nothing chosen the builder is empty, so "CHOOSE" is set to an empty
                    // string rather than left unset.
                    if (stringBuilder.length() > 1) {
                        String str = stringBuilder.substring(0, stringBuilder.length() - 1);
                        intent.putExtra("CHOOSE", str);
                    } else {
                        intent.putExtra("CHOOSE", "");
                    }
                    Bundle bundle = new Bundle();
                    // Returns the whole list with its current flags, not just the chosen names.
                    intent.putExtra("SUBJECTLIST", (Serializable) arrayList.toArray());
                    intent.putExtras(bundle);
                    // The result is the launching intent itself, so the extras it arrived with,
                    // such as "title", go back as well.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if ("选择班级".equals(title)) {
                    // Uses the same joining and trimming as the subject branch, but reads names
                    // through getClassName.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < className.size(); i++) {
                        if (className.get(i).isChoose()) {
                            stringBuilder.append(className.get(i).getClassName() + ",");
                        }
                    }
                    if (stringBuilder.length() > 1) {
                        String str = stringBuilder.substring(0, stringBuilder.length() - 1);
                        intent.putExtra("CHOOSE", str);
                    } else {
                        intent.putExtra("CHOOSE", "");
                    }
                    Bundle bundle = new Bundle();
                    // Returns the class list with each entry's current chosen flag.
                    intent.putExtra("CLASSLIST", (Serializable) className.toArray());
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
