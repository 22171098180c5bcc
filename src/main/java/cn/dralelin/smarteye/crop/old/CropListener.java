package cn.dralelin.smarteye.crop.old;

/**
 * The crop screen's side of CropController.
 */
public interface CropListener {
	/** Recenters the image unless the user has zoomed it. */
	void centerIfUnscaled();

	/** Lays a fresh highlight over a new or rotated image. */
	void onCropRectChanged();
}
