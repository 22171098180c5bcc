/*
 * Lets the user tick which classes can see a post, then returns that choice to the caller. The
 * classes arrive as an array under the extra "CLASSTLIST", and each tap toggles a class's isChoose
 * flag. The title-right button writes a summary string and the whole list back into the launching
 * intent, then finishes with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ClassSpaceSendDynamicChooseClassAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassSpaceSendDynamicChooseClassActivity extends BaseActivity {
    private ListView listView;
    private Intent intent;
    private ArrayList<AnnouncementClass> classList;

    private ClassSpaceSendDynamicChooseClassAdapter classSpaceSendDynamicChooseClassAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        setContentView(R.layout.activity_classspacesenddynamicchooseclass);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("谁能看见");
        listView = (ListView) findViewById(R.id.listView);
        initData();
        setTitleRight(R.mipmap.setting_alterpassword_title_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the "CHOOSE" summary. When every class is ticked it is "全部"; when none
                // is, "请选择"; otherwise it is the short names joined with commas. For example,
                // ticking A and C of A, B and C gives "A,C", with the trailing comma cut off.
                int count = 0;
                StringBuilder temp = new StringBuilder();
                for (int i = 0; i < classList.size(); i++) {
                    if (classList.get(i).isChoose()) {
                        count++;
                        temp.append(getCurClassName(classList.get(i)) + ",");
                    }
                }
                if (temp.length() > 1) {
                    if (count == classList.size()) {
                        intent.putExtra("CHOOSE", "全部");
                    } else {
                        String curClassNameStr = temp.substring(0, temp.length() - 1);
                        intent.putExtra("CHOOSE", curClassNameStr);
                    }
                } else {
                    intent.putExtra("CHOOSE", "请选择");
                }

                Bundle bundle = new Bundle();
                // The whole list is returned as an Object[] under "CLASSLIST", a different key
                // from the input "CLASSTLIST". Each entry carries its isChoose flag, so the caller
                // can read which classes were picked.
                intent.putExtra("CLASSLIST", (Serializable) classList.toArray());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    private void initData() {
        classList = new ArrayList<AnnouncementClass>();
        // Precondition: the launching intent carries extras with a non-null Object[] of
        // AnnouncementClass under this key; otherwise the cast or the loop fails.
        Serializable serializable = intent.getExtras().getSerializable("CLASSTLIST");
        Object[] o = (Object[]) serializable;
        for (int i = 0; i < o.length; i++) {
            classList.add((AnnouncementClass) o[i]);
        }
        classSpaceSendDynamicChooseClassAdapter = new ClassSpaceSendDynamicChooseClassAdapter(this, classList);
        listView.setAdapter(classSpaceSendDynamicChooseClassAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggling flips the flag on the shared AnnouncementClass object, so the adapter
                // redraws from the same list that is sent back.
                classList.get(position).setIsChoose(!classList.get(position).isChoose());
                classSpaceSendDynamicChooseClassAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same shortening rule as in ClassSpaceActivity: the type plus the text after the last "级", or
     * the whole name when there is no "级" or it is the last character. This version stores
     * nothing.
     */
    private String getCurClassName(AnnouncementClass announcementClass) {
        int i = announcementClass.getClassName().lastIndexOf("级") + 1;
        if (i <= 0 || i >= announcementClass.getClassName().length()) {
            return announcementClass.getType() + announcementClass.getClassName();
        }
        return announcementClass.getType() + announcementClass.getClassName().substring(i);
    }

}
