/*
 * Shows a card detail screen: sets its layout, applies AndroidWindow.assistActivity to the root
 * view, titles it from a string resource and reads the optional "from" intent extra.
 */
package com.cmcc.andedu_phone.activity.mine.card;

import android.os.Bundle;
import android.text.TextUtils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.AndroidWindow;

public class MyCardDetailActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_detail_activity);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(getString(R.string.card_detail_card));

        String from = getIntent().getStringExtra("from");

        if (TextUtils.isEmpty(from)) {

        }
    }
}
