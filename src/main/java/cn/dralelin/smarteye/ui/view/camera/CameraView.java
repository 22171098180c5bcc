/*
 * Hosts the camera preview as its first child and passes accelerometer and magnetometer readings
 * to a CameraController. init creates the CameraManager and controller and looks up the sensors.
 * It must run before resume, pause or the setters, because they all dereference those fields.
 * resume starts the camera and registers both sensor listeners, and pause undoes this. onLayout
 * sizes the preview child to the full height at the preview's aspect ratio, centred horizontally.
 */
package cn.dralelin.smarteye.ui.view.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.dralelin.smarteye.camera.model.PreviewSize;

public class CameraView extends FrameLayout {
	private CameraController controller;
	private CameraManager cameraManager;
	Activity activity;

	private int displayRotation = 0;
	private int sensorOrientation = 0;

	/**
	 * Sensor Manager
	 */
	private SensorManager sensorManager = null;
	private Sensor accelerometer = null;
	private Sensor magnetometer = null;
	/**
	 * Each reading is passed straight to the controller; accuracy changes are ignored, as in the
	 * magnetometer listener below.
	 */
	private SensorEventListener accelerometerListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
		@Override
		public void onSensorChanged(SensorEvent event) {
			controller.onAccelerometerEvent(event);
		}
	};
	private SensorEventListener magnetometerListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			controller.onMagnetometerEvent(event);
		}
	};
	
	
	public CameraView(Context context) {
		super(context);
	}


	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}


	/**
	 * On later calls the existing manager and controller are kept, so new settings or callbacks
	 * are not applied, but the sensors are looked up again and the display rotation is set again.
	 */
	public void init(Activity act,Bundle settings,CameraCallback cameraCallback) {
		activity = act;
		if (controller == null) {
			cameraManager = new CameraManager(act,settings,cameraCallback,this);
			controller = new CameraController(cameraManager,settings,this);
		}
		initSensors(act);
		controller.setDisplayRotation(displayRotation);
	}


	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// The custom layout runs only on a size change with a child present; otherwise FrameLayout
		// lays the children out as usual.
		if(changed && getChildCount() > 0 && controller.getCameraManager()!=null) {
			View view = getChildAt(0);

			int width = right - left;
			int height = bottom - top;

			int rotation = controller.getCameraManager().getDisplayOrientation();
			PreviewSize previewSize = controller.getPreviewSize();

			int previewWidth = width;
			int	previewHeight = height;
			
			if(controller != null) {
				// When the display is turned 90 or 270 degrees, the preview's width and height are
				// swapped to match the rotated view.
				if(rotation == 90 || rotation == 270) {
					previewWidth = previewSize.height;
					previewHeight = previewSize.width;
				} else {
					previewWidth = previewSize.width;
					previewHeight = previewSize.height;
				}
			}

			// The width is scaled to keep the preview's ratio at full height, then centred. A
			// 1200x1920 view with a 1280x720 preview at 90 degrees uses 720x1280, so nw =
			// 720*1920/1280 = 1080 and the child is laid out at (60, 0, 1140, 1920).
			int nw = (previewWidth * height) / previewHeight;
			view.layout((width - nw) / 2, 0, (width + nw) / 2, height);
		} else {
			super.onLayout(changed, left, top, right, bottom);
		}
	}
	private void initSensors(Activity activity) {
		sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		// A sensor the device lacks leaves its field null.
		if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
			magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		}
	}

	public void pause() {
		Log.d("zc", "OnPause");
		// The camera is stopped first, then both listeners are removed, and then the controller is
		// told.
		cameraManager.getCamera().stopCamera();
		sensorManager.unregisterListener(accelerometerListener);
		sensorManager.unregisterListener(magnetometerListener);
		controller.onPause();
	}

	public void resume() {
		Log.d("zc", "OnResume");
		cameraManager.getCamera().startCamera();
		sensorManager.registerListener(accelerometerListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		sensorManager.registerListener(magnetometerListener, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
		controller.onResume();

	}

	public void setCaptureCallback(CaptureListener listener){
		cameraManager.setCaptureListener(listener);
		// The controller is reconfigured only after the new listener has been stored.
		controller.reconfigure();
	}
	public void setSavePhotoUri(Uri uri){
		cameraManager.setSaveUri(uri);
	}

	public void setFlash(int flash) {
		if(controller.getCameraManager() != null ) {
			// 0 turns the flash off, 1 on and 2 auto; any other value, or a missing camera
			// manager, leaves the flash unchanged.
			switch (flash) {
			case 0:
				controller.getCameraManager().setFlashMode("flash_off");
				break;
			case 1:
				controller.getCameraManager().setFlashMode("flash_on");
				break;
			case 2:
				controller.getCameraManager().setFlashMode("flash_auto");
				break;
			}
		}
	}

	public void setUIRotation(int uiRotation){
		controller.setUiRotation(uiRotation);
	}
}
