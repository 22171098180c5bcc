/*
 * Lets the user pick a start and end time of day on two TimePickView wheels and returns both to
 * the caller as "hour:minute" strings. Callers build the launch intent with getIntent, which
 * stores four ints; onCreate checks hours are 0–23 and minutes 0–59, toasting and finishing
 * otherwise, then preselects the wheels. Tapping the complete text reads the wheels and finishes
 * with RESULT_OK carrying START_TIME and END_TIME.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.wheel.TimePickView;

/**
 * 废弃
 */
@Deprecated
public class TimeSettingActivity extends BaseActivity {

	/**
	 * Result extra keys the caller reads after RESULT_OK.
	 */
	public static String START_TIME = "starttime";
	public static String END_TIME = "endtime";

	/**
	 * Launch extra keys for the initial wheel selections.
	 */
	public static String STARTHOUR = "starthour";
	public static String STARTMINUTE = "startminute";
	public static String ENDHOUR = "endhour";
	public static String ENDMINUTE = "endminute";

	private TimePickView timePicker_start;
	private TimePickView timePicker_end;
	private Button common_title_right_btn;
	private TextView tv_timeset_complete;
	private String startTime;
	private String endTime ;
	private int startHour;
	private int startMinute;
	private int endHour;
	private int endMinute;

	/**
	 * Values are stored unchecked; they are only range-checked in onCreate.
	 */
	public static Intent getIntent(Context context, int startHour,
								   int startMinute, int endHour, int endMinute) {
		Intent intent = new Intent(context, TimeSettingActivity.class);
		intent.putExtra(STARTHOUR, startHour);
		intent.putExtra(STARTMINUTE, startMinute);
		intent.putExtra(ENDHOUR, endHour);
		intent.putExtra(ENDMINUTE, endMinute);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timesetting);

		AndroidWindow.assistActivity(findViewById(R.id.all_window));

		setTitle(R.string.setting_main_time_setting);

		tv_timeset_complete = (TextView) findViewById(R.id.tv_timeset_complete);

		Intent intent = getIntent();
		// A missing extra defaults to -1, which the range check rejects, so a launch not built by
		// the factory closes at once.
		startHour = intent.getIntExtra(STARTHOUR, -1);
		startMinute = intent.getIntExtra(STARTMINUTE, -1);
		endHour = intent.getIntExtra(ENDHOUR, -1);
		endMinute = intent.getIntExtra(ENDMINUTE, -1);

		// E.g. endHour 24 or startMinute -1 fails; the return stops before the pickers are found,
		// so no listener is attached.
		if (startHour < 0 || startHour > 23 || startMinute < 0
				|| startMinute > 59 || endHour < 0 || endHour > 23
				|| endMinute < 0 || endMinute > 59) {
			Toast.makeText(this, "无效的默认值", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		timePicker_start = (TimePickView) findViewById(R.id.timepick_start);
		timePicker_end = (TimePickView) findViewById(R.id.timepick_end);

		timePicker_start.setSelection(startHour, startMinute);
		timePicker_end.setSelection(endHour, endMinute);

		tv_timeset_complete.setOnClickListener(completeListener);
	}

	/**
	 * Field initializers run before onCreate, so this is already non-null when onCreate attaches
	 * it.
	 */
	private View.OnClickListener completeListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {

			// The result comes from the current wheel selections, not the launch ints, so the
			// user's changes are returned.
			startTime =getStartTimeFormate() ;
			endTime = getEndTimeFormate();
			LogUtils.e(startTime +"   "+endTime);
			Intent intent = new Intent();
			intent.putExtra(START_TIME, startTime);
			intent.putExtra(END_TIME, endTime);

			// The only path that sets a result; leaving by back gives the default RESULT_CANCELED
			// with no data.
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};

	private String getStartTimeFormate() {
		String starthour = timePicker_start.gethourWheelSelection();
		String startminite = timePicker_start.getMinuteWheelSelection();
		LogUtils.e(starthour + ":" + startminite);
		// The wheel strings are joined as returned, e.g. hour "8" and minute "30" give "8:30".
		return starthour + ":" + startminite;
	}

	private String getEndTimeFormate() {
		String endhour = timePicker_end.gethourWheelSelection();
		String endminite = timePicker_end.getMinuteWheelSelection();
		LogUtils.e(endhour + ":" + endminite);
		return endhour + ":" + endminite;
	}
}
