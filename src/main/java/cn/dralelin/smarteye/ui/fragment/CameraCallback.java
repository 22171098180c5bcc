package cn.dralelin.smarteye.ui.fragment;

import android.graphics.Bitmap;

/**
 * What the host of the camera and crop fragments implements. The results of SmartCropFragment
 * (onCaptured, onRetake) and CropImgFragment (onCropped, onRetake) lead to onCropFinished and
 * onCropCancelled.
 */
public interface CameraCallback extends CropResultListener {
	void onCropFinished(Bitmap bitmap, String info);

	void onCropCancelled();

	default void onCropped(Bitmap bitmap, String path) {
		onCropFinished(bitmap, path);
	}

	@Override
	default void onCaptured(Bitmap bitmap, String photoUri) {
		onCropFinished(bitmap, photoUri);
	}

	@Override
	default void onRetake() {
		onCropCancelled();
	}
}
