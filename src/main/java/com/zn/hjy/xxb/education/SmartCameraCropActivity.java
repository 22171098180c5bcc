/*
 * Runs a two-step capture flow in one container. A camera fragment takes a photo, or a gallery
 * pick arrives in onActivityResult, and either path hands a file path to showCropFragment. The
 * crop fragment replaces the camera on the back stack, so a cancel pops back to the camera. A
 * finished crop is written as JPEG under a random UUID name, kept within about 100 KB where
 * possible, and passed to QuestionDetailActivity before this screen finishes. formType, read once
 * at creation, is handed to both fragments.
 */
package com.zn.hjy.xxb.education;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import cn.dralelin.smarteye.storage.ImageFiles;
import cn.dralelin.smarteye.ui.fragment.SmartCameraFragment;
import cn.dralelin.smarteye.ui.fragment.SmartCropFragment;
import cn.dralelin.smarteye.ui.fragment.CameraCallback;
import cn.dralelin.smarteye.ui.view.camera.CameraListener;

import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.education.util.AppUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class SmartCameraCropActivity extends FragmentActivity implements CameraCallback,CameraListener {
    private SmartCameraFragment cameraFragment;
    private SmartCropFragment cropFragment;

    /**
     * Read from "FORM_TYPE" with a default of 1 and passed unchanged to the camera and crop
     * fragments.
     */
    private int formType;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.ac_smart);
        
        readFormType();
        showCameraFragment();
    }

    private void readFormType(){
        Intent intent = getIntent();
        formType = intent.getIntExtra("FORM_TYPE", 1);
    }
    
    private void showCameraFragment(){
        cameraFragment = new SmartCameraFragment();
        cameraFragment.setFormType(formType);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the transaction run even after state is saved; if the
        // activity is later restored, the change may be lost.
        fragmentTransaction.add(R.id.fm_content, cameraFragment).commitAllowingStateLoss();
        // The commit runs later on the main thread, so the listener is already set when the
        // fragment starts.
        cameraFragment.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 1002 carries an image picked from the gallery; a null Uri means the picker
            // returned no usable image.
            case 1002:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        Toast.makeText(this, "很抱歉，当前机型尚不支持相册选图功能！", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Asks MediaStore for the DATA column to get a file path. If the query returns
                    // nothing or throws, the raw uri.getPath() set below is kept.
                    String[] proj = { MediaStore.Images.Media.DATA };
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    String thePath = uri.getPath();
                    if (cursor != null) {
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(proj[0]);
                            thePath = cursor.getString(columnIndex);
                        } catch (Exception e) {
                            // 查询失败时使用uri本身的路径
                        } finally {
                            cursor.close();
                        }
                    }
                    
                    // Any other result code falls through to the break and stays on the camera.
                    showCropFragment(thePath);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPhotoTaken(Uri uri) {
        // A camera capture goes down the same crop path as a gallery pick.
        showCropFragment(uri.getPath());
    }
    
    /**
     * @param thePath :文件的绝对路径
     */
    public void showCropFragment(String thePath){
        Bundle data = new Bundle();
        cropFragment = new SmartCropFragment();
        cropFragment.setListener(this);
        data.putString("PHOTO_URI", thePath);
        cropFragment.setArguments(data);
        cropFragment.setFormType(formType);
        // FragmentTransaction需要用getSupportFragmentManager获得
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 如果activity的contianer里已经有fragment了，需要用replace()
        // replace()先删除之前container中所有的fragment再添加
        fragmentTransaction.replace(R.id.fm_content, cropFragment).addToBackStack(null).commitAllowingStateLoss();
    }
    
    @Override
    public void onCropFinished(Bitmap b, String info) {
        File targetFile = null;
        OutputStream os = null;
        // One UUID names the file and is passed on to the next screen.
        String uuidStr = UUID.randomUUID().toString();
        try {
            targetFile = ImageFiles.getImageFile(uuidStr + "_normal");
            Uri targetUri = Uri.fromFile(targetFile);
            os = getContentResolver().openOutputStream(targetUri);
            if (os != null) {
                b.compress(Bitmap.CompressFormat.JPEG, 100, os);

                File compressedFile = new File(targetFile.getAbsolutePath());
                long size = compressedFile.length();
                // Integer division in KB: a 150000-byte file gives 146, which is over 100, so it
                // is written again at quality 70. Files below 103424 bytes keep quality 100.
                if (size / 1024 > 100) {
                    AppUtil.closeQuietly(os);
                    os = getContentResolver().openOutputStream(targetUri);
                    if (os != null) {
                        b.compress(Bitmap.CompressFormat.JPEG, 70, os);
                    }
                }

            }
        } catch (IOException e) {
            // On a write error the method returns early, so no navigation happens and the crop
            // screen stays.
            return;
        }finally {
            AppUtil.closeQuietly(os);
        }

        // 跳入快问题界面
        Intent intent = new Intent(this, QuestionDetailActivity.class);
        // CLEAR_TOP removes activities above an existing QuestionDetailActivity instead of
        // stacking a new copy on them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", 5);
        intent.putExtra("uuid", uuidStr);
        intent.putExtra("string", targetFile.getPath());

        startActivity(intent);
        // Reports success to the caller and closes, so back from the question screen skips the
        // camera.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCropCancelled() {
        // Drops the crop fragment and restores the camera fragment saved by addToBackStack.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onPageEnd in onStop under the same page label.
        PageTracker.getInstance().onPageStart("相机拍题");
    }

    @Override
    protected void onStop() {
        super.onStop();
        PageTracker.getInstance().onPageEnd("相机拍题");
    }
}
