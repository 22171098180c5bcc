/*
 * Shows a captured photo with a movable crop highlight, lets the user rotate it in 90-degree steps
 * or retake it, and crops it off the main thread. The photo URI comes from the "PHOTO_URI"
 * argument. initViews loads the bitmap into the CropImageView, and onCropRectChanged rebuilds a
 * single centred highlight over it. The finish button runs cropImage, which cuts the highlight's
 * rectangle from the bitmap on a worker thread and posts the result to the CropResultListener on
 * the main thread. The bitmap field is shared by all these paths and is recycled after a crop or
 * on retake.
 */
package cn.dralelin.smarteye.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dralelin.smarteye.crop.common.BitmapImage;
import cn.dralelin.smarteye.crop.common.BitmapRotator;
import cn.dralelin.smarteye.crop.common.RotateImageView;
import cn.dralelin.smarteye.crop.old.CropController;
import cn.dralelin.smarteye.crop.old.CropHighlight;
import cn.dralelin.smarteye.crop.old.CropImageView;
import cn.dralelin.smarteye.crop.old.CropListener;
import cn.dralelin.smarteye.crop.old.CropMo;

import com.zn.hjy.xxb.education.R;

import org.akita.util.Log;
import org.akita.util.MessageUtil;

public class SmartCropFragment extends Fragment implements View.OnClickListener, CropListener {

	private static final String TAG = SmartCropFragment.class.getSimpleName();

	/**
	 * Written on the crop thread and read in the posted runnable, which runs only after that
	 * write.
	 */
	private Bitmap croppedBitmap;
	private ProgressDialog progressDialog = null;
	private Bitmap bitmap;

	private CropMo cropModel;
	private CropImageView cropImageView;
	private RotateImageView answerButton;
	private CropController cropController;

