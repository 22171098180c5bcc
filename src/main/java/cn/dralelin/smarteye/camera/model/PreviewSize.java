package cn.dralelin.smarteye.camera.model;

/**
 * Camera preview size in pixels, in the camera's own (landscape) orientation.
 */
public class PreviewSize {
	public final int width;
	public final int height;

	public PreviewSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
