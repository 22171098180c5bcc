package cn.dralelin.smarteye.ui.view.camera;

/**
 * Told when the camera cannot be opened or used.
 */
public interface CameraCallback {
	void onCameraError();
}
