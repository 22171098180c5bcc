/*
 * Builds and shows a QR code for a user or a group, then lets it be shared or saved as an image. A
 * JSON payload with the type, the user id and, for group type "1", the group id is URL-encoded as
 * UTF-8. It is then passed through Des3.encode and drawn as a 200 dp square bitmap with the
 * launcher icon. Each button records its choice in shareOrSave before calling startGetWorkspace,
 * and the getFile override reads that choice. Sharing writes a JPEG and hands its path to
 * AddGroupPeopleActivity. Saving writes a JPEG and asks the media scanner to index it.
 */
package com.cmcc.andedu_phone.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.zxing.CreatQrCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Intent extra keys shared by both launchers and onCreate.
	 */
	private static String USER_ID = "user_id";
	private static String TYPE = "type";
	private static String TUSER_ID = "tuser_id";
	private String user_id;
	private String type;
	private String tUser_id;

	private ImageView qrcode_image;
	private Button qrcode_share;
	private Button qrcode_save;

	private Bitmap qrbmp;

	public static void startQcActivity(Activity activity, String type, String user_id) {
		Intent intent = new Intent(activity, QrCodeActivity.class);
		intent.putExtra(TYPE, type);
		intent.putExtra(USER_ID, user_id);
		activity.startActivity(intent);

	}

	/**
	 * Group variant: tUser_id becomes the "andedu_gid" field of the payload when type is "1".
	 */
	public static void startQcActivity(Activity activity, String type, String user_id, String tUser_id) {
		Intent intent = new Intent(activity, QrCodeActivity.class);
		intent.putExtra(TYPE, type);
		intent.putExtra(USER_ID, user_id);
		intent.putExtra(TUSER_ID, tUser_id);
		activity.startActivity(intent);

	}
	/**
	 * 1 means share and 2 means save; set in onClick and read in getFile.
	 */
	private int shareOrSave = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_code);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		Intent intent = getIntent();
		type = intent.getStringExtra(TYPE);
		user_id = intent.getStringExtra(USER_ID);
		tUser_id = intent.getStringExtra(TUSER_ID);
		// Type "2" gets the personal title and "1" the group title; any other value keeps the
		// default title.
		if (!TextUtils.isEmpty(type)) {
			if (type.equals("2")) {
				setTitle(R.string.personal_qr_code);
			} else if (type.equals("1")) {
				setTitle(R.string.group_qr_code);
			}
		}
		initView();
	}

	private void initView() {
		qrcode_image = (ImageView) findViewById(R.id.qrCode_image);
        qrcode_share = (Button) findViewById(R.id.qrcode_share);
        qrcode_save = (Button) findViewById(R.id.qrcode_save);
        qrcode_share.setOnClickListener(this);
        qrcode_save.setOnClickListener(this);

        JSONObject json = new JSONObject();
        try {
            json.put("andedu_type",type);
            json.put("andedu_id", user_id);
            if (type.equals("1")) {
                json.put("andedu_gid",tUser_id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d("testuser"+json.toString());

        try {
            // Any failure while encoding or drawing leaves qrbmp null, which the check below turns
            // into a toast.
            qrbmp = CreatQrCode.createQRImage(Des3.encode(URLEncoder.encode(json.toString(), "UTF-8")),
                    OtherUtils.dp2px(this, 200), OtherUtils.dp2px(this, 200),BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (qrbmp == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.failed_to_creat_qrcode));
        } else {
            qrcode_image.setImageBitmap(qrbmp);
        }
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		case R.id.qrcode_save:
			shareOrSave = 2;
            // Without a bitmap there is nothing to write, so the workspace step is not started.
            if (qrbmp == null) {
                return;
            }
            startGetWorkspace(QrCodeActivity.class.getName());
			break;
        case R.id.qrcode_share:
            shareOrSave = 1;
            if (qrbmp == null) {
                return;
            }
            startGetWorkspace(QrCodeActivity.class.getName());
            break;
		}
	}

    @Override
    protected void getFile() {
        // Two separate checks on shareOrSave; with only values 1 and 2 set, one branch runs.
        if(shareOrSave == 1){
            shareQrCode();
        }
        if(shareOrSave == 2){
            saveQrCode();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to "qr_" plus the current milliseconds in the
     * workspace image folder. On success it opens AddGroupPeopleActivity with that path and type
     * 4, then finishes.
     */
    private void shareQrCode() {
        String fileName = BaseApplication.getInstance().getWorkspaceImage() + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        boolean flag = false;
        FileOutputStream fos = null;
        try {
            //压缩后存储在文件中
            fos = new FileOutputStream(fileName);
            //写入到文件
            flag = qrbmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //关闭引用，避免资源浪费
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // flag is set by compress before close, so it is true only when the JPEG write reported
        // success.
        if (flag) {
            Intent intent = new Intent(QrCodeActivity.this, AddGroupPeopleActivity.class);
            intent.putExtra("fileUrl", fileName);
            intent.putExtra("type", 4);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Same file write as sharing, but reports the outcome by toast instead of leaving the screen.
     */
    private void saveQrCode() {
        String fileName = BaseApplication.getInstance().getWorkspaceImage() + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        boolean flag = false;
        FileOutputStream fos = null;
        try {
            //压缩后存储在文件中
            fos = new FileOutputStream(fileName);
            //写入到文件
            flag = qrbmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //关闭引用，避免资源浪费
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (flag) {
            ToastUtils.showToast(this, getResources().getString(R.string.save_qrcode_success));
            // Broadcasts the new file's URI so the media scanner adds the saved image to the
            // gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileName))));
        } else {
            ToastUtils.showToast(this, getResources().getString(R.string.failed_to_creat_save));
        }
    }


}
