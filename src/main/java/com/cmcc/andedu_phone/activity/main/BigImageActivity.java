/*
 * Shows one image full screen with pinch zoom, taken from a local file path or a URL passed as an
 * intent extra. onCreate checks each extra on its own, and each non-empty one sets up the same
 * steps on the same ImageView: a PhotoViewAttacher, a Glide bitmap decode sized to the screen, and
 * a long press that opens showActionSheet to offer a download through DownloadSaveImg. A file path
 * that can't be opened, or that names a missing file or a directory, finishes the activity at
 * once. When started with ACTION_EDIT, a title-bar delete button reports the file path back to the
 * caller and then closes the screen.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.widget.ActionSheet;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.DownloadSaveImg;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.io.File;
import java.io.FileInputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于查看大图视图.
 */
public class BigImageActivity extends BaseActivity {

    /** intent key: file_path */
    public static final String KEY_FILEPATH = "file_path";
    /** intent key: file_url */
    public static final String KEY_URL = "file_url";
    /** intent action: action_edit */
    public static final String ACTION_EDIT = "action_edit";

    private ImageView mImageView;
    /**
     * Builds an intent that carries only the URL extra, so onCreate skips the file branch and runs
     * the network branch.
     */
    public static Intent getIntentUrl(Context context, String url) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    /**
     * Builds an intent that carries only the file path extra, so onCreate opens, checks and
     * decodes that file.
     */
    public static Intent getIntentPath(Context context, String path) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra(KEY_FILEPATH, path);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bigimage);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("图片");

        mImageView = (ImageView) findViewById(R.id.zoomable_image);
        final String action = getIntent().getAction();
        final String filePath = getIntent().getStringExtra(KEY_FILEPATH);
        final String imageUrl = getIntent().getStringExtra(KEY_URL);

        // The screen size in pixels is given to each SimpleTarget, so Glide decodes the bitmap at
        // a size fitted to the display rather than at the image's full resolution.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            try {
                // If the file can't be opened, this throws and lands in the catch. The activity
                // then finishes.
                FileInputStream fis = new FileInputStream(filePath);
                fis.close();
                // Only an existing file that is not a directory gets a viewer. Otherwise finish()
                // and the return skip the URL and edit setup below.
                if (file.exists() && (!file.isDirectory())) {
                    final PhotoViewAttacher attacher = new PhotoViewAttacher(mImageView);
                    Glide.with(this)
                        .asBitmap()
                        .load(file)
                        .into(new SimpleTarget<Bitmap>(screenWidth, screenHeight) {
                            @Override
                            public void onResourceReady(
                                    Bitmap resource,
                                    Transition<? super Bitmap> transition) {
                                mImageView.setImageBitmap(resource);
                                // The attacher is created before the bitmap arrives, so update()
                                // makes it recompute its zoom and bounds for the new drawable.
                                attacher.update();
                            }
                        });
                    attacher.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            showActionSheet(filePath);
                            // Returning false leaves the long press unconsumed after the sheet is
                            // shown.
                            return false;
                        }
                    });
                } else {
                    finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }

        }

        // This is not an else of the file branch, so an intent with both extras sets up both loads
        // on the same view.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageUtils.displayWebImage(imageUrl, mImageView);
            final PhotoViewAttacher attacher = new PhotoViewAttacher(mImageView);
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>(screenWidth, screenHeight) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mImageView.setImageBitmap(resource);
                            attacher.update();
                        }
                    });
            attacher.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showActionSheet(imageUrl);
                    return false;
                }
            });
        }

        // Edit mode adds a delete button. Nothing is removed here; the listener only reports the
        // path and an optional thumbnail position.
        if (ACTION_EDIT.equals(action)) {
            setTitleRight(R.mipmap.titlebar_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // A missing position reads as -1. It is then left out of the result intent but
                    // still sent in the DeleteEvent.
                    int thumbnailPosition = getIntent().getIntExtra("thumbnail_position", -1);
                    if (thumbnailPosition >= 0) {
                        intent.putExtra("thumbnail_position", thumbnailPosition);
                    }
                    intent.putExtra(KEY_FILEPATH, filePath);
                    setResult(RESULT_OK, intent);

                    // The same deletion is reported twice: as the activity result for a caller
                    // waiting on one, and as a DeleteEvent for any EventBus subscriber.
                    EventBus.getDefault().post(new DeleteEvent(thumbnailPosition, filePath));
                    finish();
                }
            });
        }

    }

    /**
     * 显示下载框
     */
    private void showActionSheet(final String imageUrl) {
        // The string passed in is a file path or a URL, depending on which branch set up the long
        // press. The download button is index 0 among the other buttons.
        ActionSheet.createBuilder(this)
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("下载")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(int whichButton) {
                        // Only one other button, download, is added above, so case 0 is the only
                        // one handled.
                        switch (whichButton) {
                            case 0:
                                DownloadSaveImg.downloadImg(BigImageActivity.this, imageUrl);
                                break;
                        }
                    }
                }).show();
    }

}
