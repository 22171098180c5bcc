package cn.dralelin.smarteye.ui.fragment;

import android.graphics.Bitmap;

/**
 * Result of SmartCropFragment.
 */
public interface CropResultListener {
	/** The cut-out part of the photo at photoUri. */
	void onCaptured(Bitmap bitmap, String photoUri);

	void onRetake();
}
