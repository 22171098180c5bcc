/*
 * An activity that only logs its creation and resume when DebugFlags.enabled is set, then defers
 * to the default Activity behaviour; it sets no layout of its own.
 */
package cn.dralelin.smarteye.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.dralelin.smarteye.DebugFlags;

public class TakePhoto extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (DebugFlags.enabled) {
			Log.d("TakePhoto", "onCreate");
		}
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		if (DebugFlags.enabled) {
			Log.d("TakePhoto", "onResume");
		}
		super.onResume();
	}
	
	
}
