/*
 * Shows a fixed screen with the title "扫描失败", reached when a scanned code cannot be used.
 */
package com.cmcc.andedu_phone.activity.message;

import android.os.Bundle;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;

public class ScanFailedActivity extends BaseActivity  {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan_failed);
		setTitle("扫描失败");
	}
}
