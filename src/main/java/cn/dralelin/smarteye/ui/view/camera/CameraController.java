package cn.dralelin.smarteye.ui.view.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import cn.dralelin.smarteye.camera.model.PreviewSize;

/**
 * Follows the phone's position from its sensors for the camera screen: the UI rotation (which
 * side is up) and whether the phone is held level over the page. The overlay shows the framing
 * guide, green when level.
 */
public class CameraController {
	private static final float LEVEL_DEGREES = 15F;

	private final CameraManager cameraManager;
	private final CameraView view;
	private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float[] gravity;
	private float[] geomagnetic;
	private int displayRotation;
	private int uiRotation;
	private boolean level;

	public CameraController(CameraManager cameraManager, Bundle settings, CameraView view) {
		this.cameraManager = cameraManager;
		this.view = view;
		guidePaint.setStyle(Paint.Style.STROKE);
		guidePaint.setStrokeWidth(3F * view.getResources().getDisplayMetrics().density);
	}

	public CameraManager getCameraManager() {
		return cameraManager;
	}

	/**
	 * The camera's preview size; 4:3 while the camera is closed.
	 */
	public PreviewSize getPreviewSize() {
		PreviewSize size = cameraManager.getPreviewSize();
		return size != null ? size : new PreviewSize(1280, 960);
	}

	public void onAccelerometerEvent(SensorEvent event) {
		gravity = event.values.clone();
		float x = gravity[0];
		float y = gravity[1];
		// Which side of the phone points down decides the UI rotation
		if (Math.abs(x) > 3F || Math.abs(y) > 3F) {
			int rotation = Math.abs(x) > Math.abs(y) ? (x > 0 ? 90 : 270) : (y > 0 ? 0 : 180);
			if (rotation != uiRotation) {
				setUiRotation(rotation);
			}
		}
		updateLevel();
	}

	public void onMagnetometerEvent(SensorEvent event) {
		geomagnetic = event.values.clone();
		updateLevel();
	}

	public void onPause() {
		gravity = null;
		geomagnetic = null;
		level = false;
	}

	public void onResume() {
		reconfigure();
	}

	/**
	 * Applies the camera settings again, e.g. after the listener or flash changed.
	 */
	public void reconfigure() {
		cameraManager.configure();
		view.invalidate();
	}

	public void setDisplayRotation(int displayRotation) {
		this.displayRotation = displayRotation;
	}

	public void setUiRotation(int uiRotation) {
		this.uiRotation = uiRotation;
		view.invalidate();
	}

	/**
	 * Draws the framing guide: a centred frame of 80% of the width and 60% of the height.
	 */
	public void drawOverlay(Canvas canvas) {
		float w = canvas.getWidth();
		float h = canvas.getHeight();
		guidePaint.setColor(level ? Color.GREEN : Color.WHITE);
		canvas.drawRect(w * 0.1F, h * 0.2F, w * 0.9F, h * 0.8F, guidePaint);
	}

	/**
	 * Writes into size the measure specs for an overlay as high as offered and as wide as the
	 * preview's aspect ratio gives.
	 */
	public void measure(int[] size, int widthMeasureSpec, int heightMeasureSpec) {
		PreviewSize preview = getPreviewSize();
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		int rotation = (cameraManager.getDisplayOrientation() + displayRotation) % 180;
		int width = rotation == 90 ? height * preview.height / preview.width : height * preview.width / preview.height;
		size[0] = View.MeasureSpec.makeMeasureSpec(Math.min(width, View.MeasureSpec.getSize(widthMeasureSpec)),
				View.MeasureSpec.EXACTLY);
		size[1] = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
	}

	/**
	 * Level means pitch and roll both within 15°, from the rotation matrix when the compass has
	 * reported, else from gravity alone.
	 */
	private void updateLevel() {
		if (gravity == null) {
			return;
		}
		boolean wasLevel = level;
		float[] r = new float[9];
		if (geomagnetic != null && SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
			float[] orientation = new float[3];
			SensorManager.getOrientation(r, orientation);
			level = Math.abs(Math.toDegrees(orientation[1])) < LEVEL_DEGREES
					&& Math.abs(Math.toDegrees(orientation[2])) < LEVEL_DEGREES;
		} else {
			double g = Math.sqrt(gravity[0] * gravity[0] + gravity[1] * gravity[1] + gravity[2] * gravity[2]);
			level = g > 0 && Math.toDegrees(Math.acos(Math.abs(gravity[2]) / g)) < LEVEL_DEGREES;
		}
		if (level != wasLevel) {
			view.invalidate();
		}
	}
}
