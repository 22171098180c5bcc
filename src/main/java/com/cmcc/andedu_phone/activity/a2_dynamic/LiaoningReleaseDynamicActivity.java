/*
 * Screen for posting a dynamic with text, inline faces and up to nine photos. Photo paths live in
 * mList, which the grid adapter displays. They arrive from the launching intent, the picker result
 * codes 233 and 666, or the camera result 2001. Each add path checks the nine-photo limit and then
 * refreshes the remaining-count notice. Tapping the publish menu validates the input, compresses
 * every photo into compressListUrl, builds a multipart POST and queues it. On success it returns
 * the class id to the caller. The face button and the keyboard listener keep the face panel, the
 * soft keyboard and the toggle icon consistent with each other.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.adapter.a2_dynamic.ReleaseDynamicAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.GifFacePagerFragment;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.utils.BitmapUtil;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GifFaceUtils;
import com.cmcc.andedu_phone.widget.KeyboardChangeListener;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Describe:发表动态
 */

public class LiaoningReleaseDynamicActivity extends BaseActivity implements ChoosePhotoInterface, KeyboardChangeListener.KeyBoardListener, View.OnClickListener {
    public static final String EXTRA_RESULT = "extra_result";

    @BindView(R.id.choose_all)
    TextView menu;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.image_notice)
    TextView imageLengthNotice;
    private ReleaseDynamicAdapter adapter;
    private RecyclerView dynamicRecyclerView;
    /**
     * Collects the paths reported by compressImage's success callback, one per compressed file.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Photo paths that will be published. Adds from results stop once the list reaches nine.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private BottomSheetDialog dialog;
    private String mUrl = UrlConsts.getInstance().PUBLISH_SCHOOL_DYNAMIC;
    /**
     * Read from the classId extra and sent as the schoolId parameter. When it is empty, publishing
     * stops silently.
     */
    private String mClassId = "";
    private ImageView faceChange;
    private ArrayList<String> listImagePath;
    /**
     * Cleared and rebuilt on every publish tap, so a repeated tap does not send files twice.
     */
    private ArrayList<String> compressListUrl = new ArrayList<>();
    private View faceView;
    private KeyboardChangeListener mKeyboardChangeListener;
    private NestedScrollView releaseDynamicNs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_release_dynamic);
        ButterKnife.bind(this);
        setTitleWhite("发动态");
        menu.setText("发表");
        menu.setVisibility(View.VISIBLE);
        dynamicRecyclerView = ((RecyclerView) findViewById(R.id.dynamic_recycler_view));
        faceChange = (ImageView) findViewById(R.id.release_dynamic_expression);
        releaseDynamicNs = (NestedScrollView) findViewById(R.id.release_dynamic_ns);
        Bundle extras = getIntent().getExtras();
        mClassId = extras.getString("classId");
        faceView = findViewById(R.id.face_panel);

        // A tapped face becomes a spannable and is inserted at the cursor of the content field.
        GifFaceUtils.install(this, new GifFacePagerFragment.OnFacePagerClickListener() {
            @Override
            public void onFaceClick(FaceListAdapter.Face face) {
                insertFace(face);
            }
        });
        faceChange.setOnClickListener(this);

        // When an extra_data list is present it replaces the empty default. setRecyclerview runs
        // afterwards so the adapter is built with this final list.
        if (getIntent() != null) {
            if (getIntent().getStringArrayListExtra("extra_data") != null) {
                mList = getIntent().getStringArrayListExtra("extra_data");
            }
        }
        setRecyclerview();
        mKeyboardChangeListener = new KeyboardChangeListener(this);
        mKeyboardChangeListener.setKeyBoardListener(this);
    }

    private void insertFace(FaceListAdapter.Face face) {
        insertText(etContent, GifFaceUtils.replaceFace(this, face.text));
    }

    /**
     * Replaces the current selection with the span and moves the cursor just past it. With the
     * selection at 3..5 and a span of length 4, the text from 3 to 5 is replaced and the cursor
     * lands at 7. setSelection is needed because setText resets the cursor.
     */
    private void insertText(EditText mWeiboContent, SpannableString spanString) {
        int start = mWeiboContent.getSelectionStart();
        Editable editable = mWeiboContent.getText();
        mWeiboContent.setText(editable.replace(start, mWeiboContent.getSelectionEnd(), spanString));
        mWeiboContent.setSelection(start + spanString.length());
    }

    private void setRecyclerview() {
        if (mList != null) {
            // Three columns hold the nine-photo maximum in three rows. Later changes to mList are
            // followed by notifyDataSetChanged.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(LiaoningReleaseDynamicActivity.this, 3);
            dynamicRecyclerView.setLayoutManager(gridLayoutManager);
            adapter = new ReleaseDynamicAdapter(LiaoningReleaseDynamicActivity.this, mList);
            adapter.setChoosePhotoClickListener(this);
            dynamicRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave mList untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233:
                case 666:
                    List<String> strings = null;
                    if (data != null) {
                        strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // Paths are added in order, skipping duplicates, until mList holds nine.
                    // Example: with 7 photos and a result of [a(already present), h, i, j], a is
                    // skipped, h and i bring the count to 9, and j is dropped.
                    if (strings != null && strings.size() > 0) {
                        for (String path : strings
                                ) {
                            if (mList.size() < 9) {
                                if (!mList.contains(path)) {
                                    mList.add(path);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    refreshImageLength();
                    break;
                case 2001:
                    // Adds the photo held in CurrentPhoto when there is room, then updates the
                    // grid and the notice.
                    if (CurrentPhoto != null) {
                        if (mList.size() < 9) {
                            mList.add(CurrentPhoto.getPath());
                            adapter.notifyDataSetChanged();
                            refreshImageLength();
                        }
                    }
                default:
                    break;
            }
        }
    }

    private void showChooseImageDialog() {
        View view = View.inflate(this, R.layout.choose_picture_dialog, null);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel_ll);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout takePhoto = (LinearLayout) view.findViewById(R.id.take_picture);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoto(LiaoningReleaseDynamicActivity.class.getName());
                dialog.dismiss();
            }
        });
        LinearLayout fromPhoto = (LinearLayout) view.findViewById(R.id.batch_management);
        fromPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with a limit of nine and the current list. Its answer comes
                // back through onActivityResult.
                CommonUtil.uploadPictures(LiaoningReleaseDynamicActivity.this, 9, mList);
                dialog.dismiss();
            }
        });
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        // Only the cancel row or one of the two actions closes the sheet, not a tap outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Starts an asynchronous compression for each path and adds the original paths to the adapter
     * at once. The compressed results arrive later in list.
     */
    public void compress(ArrayList<String> list) {
        for (String path : list) {
            compressImage(new File(path));
        }
        adapter.addMoreItem(list);
    }

    private void compressImage(File file) {
        Luban.get(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Splits the file URI on ':' and keeps the part after the scheme, so
                        // file:/data/x.jpg becomes /data/x.jpg.
                        String[] split = file.toURI().toString().split(":");
                        list.add(split[1]);
                        LogUtils.e("TAG", list.size() + "-----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.title_back, R.id.choose_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.choose_all:
                // Runs before any validation, so it is called even when publishing is refused.
                Buried.buried("A303", "A3030010301");
                String contentString = etContent.getText().toString().trim();
                // Empty or whitespace-only text is allowed only when at least one photo is
                // attached, and is then sent as an empty string.
                if (TextUtils.isEmpty(contentString)) {
                    if (mList.size() > 0) {
                        contentString = "";
                    } else {
                        ToastUtils.showToast(LiaoningReleaseDynamicActivity.this, "内容不能为空");
                        return;
                    }
                }
                // Returns before the progress dialog is shown, so nothing needs to be dismissed.
                if (TextUtils.isEmpty(mClassId)) {
                    return;
                }
                CustomProgressDialogUtils.showProgressDialog(this, "正在发表动态");
                List<ParamItem> params = new ArrayList<>();
                compressListUrl.clear();
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        // Each photo is compressed into a new path, in the same order as mList,
                        // and those new paths are what gets uploaded.
                        String path = BitmapUtil.compressImage(mList.get(i));
                        compressListUrl.add(path);
                    }
                }
                // type is 1 when photos are attached and 0 for text only.
                if (mList != null && mList.size() > 0) {
                    params.add(new ParamItem("type", 1, 1));
                } else {
                    params.add(new ParamItem("type", 0, 1));
                }
                params.add(new ParamItem("content", contentString, 1));
                params.add(new ParamItem("schoolId", mClassId, 1));
                if (compressListUrl != null && compressListUrl.size() > 0) {
                    for (int i = 0; i < compressListUrl.size(); i++) {
                        // Each file is added under the same name, Filedata, with a third argument
                        // of 2 rather than the 1 used by the text fields.
                        params.add(new ParamItem("Filedata", compressListUrl.get(i), 2));
                    }
                }
                WDJsonObjectMultipartRequest publishDynamic = new WDJsonObjectMultipartRequest(mUrl, Request.Method.POST, params, false,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                LogUtils.e("response", response.toString());
                                CustomProgressDialogUtils.dismissProgressDialog();
                                // A result of 0 counts as success. The caller receives CLASS_ID
                                // with RESULT_OK and the screen closes.
                                if (response.optLong("result") == 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("CLASS_ID", mClassId);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    // Any other result shows the server's desc message and keeps
                                    // the screen open, so the user can retry.
                                    ToastUtils.showToast(context.getApplicationContext(), response.optString("desc"));
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The progress dialog is closed on both paths before the error is handled.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, LiaoningReleaseDynamicActivity.this);
                    }
                });
                // Queued under TAG so the request can be found by that tag in the shared queue.
                BaseApplication.getInstance().addToRequestQueue(publishDynamic, TAG);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChoosePhotoClick(ArrayList<String> listPath) {
        showChooseImageDialog();
    }

    public void refreshImageLength() {
        // Remaining slots equal 9 minus the photo count. With 6 photos the notice reads 可添加3张照片,
        // and with 9 photos it is hidden.
        int i = 9 - mList.size();
        if (i == 0) {
            imageLengthNotice.setVisibility(View.GONE);
        } else {
            imageLengthNotice.setVisibility(View.VISIBLE);
            imageLengthNotice.setText("可添加" + i + "张照片");
        }
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // A visible keyboard always closes the face panel, so the two never overlap. The icon then
        // offers the face panel.
        if (isShow) {
            releaseDynamicNs.setVisibility(View.VISIBLE);
            faceView.setVisibility(View.GONE);
            faceChange.setVisibility(View.VISIBLE);
            faceChange.setImageResource(R.mipmap.dynamic_face);
        } else {
            // When the keyboard hides, the icon shows the keyboard symbol only if the face panel
            // is open.
            faceChange.setImageResource(faceView.getVisibility() == View.VISIBLE ? R.mipmap.dynamic_key_icon : R.mipmap.dynamic_face);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.release_dynamic_expression:
                // Toggles between the face panel and the keyboard. The icon always offers the mode
                // that is currently hidden.
                if (faceView.getVisibility() == View.VISIBLE) {
                    //如果面板显示，就关闭面板
                    faceChange.setImageResource(R.mipmap.dynamic_face);
                    faceView.setVisibility(View.GONE);
                    SoftKeyboardUtils.showSoftKeyboard(LiaoningReleaseDynamicActivity.this);
                } else {
                    faceChange.setImageResource(R.mipmap.dynamic_key_icon);
                    SoftKeyboardUtils.hideSoftKeyboard(LiaoningReleaseDynamicActivity.this);
                    faceView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
