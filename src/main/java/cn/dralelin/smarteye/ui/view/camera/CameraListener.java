package cn.dralelin.smarteye.ui.view.camera;

import android.net.Uri;

/**
 * Host side of SmartCameraFragment: the photo file to crop.
 */
public interface CameraListener {
	void onPhotoTaken(Uri uri);
}
