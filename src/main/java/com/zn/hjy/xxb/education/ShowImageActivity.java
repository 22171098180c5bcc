/*
 * Shows one picture full screen in a zoomable view, in one of three modes chosen by the "zhaopian"
 * extra. Mode "1" decodes a local file at half size and offers delete and cancel, where delete
 * returns a "delete" result to the caller. Mode "0" downloads a URL through ImageLoader, and mode
 * "2" decodes a local file at full size. In modes "0" and "2" the image, kept in the bitmap field,
 * goes to bindRotateButtons, which wires the rotate and save buttons. A quick tap on the image
 * closes the screen, and onStart and onStop report the page to PageTracker.
 */
package com.zn.hjy.xxb.education;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zn.hjy.xxb.education.util.Constants;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.education.util.StringUtils;
import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.education.widget.ZoomImageView;
import com.zn.hjy.xxb.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片预览显示
 */
public class ShowImageActivity extends Activity {
    /**
     * Status text that is hidden once an image is shown; otherwise it is replaced by an error
     * message.
     */
    private TextView loadingText;
    /**
     * Looked up only in mode "1" through initButtons, so they stay null in the other modes.
     */
    RelativeLayout  layoutImageBtn,showImageLayout;
    private ZoomImageView zoomImageView;
    private String logTag = ShowImageActivity.class.getName();
    /**
     * Holds the decoded or downloaded image; in mode "0" it is set only when loading completes.
     */
    private Bitmap bitmap;
    private ImageView saveButton; // 保存按钮
    private ImageView rotateLeftButton; // 向左翻转按钮
    private ImageView rotateRightButton; // 向右翻转按钮
    private TextView deleteText; // 删除
    private TextView cancelText;// 取消 
    private Intent intent;
    String imagePath = "";
    String pictureSource; //根据来源显示相应的内容
    /**
     * Millisecond timestamps cut to int; the difference still comes out right after wraparound,
     * since int subtraction works modulo 2^32 for any gap under about 24 days.
     */
    int touchDownTime = 0;
    int touchDuration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.translucent);
        setContentView(R.layout.picture_check);
        //隐藏顶部TOP
        if (getActionBar() != null) getActionBar().hide();
        
        intent=getIntent();
        // Any value other than "0", "1" or "2", or a missing extra, loads nothing and only
        // installs the touch listener below.
        pictureSource=intent.getStringExtra("zhaopian");
        zoomImageView = (ZoomImageView) this.findViewById(R.id.dialogImageview);
        /**
         * 显示拍照模式
         */
        if ("1".equals(pictureSource)) {
                imagePath = intent.getStringExtra(Constants.IMAGE_PATH);
             loadingText=(TextView)findViewById(R.id.image_loading);
                // Mode "1" never looks up the rotate or save buttons, so bindRotateButtons must
                // not be called in this branch.
                if (!StringUtils.isEmpty(imagePath)) {
                   initButtons();
                    if (!StringUtils.isEmpty(imagePath)) {

                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        // A sample size of 2 keeps every second pixel in each direction, so a
                        // 4000x3000 file decodes to 2000x1500, a quarter of the memory.
                        opt.inSampleSize = 2;

                        // decodeFile returns null for a missing or undecodable file, which leads
                        // to the format message.
                        bitmap = BitmapFactory.decodeFile(imagePath, opt);
                        if (bitmap != null) {
                            loadingText.setVisibility(View.GONE);
                            zoomImageView.setImageBitmap(bitmap);
                            zoomImageView.setVisibility(View.VISIBLE);

                        } else {
                                 loadingText.setText("请选择正确的图片格式...");
                        }

                    } else {
                         loadingText.setText("图片加载失败...");
                    }


                } else {
                    loadingText.setText("图片加载失败...");
                }
            /**
             * 显示从列表展示图片模式
             */
        } else if ("0".equals(pictureSource)){
            
            // Mode "0" takes a URL from the "bitmap_url" extra rather than a file path.
            imagePath = intent.getStringExtra("bitmap_url");
            rotateLeftButton = (ImageView) findViewById(R.id.spin_90_);
            rotateRightButton = (ImageView) findViewById(R.id.spin_90_n);
            saveButton = (ImageView) findViewById(R.id.spin_90_s);
            loadingText=(TextView)findViewById(R.id.image_loading);
            if( imagePath != null && !StringUtils.isEmpty(imagePath)){
                
                if (imagePath != null) {

                    // Loading is asynchronous: the view stays hidden from onLoadingStarted until
                    // onLoadingComplete, and the rotate and save buttons have no listeners until
                    // then.
                    ImageLoader.getInstance().displayImage(imagePath,
                            zoomImageView, EDUApplication.optionsnew, new ImageLoadingListener() {

                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    zoomImageView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {

                                    loadingText.setText("图片加载失败...");
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view,
                                        Bitmap loadedImage) {
                                    zoomImageView.setVisibility(View.VISIBLE);
                                    loadingText.setVisibility(View.GONE);
                                    // Keeps the downloaded bitmap so rotation and saving work on
                                    // the loaded image.
                                    bitmap = loadedImage;
                                    bindRotateButtons(bitmap);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {

                                }
                            });
                } else {
                    Toast.makeText(ShowImageActivity.this, "无法获取图片,请重试", 5000).show();
                }
                
            } else {
                 loadingText.setText("图片加载失败...");
            }
            
            /**
             * 预览详情  --》 显示加载照片
             */
        }else if ("2".equals(pictureSource)) {
            
            // The buttons are looked up here so that bindRotateButtons finds them non-null.
            rotateLeftButton = (ImageView) findViewById(R.id.spin_90_);
            rotateRightButton = (ImageView) findViewById(R.id.spin_90_n);
            saveButton = (ImageView) findViewById(R.id.spin_90_s);
            
            loadingText=(TextView)findViewById(R.id.image_loading);
            imagePath = intent.getStringExtra(Constants.IMAGE_PATH);
            loadingText=(TextView)findViewById(R.id.image_loading);
            if (!StringUtils.isEmpty(imagePath)) {

                if (!StringUtils.isEmpty(imagePath)) {
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        // A sample size of 1 decodes at full resolution, unlike the halved decode
                        // in mode "1".
                        opt.inSampleSize = 1;

                        bitmap = BitmapFactory.decodeFile(imagePath, opt);
                        if (bitmap != null) {
                                 loadingText.setVisibility(View.GONE);
                                zoomImageView.setImageBitmap(bitmap);

                                // Bound only after a successful decode, because bindRotateButtons
                                // reads the bitmap's width and height.
                                bindRotateButtons(bitmap);
                                zoomImageView.setVisibility(View.VISIBLE);
                            } else {
                            loadingText.setText("请选择正确的图片格式...");
                            }
                } else {
                    loadingText.setText("图片加载失败...");
                }

            } else {
                loadingText.setText("图片加载失败...");
            }
        }

        /**
         * 点击事件 解决点击图片和拖动图片的兼容问题
         */
        zoomImageView.setOnTouchListener(new View.OnTouchListener() {
            // Separates a tap from a drag: only a press released within 120 ms closes the screen.
            // A 300 ms drag stays open. Returning false lets ZoomImageView still receive every
            // event for its own drag and zoom handling.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownTime = (int) System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        touchDuration = (int) System.currentTimeMillis() - touchDownTime;
                        System.out.println("" + touchDuration);
                        if (touchDuration < 120) {
                            finish();
                        }
                }
                return false;
            }
        });

    }
    /**
     * 底部按钮初始化
     */
    private void initButtons() {
        // Mode "1" hides the rotate button bar and shows the delete and cancel bar instead.
        layoutImageBtn = (RelativeLayout) findViewById(R.id.imageBtnLayout);
        layoutImageBtn.setVisibility(View.GONE);
        showImageLayout=(RelativeLayout) findViewById(R.id.showImage);
        showImageLayout.setVisibility(View.VISIBLE);
        
        deleteText = (TextView) findViewById(R.id.image_delete);
        cancelText = (TextView) findViewById(R.id.image_cancel);
        deleteText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reports RESULT_OK with result "delete" and leaves removal to the caller.
                // Cancel finishes without setting a result, so the caller receives
                // RESULT_CANCELED.
                Intent data=new Intent();
                data.putExtra("result", "delete");
                setResult(RESULT_OK,data);
                finish();
            }
        });

        cancelText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                
                finish();
            }
        });
    }
    /**
     * 翻转按钮绑定
     */
    public void bindRotateButtons(final Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Matrix matrix = new Matrix();
        matrix.postScale((float) width / width, (float) height / height);

        rotateLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                matrix.postRotate(-90);
                zoomImageView.setCurrentStatus(1);
                Bitmap bmp = Bitmap.createBitmap(bitmap, 0,0, width, height,
                        matrix, false); // 当前图片进行旋转
                zoomImageView.setImageBitmap(bmp);
            }
        });

        rotateRightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                matrix.postRotate(90);
                zoomImageView.setCurrentStatus(1);
                Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0,0, width, height,
                        matrix, true);
                zoomImageView.setImageBitmap(rotaBitmap);
            }
        });

        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compresses the bitmap passed in at bind time.
                saveBitmap(bitmap);
            }
        });
    }

    /**
     * 保存位图到本地
     */
    private void saveBitmap(Bitmap bitmap) {
        // One Date serves both the log line and the file name, so the two match.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Logger.e(logTag, simpleDateFormat.format(date));
        File saveDir = new File(Environment.getExternalStorageDirectory() + File.separator
                + "DCIM" + File.separator + "Camera");
        File tryFile = new File(Environment.getExternalStorageDirectory() + File.separator
                + "DCIM" + File.separator + "Camera");
        // mkdir creates only the last folder, so this succeeds only when DCIM already exists.
        if (!tryFile.exists()) {
            saveDir.mkdir();
        }
        // Named "photobox" plus a 14-digit timestamp. Two saves in the same second get the same
        // name, and the delete below lets the later save replace the earlier file.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM"
                + File.separator + "Camera" + File.separator + "photobox"
                + simpleDateFormat.format(date) + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            // Writes JPEG at quality 90 straight into the file stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so that the gallery lists it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtil.show(ShowImageActivity.this, "已保存到相册");
        } catch (FileNotFoundException e) {
            ToastUtil.show(ShowImageActivity.this, "保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            ToastUtil.show(ShowImageActivity.this, "保存失败");
            file.delete();
            e.printStackTrace();
        } finally {
            // Closes the stream when an exception skipped the close in the try block.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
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
    protected void onStart() {
        super.onStart();
        // Paired with onPageEnd in onStop under the same page label.
        PageTracker.getInstance().onPageStart("图片预览");
    }

    @Override
    protected void onStop() {
        super.onStop();
        PageTracker.getInstance().onPageEnd("图片预览");
    }
}
