/*
 * Edits one album given by classId and albumId extras: it renames the album or deletes it after a
 * confirmation dialog. onCreate reads the extras, builds the dialog and then wires the views, in
 * that order because the label is filled from albumName. Renaming happens in NewAlbumActivity,
 * whose returned name replaces both the field and the label. Save posts the label's text to the
 * edit endpoint. Each endpoint's success ends with RESULT_OK and finish: an edit returns the new
 * name, and a delete returns the class id plus the DELETE_SUCCESS marker.
 */
package com.cmcc.andedu_phone.activity.a2_album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class EditAlbumActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText;

    private ImageButton titleBack;
    private TextView titleCancel;
    private TextView saveEditedAlbum;
    private RelativeLayout changeAlbumName;
    private TextView albumNameText;
    private TextView deleteAlbum;


    //intent
    private long classId;
    /**
     * Both ids default to 0 when the caller omits them, and are sent to the server as is.
     */
    private long albumId;
    private String albumName;

    /**
     * Used only for the name-editing screen; onActivityResult handles no other request code.
     */
    public static final int REQ_RENAME = 1;
    public static final int REQ_DELETE = 2;
    /**
     * Put into the result as both key and value, so a caller can test for its presence.
     */
    public static final String DELETE_SUCCESS = "success";
    private MyCommonDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_album);
        initData();
        initDialog();
        initView();
    }

    private void initData() {
        classId = getIntent().getLongExtra("classId", 0);
        albumId = getIntent().getLongExtra("albumId", 0);
        albumName = getIntent().getStringExtra("albumName");
    }

    private void initDialog() {
        // No title, with cancel and confirm buttons; building it once lets the delete row reuse
        // it.
        dialog = new MyCommonDialog(context, null, "确认要删除这个相册吗？", "取消", "确认");
        dialog.setOkListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The dialog is closed before the request is queued, so it is gone while the
                // delete is in flight.
                deleteAlbum();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void initView() {
        titleBack = findViewById(R.id.title_back);
        titleCancel = findViewById(R.id.title_cancel);
        // The back arrow is swapped for a text cancel button, which finishes without a result.
        titleBack.setVisibility(View.GONE);
        titleCancel.setVisibility(View.VISIBLE);
        titleCancel.setOnClickListener(this);

        // The title bar's choose_all view is reused as the save button with new text.
        saveEditedAlbum = findViewById(R.id.choose_all);
        saveEditedAlbum.setVisibility(View.VISIBLE);
        saveEditedAlbum.setText("保存");
        saveEditedAlbum.setOnClickListener(this);


        changeAlbumName = findViewById(R.id.change_album_name);
        albumNameText = findViewById(R.id.edit_album_name);
        deleteAlbum = findViewById(R.id.delete_album);
        changeAlbumName.setOnClickListener(this);
        deleteAlbum.setOnClickListener(this);

        albumNameText.setText(albumName);

        setTitle("编辑相册");

    }


    /**
     * Sends the album id, new name and class id. For this endpoint success is result 1, which
     * returns the name and closes; any other result shows the server's desc and keeps the screen
     * open.
     */
    private void saveEditedAlbum(final String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("albumId", String.valueOf(albumId));
        params.put("albumName", name);
        params.put("classId", String.valueOf(classId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_EDIT_ALBUM, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optLong("result") == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("albumName", name);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.showToast(EditAlbumActivity.this, response.optString("desc"));
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, EditAlbumActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sends the album and class ids. For this endpoint success is result 0, which returns classId
     * as a long together with the DELETE_SUCCESS marker.
     */
    private void deleteAlbum() {
        HashMap<String, String> params = new HashMap<>();
        params.put("albumId", String.valueOf(albumId));
        params.put("classId", String.valueOf(classId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_DELETE_ALBUM, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optLong("result") == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("classId", classId);
                            intent.putExtra(DELETE_SUCCESS, DELETE_SUCCESS);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        // The server's desc is shown after both success and failure, so a
                        // successful delete still shows its message as the screen closes.
                        ToastUtils.showToast(EditAlbumActivity.this, response.optString("desc"));
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, EditAlbumActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void setTitle(String title) {
        // Looks the title view up on each call rather than caching it in initView.
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_cancel:
                finish();
                break;
            case R.id.change_album_name:
                //修改相册名字
                Intent intent = new Intent(this, NewAlbumActivity.class);
                intent.putExtra("albumName", albumName);
                startActivityForResult(intent, REQ_RENAME);
                break;
            case R.id.choose_all:
                Buried.buried("A303", "A30300402020101");
                // Saves whatever the label shows, which is the intent's name or the last rename;
                // an empty name stops with a toast and sends nothing.
                String albumNm = albumNameText.getText().toString();
                if (TextUtils.isEmpty(albumNm)) {
                    ToastUtils.showToast(EditAlbumActivity.this, "请输入相册名称");
                    return;
                }
                saveEditedAlbum(albumNm);
                break;
            case R.id.delete_album:
                Buried.buried("A303", "A30300402020102");
                // Shows the dialog only if it is not already open, so repeated taps do not stack
                // it.
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQ_RENAME) {
            // The field and the label both take the new name, so a later rename opens with it.
            albumName = data.getStringExtra("albumName");
            albumNameText.setText(albumName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
