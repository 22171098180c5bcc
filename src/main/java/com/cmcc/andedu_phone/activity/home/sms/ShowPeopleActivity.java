/*
 * Lists the receiver classes handed over by PreviewActivity. onCreate unpacks the classList extra,
 * an Object[] whose elements are cast to Classes, into classList and binds it to a
 * ShowPeopleAdapter on the list view.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.os.Bundle;
import android.widget.ListView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ShowPeopleAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;

public class ShowPeopleActivity extends BaseActivity {
	private ListView listView;
	private ArrayList<Classes> classList;
	private ShowPeopleAdapter showPeopleAdApter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showpeople);
		AndroidWindow.assistActivity(
				findViewById(R.id.all_window));
		setTitle("选择");

		classList = new ArrayList<>();
		Bundle bundle = getIntent().getExtras();
		Object[] temp = (Object[]) bundle.getSerializable("classList");
		// A null or empty array leaves nothing to show, so finish() is called; the adapter is
		// still attached with the empty list before the activity closes.
		if (temp != null && temp.length > 0) {
			for (int i = 0; i < temp.length; i++) {
				classList.add((Classes) temp[i]);
			}
		} else {
			finish();
		}
		showPeopleAdApter = new ShowPeopleAdapter(this, classList);
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(showPeopleAdApter);
	}
}
