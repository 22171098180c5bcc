package cn.dralelin.smarteye.crop.old;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.dralelin.smarteye.crop.common.BitmapImage;

import java.util.ArrayList;

/**
 * Shows an image fitted into the view with its crop highlights on top, and lets the user drag
 * them.
 */
public class CropImageView extends ImageView {
	public final ArrayList<CropHighlight> highlights = new ArrayList<CropHighlight>();

	private final Matrix matrix = new Matrix();
	private BitmapImage image;
	private float fitScale = 1F;
	private CropHighlight motionHighlight;
	private int motionEdges;
	private float lastX;
	private float lastY;

	public CropImageView(Context context) {
		this(context, null);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * Shows the image fitted and centred; clearHighlights drops the highlights of the old image.
	 */
	public void setImageBitmap(BitmapImage image, boolean clearHighlights) {
		this.image = image;
		if (clearHighlights) {
			highlights.clear();
		}
		setImageBitmap(image.getBitmap());
		center(true, true);
	}

	/**
	 * The image's scale relative to its fitted size.
	 */
	public float getScale() {
		float[] values = new float[9];
		matrix.getValues(values);
		return values[Matrix.MSCALE_X] / fitScale;
	}

	/**
	 * Fits the image into the view and centres it on the chosen axes.
	 */
	public void center(boolean horizontal, boolean vertical) {
		if (image == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		float[] values = new float[9];
		matrix.getValues(values);
		fitScale = Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
		float dx = horizontal ? (getWidth() - image.getWidth() * fitScale) / 2 : values[Matrix.MTRANS_X];
		float dy = vertical ? (getHeight() - image.getHeight() * fitScale) / 2 : values[Matrix.MTRANS_Y];
		matrix.setScale(fitScale, fitScale);
		matrix.postTranslate(dx, dy);
		setImageMatrix(matrix);
		invalidate();
	}

	public void addHighlight(CropHighlight highlight) {
		highlights.add(highlight);
		invalidate();
	}

	public void selectHighlight(CropHighlight highlight) {
		for (CropHighlight h : highlights) {
			h.setFocused(h == highlight);
		}
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			center(true, true);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (CropHighlight h : highlights) {
			h.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				motionHighlight = null;
				for (CropHighlight h : highlights) {
					int edges = h.getHit(event.getX(), event.getY());
					if (edges != CropHighlight.NONE) {
						motionHighlight = h;
						motionEdges = edges;
						selectHighlight(h);
						break;
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (motionHighlight != null) {
					motionHighlight.handleMotion(motionEdges, event.getX() - lastX, event.getY() - lastY);
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				motionHighlight = null;
				break;
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
