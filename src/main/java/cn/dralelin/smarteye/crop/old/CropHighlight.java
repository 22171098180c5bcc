package cn.dralelin.smarteye.crop.old;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * The crop rectangle over an image. It is kept in bitmap pixels and drawn through the view's
 * current image matrix; dragging inside moves it, dragging near an edge or corner resizes it.
 */
public class CropHighlight {
	static final int NONE = 0;
	static final int LEFT = 1;
	static final int RIGHT = 2;
	static final int TOP = 4;
	static final int BOTTOM = 8;
	static final int MOVE = 16;

	private static final float MIN_SIZE = 32F;

	private final ImageView view;
	private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint shade = new Paint();
	private final Paint handle = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Rect imageRect = new Rect();
	private RectF cropRect = new RectF();
	private boolean focused;

	public CropHighlight(ImageView view) {
		this.view = view;
		outline.setStyle(Paint.Style.STROKE);
		outline.setStrokeWidth(3F * view.getResources().getDisplayMetrics().density);
		shade.setColor(0x88000000);
	}

	/**
	 * 2 (teacher) draws orange handles, other roles blue ones, like the finish buttons.
	 */
	public void setMode(int mode) {
		handle.setColor(mode == 2 ? 0xFFFF8A00 : 0xFF2DB7F5);
	}

	/**
	 * imageRect is the bitmap's bounds and cropRect the start rectangle, both in bitmap pixels;
	 * color is the outline colour. The matrix is the view's mapping at this moment; drawing always
	 * uses the view's current one. The rectangle's proportions are free, so maintainAspect is not
	 * applied.
	 */
	public void setup(Matrix matrix, Rect imageRect, RectF cropRect, int color, boolean maintainAspect) {
		this.imageRect = new Rect(imageRect);
		this.cropRect = new RectF(cropRect);
		outline.setColor(color);
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	/**
	 * The rectangle in bitmap pixels, inside the bitmap.
	 */
	public Rect getCropRect() {
		Rect r = new Rect(Math.round(cropRect.left), Math.round(cropRect.top), Math.round(cropRect.right),
				Math.round(cropRect.bottom));
		r.intersect(imageRect);
		return r;
	}

	void draw(Canvas canvas) {
		RectF r = screenRect();
		if (focused) {
			Path path = new Path();
			path.setFillType(Path.FillType.EVEN_ODD);
			path.addRect(0, 0, view.getWidth(), view.getHeight(), Path.Direction.CW);
			path.addRect(r, Path.Direction.CW);
			canvas.drawPath(path, shade);
		}
		canvas.drawRect(r, outline);
		if (focused) {
			float s = 6F * view.getResources().getDisplayMetrics().density;
			for (float x : new float[]{r.left, r.right}) {
				for (float y : new float[]{r.top, r.bottom}) {
					canvas.drawCircle(x, y, s, handle);
				}
			}
		}
	}

	/**
	 * Which edges (LEFT|TOP...) lie within touch reach of the view point, MOVE when it is inside,
	 * NONE when it is outside.
	 */
	int getHit(float x, float y) {
		RectF r = screenRect();
		float reach = 24F * view.getResources().getDisplayMetrics().density;
		boolean vertical = y >= r.top - reach && y < r.bottom + reach;
		boolean horizontal = x >= r.left - reach && x < r.right + reach;
		int edges = NONE;
		if (vertical && Math.abs(x - r.left) < reach) {
			edges |= LEFT;
		}
		if (vertical && Math.abs(x - r.right) < reach) {
			edges |= RIGHT;
		}
		if (horizontal && Math.abs(y - r.top) < reach) {
			edges |= TOP;
		}
		if (horizontal && Math.abs(y - r.bottom) < reach) {
			edges |= BOTTOM;
		}
		if (edges == NONE && r.contains(x, y)) {
			edges = MOVE;
		}
		return edges;
	}

	/**
	 * Applies a drag of (dx, dy) view pixels, keeping the rectangle inside the bitmap and at least
	 * MIN_SIZE pixels wide and high.
	 */
	void handleMotion(int edges, float dx, float dy) {
		Matrix inverse = new Matrix();
		if (!view.getImageMatrix().invert(inverse)) {
			return;
		}
		float[] d = {dx, dy};
		inverse.mapVectors(d);
		if (edges == MOVE) {
			float mx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, d[0]));
			float my = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, d[1]));
			cropRect.offset(mx, my);
			return;
		}
		if ((edges & LEFT) != 0) {
			cropRect.left = Math.max(imageRect.left, Math.min(cropRect.right - MIN_SIZE, cropRect.left + d[0]));
		}
		if ((edges & RIGHT) != 0) {
			cropRect.right = Math.min(imageRect.right, Math.max(cropRect.left + MIN_SIZE, cropRect.right + d[0]));
		}
		if ((edges & TOP) != 0) {
			cropRect.top = Math.max(imageRect.top, Math.min(cropRect.bottom - MIN_SIZE, cropRect.top + d[1]));
		}
		if ((edges & BOTTOM) != 0) {
			cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.top + MIN_SIZE, cropRect.bottom + d[1]));
		}
	}

	private RectF screenRect() {
		RectF r = new RectF(cropRect);
		view.getImageMatrix().mapRect(r);
		return r;
	}
}
