/*
 * Shows a picture for cropping and passes the chosen region on. onCreateView takes the largest EGL
 * pbuffer width as a size cap and wires the confirm, rotate and retake buttons. It then decodes
 * the source from either a byte array or a file path in the arguments, downsampled by a power of
 * two to fit the cap. Confirming takes the crop from the crop view and starts a worker that posts
 * message 513 to handler; that branch may start a save worker posting 514, which notifies the crop
 * view and, when the path is non-empty, the callback. croppedBitmap is shared by the click code,
 * the handler and both workers.
 */
package cn.dralelin.smarteye.ui.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.dralelin.smarteye.crop.common.BitmapRotator;
import cn.dralelin.smarteye.crop.common.RotateGuard;
import cn.dralelin.smarteye.crop.update.CropImgView;

import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.widget.ConfirmDialog;
import com.zn.hjy.xxb.education.widget.ConfirmDialog.ConfirmDialogListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class CropImgFragment extends Fragment implements View.OnClickListener {

	private CropImgView cropView;
	private String photoPath;
	private String imagePath;
	int defaultMaxSize = 1024;
	int pendingCount = 0;
	private final Handler mainHandler = new Handler();
	private ContentResolver contentResolver;
	private int pendingRotation = 0;
	private Bitmap croppedBitmap;//处理过的图
	// 初始角度
	private int initOrientation = 0;
	/**
	 * Set from the "type" argument: 1 means the image arrives as bytes, 0 as a file path; any
	 * other value leaves sourceBitmap null and the crop view without a bitmap.
	 */
	private int imageSource = 0;
	private Bitmap sourceBitmap;//从拍照得到的图
	private float rotationAngle = 0f;
	Bundle arguments = null;
	/**
	 * Raw bytes from the "image-bytes" argument, kept referenced by the fragment after decoding.
	 */
	byte[] imageBytes = null;
	int minSampleSize = 1;
	/**
	 * Replaced in onCreateView by getMaxTextureSize before either decode path reads it; both paths
	 * downsample until neither side exceeds it.
	 */
	private int maxSize = 2048;
	/**
	 * Only ever assigned false here, by verifyCropSafely when verifyCrop throws.
	 */
	public boolean cropOk;
	// 回调
	private CameraCallback resultCallback;

	/**
	 * 获取文件输出路径
	 * @return 文件路径，没有时为空字符串
	 */
	private String getPhotoPath() {
		File photo = null;
		// Both branches assign photo, so the null check below always passes and the method returns
		// a path ending in photo.jpg.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			photo = new File(Environment.getExternalStorageDirectory(),"photo.jpg");
		} else {
			photo = new File(getActivity().getFilesDir(), "photo.jpg");
		}

		if (photo != null)
			photoPath = photo.getAbsolutePath();

		return photoPath == null ? "" : photoPath;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Has to run before the decode calls further down, since they size the sample from
		// maxSize.
		maxSize = getMaxTextureSize();
		contentResolver = this.getActivity().getContentResolver();

		View view = inflater.inflate(R.layout.crop_image_activity, null);
		// 新crop view
		cropView = (CropImgView) view.findViewById(R.id.crop_image_view);
		checkStorageSpace(getActivity());
		// 确定
		View view_ok = view.findViewById(R.id.crop_image_ok);
		view_ok.setOnClickListener(this);
		// 转体
		View view_rota = view.findViewById(R.id.crop_image_rotate);
		view_rota.setOnClickListener(this);
		// 重拍
		View view_retake = view.findViewById(R.id.crop_image_retake);
		view_retake.setOnClickListener(this);
		// 找到拍照图片
		getPhotoPath();

		arguments = getArguments();
		if (arguments != null) {
			// imageSource can only become 1 through this bundle, so the arguments reads in the
			// byte branch run on a non-null bundle.
			imageSource = arguments.getInt("type", 0);
			imagePath = arguments.getString("image-path");
			// 取得传入图片角度
			initOrientation = arguments.getInt("init_orientation");
		}
		// 1：图片字节；0：图片路径
		if (imageSource == 1) {
			rotationAngle = 0;
			if (Math.abs(rotationAngle) > 1f) {
			}
			//没有压缩，原始的大小。
			imageBytes = arguments.getByteArray("image-bytes");
			// These must describe the undecoded image: decodeSampled picks the sample size from
			// them rather than reading bounds from the bytes.
			int width = arguments.getInt("image-width");
			int height = arguments.getInt("image-height");
			int degree = arguments.getInt("image-orientation");
			//压缩之后的。
			sourceBitmap = decodeSampled(imageBytes, width, height,degree);
			// 设置裁剪视图的底图
			cropView.setBitmap(sourceBitmap);
		}else if(imageSource == 0){
			// loadBitmap returns null on any open, read or decode failure, and that null goes to
			// the crop view unchanged.
			sourceBitmap = loadBitmap(imagePath, false);
			// 设置裁剪视图的底图
			cropView.setBitmap(sourceBitmap);
		}

		// Shown each time the view is created, including after the fragment's view is rebuilt.
		final Toast toast = Toast.makeText(getActivity(), "只能识别一道题，请调整好范围", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
		return view;
	}

	/**
	 * 读取图片，过大时按最大尺寸采样
	 * @param file 图片路径
	 * @param asset 是否从assets读取
	 * @return 解码后的图片，读取失败时为null
	 */
	private Bitmap loadBitmap(String file, boolean asset) {
		File f = new File(file);

		Bitmap bitmap = null;

		Uri target = Uri.fromFile(f);

		InputStream fileIS = null, assIS = null;

		ContentResolver resolver = getActivity().getContentResolver();

		AssetManager assetManager = getActivity().getAssets();

		try {
			if (asset)
				assIS = assetManager.open(file);
			else
				fileIS = resolver.openInputStream(target);

			// First pass: inJustDecodeBounds fills outWidth and outHeight without allocating
			// pixels, and the stream is then closed and reopened below because this pass has
			// consumed it.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;

			BitmapFactory.decodeStream((asset ? assIS : fileIS), null, options);

			(asset ? assIS : fileIS).close();

			Log.v("CropImage","out width x height:"+options.outWidth+","+options.outHeight);

			int w = options.outWidth;
			int h = options.outHeight;

			//过大则缩小
			int sampleSize = 1;
			int maxSizeActual = maxSize;
			// An image that already fits keeps sampleSize 1; for example 1500x2000 with a cap of
			// 2048 decodes at full size.
			if (h > maxSizeActual || w > maxSizeActual) {
				// The sample size is 2 raised to ceil(log2(largest side / maxSize)). With maxSize
				// 2048 and a 7000 px side: log2(3.42) ≈ 1.77, rounded up to 2, so sampleSize is 4 and
				// the side becomes 1750.
				int resampleRate = (int) Math.ceil(Math.log((double) maxSizeActual/ Math.max(h, w))/ Math.log((double) 1/2));
				sampleSize = (int) Math.pow((double) 2, resampleRate);
			}

			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize = sampleSize;
			o.inPurgeable = true;
			o.inInputShareable = true;
			if (asset)
				assIS = assetManager.open(file);
			else
				fileIS = resolver.openInputStream(target);

			Log.v("CropImage","decode options:"+o.inSampleSize);
			// decodeStream yields null for data it cannot decode, which is why the size log below
			// is guarded.
			bitmap = BitmapFactory.decodeStream((asset ? assIS : fileIS), null, o);

			if (bitmap != null)
				Log.v("CropImage","after samplesize bitmap width x height:"+bitmap.getWidth()+","+bitmap.getHeight());

			(asset ? assIS : fileIS).close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} finally {
			// Closes whichever stream is still open when an exception skipped the explicit close;
			// close failures here are ignored.
			try {
				if (assIS != null)
					assIS.close();
				if (fileIS != null)
					fileIS.close();
			} catch (IOException e) {
			}
		}
		// Returns null when the file or asset cannot be opened, read or decoded.
		return bitmap;
	}

	/**
	 * Decodes a byte-array image with the same power-of-two sampling as loadBitmap, but sized from
	 * the given width and height; null bytes give a null bitmap.
	 */
	private Bitmap decodeSampled(byte[] imageBytes, int width, int height, int orientation) {

		Bitmap bitmap = null;

		if (imageBytes != null) {

			int maxSizeActual = maxSize;
			int sampleSize = 1;
			if (height > maxSizeActual || width > maxSizeActual) {
				// With width 4000, height 3000 and a cap of 2048: log2(4000/2048) ≈ 0.97, rounded
				// up to 1, so sampleSize is 2 and the image decodes at 2000x1500.
				int resampleRate = (int) Math.ceil(Math.log((double) maxSizeActual/ Math.max(height, width))/ Math.log((double) 1/2));
				sampleSize = (int) Math.pow((double) 2, resampleRate);
			}

			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize = sampleSize;
			o.inPurgeable = true;
			o.inInputShareable = true;
			bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, o);

		}
		return bitmap;
	}

	/**
	 * Connects to the default EGL display and returns the largest EGL_MAX_PBUFFER_WIDTH over all
	 * its configurations; with no configurations the result is 0.
	 */
	public int getMaxTextureSize() {
		// 从EGL10得到
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

		int[] version = new int[2];
		egl.eglInitialize(display, version);

		int[] totalConfigurations = new int[1];
		// The first call passes a null array only to learn the configuration count, which sizes
		// the array filled by the second call.
		egl.eglGetConfigs(display, null, 0, totalConfigurations);
		EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
		egl.eglGetConfigs(display, configurationsList, totalConfigurations[0],
				totalConfigurations);

		int[] textureSize = new int[1];
		int maximumTextureSize = 0;

		for (int i = 0; i < totalConfigurations[0]; i++) {
			egl.eglGetConfigAttrib(display, configurationsList[i],
					EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize);
			if (maximumTextureSize < textureSize[0]) {
				maximumTextureSize = textureSize[0];
			}
		}

		// Releases the display connection once the query is done, since the values are already
		// copied into maximumTextureSize.
		egl.eglTerminate(display);
		Log.i("CropImage","Maximum GL texture size: "+ Integer.toString(maximumTextureSize));
		return maximumTextureSize;

	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 通知回调重拍
	 */
	private void retake() {
		if (resultCallback != null) {
			resultCallback.onRetake();
		}
	}

	/**
	 * Skips null and already-recycled bitmaps, so it can be called more than once on the same
	 * bitmap.
	 */
	private void recycleBitmap(Bitmap bmp) {
		if (bmp != null && !bmp.isRecycled()) {
			bmp.recycle();
		}
	}

	private void verifyCrop() {
		if (cropOk) {

		} else {

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After any rotation this recycles the rotated copy, since rotateImage replaces
		// sourceBitmap.
		recycleBitmap(sourceBitmap);
	}

    /**
     * 检查存储卡是否可用及剩余空间
     * @param act
     */
    public static void checkStorageSpace(Activity act) {
        // The value is free bytes divided by 400000, truncated to int, or -2 if reading the file
        // system fails.
        int zoneFree = getFreeSpaceMb(act);
        showStorageError(act, zoneFree);
    }

    public static void showStorageError(Activity act, final int state) {
        // -1 selects a card message based on the media state; any other value below 1, including
        // the -2 error result, selects the not-enough-space message.
        if (state == -1) {
            String msg;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
                msg = act.getString(R.string.preparing_card);
            } else {
                msg = act.getString(R.string.no_storage_card);
            }

        } else if (state < 1) {
            String msg = act.getString(R.string.not_enough_space);
        }
    }

    public static int getFreeSpaceMb(Activity act) {
        int freeSize = -2;
        try {
            String path = "";
            String state = Environment.getExternalStorageState();
            // Picks the same storage root as getPhotoPath: external storage when mounted,
            // otherwise the app's files directory.
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                path = Environment.getExternalStorageDirectory().toString();
            } else {
                path = act.getFilesDir().toString();
            }
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // For example, 100000 available blocks of 4096 bytes give 409,600,000 / 400000 = 1024.
            freeSize = (int) ((float) availableBlocks * (float) blockSize / 400000f);
        } catch (Exception e) {
            // Any exception, such as StatFs rejecting the path, gives -2.
            freeSize = -2;
        }
        return freeSize;
    }

	// 重拍、确定、旋转
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 进行验证
		case R.id.crop_image_ok:
			// verifyCropSafely below runs whether or not a crop was obtained.
			croppedBitmap = cropView.getCroppedBitmap();
			if (croppedBitmap != null) {
				// The worker only posts to handler, so the follow-up work runs on the thread the
				// handler is bound to, not on this thread.
				Thread th = new BlurCheckThread(croppedBitmap);
				th.start();
			} else {
                Toast.makeText(getActivity(), "截图不能为空", Toast.LENGTH_SHORT).show();
			}
			// 验证裁剪
			verifyCropSafely();
			break;
		case R.id.crop_image_retake:
			retake();
			break;
		case R.id.crop_image_rotate:
			if (!RotateGuard.isBlocked()) {
				rotateImage();
			}
			break;
		}
	}

	/**
	 * 验证crop
	 */
	private void verifyCropSafely() {
		try {
			verifyCrop();
		} catch (Exception e) {
			Toast.makeText(getActivity(), "图片过大，请减小截取区域", Toast.LENGTH_SHORT)
					.show();
			cropOk = false;
		}
	}

	/**
	 * Turns sourceBitmap by 90 degrees on each press and then rotates the crop view; a null result
	 * from the rotator finishes the host activity.
	 */
	private void rotateImage() {
		sourceBitmap = BitmapRotator.rotate(sourceBitmap, 90.0F);
		if (sourceBitmap == null) {
			getActivity().finish();
		}
		cropView.rotate();
	}

	// 扫描
	class BlurCheckThread extends Thread {
		private Bitmap bitmap;

		public BlurCheckThread(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		@Override
		public void run() {
			// Nothing about the bitmap is measured here: arg1 is always set to 1, which sends the
			// handler straight to its save branch.
			Message msg = new Message();
			msg.what = 513;
			msg.arg1 = 1;
			handler.sendMessage(msg);
		}
	}

	// 保存
	class SaveBitmapThread extends Thread {
		private Bitmap bitmap;
		private String cacheDirPath;

		public SaveBitmapThread(Bitmap bitmap) {
			this.bitmap = bitmap;
			// Runs on the thread that creates the worker, so getActivity is read before the worker
			// starts; falls back to the internal cache directory when external cache is
			// unavailable.
			File cacheDir = (File)getActivity().getExternalCacheDir();
			if (cacheDir == null)
				cacheDir = getActivity().getCacheDir();
			cacheDirPath = cacheDir.getAbsolutePath();
		}

		@Override
		public void run() {
			Message msg = new Message();
			msg.what = 514;
			Bundle data = new Bundle();
			// The reply carries an empty string under "bin_image_path", and the 514 case only
			// calls onCropped for a non-empty path.
			data.putString("bin_image_path", "");
			msg.setData(data);
			handler.sendMessage(msg);
		}
	}


	/**
	 * handler: 检验和保存。
	 */
	protected Handler handler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case 513:// checked
				// Any arg1 other than 1 opens a confirmation dialog: onCancel starts the save of
				// croppedBitmap and onConfirm does nothing.
				if (msg.arg1 != 1) {
					ConfirmDialogListener listener = new ConfirmDialogListener() {

						@Override
						public void onConfirm() {
						}

						@Override
						public void onCancel() {

							if (croppedBitmap != null){
								new SaveBitmapThread(croppedBitmap).start();}
						}
					};
					new ConfirmDialog(CropImgFragment.this.getActivity(),
							R.style.class_dialog,
							1,
							"继续",
							"重拍",
								"<p>拍摄图片模糊啦，</p>请重新聚焦拍照！",
							listener).show();
				} else {
					// 保存文件
					if(croppedBitmap != null)
						new SaveBitmapThread(croppedBitmap).start();
				}
				break;
			case 514:// save OK
				// Runs for every save reply, before the path is checked, so the crop view is
				// notified even when no callback follows.
				cropView.onSaveCompleted();
				Bundle data = msg.getData();
				String binPath = data.getString("bin_image_path");
				if(binPath != null && binPath.length() != 0){
					if(resultCallback != null)
						resultCallback.onCropped(croppedBitmap, binPath);
				}
				break;
			}
			super.handleMessage(msg);
		}
	};

}
