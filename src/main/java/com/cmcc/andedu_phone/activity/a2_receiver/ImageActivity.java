/*
 * Shows one or more images full-screen in a swipeable pager. The launching intent supplies a
 * comma-separated URL string and a start index. onCreate splits the string into the data list and
 * inflates one zoomable PhotoView page per URL, with Glide loading the image into it. The pages
 * are then handed to the pager. Tapping a photo closes the screen, and a long press opens an
 * action sheet whose download choice saves that page's image.
 */
package com.cmcc.andedu_phone.activity.a2_receiver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.widget.ActionSheet;
import com.cmcc.andedu_phone.widget.DownloadSaveImg;
import com.cmcc.andedu_phone.widget.img.ImgPageAdapter;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {
    public static final String IMG_URL = "imgUrl";
    public static final String POSITION = "position";//图片集合的第一张 第二张..

    private ViewPager viewPager;
    /**
     * URLs in page order, one entry per pager page; filled only in onCreate.
     */
    private ArrayList<String> data = new ArrayList<>();

    private String imgUrl;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_my);
        setTitleWhite("图片详情");
        viewPager = findViewById(R.id.viewPage);

        imgUrl = getIntent().getExtras().getString(IMG_URL);
        position = getIntent().getExtras().getInt(POSITION);
        if (!TextUtils.isEmpty(imgUrl)) {
            // A string with no comma becomes one page, while "a.jpg,b.jpg" splits into two entries
            // and so two pages. String.split drops trailing empty pieces, so "a.jpg," also yields
            // a single page.
            if (imgUrl.contains(",")) {
                String[] arraySplit = imgUrl.split(",");
                data.clear();
                for (int i = 0; i < arraySplit.length; i++) {
                    String imgStr = arraySplit[i];
                    data.add(imgStr);
                }
            } else {
                data.add(imgUrl);
            }
        }

        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapter_viewpager, null);
            PhotoView photoView = view.findViewById(R.id.photoview);
            photoView.setAdjustViewBounds(true);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Captured per page so each page's long press saves its own image rather than another
            // page's.
            final String url = data.get(i);
            Glide.with(ImageActivity.this).load(url).into(photoView);
            viewList.add(view);
            /**
             * 点击关闭，长按保存图片
             */
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {

                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    finish();
                }

            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    showActionSheet(url);
                    return false;
                }
            });
            // Each pass sets a new adapter over the pages collected so far, so after the final
            // pass the pager holds every page.
            ImgPageAdapter mPagerAdapter = new ImgPageAdapter(viewList);

            viewPager.setAdapter(mPagerAdapter);
            // Page 0 is the pager's default item, so only a nonzero index needs a jump; for
            // example, position 2 opens on the third image.
            if (position != 0) {
                viewPager.setCurrentItem(position);
            }
            mPagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 图片长按dialog  保存图片
     */
    private void showActionSheet(final String imageUrl) {
        ActionSheet.createBuilder(this)
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("下载")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(int index) {
                        // The sheet has a single extra button, so index 0 is the download choice;
                        // the cancel button takes no action here.
                        if (index == 0) {
                            DownloadSaveImg.downloadImg(ImageActivity.this, imageUrl);
                        }
                    }
                }).show();
    }
}
