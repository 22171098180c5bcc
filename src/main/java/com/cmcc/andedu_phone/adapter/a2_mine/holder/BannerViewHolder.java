/*
 * Runs an image carousel inside a RecyclerView row: a ViewPager shows one ImageView per image
 * address, and a row of dot views marks the current page. The holder and its AdImgAdapter share
 * the same two lists, so fetchData refills them in place, rebuilds the dots and notifies the
 * pager. bindViewHolder resets the pager to page 0, replaces the scheduler and then calls
 * fetchData. The dot array exists only after fetchData runs, so page-change handling expects a
 * bind to have happened first.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.holder;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 个人中心轮播图
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    private String TAG;

    private Context mContext;

    // 广告图片布局
    private ViewGroup vIndicatorLayout;
    // 广告图片组件
    private ViewPager vImageSwitcher;
    // 广告图片组
    private List<ImageView> mAdImgs;
    // 广告图片适配器
    private AdImgAdapter mAdImgAdapter;
    // 滚动图片的指示器
    private ImageView[] mIndicators;
    // 当前指示器下标
    private int mCurrentItem;
    private List<String> adsList;

    /**
     * bindViewHolder shuts this executor down with shutdownNow and creates a new one, so tasks
     * queued during an earlier bind do not carry over.
     */
    private ScheduledExecutorService mScheduledExecutorService;

    public BannerViewHolder(View itemView, String tag) {
        super(itemView);
        mContext = itemView.getContext();
        TAG = tag;

        vIndicatorLayout = (ViewGroup) itemView.findViewById(R.id.tips);
        vImageSwitcher = (ViewPager) itemView.findViewById(R.id.today_topic_layout);

        // Sets the pager's size before the adapter is attached; the params type assumes the
        // pager's parent is a RelativeLayout.
        setBannerViewParams();


        // 注册广告图片适配器
        mAdImgs = new ArrayList<>();
        adsList = new ArrayList<>();
        // The adapter keeps references to these same list objects, so clearing and refilling them
        // in fetchData changes what the pager shows.
        mAdImgAdapter = new AdImgAdapter(mAdImgs, adsList);
        vImageSwitcher.setAdapter(mAdImgAdapter);

        // 设置监听事件
        vImageSwitcher.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                // The raw page position is kept in mCurrentItem. The modulo by image count keeps
                // the dot index within range, e.g. page 2 of four images lights dot 2.
                setImageBackground(position % mAdImgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

    }

    public void bindViewHolder() {
        // Resets to the first page so a recycled holder does not open on the page left from its
        // previous bind.
        mCurrentItem = 0;
        vImageSwitcher.setCurrentItem(0);

        mScheduledExecutorService.shutdownNow();
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        fetchData();
    }


    /**
     * 目前图片的索引改变后切换所用指示器
     *
     * @param selectItems
     */
    private void setImageBackground(int selectItems) {
        // Stops at the first null dot. Every dot reached gets either the selected or the normal
        // background, so one dot is highlighted when the index is in range.
        for (int i = 0; i < mIndicators.length; i++) {
            if (mIndicators[i] == null) {
                return;
            }
            if (i == selectItems) {
                mIndicators[i].setBackgroundResource(R.drawable.discovery_indicator);// 当前选中的指示点
            } else {
                mIndicators[i].setBackgroundResource(R.drawable.notice);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static int getWindowWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        int screenWidth = d.getWidth();
        return screenWidth;
    }

    private void setBannerViewParams() {
        // w is used as the pager's height: 132 dp converted to pixels, with 15 dp side margins
        // below.
        int w = MoblieUtils.dp2px(mContext, 132);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, w);
        params.setMargins(MoblieUtils.dp2px(mContext, 15), 0, MoblieUtils.dp2px(mContext, 15), 0);
        vImageSwitcher.setLayoutParams(params);
    }

    private void fetchData() {
        // Cleared first so repeated binds do not append duplicates; the list is then filled with
        // four fixed image addresses.
        adsList.clear();
        adsList.add("http://static.example/test-upload//files/image/logo/4/1505185775636.png");
        adsList.add("http://static.example/test-upload//files/image/logo/2/1503654668609.png");
        adsList.add("https://mmbiz.qpic.cn/mmbiz_jpg/pkib9EODngycMf3mrxrYWH53D0Wt9v0hwzQSqoQxtgqZdj4HVq2gBvQo3IaptibYf0CWUTjt4eVQb0ze7Aex4Pwg/640?wx_fmt=jpeg&tp=webp&wxfrom=5&wx_lazy=1&wx_co=1");
        adsList.add("https://t12.baidu.com/it/u=3999260081,4172311933&fm=76");

        mAdImgs.clear();
        // Builds one ImageView per address, stretched with FIT_XY; its click listener has an empty
        // body.
        for (int i = 0; i < adsList.size(); i++) {
            ImageView iv = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
            mAdImgs.add(iv);
        }
        // A new dot array is sized to the address count, and the old dot views are removed before
        // the new ones are added.
        mIndicators = new ImageView[adsList.size()];
        if (vIndicatorLayout != null) {
            vIndicatorLayout.removeAllViews();
        }
        // Dots are built only when there are images.
        if (mAdImgs.size() > 0) {
            for (int i = 0; i < adsList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setBackgroundResource(R.drawable.notice);
                mIndicators[i] = imageView;

                ViewGroup.LayoutParams vl = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        vl);
                // These margins are raw pixels, 5 on each side, not converted from dp.
                layoutParams.rightMargin = 5;
                layoutParams.leftMargin = 5;
                layoutParams.bottomMargin = 5;
                layoutParams.topMargin = 5;

                vIndicatorLayout.addView(mIndicators[i], layoutParams);
            }
        }
        // Highlights dot 0 to match the reset to page 0.
        setImageBackground(0);
        // Because getItemPosition returns POSITION_NONE, this notify makes the pager drop and
        // recreate every page from the refilled lists.
        mAdImgAdapter.notifyDataSetChanged();// 更新图片数据
    }

    /**
     * 顶部图片适配器
     *
     */
    class AdImgAdapter extends PagerAdapter {
        List<ImageView> views;
        List<String> imageUrls;

        public AdImgAdapter(List<ImageView> views, List<String> imageUrls) {
            this.views = views;
            this.imageUrls = imageUrls;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Takes the prebuilt view for the position and loads the matching address into it,
            // with 10 as the corner value and the default image for placeholder and error. The
            // view itself is returned as the page key.
            ImageView imgView = views.get(position);
            ImageUtils.loadRoundImg(imgView, imageUrls.get(position), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 10);
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getCount() {
            // A null or empty list gives no pages.
            return (views == null || views.size() == 0) ? 0 : views.size();
        }

        @Override
        public int getItemPosition(Object object) {

            // Marks every page as changed, so notifyDataSetChanged rebuilds them all.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view object, matching what instantiateItem returns.
            return view == object;
        }
    }

}
