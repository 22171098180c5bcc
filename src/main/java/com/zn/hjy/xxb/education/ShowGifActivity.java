/*
 * Shows a full-screen GIF, read either from a local path or from a URL, as chosen by the zhaopian
 * extra. A local preview shows delete and cancel actions, and delete returns result "delete" with
 * RESULT_OK. A network preview keeps the downloaded bytes in gifBytes and wires the rotate and
 * save buttons through bindImageActions, and saveGif writes those bytes to the camera folder.
 * Tapping the image closes the screen.
 */
package com.zn.hjy.xxb.education;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.Constants;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.education.util.StringUtils;
import com.zn.hjy.xxb.http.AsyncHttpClient;
import com.zn.hjy.xxb.http.AsyncHttpResponseHandler;
import com.zn.hjy.xxb.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 显示gif图片的Activity界面
 * showType代表是本地预览还是网络预览
 */
public class ShowGifActivity extends Activity {

	private GifImageView dialogImageView;
	/**
	 * Raw bytes of the downloaded GIF, set only after a network load decodes; the save button does
	 * nothing while it is null.
	 */
	public byte[] gifBytes;
	private Intent intent;
	private TextView deleteText;
	private TextView cancelText;
	private TextView loadingText;
	/**
	 * The rotate and save buttons are looked up only in the network branch, and bindImageActions
	 * is called only from there.
	 */
	private ImageView rotateLeftButton;
	private ImageView rotateRightButton;
	private ImageView saveButton;
	RelativeLayout imageBtnLayout;
	RelativeLayout showImageLayout;

	private String tag = ShowGifActivity.class.getName();
	String url = "";
	String showType;
	int mode = 0;
	int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.translucent); // 半透明样式
		setContentView(R.layout.activity_showgif);
		if (getActionBar() != null) getActionBar().hide();
		intent = getIntent();
		// "1" selects a local file and "0" a download; any other value shows neither and leaves
		// only the tap-to-close listener.
		showType = intent.getStringExtra("zhaopian");

		dialogImageView = (GifImageView) findViewById(R.id.dialogImageview);
		if (showType.equals("1")) { // 本地预览
			// An empty path shows the failure text and skips the delete and cancel buttons.
			url = intent.getStringExtra(Constants.EXTRA_IMAGE_PATH);
			loadingText = (TextView) findViewById(R.id.image_loading);
			if (url == null || StringUtils.isEmpty(url)) {
				loadingText.setText("图片加载失败...");
			} else {
				setupButtons();
				if (!StringUtils.isEmpty(url)) {
					GifDrawable gifFromUrl;
					try {
						// GifDrawable decodes the file here; an IOException keeps the view hidden
						// and shows the failure text.
						gifFromUrl = new GifDrawable(url);
						dialogImageView.setVisibility(View.VISIBLE);
						dialogImageView.setImageDrawable(gifFromUrl);
					} catch (IOException e) {
						e.printStackTrace();
						loadingText.setText("图片加载失败...");
					}
				} else {
					loadingText.setText("图片加载失败...");
				}
			}
		} else if (showType.equals("0")) { // 网络预览
			url = intent.getStringExtra("bitmap_url");
			rotateLeftButton = (ImageView) findViewById(R.id.spin_90_);
			rotateRightButton = (ImageView) findViewById(R.id.spin_90_n);
			saveButton = (ImageView) findViewById(R.id.spin_90_s);
			loadingText = (TextView) findViewById(R.id.image_loading);
			if (url == null || StringUtils.isEmpty(url)) {
				loadingText.setText("图片加载失败...");
			} else {
				if (url != null) {
					AsyncHttpClient client = new AsyncHttpClient();
					// The download runs asynchronously, and the handler methods update the views
					// once the bytes arrive.
					client.get(url, new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers, byte[] bb) {
							GifDrawable gifFromStream = null;
							try {
								// The bytes are decoded as a GIF first; if that fails, nothing is
								// stored and no buttons are bound.
								gifFromStream = new GifDrawable(bb);
							} catch (IOException e) {
								e.printStackTrace();
								loadingText.setText("图片加载失败...");
								return;
							}
							// A still frame decoded from the same bytes backs the rotate buttons,
							// while the animated drawable is what is shown first.
							Bitmap bitmap = AppUtil.bytesToBitmap(bb);
							gifBytes = bb;
							bindImageActions(bitmap);
							dialogImageView.setVisibility(View.VISIBLE);
							dialogImageView.setImageDrawable(gifFromStream);
						}
						@Override
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error) {
							// A failed download only shows a toast; the loading text stays as it
							// was.
							Toast.makeText(getApplicationContext(), "加载网络图片出错", Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					Toast.makeText(this, "无法获取图片,请重试", 5000).show();
				}
			}
		}

		// Set for both show types, so a tap on the image closes the screen.
		dialogImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// 旋转相关
	public void bindImageActions(final Bitmap bitmap) {
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		final Matrix matrix = new Matrix();
		matrix.postScale(((float) width) / width, ((float) height) / height);
		rotateLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				matrix.postRotate(-90);
				Bitmap image = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
				dialogImageView.setImageBitmap(image);
			}
		});
		rotateRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				matrix.postRotate(90);
				Bitmap image = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
				dialogImageView.setImageBitmap(image);
			}
		});
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Save writes the downloaded bytes rather than the rotated frame, so the saved
				// file keeps its animation.
				if(gifBytes != null){
					saveGif(bitmap);
				}
			}
		});
	}
	
	/**
	 * Writes gifBytes to a time-stamped file in DCIM/Camera under external storage and reports the
	 * outcome by toast.
	 */
	private void saveGif(Bitmap bitmap){
		Date date = new Date();
		// The file name carries the time to the second, as dralelin + yyyyMMddHHmmss + .gif.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String time = sdf.format(date);
		Logger.e(tag, sdf.format(date));
		
		File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera");
    	if (!appDir.exists()) {
    		//不必管是否成功创建
            appDir.mkdir();
    	}
    	File file = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera" + File.separator + "dralelin" + time + ".gif");
        // 如果已存在同名文件，先删除
        if (file.exists()) {
        	file.delete();
        }
        
        // Any IOException, including one from opening a file in a folder that could not be made,
        // ends in the failure toast; close runs in finally so the stream is released even when
        // write fails.
        try {
        	FileOutputStream outStream = new FileOutputStream(file);
            try {
                outStream.write(gifBytes);
            } finally {
                outStream.close();
            }
            ToastUtil.show(this, "已保存到相册");
         } catch (IOException e) {  
        	 ToastUtil.show(this, "保存失败");
             e.printStackTrace();
         }
	}

	/**
	 * Used only for local previews: it hides the image button row and shows the layout with delete
	 * and cancel.
	 */
	private void setupButtons() {
		imageBtnLayout = (RelativeLayout) findViewById(R.id.imageBtnLayout);
		imageBtnLayout.setVisibility(View.GONE);
		showImageLayout = (RelativeLayout) findViewById(R.id.showImage);
		showImageLayout.setVisibility(View.VISIBLE);
		deleteText = (TextView) findViewById(R.id.image_delete);
		cancelText = (TextView) findViewById(R.id.image_cancel);

		deleteText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent data = new Intent();
				data.putExtra("result", "delete");
				// Delete only reports the choice to the caller through the result extra; no file
				// is removed here.
				setResult(RESULT_OK, data);
				finish();
			}
		});
		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		PageTracker.getInstance().onPageStart("图片预览");
	}

	@Override
	protected void onStop() {
		super.onStop();
		PageTracker.getInstance().onPageEnd("图片预览");
	}
}
