package com.cmcc.andedu_phone.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Base of the app's fragments: the host activity, the signed-in account and its per-user
 * preferences, and the camera/gallery flow of BaseActivity (permission, photo file, rotated copy).
 */
public class BaseFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();
    public static final int REQUEST_CODE_CAMERA = 2001;
    public static final int REQUEST_CODE_CHOOSEPIC = 2002;

    protected Activity mActivity;
    /**
     * The photo being taken: set by startCamera and read when REQUEST_CODE_CAMERA returns.
     */
    protected File currentPhoto;
    protected String ImageDirPath;
    protected String image_path;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().cancelPendingRequests(TAG);
    }

    /**
     * Whether the fragment is still attached to a live activity and has its views, so a late
     * response may update them.
     */
    public boolean isActivityEnable() {
        return mActivity != null && !mActivity.isFinishing() && isAdded() && getView() != null;
    }

    public UserInfo getCurrentAccount() {
        return BaseApplication.getInstance().getCurrentAccount();
    }

    /**
     * The preferences of the signed-in user ("<userId>_SP_"), or "_SP_" while signed out.
     */
    public SharedPreferencesUtils getSpUtils() {
        if (getCurrentAccount() != null) {
            return new SharedPreferencesUtils(mActivity, getCurrentAccount().getUserId() + "_SP_");
        }
        return new SharedPreferencesUtils(mActivity, "_SP_");
    }

    protected void startPhoto() {
        startPhoto(TAG);
    }

    protected void startPhoto(String msg) {
        PermissionUtils.requestPermission(mActivity, 2, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                startCamera();
            }
        });
    }

    protected void startTakeGallery() {
        startTakeGallery(TAG);
    }

    protected void startTakeGallery(String msg) {
        PermissionUtils.requestPermission(mActivity, 0, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                openGallery();
            }
        });
    }

    /**
     * Camera permission only; grantedOnlyCamera runs once it is granted.
     */
    protected void startOnlyCamera(String msg) {
        PermissionUtils.requestPermission(mActivity, 2, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                grantedOnlyCamera();
            }
        });
    }

    protected void grantedOnlyCamera() {
        // 重写
    }

    /**
     * Takes a photo into the workspace image dir (named by time, "yyyyMMddHHmmss.png"); the result
     * comes back as REQUEST_CODE_CAMERA.
     */
    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        image_path = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime()) + ".png";
        ImageDirPath = BaseApplication.getInstance().getWorkspaceImage().getAbsolutePath();
        currentPhoto = new File(ImageDirPath, image_path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mActivity, "com.cmcc.andedu_phone.provider", currentPhoto);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(currentPhoto);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    protected void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_CHOOSEPIC);
    }

    /**
     * Writes an upright copy of a local picture into tempDirPath off the main thread, then calls
     * onHandleLocalBitmapComplete with its path.
     */
    public class HandleLocalBitmapTask extends AsyncTask<String, Void, String> {

        private final String tempDirPath;
        private final String nativeImagePath;

        public HandleLocalBitmapTask(String tempDirPath, String nativeImagePath) {
            this.tempDirPath = tempDirPath;
            this.nativeImagePath = nativeImagePath;
        }

        @Override
        protected void onPreExecute() {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }

        @Override
        protected String doInBackground(String... params) {
            return BitmapUtils.handleLocalBitmapFile(nativeImagePath, tempDirPath);
        }

        @Override
        protected void onPostExecute(String s) {
            CustomProgressDialogUtils.dismissProgressDialog();
            if (!TextUtils.isEmpty(s)) {
                onHandleLocalBitmapComplete(s);
            }
        }
    }

    protected void onHandleLocalBitmapComplete(String path) {
        // 重写
    }
}
