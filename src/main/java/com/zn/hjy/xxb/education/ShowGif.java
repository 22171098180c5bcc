/*
 * Opens a screen that only shows the activity_gif layout, with no further logic.
 */
package com.zn.hjy.xxb.education;

import android.app.Activity;
import android.os.Bundle;

public class ShowGif extends Activity {
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gif);
	}
}
