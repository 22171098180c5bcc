/*
 * Shows the points rules layout under the points-detail title, with a back icon that closes it;
 * MyPointsDetail opens it from its right-hand title icon.
 */
package com.cmcc.andedu_phone.activity.mine.points;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.AndroidWindow;

public class MyPointsRules extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.points_rules_activity);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.points_detail);
        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        // The handler is attached only if the layout provides the back icon.
        if (null != common_title_left) {
            common_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
