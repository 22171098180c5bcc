/*
 * Lets the user pick one MP4 video or MP3 audio file from the device media store and hands it back
 * to the calling screen. Two background tasks query the video and audio tables and keep files of
 * at most 100 MB with the right extension. On the main thread each task appends its results to the
 * shared list and posts a message; only the second message closes the progress dialog and
 * refreshes the grid. The adapter reports taps through onSelect, which keeps a single selected
 * index. The done button returns that entity in the launching intent with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.AudioVideoAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AudioVideoEntity;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;

/**
 * Implements the adapter's select callback so the adapter can report a tapped item position
 * through onSelect.
 */
public class AudioVideoActivity extends BaseActivity implements AudioVideoAdapter.OnSelectListener {
    private GridView gridView;
    private TextView tv_empty;
    private AudioVideoAdapter audioVideoAdapter;
    private ArrayList<AudioVideoEntity> arrayList;
    /**
     * The launching intent is reused as the result intent, so extras the caller put in it come
     * back with the chosen entity.
     */
    private Intent intent;
    private LinearLayout ll_done;
    private Button btn_count;
    private int pos = -1;   //选择的音频、视频位置

    private final int WHATNUM = 100;
    /**
     * Counts finished loading tasks; it is never reset, so the grid refresh runs once per activity
     * instance.
     */
    private int number = 0;
    /**
     * Created during field initialisation in the activity, so its messages are handled on the main
     * thread.
     */
    private MyHandle myHandle = new MyHandle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("选择视频/音频");
        intent = getIntent();
        // Order matters: initAdapter needs gridView from initViews, and the tasks started by
        // initData add to the list that initAdapter creates.
        initViews();
        initAdapter();
        initData();
        initListener();
    }

    private void initListener() {
        /**
         * 完成
         */
        ll_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means nothing is selected; any other value indexes arrayList. The entity
                // travels as a Parcelable under the "AUDIOVIDEOENTITY" key.
                if (pos != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("AUDIOVIDEOENTITY", arrayList.get(pos));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showToast(AudioVideoActivity.this, "您还没有选择音频/视频");
                }
            }
        });

        /**
         * 点击预览视频、播放音频
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Preview opens the file in an external player; it does not change the selection
                // made through onSelect.
                if (arrayList.size() > 0) {
                    if (arrayList.get(position).isVideo()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse("file://" + arrayList.get(position).getFilePath());
                        intent.setDataAndType(uri, "video/*");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse("file://" + arrayList.get(position).getFilePath());
                        intent.setDataAndType(uri, "audio/*");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void initAdapter() {
        arrayList = new ArrayList<AudioVideoEntity>();
        // The adapter is given the same list instance, so later addAll calls plus
        // notifyDataSetChanged are enough to show new items.
        audioVideoAdapter = new AudioVideoAdapter(this, arrayList, this);
        gridView.setAdapter(audioVideoAdapter);
    }

    private void initData() {
        // The dialog stays up until the handler has received a message from both tasks.
        CustomProgressDialogUtils.showProgressDialog(this);
        new GetVideoTask().execute();
        new GetAudioTask().execute();
    }

    private void initViews() {
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        gridView = (GridView) findViewById(R.id.gridView);
        ll_done = (LinearLayout) findViewById(R.id.ll_done);
        btn_count = (Button) findViewById(R.id.btn_count);
        // Matches the initial pos of -1; the count shown is only ever "0" or "1".
        btn_count.setText("0");
    }

    @Override
    public void onSelect(int pos) {
        // Toggle logic keeps at most one item selected. For example, from pos -1, onSelect(3) sets
        // 3 and "1"; onSelect(3) again resets to -1 and "0"; onSelect(5) while 3 is selected
        // switches to 5 and keeps "1".
        if (this.pos == pos) {
            this.pos = -1;
            btn_count.setText("0");
        } else {
            this.pos = pos;
            btn_count.setText("1");
        }
        // Passes the current index, possibly -1, so the adapter can redraw its selection marks.
        audioVideoAdapter.setPos(this.pos);
    }

    private class GetVideoTask extends AsyncTask<String, Integer, ArrayList<AudioVideoEntity>> {//获取视频集合

        @Override
        protected ArrayList<AudioVideoEntity> doInBackground(String... params) {
            ArrayList<AudioVideoEntity> list = new ArrayList<AudioVideoEntity>();
            // A null projection returns every column, and rows come sorted by title.
            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    MediaStore.Video.Media.TITLE);
            // moveToFirst returns false on an empty cursor, so the loop is skipped and an empty
            // list is returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    LogUtils.i("CSD:id=" + id);
                    LogUtils.i("CSD:title=" + title);
                    LogUtils.i("CSD:url=" + url);
                    LogUtils.i("CSD:duration=" + duration);
                    LogUtils.i("CSD:size=" + size);
                    // The suffix is taken from the last dot. For example, "/x/a.b.MP4" gives
                    // ".MP4", which matches case-insensitively; a path with no dot is skipped.
                    int indexOf = url.lastIndexOf(".");
                    if (indexOf != -1) {
                        String suffix = url.substring(indexOf);
                        if (suffix.equalsIgnoreCase(".mp4")) {
                            // The limit is 100*1024*1024 = 104857600 bytes, compared against the
                            // long size column.
                            if (size <= 100 * 1024 * 1024) {//选择不超过100MB的视频
                                AudioVideoEntity audioVideoEntity = new AudioVideoEntity();
                                audioVideoEntity.setId(id);
                                audioVideoEntity.setTitle(title);
                                audioVideoEntity.setFilePath(url);
                                audioVideoEntity.setDuration(duration);
                                audioVideoEntity.setSize(size);
                                audioVideoEntity.setVideo(true);
                                list.add(audioVideoEntity);
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            // The cursor is closed whether or not it had rows.
            if (cursor != null) {
                cursor.close();
            }
            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<AudioVideoEntity> list) {
            super.onPostExecute(list);
            // onPostExecute runs on the main thread, so adding to the shared list does not race
            // with the adapter or the other task.
            arrayList.addAll(list);
            myHandle.sendEmptyMessage(WHATNUM);
        }
    }

    private class GetAudioTask extends AsyncTask<String, Integer, ArrayList<AudioVideoEntity>> {//获取音频集合

        @Override
        protected ArrayList<AudioVideoEntity> doInBackground(String... params) {//仅选择mp3格式音频
            ArrayList<AudioVideoEntity> list = new ArrayList<AudioVideoEntity>();
            // Audio rows are sorted by TITLE_KEY instead of TITLE.
            Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                    String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                    LogUtils.i("CSD:id=" + id);
                    LogUtils.i("CSD:title=" + title);
                    LogUtils.i("CSD:url=" + url);
                    LogUtils.i("CSD:duration=" + duration);
                    LogUtils.i("CSD:size=" + size);
                    int indexOf = url.lastIndexOf(".");
                    if (indexOf != -1) {
                        // Same extension check as the video task, with ".mp3" as the only accepted
                        // suffix.
                        String suffix = url.substring(indexOf);
                        if (suffix.equalsIgnoreCase(".mp3")) {
                            if (size <= 100 * 1024 * 1024) {//选择不超过100MB的音频
                                AudioVideoEntity audioVideoEntity = new AudioVideoEntity();
                                audioVideoEntity.setId(id);
                                audioVideoEntity.setTitle(title);
                                audioVideoEntity.setFilePath(url);
                                audioVideoEntity.setDuration(duration);
                                audioVideoEntity.setSize(size);
                                audioVideoEntity.setVideo(false);
                                list.add(audioVideoEntity);
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<AudioVideoEntity> list) {
            super.onPostExecute(list);
            // Posts the same message code as the video task; the handler does not tell the two
            // apart.
            arrayList.addAll(list);
            myHandle.sendEmptyMessage(WHATNUM);
        }
    }

    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHATNUM:
                    // The first message moves number to 1 and does nothing else; the second moves
                    // it to 2 and triggers the refresh. Any later message would not match 2.
                    number++;
                    if (number == 2) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        audioVideoAdapter.notifyDataSetChanged();
                        // The empty hint is shown only when neither query produced a matching
                        // file.
                        if (arrayList.size() > 0) {
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
