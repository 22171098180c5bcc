/*
 * Overlay view that hands both drawing and measuring to the CameraController it was built with.
 */
package cn.dralelin.smarteye.ui.view.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class CanvasView extends View {

	private CameraController renderer;
	private int[] measuredSize;

	public CanvasView(Context context, CameraController renderer) {
		super(context);
		this.renderer = renderer;
		this.measuredSize = new int[2];
	}

	@Override
	public void onDraw(Canvas canvas) {
		renderer.drawOverlay(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The controller fills measuredSize with two values, which are passed on as the width and
		// height measure specs.
		renderer.measure(measuredSize, widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(measuredSize[0], measuredSize[1]);
	}
	
}
