package cn.dralelin.smarteye.crop.old;

import android.content.Context;
import android.os.Handler;

/**
 * Resets the crop after the image changes. The reset is posted, so it runs once the new image is
 * in place and the view has been laid out.
 */
public class CropController {
	private final Handler handler;
	private final CropListener listener;

	public CropController(Context context, CropListener listener) {
		this.handler = new Handler(context.getMainLooper());
		this.listener = listener;
	}

	public void refresh() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onCropRectChanged();
				listener.centerIfUnscaled();
			}
		});
	}
}
