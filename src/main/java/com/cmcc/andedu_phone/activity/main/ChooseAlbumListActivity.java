package com.cmcc.andedu_phone.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.AlbumImageEvent;
import com.cmcc.andedu_phone.bean.main.ImageBucket;
import com.cmcc.andedu_phone.databinding.ActivityChooseAlbumListBinding;
import com.cmcc.andedu_phone.databinding.AlbumItemImageBucketBinding;
import com.cmcc.andedu_phone.utils.AlbumHelper;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 相册列表。选中一个相册后在 ChooseAlbumGridActivity 中选图；
 * 以 "path" / "SELECTED_PHOTOS"（已选图片路径）返回调用方。
 */
public class ChooseAlbumListActivity extends BaseActivity {

    public static final int REQUEST_CODE = 5200;
    private static final int REQUEST_GRID = 1;
    private ArrayList<String> paths;
    private int size;

    /**
     * @param paths 已选图片路径，相册中显示为已选
     * @param size  最多可选张数
     */
    public static void startActivityForResult(Activity activity, List<String> paths, int size) {
        Intent intent = new Intent(activity, ChooseAlbumListActivity.class);
        intent.putStringArrayListExtra("path", paths == null ? new ArrayList<>() : new ArrayList<>(paths));
        intent.putExtra("size", size);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_album_list);
        ActivityChooseAlbumListBinding binding = ActivityChooseAlbumListBinding.bind(findViewById(R.id.all_window));
        AndroidWindow.assistActivity(binding.allWindow);
        setTitle("相册");
        paths = getIntent().getStringArrayListExtra("path");
        if (paths == null) {
            paths = new ArrayList<>();
        }
        size = getIntent().getIntExtra("size", 9);
        binding.commonTitle.commonTitleLeft.setOnClickListener(v -> onBackPressed());

        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        final List<ImageBucket> buckets = helper.getImagesBucketList(true);
        binding.listview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return buckets.size();
            }

            @Override
            public Object getItem(int position) {
                return buckets.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                AlbumItemImageBucketBinding item = convertView == null
                        ? AlbumItemImageBucketBinding.inflate(getLayoutInflater(), parent, false)
                        : AlbumItemImageBucketBinding.bind(convertView);
                ImageBucket bucket = buckets.get(position);
                item.name.setText(bucket.bucketName);
                item.count.setText(String.valueOf(bucket.count));
                if (bucket.imageList != null && !bucket.imageList.isEmpty()) {
                    Glide.with(ChooseAlbumListActivity.this).load(bucket.imageList.get(0).imagePath).into(item.image);
                }
                return item.getRoot();
            }
        });
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            EventBus.getDefault().postSticky(new AlbumImageEvent(buckets.get(position).imageList));
            Intent intent = new Intent(this, ChooseAlbumGridActivity.class);
            intent.putStringArrayListExtra("path", paths);
            intent.putExtra("size", size);
            startActivityForResult(intent, REQUEST_GRID);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GRID && resultCode == RESULT_OK && data != null) {
            paths = data.getStringArrayListExtra("path");
            // type 2 为确定，直接返回；type 1 为返回，留在相册列表
            if (data.getIntExtra("type", 1) == 2) {
                setResult(RESULT_OK, result());
                finish();
            }
        } else if (requestCode == REQUEST_GRID && resultCode == RESULT_CANCELED) {
            // 选图页取消：不带回选取的图片
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    // 已选路径同时放在 "path" 和 "SELECTED_PHOTOS"（CommonUtil.uploadPictures 的调用方读后者）
    private Intent result() {
        return new Intent().putStringArrayListExtra("path", paths).putStringArrayListExtra("SELECTED_PHOTOS", paths);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, result());
        finish();
    }
}
