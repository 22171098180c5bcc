/*
 * Screen for writing a notice with up to nine photos taken by camera (request 2001) or picked in
 * the album chooser (request 5200). Each new photo gets a ChoosenPhoto in the shared photos list,
 * which backs the grid adapter, and a HandleLocalBitmapTask that compresses it in the background
 * and drops it again on failure. dealList reconciles the list with the chooser's full selection.
 * The publish button only shows a toast.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.main.AddJobPhotoAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReleaseNoticeActivity extends BaseActivity {

    private EditText classDetail;
    private TextView classID;

    private RelativeLayout rl_camera_choice, rl_faces;
    private ImageView rb_camera, rb_voice, rb_smileface;
    private RelativeLayout rl_camera, rl_gallery;
    /**
     * Backing list of mAdapter; it is changed by onActivityResult, dealList and failed compression
     * tasks, and the adapter must be notified after each change.
     */
    private ArrayList<ChoosenPhoto> photos;
    private GridView mGridView;
    private AddJobPhotoAdapter mAdapter;


    /**
     * Shows a toast only; neither the text nor the photos are sent anywhere.
     */
    OnSingleClickListener addNoticeListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            ToastUtils.showToast(ReleaseNoticeActivity.this, "发布通知");
        }
    };

    /**
     * beforeTextChanged keeps the old text in temp; the other two callbacks do nothing.
     */
    TextWatcher editListener = new TextWatcher() {
        private int selectionEnd;
        private int selectionStart;
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_notice_release);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(R.string.edu_notice);
        setTitleRight("发布", addNoticeListener);
        // initView must run before initData, which sets the adapter on mGridView, and setListener
        // uses the views bound here.
        initView();
        initData();
        setListener();

    }


    public void initView() {
        classDetail = (EditText) findViewById(R.id.class_detail_edit);
        classID = (TextView) findViewById(R.id.class_id);
        rl_camera_choice = (RelativeLayout) findViewById(R.id.rl_camera_choice);
        rl_faces = (RelativeLayout) findViewById(R.id.rl_faces);
        rb_camera = (ImageView) findViewById(R.id.rb_camera);
        rb_voice = (ImageView) findViewById(R.id.rb_voice);
        rb_smileface = (ImageView) findViewById(R.id.rb_smileface);
        rl_camera = (RelativeLayout) findViewById(R.id.rl_camera);
        rl_gallery = (RelativeLayout) findViewById(R.id.rl_gallery);
        mGridView = (GridView) findViewById(R.id.notice_grid_img);
    }

    public void initData() {

        photos = new ArrayList<ChoosenPhoto>();
        // The adapter holds the same list instance, so changes to photos appear once
        // notifyDataSetChanged is called.
        mAdapter = new AddJobPhotoAdapter(this, photos);
        mGridView.setAdapter(mAdapter);

    }

    public void setListener() {

        // Camera capture passes through the nine-photo check in startPhotoWithSize; the gallery
        // button calls startTakeGallery directly, and openGallery passes a size of 9 to the
        // chooser.
        rl_camera.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startPhotoWithSize();
            }
        });

        rl_gallery.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startTakeGallery(ReleaseNoticeActivity.class.getName());
            }
        });

        mGridView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The compressed path is only set once HandleLocalBitmapTask finishes for that
                // photo; until then the original is shown.
                Intent intent = new Intent(ReleaseNoticeActivity.this, BigImageActivity.class);
                intent.putExtra("file_path", TextUtils.isEmpty(photos.get(position).getPhotoCompressedPath()) ? photos.get(position).getPhotoOriginalPath() : photos.get(position).getPhotoCompressedPath());
                intent.putExtra("thumbnail_position", position);
                intent.setAction("action_edit");
                startActivity(intent);
            }
        });
        rb_camera.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Toggles the camera/gallery panel and swaps the icon to the blue variant while
                // the panel is open.
                if (rl_camera_choice.getVisibility() == View.VISIBLE) {
                    rb_camera.setImageResource(R.drawable.main_addjob_camera);
                    rl_camera_choice.setVisibility(View.GONE);
                } else {
                    rb_camera.setImageResource(R.drawable.main_addjob_camera_blue);
                    rl_camera_choice.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void startTakeGalleryThis() {

        // The dialog appears only when exactly nine photos are held; otherwise the gallery is
        // started.
        if (9 - photos.size() == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(this,
                    "你最多只能选择9张图片", "", "", "", false,
                    false, "我知道了", true);
            dialog.setBlueListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            startTakeGallery(ReleaseNoticeActivity.class.getName());
        }
    }

    @Override
    protected void openGallery() {

        // The original paths of the photos already held are passed as the preselection, and the
        // chooser returns its full selection under "path".
        ArrayList<String> mChoosenList = new ArrayList<>();

        for (ChoosenPhoto photo : photos) {
            mChoosenList.add(photo.getPhotoOriginalPath());
        }

        Intent intent = new Intent(ReleaseNoticeActivity.this, ChooseAlbumListActivity.class);
        intent.putStringArrayListExtra("path", mChoosenList);
        intent.putExtra("size", 9);
        // 5200 must match the case in onActivityResult that hands the result to dealList.
        startActivityForResult(intent, 5200);

    }

    protected void startPhotoWithSize() {
        // Example: with 9 photos, 9 - 9 = 0 shows the limit dialog; with 8, the camera starts.
        if (9 - photos.size() == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(this,
                    "你最多只能选择9张图片", "", "", "", false,
                    false, "我知道了", true);
            dialog.setBlueListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            startPhoto(ReleaseNoticeActivity.class.getName());
        }
    }

    private void initGone() {
        rl_camera_choice.setVisibility(View.GONE);
        rl_faces.setVisibility(View.GONE);
    }

    /**
     * Example: photos [a, b] and list [b, c] drop a, keep b, leave list as [c], then add c, giving
     * [b, c]; the caller's list is modified in place.
     */
    private void dealList(List<String> list) {
        // 删除集合中没选的，保留之前选过的
        synchronized (photos) {
            for (Iterator<ChoosenPhoto> iterator = photos.iterator(); iterator
                    .hasNext(); ) {
                ChoosenPhoto choosen = iterator.next();
                boolean is = false;
                for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
                    String path = it.next();
                    if (path.equals(choosen.getPhotoOriginalPath())) {
                        is = true;
                        // Removing the matched path leaves only new paths for the second loop; if
                        // the list holds the same path twice, the second copy stays and is added
                        // as a new photo.
                        it.remove();
                        break;
                    }
                }
                if (!is) {// 新选择的列表中已没有这个图片，就从显示的列表中删除
                    iterator.remove();
                }
            }

            for (String str : list) {
                ChoosenPhoto photo = new ChoosenPhoto(str);
                photos.add(photo);
                // Compression starts for each newly added photo; the caller notifies the adapter
                // right away, so the grid shows the photo before compression ends.
                new HandleLocalBitmapTask(ImageDirPath, photo).execute("");
            }
        }
    }

    /**
     * Compresses one photo's original file into tempDirPath under a random name via BitmapUtils;
     * on success the compressed path is stored on the photo, on failure the photo is removed from
     * the list.
     */
    private class HandleLocalBitmapTask extends AsyncTask<String,Void,String> {

        private String tempDirPath;
        private ChoosenPhoto choosenPhoto;

        public HandleLocalBitmapTask(String tempPath,ChoosenPhoto choosenPhoto){
            this.tempDirPath = tempPath;
            this.choosenPhoto = choosenPhoto;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String compressedPath = BitmapUtils.handleLocalBitmapFile(choosenPhoto.getPhotoOriginalPath(),tempDirPath,BitmapUtils.FileNameType.CREATE_FILE_RANDOM);
            if(compressedPath == null){
                // On failure null is returned, so onPostExecute drops the photo from photos and
                // shows the failure toast.
                return null;
            }
            // Written on the worker thread; the grid click reads it and falls back to the original
            // path while it is still empty.
            choosenPhoto.setPhotoCompressedPath(compressedPath);
            return compressedPath;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // isEmpty covers the null returned on failure; a successful compression does not
            // refresh the adapter.
            if(TextUtils.isEmpty(s)){
                photos.remove(choosenPhoto);
                mAdapter.notifyDataSetChanged();
                Toast.makeText(ReleaseNoticeActivity.this,"获取图片失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void scanFileAsync(String filePath) {
        // Asks the media scanner to index the file so a new camera shot shows up in the device
        // gallery.
        Intent scanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        sendBroadcast(scanIntent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and so are other request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001:
                    // If CurrentPhoto is null, the file is rebuilt from ImageDirPath and
                    // image_path before it is used.
                    if (CurrentPhoto == null) {
                        CurrentPhoto = new File(ImageDirPath, image_path);
                    }

                    ChoosenPhoto choosenPhoto = new ChoosenPhoto(CurrentPhoto.getAbsolutePath());
                    photos.add(choosenPhoto);
                    new HandleLocalBitmapTask(ImageDirPath,choosenPhoto).execute("");
                    mAdapter.notifyDataSetChanged();
                    scanFileAsync(choosenPhoto.getPhotoOriginalPath());
                    break;
                case 5200:
                    // The chooser returns its whole selection, not just the additions, which is
                    // why dealList reconciles rather than appends.
                    List<String> phoneList = data
                            .getStringArrayListExtra("path");
                    dealList(phoneList);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

}
