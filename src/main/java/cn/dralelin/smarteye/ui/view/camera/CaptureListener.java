package cn.dralelin.smarteye.ui.view.camera;

import android.net.Uri;

/**
 * Told when a photo has been taken and written to the save uri.
 */
public interface CaptureListener {
	void onCaptured(Uri uri);
}
