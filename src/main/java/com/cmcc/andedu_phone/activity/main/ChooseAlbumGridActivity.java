/*
 * Lets the user pick photos from the device album in a grid, up to a limit given by the caller.
 * The album contents arrive as a sticky AlbumImageEvent while the activity is registered between
 * onStart and onStop. Items whose path ends an already-chosen path are marked selected before an
 * ImageGridAdapter is built around them. The adapter receives the chosen-path list, the limit and
 * mHandler, whose message 0 shows a dialog naming the limit, and it updates the count badge
 * through its callback. Done returns the paths with type 2 only when at least one is chosen; both
 * back actions return them with type 1, and cancel returns nothing.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalImagePagerActivity;
import com.cmcc.andedu_phone.adapter.ImageGridAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.AlbumImageEvent;
import com.cmcc.andedu_phone.bean.main.ImageItem;
import com.cmcc.andedu_phone.utils.AlbumHelper;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加载手机相册中的所有图片。
 */
public class ChooseAlbumGridActivity extends BaseActivity {

    public static final String EXTRA_IMAGE_LIST = "imagelist";

    private TextView cancelTv;// 取消按钮
    private LinearLayout doneLayout;// 确定图片所占区域
    private Button countBtn;// 确定按钮上的圆圈
    private GridView gridView;
    private TextView previewTv;
    private List<ImageItem> dataList;
    private ImageGridAdapter adapter; // 自定义的适配器
    private AlbumHelper helper;
    /**
     * The paths chosen so far. It starts as the caller's "path" extra when given, and it is the
     * list put into every returned result.
     */
    private ArrayList<String> url;
    /**
     * The most pictures allowed, read from the "size" extra with 9 as the default. It is passed to
     * the adapter and shown in the limit dialog.
     */
    private int size;


    /**
     * Bound to the thread that creates the activity. Message 0 opens a one-button dialog stating
     * the limit, for example 9 when no "size" extra was given, and any other code is ignored.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    final CommonDialogwithBtn dialog = new CommonDialogwithBtn(ChooseAlbumGridActivity.this,
                            "你最多只能选择" + size + "张图片", "", "", "", false, false, "我知道了", true);
                    dialog.setBlueListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_album_grid);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("相机胶卷");
        helper = AlbumHelper.getHelper();
        // The helper is set up here with the application context. The grid itself is filled later,
        // when the album event arrives.
        helper.init(getApplicationContext());
        url = new ArrayList<>();
        // This replaces the empty list above, unless the caller passed no "path" extra.
        ArrayList<String> path = getIntent().getStringArrayListExtra("path");
        if (path != null) {
            url = path;
        }
        size = getIntent().getIntExtra("size", 9);  //设置的最大选择的图片张数
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart delivers any pending sticky AlbumImageEvent right away. The
        // isRegistered check keeps EventBus from being asked to register the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the screen is stopped no events are received. A sticky one that is still present
        // arrives again on the next onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(AlbumImageEvent event) {
        dataList = event.getDataList();
        if (dataList != null && dataList.size() > 0) {
            // Marks every album item whose imagePath is a suffix of a chosen path. For example, a
            // chosen "/sdcard/DCIM/a.jpg" matches an item whose imagePath is "DCIM/a.jpg". The
            // nested loops make one comparison for each pair of chosen path and album item.
            for (int i = 0; i < url.size(); i++) {
                String s = url.get(i);
                for (int j = 0; j < dataList.size(); j++) {
                    if (s.endsWith(dataList.get(j).imagePath)) {
                        dataList.get(j).isSelected = true;
                    }
                }
            }
            // Each event delivered builds a new adapter that replaces the previous one on the
            // grid.
            adapter = new ImageGridAdapter(ChooseAlbumGridActivity.this, dataList, mHandler, url, size);
            gridView.setAdapter(adapter);
            adapter.setTextCallback(new ImageGridAdapter.TextCallback() {
                public void onListen(int count) {
                    countBtn.setText(count + "");
                }
            });
        }
        // The event is removed after handling, even when its list was empty, so the same album
        // data is not delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event);

    }

    private void initView() {
        cancelTv = (TextView) findViewById(R.id.tv_right);
        cancelTv.setText("取消");
        cancelTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) { // 取消：不带回选取的图片，相册列表随之关闭
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        countBtn = (Button) findViewById(R.id.btn_count);
        // url is empty when no "path" extra was passed, so the badge shows 0.
        if (null == url) {
            countBtn.setText("0");
        } else {
            countBtn.setText(String.valueOf(url.size()));
        }

        doneLayout = (LinearLayout) findViewById(R.id.ly_done);
        doneLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                // Done needs at least one chosen path. The caller's own intent is reused as the
                // result and marked type 2, which sets it apart from the type 1 results of the
                // back actions.
                if (url.size() > 0) {
                    Intent intent = getIntent();
                    intent.putStringArrayListExtra("path", url);
                    intent.putExtra("type", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(ChooseAlbumGridActivity.this, "您还没有选择照片", Toast.LENGTH_SHORT).show();
                }
            }
        });

        previewTv = (TextView) findViewById(R.id.tv_preview);
        previewTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (url.size() > 0) {
                    // The preview shows only the chosen paths, starting at index 0, in the pager's
                    // "choose" mode.
                    startActivity(PersonalImagePagerActivity.getIntent(ChooseAlbumGridActivity.this, url, 0, "choose"));
                } else {
                    Toast.makeText(ChooseAlbumGridActivity.this, "您还没有选择照片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The title bar's left button returns the same type 1 result as the system back key.
        common_title_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) { // 返回选取的图片列表
                Intent intent = getIntent();
                intent.putStringArrayListExtra("path", url);
                intent.putExtra("type", 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // 返回按键监听，返回选取的图片列表
    public void onBackPressed() {
        // The result is set before super.onBackPressed closes the screen, so the caller gets
        // RESULT_OK with the current list, even when it is empty.
        Intent intent = getIntent();
        intent.putStringArrayListExtra("path", url);
        intent.putExtra("type", 1);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
