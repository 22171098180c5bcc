package cn.dralelin.smarteye.ui.view.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.dralelin.smarteye.camera.model.PreviewSize;

import java.io.OutputStream;
import java.util.List;

/**
 * Owns the back camera: shows its preview in the CameraView's first child (a SurfaceView) and,
 * when the view is tapped, takes a photo, writes the JPEG to the save uri and tells the capture
 * listener. The "flash" setting (0 off, 1 on, 2 auto) picks the first flash mode.
 */
public class CameraManager implements SurfaceHolder.Callback {
	private final Activity activity;
	private final CameraCallback callback;
	private final CameraView view;
	private final Device device = new Device();
	private Camera camera;
	private SurfaceHolder holder;
	private CaptureListener captureListener;
	private Uri saveUri;
	private String flashMode;
	private boolean capturing;

	public CameraManager(Activity activity, Bundle settings, CameraCallback callback, CameraView view) {
		this.activity = activity;
		this.callback = callback;
		this.view = view;
		int flash = settings == null ? 2 : settings.getInt("flash", 2);
		flashMode = flash == 0 ? "flash_off" : flash == 1 ? "flash_on" : "flash_auto";
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takePicture();
			}
		});
	}

	public Device getCamera() {
		return device;
	}

	public void setCaptureListener(CaptureListener listener) {
		this.captureListener = listener;
	}

	public void setSaveUri(Uri uri) {
		this.saveUri = uri;
	}

	/**
	 * Degrees the preview is turned on screen: the back camera's mounting angle less the display
	 * rotation.
	 */
	public int getDisplayOrientation() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(0, info);
		int degrees;
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_90:
				degrees = 90;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				break;
			default:
				degrees = 0;
		}
		return (info.orientation - degrees + 360) % 360;
	}

	/**
	 * "flash_off", "flash_on" or "flash_auto"; applied now if the camera is open.
	 */
	public void setFlashMode(String mode) {
		flashMode = mode;
		configure();
	}

	/**
	 * The preview size in use, or null while the camera is closed.
	 */
	PreviewSize getPreviewSize() {
		if (camera == null) {
			return null;
		}
		Camera.Size size = camera.getParameters().getPreviewSize();
		return new PreviewSize(size.width, size.height);
	}

	/**
	 * Applies the flash mode and display orientation to the open camera.
	 */
	void configure() {
		if (camera == null) {
			return;
		}
		try {
			Camera.Parameters p = camera.getParameters();
			String mode = "flash_off".equals(flashMode) ? Camera.Parameters.FLASH_MODE_OFF
					: "flash_on".equals(flashMode) ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_AUTO;
			List<String> modes = p.getSupportedFlashModes();
			if (modes != null && modes.contains(mode)) {
				p.setFlashMode(mode);
			}
			List<String> focus = p.getSupportedFocusModes();
			if (focus != null && focus.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}
			camera.setParameters(p);
			camera.setDisplayOrientation(getDisplayOrientation());
		} catch (RuntimeException e) {
			callback.onCameraError();
		}
	}

	private void takePicture() {
		if (camera == null || capturing || saveUri == null) {
			return;
		}
		capturing = true;
		try {
			camera.takePicture(null, null, new Camera.PictureCallback() {
				@Override
				public void onPictureTaken(byte[] data, Camera cam) {
					capturing = false;
					try (OutputStream out = activity.getContentResolver().openOutputStream(saveUri)) {
						out.write(data);
					} catch (Exception e) {
						callback.onCameraError();
						return;
					}
					if (captureListener != null) {
						captureListener.onCaptured(saveUri);
					}
				}
			});
		} catch (RuntimeException e) {
			capturing = false;
			callback.onCameraError();
		}
	}

	private void startPreview() {
		if (camera == null || holder == null) {
			return;
		}
		try {
			camera.setPreviewDisplay(holder);
			configure();
			camera.startPreview();
			view.requestLayout();
		} catch (Exception e) {
			callback.onCameraError();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.holder = holder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		this.holder = null;
		if (camera != null) {
			camera.stopPreview();
		}
	}

	/**
	 * Opening and closing of the camera, following the screen's resume and pause.
	 */
	public class Device {
		public void startCamera() {
			if (camera != null) {
				return;
			}
			try {
				camera = Camera.open();
			} catch (RuntimeException e) {
				camera = null;
			}
			if (camera == null) {
				callback.onCameraError();
				return;
			}
			if (view.getChildCount() > 0 && view.getChildAt(0) instanceof SurfaceView) {
				SurfaceHolder h = ((SurfaceView) view.getChildAt(0)).getHolder();
				h.removeCallback(CameraManager.this);
				h.addCallback(CameraManager.this);
				if (h.getSurface() != null && h.getSurface().isValid()) {
					holder = h;
				}
			}
			startPreview();
		}

		public void stopCamera() {
			if (camera != null) {
				camera.stopPreview();
				camera.release();
				camera = null;
				capturing = false;
			}
		}
	}
}
