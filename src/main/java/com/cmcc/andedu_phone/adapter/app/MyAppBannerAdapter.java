/*
 * Supplies banner pages for a ViewPager: instantiateItem inflates a page, loads the banner image
 * from getExtendattr(), adds the page to the container and returns that same view as the page key.
 * isViewFromObject matches pages by identity and destroyItem removes them again. Tapping an image
 * reports the page position to the MyOnClickListener given to the constructor.
 */
package com.cmcc.andedu_phone.adapter.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.app.AppBanner;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.ArrayList;

/**
 * 广告Adapter
 */

public class MyAppBannerAdapter extends PagerAdapter {
    private LayoutInflater mLayoutInflater;
    private Context context;
    private ArrayList<AppBanner> arrayList;
    /**
     * Receives the index of a tapped banner in arrayList.
     */
    private MyOnClickListener myOnClickListener;

    public MyAppBannerAdapter(Context context, ArrayList<AppBanner> arrayList, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.myOnClickListener = myOnClickListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One page per AppBanner.
        return arrayList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the page view itself as the key object.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new page view is inflated each time; pages are not reused.
        View view = mLayoutInflater.inflate(R.layout.app_banner_item, null);
        ImageView iv_app_banner_item = (ImageView) view.findViewById(R.id.iv_app_banner_item);
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        iv_app_banner_item.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtil.displayMainBannerImage(arrayList.get(position).getExtendattr(), iv_app_banner_item);
        iv_app_banner_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured as final, so each page reports its own index in arrayList.
                myOnClickListener.myOnClick(position);
            }
        });
        // The page must be added to the container before it is returned, or the pager would have
        // nothing to display for this key.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check that pairs with instantiateItem returning the view as its key.
        return view == object;
    }

    /**
     * Implemented by the screen that owns the banner to react to a tapped page.
     */
    public interface MyOnClickListener{
        void myOnClick(int position);
    }
}