	private boolean busy = false;
	// 2 selects the teacher variant of the finish button
	private int role = 2;
	/**
	 * Created when the fragment is constructed, so it posts to that thread's looper; the crop
	 * thread uses it to reach the UI.
	 */
	private Handler mainHandler = new Handler();
	private CropResultListener resultListener;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_smart_crop, null);
		initViews(v);
		return v;
	}

	/**
	 * Must be called before the view is created: initViews picks the finish button image from
	 * role, and initCropHighlight passes role on as the highlight mode.
	 */
	public void setFormType(int role) {
		this.role = role;
	}

	/**
	 * Set by initCropHighlight only when the view holds exactly one highlight; cropImage reads its
	 * crop rectangle.
	 */
	public CropHighlight cropHighlight;
	private void initViews(View v) {
		cropController = new CropController(getActivity(), this);
		cropImageView = (CropImageView) v.findViewById(R.id.img_crop);

		answerButton = (RotateImageView) v.findViewById(R.id.crop_image_find_answer);
		if (role == 2) {
			answerButton.setImageResource(R.drawable.selector_tea_finish);
		} else {
			answerButton.setImageResource(R.drawable.selector_stu_finish);
		}
		answerButton.setOnClickListener(this);
		v.findViewById(R.id.crop_image_rotate).setOnClickListener(this);
		v.findViewById(R.id.crop_image_retake).setOnClickListener(this);

		cropModel = new CropMo();
		cropModel.photoUri = getArguments().getString("PHOTO_URI");
		bitmap = BitmapRotator.loadBitmap(getActivity(), cropModel.photoUri);
		// If decoding fails, the fragment shows a toast, pops itself off the back stack and
		// returns before the controller is refreshed.
		if(bitmap == null) {
			MessageUtil.showShortToast(getActivity(), "获取照片失败 请重试拍照");
			getActivity().getSupportFragmentManager().popBackStack();
			return;
		}
		
		cropModel.angle = 0.0F;
		BitmapImage bitmapImage = new BitmapImage(bitmap);
		cropImageView.setImageBitmap(bitmapImage, true);
		cropController.refresh();
	}

	public void cropImage(){
		// The dialog is created once and reused on later crops.
		if(progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		progressDialog.setMessage("裁剪中...");
		progressDialog.show();
		new Thread() {
			@Override
			public void run() {
				try {
					Rect cropBound = cropHighlight.getCropRect();
					// The rectangle is used as pixel offsets into the current bitmap, so it must
					// lie inside the bitmap's bounds or createBitmap throws and the catch branch
					// runs.
					croppedBitmap = Bitmap.createBitmap(bitmap, cropBound.left, cropBound.top,cropBound.width(), cropBound.height());

					// createBitmap can return the source bitmap itself when the rectangle covers
					// all of it, so the source is recycled only when a new bitmap was made.
					if(croppedBitmap != bitmap && bitmap != null) {
						bitmap.recycle();
						bitmap = null;
					}
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							progressDialog.dismiss();
							if (resultListener!=null){
								resultListener.onCaptured(croppedBitmap, cropModel.photoUri);
							}
						}
					});
				} catch (Exception e) {
					// On any failure the error is logged and only the dialog is dismissed; the
					// listener is not called.
					Log.e(TAG,e.toString());
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							progressDialog.dismiss();
						}
					});
				}
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.crop_image_find_answer) {
			findAnswer();
		} else if (v.getId() == R.id.crop_image_rotate) {
			rotateImage();
		} else if (v.getId() == R.id.crop_image_retake) {
			// Retake frees the photo only when a listener is set; without one the click does
			// nothing.
			if (resultListener!=null){
				if (bitmap!=null){
					bitmap.recycle();
					bitmap=null;
				}
				resultListener.onRetake();
			}
		}
	}

	private void findAnswer(){
		cropImage();
	}

	private void rotateImage() {
		// The rotation steps through 0, -90, -180 and -270, then wraps back to 0 instead of
		// reaching -360.
		cropModel.rotation -= 90;
		if (cropModel.rotation == -360) {
			cropModel.rotation = 0;
		}
		// The bitmap itself is rotated, so later crops use the rotated pixel coordinates; the view
		// and controller are then reset to the new image.
		bitmap = BitmapRotator.rotate(bitmap, -90.0F);
		BitmapImage bitmapImage = new BitmapImage(bitmap);
		cropImageView.setImageBitmap(bitmapImage, true);
		cropController.refresh();
	}

	@Override
	public void centerIfUnscaled() {
		// Centres only while the image is at its unzoomed scale.
		if (cropImageView.getScale() == 1.0F) {
			cropImageView.center(true, true);
		}
	}

	@Override
	public void onCropRectChanged() {
		initCropHighlight();
    }

	public void initCropHighlight() {
		if(bitmap != null && cropImageView != null) {
			//初始化显示高亮
			Matrix matrix = cropImageView.getImageMatrix();
			CropHighlight cropHighlight = new CropHighlight(cropImageView);
			cropHighlight.setMode(role);
			int imageBitmapWidth = bitmap.getWidth();
			int imageBitmapHeight = bitmap.getHeight();
			Rect rectOfMap = new Rect(0, 0, imageBitmapWidth, imageBitmapHeight);
			Rect rectOfHighlight = new Rect();
			// The highlight is 6/7 of the width and 2/5 of the height, centred. For a 700x1000
			// bitmap this gives width 600, height 400, left 50 and top 300, so the rect is (50,
			// 300, 650, 700).
			int width = imageBitmapWidth * 6 / 7;
			int height = imageBitmapHeight * 2 / 5;
			int left = (imageBitmapWidth - width) / 2;
			int top = (imageBitmapHeight - height) / 2;
			rectOfHighlight.set(left, top, left + width, top + height);
			cropHighlight.setup(matrix, rectOfMap, new RectF(rectOfHighlight), cropModel.highlightStyle, false);
			// Clearing first leaves only the new highlight, so the single-highlight check below
			// can pick it up.
			cropImageView.highlights.clear();
			cropImageView.addHighlight(cropHighlight);
			cropImageView.invalidate();
			if (cropImageView.highlights.size() == 1) {
				this.cropHighlight = cropImageView.highlights.get(0);
				this.cropHighlight.setFocused(true);
			}
			cropImageView.center(true, true);
			try {
				// Errors from selecting the highlight are logged and otherwise ignored.
				cropImageView.selectHighlight(this.cropHighlight);
			} catch (Exception e) {
				Log.e(TAG,e.toString());
			}
		}
	}

	public void setListener(CropResultListener resultListener) {
		this.resultListener = resultListener;
	}
}
